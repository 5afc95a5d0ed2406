/*
 * Lets the user pick a start and an end date from bottom-anchored date dialogs, then validates
 * them. It returns both dates to the calling screen as RESULT_OK extras.
 */
package com.zenraren.huoyunzhan.outsidehyz.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import com.zenraren.huoyunzhan.R;
import com.zenraren.huoyunzhan.activity.BaseActivity;
import com.zenraren.huoyunzhan.dialog.DateDialog;
import com.zenraren.huoyunzhan.impl.SetDateCallBack;
import com.zenraren.huoyunzhan.utils.Utils;
import com.zenraren.huoyunzhan.view.BottomView;
import com.zenraren.huoyunzhan.view.TitleView;

/** 
 * @Desc 明细查询界面
 */
public class OutHyzDetailsQueryActivity extends BaseActivity implements View.OnClickListener{
	
	private TitleView mTitle;
	/**
	 * Both views start out showing placeholder prompts; the OK branch compares against that text
	 * to tell whether a date was picked.
	 */
	private TextView mStartDate,mEndDate;
	private BottomView mOk;
	private com.zenraren.huoyunzhan.dialog.DateDialog mDateDialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.outhyz_details_query_activity);
		mTitle = (TitleView) findViewById(R.id.details_query_title);
		mOk = (BottomView) findViewById(R.id.ok);
		mTitle.setBack(this);
		mTitle.setTitle("明细查询");
		mOk.setText("确定");
		mOk.setTextColor(getResources().getColor(R.color.white));
		
		mStartDate = (TextView) findViewById(R.id.start_date);
		mEndDate = (TextView) findViewById(R.id.end_date);
		mStartDate.setOnClickListener(this);
		mEndDate.setOnClickListener(this);
		mOk.setOnClickListener(this);
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.start_date:
			// The callback writes the picked time in short format and turns the text black, so it
			// no longer reads as a placeholder.
			mDateDialog = new com.zenraren.huoyunzhan.dialog.DateDialog(OutHyzDetailsQueryActivity.this, R.style.data_filling_dialog, new SetDateCallBack() {

				@Override
				public void date(long date) {
					String time = Utils.getFormateDateTimeShort(date);
					mStartDate.setText(time);
					mStartDate.setTextColor(getResources().getColor(R.color.black));
				}
			} , "chengyunqi", "选择起始日期");
			showDialog(mDateDialog);
			break;
		case R.id.end_date:
			mDateDialog = new com.zenraren.huoyunzhan.dialog.DateDialog(OutHyzDetailsQueryActivity.this, R.style.data_filling_dialog, new SetDateCallBack() {

				@Override
				public void date(long date) {
					String time = Utils.getFormateDateTimeShort(date);
					mEndDate.setText(time);
					mEndDate.setTextColor(getResources().getColor(R.color.black));
				}
			} , "chengyunqi", "选择截止日期");
			showDialog(mDateDialog);
			break;
		case R.id.ok:
			String startDate = mStartDate.getText().toString();
			String endDate = mEndDate.getText().toString();
			
			// The placeholder still being present means no start date was chosen.
			if(mStartDate.getText().toString().equals("选择起始日期")){
				Toast.makeText(this, "请选择起始日期", Toast.LENGTH_SHORT).show();
				return;
			}
			
			if(mEndDate.getText().toString().equals("选择截止日期")){
				Toast.makeText(this, "请选择截止日期", Toast.LENGTH_SHORT).show();
				return;
			}
			
			// Both strings are parsed back before comparing; equal dates pass, and only a start
			// later than the end is rejected.
			if (Utils.getTimeShortStringToDate(startDate) > Utils.getTimeShortStringToDate(endDate)) {
				Toast.makeText(this, "开始日期不能晚于截止日期", Toast.LENGTH_SHORT).show();
				return;
			}
			
			Intent intent = new Intent();
			intent.putExtra("startDate", startDate);
			intent.putExtra("endDate", endDate);
			// The caller receives the dates as the same short-format strings shown on screen.
			setResult(RESULT_OK,intent);
			finish();
			
			break;
		}
	}
	
	/**
	 * Shows the dialog, then pins its window to the bottom of the screen and stretches it to the
	 * full display width.
	 */
	private void showDialog(Dialog dialog) {
		dialog.show();

		// 获取屏幕尺寸
		Display d = getWindowManager().getDefaultDisplay();
		WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
		layoutParams.gravity = Gravity.BOTTOM;
		layoutParams.width = d.getWidth();
		dialog.getWindow().setAttributes(layoutParams);
	}	
	
	
}
