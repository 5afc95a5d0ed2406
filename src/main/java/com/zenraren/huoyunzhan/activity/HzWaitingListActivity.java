/*
 * Shows a submitted shipping order while it waits for a result, counting down five minutes and
 * polling the server for that order's outcome. onCreate reads the order id and a caller tag from
 * the intent, holds a partial wake lock, loads the order details into the views and starts a
 * background thread that posts a tick to mHandler every second. On each tick the handler updates
 * the mm:ss clock and, every fifth second, calls getData. A matching poll result either posts an
 * HzAutoPayResultEventBean and finishes, or opens HzResultDetailsActivity. If the clock reaches
 * zero first, the timeout endpoint is notified and a dialog sends the user to HZMainActivity.
 */
package com.zenraren.huoyunzhan.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Messenger;
import android.os.PowerManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.zenraren.huoyunzhan.HuoyunzhanApp;
import com.zenraren.huoyunzhan.R;
import com.zenraren.huoyunzhan.dialog.HintDialog;
import com.zenraren.huoyunzhan.impl.ChildAfinalHttpCallBack;
import com.zenraren.huoyunzhan.impl.ICallBack;
import com.zenraren.huoyunzhan.impl.IOnClickListener;
import com.zenraren.huoyunzhan.model.CometMessageModel;
import com.zenraren.huoyunzhan.model.HZGoodsDetailsModel;
import com.zenraren.huoyunzhan.model.HzAutoPayResultEventBean;
import com.zenraren.huoyunzhan.params.GloableParams;
import com.zenraren.huoyunzhan.utils.ActivityManager;
import com.zenraren.huoyunzhan.utils.LogUtil;
import com.zenraren.huoyunzhan.utils.PromptManager;
import com.zenraren.huoyunzhan.utils.Utils;

import net.tsz.afinal.http.AjaxParams;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 待审核
 */
