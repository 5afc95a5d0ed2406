/*
 * Shows a shipment that is waiting to be taken and counts down five minutes while polling its
 * status. onCreate holds a partial wake lock, loads the order details once, and starts a thread
 * that posts TIME_MSG every second. The handler reacts to each tick: it polls the status every
 * fifth second, shows the remaining time as mm:ss, and at zero posts the timeout and shows a
 * dialog. When a poll reports the expected result for this order, it opens
 * OutResultDetailsActivity with a success flag and finishes. The isLive flag is shared by the
 * ticker thread, the handler and the poll callback, and onDestroy clears it and releases the wake
 * lock.
 */
package com.zenraren.huoyunzhan.outsidehyz.activity;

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
import com.zenraren.huoyunzhan.activity.BaseActivity;
import com.zenraren.huoyunzhan.dialog.HintDialog;
import com.zenraren.huoyunzhan.impl.ChildAfinalHttpCallBack;
import com.zenraren.huoyunzhan.impl.ICallBack;
import com.zenraren.huoyunzhan.impl.IOnClickListener;
import com.zenraren.huoyunzhan.model.CometMessageModel;
import com.zenraren.huoyunzhan.outsidehyz.OutHyzCommon;
import com.zenraren.huoyunzhan.outsidehyz.model.OutGoodsDetailsModel;
import com.zenraren.huoyunzhan.utils.ActivityManager;
import com.zenraren.huoyunzhan.utils.LogUtil;
import com.zenraren.huoyunzhan.utils.PromptManager;
import com.zenraren.huoyunzhan.utils.Utils;

import net.tsz.afinal.http.AjaxParams;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 外部货运站发货等待抢单页面
 */
public class OutWaitingListActivity extends BaseActivity implements View.OnClickListener {
    public static final int COMET_MSG = 1;
    /**
     * The "what" code of the one-second tick that the ticker thread posts and MessengerHandler
     * handles.
     */
    private static final int TIME_MSG = 2;

    private final String TAG = "HzWaitingListActivity";
    private final String GET_URL = OutHyzCommon.HOST+"/freightstation/app/outer/owner/transOrderQuery/queryTransOrderById.do";
    private final String URL = OutHyzCommon.HOST+"/freightstation/app/outer/owner/transOrderQuery/queryTRQstatus.do";
    /**
     * Posted once, when the countdown reaches zero.
     */
    private final String TIMEOUT_URL = OutHyzCommon.HOST+"/freightstation/app/outer/owner/transOrderWrite/waitOptTimeOut.do";

    private LinearLayout mBackLay;
    private TextView mCancelSendTxt;
    private TextView mTimeTxt, mSenderNameTV, mSenderPhoneTV, mSendAddressTxt, mRecipientNameTV,
            mRecipientPhoneTV, mRecipientAddressTxt, mGoodsNameTxt, mGoodsNumberTxt, mPriceTag, mPriceTxt;
    /**
     * Set true in onCreate and false in onDestroy. It keeps the ticker loop running and lets poll
     * replies and the timeout act only while the screen exists.
     */
    private boolean isLive;
    /**
     * Remaining seconds, starting at 300 (5:00). Each tick lowers it by one, so it reaches zero on
     * the 300th tick.
     */
    private int timeSecond = 300;
    private PowerManager.WakeLock mWakeLock; // 锁屏管理类

