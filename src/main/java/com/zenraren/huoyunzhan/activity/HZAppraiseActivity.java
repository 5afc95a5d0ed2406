/*
 * Loads one transport order's rating details and lets the shipper pick good, medium or bad and add
 * text. onCreate wires the views, then getData posts the intent's transOrderId, parses the reply's
 * body into mAppraiseModel and fills every view, including the preselected grade. Unless the
 * screen is opened with isLook, tapping a grade image sets level, and the upload button posts
 * level, the text and ids from mAppraiseModel. On success it broadcasts a refresh action and
 * closes. mAppraiseModel stays null until a load succeeds, and both upload and the call button do
 * nothing before then.
 */
package com.zenraren.huoyunzhan.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.zenraren.huoyunzhan.HuoyunzhanApp;
import com.zenraren.huoyunzhan.R;
import com.zenraren.huoyunzhan.impl.ChildAfinalHttpCallBack;
import com.zenraren.huoyunzhan.model.OutAppraiseModel;
import com.zenraren.huoyunzhan.params.GloableParams;
import com.zenraren.huoyunzhan.utils.PromptManager;
import com.zenraren.huoyunzhan.utils.Utils;
import com.zenraren.huoyunzhan.hzrestruct.view.CircleImageView;
import com.zenraren.huoyunzhan.view.TitleView;

import net.tsz.afinal.FinalBitmap;
import net.tsz.afinal.http.AjaxParams;

import org.json.JSONException;
import org.json.JSONObject;

/**
 *
 * 货主发货评价
 *
 */
public class HZAppraiseActivity extends BaseActivity implements View.OnClickListener{

    /**
     * Both endpoints end in "?"; the parameters travel in the AjaxParams passed to sessionPost.
     */
    private final String DATA_URL = GloableParams.HOST + "/app/tranOrderQuery/queryBidJudgeItem.do?";
    private final String UPLOAD_URL = GloableParams.HOST + "/app/bidJudge/judge.do?";

    private TitleView mTitleView;

    private TextView mActionIdTV;
    private TextView mStateTV;
    private TextView mSenderCityTV;
    private TextView mRecipientCityTV;
    private TextView mGoodsNameTV;
    private TextView mGoodsNumberTV;
    private TextView mTimeTV;

    private TextView mNameTV;
    private TextView mIdTV;
    private RatingBar mRatingBar;
    private CircleImageView mHeadImg;
    private ImageView mCallImg;
    private ImageView mHaoImg;
    private ImageView mZhongImg;
    private ImageView mChaImg;

    private EditText mContentEdt;
    private Button mUploadBtn;
    /**
     * Holds the ids that upload() sends back (bidJudgeId, optId, transOrderId), so a submit is
     * only possible after a load.
     */
    private OutAppraiseModel mAppraiseModel;