public class HzWaitingListActivity extends BaseActivity implements
        View.OnClickListener {

    public static final int COMET_MSG = 1;
    /**
     * The what value of the one-second tick message; handleMessage acts only on this value.
     */
    private static final int TIME_MSG = 2;

    private TextView mCancelSendTxt;

    /**
     * Set true in onCreate and false in onDestroy; it ends the tick thread's loop and makes
     * getData ignore poll responses that arrive after the screen has gone.
     */
    private boolean isLive;

    /**
     * Order id from the "transOrderId" extra; sent with every request in this class and compared
     * against params[0] of each poll result.
     */
    private String mTransOrderId;
    /**
     * Null until the details request succeeds; getData copies the polled prices into it before
     * posting it to EventBus.
     */
    private HZGoodsDetailsModel mGoodsDetailsModel;
    private PowerManager.WakeLock mWakeLock;
    private LinearLayout mBackLay;
    private TextView mTimeTxt;
    private TextView mRecipientAddressTxt;
    private TextView mRecipientPhoneTV;
    private TextView mRecipientNameTV;
    private TextView mSendAddressTxt;
    private TextView mSenderPhoneTV;
    private TextView mSenderNameTV;
    private TextView mGoodsNumberTxt;
    private TextView mGoodsNameTxt;
    private TextView mPriceTxt;
    private TextView mPriceTag;
    private final String TAG = "HzWaitingListActivity";
    /**
     * Order-details endpoint used by getOrederData.
     */
    private final String GET_URL = GloableParams.HOST
            + "/app/tranOrderQuery/queryById.do";
    /**
     * Status endpoint polled by getData.
     */
    private final String URL = GloableParams.HOST
            + "/app/tranOrderQuery/queryTRQstatus.do";
    /**
     * Called by timeout() when the countdown reaches zero.
     */
    private final String TIMEOUT_URL = GloableParams.HOST
            + "/app/transOrderWrite/waitOptTimeOut.do";

    /**
     * Seconds left on the countdown, 300 being five minutes; decremented once per tick and allowed
     * to go below zero, after which no poll, clock update or timeout fires.
     */
    private int timeSecond = 300;
    /**
     * Caller-supplied "tag" extra (0 when absent), passed back unchanged in every
     * HzAutoPayResultEventBean this screen posts.
     */
    private int tag;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.hz_activity_waiting_list);
        // Acquired before anything else so the tick thread and polling keep running with the
        // screen off; released in onDestroy.
        acquireWakeLock(this);
        mTransOrderId = getIntent().getStringExtra("transOrderId");
        tag = getIntent().getIntExtra("tag", 0);
        // Must be set before initView, whose thread tests it at the top of its loop; if it were
        // still false the loop would exit at once and the countdown would never run.
        isLive = true;
        initView();
        // Loads mGoodsDetailsModel. The success branch of getData later writes prices into this
        // model, so a poll result that arrives before it loads reloads it and waits for the next poll.
        getOrederData();
    }

    /**
     * Binds the views, registers this activity as listener for the two clickable views and starts
     * the tick thread.
     */
    private void initView() {
        mBackLay = (LinearLayout) findViewById(R.id.back_layout);

        mCancelSendTxt = (TextView) findViewById(R.id.cancel_send_text);
        mTimeTxt = (TextView) findViewById(R.id.time_text);
        mSenderNameTV = (TextView) findViewById(R.id.sender_name);
        mSenderPhoneTV = (TextView) findViewById(R.id.sender_phone);
        mSendAddressTxt = (TextView) findViewById(R.id.sender_address);
        mRecipientNameTV = (TextView) findViewById(R.id.recipient_name);
        mRecipientPhoneTV = (TextView) findViewById(R.id.recipient_phone);
        mRecipientAddressTxt = (TextView) findViewById(R.id.recipient_address);
        mGoodsNameTxt = (TextView) findViewById(R.id.goods_name_text);
        mGoodsNumberTxt = (TextView) findViewById(R.id.goods_number_text);
        mPriceTag = (TextView) findViewById(R.id.price_tag);
        mPriceTxt = (TextView) findViewById(R.id.price_text);

        // 设置事件点击
        mBackLay.setOnClickListener(this);
        mCancelSendTxt.setOnClickListener(this);

        // 每秒发送一次计时消息，直到页面销毁
        new Thread(new Runnable() {
            @Override
            public void run() {
                Log.e(TAG, isLive + "");
                // mHandler already exists here because field initializers run before onCreate, and
                // since it was built on the main thread its handleMessage runs there, so ticks may
                // touch views.
                while (isLive) {
                    try {
                        // Sleeps before posting, so the first tick reaches the handler about one
                        // second after initView; an interruption is only logged and the tick is
                        // posted early.
                        Thread.sleep(1000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    Message message = new Message();
                    message.what = TIME_MSG;
                    mHandler.sendMessage(message);
                }
            }
        }).start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing the flag ends the tick thread after its current sleep and stops getData from
        // acting on late responses.
        isLive = false;
        releaseWakeLock();
    }

    /**
     * Tells the server the wait for this order ran out; the reply is only logged and a failure is
     * ignored, so the timeout dialog appears whatever the outcome.
     */
    private void timeout() {
        Log.e(TAG, TIMEOUT_URL);
        AjaxParams params = new AjaxParams();
        params.put("transOrderId", mTransOrderId);
        HuoyunzhanApp.getHttpManager().sessionPost(this, TIMEOUT_URL, params,
                new ChildAfinalHttpCallBack() {

                    @Override
                    public void data(String t) {
                        Log.e(TAG, t);
                    }

                    @Override
                    public void onFailure() {
                    }
                });
    }

    // 设置点击事件
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_layout:
                finish();
                break;
            case R.id.cancel_send_text:
                // Utils.hzCancelSend is handed the confirmation prompt; this screen closes only
                // when its callback reports success, otherwise it stays and the countdown goes on.
                Utils.hzCancelSend(this, mTransOrderId, "您确定要取消发货？", new ICallBack() {

                    @Override
                    public void success(boolean isSuccess) {
                        if (isSuccess) {
                            finish();
                        }
                    }
                });
                break;
            default:
                break;
        }
    }

    /**
     * Drives the countdown from the TIME_MSG ticks; it runs on the main thread that created it.
     */
    private class MessengerHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case TIME_MSG:
                    // 每5秒查询一次状态
                    if (timeSecond > 0 && timeSecond % 5 == 0) {
                        // Polls when the count before decrementing is a positive multiple of five:
                        // 300, 295, … 5, which is 60 polls, the first on the very first tick.
                        getData();
                    }

                    Log.e(TAG, timeSecond + "");
                    // The clock shows the count after decrementing, so the first tick shows 04:59
                    // and the last one 00:00.
                    timeSecond--;
                    if (timeSecond >= 0) {
                        // Builds mm:ss with a fixed leading zero on the minutes and pads seconds
                        // below 10; for 65 this gives "0" + 1 + ":0" + 5 = "01:05", for 299 it
                        // gives "04:59".
                        String last = timeSecond % 60 >= 10 ? "0"
                                + timeSecond / 60 + ":" + timeSecond % 60 : "0"
                                + timeSecond / 60 + ":0" + timeSecond % 60;
                        mTimeTxt.setText(last);
                    }
                    // Reached once, on the tick that takes the count from 1 to 0; later ticks see
                    // negative counts and do nothing. The isLive test keeps a tick queued before
                    // onDestroy from opening a dialog on a finished screen.
                    if (timeSecond == 0 && isLive) {
                        timeout();
                        final HintDialog dialog = new HintDialog(
                                HzWaitingListActivity.this,
                                R.style.data_filling_dialog);
                        dialog.show();
                        // The dialog's click is the only action offered: it closes the dialog,
                        // opens HZMainActivity and then calls ActivityManager.exitAllActivity.
                        dialog.setIOnClickListener(new IOnClickListener() {
                            @Override
                            public void onClick() {
                                dialog.cancel();
                                Intent intent = new Intent(
                                        HzWaitingListActivity.this,
                                        HZMainActivity.class);
                                startActivity(intent);
                                ActivityManager.exitAllActivity();
                            }
                        });
                    }

                    break;
            }
        }
    }

    /**
     * Created during construction, before onCreate starts the tick thread that posts to it.
     */
    private MessengerHandler mHandler = new MessengerHandler();
    private Messenger mMessenger = new Messenger(mHandler);

    // 订单详情
    private void getOrederData() {
        // The progress dialog is closed on both the data and the failure path.
        PromptManager.showProgressDialog1(this, "加载中");
        AjaxParams params = new AjaxParams();
        params.put("transOrderId", mTransOrderId);
        HuoyunzhanApp.getHttpManager().sessionPost(this, GET_URL, params,
                new ChildAfinalHttpCallBack() {

                    @Override
                    public void data(String t) {
                        PromptManager.closeProgressDialog();
                        JSONObject object;

                        try {
                            object = new JSONObject(t);
                            // The response's "body" string holds the order JSON; fastjson parses
                            // it into HZGoodsDetailsModel, which is what makes mGoodsDetailsModel
                            // non-null for getData.
                            t = object.getString("body");
                            mGoodsDetailsModel = JSON.parseObject(t,
                                    HZGoodsDetailsModel.class);
                            mSenderNameTV.setText(mGoodsDetailsModel
                                    .getContact());
                            mSenderPhoneTV.setText(mGoodsDetailsModel
                                    .getMobile());
                            // Dashes are stripped from the multilevel area before the street
                            // address is appended, so area "A-B-C" with address "12 Road" shows as
                            // "ABC12 Road".
                            mSendAddressTxt.setText(mGoodsDetailsModel
                                    .getSenderMultilevelArea()
                                    .replace("-", "")
                                    + mGoodsDetailsModel.getSenderAddress());
                            mRecipientNameTV.setText(mGoodsDetailsModel
                                    .getCustContact());
                            mRecipientPhoneTV.setText(mGoodsDetailsModel
                                    .getCustMobile());
                            mRecipientAddressTxt
                                    .setText(mGoodsDetailsModel
                                            .getRecipientMultilevelArea()
                                            .replace("-", "")
                                            + mGoodsDetailsModel
                                            .getRecipientAddress());
                            mGoodsNameTxt.setText(mGoodsDetailsModel.getGoodsName());
                            mGoodsNumberTxt.setText(mGoodsDetailsModel.getGoodsAmount() + " " + mGoodsDetailsModel.getGoodsUnitText());
                            // With no target price, both the price and its label are hidden;
                            // otherwise the price is shown per goods unit, e.g. price "80" with
                            // unit "t" shows "80 元/t".
                            if (!TextUtils.isEmpty(mGoodsDetailsModel.getTargetShipPrice())) {
                                mPriceTxt.setText(mGoodsDetailsModel.getTargetShipPrice() + " 元/" + mGoodsDetailsModel.getGoodsUnitText());
                            } else {
                                mPriceTxt.setVisibility(View.GONE);
                                mPriceTag.setVisibility(View.GONE);
                            }


                        } catch (Exception e) {
                            // Any exception, including a missing "body" or a null area field,
                            // lands here and leaves the remaining views unchanged;
                            // mGoodsDetailsModel may already be set if parsing succeeded before
                            // the failure.
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onFailure() {
                        PromptManager.closeProgressDialog();
                    }
                });
    }

    // 动态获取
    private void getData() {
        LogUtil.e(TAG, URL);
        AjaxParams params = new AjaxParams();
        params.put("transOrderId", mTransOrderId);
        HuoyunzhanApp.getHttpManager().sessionPost(this, URL, params,
                new ChildAfinalHttpCallBack() {

                    @Override
                    public void data(String t) {
                        // Responses arriving after onDestroy are dropped, so this callback does
                        // not start an activity or post an event for a screen that has gone.
                        if (isLive) {
                            LogUtil.e(TAG, t);
                            JSONObject object;
                            try {
                                object = new JSONObject(t);
                                // A reply without "body" is ignored and the next poll, five
                                // seconds later, tries again.
                                if (object.has("body")) {
                                    t = object.getString("body");
                                    CometMessageModel model = JSON.parseObject(t, CometMessageModel.class);

                                    // Only results with this template id whose params[0] equals
                                    // this order id are acted on; anything else is ignored until
                                    // the next poll.
                                    if (model.getTemplateId().equals("201611100000162602A000")) {
                                        if (model.getParams()[0].equals(mTransOrderId)) {
                                            // params[1] equal to "true" takes the branches below;
                                            // any other value opens HzResultDetailsActivity with
                                            // isSuccess false.
                                            if (model.getParams()[1].equals("true")) {   // 测地成功
                                                // Three outcomes: params[2] "true" posts the model
                                                // with the polled prices and finishes; any other
                                                // params[2] posts a false event and opens the
                                                // details screen with isSuccess true; with only two
                                                // params the same screen opens with isSuccess true
                                                // but no event is posted.
                                                if (model.getParams().length >= 3) {
                                                    if (model.getParams()[2].equals("true")) {
                                                        // 测地成功，有结果
                                                        if (mGoodsDetailsModel == null) {
                                                            // 订单详情尚未加载，重新加载并等待下次查询
                                                            getOrederData();
                                                            return;
                                                        }
                                                        // Total price, unit price and unit text from this
                                                        // poll overwrite what the details request loaded, so
                                                        // the posted model carries the polled values.
                                                        mGoodsDetailsModel.setTotalShipPrice(model.getTotalShipPrice());
                                                        mGoodsDetailsModel.setUnitShipPrice(model.getPrice());
                                                        mGoodsDetailsModel.setGoodsUnitText(model.getGoodsUnitText());
                                                        EventBus.getDefault().post(new HzAutoPayResultEventBean(true, mGoodsDetailsModel, tag));
                                                        // finish leads to onDestroy, which stops the ticks
                                                        // and releases the wake lock.
                                                        finish();
                                                    } else {
                                                        // 测地成功，无结果
                                                        EventBus.getDefault().post(new HzAutoPayResultEventBean(false, null, tag));
                                                        Intent intent = new Intent(
                                                                HzWaitingListActivity.this,
                                                                HzResultDetailsActivity.class);
                                                        intent.putExtra(
                                                                "isSuccess",
                                                                true);
                                                        intent.putExtra(
                                                                "TransOrderId",
                                                                mTransOrderId);

                                                        startActivity(intent);
                                                        finish();
                                                    }
                                                } else {

                                                    Intent intent = new Intent(
                                                            HzWaitingListActivity.this,
                                                            HzResultDetailsActivity.class);
                                                    intent.putExtra(
                                                            "isSuccess",
                                                            true);
                                                    intent.putExtra(
                                                            "TransOrderId",
                                                            mTransOrderId);

                                                    startActivity(intent);
                                                    finish();
                                                }
                                            } else {
                                                // 测地失败
                                                Intent intent = new Intent(
                                                        HzWaitingListActivity.this,
                                                        HzResultDetailsActivity.class);
                                                intent.putExtra("isSuccess",
                                                        false);
                                                intent.putExtra(
                                                        "TransOrderId",
                                                        mTransOrderId);
                                                startActivity(intent);
                                                finish();
                                            }
                                        }
                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onFailure() {
                    }
                });
    }

    /**
     * Creates and acquires the lock only when none is held, so a repeated call does nothing; it is
     * acquired without a timeout and stays held until releaseWakeLock.
     */
    private void acquireWakeLock(Context mContext) {
        if (mWakeLock == null) {
            PowerManager mPowerManager = (PowerManager) mContext
                    .getSystemService(Context.POWER_SERVICE);
            mWakeLock = mPowerManager.newWakeLock(
                    PowerManager.PARTIAL_WAKE_LOCK
                            | PowerManager.ON_AFTER_RELEASE,
                    "WakeLock");
            if (mWakeLock != null) {
                mWakeLock.acquire();
            }
        }
    }

    private void releaseWakeLock() {
        if (mWakeLock != null) {
            mWakeLock.release();
            // Cleared so a second release call does nothing and a later acquireWakeLock can create
            // a fresh lock.
            mWakeLock = null;
        }
    }
}
