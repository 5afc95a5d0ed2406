/*
 * Shows the activity_debug layout when created; the dialog click callback it implements has an
 * empty body, so any dialog click routed here has no effect.
 */
package com.zenraren.huoyunzhan.ui.crashhandler;

import android.content.DialogInterface;
import android.os.Bundle;

import com.zenraren.huoyunzhan.R;
import com.zenraren.huoyunzhan.activity.BaseActivity;

public class DebugActivity extends BaseActivity implements DialogInterface.OnClickListener {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_debug);
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {

	}
}
