/*
 * Shows a screen titled 实名认证 whose single button opens HzAuthActivity and finishes this one, so
 * going back from HzAuthActivity does not land here.
 */
package com.zenraren.huoyunzhan.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.zenraren.huoyunzhan.R;
import com.zenraren.huoyunzhan.view.TitleView;

/**
 *
 * 未实名认证页面
 *
 */
public class HZAuthFailActivity extends BaseActivity {
    private TitleView mTitle;
    private Button auth;





    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.hz_activity_auth_fail);
        // Looked up here so the listener below can be attached; initView only sets up the title.
        auth=(Button)findViewById(R.id.auth_btn);
        initView();


        auth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(HZAuthFailActivity.this, HzAuthActivity.class);
                startActivity(intent);
                finish();
            }
        });
    }

    private void initView() {
        mTitle = (TitleView)findViewById(R.id.title);
        mTitle.setTitle("实名认证");
        mTitle.setBack(this);
    }
}
