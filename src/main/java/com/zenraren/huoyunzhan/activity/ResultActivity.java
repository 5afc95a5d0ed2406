/*
 * Shows the outcome of a publish, dispatch or review action, chosen by the from extra. The values
 * 1001, 1002 and 1003 each set the title, message, image and bottom button text, and each sends a
 * refresh broadcast. The bottom button then uses the same code to pick the next screen. Any other
 * value leaves the layout as inflated, and the button does nothing.
 */
package com.zenraren.huoyunzhan.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenraren.huoyunzhan.R;
import com.zenraren.huoyunzhan.utils.Utils;
import com.zenraren.huoyunzhan.view.BottomView;
import com.zenraren.huoyunzhan.view.TitleView;

public class ResultActivity extends BaseActivity implements View.OnClickListener{
	private TitleView mTitle;
	private TextView oneText;//发布成功，派车成功等
	private TextView twoText;//报价单号
	private BottomView bottomView;
	private String auctionId;//报价id
	private TextView mFinish;
	private ImageView image;
	private int FROM_TAG = -1;//从哪个页面跳转过来
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.result_activity);
		auctionId = getIntent().getStringExtra("auctionId");
		
		mTitle = (TitleView)findViewById(R.id.title);
		oneText = (TextView)findViewById(R.id.one_text);
		twoText = (TextView)findViewById(R.id.two_text);
		image = (ImageView)findViewById(R.id.image);
		bottomView = (BottomView)findViewById(R.id.button);
		// The title's back arrow is hidden and replaced by a right-hand text that finishes the
		// page.
		mTitle.hideBack();
		mFinish = mTitle.getRightTextView();
		mFinish.setText("完成");
		mFinish.setTextColor(getResources().getColor(R.color.black));
		mFinish.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		FROM_TAG = getIntent().getIntExtra("from", -1);
		if (FROM_TAG == 1001) {//发布成功
			mTitle.setTitle("发布结果");
			oneText.setText("发布成功");
			twoText.setText("报价单号:"+auctionId);
			bottomView.setBackground(R.color.white);
			// Utils.isHyz decides both the button label here and the activity opened from it in
			// onClick, so the two stay matched.
			if (Utils.isHyz(this)) {
				bottomView.setText("查看报价管理");
			} else {
				bottomView.setText("查看发货管理");
			}
			bottomView.setTextColor(getResources().getColor(R.color.menu_color));
			image.setImageResource(R.drawable.success);
			// Each outcome sends its own broadcast action, so only receivers listening for that
			// action refresh.
			sendBroadcast(new Intent("action.refresh.send.succeed"));
		} else if (FROM_TAG == 1002) {//派车成功
			mTitle.setTitle("派车结果");
			oneText.setText("派车成功");
			twoText.setText("报价单号:"+auctionId);
			bottomView.setBackground(R.color.white);
			bottomView.setText("再次派车");
			bottomView.setTextColor(getResources().getColor(R.color.menu_color));
			image.setImageResource(R.drawable.shunting);
			sendBroadcast(new Intent("action.refresh.send.truck.succeed"));
		} else if (FROM_TAG == 1003) {//审核结果
			mTitle.setTitle("审核结果");
			oneText.setText("托运单已生成");
			twoText.setText("报价单号:"+auctionId);
			bottomView.setBackground(R.color.white);
			bottomView.setText("立即派车");
			bottomView.setTextColor(getResources().getColor(R.color.menu_color));
			image.setImageResource(R.drawable.check);
			sendBroadcast(new Intent("action.refresh.sheng.he.succeed"));
		}
		bottomView.setOnClickListener(this);
		
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.button:

			// 1001 opens the goods management list chosen by isHyz, with from=1; 1002 and 1003
			// both open NewPlanActivity for the same auctionId. Each branch finishes this screen
			// so Back does not return to the result.
			if (FROM_TAG == 1001) {
				Intent intent;
				if (Utils.isHyz(this)) {
					intent = new Intent(ResultActivity.this, SendGoodsManagerActivity.class);
				} else {
					intent = new Intent(ResultActivity.this, HZSendGoodsManagerActivity.class);
				}
				intent.putExtra("from", 1);
				startActivity(intent);
				finish();
			} else if (FROM_TAG == 1002) {
				Intent intent = new Intent(ResultActivity.this, NewPlanActivity.class);
				intent.putExtra("auctionId", auctionId);
				startActivity(intent);
				finish();
			} else if (FROM_TAG == 1003) {
				Intent intent = new Intent(ResultActivity.this, NewPlanActivity.class);
				intent.putExtra("auctionId", auctionId);
				startActivity(intent);
				finish();
			}
			break;

		default:
			break;
		}
	}
}
