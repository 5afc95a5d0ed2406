/*
 * Shows the withdrawal screen by inflating activity_tixian and setting up its title bar with a
 * back action and a title; nothing else happens on this screen.
 */
package app.sdk.com.activity;

import android.app.Activity;
import android.os.Bundle;

import app.sdk.com.R;
import app.sdk.com.view.SdkTitleView;

/**
 * 提现（提现到银行卡）
 */
public class TiXianActivity extends Activity {

    private SdkTitleView mTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tixian);
        mTitle = findViewById(R.id.title_view);
        mTitle.setBack(this);
        mTitle.setTitle("提现");
    }
}
