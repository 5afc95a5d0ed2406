/*
 * Displays the payment-result page. initView binds the views from hz_activity_pay_success, titles
 * the page, and hides the back button. It then turns the title bar's right text into a gray "完成"
 * action that finishes the activity.
 */
package com.zenraren.huoyunzhan.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenraren.huoyunzhan.R;
import com.zenraren.huoyunzhan.view.TitleView;

/**
 * 支付结果
 */
public class HZPaySuccessActivity extends BaseActivity {
    private final String TAG = "HZPaySuccessActivity";

    private TitleView mTitle;                       // 标题
    private ImageView mSuccessImg;                  // 成功/失败图片
    private TextView  mHintTxt1, mHintTxt2, mHintTxt3;    // 提示文字

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.hz_activity_pay_success);
        initView();
    }

    private void initView() {
        mTitle = (TitleView) findViewById(R.id.title);
        mSuccessImg = (ImageView) findViewById(R.id.success_image);
        mHintTxt1 = (TextView) findViewById(R.id.hint_text1);
        mHintTxt2 = (TextView) findViewById(R.id.hint_text2);
        mHintTxt3 = (TextView) findViewById(R.id.hint_text3);

        mTitle.setTitle("支付结果");
        // With back hidden, the right-hand "完成" text is the on-screen control that closes this
        // page.
        mTitle.hideBack();
        TextView mRightTxt = mTitle.getRightTextView();
        mRightTxt.setText("完成");
        mRightTxt.setTextColor(getResources().getColor(R.color.gray));
        mRightTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
