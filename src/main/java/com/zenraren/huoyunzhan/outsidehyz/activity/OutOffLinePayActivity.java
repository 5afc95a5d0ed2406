/*
 * Shows the account for an offline payment as fixed rows built in onCreate, each an ItemView with
 * a label and black content text. The phone row dials when tapped, and the button returns to the
 * outer station's main screen and closes this one.
 */
package com.zenraren.huoyunzhan.outsidehyz.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.zenraren.huoyunzhan.R;
import com.zenraren.huoyunzhan.activity.BaseActivity;
import com.zenraren.huoyunzhan.utils.Utils;
import com.zenraren.huoyunzhan.view.ItemView;
import com.zenraren.huoyunzhan.view.TitleView;

/**
 * 外部货运站线下支付：选择线下银行（支付方式 99）后打开，显示收款账户，完成后回到首页
 */
public class OutOffLinePayActivity extends BaseActivity {

	private TitleView mTitle;
	private ItemView company_item, bank_item, tel_item, account_item;
	private Button mOk;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.hz_off_line_activity);

		mTitle = (TitleView) findViewById(R.id.off_line_title);
		mTitle.setTitle("线下支付");
		mTitle.setBack(this);

		// Each info row gets the same four calls: label, content text, black content color, and
		// hidden arrow.
		company_item = (ItemView) findViewById(R.id.company_item);
		company_item.setName("公司名称");
		company_item.setContentText("示例公司");
		company_item.setContentTextColor(getResources().getColor(R.color.black));
		company_item.hideArrows();

		bank_item = (ItemView) findViewById(R.id.bank_item);
		bank_item.setName("开户行");
		bank_item.setContentText("示例银行示例支行");
		bank_item.setContentTextColor(getResources().getColor(R.color.black));
		bank_item.hideArrows();

		account_item = (ItemView) findViewById(R.id.account_item);
		account_item.setName("账户号");
		account_item.setContentText("00000000000000000");
		account_item.setContentTextColor(getResources().getColor(R.color.black));
		account_item.hideArrows();

		tel_item = (ItemView) findViewById(R.id.tel_item);
		tel_item.setName("联系客服");
		tel_item.setContentText("400-0000-000");
		tel_item.setContentTextColor(getResources().getColor(R.color.black));
		// This row keeps its right image and swaps it for a call icon instead of hiding it, since
		// tapping the row places a call.
		tel_item.getRightImage().setImageResource(R.drawable.call);
		tel_item.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Dials the same literal that the row displays, so the two strings must be changed
				// together.
				Utils.call(OutOffLinePayActivity.this, "400-0000-000");
			}
		});

		mOk = (Button) findViewById(R.id.ok_btn);
		mOk.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// 完成：回到外部货运站首页
				Intent intent = new Intent(OutOffLinePayActivity.this, OutMainActivity.class);
				// The flag is read by OutMainActivity; finish() then removes this screen so Back
				// does not return to it.
				intent.putExtra("toHome", true);
				startActivity(intent);
				finish();
			}
		});
	}
}
