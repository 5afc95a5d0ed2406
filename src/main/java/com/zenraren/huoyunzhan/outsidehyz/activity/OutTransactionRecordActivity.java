/*
 * Shows the details of one wallet trade record. onCreate takes the recordId and tag extras and
 * labels the amount as expense when tag is 1 and as income otherwise. It then asks the server for
 * the record. The response fills the text views and keeps the record's outer id, which the message
 * text passes on when it opens the goods detail screen.
 */
package com.zenraren.huoyunzhan.outsidehyz.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.zenraren.huoyunzhan.HuoyunzhanApp;
import com.zenraren.huoyunzhan.R;
import com.zenraren.huoyunzhan.activity.BaseActivity;
import com.zenraren.huoyunzhan.impl.ChildAfinalHttpCallBack;
import com.zenraren.huoyunzhan.outsidehyz.OutHyzCommon;
import com.zenraren.huoyunzhan.outsidehyz.model.OutRecordModel;
import com.zenraren.huoyunzhan.view.TitleView;

import net.tsz.afinal.http.AjaxParams;

import org.json.JSONException;
import org.json.JSONObject;

public class OutTransactionRecordActivity extends BaseActivity {
    private TitleView mTitleView;
    private TextView mMoneyTag;
    private TextView mMoneyTV;
    private TextView mNameTV;
    private TextView mTypeTV;
    private TextView mIdTV;
    private TextView mTimeTV;
    private TextView mMessageTV;
    private RelativeLayout mMessageLay;
    private String transReqOrderId;
    private String detail_url = OutHyzCommon.HOST
            + "/freightstation/app/wallet/findOneTradeRecordDetail.do";
    private String recordId = "";

    private int tag;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.out_activity_transaction_record);
        // recordId must arrive in the extras bundle; it is the only parameter getData sends.
        recordId = getIntent().getExtras().getString("recordId");
        initData();
        initView();
    }

    /**
     * 前面传过来区分是收入的或支出的
     */
    private void initData() {
        // A missing tag defaults to -1, which falls into the income branch of initView.
        tag = getIntent().getIntExtra("tag", -1);

    }

    private void initView() {
        mTitleView = (TitleView) findViewById(R.id.title_view);
        mMoneyTag = (TextView) findViewById(R.id.money_tag);
        mMoneyTV = (TextView) findViewById(R.id.money_text);
        mNameTV = (TextView) findViewById(R.id.name_text);
        mTypeTV = (TextView) findViewById(R.id.type_text);
        mIdTV = (TextView) findViewById(R.id.id_text);
        mTimeTV = (TextView) findViewById(R.id.time_text);
        mMessageTV = (TextView) findViewById(R.id.message_text);
        mMessageLay = (RelativeLayout) findViewById(R.id.message_layout);
        mTitleView.setTitle("交易记录");
        mTitleView.setBack(this);
        // Only expense records (tag 1) show the message row that leads to the goods details.
        if (tag == 1) {
            mMoneyTag.setText("支出");
            mMessageLay.setVisibility(View.VISIBLE);
            mMessageTV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
        } else {
            mMoneyTag.setText("收入");
            mMessageLay.setVisibility(View.GONE);
        }
        getData();
        // setOnClickListener keeps only the last listener set, so this one, not the empty one
        // above, handles taps on the message text for every tag.
        mMessageTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(OutTransactionRecordActivity.this, OutGoodsDetailsActivity.class);
                // transReqOrderId is set only once the detail response is parsed, so a tap before
                // then sends a null extra. finish() removes this screen, so going back skips it.
                intent.putExtra("transReqOrderId", transReqOrderId);
                intent.putExtra("showDebtAmount", true);
                startActivity(intent);
                finish();
            }
        });

    }

    public void getData() {
        AjaxParams params = new AjaxParams();
        params.put("recordId", recordId);

        HuoyunzhanApp.getHttpManager().sessionPost(this, detail_url, params, new ChildAfinalHttpCallBack() {

            // A network failure leaves the views as the layout defines them.
            @Override
            public void onFailure() {

            }

            @Override
            public void data(String t) {
                try {
                    JSONObject json = new JSONObject(t);
                    // The record sits under body; optString returns an empty string when body is
                    // missing.
                    OutRecordModel model = JSON.parseObject(json.optString("body"),
                            OutRecordModel.class);
                    // The outer id is kept for the message click. The other fields go straight
                    // into the views, with the amount prefixed by a yen sign.
                    transReqOrderId = model.getOuterId();
                    mMoneyTV.setText("¥ " + model.getAmount());
                    mNameTV.setText(model.getTradeName());
                    mTypeTV.setText(model.getDispTxt());
                    mIdTV.setText(model.getTradeId());
                    mTimeTV.setText(model.getGmtCreateText());
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        });
    }
}
