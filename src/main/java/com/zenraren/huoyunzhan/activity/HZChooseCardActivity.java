/*
 * Coupon selection screen; onCreate only inflates its layout, with no data loading or click
 * handling here.
 */
package com.zenraren.huoyunzhan.activity;

import android.os.Bundle;

import com.zenraren.huoyunzhan.R;

/**
 * 选择卡券页面
 */
public class HZChooseCardActivity extends BaseActivity{
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.hz_activity_choose_card);
    }
}
