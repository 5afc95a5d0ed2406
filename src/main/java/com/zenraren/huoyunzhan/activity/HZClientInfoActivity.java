/*
 * Adds, edits or displays one customer record, depending on an integer mode extra read when the
 * screen is created. initData picks the model: a new one for adding, or the parcel passed in the
 * intent for the other modes. initView binds the views and hands off to showAdd, showUpdate or
 * showLook, each of which sets up the title button, the fields and the click handlers. Saving
 * copies the field values into the shared mClientModel and posts it as JSON. Outcomes reach other
 * screens as broadcasts, and reach the launching screen through setResult, which onActivityResult
 * reads back.
 */
package com.zenraren.huoyunzhan.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.zenraren.huoyunzhan.HuoyunzhanApp;
import com.zenraren.huoyunzhan.R;
import com.zenraren.huoyunzhan.dialog.DeleteDialog;
import com.zenraren.huoyunzhan.impl.ChildAfinalHttpCallBack;
import com.zenraren.huoyunzhan.model.HZClientModel;
import com.zenraren.huoyunzhan.params.GloableParams;
import com.zenraren.huoyunzhan.utils.PromptManager;
import com.zenraren.huoyunzhan.utils.Utils;
import com.zenraren.huoyunzhan.hzrestruct.view.CircleImageView;
import com.zenraren.huoyunzhan.view.ItemView;
import com.zenraren.huoyunzhan.view.TitleView;

import net.tsz.afinal.FinalBitmap;
import net.tsz.afinal.http.AjaxParams;

import org.json.JSONObject;

/**
 * 货运栈货源客户信息
 */
public class HZClientInfoActivity extends BaseActivity implements OnClickListener {

	/**
	 * Mode values, read from the intent extra whose key is TAG; each one selects which show method
	 * configures the screen.
	 */
	public static final int ADD_TAG = 1;
	public static final int UPDATE_TAG = 2;
	public static final int LOOK_TAG = 3;
	/**
	 * Extra key for the mode; the literal "tag" used when launching this screen again is the same
	 * string.
	 */
	public static final String TAG = "tag";

	/**
	 * Request codes checked in onActivityResult; the literal 201 passed in showLook equals
	 * TO_UPDATE, so that result is matched.
	 */
	public final int TO_ADDRESS = 200;
	public final int TO_UPDATE = 201;

	private final String ADD_URL = GloableParams.HOST
			+ "/app/uic/customer/customerWriterController/addCustomer.do";

	private final String UPDATE_URL = GloableParams.HOST
			+ "/app/uic/customer/customerWriterController/updateHzCustomer.do";

	private final String DELETE_URL = GloableParams.HOST
			+ "/app/uic/customer/customerWriterController/deleteHzCustomer.do";

	private TitleView mTitleView;
	private CircleImageView mHeadImg;
	private EditText mPhoneEdt1, mPhoneEdt2, mNameEdt, mName2Edt;// 联系电话1/联系电话2/姓名1/姓名2
	private View mView;// 隐藏分隔线

