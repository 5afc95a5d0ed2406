/*
 * Loads the evaluation details of one transport order, identified by the transOrderId extra, fills
 * the screen with them, and lets the user pick a level, write text and submit. When the isLook
 * extra is true, the screen is view-only: the level icons and upload button get no listeners, the
 * button is hidden and the text box is disabled. The phone icon works in both modes. getData
 * stores the reply in mAppraiseModel; upload and the call action both do nothing until it is set.
 * A successful submit sends the "action.refresh.appraise.succeed" broadcast and closes the screen.
 */
package com.zenraren.huoyunzhan.outsidehyz.activity;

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
import com.zenraren.huoyunzhan.activity.BaseActivity;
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

public class OutAppraiseActivity extends BaseActivity implements View.OnClickListener {

    private TitleView mTitleView;
    private CircleImageView mPhotoImg, mHeadImg;
    private TextView mClientNameTV, mStateTV, mStartCityTV, mEndCityTV, mGoodsNameTV,
            mGoodsNumberTV, mYunJiaTV, mDianZiTV, mTimeTV, mNameTV, mIdTV;
    private RatingBar mRatingBar;
    private ImageView mCallImg, mHaoImg, mZhongImg, mChaImg;
    private EditText mContentEdt;
    private Button mUploadBtn;

    private OutAppraiseModel mAppraiseModel;

    /**
     * Query endpoint for the evaluation of one order; getData sends the order's transOrderId.
     */
    private final String DATA_URL = GloableParams.HOST +
            "/freightstation/app/outer/owner/transOrderQuery/queryBidJudgeItem.do?";
    /**
     * Submit endpoint; upload sends the evaluation id, the text, the level, optId and the order
     * id.
     */
    private final String UPLOAD_URL = GloableParams.HOST + "/app/bidJudge/judge.do?";

