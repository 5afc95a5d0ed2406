/*
 * Lets the user set the company name. The title bar's confirm button sends the entered text to the
 * server and, once a response arrives, returns the name to the caller and closes. An empty field
 * shows a toast and sends nothing.
 */
package com.zenraren.huoyunzhan.outsidehyz.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.zenraren.huoyunzhan.HuoyunzhanApp;
import com.zenraren.huoyunzhan.R;
import com.zenraren.huoyunzhan.activity.BaseActivity;
import com.zenraren.huoyunzhan.impl.ChildAfinalHttpCallBack;
import com.zenraren.huoyunzhan.outsidehyz.OutHyzCommon;
import com.zenraren.huoyunzhan.utils.PromptManager;
import com.zenraren.huoyunzhan.view.TitleView;

import net.tsz.afinal.http.AjaxParams;

/**
 * @Title:设置公司名字
 * 
 */
public class OutCompanyNameActivity extends BaseActivity {
	private TitleView mTitle;
	private EditText mCompanyNameEdit;
	private String url = OutHyzCommon.HOST + "/freightstation/app/outer/userSetting/updateCorporationName.do";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.out_company_name_activity);
		mTitle = (TitleView) findViewById(R.id.company_name_title);
		mTitle.setBack(this);
		mTitle.setTitle("公司名称");
		mCompanyNameEdit = (EditText) findViewById(R.id.company_edit);
		TextView rightTextView = mTitle.getRightTextView();
		rightTextView.setText("确定");
		rightTextView.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Only an exactly empty field is rejected; text made of spaces is sent as the
				// name.
				if(mCompanyNameEdit.getText().toString().equals("")){
					Toast.makeText(OutCompanyNameActivity.this, "请填写公司名称", Toast.LENGTH_SHORT).show();
					return;
				}
				PromptManager.showProgressDialog1(OutCompanyNameActivity.this, "请稍等");
				AjaxParams params = new AjaxParams();
				params.put("corporationName", mCompanyNameEdit.getText().toString());
				HuoyunzhanApp.getHttpManager().sessionPost(OutCompanyNameActivity.this, url, params, new ChildAfinalHttpCallBack() {
					
					@Override
					public void onFailure() {
						PromptManager.closeProgressDialog();
					}
					
					// Any response counts as success; its body is not inspected. The result
					// carries the edit text under the key "companeName", which the caller must
					// read with that exact spelling.
					@Override
					public void data(String data) {
						PromptManager.closeProgressDialog();
						Intent intent = new Intent();
						intent.putExtra("companeName", mCompanyNameEdit.getText().toString());
						setResult(RESULT_OK, intent);
						finish();
						
					}
				});
			}
		});
	}

}
