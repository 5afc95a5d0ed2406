/*
 * Shows one transit task's voucher review so the user can sign for it. onCreate reads
 * transitTaskId from the intent, builds the views, registers a receiver and posts to URL. The
 * reply is parsed into mModel, which fills the weigh voucher image, the actual amount with its
 * unit, the loss field's input type and the receipt picture strip. The agree button posts the task
 * id, voucherReviewId and the entered loss to AGREE_URL. On success it broadcasts a refresh,
 * returns RESULT_OK and closes; the receiver also closes the screen when a disagree-sign broadcast
 * arrives.
 */
package com.zenraren.huoyunzhan.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.zenraren.huoyunzhan.HuoyunzhanApp;
import com.zenraren.huoyunzhan.R;
import com.zenraren.huoyunzhan.adapter.HzReceiptPicAdapter;
import com.zenraren.huoyunzhan.impl.ChildAfinalHttpCallBack;
import com.zenraren.huoyunzhan.model.HZSignForOrderModel;
import com.zenraren.huoyunzhan.params.GloableParams;
import com.zenraren.huoyunzhan.utils.PromptManager;
import com.zenraren.huoyunzhan.utils.Utils;
import com.zenraren.huoyunzhan.view.ItemView;
import com.zenraren.huoyunzhan.view.TitleView;
import com.zenraren.huoyunzhan.view.ImageDetailsActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.tsz.afinal.FinalBitmap;
import net.tsz.afinal.http.AjaxParams;

import org.json.JSONException;
import org.json.JSONObject;

public class HZSignForOrderActivity extends BaseActivity implements View.OnClickListener{

