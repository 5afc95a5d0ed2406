/*
 * Collects free-text input on one screen used for three purposes, chosen by the integer intent
 * extra under FROM_TAG: general feedback, a query against a bill, or rejecting a signed voucher.
 * onCreate reads the mode and the isHyz flag in initData before initView, because the titles,
 * hints, counter and length limit in initView all branch on the mode. Tapping the send button
 * routes the text to one of three request methods. Each shows a progress dialog, posts through the
 * app's session HTTP manager, and closes the dialog in both its data and failure callbacks. For
 * feedback and bill queries, isHyz picks between two sets of endpoints and parameters.
 */
package com.zenraren.huoyunzhan.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.zenraren.huoyunzhan.HuoyunzhanApp;
import com.zenraren.huoyunzhan.R;
import com.zenraren.huoyunzhan.impl.ChildAfinalHttpCallBack;
import com.zenraren.huoyunzhan.params.GloableParams;
import com.zenraren.huoyunzhan.utils.LogUtil;
import com.zenraren.huoyunzhan.utils.PromptManager;
import com.zenraren.huoyunzhan.utils.Utils;
import com.zenraren.huoyunzhan.view.TitleView;

import net.tsz.afinal.http.AjaxParams;

import org.json.JSONException;
import org.json.JSONObject;