    /**
     * Grade sent as judgeLevel; getData overwrites this default with the server's grade, and the
     * grade images change it afterwards.
     */
    private String level = "2";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.hz_activity_appraise);
        initView();
        // getData runs after initView because its callback writes into the views that initView
        // looks up.
        getData();
    }

    private void initView() {
        mTitleView = (TitleView) findViewById(R.id.title_view);
        mActionIdTV = (TextView) findViewById(R.id.auction_id_text);
        mStateTV = (TextView) findViewById(R.id.state_text);
        mSenderCityTV = (TextView) findViewById(R.id.sender_city_text);
        mRecipientCityTV = (TextView) findViewById(R.id.recipient_city_text);
        mGoodsNameTV = (TextView) findViewById(R.id.goods_name_text);
        mGoodsNumberTV = (TextView) findViewById(R.id.goods_number_text);
        mTimeTV = (TextView) findViewById(R.id.time_text);

        mNameTV = (TextView) findViewById(R.id.name_text);
        mIdTV = (TextView) findViewById(R.id.id_text);
        mRatingBar = (RatingBar) findViewById(R.id.rating_bar);
        mHeadImg = (CircleImageView) findViewById(R.id.head_image);
        mCallImg = (ImageView) findViewById(R.id.call_image);
        mHaoImg = (ImageView) findViewById(R.id.hao_image);
        mZhongImg = (ImageView) findViewById(R.id.zhong_image);
        mChaImg = (ImageView) findViewById(R.id.cha_image);

        mContentEdt = (EditText) findViewById(R.id.content_edit);
        mUploadBtn = (Button) findViewById(R.id.upload_btn);
        mTitleView.setBack(this);
        mTitleView.setTitle("发货评价");

        // isLook opens a read-only view: the grade images and upload button get no listener, the
        // button is hidden and the text field is disabled. The call image stays active in both
        // modes.
        if (!getIntent().getBooleanExtra("isLook", false)){
            mHaoImg.setOnClickListener(this);
            mZhongImg.setOnClickListener(this);
            mChaImg.setOnClickListener(this);
            mUploadBtn.setOnClickListener(this);
        } else {
            mUploadBtn.setVisibility(View.GONE);
            mContentEdt.setHint("");
            mContentEdt.setEnabled(false);
        }
        mCallImg.setOnClickListener(this);

    }

    private void getData() {
        PromptManager.showProgressDialog1(this, "加载中");
        AjaxParams ajaxParams = new AjaxParams();
        ajaxParams.put("transOrderId", getIntent().getStringExtra("transOrderId"));
        HuoyunzhanApp.getHttpManager().sessionPost(this, DATA_URL, ajaxParams, new ChildAfinalHttpCallBack() {
            @Override
            public void data(String res) {
                // The dialog is closed first in both callbacks, so a parse error below cannot
                // leave it showing.
                PromptManager.closeProgressDialog();
                JSONObject result;
                try {
                    result = new JSONObject(res);
                    // The body field is handed to fastjson to build the model; if it is missing,
                    // getString throws, the catch below runs and mAppraiseModel keeps its previous
                    // value.
                    String data = result.getString("body");
                    mAppraiseModel = JSON.parseObject(data, OutAppraiseModel.class);
                    mActionIdTV.setText(mAppraiseModel.getTransOrderId());
                    mStateTV.setText(mAppraiseModel.getStatusText());
                    mSenderCityTV.setText(mAppraiseModel.getSenderCityText());
                    mRecipientCityTV.setText(mAppraiseModel.getRecipientCityText());
                    mGoodsNameTV.setText(mAppraiseModel.getGoodsName());
                    // Amount and unit text are joined with no space, so amount 20 with unit text 件
                    // shows "20件".
                    mGoodsNumberTV.setText(String.format("%s%s", mAppraiseModel.getGoodsAmount(), mAppraiseModel.getGoodsUnitText()));
                    mTimeTV.setText(Utils.getFormateDateTimeS(mAppraiseModel.getGmtCreate()));

                    mNameTV.setText(mAppraiseModel.getOptName());
                    // An empty or null number is replaced by "" so the label reads "工号：" rather
                    // than "工号：null".
                    if (TextUtils.isEmpty(mAppraiseModel.getOptNO())){
                        mAppraiseModel.setOptNO("");
                    }
                    mIdTV.setText(String.format("工号：%s", mAppraiseModel.getOptNO()));
                    // The star value only sets the bar's display; upload() does not send it.
                    mRatingBar.setRating(mAppraiseModel.getStar());
                    mContentEdt.setText(mAppraiseModel.getJudgeContent());
                    FinalBitmap finalBitmap = FinalBitmap.create(HZAppraiseActivity.this);

                    // The avatar loads from the URL when one is present; otherwise the bundled
                    // default image is shown.
                    if (!TextUtils.isEmpty(mAppraiseModel.getCustomerUrl())) {
                        finalBitmap.display(mHeadImg, mAppraiseModel.getCustomerUrl());
                    } else {
                        mHeadImg.setImageResource(R.drawable.touxiang);
                    }

                    // "0" is bad and "1" is medium. Anything else, including null, highlights
                    // good. The highlight and `level`, which upload() sends, both follow the
                    // server value until an image is tapped.
                    if ("0".equals(mAppraiseModel.getJudgeLevel())){
                        mHaoImg.setBackgroundResource(R.drawable.hao);
                        mZhongImg.setBackgroundResource(R.drawable.zhong);
                        mChaImg.setBackgroundResource(R.drawable.cha_red);
                        level = "0";
                    } else if ("1".equals(mAppraiseModel.getJudgeLevel())){
                        mHaoImg.setBackgroundResource(R.drawable.hao);
                        mZhongImg.setBackgroundResource(R.drawable.zhong_red);
                        mChaImg.setBackgroundResource(R.drawable.cha);
                        level = "1";
                    } else {
                        mHaoImg.setBackgroundResource(R.drawable.hao_red);
                        mZhongImg.setBackgroundResource(R.drawable.zhong);
                        mChaImg.setBackgroundResource(R.drawable.cha);
                        level = "2";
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

    private void upload() {
        if (mAppraiseModel == null) {
            return;
        }
        PromptManager.showProgressDialog1(this, "加载中");
        AjaxParams ajaxParams = new AjaxParams();
        ajaxParams.put("bidJudgeId", mAppraiseModel.getBidJudgeId());
        // Text is sent as typed, empty included; no length or emptiness check happens first.
        ajaxParams.put("judgeContent", mContentEdt.getText().toString());
        ajaxParams.put("judgeLevel", level);//(0差1中2好)
        ajaxParams.put("optId", mAppraiseModel.getOptId());
        ajaxParams.put("transOrderId", mAppraiseModel.getTransOrderId());

        HuoyunzhanApp.getHttpManager().sessionPost(this, UPLOAD_URL, ajaxParams, new ChildAfinalHttpCallBack() {
            @Override
            public void data(String res) {
                PromptManager.closeProgressDialog();
                try {
                    JSONObject result = new JSONObject(res);
                    // The reply's success flag decides the outcome; if it is absent, getBoolean
                    // throws, the catch below swallows it and no toast appears.
                    if (result.getBoolean("success")){
                        Toast.makeText(HZAppraiseActivity.this, "提交成功", Toast.LENGTH_SHORT).show();
                        // Broadcasts before finishing, so any receiver registered for this action
                        // string can reload.
                        Intent intent = new Intent("action.refresh.appraise.succeed");
                        sendBroadcast(intent);
                        finish();
                    } else {
                        Toast.makeText(HZAppraiseActivity.this, "提交失败", Toast.LENGTH_SHORT).show();
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure() {
                // Failure only closes the dialog; the screen stays open with the entered text, so
                // submit can be tapped again.
                PromptManager.closeProgressDialog();
            }
        });
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.call_image:
                if (mAppraiseModel == null) {
                    break;
                }
                // Only an exactly empty string shows the toast; any other value goes to
                // Utils.call.
                if (!"".equals(mAppraiseModel.getCellphone())){
                    Utils.call(HZAppraiseActivity.this, mAppraiseModel.getCellphone());
                } else {
                    Toast.makeText(HZAppraiseActivity.this, "电话号码为空", Toast.LENGTH_SHORT).show();
                }
                break;
            // Each grade tap highlights its own image, resets the other two and sets level using
            // the same mapping getData uses: hao 2, zhong 1, cha 0.
            case R.id.hao_image:
                mHaoImg.setBackgroundResource(R.drawable.hao_red);
                mZhongImg.setBackgroundResource(R.drawable.zhong);
                mChaImg.setBackgroundResource(R.drawable.cha);
                level = "2";
                break;
            case R.id.zhong_image:
                mHaoImg.setBackgroundResource(R.drawable.hao);
                mZhongImg.setBackgroundResource(R.drawable.zhong_red);
                mChaImg.setBackgroundResource(R.drawable.cha);
                level = "1";
                break;
            case R.id.cha_image:
                mHaoImg.setBackgroundResource(R.drawable.hao);
                mZhongImg.setBackgroundResource(R.drawable.zhong);
                mChaImg.setBackgroundResource(R.drawable.cha_red);
                level = "0";
                break;
            case R.id.upload_btn:
                upload();
                break;
            default:
                break;
        }
    }

}
