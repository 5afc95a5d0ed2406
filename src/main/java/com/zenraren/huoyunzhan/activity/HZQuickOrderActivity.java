/*
 * Shows the outcome of a quick order. The "status" extra, 0 for success and 1 for failure, indexes
 * the parallel title, content and image arrays, and only success shows the phone line. The close
 * icon or any touch that no view consumes finishes the activity, and onPause suppresses the exit
 * animation.
 */
package com.zenraren.huoyunzhan.activity;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenraren.huoyunzhan.R;

public class HZQuickOrderActivity extends BaseActivity implements View.OnClickListener {

	private ImageView iv_close;
	private ImageView iv_image;
	private TextView tv_statue_title;
	private TextView tv_statue_content;
    private TextView mTradeSuccessPhoneTv;

	/**
	 * Index into the two-element title, content and image arrays, so only 0 and 1 are in range.
	 */
	private int status = 0;
	private final String[] title = { "快捷下单成功", "快捷下单失败" };
	private final String[] content = { "示例物流交易中心会尽快联系您，请保持电话畅通",
			"请您重新下单，详情请咨询客服， 0000-00000000" };

	private final int[] image = { R.drawable.ic_success, R.drawable.ic_fail };

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_quickorder);
		// getExtras() is null when the intent carries no extras; the catch then falls back to 0,
		// so the success screen shows.
		try {
			status = getIntent().getExtras().getInt("status", 0);
		} catch (Exception e) {
			status = 0;
		}
		// Views must be found before registerOnclick and initUI use them.
		findViewById();
		registerOnclick();
		initUI();
	}

	private void initUI() {
		tv_statue_title.setText(title[status]);
		tv_statue_content.setText(content[status]);
        // The phone text is shown only for status 0 and hidden for failure.
        if(status == 0){
            mTradeSuccessPhoneTv.setVisibility(View.VISIBLE);
        } else{
            mTradeSuccessPhoneTv.setVisibility(View.GONE);
        }

		iv_image.setImageResource(image[status]);
	}

	private void registerOnclick() {
		iv_close.setOnClickListener(this);
	}

	private void findViewById() {
		iv_close = (ImageView) findViewById(R.id.iv_close);
		iv_image = (ImageView) findViewById(R.id.iv_image);
		tv_statue_title = (TextView) findViewById(R.id.tv_statue_title);
		tv_statue_content = (TextView) findViewById(R.id.tv_statue_content);
        mTradeSuccessPhoneTv = (TextView) findViewById(R.id.id_tv_tradeSuccessPhone);

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.iv_close:
			finish();
		break;

		default:
		break;
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// The activity gets only touches that no view consumed, so tapping such an area closes the
		// screen.
		finish();
		return true;
	}

	@Override
	protected void onPause() {
		// Zero enter and exit animations set here make the screen leave without a transition.
		overridePendingTransition(0, 0);
		super.onPause();
	}
}
