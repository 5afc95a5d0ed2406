/*
 * Offers two ways forward after registration: open the user-info screen on top of this one, or go
 * to the main screen and close every activity tracked by ActivityManager.
 */
package com.zenraren.huoyunzhan.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.zenraren.huoyunzhan.R;
import com.zenraren.huoyunzhan.utils.ActivityManager;

public class RegisterSuccessActivity extends BaseActivity implements View.OnClickListener{

	private Button mComplete;
	private Button mIncomplete;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_register_success);
		mComplete = (Button)findViewById(R.id.complete_info);
		mIncomplete = (Button)findViewById(R.id.incomplete_info);
		mComplete.setOnClickListener(this);
		mIncomplete.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()){
			case R.id.complete_info:
				Intent intent1 = new Intent(this, HzUserInfoActivity.class);
				startActivity(intent1);
				break;
			case R.id.incomplete_info:
				// HZMainActivity is started before exitAllActivity runs, so the new main screen is
				// launched first, and then this one finishes as well.
				Intent intent = new Intent(this, HZMainActivity.class);
				startActivity(intent);
				ActivityManager.exitAllActivity();
				finish();
				break;
		}
	}
}
