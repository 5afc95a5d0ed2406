/*
 * Shows the pending-review state of real-name verification by reusing the auth-result layout:
 * initView hides its action button and swaps in waiting-state hint texts and image.
 */
package com.zenraren.huoyunzhan.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenraren.huoyunzhan.R;
import com.zenraren.huoyunzhan.view.TitleView;

/**
 * 待审核页面
 */
public class HZAuthWaitingActivity extends BaseActivity {
    private TitleView mTitle;
    private TextView hint_text1;
    private ImageView imageView;
    private TextView hint_text2;
    private Button auth;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.hz_activity_auth_fail);
        initView();
    }

    private void initView() {
        mTitle = (TitleView) findViewById(R.id.title);
        mTitle.setTitle("实名认证");
        mTitle.setBack(this);
        auth = (Button) findViewById(R.id.auth_btn);
        // The shared layout's button is hidden so this state offers no action; only the title
        // bar's back control leaves the screen.
        auth.setVisibility(View.GONE);
        hint_text2 = (TextView) findViewById(R.id.hint_text2);
        hint_text1 = (TextView) findViewById(R.id.hint_text1);
        imageView = (ImageView) findViewById(R.id.success_image);
        hint_text1.setText("等待审核");
        hint_text2.setText("提交成功，将尽快审核您的实名信息");
        imageView.setImageResource(R.drawable.auth_waiting);
    }
}
