/*
 * Form for creating a customer with up to three contact addresses and an optional avatar,
 * submitted as one JSON document. initData builds an OutAddClientModel whose customerInfo list has
 * three empty OutClientModel slots, matched by index to the three AddContactLayout views. Address
 * picks from NewAddressActivity write straight into those slots. The avatar arrives either through
 * the photo-path broadcast or through the request-code 1 to 3 results; each path uploads the image
 * at once and stores the returned body as userFace. addClient validates, drops unfilled slots,
 * posts the model, then broadcasts the new customer and may open its info screen.
 */
package com.zenraren.huoyunzhan.outsidehyz.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.zenraren.huoyunzhan.HuoyunzhanApp;
import com.zenraren.huoyunzhan.R;
import com.zenraren.huoyunzhan.activity.BaseActivity;
import com.zenraren.huoyunzhan.activity.NewAddressActivity;
import com.zenraren.huoyunzhan.camera.BitmapUtil;
import com.zenraren.huoyunzhan.camera.PhotoPreviewActivity;
import com.zenraren.huoyunzhan.dialog.CameraDialog;
import com.zenraren.huoyunzhan.impl.ChildAfinalHttpCallBack;
import com.zenraren.huoyunzhan.outsidehyz.OutHyzCommon;
import com.zenraren.huoyunzhan.outsidehyz.model.OutAddClientModel;
import com.zenraren.huoyunzhan.outsidehyz.model.OutClientModel;
import com.zenraren.huoyunzhan.outsidehyz.view.AddContactLayout;
import com.zenraren.huoyunzhan.utils.GetPhotoUtil;
import com.zenraren.huoyunzhan.utils.ImageUtil;
import com.zenraren.huoyunzhan.utils.PromptManager;
import com.zenraren.huoyunzhan.utils.UploadUtil;
import com.zenraren.huoyunzhan.utils.Utils;
import com.zenraren.huoyunzhan.hzrestruct.view.CircleImageView;
import com.zenraren.huoyunzhan.view.ItemView;
import com.zenraren.huoyunzhan.view.TitleView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import net.tsz.afinal.http.AjaxParams;

import org.json.JSONObject;

public class OutAddClientActivity extends BaseActivity implements OnClickListener {

	private final String TAG = "OutAddClientActivity";
	private final String ADD_URL = OutHyzCommon.HOST+"/freightstation/app/outer/customer/write/addGoodsOwner.do";
	private final String UPLOAG_URL = OutHyzCommon.HOST+"/freightstation/common/photo/upload.do";
	
	private TitleView mTitleView;                //标题栏
	private CircleImageView mHeadImg;			 //头像
	private EditText mNameEdt;					 //姓名
	private EditText mPhoneEdt;					 //手机号
	private EditText mName2Edt;					 //昵称
	private ItemView mCompany;					 //单位名称
	private ItemView mAddress;					 //单位地址
	private ItemView mDetailAddress;			 //详细地址
	
	private ImageView mAddContactImg;
	private AddContactLayout mAddContactLay1;
	private AddContactLayout mAddContactLay2;
	private AddContactLayout mAddContactLay3;
	
