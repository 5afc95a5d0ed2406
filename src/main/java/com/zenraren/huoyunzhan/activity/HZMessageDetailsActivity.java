/*
 * Shows the message details screen by inflating its layout; no data is loaded and no listeners are
 * attached.
 */
package com.zenraren.huoyunzhan.activity;

import android.os.Bundle;

import com.zenraren.huoyunzhan.R;

public class HZMessageDetailsActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.hz_activity_message_detalis);
    }
}
