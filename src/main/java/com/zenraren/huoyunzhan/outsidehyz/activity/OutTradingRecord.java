/*
 * An empty screen: onCreate only calls BaseActivity's onCreate and sets no layout.
 */
package com.zenraren.huoyunzhan.outsidehyz.activity;

import android.os.Bundle;

import com.zenraren.huoyunzhan.activity.BaseActivity;

public class OutTradingRecord extends BaseActivity{
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