public class SubmitSuggestionActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Intent extra key for the mode; callers put one of the FROM_ constants under it, and a
     * missing extra yields -1, which matches none of them.
     */
    public static String FROM_TAG = "from";
    /**
     * 从设置界面进入此页面
     */
    public static int FROM_SETTING = 0X001;
    /**
     * 从账单详情界面 进入此页面
     */
    public static int FROM_BIll_DETAIL = 0X002;
    /**
     * 从驳回签单界面 进入此页面
     */
    public static int FROM_DISAGREE_SIGN = 0X003;
    private TitleView mOpinionTitle;
    private Button mSendBtn;
    private TextView mWordsTxt;
    private EditText mOpinionEdt;
    private TextView mRightText;

    /**
     * Mode read from the intent in initData. When it is -1, no title, hint or counter is set, the
     * counter never updates, the length limit falls back to 100, and send does nothing.
     */
    private int from;

    //TAG
    private final String TAG = "SubmitSuggestionActivity";

    //PARAMS
    private boolean isHyz;
    //托运站驳回账单
    private final String DISAGREE_URL= GloableParams.HOST+"/freightstation/app/owner/billWrite/disagreeBill.do";
    //货主驳回
    private final String HZ_DISAGREE_URL = GloableParams.HOST+"/app/billCycle/disagree.do";
    /**
     * Endpoint for rejecting a voucher; it is used whatever the value of isHyz.
     */
    private final String DISAGREE_SIGN_URl = GloableParams.HOST+"/freightstation/app/owner/taskreviewWrite/refuseTaskVoucher.do";
    /**
     * Feedback endpoints: this one is used when isHyz is true, the next one when it is false.
     */
    private String submit_suggestion_url = GloableParams.HOST+"/freightstation/app/owner/feedback/insert.do";
    private String hz_submit_suggestion_url =  GloableParams.HOST + "/app/feedback/insert.do";

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_submit_suggestion);
        // initData must run first so that from and isHyz are set before initView branches on them.
        initData();
        initView();

    }
    private void initData() {
        isHyz = Utils.isHyz(this);
        from = getIntent().getIntExtra(FROM_TAG,-1);
    }

    private void initView() {
        mOpinionTitle = (TitleView) this.findViewById(R.id.opinion_title);
        mSendBtn = (Button) findViewById(R.id.send_btn);
        mWordsTxt = (TextView) findViewById(R.id.words);
        mOpinionEdt = (EditText) findViewById(R.id.opinion);

        mOpinionTitle.setBack(this);
        // The counter starts at 0 against the mode's limit, which is 200 for feedback and 100 for
        // the other two modes.
        if (from == FROM_SETTING ){
            mOpinionTitle.setTitle("意见反馈");
            mWordsTxt.setText("0/200");
        }else if (from == FROM_BIll_DETAIL){
            mOpinionTitle.setTitle("我有疑问");
            mWordsTxt.setText("0/100");
            mOpinionEdt.setHint("请输入你对账单的疑问");
        }else if (from == FROM_DISAGREE_SIGN){
            mOpinionTitle.setTitle("驳回");
            mWordsTxt.setText("0/100");
            mOpinionEdt.setHint("请输入驳回的原因");
        }
        mOpinionEdt.addTextChangedListener(new TextWatcher() {
            // temp keeps the CharSequence given before each edit; afterTextChanged compares its
            // length against the mode's limit.
            private CharSequence temp;
            private int selectionStart;
            private int selectionEnd;
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                temp = s;
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Refreshes the counter on every change; if no mode matches, the counter is not
                // updated.
                if (from == FROM_SETTING){
                    mWordsTxt.setText(s.length()+"/200");
                }else if (from == FROM_BIll_DETAIL){
                    mWordsTxt.setText(s.length()+"/100");
                }else if (from == FROM_DISAGREE_SIGN){
                    mWordsTxt.setText(s.length()+"/100");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The button shows the blue selector when any text is present and the gray shape
                // when the field is empty. Whitespace-only text counts as present here, although
                // onClick refuses to send it.
                if (!s.toString().equals("")){
                    mSendBtn.setBackgroundDrawable(getResources().getDrawable(R.drawable.button_blue_yuan_selector));
                }else{
                    mSendBtn.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_gray_button));
                }
                // The cursor positions after the edit locate the character just inserted.
                selectionStart = mOpinionEdt.getSelectionStart();
                selectionEnd = mOpinionEdt.getSelectionEnd();
                int maxSize;
                if (from == FROM_SETTING){
                    maxSize = 200;
                }else if (from == FROM_BIll_DETAIL){
                    maxSize = 100;
                }else if (from == FROM_DISAGREE_SIGN){
                    maxSize = 100;
                }else
                    maxSize = 100;
                // When the text is over the limit, this removes from one before the cursor to the
                // selection end and sets the text again. Example: in feedback mode with 200
                // characters and the cursor at the end, typing one more puts the cursor at 201, so
                // delete(200, 201) drops the new character and the text returns to 200.
                if (temp.length() > maxSize) {
                    s.delete(selectionStart - 1, selectionEnd);
                    mOpinionEdt.setText(s);
                }
            }
        });

        mSendBtn.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.send_btn:
                // Blank or whitespace-only input is cleared and nothing is sent. Otherwise the
                // mode picks the request, and a mode that matches none of the constants sends
                // nothing.
                if (mOpinionEdt.getText().toString().trim().equals("")) {
                    mOpinionEdt.setText("");
                } else {
                    if (from == FROM_SETTING){
                        sendHttpRequest();
                    }else if (from == FROM_BIll_DETAIL){
                        disagreeBill();
                    }else if (from == FROM_DISAGREE_SIGN){
                        disagreeSign();
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * 发送意见反馈
     */
    private void sendHttpRequest(){
        PromptManager.showProgressDialog1(this,"加载中");
        AjaxParams params = new AjaxParams();
        String url;
        if (isHyz ){
            url = submit_suggestion_url;
        }else {
            url = hz_submit_suggestion_url;
        }
        // The feedback text is sent untrimmed, unlike the text in the other two requests.
        params.put("content", mOpinionEdt.getText().toString());
        HuoyunzhanApp.getHttpManager().sessionPost(this, url, params, new ChildAfinalHttpCallBack() {

            @Override
            public void data(String t) {
                PromptManager.closeProgressDialog();
                try {
                    JSONObject object = new JSONObject(t);
                    // getBoolean throws if success is missing or cannot be converted to a boolean.
                    // The catch only prints the exception, so the screen stays open and no toast
                    // is shown.
                    if (object.getBoolean("success")){
                        Toast.makeText(SubmitSuggestionActivity.this,"提交成功",Toast.LENGTH_SHORT).show();
                        finish();
                    }else {
                        Toast.makeText(SubmitSuggestionActivity.this,"提交失败",Toast.LENGTH_SHORT).show();
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            @Override
            public void onFailure() {
                // On failure the dialog is closed, and the screen stays open with the typed text
                // intact.
                PromptManager.closeProgressDialog();
            }
        });
    }

    /**
     * 发送我有疑问
     */
    private void disagreeBill() {
        PromptManager.showProgressDialog1(this,"加载中");
        String url;
        AjaxParams params = new AjaxParams();
        Intent intent = getIntent();
        // The same billCycleId extra is sent as billNumId, with customerId and message, to the
        // isHyz endpoint. For the other endpoint it is sent as billCycleId, with note.
        if (isHyz){
            url = DISAGREE_URL;
            params.put("billNumId",intent.getStringExtra("billCycleId"));
            params.put("customerId",intent.getStringExtra("customerId"));
            params.put("message",mOpinionEdt.getText().toString().trim());
        }else {
            url = HZ_DISAGREE_URL;
            params.put("billCycleId",intent.getStringExtra("billCycleId"));
            params.put("note",mOpinionEdt.getText().toString().trim());
        }
        LogUtil.e(TAG,url);

        HuoyunzhanApp.getHttpManager().sessionPost(this, url, params, new ChildAfinalHttpCallBack() {

            @Override
            public void data(String t) {
                PromptManager.closeProgressDialog();
                LogUtil.e(TAG,t);
                try {
                    JSONObject object = new JSONObject(t);
                    // optBoolean returns false for a missing success key, so such a response shows
                    // the failure toast instead of throwing.
                    if (object.optBoolean("success")){
                        // On success this sends the action.disagree_bill broadcast and sets
                        // RESULT_OK before finish, so a caller waiting on a result receives it.
                        sendBroadcast(new Intent("action.disagree_bill"));
                        setResult(Activity.RESULT_OK);
                        Toast.makeText(SubmitSuggestionActivity.this,"提交成功",Toast.LENGTH_SHORT).show();
                        finish();
                    }else {
                        Toast.makeText(SubmitSuggestionActivity.this,"提交失败",Toast.LENGTH_SHORT).show();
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


    private void disagreeSign() {
        LogUtil.e(TAG,DISAGREE_SIGN_URl);
        com.zenraren.huoyunzhan.utils.PromptManager.showProgressDialog1(this,"加载中");
        AjaxParams params = new AjaxParams();
        // Both IDs come from intent extras, and the reason text is trimmed.
        params.put("transitTaskId",getIntent().getStringExtra("transitTaskId"));
        params.put("voucherReviewId",getIntent().getStringExtra("voucherReviewId"));
        params.put("reviewRemark",mOpinionEdt.getText().toString().trim());
        HuoyunzhanApp.getHttpManager().sessionPost(this, DISAGREE_SIGN_URl, params, new ChildAfinalHttpCallBack() {

            @Override
            public void data(String t) {
                com.zenraren.huoyunzhan.utils.PromptManager.closeProgressDialog();
                LogUtil.e(TAG,t);
                try {
                    JSONObject object = new JSONObject(t);
                    if (object.optBoolean("success")){
                        Toast.makeText(SubmitSuggestionActivity.this,"提交成功",Toast.LENGTH_SHORT).show();
                        // Success sends a refresh broadcast but sets no activity result, unlike
                        // disagreeBill.
                        sendBroadcast(new Intent("action.refresh.disagree.sign.succeed"));
                        finish();
                    }else {
                        Toast.makeText(SubmitSuggestionActivity.this,"提交失败",Toast.LENGTH_SHORT).show();
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            @Override
            public void onFailure() {
                com.zenraren.huoyunzhan.utils.PromptManager.closeProgressDialog();
            }
        });
    }



}
