/*
 * Lets the user confirm goods arrival for a transport task by entering the real delivered amount
 * and posting it to the server. The caller passes a Bundle whose taskId, amount, unit and unitText
 * strings drive the form: unit picks integer or decimal input, and amount pre-fills the field.
 * Pressing OK validates the amount, picks one of two endpoints and posts it. On a success reply
 * the optional ICallBack gets true and the dialog closes; otherwise it gets false and the dialog
 * stays open. showDialog is a helper that shows any dialog bottom-aligned at full display width.
 */
package com.zenraren.huoyunzhan.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.InputType;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.zenraren.huoyunzhan.HuoyunzhanApp;
import com.zenraren.huoyunzhan.R;
import com.zenraren.huoyunzhan.impl.ChildAfinalHttpCallBack;
import com.zenraren.huoyunzhan.impl.ICallBack;
import com.zenraren.huoyunzhan.params.GloableParams;
import com.zenraren.huoyunzhan.utils.PromptManager;
import com.zenraren.huoyunzhan.utils.Utils;

import net.tsz.afinal.http.AjaxParams;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 物流订单确认到货弹窗公用类
 */
public class GoodsArriveDialog extends Dialog {

	private TextView unit_text;
	private EditText number_edit;

	/**
	 * This default is overwritten from the bundle's unit in initView, and that value must not be
	 * null because equals is called on it.
	 */
	private String SETTLE_UNIT_TYPE = "T";
	private ImageView mCloseImg;
	private Button cancel;
	private Button ok;
	private Bundle mBundle;
	private Activity mContext;
	private String hyz_url = GloableParams.HOST + "/freightstation/app/outer/owner/transOrderWrite/uploadArriveProof.do?";
	private String hz_url = GloableParams.HOST + "/app/transOrderWrite/uploadArriveProof.do?";
	/**
	 * Stays null when the three-argument constructor is used, and results are then reported only
	 * by toast and dismissal.
	 */
	private ICallBack mCallBack;

	public GoodsArriveDialog(Activity context, int theme, Bundle bundle) {
		super(context, theme);
		mContext = context;
		mBundle = bundle;
	}

	public GoodsArriveDialog(Activity context, int theme, Bundle bundle,ICallBack callBack) {
		super(context, theme);
		mContext = context;
		mBundle = bundle;
		mCallBack = callBack;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initView();
		this.setCanceledOnTouchOutside(true);

	}

	private void initView() {
		this.setContentView(R.layout.arrive_dialog);
		mCloseImg = (ImageView) findViewById(R.id.close_image);
		number_edit = (EditText) findViewById(R.id.number_edit);
		number_edit.setText(mBundle.getString("amount"));
		cancel = (Button) findViewById(R.id.cancel);
		ok = (Button) findViewById(R.id.ok);
		unit_text = (TextView) findViewById(R.id.unit_text);
		unit_text.setText(mBundle.getString("unitText"));
		SETTLE_UNIT_TYPE = mBundle.getString("unit");
		// Unit types counted in whole numbers get integer-only input, and every other unit accepts
		// decimals.
		if (SETTLE_UNIT_TYPE.equals("PIECE")|| SETTLE_UNIT_TYPE.equals("TRUCK")|| SETTLE_UNIT_TYPE.equals("TRIP")) {
			number_edit.setInputType(InputType.TYPE_CLASS_NUMBER);
		} else {// 支持2位小数数量
			number_edit.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
			Utils.getDoubleInputLimitTextWatcher().setEditText(number_edit);
		}
		// Places the cursor after the pre-filled amount, which must therefore be present in the
		// bundle.
		number_edit.setSelection(mBundle.getString("amount").length());

		mCloseImg.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
			}
		});
		cancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
			}
		});
		ok.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				arriveSuccess();
			}
		});

	}

	// 到货成功
	private void arriveSuccess() {
		AjaxParams params = new AjaxParams();
		params.put("transitTaskId", mBundle.getString("taskId"));
		// Empty text and any amount that parses to zero, such as "0.00", are rejected with the
		// same toast before anything is sent.
		if (number_edit.getText().toString().equals("")) {
			Toast.makeText(mContext, "请填写运量", Toast.LENGTH_SHORT).show();
			return;
		} else {
			if (Double.valueOf(number_edit.getText().toString()) == 0) {
				Toast.makeText(mContext, "请填写运量", Toast.LENGTH_SHORT).show();
				return;
			}
		}
		params.put("realAmount", number_edit.getText().toString());

		String url = "";
		// Utils.isHyz decides between the freightstation owner endpoint and the plain app
		// endpoint.
		if (Utils.isHyz(mContext)) {
			url = hyz_url;
		} else {
			url = hz_url;
		}
		HuoyunzhanApp.getHttpManager().sessionPost(mContext, url, params,
				new ChildAfinalHttpCallBack() {
					@Override
					public void data(String t) {
						PromptManager.closeProgressDialog();
						try {
							JSONObject jo = new JSONObject(t);
							if (jo.getBoolean("success")) {
								if (mCallBack != null) {
									mCallBack.success(true);
								}
								dismiss();
							} else {
								if (mCallBack != null) {
									mCallBack.success(false);
								}
								Toast.makeText(mContext, "失败", Toast.LENGTH_SHORT).show();
							}
						} catch (JSONException e) {
							e.printStackTrace();
						}
					}

					@Override
					public void onFailure() {
						PromptManager.closeProgressDialog();
					}

				});
	}

	public void showDialog(Dialog dialog) {
		dialog.show();
		// Attributes are changed after show so that the window exists; the dialog is pinned to the
		// bottom and widened to the display width in pixels.
		Display display = mContext.getWindowManager().getDefaultDisplay();
		WindowManager.LayoutParams p = dialog.getWindow().getAttributes();
		p.gravity = Gravity.BOTTOM;
		p.width = display.getWidth();
		dialog.getWindow().setAttributes(p);
	}

}
