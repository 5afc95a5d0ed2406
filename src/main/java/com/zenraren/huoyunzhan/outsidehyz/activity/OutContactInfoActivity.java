/*
 * An activity that adds, edits or views one outside contact, choosing the mode from the integer
 * "tag" extra and working on a single OutClientModel. Add and update check the name, phone and
 * area fields, write them into the model and post it as JSON to the server, while delete posts
 * only the customer id and hzUserId. Each successful call sends a refresh broadcast and closes the
 * screen. The view screen launches a second copy of this activity in update mode with request code
 * 201, and reads back either the edited model or a delete flag.
 */
package com.zenraren.huoyunzhan.outsidehyz.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.zenraren.huoyunzhan.HuoyunzhanApp;
import com.zenraren.huoyunzhan.R;
import com.zenraren.huoyunzhan.activity.BaseActivity;
import com.zenraren.huoyunzhan.activity.NewAddressActivity;
import com.zenraren.huoyunzhan.impl.ChildAfinalHttpCallBack;
import com.zenraren.huoyunzhan.outsidehyz.OutHyzCommon;
import com.zenraren.huoyunzhan.outsidehyz.model.OutClientModel;
import com.zenraren.huoyunzhan.utils.PromptManager;
import com.zenraren.huoyunzhan.utils.Utils;
import com.zenraren.huoyunzhan.view.ItemView;
import com.zenraren.huoyunzhan.view.TitleView;

import net.tsz.afinal.http.AjaxParams;

import org.json.JSONObject;

public class OutContactInfoActivity extends BaseActivity implements View.OnClickListener {

	/**
	 * Mode values carried in the "tag" extra; the view screen also puts LOOK_TAG into the intents
	 * it passes on.
	 */
	public static final int ADD_TAG = 1;
	public static final int UPDATE_TAG = 2;
	public static final int LOOK_TAG = 3;

	private TitleView mTitleView;
	private ItemView mNameItem;
	private ItemView mPhoneItem;
	private ItemView mAddressItem;
	private ItemView mDetailAddItem;
	private Button mDeleteBtn;
	private RelativeLayout mAddPhoneLay;
	/**
	 * 从发弹单页面过来的标志 如果true则添加完后 不需要到查看页面
	 **/
	private boolean isFormActivity;
	/**
	 * Mode read in onCreate with a default of -1, so a missing tag is treated as a non-add mode
	 * and the model is read from the intent.
	 */
	private int mTag;
	/**
	 * The one contact model that every mode reads and writes; onActivityResult replaces it after
	 * an edit.
	 */
	private OutClientModel mClientModel;

	/**
	 * The phone number is typed in two boxes, which Utils.isPhoneNumber joins into a single value
	 * for the model.
	 */
	private EditText mPhoneEdt1, mPhoneEdt2;

	private final String TAG = "OutContactInfoActivity";

