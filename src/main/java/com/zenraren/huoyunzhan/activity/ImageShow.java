/*
 * Full-screen viewer that pages between two images passed by URL in the intent, opening on the
 * requested one, and closes itself when an "action.finish" broadcast arrives.
 */
package com.zenraren.huoyunzhan.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;

import com.zenraren.huoyunzhan.R;
import com.zenraren.huoyunzhan.adapter.ShowImageAdapter;
import com.zenraren.huoyunzhan.view.ViewFlow;

import java.util.ArrayList;
import java.util.List;

public class ImageShow extends BaseActivity {
	private ViewFlow mViewFlow;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.image_show);
		mViewFlow = (ViewFlow) findViewById(R.id.show_viewflow);

		Intent intent = getIntent();
		int position = intent.getIntExtra("position", 0);
		// Always two entries, in extra order; a missing extra adds null rather than shortening the
		// list.
		List<String> list = new ArrayList<String>();
		list.add(intent.getStringExtra("imgUrl1"));
		list.add(intent.getStringExtra("imgUrl2"));
		Log.i("tester", position + "");
		IntentFilter filter = new IntentFilter();
		filter.addAction("action.finish");
		// Registered here and unregistered in onDestroy, matching the receiver to the activity's
		// lifetime.
		registerReceiver(mRefreshBroadcastReceiver, filter);

		// With two entries, a position of 2 or more fails this test and leaves the ViewFlow
		// without an adapter.
		if (list.size() > position) {
			mViewFlow.setAdapter(new ShowImageAdapter(this, list, position));
			mViewFlow.setSelection(position);
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		unregisterReceiver(mRefreshBroadcastReceiver);
	}

	private BroadcastReceiver mRefreshBroadcastReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			if (intent.getAction().equals("action.finish")) {
				finish();
			}
		}
	};
}
