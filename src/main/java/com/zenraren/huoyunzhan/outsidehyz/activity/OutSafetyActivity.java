/*
 * Shows an account-security screen whose one item opens OutSetPasswordActivity.
 */
package com.zenraren.huoyunzhan.outsidehyz.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.zenraren.huoyunzhan.R;
import com.zenraren.huoyunzhan.activity.BaseActivity;
import com.zenraren.huoyunzhan.view.ItemView;
import com.zenraren.huoyunzhan.view.TitleView;

public class OutSafetyActivity extends BaseActivity {
    private TitleView mTitle;
    private ItemView mPwdItem;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.out_safety_activity);
        mTitle = (TitleView) findViewById(R.id.safety_title);
        mPwdItem = (ItemView) findViewById(R.id.pwd_item);
        // TitleView.setBack is given this activity.
        mTitle.setBack(this);
        mTitle.setTitle("账户安全");
        mPwdItem.setWrapName("重置登录密码");
        mPwdItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(OutSafetyActivity.this, OutSetPasswordActivity.class);
                startActivity(intent);
                // This screen is finished as the password screen opens, so going back from it does
                // not return here.
                finish();
            }
        });


    }
}
