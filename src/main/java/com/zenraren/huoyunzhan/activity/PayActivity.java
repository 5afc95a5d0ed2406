/*
 * Top-up screen where the user picks an amount from five preset buttons or types one, chooses one
 * of two payment checkboxes and presses pay. onCreate binds the views, reads "isWallet" and, when
 * it is false, shows the "needMoney" extra as the amount; it also posts to info_url with empty
 * params and ignores the reply. pay_money holds the current amount shown in mMoneyTx, and
 * isBtnClick records whether a preset button set it, which decides how the text watcher treats a
 * cleared field. onCheckedChanged keeps the two checkboxes mutually exclusive and records
 * selectType. Pressing pay posts payType "99" to pay_url and, on any reply, opens
 * OffLinePayActivity and finishes.
 */
package com.zenraren.huoyunzhan.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.zenraren.huoyunzhan.HuoyunzhanApp;
import com.zenraren.huoyunzhan.R;
import com.zenraren.huoyunzhan.impl.ChildAfinalHttpCallBack;
import com.zenraren.huoyunzhan.params.GloableParams;
import com.zenraren.huoyunzhan.utils.RegularExpression;
import com.zenraren.huoyunzhan.utils.Utils;
import com.zenraren.huoyunzhan.view.TitleView;

import net.tsz.afinal.http.AjaxParams;

