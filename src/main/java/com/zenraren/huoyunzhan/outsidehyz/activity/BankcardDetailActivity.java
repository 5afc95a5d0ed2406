/*
 * Shows one bank card. onCreate inflates the layout and calls init, which wires the views, sets
 * the title and back action, then fills the texts from the BankcardModel passed in the starting
 * Intent.
 */
package com.zenraren.huoyunzhan.outsidehyz.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.zenraren.huoyunzhan.R;
import com.zenraren.huoyunzhan.activity.BaseActivity;
import com.zenraren.huoyunzhan.hzrestruct.bean.BankcardModel;
import com.zenraren.huoyunzhan.view.TitleView;

/**
 * 银行卡详情：银行名称、卡类型、卡号（只显示后四位）
 */
public class BankcardDetailActivity extends BaseActivity {

	private TitleView title;
	private TextView bankNameText, cardNameText, cardNumberText;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.bankcard_detail_activity);
		init();
	}

	private void init() {
		title = (TitleView) findViewById(R.id.bankcard_detail_title);
		bankNameText = (TextView) findViewById(R.id.bank_name_text);
		cardNameText = (TextView) findViewById(R.id.card_name_text);
		cardNumberText = (TextView) findViewById(R.id.card_number_text);

		title.setTitle("银行卡详情");
		title.setBack(this);

		// Callers must put a BankcardModel under this key, because it is used below without a null
		// check.
		BankcardModel model = (BankcardModel) getIntent().getSerializableExtra("bankcardModel");
		bankNameText.setText(model.getBankTypeText());
		cardNameText.setText(model.getBankCardTypeText());
		String bankNo = model.getBankNumber();
		// The last four characters are appended to a fixed mask, so "1234567890123456" shows as
		// "**** **** **** 3456". A null number or one shorter than four characters leaves the text
		// view as the layout set it.
		if (bankNo != null && bankNo.length() >= 4) {
			cardNumberText.setText("**** **** **** " + bankNo.substring(bankNo.length() - 4));
		}
	}
}