	private final String ADD_URL = OutHyzCommon.HOST + "/freightstation/app/outer/customer/write/addCustomer.do?";
	private final String UPDATE_URL = OutHyzCommon.HOST + "/freightstation/app/outer/customer/write/updateCustomer.do";
	private final String DELETE_URL = OutHyzCommon.HOST + "/freightstation/app/outer/customer/write/deleteCustomer.do";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.out_activity_contact_info);
		Intent fIntent = getIntent();
		mTag = fIntent.getIntExtra("tag", -1);

		// In update and view modes the model must arrive as the "clientModel" parcelable; add mode
		// starts from an empty model.
		if (mTag != ADD_TAG) {
			mClientModel = (OutClientModel) fIntent.getParcelableExtra("clientModel");
		} else {
			mClientModel = new OutClientModel();
		}
		isFormActivity = fIntent.getBooleanExtra("sendGoods", false);
		// hzId from the intent always replaces the model's own hzUserId, including a parcelled
		// model.
		mClientModel.setHzUserId(fIntent.getStringExtra("hzId"));
		initView();
	}

	private void initView() {
		mTitleView = (TitleView) findViewById(R.id.title_view);
		mNameItem = (ItemView) findViewById(R.id.name_item);
		mPhoneItem = (ItemView) findViewById(R.id.phone_item);
		mAddressItem = (ItemView) findViewById(R.id.address_item);
		mDetailAddItem = (ItemView) findViewById(R.id.detail_address_item);
		mDeleteBtn = (Button) findViewById(R.id.delete_button);
		mAddPhoneLay = (RelativeLayout) findViewById(R.id.add_phone_lay);
		mPhoneEdt1 = (EditText) findViewById(R.id.phone_edit_1);
		mPhoneEdt2 = (EditText) findViewById(R.id.phone_edit_2);

		mTitleView.setBack(this);
		mTitleView.setTitle("联系人");
		mNameItem.setName("姓名");
		mPhoneItem.setName("电话");
		mAddressItem.setName("联系地址");
		mDetailAddItem.setName("");

		// The tag is read again here with a default of 0, so an unknown or missing tag matches
		// none of the branches and no mode is set up.
		int tag = getIntent().getIntExtra("tag", 0);
		if (tag == ADD_TAG) {
			showAdd();
		} else if (tag == UPDATE_TAG) {
			showUpdate();
		} else if (tag == LOOK_TAG) {
			showLook();
		}
	}

	/** 新增 **/
	private void showAdd() {
		TextView rigTV = mTitleView.getRightTextView();
		rigTV.setText("保存");
		rigTV.setTextColor(getResources().getColor(R.color.menu_color));
		rigTV.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The checks run in order name, phone, area and stop at the first failure, so the
				// model is only partly updated when a later check fails.
				if (TextUtils.isEmpty(mNameItem.getContentEdit())) {
					Toast.makeText(OutContactInfoActivity.this, "请填写客户姓名", Toast.LENGTH_SHORT).show();
					return;
				}
				mClientModel.setCustomerName(mNameItem.getContentEdit());

				String phone = Utils.isPhoneNumber(OutContactInfoActivity.this, mPhoneEdt1.getText().toString(),
						mPhoneEdt2.getText().toString());
				// An empty result from Utils.isPhoneNumber cancels the save, and no toast is shown
				// here.
				if (TextUtils.isEmpty(phone)) {
					return;
				}
				mClientModel.setCellphone(phone);

				// The placeholder text doubles as the "no area chosen" marker, so it must match
				// the text set below and in showUpdate.
				if (mAddressItem.getContentStr().equals("选择所在地区")) {
					Toast.makeText(OutContactInfoActivity.this, "请选择所在地区", Toast.LENGTH_SHORT).show();
					return;
				}
				mClientModel.setCorporationDetailAddr(mDetailAddItem.getContentEdit());

				addContact();
			}
		});
		mNameItem.setContentEditHint("填写姓名");
		// Names are capped at 30 characters in add mode only.
		mNameItem.getmContentEdit().setFilters(new InputFilter[] { new InputFilter.LengthFilter(30) });
		mNameItem.hideArrows();
		mPhoneItem.setVisibility(View.GONE);
		mAddressItem.setContentText("选择所在地区");
		mAddressItem.setOnClickListener(this);
		mDetailAddItem.setContentEditHint("填写详细地址");
		mDetailAddItem.hideArrows();
		mDetailAddItem.showLongLine();
		mDeleteBtn.setVisibility(View.GONE);
	}

	private void addContact() {
		PromptManager.showProgressDialog1(OutContactInfoActivity.this, "加载中");
		AjaxParams params = new AjaxParams();
		// The whole model, including hzUserId and the regionId from the area picker, goes to the
		// server as one JSON string.
		params.put("customerJson", JSON.toJSONString(mClientModel));

		HuoyunzhanApp.getHttpManager().sessionPost(OutContactInfoActivity.this, ADD_URL, params, new ChildAfinalHttpCallBack() {

			@Override
			public void data(String result) {
				// The dialog is closed before parsing, so a reply that cannot be parsed, which is
				// caught below, does not leave it open.
				PromptManager.closeProgressDialog();
				try {
					JSONObject jsonObject = new JSONObject(result);
					boolean success = jsonObject.getBoolean("success");
					if (success) {
						// 新增成功 先发广播刷新列表
						Intent refreshListIntent = new Intent("action.refresh.add.contact");
						// Customer type 2 and the new id from "body" are set before the broadcast,
						// so list screens get a complete model.
						mClientModel.setCustomerType(2);
						mClientModel.setCustomerId(jsonObject.getString("body"));
						refreshListIntent.putExtra("clientModel", mClientModel);
						sendBroadcast(refreshListIntent);

						if (!isFormActivity) {
							// 如果不是从发弹单页面过来的 跳转到查看页面
							refreshListIntent.setClass(OutContactInfoActivity.this, OutContactInfoActivity.class);
							refreshListIntent.putExtra("tag", LOOK_TAG);
							refreshListIntent.putExtra("hzId", mClientModel.getHzUserId());
							startActivity(refreshListIntent);
						}
						// The add screen closes both when a view screen is opened and when the
						// caller was the send-goods page.
						finish();
					} else {
						Toast.makeText(OutContactInfoActivity.this, "添加失败", Toast.LENGTH_SHORT).show();
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}

			@Override
			public void onFailure() {
				// A network failure only closes the dialog, and the user sees no message.
				PromptManager.closeProgressDialog();
			}
		});
	}

	/** 编辑 **/
	private void showUpdate() {
		TextView rigTV = mTitleView.getRightTextView();
		rigTV.setText("保存");
		rigTV.setTextColor(getResources().getColor(R.color.menu_color));
		rigTV.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (TextUtils.isEmpty(mNameItem.getContentEdit())) {
					Toast.makeText(OutContactInfoActivity.this, "请填写客户姓名", Toast.LENGTH_SHORT).show();
					return;
				}
				mClientModel.setCustomerName(mNameItem.getContentEdit());

				String phone = Utils.isPhoneNumber(OutContactInfoActivity.this, mPhoneEdt1.getText().toString(),
						mPhoneEdt2.getText().toString());
				if (TextUtils.isEmpty(phone)) {
					return;
				}
				mClientModel.setCellphone(phone);
				if (mAddressItem.getContentStr().equals("选择所在地区")) {
					Toast.makeText(OutContactInfoActivity.this, "请选择所在地区", Toast.LENGTH_SHORT).show();
					return;
				}
				mClientModel.setCorporationDetailAddr(mDetailAddItem.getContentEdit());
				updateContact();
			}
		});
		int color = getResources().getColor(R.color.black);
		mNameItem.setContentEdit(mClientModel.getCustomerName());
		mNameItem.hideArrows();
		if (mClientModel.getCellphone() != null) {
			// 号码以"-"分成两段时分别填入两个输入框
			String[] phoneArr = mClientModel.getCellphone().split("-");
			if (phoneArr.length == 2) {
				mPhoneEdt1.setText(phoneArr[0]);
				mPhoneEdt2.setText(phoneArr[1]);
			} else {
				mPhoneEdt2.setText(phoneArr[0]);
			}
		}
		mPhoneItem.setVisibility(View.GONE);
		if (mClientModel.getDisplayMultilevelArea() != null) {
			// Dashes are removed for display, so "A-B-C" shows as "ABC", while the model keeps the
			// dashed form.
			mAddressItem.setContentText(mClientModel.getDisplayMultilevelArea().replace("-", ""));
			mAddressItem.setContentTextColor(color);
		} else {
			mAddressItem.setContentText("选择所在地区");
			mAddressItem.setContentTextColor(getResources().getColor(R.color.gray_light));
		}
		mAddressItem.setOnClickListener(this);
		mDetailAddItem.setContentEdit(mClientModel.getCorporationDetailAddr());
		mDetailAddItem.hideArrows();
		mDetailAddItem.showLongLine();
		// The delete button only gets a listener in update mode; add and view modes hide it.
		mDeleteBtn.setOnClickListener(this);
	}

	private void updateContact() {
		PromptManager.showProgressDialog1(OutContactInfoActivity.this, "加载中");
		AjaxParams params = new AjaxParams();
		params.put("customerJson", JSON.toJSONString(mClientModel));
		Log.e("ClientList", UPDATE_URL);

		HuoyunzhanApp.getHttpManager().sessionPost(OutContactInfoActivity.this, UPDATE_URL, params, new ChildAfinalHttpCallBack() {

			@Override
			public void data(String result) {
				PromptManager.closeProgressDialog();
				try {
					JSONObject jsonObject = new JSONObject(result);
					boolean success = jsonObject.getBoolean("success");
					// When success is false, update gives no message and the screen stays open for
					// another try.
					if (success) {
						// 更新成功 先发广播刷新列表
						Intent refreshListIntent = new Intent("action.refresh.update.contact");
						sendBroadcast(refreshListIntent);

						// 把更新后的联系人返回给查看页面
						refreshListIntent = new Intent();
						refreshListIntent.putExtra("tag", LOOK_TAG);
						refreshListIntent.putExtra("clientModel", mClientModel);
						setResult(RESULT_OK, refreshListIntent);
						finish();
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}

			@Override
			public void onFailure() {
				PromptManager.closeProgressDialog();
			}
		});
	}

	/** 删除 **/
	private void deleteContact() {
		PromptManager.showProgressDialog1(OutContactInfoActivity.this, "加载中");
		AjaxParams params = new AjaxParams();
		// Delete sends only the ids, not the JSON model.
		params.put("customerId", mClientModel.getCustomerId());
		params.put("hzUserId", mClientModel.getHzUserId());
		Log.e("ClientList", DELETE_URL);

		HuoyunzhanApp.getHttpManager().sessionPost(OutContactInfoActivity.this, DELETE_URL, params, new ChildAfinalHttpCallBack() {

			@Override
			public void data(String result) {
				PromptManager.closeProgressDialog();
				try {
					JSONObject jsonObject = new JSONObject(result);
					boolean success = jsonObject.getBoolean("success");
					if (success) {
						// 删除成功 先发广播刷新列表
						Intent refreshListIntent = new Intent("action.refresh.delete.contact");
						sendBroadcast(refreshListIntent);

						// 通知上一页面已删除
						refreshListIntent.putExtra("delete", true);
						setResult(RESULT_OK, refreshListIntent);
						finish();
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}

			@Override
			public void onFailure() {
				PromptManager.closeProgressDialog();
			}
		});
	}

	/** 查看 **/
	private void showLook() {
		TextView rigTV = mTitleView.getRightTextView();
		rigTV.setText("编辑");
		// The text colour is not set here, unlike the "保存" buttons in the other modes.
		rigTV.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// 跳转到编辑
				Intent updateIntent = new Intent(OutContactInfoActivity.this, OutContactInfoActivity.class);
				updateIntent.putExtra("tag", UPDATE_TAG);
				updateIntent.putExtra("clientModel", mClientModel);
				updateIntent.putExtra("hzId", mClientModel.getHzUserId());
				// Request code 201 ties the result of the edit screen to the branch in
				// onActivityResult.
				startActivityForResult(updateIntent, 201);
			}
		});
		int color = getResources().getColor(R.color.black);
		mNameItem.setContentText(mClientModel.getCustomerName());
		mNameItem.setContentTextColor(color);
		mNameItem.hideArrows();
		// The phone is shown exactly as stored, dashes included.
		mPhoneItem.setContentText(mClientModel.getCellphone());
		mPhoneItem.setContentTextColor(color);
		mPhoneItem.hideArrows();
		mPhoneItem.showLongLine();
		if (mClientModel.getDisplayMultilevelArea() != null) {
			mAddressItem.setContentText(mClientModel.getDisplayMultilevelArea().replace("-", ""));
			mAddressItem.setContentTextColor(color);
		}
		mAddressItem.hideArrows();
		if (mClientModel.getCorporationDetailAddr() != null) {
			mDetailAddItem.setContentText(mClientModel.getCorporationDetailAddr());
			mDetailAddItem.setContentTextColor(color);
		}
		mDetailAddItem.hideArrows();
		mDetailAddItem.showLongLine();
		// View mode hides the two-box phone input and shows the read-only phone item instead.
		mAddPhoneLay.setVisibility(View.GONE);
		mDeleteBtn.setVisibility(View.GONE);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		// Only add and update modes register this listener on the address item, so view mode never
		// opens the picker.
		case R.id.address_item:// 这里的地址代表客户地址
			Intent addressIntent = new Intent(OutContactInfoActivity.this, NewAddressActivity.class);
			// Request code 200 marks a result from the area picker.
			startActivityForResult(addressIntent, 200);
			break;
		case R.id.delete_button:
			deleteContact();
			break;
		default:
			break;
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent dataIntent) {
		if (resultCode == RESULT_OK) {
			if (requestCode == 200) {
				// The picker returns the dashed area text as "address" and its region id as "id",
				// and both are sent with the next save.
				mClientModel.setDisplayMultilevelArea(dataIntent.getStringExtra("address"));
				mClientModel.setRegionId(dataIntent.getStringExtra("id"));
				mAddressItem.setContentText(mClientModel.getDisplayMultilevelArea().replace("-", ""));
				mAddressItem.setContentTextColor(getResources().getColor(R.color.black));
			} else if (requestCode == 201) {
				// An edit screen that deleted the contact returns delete=true; otherwise the
				// result carries the updated model.
				boolean delete = dataIntent.getBooleanExtra("delete", false);
				if (delete) {
					finish();
				} else {
					// The edited model replaces the current one, and showLook redraws the fields
					// and sets the edit button again.
					mClientModel = (OutClientModel) dataIntent.getParcelableExtra("clientModel");
					showLook();
				}
			}
		}
	}
}