    private String mTransOrderId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.out_activity_waiting_list);
        // The lock is taken first and held until onDestroy, so the CPU keeps running the countdown
        // and polling while the screen is off.
        acquireWakeLock(OutWaitingListActivity.this);

        // The same order id is sent by the detail load, every poll, the timeout post and the
        // cancel action.
        mTransOrderId = getIntent().getStringExtra("transOrderId");
        isLive = true;
        initView();
        // Details are fetched only this once; status changes come from the polling that the ticker
        // drives.
        getOrederData();
    }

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
        mBackLay.setOnClickListener(this);
        mCancelSendTxt.setOnClickListener(this);

        // The ticker sleeps one second and then posts TIME_MSG, so the countdown runs on the
        // handler rather than on this thread. It leaves the loop at the next check after onDestroy
        // clears isLive.
        new Thread(new Runnable() {
            @Override
            public void run() {
                Log.e(TAG, isLive+"");
                while (isLive) {
                    try {
                        Thread.sleep(1000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    Message msg = new Message();
                    msg.what = TIME_MSG;
                    mHandler.sendMessage(msg);
                }
            }
        }).start();


    }

    /* 获取PowerManager.WakeLock对象,后面的参数|表示同时传入两个值,最后的是LogCat里用的Tag */
    private void acquireWakeLock(Context context) {
        // The null check makes a second call a no-op while a lock is held; releaseWakeLock sets
        // the field back to null.
        if (mWakeLock == null) {
            PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
            mWakeLock = powerManager.newWakeLock(
                    PowerManager.PARTIAL_WAKE_LOCK | PowerManager.ON_AFTER_RELEASE,
                    "WakeLock");
            if (null != mWakeLock) {
                mWakeLock.acquire();
            }
        }
    }

    //释放设备电源锁
    private void releaseWakeLock() {
        if (null != mWakeLock) {
            mWakeLock.release();
            mWakeLock = null;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing the flag stops the ticker loop and makes later poll replies and the zero-second
        // branch do nothing.
        isLive = false;
        releaseWakeLock();
	}

    /**
     * Tells the server the wait has run out for this order. The reply is only logged, and a
     * failure is ignored.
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

    private class MessengerHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case TIME_MSG:
                    // This check runs before the decrement, so polls happen at 300, 295, ..., 5,
                    // which gives 60 polls, the first on the first tick; no poll happens at 0.
                    if (timeSecond > 0 && timeSecond % 5 == 0) {
                        getData();
                    }

                    Log.e(TAG, timeSecond + "");
                    timeSecond--;
                    String mTimeText = null;
                    // Worked examples: 299 gives 299/60 = 4 and 299%60 = 59, so "04:59"; 245 gives
                    // 4 and 5, which takes the else branch and shows "04:05". The leading "0" is
                    // fixed because the minutes never go above 4.
                    if (timeSecond >= 0) {
                        if (timeSecond % 60 >= 10) {
                            mTimeText = "0" + timeSecond / 60 + ":" + timeSecond % 60;
                        } else {
                            mTimeText = "0" + timeSecond / 60 + ":0" + timeSecond % 60;
                        }

                        mTimeTxt.setText(mTimeText);
                    }
                    // Zero is reached only once, on the 300th tick, so the timeout post and the
                    // dialog happen once. The isLive check skips them if the screen is already
                    // destroyed.
                    if (timeSecond == 0 && isLive) {
                        timeout();
                        final HintDialog dialog = new HintDialog(OutWaitingListActivity.this, R.style.data_filling_dialog);
                        dialog.show();
                        // The dialog's button is the only way forward from here: it opens
                        // OutMainActivity and then calls ActivityManager.exitAllActivity.
                        dialog.setIOnClickListener(new IOnClickListener() {
                            @Override
                            public void onClick() {
                                dialog.cancel();
                                Intent intent = new Intent(OutWaitingListActivity.this, OutMainActivity.class);
                                startActivity(intent);
                                ActivityManager.exitAllActivity();
                            }
                        });
                    }
                    break;

                default:
                    break;
            }
        }
    }

    /**
     * Created when the activity is constructed, which is before onCreate starts the ticker thread
     * that posts to it.
     */
    private MessengerHandler mHandler = new MessengerHandler();
    private Messenger mMessenger = new Messenger(mHandler);

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_layout:
                finish();
                break;

            case R.id.cancel_send_text:
                // The confirmation prompt and cancel request are handled in Utils; this screen
                // finishes only when the callback reports success.
                Utils.outHYZCancelSend(OutWaitingListActivity.this, mTransOrderId, "您确定要取消发货？", new ICallBack() {
                    @Override
                    public void success(boolean isSuccess) {
                        if (isSuccess) {
                            finish();
                        }
                    }
                });
                break;
        }
    }

    /**
     * Loads the order once and fills the sender, recipient, goods and price views. Each area
     * string has its dashes removed before the street address is appended, so "A-B" plus "12 Road"
     * becomes "AB12 Road". Any exception while parsing or reading fields is caught and printed,
     * and the views keep their layout text.
     */
    private void getOrederData() {
        PromptManager.showProgressDialog1(this, "加载中");
        AjaxParams params = new AjaxParams();
        params.put("transOrderId", mTransOrderId);
        HuoyunzhanApp.getHttpManager().sessionPost(this, GET_URL, params,
            new ChildAfinalHttpCallBack() {
                @Override
                public void data(String t) {
                    PromptManager.closeProgressDialog();
                    try {
                        JSONObject jsonObject = new JSONObject(t);
                        String body = jsonObject.getString("body");
                        OutGoodsDetailsModel detailsModel = JSON.parseObject(body, OutGoodsDetailsModel.class);
                        mSenderNameTV.setText(detailsModel.getContact());
                        mSenderPhoneTV.setText(detailsModel.getMobile());
                        mSendAddressTxt.setText(detailsModel.getSenderMultilevelArea().replace("-","")
                                + detailsModel.getSenderAddress());
                        mRecipientNameTV.setText(detailsModel.getCustContact());
                        mRecipientPhoneTV.setText(detailsModel.getCustMobile());
                        mRecipientAddressTxt.setText(detailsModel.getRecipientMultilevelArea().replace("-","")
                                + detailsModel.getRecipientAddress());
                        mGoodsNameTxt.setText(detailsModel.getGoodsName());
                        mGoodsNumberTxt.setText(detailsModel.getGoodsAmount() + " " + detailsModel.getGoodsUnitTxt());
                        // An empty price hides both the value and its label instead of showing "
                        // 元/unit".
                        if (!TextUtils.isEmpty(detailsModel.getTargetShipPrice())) {
                            mPriceTxt.setText(detailsModel.getTargetShipPrice() + " 元/" + detailsModel.getGoodsUnitTxt());
                        } else {
                            mPriceTxt.setVisibility(View.GONE);
                            mPriceTag.setVisibility(View.GONE);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();

                    }

                }

                @Override
                public void onFailure() {
                    PromptManager.closeProgressDialog();
                }
            });
    }

    /**
     * Polls the status of this order. Failures are ignored, and the next poll comes five ticks
     * later.
     */
    private void getData() {
		LogUtil.e(TAG, URL);
		AjaxParams params = new AjaxParams();
		params.put("transOrderId", mTransOrderId);
		HuoyunzhanApp.getHttpManager().sessionPost(OutWaitingListActivity.this, URL,
		        params, new ChildAfinalHttpCallBack() {
		            @Override
		            public void onFailure() {
		            }
		
		            @Override
		            public void data(String t) {
                        // Replies that arrive after onDestroy are dropped, so a late reply cannot
                        // start the result screen.
                        if (isLive) {
                            LogUtil.e(TAG, t);
                            try {
                                JSONObject jsonObject = new JSONObject(t);
                                // Replies without a body are skipped, and the screen keeps
                                // waiting.
                                if (jsonObject.has("body")) {
                                    String body = jsonObject.getString("body");
                                    CometMessageModel model = JSON.parseObject(body, CometMessageModel.class);

                                    // The code acts only when the template id equals this fixed
                                    // value and the first param is this order's id; otherwise it
                                    // keeps waiting. The second param decides the outcome.
                                    if (model.getTemplateId().equals("201611100000162602A000") && model.getParams()[0].equals(mTransOrderId)) {
                                        // "true" opens the result screen with isSuccess true, and
                                        // any other value opens it with false. Both branches
                                        // finish this screen, which ends the countdown through
                                        // onDestroy.
                                        if (model.getParams()[1].equals("true")) {
                                            Intent intent = new Intent(OutWaitingListActivity.this, OutResultDetailsActivity.class);
                                            intent.putExtra("isSuccess", true);
                                            intent.putExtra("TransOrderId", mTransOrderId);
                                            startActivity(intent);
                                            finish();
                                        } else {
                                            Intent intent = new Intent(OutWaitingListActivity.this, OutResultDetailsActivity.class);
                                            intent.putExtra("isSuccess", false);
                                            intent.putExtra("TransOrderId", mTransOrderId);
                                            startActivity(intent);
                                            finish();
                                        }
                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                        }
                    }
		        }
                );
	}
}
