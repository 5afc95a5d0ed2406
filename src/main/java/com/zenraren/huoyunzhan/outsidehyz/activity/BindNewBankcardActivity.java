/*
 * Screen that collects a cardholder name, card number and opening bank name, and posts them to the
 * bank-card create endpoint. A click on the bind button runs inputJudge, which copies the three
 * fields into members. Only if that passes does binkBankcard send those members as form parameters
 * through the session HTTP manager. On any data callback the screen broadcasts
 * action.bind_new_bankcard so listeners can refresh, then closes. On failure it only dismisses the
 * progress dialog and stays open for another try.
 */
package com.zenraren.huoyunzhan.outsidehyz.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.zenraren.huoyunzhan.HuoyunzhanApp;
import com.zenraren.huoyunzhan.R;
import com.zenraren.huoyunzhan.activity.BaseActivity;
import com.zenraren.huoyunzhan.impl.ChildAfinalHttpCallBack;
import com.zenraren.huoyunzhan.outsidehyz.OutHyzCommon;
import com.zenraren.huoyunzhan.utils.PromptManager;
import com.zenraren.huoyunzhan.view.TitleView;

import net.tsz.afinal.http.AjaxParams;

public class BindNewBankcardActivity extends BaseActivity implements
		OnClickListener {

	private TitleView title;
	private RelativeLayout bindFailedLayout;
	private EditText mName, cardNumberEdit,mOpenBankName;
	private Button bindButton;

	/**
	 * Filled by inputJudge and read by binkBankcard, so the request always carries the values from
	 * the last validation.
	 */
	private String cardUserName = "";
	private String cardNumber = "";
	private String openBankName = "";
	private final String bindCardUrl = OutHyzCommon.HOST
			+ "/freightstation/app/wallet/bankCard/create.do";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.bind_new_bankcard_activity);
		init();
	}

	private void init() {
		title = (TitleView) findViewById(R.id.add_bank_card_title);
		bindFailedLayout = (RelativeLayout) findViewById(R.id.bind_failed_layout);
		mName = (EditText) this.findViewById(R.id.name);
		cardNumberEdit = (EditText) findViewById(R.id.bankcard_number_edittext);
		mOpenBankName = (EditText) this.findViewById(R.id.bankcard_info_edittext);
		bindButton = (Button) findViewById(R.id.bind_button);

		title.setTitle("添加银行卡");
		title.setBack(this);

		bindButton.setOnClickListener(this);
	}

	/**
	 * Returns false if reading any field throws, or if the name or card number is empty; the bank
	 * name may be blank and is then sent as an empty string.
	 */
	private boolean inputJudge() {
		try {
			cardUserName = mName.getText().toString();
			cardNumber = cardNumberEdit.getText().toString();
			openBankName = mOpenBankName.getText().toString();
		} catch (Exception e) {
			return false;
		}

		if (cardNumber.equals("") || cardUserName.equals("")) {
			Toast.makeText(this, "请填写持卡人姓名及卡号", Toast.LENGTH_SHORT).show();
			return false;
		}
		return true;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.bind_button:
			if (inputJudge()) {
				binkBankcard();
			}
			break;
		}
	}

	private void binkBankcard() {
		final PromptManager mPromptManager = new PromptManager();
		PromptManager.showProgressDialog1(this, "正在提交");

		AjaxParams params = new AjaxParams();
		params.put("userName", cardUserName);
		params.put("bankNumber", cardNumber);
		params.put("openBankName", openBankName);

		// The response text is not inspected, so any call to data counts as a successful bind.
		HuoyunzhanApp.getHttpManager().sessionPost(this, bindCardUrl, params,
				new ChildAfinalHttpCallBack() {
					@Override
					public void data(String t) {
						PromptManager.closeProgressDialog();
						Intent i = new Intent();
						i.setAction("action.bind_new_bankcard");
						sendBroadcast(i);
						finish();
					}

					public void onFailure() {
						PromptManager.closeProgressDialog();
					};
				});
	}
}