	private OutAddClientModel mAddClientModel;  //客户model
	/**
	 * True when the launching intent carried activity=true; after a successful add the screen then
	 * only broadcasts and closes, and does not open OutClientInfoActivity.
	 */
	private boolean isFormActivity;
	/**
	 * Request codes for NewAddressActivity: 200 sets the company region, and 201 to 203 set slots
	 * 0 to 2 of customerInfo. They must stay distinct from the photo codes 1, 2 and 3 handled in
	 * onActivityResult.
	 */
	private final int TO_ADDRESS = 200;         //去选择单位地址
	private final int TO_ADDRESS_1 = 201;       //去选择地址1
	private final int TO_ADDRESS_2 = 202;       //去选择地址2
	private final int TO_ADDRESS_3 = 203;       //去选择地址3
	
	
	/**
	 * Fixed file outhyz.jpg in the app's external files directory; request code 2 crops into it
	 * and request code 3 reads it back.
	 */
	private File tempFile;
	private String imagePath = "";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.out_activity_add_client);
		
		initData();
		initView();
	}
	
	private void initData() {
		Intent i = getIntent();
		mAddClientModel = new OutAddClientModel();
		// Always three slots, so onActivityResult can index 0 to 2 and addClient can remove unused
		// ones by position.
		List<OutClientModel> cmList = new ArrayList<>();
		cmList.add(new OutClientModel());
		cmList.add(new OutClientModel());
		cmList.add(new OutClientModel());
		mAddClientModel.setCustomerInfo(cmList);
		isFormActivity = i.getBooleanExtra("activity", false);
		tempFile = new File(getExternalFilesDir(null)+"/outhyz.jpg");
	}

	private void initView() {
		mTitleView = (TitleView) findViewById(R.id.title_view);
		mHeadImg = (CircleImageView) findViewById(R.id.head_image);
		mNameEdt = (EditText) findViewById(R.id.client_name);
		mPhoneEdt = (EditText) findViewById(R.id.client_phone);
		mName2Edt = (EditText) findViewById(R.id.client_name_2);
		mCompany = (ItemView) findViewById(R.id.client_company);
		mAddress = (ItemView) findViewById(R.id.client_address);
		mDetailAddress = (ItemView) findViewById(R.id.client_detail_address);
		mAddContactImg = (ImageView) findViewById(R.id.add_contact_image);
		mAddContactLay1 = (AddContactLayout) findViewById(R.id.add_contact_lay_1);
		mAddContactLay2 = (AddContactLayout) findViewById(R.id.add_contact_lay_2);
		mAddContactLay3 = (AddContactLayout) findViewById(R.id.add_contact_lay_3);
		
		mTitleView.setBack(this);
		mTitleView.setTitle("添加客户");
		TextView tv = mTitleView.getRightTextView();
		tv.setText("完成");
		tv.setTextColor(getResources().getColor(R.color.menu_color));
		// The right-hand title text acts as the submit button.
		tv.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				addClient();
			}
		});
		
		mHeadImg.setOnClickListener(this);
		
		mCompany.setName("单位名称");
		mCompany.setContentEditHint("填写客户单位名称");
		mCompany.hideArrows();
		
		mAddress.setName("单位地址");
		mAddress.setContentText("选择所在地区");
		mAddress.setOnClickListener(this);
		
		mDetailAddress.setName("");
		mDetailAddress.setContentEditHint("填写详细地址");
		mDetailAddress.hideArrows();
		
		mAddContactImg.setOnClickListener(this);
		
		// The first contact block is always shown and cannot be deleted, which is why addClient
		// checks only its values, not its visibility.
		mAddContactLay1.setTopViewGONE();
		mAddContactLay1.setDeleteContactGONE();
		mAddContactLay1.setAddressLayOnClick(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent i = new Intent(OutAddClientActivity.this,NewAddressActivity.class);
				startActivityForResult(i, TO_ADDRESS_1);
			}
		});
		
		mAddContactLay2.setAddressLayOnClick(new OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent i = new Intent(OutAddClientActivity.this,NewAddressActivity.class);
				startActivityForResult(i, TO_ADDRESS_2);
			}
		});
		
		mAddContactLay3.setAddressLayOnClick(new OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent i = new Intent(OutAddClientActivity.this,NewAddressActivity.class);
				startActivityForResult(i, TO_ADDRESS_3);
			}
		});
		
		
		// Registered here and unregistered in onDestroy; on API 33 and later it is registered as
		// not exported, so only broadcasts from inside the app reach it.
		IntentFilter filter = new IntentFilter();
		filter.addAction("action.photo.path");
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
			registerReceiver(mReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
		} else {
			registerReceiver(mReceiver, filter);
		}
		
	}
	
	
	 @Override
		protected void onDestroy() {
			super.onDestroy();
			unregisterReceiver(mReceiver);
		}
	/**
	 * 接收照片路径的广播接收者
	 */
	private BroadcastReceiver mReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			// Shows the new image at once and starts the upload; userFace is set only when the
			// server answers success.
			if (intent.getAction().equals("action.photo.path")) {
				imagePath = intent.getStringExtra("imagePath");
				Bitmap bitmap = BitmapUtil.loadBitmap(imagePath);
				mHeadImg.setImageBitmap(bitmap);
				uploadImage(imagePath);
			}
		}
	};
	
    /**
     * 上传头像
     * @param imagePath
     */
	private void uploadImage(final String imagePath) {
		PromptManager.showProgressDialog1(this, "上传中");
		AjaxParams params = new AjaxParams();
		// The file goes through ImageUtil.getimage before it is sent as the photo part, with the
		// file name img.png.
		params.put("photo", ImageUtil.getimage(imagePath), "img.png");
		Log.e(TAG, "upload_url:"+UPLOAG_URL);
		HuoyunzhanApp.getHttpManager().sessionPost(this, UPLOAG_URL, params,
				new ChildAfinalHttpCallBack() {
					@Override
					public void data(String t) {
						Log.e(TAG, "t:"+t);
						PromptManager.closeProgressDialog();
						try {
							JSONObject json = new JSONObject(t);
							// If success is false, nothing happens beyond closing the dialog, so
							// the new avatar stays on screen while userFace keeps its previous
							// value.
							if (json.getBoolean("success")) {
								mAddClientModel.setUserFace(json.getString("body"));
								mAddClientModel.setImagePath(imagePath);
								Toast.makeText(OutAddClientActivity.this, "上传成功",
										Toast.LENGTH_SHORT).show();
							}
						} catch (Exception e) {
							e.printStackTrace();
						}
					}

					public void onFailure() {
						PromptManager.closeProgressDialog();
					};
				});
	}

	/**
	 * Checks run in this order: name, non-empty phone, then Utils.isPhone. The first failure shows
	 * a toast and returns before any request, though the name has already been stored on the
	 * model.
	 */
	private void addClient() {
		if (TextUtils.isEmpty(mNameEdt.getText().toString())) {
			Toast.makeText(this, "请填写客户姓名", Toast.LENGTH_SHORT).show();
			return;
		}
		mAddClientModel.setCustomerName(mNameEdt.getText().toString());
		
		if (TextUtils.isEmpty(mPhoneEdt.getText().toString())) {
			Toast.makeText(this, "请填写手机号码", Toast.LENGTH_SHORT).show();
			return;
		}
		if(!Utils.isPhone(mPhoneEdt.getText().toString())){
			Toast.makeText(this, "无效的手机号码", Toast.LENGTH_SHORT).show();
			return;
		}
		mAddClientModel.setCellphone(mPhoneEdt.getText().toString());
		mAddClientModel.setSubUserNick(mName2Edt.getText().toString());
		mAddClientModel.setCorporation(mCompany.getContentEdit());
		mAddClientModel.setCorporationDetailAddr(mDetailAddress.getContentEdit());
		// Shallow copy of the three slots, taken before pruning. If the request fails, the full
		// list can be put back, so that a later submit or address pick can still index slots 0 to
		// 2.
		final List<OutClientModel> allInfo = new ArrayList<>(mAddClientModel.getCustomerInfo());
		//地址
		if(mAddContactLay3.getVisibility()==View.VISIBLE && mAddContactLay3.isAllHaveValue()){//地址3是可见的且必填内容都已填写
			mAddClientModel.getCustomerInfo().get(2).setCustomerName(mAddContactLay3.getName());
			mAddClientModel.getCustomerInfo().get(2).setCellphone(mAddContactLay3.getPhone());
			mAddClientModel.getCustomerInfo().get(2).setCorporationDetailAddr(mAddContactLay3.getDetailAdd());
		}else{
			mAddClientModel.getCustomerInfo().remove(2);
		}
		
		if(mAddContactLay2.getVisibility()==View.VISIBLE && mAddContactLay2.isAllHaveValue()){
			mAddClientModel.getCustomerInfo().get(1).setCustomerName(mAddContactLay2.getName());
			mAddClientModel.getCustomerInfo().get(1).setCellphone(mAddContactLay2.getPhone());
			mAddClientModel.getCustomerInfo().get(1).setCorporationDetailAddr(mAddContactLay2.getDetailAdd());
		}else{
			mAddClientModel.getCustomerInfo().remove(1);
		}
		
		// If contact 1 is incomplete its slot is dropped as well, so the request can carry an
		// empty customerInfo list.
		if(mAddContactLay1.isAllHaveValue()){
			mAddClientModel.getCustomerInfo().get(0).setCustomerName(mAddContactLay1.getName());
			mAddClientModel.getCustomerInfo().get(0).setCellphone(mAddContactLay1.getPhone());
			mAddClientModel.getCustomerInfo().get(0).setCorporationDetailAddr(mAddContactLay1.getDetailAdd());
		}else{
			mAddClientModel.getCustomerInfo().remove(0);
		}
		
		
		PromptManager.showProgressDialog1(this, "加载中");
		AjaxParams params = new AjaxParams();
		// The whole model goes as one fastjson string in customerJson, including userFace,
		// regionId and the pruned contact list.
		params.put("customerJson", JSON.toJSONString(mAddClientModel));
		Log.e(TAG,ADD_URL);
		HuoyunzhanApp.getHttpManager().sessionPost(this, ADD_URL, params,
				new ChildAfinalHttpCallBack() {
					@Override
					public void data(String t) {
						PromptManager.closeProgressDialog();
						try {
							JSONObject json = new JSONObject(t);
							// body holds the new customer id; it is stored on the model, and the
							// model is sent as an extra along with the id, name and phone.
							if (json.getBoolean("success")) {
								Intent i = new Intent("action.refresh.add.client");
								mAddClientModel.setCustomerType(1);//新增的客户类型为1
								mAddClientModel.setCustomerId(json.getString("body"));
								i.putExtra("clientModel", mAddClientModel);
								i.putExtra("id", json.getString("body"));//客户Id
								i.putExtra("name", mAddClientModel.getCustomerName());
								i.putExtra("phone", mAddClientModel.getCellphone());
								sendBroadcast(i);
								// The same intent is reused: it is broadcast first under
								// action.refresh.add.client, then given an explicit class and tag
								// 3 and started as OutClientInfoActivity.
								if(!isFormActivity){
									i.setClass(OutAddClientActivity.this, OutClientInfoActivity.class);
									i.putExtra("tag", 3);
									startActivity(i);
								}
								finish();
							}else{
								Toast.makeText(OutAddClientActivity.this, "添加失败", Toast.LENGTH_SHORT).show();	
								// A size below 3 means pruning removed slots; restoring allInfo
								// brings back all three, with any values already copied into them.
								if(mAddClientModel.getCustomerInfo().size()<3){
									mAddClientModel.setCustomerInfo(allInfo);
								}
							}
						} catch (Exception e) {
							// A parse error or a missing field is handled like a rejected add,
							// except that no toast is shown.
							e.printStackTrace();
							if(mAddClientModel.getCustomerInfo().size()<3){
								mAddClientModel.setCustomerInfo(allInfo);
							}
						}
					}
					@Override
						public void onFailure() {
							PromptManager.closeProgressDialog();
							if(mAddClientModel.getCustomerInfo().size()<3){
								mAddClientModel.setCustomerInfo(allInfo);
							}
						}
				});
	}
	
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.phone_image:
			Utils.call(this, mAddClientModel.getCellphone());
			break;
		case R.id.head_image:
			new CameraDialog(this,this).show();
			break;
		case R.id.client_address:
			startActivityForResult(new Intent(this, NewAddressActivity.class), TO_ADDRESS);
			break;
		case R.id.add_contact_image:
			// Reveals contact 2 before contact 3; once both are visible, the toast says at most
			// three addresses can be added on this screen.
			if(mAddContactLay2.getVisibility()==View.GONE){
				mAddContactLay2.setVisibility(View.VISIBLE);
			}else if(mAddContactLay3.getVisibility()==View.GONE){
				mAddContactLay3.setVisibility(View.VISIBLE);
			}else{
				Toast.makeText(OutAddClientActivity.this, "这里最多添加3个地址，如果想要增加更多，请提交完成后到客户页面去添加", Toast.LENGTH_SHORT).show();
			}
			break;
		default:
			break;
		}
	}
	
	@Override
	protected void onActivityResult(
			int requestCode, int resultCode, Intent intent) {
		
		// Cancelled results are ignored, so leaving a picker with back keeps the earlier label and
		// model values.
		if(resultCode == RESULT_OK){
			 // The picker returns address as a hyphen-separated string and id as the region id.
			 // The model keeps the hyphens while the label drops them, so A-B-C shows as ABC.
			 if(requestCode == TO_ADDRESS){//选择公司地址
				mAddClientModel.setDisplayMultilevelArea(intent.getStringExtra("address"));
			    mAddClientModel.setRegionId(intent.getStringExtra("id"));
				mAddress.setContentText(mAddClientModel.getDisplayMultilevelArea()
						.replace("-", ""));
				mAddress.setContentTextColor(getResources().getColor(R.color.black));
			}else if(requestCode == TO_ADDRESS_1){//选择地址1
				mAddClientModel.getCustomerInfo().get(0).setDisplayMultilevelArea(intent.getStringExtra("address"));
				mAddClientModel.getCustomerInfo().get(0).setRegionId(intent.getStringExtra("id"));
				mAddContactLay1.setAddressText(intent.getStringExtra("address")
						.replace("-", ""));
				mAddContactLay1.setAddressTextColor(getResources().getColor(R.color.black));
			}else if(requestCode == TO_ADDRESS_2){//选择地址2
				mAddClientModel.getCustomerInfo().get(1).setDisplayMultilevelArea(intent.getStringExtra("address"));
				mAddClientModel.getCustomerInfo().get(1).setRegionId(intent.getStringExtra("id"));
				mAddContactLay2.setAddressText(intent.getStringExtra("address")
						.replace("-", ""));
				mAddContactLay2.setAddressTextColor(getResources().getColor(R.color.black));
			}else if(requestCode == TO_ADDRESS_3){//选择地址3
				mAddClientModel.getCustomerInfo().get(2).setDisplayMultilevelArea(intent.getStringExtra("address"));
				mAddClientModel.getCustomerInfo().get(2).setRegionId(intent.getStringExtra("id"));
				mAddContactLay3.setAddressText(intent.getStringExtra("address")
						.replace("-", ""));
				mAddContactLay3.setAddressTextColor(getResources().getColor(R.color.black));
			}else if (requestCode == 1) {
				if (intent != null) {
					PhotoPreviewActivity.open(this,
							intent.getStringExtra("photo_path"), 1);
				}
			} else if (requestCode == 2) {
				if (UploadUtil.hasSdcard()) {
					GetPhotoUtil
							.crop(this, intent.getData(), tempFile);
				}
			} else if (requestCode == 3) {
				try {
                    imagePath = ImageUtil.getImageAbsolutePath(this, Uri.fromFile(tempFile));
                    
					Bitmap bitmap = BitmapUtil
							.loadBitmap(imagePath); 
					mHeadImg.setImageBitmap(bitmap);
					
					imagePath = BitmapUtil.saveBitmap(this, bitmap);
					uploadImage(imagePath);
				} catch (Exception e) {
					// A failure while loading, saving or starting the upload is only logged; the
					// dialog is closed in case uploadImage had already opened it.
					e.printStackTrace();
					PromptManager.closeProgressDialog();
				}
			}
		}
	}
	
}