public class PayActivity extends BaseActivity implements
		View.OnClickListener, CompoundButton.OnCheckedChangeListener {

	private TitleView mTitleView;
	/**
	 * Amount as text: "" at start, then the needMoney value, a preset, typed text, or "0" when the
	 * field is cleared outside a preset click.
	 */
	private String pay_money = "";
	private TextView mMoneyTx;
	private CheckBox offline_checkbox, unionpay_checkbox;
	private Button mPayButton;
	private EditText six;
	private RelativeLayout sum_money_layout;
	/**
	 * -1 until a payment checkbox is checked; only logged when pay is pressed.
	 */
	private int selectType = -1;
	/**
	 * True right after a preset button, cleared again as soon as the field holds text.
	 */
	private boolean isBtnClick = false;
	private Button one, two, three, four, five;
	private String info_url = GloableParams.cashier+"/cashier/app/info/deposit.do";
	private String pay_url = GloableParams.cashier+"/cashier/app/trade/deposit.do";
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_pay);
		Intent intent = this.getIntent();
		Bundle bundle = intent.getExtras();
		boolean isWallet = bundle.getBoolean("isWallet",false);
		mTitleView = (TitleView) findViewById(R.id.pay_title);
		mTitleView.setTitle("在线充值");
		mTitleView.setBack(this);
		mMoneyTx = (TextView) findViewById(R.id.money_text);
		offline_checkbox = (CheckBox) findViewById(R.id.off_line_checkbox);
		unionpay_checkbox = (CheckBox) findViewById(R.id.unionpay_checkbox);
		mPayButton = (Button) findViewById(R.id.pay_btn);
		sum_money_layout = (RelativeLayout) findViewById(R.id.sum_money_layout);

		one = (Button)findViewById(R.id.one);
		two = (Button)findViewById(R.id.two);
		three = (Button)findViewById(R.id.three);
		four = (Button)findViewById(R.id.four);
		five = (Button)findViewById(R.id.five);
		six = (EditText)findViewById(R.id.six);

		one.setOnClickListener(this);
		two.setOnClickListener(this);
		three.setOnClickListener(this);
		four.setOnClickListener(this);
		five.setOnClickListener(this);
		mPayButton.setOnClickListener(this);
		if(isWallet){
			sum_money_layout.setVisibility(View.GONE);
		}else{
			// Defaults to 0 when the extra is missing; the double-to-string join shows e.g. "￥
			// 150.5", or "￥ 0.0" for the default.
			double needMoney = getIntent().getDoubleExtra("needMoney", 0);
			pay_money = needMoney+"";
			mMoneyTx.setText("￥ "+ pay_money);
		}
		six.setInputType(8194);
		Utils.getDoubleInputLimitTextWatcher().setEditText(six);
		offline_checkbox.setOnCheckedChangeListener(this);
		unionpay_checkbox.setOnCheckedChangeListener(this);

		AjaxParams params = new AjaxParams();
		// Both callbacks are empty, so this reply never changes the screen.
		HuoyunzhanApp.getHttpManager().sessionPost(getApplicationContext(), info_url, params, new ChildAfinalHttpCallBack() {
			@Override
			public void data(String t) {
			}
			@Override
			public void onFailure() {
			}
		});
		six.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}
			@Override
			public void afterTextChanged(Editable s) {
				// Typing an amount greys all five presets and makes the typed text the amount.
				if(!s.toString().equals("")){
					one.setBackgroundResource(R.drawable.shape_gray_button);
					two.setBackgroundResource(R.drawable.shape_gray_button);
					three.setBackgroundResource(R.drawable.shape_gray_button);
					four.setBackgroundResource(R.drawable.shape_gray_button);
					five.setBackgroundResource(R.drawable.shape_gray_button);
					one.setTextColor(getResources().getColor(R.color.gray));
					two.setTextColor(getResources().getColor(R.color.gray));
					three.setTextColor(getResources().getColor(R.color.gray));
					four.setTextColor(getResources().getColor(R.color.gray));
					five.setTextColor(getResources().getColor(R.color.gray));
					isBtnClick = false;
					if(!isBtnClick){
						pay_money = six.getText().toString();
						mMoneyTx.setText("￥ " + six.getText().toString());
					}

				}else{
					// A cleared field resets the amount to "0" only when no preset set it;
					// setMoney clears the field with isBtnClick already true, so a chosen preset
					// such as "500" survives that clear.
					if(!isBtnClick){
						pay_money = "0";
						mMoneyTx.setText("￥ " + pay_money);
					}
				}
				// When RegularExpression.isPassword matches, the text is replaced by
				// changePassword's result and the cursor moved to the end; setText runs this
				// watcher again on the new text.
				if(RegularExpression.isPassword(s.toString())){
					String str = RegularExpression.changePassword(s.toString());
					six.setText(str);
					six.setSelection(str.length());
				}
			}
		});


	}

	/**
	 * isBtnClick must be set before the field is cleared, because the clear fires
	 * afterTextChanged, which would otherwise overwrite the amount with "0".
	 */
	private void setMoney(String money){
		isBtnClick = true;
		mMoneyTx.setText("￥ " + money);
		six.setText("");
	}

	@Override
	public void onClick(View v) {
		// Each preset highlights its own button, greys the other four and sets the amount: one
		// 100, two 500, three 1000, four 2000, five 5000.
		switch (v.getId()) {
			case R.id.five:
				five.setBackgroundResource(R.drawable.shape_pressed);
				two.setBackgroundResource(R.drawable.shape_gray_button);
				three.setBackgroundResource(R.drawable.shape_gray_button);
				four.setBackgroundResource(R.drawable.shape_gray_button);
				one.setBackgroundResource(R.drawable.shape_gray_button);
				five.setTextColor(getResources().getColor(R.color.white));
				one.setTextColor(getResources().getColor(R.color.gray));
				two.setTextColor(getResources().getColor(R.color.gray));
				three.setTextColor(getResources().getColor(R.color.gray));
				four.setTextColor(getResources().getColor(R.color.gray));
				pay_money="5000";
				setMoney(pay_money);
				break;
			case R.id.four:
				four.setBackgroundResource(R.drawable.shape_pressed);
				two.setBackgroundResource(R.drawable.shape_gray_button);
				three.setBackgroundResource(R.drawable.shape_gray_button);
				one.setBackgroundResource(R.drawable.shape_gray_button);
				five.setBackgroundResource(R.drawable.shape_gray_button);
				four.setTextColor(getResources().getColor(R.color.white));
				one.setTextColor(getResources().getColor(R.color.gray));
				two.setTextColor(getResources().getColor(R.color.gray));
				three.setTextColor(getResources().getColor(R.color.gray));
				five.setTextColor(getResources().getColor(R.color.gray));
				pay_money="2000";
				setMoney(pay_money);
				break;
			case R.id.three:
				three.setBackgroundResource(R.drawable.shape_pressed);
				two.setBackgroundResource(R.drawable.shape_gray_button);
				one.setBackgroundResource(R.drawable.shape_gray_button);
				four.setBackgroundResource(R.drawable.shape_gray_button);
				five.setBackgroundResource(R.drawable.shape_gray_button);
				three.setTextColor(getResources().getColor(R.color.white));
				one.setTextColor(getResources().getColor(R.color.gray));
				two.setTextColor(getResources().getColor(R.color.gray));
				four.setTextColor(getResources().getColor(R.color.gray));
				five.setTextColor(getResources().getColor(R.color.gray));
				pay_money="1000";
				setMoney(pay_money);
				break;
			case R.id.two:
				two.setBackgroundResource(R.drawable.shape_pressed);
				one.setBackgroundResource(R.drawable.shape_gray_button);
				three.setBackgroundResource(R.drawable.shape_gray_button);
				four.setBackgroundResource(R.drawable.shape_gray_button);
				five.setBackgroundResource(R.drawable.shape_gray_button);
				two.setTextColor(getResources().getColor(R.color.white));
				one.setTextColor(getResources().getColor(R.color.gray));
				three.setTextColor(getResources().getColor(R.color.gray));
				four.setTextColor(getResources().getColor(R.color.gray));
				five.setTextColor(getResources().getColor(R.color.gray));
				pay_money="500";
				setMoney(pay_money);
				break;
			case R.id.one:
				one.setBackgroundResource(R.drawable.shape_pressed);
				two.setBackgroundResource(R.drawable.shape_gray_button);
				three.setBackgroundResource(R.drawable.shape_gray_button);
				four.setBackgroundResource(R.drawable.shape_gray_button);
				five.setBackgroundResource(R.drawable.shape_gray_button);
				one.setTextColor(getResources().getColor(R.color.white));
				two.setTextColor(getResources().getColor(R.color.gray));
				three.setTextColor(getResources().getColor(R.color.gray));
				four.setTextColor(getResources().getColor(R.color.gray));
				five.setTextColor(getResources().getColor(R.color.gray));
				pay_money="100";
				setMoney(pay_money);
				break;
			case R.id.pay_btn: //支付按钮逻辑
				// Nothing is sent until one payment type is checked; a toast asks for it instead.
				if(!offline_checkbox.isChecked() && !unionpay_checkbox.isChecked()){
					Toast.makeText(getApplicationContext(), "请选择支付类型",
							Toast.LENGTH_SHORT).show();
				}else{
					Log.i("lihe", "支付类型==="+selectType);
					AjaxParams params = new AjaxParams();
					params.put("payType","99");
					// The request carries only payType; the amount and selectType are not part of
					// it.
					HuoyunzhanApp.getHttpManager().sessionPost(getApplicationContext(), pay_url, params, new ChildAfinalHttpCallBack() {
						@Override
						public void data(String t) {
							// Any data reply, whatever its content, leads to OffLinePayActivity
							// and closes this screen; onFailure does nothing, so the user stays
							// here.
							Intent intent = new Intent(PayActivity.this, OffLinePayActivity.class);
							PayActivity.this.startActivity(intent);
							PayActivity.this.finish();
						}

						@Override
						public void onFailure() {
						}
					});
				}
				break;
		}
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

		switch (buttonView.getId()) {
		case R.id.off_line_checkbox:
			// Checking one box unchecks the other, which calls this listener again with isChecked
			// false and changes nothing, so selectType keeps the box checked last; unchecking a
			// box by hand leaves selectType unchanged.
			if(isChecked){
				selectType = 99;
				unionpay_checkbox.setChecked(false);
			}
			break;
		case R.id.unionpay_checkbox:
			if(isChecked){
				selectType = 3;
				offline_checkbox.setChecked(false);
			}
			break;
        default:
            break;
		}
	}


}