	private ImageView mPhoneImg;// 拨打电话按钮
	private ItemView mCompany, mAddress, mDetailAddress;//单位名称、单位地址、详细地址
	private Button mDeleteBtn;// 删除货源客户
	/**
	 * When the extra is missing, the default of -1 matches no mode, so none of the show methods
	 * runs and the views stay unconfigured.
	 */
	private int mTag;// 1--添加货源客户，2--编辑货源客户，3--查看货源客户
	/**
	 * Shared by every mode: the save handlers and onActivityResult change it, and the add and
	 * update requests send it whole.
	 */
	private HZClientModel mClientModel;
	/**
	 * From the boolean extra "activity", default false; when true, a successful add only closes
	 * this screen instead of also opening the new record in view mode.
	 */
	private boolean isFormActivity;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.hz_activity_client_info);
		initData();
		initView();
	}

	private void initData() {
		Intent intent = getIntent();
		mTag = intent.getIntExtra(TAG,-1);
		// In edit and view mode the caller must put the record under "clientModel", because the
		// show methods read it without a null check.
		if(mTag != ADD_TAG){
			mClientModel=intent.getParcelableExtra("clientModel");
		}else{
			mClientModel = new HZClientModel();
		}
		
		isFormActivity=intent.getBooleanExtra("activity", false);
	}

	private void initView() {
		mTitleView = (TitleView) findViewById(R.id.title_view);
		mHeadImg = (CircleImageView) findViewById(R.id.head_image);
		mNameEdt = (EditText) findViewById(R.id.client_name);
		mPhoneImg = (ImageView) findViewById(R.id.phone_image);
		mName2Edt = (EditText) findViewById(R.id.client_name_2);
		mCompany=(ItemView)findViewById(R.id.client_company);
		mAddress=(ItemView)findViewById(R.id.client_address);
		mDetailAddress=(ItemView)findViewById(R.id.client_detail_address);
		mDeleteBtn = (Button) findViewById(R.id.delete_button);
		// The name field is made multi-line and top-aligned, so long names wrap instead of
		// scrolling sideways.
		mNameEdt.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);//多行输入
		
		mPhoneEdt1 = (EditText) findViewById(R.id.phone_edit_1);
		mPhoneEdt2 = (EditText) findViewById(R.id.phone_edit_2);
		mView = findViewById(R.id.view);
		mNameEdt.setGravity(Gravity.TOP);
		mNameEdt.setSingleLine(false); //显示多行
		mNameEdt.setHorizontallyScrolling(false);
		
		// Calls exactly one setup method, after every view field has been bound, since each of
		// them uses those views.
		if (mTag == ADD_TAG) {
			showAdd();
		} else if (mTag == UPDATE_TAG) {
			showUpdate();
		} else if (mTag == LOOK_TAG) {
			showLook();
		}
	}

	/**
	 * 添加
	 */
	private void showAdd() {
		mTitleView.setBack(this);
		mTitleView.setTitle("添加客户");
		TextView rightTextView=mTitleView.getRightTextView();
		rightTextView.setText("完成");
		rightTextView.setTextColor(getResources().getColor(R.color.menu_color));
		rightTextView.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// A name is required; saving stops before the model is touched when the field is
				// empty.
				if(TextUtils.isEmpty(mNameEdt.getText().toString())){
					Toast.makeText(HZClientInfoActivity.this,"请填写客户姓名",Toast.LENGTH_SHORT).show();
					return;
				}
				mClientModel.setCustomerName(mNameEdt.getText().toString());
				// Utils.isPhoneNumber combines the two phone fields into one string; an empty
				// result ends the save with nothing sent.
				String phone=Utils.isPhoneNumber(HZClientInfoActivity.this, mPhoneEdt1.getText().toString(), mPhoneEdt2.getText().toString());
				if(TextUtils.isEmpty(phone)){
					return;
				}
				mClientModel.setCellphone(phone);
				mClientModel.setSubUserNick(mName2Edt.getText().toString());
				// The region is not read here; it reaches the model only through the address
				// picker result in onActivityResult.
				mClientModel.setCorporation(mCompany.getContentEdit());
				mClientModel.setCorporationDetailAddr(mDetailAddress.getContentEdit());
				addClient();
			}
		});
		mPhoneImg.setVisibility(View.GONE);
		mDeleteBtn.setVisibility(View.GONE);
		mCompany.setName("单位名称");
		mCompany.setContentEditHint("填写客户单位名称（选填）");
		mCompany.hideArrows();
		mAddress.setName("单位地址");
		mAddress.setContentText("选择所在地区（选填）");
		mAddress.setOnClickListener(this);
		mDetailAddress.setName("");
		mDetailAddress.setContentEditHint("填写详细地址");
		mDetailAddress.hideArrows();
		
	}

	/**
	 * 编辑
	 */
	private void showUpdate() {
		mTitleView.setBack(this);
		mTitleView.setTitle("客户信息");
		TextView rightTextView=mTitleView.getRightTextView();
		rightTextView.setText("完成");
		rightTextView.setTextColor(getResources().getColor(R.color.menu_color));
		rightTextView.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if(TextUtils.isEmpty(mNameEdt.getText().toString())){
					Toast.makeText(HZClientInfoActivity.this,"请填写客户姓名",Toast.LENGTH_SHORT).show();
					return;
				}
				mClientModel.setCustomerName(mNameEdt.getText().toString());
				String phone=Utils.isPhoneNumber(HZClientInfoActivity.this, mPhoneEdt1.getText().toString(), mPhoneEdt2.getText().toString());
				if(TextUtils.isEmpty(phone)){
					return;
				}
				mClientModel.setCellphone(phone);
				mClientModel.setSubUserNick(mName2Edt.getText().toString());
				// Customers of type 1 show company and address as read-only text, so those values
				// are not copied back; other types take the edited values.
				if(mClientModel.getCustomerType()!=1){
					mClientModel.setCorporation(mCompany.getContentEdit());
					mClientModel.setCorporationDetailAddr(mDetailAddress.getContentEdit());
				}
				updateClient();
			}
		});
		mPhoneImg.setVisibility(View.GONE);
		mDeleteBtn.setVisibility(View.GONE);
		int color=getResources().getColor(R.color.black);
		// The avatar loads only when a URL is present, so an empty value keeps the layout's
		// default image.
		if(!TextUtils.isEmpty(mClientModel.getUserFace())){
			FinalBitmap.create(this).display(mHeadImg,mClientModel.getUserFace());
		}//头像
		
		mNameEdt.setText(mClientModel.getCustomerName());
		// Splitting on "-" spreads a stored number across the two fields: "0571-88886666" gives
		// "0571" and "88886666", while "13800000000" fills only the second field; with three or
		// more parts, only the first goes into the second field.
		if(mClientModel.getCellphone()!=null){
			String[] phones=mClientModel.getCellphone().split("-");
			if(phones.length==2){
				mPhoneEdt1.setText(phones[0]);
				mPhoneEdt2.setText(phones[1]);
			}else{
				mPhoneEdt2.setText(phones[0]);
			}
		}

		if(!TextUtils.isEmpty(mClientModel.getSubUserNick())){
			mName2Edt.setText(mClientModel.getSubUserNick());
		}
		mCompany.setName("单位名称");
		mCompany.hideArrows();
		mAddress.setName("单位地址");
		mDetailAddress.setName("");
		mDetailAddress.hideArrows();
		mDetailAddress.showLongLine();
		
		// Type 1 locks name and phone, shows company and address as plain black text and keeps the
		// delete button hidden; every other type gets editable fields, the address picker and a
		// visible delete button.
		if(mClientModel.getCustomerType()==1){
			mNameEdt.setEnabled(false);
			mPhoneEdt1.setEnabled(false);
			mPhoneEdt2.setEnabled(false);
			mAddress.hideArrows();
			if(mClientModel.getCorporation()!=null){
				mCompany.setContentText(mClientModel.getCorporation());
				mCompany.setContentTextColor(color);
			}
			if(mClientModel.getDisplayMultilevelArea()!=null){
				// Dashes are removed only for display, so "A-B-C" shows as "ABC" while the model
				// keeps the dashed value.
				mAddress.setContentText(mClientModel.getDisplayMultilevelArea()
						.replace("-", ""));
				mAddress.setContentTextColor(color);
			}
			if(mClientModel.getCorporationDetailAddr()!=null){
				mDetailAddress.setContentText(mClientModel.getCorporationDetailAddr());
				mDetailAddress.setContentTextColor(color);
			}
		}else{
			mDeleteBtn.setVisibility(View.VISIBLE);
			mDeleteBtn.setOnClickListener(this);
			mCompany.setContentEditHint("填写客户单位名称（选填）");
			if(!TextUtils.isEmpty(mClientModel.getCorporation())){
				mCompany.setContentEdit(mClientModel.getCorporation());
			}
			mAddress.setContentText("选择所在地区（选填）");
			if(!TextUtils.isEmpty(mClientModel.getDisplayMultilevelArea())){
				mAddress.setContentText(mClientModel.getDisplayMultilevelArea().replace("-", ""));
				mAddress.setContentTextColor(color);
			}
			mAddress.setOnClickListener(this);
			mDetailAddress.setContentEditHint("填写详细地址");
			if(!TextUtils.isEmpty(mClientModel.getCorporationDetailAddr())){
				mDetailAddress.setContentEdit(mClientModel.getCorporationDetailAddr());
				mDetailAddress.setContentTextColor(color);
			}
		}
	}

	/**
	 * 查看
	 */
	private void showLook() {
		mTitleView.setBack(this);
		mTitleView.setTitle("客户信息");
		TextView rightTextView=mTitleView.getRightTextView(); 
		rightTextView.setText("编辑");
		rightTextView.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(HZClientInfoActivity.this,
						HZClientInfoActivity.class);
				intent.putExtra("tag", UPDATE_TAG);
				intent.putExtra("clientModel",mClientModel);
				// Opens an edit copy of this screen with request code 201; onActivityResult then
				// either closes this screen after a delete or redraws it with the returned model.
				startActivityForResult(intent, 201);
			}
		});
		mDeleteBtn.setVisibility(View.GONE);
		int color=getResources().getColor(R.color.black);
		if(!TextUtils.isEmpty(mClientModel.getUserFace())){
			FinalBitmap.create(this).display(mHeadImg,mClientModel.getUserFace());
		}//头像
		mNameEdt.setText(mClientModel.getCustomerName());
		mNameEdt.setEnabled(false);
		String cellPhone=mClientModel.getCellphone();
		// View mode hides the first phone field and its divider and shows the whole stored
		// cellphone string in the second field, limited to 20 characters.
		mPhoneEdt1.setVisibility(View.GONE);
		mView.setVisibility(View.GONE);
		mPhoneEdt2.setEnabled(false);
		mPhoneEdt2.setTextColor(getResources().getColor(R.color.black));
		mPhoneEdt2.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
		mPhoneEdt2.setText(cellPhone);
		if(!TextUtils.isEmpty(mClientModel.getSubUserNick())){
			mName2Edt.setText(mClientModel.getSubUserNick());
		}else{
			mName2Edt.setHint("");
			mName2Edt.setText("");
		}
		mName2Edt.setEnabled(false);
		
		mCompany.setName("单位名称");
		if(mClientModel.getCorporation()!=null){
			mCompany.setContentText(mClientModel.getCorporation());
			mCompany.setContentTextColor(color);
		}
		mCompany.hideArrows();
		mAddress.setName("单位地址");
		if(mClientModel.getDisplayMultilevelArea()!=null){
			mAddress.setContentText(mClientModel.getDisplayMultilevelArea().replace("-", ""));
			mAddress.setContentTextColor(color);
		}
		mAddress.hideArrows();
		mDetailAddress.setName("");
		if(mClientModel.getCorporationDetailAddr()!=null){
			mDetailAddress.setContentText(mClientModel.getCorporationDetailAddr());
			mDetailAddress.setContentTextColor(color);
		}
		mDetailAddress.hideArrows();
		mDetailAddress.showLongLine();
		// Only view mode listens to the call button; the add and edit modes hide it.
		mPhoneImg.setOnClickListener(this);
	}

	/**
	 * 添加货源客户
	 */
	private void addClient() {
		PromptManager.showProgressDialog1(this,"加载中");
		AjaxParams params = new AjaxParams();
		// fastjson turns the entire model into one form field, hzCustomerJson, including the
		// region set by the address picker.
		params.put("hzCustomerJson", JSON.toJSONString(mClientModel));
		Log.e("ClientList",ADD_URL);
		HuoyunzhanApp.getHttpManager().sessionPost(this, ADD_URL, params,
				new ChildAfinalHttpCallBack() {
					@Override
					public void data(String json) {
						PromptManager.closeProgressDialog();
						JSONObject object;
						try {
							// The reply must be JSON with a boolean "success"; a parse error or a
							// missing key is caught and only logged, and the progress dialog has
							// already been closed.
							object = new JSONObject(json);
							boolean success = object.getBoolean("success");
							if (success) {
								Intent intent=new Intent("action.refresh.add.client");
								// The new record becomes type 2 and takes its server id from
								// "body", so the view screen and broadcast listeners see an
								// editable, identified customer.
								mClientModel.setCustomerType(2);
								mClientModel.setCustomerId(object.getString("body"));
								intent.putExtra("clientModel", mClientModel);
								sendBroadcast(intent);
								// setClass reuses the broadcast intent, which already holds
								// clientModel, as an explicit launch of this screen in view mode;
								// the broadcast went out earlier and does not carry the tag.
								if(!isFormActivity){
									intent.setClass(HZClientInfoActivity.this,HZClientInfoActivity.class);
									intent.putExtra("tag", LOOK_TAG);
									startActivity(intent);
								}
								finish();
							} else {
								Toast.makeText(HZClientInfoActivity.this, "添加失败", Toast.LENGTH_SHORT).show();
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

	/**
	 * 更新货源客户
	 */
	private void updateClient() {
		PromptManager.showProgressDialog1(this,"加载中");
		AjaxParams params = new AjaxParams();
		params.put("hzCustomerJson", JSON.toJSONString(mClientModel));
		Log.e("ClientList",UPDATE_URL);
		HuoyunzhanApp.getHttpManager().sessionPost(this, UPDATE_URL, params,
				new ChildAfinalHttpCallBack() {
					@Override
					public void data(String json) {
						PromptManager.closeProgressDialog();
						JSONObject object;
						try {
							object = new JSONObject(json);
							boolean success = object.getBoolean("success");
							if (success) {
								// This broadcast carries no data; the updated model returns to the
								// launching view screen only through the result intent.
								Intent intent=new Intent("action.refresh.update.client");
								sendBroadcast(intent);
								
								// Holds the mode and the edited model; onActivityResult in the
								// view screen reads only clientModel and the "delete" flag.
								Intent upIntent=new Intent();
								upIntent.putExtra("tag", LOOK_TAG);
								upIntent.putExtra("clientModel", mClientModel);
								setResult(Activity.RESULT_OK, upIntent);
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

	/**
	 * 删除货源客户
	 */
	private void deleteClient() {
		PromptManager.showProgressDialog1(this,"加载中");
		AjaxParams params = new AjaxParams();
		// Only the customer id is sent, so the record must already have one; added records get it
		// from the add reply.
		params.put("customerId", mClientModel.getCustomerId());
		Log.e("ClientList",DELETE_URL);
		HuoyunzhanApp.getHttpManager().sessionPost(this, DELETE_URL, params,
				new ChildAfinalHttpCallBack() {
					@Override
					public void data(String json) {
						PromptManager.closeProgressDialog();
						JSONObject object;
						try {
							object = new JSONObject(json);
							boolean success = object.getBoolean("success");
							if (success) {
								Intent intent=new Intent("action.refresh.delete.client");
								sendBroadcast(intent);
								// The flag is added after the broadcast has gone out, so only the
								// activity result carries it; the view screen that launched this
								// edit sees it and closes too.
								intent.putExtra("delete", true);
								setResult(Activity.RESULT_OK, intent);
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
	
	@Override
	public void onClick(View v) {
		// One handler serves the call button in view mode, the delete button in edit mode and the
		// address row in add and edit mode.
		switch (v.getId()) {
		case R.id.phone_image:
			Utils.call(this, mClientModel.getCellphone());
			break;
		case R.id.delete_button:
			// The delete request runs only when the dialog's confirm button is pressed.
			final DeleteDialog deleteDialog = new DeleteDialog(this);
			deleteDialog.show();
			deleteDialog.setTitle("确定要删除该客户？");
			deleteDialog.setOnTrueBtnClickListener(new DeleteDialog.DeleteDialogListener() {
				@Override
				public void onBtnClickListener() {
					deleteClient();
				}
			});
			break;
		case R.id.client_address:
			Intent inAddress=new Intent(HZClientInfoActivity.this,NewAddressActivity.class);
			// The picker's result comes back to onActivityResult under TO_ADDRESS.
			startActivityForResult(inAddress,TO_ADDRESS);
			break;
		}
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// The address picker returns "address" (dash-separated) and "id"; both are stored on the
		// model, and the row shows the address with its dashes removed.
		if(requestCode==TO_ADDRESS&&resultCode==Activity.RESULT_OK){
			mClientModel.setDisplayMultilevelArea(data.getStringExtra("address"));
			mClientModel.setRegionId(data.getStringExtra("id"));
			mAddress.setContentText(mClientModel.getDisplayMultilevelArea()
					.replace("-", ""));
			mAddress.setContentTextColor(getResources().getColor(R.color.black));
		}else if(requestCode==TO_UPDATE&&resultCode==Activity.RESULT_OK){
			boolean delete=data.getBooleanExtra("delete", false);
			if(delete){
				finish();
			}else{
				// Replaces the shared model with the edited one and runs showLook again, which
				// redraws every field and sets the listeners again.
				mClientModel=data.getParcelableExtra("clientModel");
				showLook();
			}
		}
	}
}