    private final String TAG = "SignForOrderActivity";
    private TitleView mTitle;
    private ImageView mGuoBangDanImg;
    private ItemView mTrafficView;
    private ItemView mGoodsLossView;
    private Button mAgreeBtn;
    private Button mDisagreeBtn;
    private final String URL = GloableParams.HOST + "/app/transitTaskQuery/findTransitTaskVoucherReview.do";
    private final String AGREE_URL = GloableParams.HOST + "/app/taskreview/passTaskVoucher.do";
    private String mTransitTaskId;
    /**
     * Stays null until the first load returns a "body"; the image tap and agree() both return
     * early while it is null, so nothing can be submitted before data arrives.
     */
    private HZSignForOrderModel mModel;
    private TextView mDetailText;
    private RecyclerView mReceiptRv;
    private HzReceiptPicAdapter mReceiptPicAdapter;
    /**
     * Starts as an empty ArrayList handed to the adapter, then after loading is replaced by the
     * fixed-size list from Arrays.asList, so add or remove calls on it would throw
     * UnsupportedOperationException.
     */
    protected List<String> mReceiptPicUrlList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.hz_activity_sign_for_order);
        // initData must run before initView because initRecyclerView passes mReceiptPicUrlList to
        // the adapter; getData runs last since its callback writes into the views built here.
        initData();
        initView();
        getData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registerReceiver call in initView; the receiver holds this activity, so
        // it must be removed when the activity is destroyed.
        unregisterReceiver(mReceiver);
        mReceiptPicUrlList = null;
    }

    private void initData() {
        mTransitTaskId = getIntent().getStringExtra("transitTaskId");
        mReceiptPicUrlList = new ArrayList<>();
    }

    private void initView() {
        mTitle = (TitleView) findViewById(R.id.sign_for_title);
        mGuoBangDanImg = (ImageView) findViewById(R.id.guo_bang_dan_image);
        mTrafficView = (ItemView) findViewById(R.id.traffic);
        mGoodsLossView = (ItemView) findViewById(R.id.goods_loss);
        mAgreeBtn = (Button) findViewById(R.id.agree_btn);
        mDisagreeBtn = (Button) findViewById(R.id.disagree_btn);
        mReceiptRv = (RecyclerView) findViewById(R.id.id_rv_receipt_bill);

        mTitle.setTitle("签收");
        mTitle.setBack(this);

        mTrafficView.setName("实际运量");
        mTrafficView.setContentTextColor(getResources().getColor(R.color.black));
        mTrafficView.hideArrows();

        mGoodsLossView.setName("货损货差");
        mGoodsLossView.setContentEditHint("输入货损货差");
        mGoodsLossView.hideArrows();
        // Decimals are allowed by default; after loading, the field is narrowed to whole numbers
        // when the assign unit is PIECE or TRUCK.
        mGoodsLossView.getmContentEdit().setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        Utils.getDoubleInputLimitTextWatcher().setEditText(mGoodsLossView.getmContentEdit());

        mGuoBangDanImg.setOnClickListener(this);
        mAgreeBtn.setOnClickListener(this);

        mDisagreeBtn.setVisibility(View.GONE);

        // Another screen signals a successful disagree-sign with this action; the receiver then
        // closes this screen so it is not left showing a task that was already handled.
        IntentFilter filter = new IntentFilter();
        filter.addAction("action.refresh.disagree.sign.succeed");
        registerReceiver(mReceiver, filter);
        initRecyclerView();
    }

    private void initRecyclerView() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        manager.setAutoMeasureEnabled(true);
        mReceiptRv.setLayoutManager(manager);
        mReceiptPicAdapter = new HzReceiptPicAdapter(this, mReceiptPicUrlList);
        mReceiptRv.setAdapter(mReceiptPicAdapter);
    }

    private void getData() {
        Log.e(TAG, URL);
        PromptManager.showProgressDialog1(this, "加载中");
        AjaxParams params = new AjaxParams();
        params.put("transitTaskId", mTransitTaskId);
        params.put("isAll", "1");
        HuoyunzhanApp.getHttpManager().sessionPost(this, URL, params, new ChildAfinalHttpCallBack() {

            @Override
            public void data(String response) {
                // The dialog is closed before parsing so it goes away even when the JSON is
                // malformed or has no "body".
                PromptManager.closeProgressDialog();
                Log.e(TAG, response);
                JSONObject json;
                try {
                    json = new JSONObject(response);

                    // Without "body" the model stays null, the views keep their defaults, and
                    // agree() does nothing.
                    if (json.has("body")) {
                        String bodyString = json.getString("body");
                        mModel = JSON.parseObject(bodyString,
                                HZSignForOrderModel.class);
                        FinalBitmap.create(HZSignForOrderActivity.this);

                        Glide.with(HZSignForOrderActivity.this)
                                .load(mModel.getWeighVouvherPic())
                                .placeholder(R.drawable.empty_photo)
                                .error(R.drawable.empty_photo)
                                .into(mGuoBangDanImg);

                        // Joins the amount and unit text with a space, e.g. realAmount 12.5 and
                        // unit text "t" give "12.5 t".
                        mTrafficView.setContentText(mModel.getRealAmount() + " " + mModel.getAssignUnitText());

                        // Requires assignUnit to be non-null; only these two units switch the loss
                        // field from decimal to integer input.
                        if (mModel.getAssignUnit().equals("PIECE") || mModel.getAssignUnit().equals("TRUCK")) {
                            mGoodsLossView.getmContentEdit().setInputType(InputType.TYPE_CLASS_NUMBER);
                        }

                        String signupVoucherPic = mModel.getSignupVoucherPic();
                        // Splits the semicolon-separated URLs, e.g. "a.jpg;b.jpg" becomes
                        // ["a.jpg", "b.jpg"] and a single URL gives one element; signupVoucherPic
                        // must be non-null.
                        mReceiptPicUrlList = Arrays.asList(signupVoucherPic.split(";"));
                        if (mReceiptPicUrlList != null && mReceiptPicUrlList.size() > 0 ) {
                            // After this call, the adapter and this field refer to the same parsed
                            // list.
                            mReceiptPicAdapter.setDataList(mReceiptPicUrlList);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure() {
                PromptManager.closeProgressDialog();
            }

        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.guo_bang_dan_image: {
                // A tap before the data has loaded is ignored.
                if (mModel == null) {
                    break;
                }
                ArrayList<String> list = new ArrayList<>();
                list.add(mModel.getWeighVouvherPic());
                // The viewer receives a one-element list holding the weigh voucher URL under
                // "listString".
                startActivity(new Intent(HZSignForOrderActivity.this, ImageDetailsActivity.class)
                        .putExtra("type", "0").putExtra("listString", list));
                break;
            }
            case R.id.agree_btn: {
                agree();
                break;
            }
            case R.id.disagree_btn:
                Intent disagree = new Intent(this, SubmitSuggestionActivity.class);
                disagree.putExtra("transitTaskId", mTransitTaskId);
                disagree.putExtra("voucherReviewId", mModel.getVoucherReviewId());
                disagree.putExtra(SubmitSuggestionActivity.FROM_TAG, SubmitSuggestionActivity.FROM_DISAGREE_SIGN);
                startActivity(disagree);
                break;
            default:
                break;
        }
    }

    private BroadcastReceiver mReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // Only the disagree-sign action is handled; any other action falls through and is
            // ignored.
            switch (action) {
                case "action.refresh.disagree.sign.succeed":
                    finish();
                    break;
            }
        }
    };

    private void agree() {
        if (mModel == null) {
            return;
        }
        // Empty or whitespace-only input shows a toast and sends nothing.
        String lossWeight = mGoodsLossView.getContentEdit().trim();
        if (TextUtils.isEmpty(lossWeight)) {
            Toast.makeText(this, "请填写货损货差", Toast.LENGTH_SHORT).show();
            return;
        }

        Log.e(TAG, AGREE_URL);
        // The dialog is closed in both the data and the failure callback, so every request ends
        // it.
        PromptManager.showProgressDialog1(this, "加载中");
        AjaxParams params = new AjaxParams();
        params.put("transitTaskId", mTransitTaskId);// 转运任务id
        params.put("voucherReviewId", mModel.getVoucherReviewId());// 凭证审核id
        params.put("lossWeight", mGoodsLossView.getContentEdit());// 货损
        HuoyunzhanApp.getHttpManager().sessionPost(this, AGREE_URL, params, new ChildAfinalHttpCallBack() {

            @Override
            public void data(String response) {
                PromptManager.closeProgressDialog();
                Log.e(TAG, response);
                JSONObject json;
                try {
                    json = new JSONObject(response);
                    // optBoolean returns false when "success" is missing or is not a boolean, so
                    // such replies are treated as a failed sign.
                    boolean success = json.optBoolean("success");

                    if (success) {
                        Toast.makeText(HZSignForOrderActivity.this, "签收成功", Toast.LENGTH_SHORT).show();
                        //添加通知刷新页面信息
                        sendBroadcast(new Intent("action.refresh.sign.succeed"));
                        // The result is set before finish so the caller's onActivityResult
                        // receives RESULT_OK.
                        setResult(RESULT_OK);
                        finish();
                    } else {
                        Toast.makeText(HZSignForOrderActivity.this, "签收失败", Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure() {
                // A network failure only closes the dialog, with no toast, so the user stays on
                // the screen and can tap agree again.
                PromptManager.closeProgressDialog();
            }

        });
    }

}