    /**
     * Level sent on upload: "2" good, "1" medium, "0" bad. It changes when one of the three
     * icons is tapped and when loaded data is displayed.
     */
    private String level = "2";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.out_activity_appraise);

        initView();
        getData();
    }

    private void initView(){
        mTitleView = (TitleView) findViewById(R.id.title_view);
        mPhotoImg = (CircleImageView) findViewById(R.id.photo_image);
        mClientNameTV = (TextView) findViewById(R.id.client_name_text);
        mStateTV = (TextView) findViewById(R.id.order_state);
        mStartCityTV = (TextView) findViewById(R.id.start_city);
        mEndCityTV = (TextView) findViewById(R.id.end_city);
        mGoodsNameTV = (TextView) findViewById(R.id.goods_name_text);
        mGoodsNumberTV = (TextView) findViewById(R.id.goods_number_text);
        mYunJiaTV = (TextView) findViewById(R.id.yun_jia_text);
        mDianZiTV = (TextView) findViewById(R.id.dian_zi_text);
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

        // isLook defaults to false, so an intent without it opens the editable form.
        if (!getIntent().getBooleanExtra("isLook", false)) {
            mHaoImg.setOnClickListener(this);
            mZhongImg.setOnClickListener(this);
            mChaImg.setOnClickListener(this);
            mUploadBtn.setOnClickListener(this);
        } else {
            mUploadBtn.setVisibility(View.GONE);
            mContentEdt.setHint("");
            mContentEdt.setEnabled(false);
        }

        // Wired outside the if so the phone action is available in view-only mode too.
        mCallImg.setOnClickListener(this);
    }

    private void getData() {
        PromptManager.showProgressDialog1(OutAppraiseActivity.this, "加载中");
        AjaxParams params = new AjaxParams();
        // The order id comes only from the launching intent; the response then supplies the ids
        // that upload needs.
        params.put("transOrderId", getIntent().getStringExtra("transOrderId"));

        HuoyunzhanApp.getHttpManager().sessionPost(OutAppraiseActivity.this, DATA_URL, params,
                new ChildAfinalHttpCallBack() {
                    @Override
                    public void data(String jsonStr) {
                        PromptManager.closeProgressDialog();
                        try {
                            JSONObject json = new JSONObject(jsonStr);
                            String body = json.getString("body");

                            // The whole body object is mapped onto the model with fastjson, and
                            // every field shown below is read from that one object.
                            mAppraiseModel = JSON.parseObject(body, OutAppraiseModel.class);

                            mStateTV.setText(mAppraiseModel.getStatusText());
                            mStartCityTV.setText(mAppraiseModel.getSenderCityText());
                            mEndCityTV.setText(mAppraiseModel.getRecipientCityText());
                            mGoodsNameTV.setText(mAppraiseModel.getGoodsName());
                            // Amount and unit text are joined with no separator between them.
                            mGoodsNumberTV.setText(String.format("%s%s", mAppraiseModel.getGoodsAmount(),
                                    mAppraiseModel.getGoodsUnitText()));
                            mTimeTV.setText(Utils.getFormateDateTimeS(mAppraiseModel.getGmtCreate()));
                            mNameTV.setText(mAppraiseModel.getOptName());
                            // An empty or missing optNO becomes "". Otherwise String.format would
                            // print a null value as "null", giving a label such as "工号：null".
                            if (TextUtils.isEmpty(mAppraiseModel.getOptNO())) {
                                mAppraiseModel.setOptNO("");
                            }
                            mIdTV.setText(String.format("工号：%s", mAppraiseModel.getOptNO()));
                            mRatingBar.setRating(mAppraiseModel.getStar());
                            mContentEdt.setText(mAppraiseModel.getJudgeContent());

                            FinalBitmap finalBitmap = FinalBitmap.create(OutAppraiseActivity.this);
                            // Without a customer image URL, a bundled default avatar is shown.
                            if (!TextUtils.isEmpty(mAppraiseModel.getCustomerUrl())) {
                                finalBitmap.display(mHeadImg, mAppraiseModel.getCustomerUrl());
                            } else {
                                mHeadImg.setImageResource(R.drawable.touxiang);
                            }

                            mClientNameTV.setText(mAppraiseModel.getCustomerName());
                            mYunJiaTV.setText(String.format("运价  %s",
                                    mAppraiseModel.getFreight()));
                            mDianZiTV.setText(String.format("垫资%s", mAppraiseModel.getAdvanceFund()));

                            // Only "0" and "1" are matched explicitly. Any other value, including
                            // "2" or null, highlights the good icon and leaves level at its
                            // current value, which is "2" on first load. In view-only mode these
                            // icons still show the stored level.
                            if ("0".equals(mAppraiseModel.getJudgeLevel())) {
                                mHaoImg.setBackgroundResource(R.drawable.hao);
                                mZhongImg.setBackgroundResource(R.drawable.zhong);
                                mChaImg.setBackgroundResource(R.drawable.cha_red);
                                level = "0";
                            } else if ("1".equals(mAppraiseModel.getJudgeLevel())) {
                                mHaoImg.setBackgroundResource(R.drawable.hao);
                                mZhongImg.setBackgroundResource(R.drawable.zhong_red);
                                mChaImg.setBackgroundResource(R.drawable.cha);
                                level = "1";
                            } else {
                                mHaoImg.setBackgroundResource(R.drawable.hao_red);
                                mZhongImg.setBackgroundResource(R.drawable.zhong);
                                mChaImg.setBackgroundResource(R.drawable.cha);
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
        // Until getData has stored a model there are no ids to submit, so a tap before the reply
        // arrives does nothing.
        if (mAppraiseModel == null) {
            return;
        }
        PromptManager.showProgressDialog1(OutAppraiseActivity.this, "加载中");
        AjaxParams params = new AjaxParams();

        params.put("bidJudgeId", mAppraiseModel.getBidJudgeId());
        // The text is sent as currently typed, and it may be empty.
        params.put("judgeContent", mContentEdt.getText().toString());
        // The level sent is the one from the last icon tap, or the value the loaded data set if no
        // icon was tapped.
        params.put("judgeLevel", level);
        params.put("optId", mAppraiseModel.getOptId());
        params.put("transOrderId", mAppraiseModel.getTransOrderId());

        HuoyunzhanApp.getHttpManager().sessionPost(OutAppraiseActivity.this, UPLOAD_URL, params,
                new ChildAfinalHttpCallBack() {
                    @Override
                    public void data(String jsonStr) {
                        PromptManager.closeProgressDialog();
                        try {
                            JSONObject json = new JSONObject(jsonStr);
                            // getBoolean throws if "success" is missing. The broad catch below
                            // absorbs that, and the dialog is already closed by then.
                            boolean isSucceed = json.getBoolean("success");
                            if (isSucceed) {
                                Toast.makeText(OutAppraiseActivity.this, "提交成功", Toast.LENGTH_SHORT)
                                        .show();

                                // Other screens can listen for this action to refresh. finish
                                // follows only on success, so after a failure the user stays on
                                // the form and can retry.
                                Intent intent = new Intent("action.refresh.appraise.succeed");
                                sendBroadcast(intent);
                                finish();
                            } else {
                                Toast.makeText(OutAppraiseActivity.this, "提交失败", Toast.LENGTH_SHORT)
                                        .show();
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

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.call_image:
                if (mAppraiseModel == null) {
                    break;
                }
                // Only an exactly empty string shows the toast; any other value is handed to
                // Utils.call.
                if (!"".equals(mAppraiseModel.getCellphone())) {
                    Utils.call(OutAppraiseActivity.this, mAppraiseModel.getCellphone());
                } else {
                    Toast.makeText(OutAppraiseActivity.this, "电话号码为空", Toast.LENGTH_SHORT).show();
                }
                break;
            // Each level icon highlights itself, resets the other two and sets level to match.
            // These cases are reachable only in editable mode, because only then are the listeners
            // attached.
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
            // Submits with the current text and level; in view-only mode the button is hidden and
            // has no listener.
            case R.id.upload_btn:
                upload();
                break;
            default:
                break;
        }
    }
}
