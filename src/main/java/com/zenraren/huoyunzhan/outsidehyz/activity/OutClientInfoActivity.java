/*
 * Shows one customer record in one of four modes, chosen by the integer extra under TAG: add,
 * update, look and credit. initData reads the mode and the OutClientModel from the launching
 * intent, or makes a fresh model for add. initView then binds the views and calls exactly one show
 * method, which hides, fills and wires the rows for that mode. mClientModel is the shared state:
 * click handlers, the broadcast receiver and onActivityResult all write into it, and addClient,
 * updateClient, deleteClient and credit serialize it or read it into a session POST. Look mode
 * starts this same class in update or credit mode for a result and refreshes itself from what
 * comes back.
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
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import com.zenraren.huoyunzhan.dialog.DeleteDialog;
import com.zenraren.huoyunzhan.impl.ChildAfinalHttpCallBack;
import com.zenraren.huoyunzhan.outsidehyz.OutHyzCommon;
import com.zenraren.huoyunzhan.outsidehyz.model.OutClientModel;
import com.zenraren.huoyunzhan.utils.GetPhotoUtil;
import com.zenraren.huoyunzhan.utils.ImageUtil;
import com.zenraren.huoyunzhan.utils.PromptManager;
import com.zenraren.huoyunzhan.utils.UploadUtil;
import com.zenraren.huoyunzhan.utils.Utils;
import com.zenraren.huoyunzhan.hzrestruct.view.CircleImageView;
import com.zenraren.huoyunzhan.view.ItemView;
import com.zenraren.huoyunzhan.view.TitleView;

import java.io.File;

import net.tsz.afinal.FinalBitmap;
import net.tsz.afinal.http.AjaxParams;

import org.json.JSONObject;

/**
 * 新增、查看、修改客户
 */
public class OutClientInfoActivity extends BaseActivity implements View.OnClickListener{
    /**
     * Each endpoint is built per instance by prefixing OutHyzCommon.HOST. Add and update post the
     * whole model as JSON under customerJson, delete posts hzUserId, and credit posts customerId
     * plus creditStatus.
     */
    private final String ADD_URL = OutHyzCommon.HOST + "/freightstation/app/outer/customer/write/addCustomer.do";
    private final String UPDATE_URL = OutHyzCommon.HOST + "/freightstation/app/outer/customer/write/updateCustomer.do";
    private final String DELETE_URL = OutHyzCommon.HOST + "/freightstation/app/outer/customer/write/deleteUserRelation.do?";
    private final String CREDIT_URL = OutHyzCommon.HOST + "/freightstation/app/outer/customer/write/creditUser.do";
    /**
     * Used by uploadImage; when the reply succeeds, its body string becomes the model's userFace.
     */
    private final String UPLOAG_URL = OutHyzCommon.HOST + "/freightstation/common/photo/upload.do";

    /**
     * Request codes routed in onActivityResult; they must stay distinct from the literal codes 1,
     * 2 and 3 that onActivityResult uses for the photo steps. TO_DEBT_AMOUNT has no branch there,
     * so that result is ignored.
     */
    private final int TO_ADDRESS = 200;
    private final int TO_UPDATE = 201;
    private final int TO_CREDIT = 202;
    private final int TO_DEBT_AMOUNT = 203;

    /**
     * Extra key for the mode; callers put one of the four tag constants under it. credit() also
     * uses it as the log tag.
     */
    public static final String TAG = "tag";

    /**添加*/
    public static final int ADD_TAG = 1;
    /**更新*/
    public static final int UPDATE_TAG = 2;
    /**查看*/
    public static final int LOOK_TAG = 3;
    /**授信*/
    public static final int CREDIT_TAG = 4;

    private TitleView mTitleView;

    /**头像*/
    private CircleImageView mHeadImg;

    /**姓名*/
    private EditText mNameEdt;

    /**电话**/
    private EditText mPhoneEdt;
    /**电话拨打*/
    private ImageView mPhoneImg;

    /**客户备注名*/
    private EditText mName2Edt;

    /**认证审核*/
    private ItemView mAuth;

    /**单位名称*/
    private ItemView mCompany;

    /**单位地址*/
    private ItemView mAddress;

    /**详细地址*/
    private ItemView mDetailAddress;

    /**地址管理*/
    private ItemView mAddressManger;

    /**垫资费用*/
    private ItemView mDebtAmount;

    /**授信 */
    private ItemView mCredit;
    /**授信Lay */
    private RelativeLayout mCreditLay;
    /**授信图标 */
    private ImageView mCreditImg;

    /**链接lay*/
    private LinearLayout mAgreementLay;
    /**授信协议*/
    private CheckBox mAgreementCB;
    /**授信协议TV */
    private TextView mAgreementTV;

    /**删除按钮*/
    private Button mDeleteBtn;

    /**按钮lay*/
    private LinearLayout mBottomLay;

    private Button mLeftBtn;

    private Button mRightBtn;

    private View mBottomLine;

    /**
     * The customer being shown or edited. It is parcelled in from the intent in every mode except
     * add, and is replaced wholesale when update mode returns a result to look mode.
     */
    private OutClientModel mClientModel;

    /**
     * Mode read from the TAG extra; -1 when the extra is absent, which matches no show method, so
     * no row gets configured.
     */
    private int mTag;

    /**
     * Read from the boolean extra "activity"; when true, a successful add only finishes instead of
     * also opening the new customer in look mode.
     */
    private boolean isFormActivity;

    /**
     * Local path of the latest avatar, set either by the photo-path broadcast or by the crop
     * result before it is uploaded.
     */
    private String imagePath = "";
    /**
     * Fixed crop target in the app-specific external files directory; every crop overwrites the
     * same outhyz.jpg.
     */
    private File tempFile;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // initData must run before initView, because every show method reads mTag and
        // mClientModel.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.out_activity_client_info);
        initData();
        initView();
    }

    private void initData(){
        Intent intent = getIntent();
        mTag = intent.getIntExtra(TAG,-1);
        // Every mode except add needs the caller to supply a parcelable "clientModel" extra,
        // because the show methods read the model unconditionally.
        if (mTag != ADD_TAG){
            mClientModel = intent.getParcelableExtra("clientModel");
        }else{
            mClientModel = new OutClientModel();
        }
        isFormActivity = intent.getBooleanExtra("activity",false);

        tempFile = new File(getExternalFilesDir(null)+ "/outhyz.jpg");
    }

    private void initView(){
        // All views are looked up before a mode is chosen, since each show method also hides rows
        // that it does not fill.
        mTitleView = (TitleView) findViewById(R.id.title_view);

        mHeadImg = (CircleImageView) findViewById(R.id.head_image);

        mNameEdt = (EditText) findViewById(R.id.client_name);

        mPhoneEdt = (EditText) findViewById(R.id.client_phone);
        mPhoneImg = (ImageView) findViewById(R.id.phone_image);

        mName2Edt = (EditText) findViewById(R.id.client_name_2);

        mAuth = (ItemView) findViewById(R.id.client_auth);

        mCompany = (ItemView) findViewById(R.id.client_company);

        mAddress = (ItemView) findViewById(R.id.client_address);

        mDetailAddress = (ItemView) findViewById(R.id.client_detail_address);
        
        mAddressManger = (ItemView) findViewById(R.id.address_manger);

        mDebtAmount = (ItemView) findViewById(R.id.debt_amount);

        mCredit = (ItemView) findViewById(R.id.credit_item);
        mCreditLay = (RelativeLayout) findViewById(R.id.credit_layout);

        mCreditImg = (ImageView) findViewById(R.id.credit_image);
        
        mAgreementLay = (LinearLayout) findViewById(R.id.agreement_layout);
        
        mAgreementCB = (CheckBox) findViewById(R.id.agreement_cb);
        mAgreementTV = (TextView) findViewById(R.id.agreement_text);

        mDeleteBtn = (Button) findViewById(R.id.delete_button);

        mBottomLay = (LinearLayout) findViewById(R.id.bottom_layout);
        mLeftBtn = (Button) findViewById(R.id.left_button);
        mRightBtn = (Button) findViewById(R.id.right_button);

        mBottomLine = findViewById(R.id.bottom_line);

        // Lets the name wrap over several lines, with text anchored at the top;
        // setHorizontallyScrolling(false) makes the text wrap instead of scrolling sideways.
        mNameEdt.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        mNameEdt.setGravity(Gravity.TOP);
        mNameEdt.setSingleLine(false);
        mNameEdt.setHorizontallyScrolling(false);//设置使用回车换行

        // Only one of the four show methods runs; an unknown tag leaves the layout in its inflated
        // state.
        if (mTag == ADD_TAG){
            showAdd();
        }else if (mTag == UPDATE_TAG){
            showUpdate();
        }else if (mTag == LOOK_TAG){
            showLook();
        }else if (mTag == CREDIT_TAG){
            showCredit();
        }

        // One receiver handles both the debt-amount confirmation and the picked photo path. On API
        // 33 and above it is registered as not exported, so broadcasts from other apps are not
        // delivered to it.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(OutHyzCommon.DEBT_AMOUNT_SURE);
        intentFilter.addAction("action.photo.path");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(mReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(mReceiver, intentFilter);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Balances the registerReceiver call made in initView.
        unregisterReceiver(mReceiver);
    }

    /**
     * 添加
     */
    private void showAdd(){
        // In add mode, the right title text acts as submit. It checks the required fields in
        // order, copies each accepted value into mClientModel, and stops with a toast at the first
        // failure, leaving later fields uncopied.
        mTitleView.setBack(this);
        mTitleView.setTitle("添加客户");
        TextView menu = mTitleView.getRightTextView();
        menu.setText("完成");
        menu.setTextColor(getResources().getColor(R.color.menu_color));
        menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(mNameEdt.getText().toString())){
                    Toast.makeText(OutClientInfoActivity.this,"请填写客户姓名",Toast.LENGTH_SHORT).show();
                    return;
                }else{
                    mClientModel.setCustomerName(mNameEdt.getText().toString());
                }
                // The phone must be non-empty and pass Utils.isPhone. An empty field gives the
                // fill-in toast, and a string that fails the check gives the invalid toast;
                // neither reaches the model.
                if (TextUtils.isEmpty(mPhoneEdt.getText().toString())){
                    Toast.makeText(OutClientInfoActivity.this,"请填写手机号码",Toast.LENGTH_SHORT).show();
                    return;
                }else if(!Utils.isPhone(mPhoneEdt.getText().toString())){
                    Toast.makeText(OutClientInfoActivity.this,"无效的手机号码",Toast.LENGTH_SHORT).show();
                    return;
                }else{
                    mClientModel.setCellphone(mPhoneEdt.getText().toString());
                }

                // Remark name, company and detail address are optional and are copied as typed,
                // even when they are empty.
                mClientModel.setSubUserNick(mName2Edt.getText().toString());

                mClientModel.setCorporation(mCompany.getContentEdit());
                mClientModel.setCorporationDetailAddr(mDetailAddress.getContentEdit());

                addClient();
            }
        });
        // Rows that need a saved customer (dialling, auth, address management, debt, credit,
        // delete) are hidden in add mode.
        mPhoneImg.setVisibility(View.GONE);

        mAuth.setVisibility(View.GONE);

        mAddressManger.setVisibility(View.GONE);

        mDebtAmount.setVisibility(View.GONE);

        mCreditLay.setVisibility(View.GONE);
        
        mAgreementLay.setVisibility(View.GONE);

        mDeleteBtn.setVisibility(View.GONE);

        mBottomLay.setVisibility(View.GONE);
        mBottomLine.setVisibility(View.GONE);

        // Tapping the avatar goes through onClick to the camera dialog; the chosen image comes
        // back via the broadcast receiver or onActivityResult.
        mHeadImg.setOnClickListener(this);

        mCompany.setName("单位名称");
        mCompany.setContentEditHint("填写客户单位名称（选填）");
        mCompany.hideArrows();
        mCompany.showLongLine();

        mAddress.setName("单位地址");
        mAddress.setContentText("选择所在地区（选填）");
        // The region row opens NewAddressActivity, and its answer arrives under TO_ADDRESS.
        mAddress.setOnClickListener(this);

        mDetailAddress.setName("");
        mDetailAddress.setContentEditHint("填写详细地址");
        mDetailAddress.hideArrows();
    }

    /**
     * 更新
     */
    private void showUpdate(){
        mTitleView.setBack(this);
        mTitleView.setTitle("客户信息");
        TextView menu = mTitleView.getRightTextView();
        menu.setText("完成");
        menu.setTextColor(getResources().getColor(R.color.menu_color));
        // For customer type 1, an empty name or phone is accepted without a toast and the model
        // keeps its stored value, because those fields are disabled below.
        menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(mNameEdt.getText().toString())){
                    if(mClientModel.getCustomerType() != 1){
                        Toast.makeText(OutClientInfoActivity.this,"请填写客户姓名",Toast.LENGTH_SHORT).show();
                        return;
                    }
                }else{
                    mClientModel.setCustomerName(mNameEdt.getText().toString());
                }
                if (TextUtils.isEmpty(mPhoneEdt.getText().toString())){
                    if(mClientModel.getCustomerType() != 1){
                        Toast.makeText(OutClientInfoActivity.this,"请填写手机号码",Toast.LENGTH_SHORT).show();
                        return;
                    }
                }else if(!Utils.isPhone(mPhoneEdt.getText().toString())){
                    Toast.makeText(OutClientInfoActivity.this,"无效的手机号码",Toast.LENGTH_SHORT).show();
                    return;
                }else{
                    mClientModel.setCellphone(mPhoneEdt.getText().toString());
                }

                mClientModel.setSubUserNick(mName2Edt.getText().toString());

                // Company and detail address are copied only for types other than 1; type 1 shows
                // them as read-only text set with setContentText, not as edit fields.
                if(mClientModel.getCustomerType() != 1){
                    mClientModel.setCorporation(mCompany.getContentEdit());
                    mClientModel.setCorporationDetailAddr(mDetailAddress.getContentEdit());
                }

                updateClient();
            }
        });

        mPhoneImg.setVisibility(View.GONE);

        mAddressManger.setVisibility(View.GONE);

        mDebtAmount.setVisibility(View.GONE);

        mCreditLay.setVisibility(View.GONE);
        
        mAgreementLay.setVisibility(View.GONE);

        mBottomLay.setVisibility(View.GONE);
        mBottomLine.setVisibility(View.GONE);

        mHeadImg.setOnClickListener(this);

        int color = getResources().getColor(R.color.black);

        // A local imagePath wins over the remote userFace URL, so a freshly uploaded avatar is
        // shown from disk; with neither set, the layout's default image stays.
        if (!TextUtils.isEmpty(mClientModel.getImagePath())){
            Bitmap bitmap = BitmapUtil.loadBitmap(mClientModel.getImagePath());
            mHeadImg.setImageBitmap(bitmap);
        }else if (!TextUtils.isEmpty(mClientModel.getUserFace())){
            FinalBitmap fb = FinalBitmap.create(this);
            fb.display(mHeadImg,mClientModel.getUserFace());
        }

        mNameEdt.setText(mClientModel.getCustomerName());

        mPhoneEdt.setText(mClientModel.getCellphone());

        if (!TextUtils.isEmpty(mClientModel.getSubUserNick())){
            mName2Edt.setText(mClientModel.getSubUserNick());
        }

        mCompany.setName("单位名称");
        mCompany.hideArrows();
        mCompany.showLongLine();

        mAddress.setName("单位地址");

        mDetailAddress.setName("");
        mDetailAddress.hideArrows();
        mDetailAddress.showLongLine();

        // Type 1 gets a read-only profile: name and phone are disabled with their hints cleared,
        // and company, region and detail address are shown as plain text.
        if (mClientModel.getCustomerType() == 1){
            mNameEdt.setEnabled(false);
            mPhoneEdt.setEnabled(false);

            mNameEdt.setHint("");
            mPhoneEdt.setHint("");

            mAddress.hideArrows();

            mAuth.setName("认证审核");
            mAuth.setContentTextColor(color);
            mAuth.hideArrows();
            mAuth.showLongLine();

            // Status 3 is the value that adds a label. For example, identity 3 with enterprise 3
            // shows both labels, identity 3 with enterprise 0 shows only the first, and anything
            // else shows an empty text.
            if (mClientModel.getIdentityAuthStatus() == 3 && mClientModel.getEnterpriseAuthStatus() == 3){
                mAuth.setContentText("实名认证、企业认证");
            }else if(mClientModel.getIdentityAuthStatus() == 3){
                mAuth.setContentText("实名认证");
            }else if(mClientModel.getEnterpriseAuthStatus() == 3){
                mAuth.setContentText("企业认证");
            }else{
                mAuth.setContentText("");
            }

            if (mClientModel.getCorporation() != null){
                mCompany.setContentText(mClientModel.getCorporation());
                mCompany.setContentTextColor(color);
            }

            if (mClientModel.getDisplayMultilevelArea() != null ){
                // Strips every hyphen from the stored region text, e.g. "A-B-C" becomes "ABC".
                mAddress.setContentText(mClientModel.getDisplayMultilevelArea().replace("-",""));
                mAddress.setContentTextColor(color);
            }

            if (mClientModel.getCorporationDetailAddr() != null ){
                mDetailAddress.setContentText(mClientModel.getCorporationDetailAddr());
                mDetailAddress.setContentTextColor(color);
            }

            // Delete is offered in both branches; the result it sets makes the calling look screen
            // finish too.
            mDeleteBtn.setVisibility(View.VISIBLE);
            mDeleteBtn.setOnClickListener(this);
        }else{
            mAuth.setVisibility(View.GONE);

            mDeleteBtn.setVisibility(View.VISIBLE);
            mDeleteBtn.setOnClickListener(this);

            mCompany.setContentEditHint("填写客户单位名称（选填）");
            // For other types the company and detail address stay editable and are prefilled only
            // when the stored value is non-empty.
            if (!TextUtils.isEmpty(mClientModel.getCorporation())){
                mCompany.setContentEdit(mClientModel.getCorporation());
            }

            mAddress.setContentText("选择所在地区（选填）");
            if (!TextUtils.isEmpty(mClientModel.getDisplayMultilevelArea())){
                mAddress.setContentText(mClientModel.getDisplayMultilevelArea().replace("-",""));
                mAddress.setContentTextColor(color);
            }
            mAddress.setOnClickListener(this);

            mDetailAddress.setContentEditHint("填写详细地址");
            if (!TextUtils.isEmpty(mClientModel.getCorporationDetailAddr())){
                mDetailAddress.setContentEdit(mClientModel.getCorporationDetailAddr());
                mDetailAddress.setContentTextColor(color);
            }
        }
    }

    /**
     * 查看
     */
    private void showLook(){
        mTitleView.setBack(this);
        mTitleView.setTitle("客户信息");
        TextView menu = mTitleView.getRightTextView();
        menu.setText("编辑");
        // "Edit" opens this class in update mode with the current model and waits under TO_UPDATE
        // for the edited model or a delete flag.
        menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(OutClientInfoActivity.this,OutClientInfoActivity.class);
                intent.putExtra(TAG,UPDATE_TAG);
                intent.putExtra("clientModel",mClientModel);
                startActivityForResult(intent,TO_UPDATE);
            }
        });

        // Look mode keeps the credit row but hides the toggle icon, the agreement and the bottom
        // buttons, which belong to credit mode.
        mCreditImg.setVisibility(View.GONE);
        
        mAgreementLay.setVisibility(View.GONE);

        mDeleteBtn.setVisibility(View.GONE);

        mBottomLay.setVisibility(View.GONE);
        mBottomLine.setVisibility(View.GONE);

        int color = getResources().getColor(R.color.black);

        if (!TextUtils.isEmpty(mClientModel.getImagePath())){
            Bitmap bitmap = BitmapUtil.loadBitmap(mClientModel.getImagePath());
            mHeadImg.setImageBitmap(bitmap);
        }else if (!TextUtils.isEmpty(mClientModel.getUserFace())){
            FinalBitmap fb = FinalBitmap.create(this);
            fb.display(mHeadImg,mClientModel.getUserFace());
        }

        // Name, phone and remark are filled and disabled, so look mode is display-only.
        mNameEdt.setText(mClientModel.getCustomerName());
        mNameEdt.setEnabled(false);

        mPhoneEdt.setText(mClientModel.getCellphone());
        mPhoneEdt.setEnabled(false);

        mNameEdt.setHint("");
        mPhoneEdt.setHint("");

        // When there is no remark, both hint and text are cleared so the disabled field shows
        // nothing.
        if (!TextUtils.isEmpty(mClientModel.getSubUserNick())){
            mName2Edt.setText(mClientModel.getSubUserNick());
        }else{
            mName2Edt.setHint("");
            mName2Edt.setText("");
        }
        mName2Edt.setEnabled(false);

        mCompany.setName("单位名称");
        if (mClientModel.getCorporation() != null){
            mCompany.setContentText(mClientModel.getCorporation());
            mCompany.setContentTextColor(color);
        }
        mCompany.hideArrows();
        mCompany.showLongLine();

        mAddress.setName("单位地址");
        if (mClientModel.getDisplayMultilevelArea() != null ){
            mAddress.setContentText(mClientModel.getDisplayMultilevelArea().replace("-",""));
            mAddress.setContentTextColor(color);
        }
        mAddress.hideArrows();

        mDetailAddress.setName("");
        if (mClientModel.getCorporationDetailAddr() != null ){
            mDetailAddress.setContentText(mClientModel.getCorporationDetailAddr());
            mDetailAddress.setContentTextColor(color);
        }
        mDetailAddress.hideArrows();
        mDetailAddress.showLongLine();

        // The debt row opens OutDebtAmountActivity via onClick, and the phone icon dials the
        // stored number.
        mDebtAmount.setName("垫资费用");
        mDebtAmount.setOnClickListener(this);

        mPhoneImg.setOnClickListener(this);

        if (mClientModel.getCustomerType() == 1){
            mAuth.setName("认证审核");
            mAuth.setContentTextColor(color);
            mAuth.hideArrows();
            mAuth.showLongLine();
            if (mClientModel.getIdentityAuthStatus() == 3 && mClientModel.getEnterpriseAuthStatus() == 3){
                mAuth.setContentText("实名认证、企业认证");
            }else if(mClientModel.getIdentityAuthStatus() == 3){
                mAuth.setContentText("实名认证");
            }else if(mClientModel.getEnterpriseAuthStatus() == 3){
                mAuth.setContentText("企业认证");
            }else{
                mAuth.setContentText("");
            }

            // The credit row reflects isCreditExtended: 0 shows 未开启 and any other value shows 已开启.
            // Tapping it opens credit mode under TO_CREDIT.
            mCredit.setName("免审核");
            mCredit.showLongLine();

            if(mClientModel.getIsCreditExtended() == 0){
                mCredit.setRightText("未开启");
            }else{
                mCredit.setRightText("已开启");
            }
            mCredit.setOnClickListener(this);

        }else{
            // For types other than 1, the auth row and the whole credit block are hidden.
            mAuth.setVisibility(View.GONE);

            mCreditLay.setVisibility(View.GONE);
        }

        // Address management opens OutContactsListActivity for this customer id.
        mAddressManger.setWrapName("收发货地址管理");
        mAddressManger.showLongLine();
        mAddressManger.setOnClickListener(this);
    }

    /**
     * 免审核
     */
    private void showCredit(){
        // Credit mode has no right title action; saving goes through the bottom right button
        // instead.
        mTitleView.setBack(this);
        mTitleView.setTitle("授信管理");

        mDebtAmount.setVisibility(View.GONE);

        mDeleteBtn.setVisibility(View.GONE);

        int color = getResources().getColor(R.color.black);

        if (!TextUtils.isEmpty(mClientModel.getImagePath())){
            Bitmap bitmap = BitmapUtil.loadBitmap(mClientModel.getImagePath());
            mHeadImg.setImageBitmap(bitmap);
        }else if (!TextUtils.isEmpty(mClientModel.getUserFace())){
            FinalBitmap fb = FinalBitmap.create(this);
            fb.display(mHeadImg,mClientModel.getUserFace());
        }

        mNameEdt.setText(mClientModel.getCustomerName());
        mNameEdt.setEnabled(false);

        mPhoneEdt.setText(mClientModel.getCellphone());
        mPhoneEdt.setEnabled(false);

        mNameEdt.setHint("");
        mPhoneEdt.setHint("");

        if (!TextUtils.isEmpty(mClientModel.getSubUserNick())){
            mName2Edt.setText(mClientModel.getSubUserNick());
        }else{
            mName2Edt.setHint("");
            mName2Edt.setText("");
        }
        mName2Edt.setEnabled(false);

        mCompany.setName("单位名称");
        if (mClientModel.getCorporation() != null){
            mCompany.setContentText(mClientModel.getCorporation());
            mCompany.setContentTextColor(color);
        }
        mCompany.hideArrows();
        mCompany.showLongLine();

        mAddress.setName("单位地址");
        if (mClientModel.getDisplayMultilevelArea() != null ){
            mAddress.setContentText(mClientModel.getDisplayMultilevelArea().replace("-",""));
            mAddress.setContentTextColor(color);
        }
        mAddress.hideArrows();

        mDetailAddress.setName("");
        mDetailAddress.showLongLine();
        if (mClientModel.getCorporationDetailAddr() != null ){
            mDetailAddress.setContentText(mClientModel.getCorporationDetailAddr());
            mDetailAddress.setContentTextColor(color);
        }
        mDetailAddress.hideArrows();

        mPhoneImg.setOnClickListener(this);

        if (mClientModel.getCustomerType() == 1){
            mAuth.setName("认证审核");
            mAuth.hideArrows();
            mAuth.setContentTextColor(color);
            mAuth.showLongLine();
            if (mClientModel.getIdentityAuthStatus() == 3 && mClientModel.getEnterpriseAuthStatus() == 3){
                mAuth.setContentText("实名认证、企业认证");
            }else if(mClientModel.getIdentityAuthStatus() == 3){
                mAuth.setContentText("实名认证");
            }else if(mClientModel.getEnterpriseAuthStatus() == 3){
                mAuth.setContentText("企业认证");
            }else{
                mAuth.setContentText("");
            }

            mCredit.setName("免审核");
            mCredit.hideArrows();
            mCredit.showLongLine();
            // A value of 0 gives the gray icon and 1 gives the green one; any other value leaves
            // the layout's drawable.
            if(mClientModel.getIsCreditExtended() == 0){
                mCreditImg.setImageResource(R.drawable.zhuangxie_gray);
            }else if (mClientModel.getIsCreditExtended() == 1){
                mCreditImg.setImageResource(R.drawable.zhuangxie_green);
            }

            // The toggle icon, agreement link and both bottom buttons are wired only for type 1.
            // Type 1 is also the only type whose look screen offers the credit row that opens this
            // mode.
            mCreditImg.setOnClickListener(this);
            mAgreementTV.setOnClickListener(this);
            mLeftBtn.setOnClickListener(this);
            mRightBtn.setOnClickListener(this);
        }else{
            mAuth.setVisibility(View.GONE);

            mDebtAmount.setVisibility(View.GONE);

            mCreditLay.setVisibility(View.GONE);
        }

        // Address management is not offered while editing credit.
        mAddressManger.setVisibility(View.GONE);
    }

    /**
     * Receives app broadcasts. The debt confirmation is deliberately ignored, and a photo path is
     * applied only in add and update mode, where the avatar is editable.
     */
    private BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action.equals(OutHyzCommon.DEBT_AMOUNT_SURE)){
                // 垫资费用确认：此处不处理
            }else if(action.equals("action.photo.path")){
                if (mTag == ADD_TAG || mTag == UPDATE_TAG){
                    // Shows the picked image right away, then uploads it. The model's userFace and
                    // imagePath change only once the upload reply reports success.
                    imagePath = intent.getStringExtra("imagePath");
                    Bitmap bitmap = BitmapUtil.loadBitmap(imagePath);
                    mHeadImg.setImageBitmap(bitmap);

                    uploadImage(imagePath);
                }
            }
        }
    };

    /**
     * 上传图片
     */
    private void uploadImage(final String imagePath){
        // The progress dialog opened here is closed at the start of data() and in onFailure, so it
        // closes on either reply.
        PromptManager.showProgressDialog1(this,"上传中");

        final AjaxParams ajaxParams = new AjaxParams();
        // Sends the compressed image from ImageUtil.getimage as multipart field "photo" with file
        // name img.png.
        ajaxParams.put("photo", ImageUtil.getimage(imagePath),"img.png");

        Log.e("SendGoodsActivity","upload_url:"+UPLOAG_URL);
        HuoyunzhanApp.getHttpManager().sessionPost(OutClientInfoActivity.this,UPLOAG_URL,ajaxParams,new ChildAfinalHttpCallBack(){

            @Override
            public void data(String t) {
                Log.e("SendGoodsActivity","t:"+t);

                PromptManager.closeProgressDialog();
                try {
                    JSONObject jsonObject = new JSONObject(t);
                    boolean success = jsonObject.getBoolean("success");

                    // On success the returned body is stored as userFace and the local path as
                    // imagePath. Add and update then send the new avatar with the rest of the
                    // model. Without success no toast appears, and parse errors are only printed.
                    if (success){

                        mClientModel.setUserFace(jsonObject.getString("body"));
                        mClientModel.setImagePath(imagePath);
                        Toast.makeText(OutClientInfoActivity.this,"上传成功",Toast.LENGTH_SHORT).show();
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
     * 添加客户
     */
    private void addClient(){
        PromptManager.showProgressDialog1(this,"加载中");
        AjaxParams ajaxParams = new AjaxParams();
        // The whole model, including values copied by the submit handler, is serialized with
        // fastjson into one form field.
        ajaxParams.put("customerJson", JSON.toJSONString(mClientModel));

        Log.e("ClientList",ADD_URL);
        HuoyunzhanApp.getHttpManager().sessionPost(this, ADD_URL, ajaxParams, new ChildAfinalHttpCallBack() {

            @Override
            public void data(String t) {

                PromptManager.closeProgressDialog();
                try {
                    JSONObject jsonObject = new JSONObject(t);
                    boolean success = jsonObject.getBoolean("success");
                    // On success the new record is marked type 2, takes the returned body as its
                    // customerId, and is broadcast so lists can insert it.
                    if (success) {
                        Intent intent = new Intent("action.refresh.add.client");
                        mClientModel.setCustomerType(2);
                        mClientModel.setCustomerId(jsonObject.getString("body"));
                        intent.putExtra("clientModel",mClientModel);
                        sendBroadcast(intent);

                        // The broadcast intent is reused. setClass makes it an explicit intent to
                        // this class that keeps the clientModel extra and adds LOOK_TAG, so the
                        // new customer opens in look mode.
                        if(!isFormActivity){
                            intent.setClass(OutClientInfoActivity.this,OutClientInfoActivity.class);
                            intent.putExtra(TAG,LOOK_TAG);
                            startActivity(intent);
                        }
                        finish();
                    } else {

                        // Only an explicit failure flag shows this toast; a reply that fails to
                        // parse is printed and the screen stays open.
                        Toast.makeText(OutClientInfoActivity.this, "添加失败", Toast.LENGTH_SHORT).show();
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
     * 更新
     */
    private void updateClient(){
        PromptManager.showProgressDialog1(this,"加载中");
        AjaxParams ajaxParams = new AjaxParams();
        ajaxParams.put("customerJson", JSON.toJSONString(mClientModel));

        Log.e("ClientList",UPDATE_URL);
        HuoyunzhanApp.getHttpManager().sessionPost(this, UPDATE_URL, ajaxParams, new ChildAfinalHttpCallBack() {

            @Override
            public void data(String t) {

                PromptManager.closeProgressDialog();
                try {
                    JSONObject jsonObject = new JSONObject(t);
                    boolean success = jsonObject.getBoolean("success");
                    // After the refresh broadcast, the edited model goes back with LOOK_TAG to the
                    // look screen that started this one. That screen reads clientModel under
                    // TO_UPDATE and redraws.
                    if (success) {
                        Intent intent = new Intent("action.refresh.update.client");
                        sendBroadcast(intent);

                        final Intent intent2 = new Intent();
                        intent2.putExtra(TAG,LOOK_TAG);
                        intent2.putExtra("clientModel",mClientModel);
                        setResult(RESULT_OK, intent2);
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
     * 删除
     */
    private void deleteClient(){
        PromptManager.showProgressDialog1(this,"加载中");
        AjaxParams ajaxParams = new AjaxParams();
        // The customer id is sent under the parameter name hzUserId.
        ajaxParams.put("hzUserId", mClientModel.getCustomerId());

        Log.e("ClientList",DELETE_URL);
        HuoyunzhanApp.getHttpManager().sessionPost(this, DELETE_URL, ajaxParams, new ChildAfinalHttpCallBack() {

            @Override
            public void data(String t) {

                PromptManager.closeProgressDialog();
                try {
                    JSONObject jsonObject = new JSONObject(t);
                    boolean success = jsonObject.getBoolean("success");
                    if (success) {
                        // The same intent is broadcast and then reused as the result with
                        // delete=true. The look screen finishes when it sees that flag, so
                        // deleting from update mode also closes look mode.
                        Intent intent = new Intent("action.refresh.delete.client");
                        sendBroadcast(intent);

                        intent.putExtra("delete",true);
                        setResult(RESULT_OK, intent);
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
     * 授信
     */
    private void credit(){
        PromptManager.showProgressDialog1(this,"加载中");
        AjaxParams ajaxParams = new AjaxParams();
        ajaxParams.put("customerId", mClientModel.getCustomerId());
        // creditStatus follows the local flag already toggled by the credit icon dialog: a flag
        // set to 1 sends CREDIT, and 0 sends CANCEL_CREDIT.
        if(mClientModel.getIsCreditExtended() ==0 ){
            ajaxParams.put("creditStatus","CANCEL_CREDIT");
        }else{
            ajaxParams.put("creditStatus","CREDIT");
        }

        Log.e(TAG,CREDIT_URL);
        HuoyunzhanApp.getHttpManager().sessionPost(this, CREDIT_URL, ajaxParams, new ChildAfinalHttpCallBack() {

            @Override
            public void data(String t) {

                Log.e(TAG, t);

                PromptManager.closeProgressDialog();
                try {
                    JSONObject jsonObject = new JSONObject(t);
                    boolean success = jsonObject.getBoolean("success");
                    if (success) {
                        // The isCredit extra mirrors the flag that was sent. It is broadcast on
                        // OutHyzCommon.CREEDIT_CHANGE and also returned as the result, which the
                        // look screen reads under TO_CREDIT.
                        Intent intent = new Intent(OutHyzCommon.CREEDIT_CHANGE);
                        if (mClientModel.getIsCreditExtended() ==0 ){
                            intent.putExtra("isCredit",false);
                        }else{
                            intent.putExtra("isCredit",true);
                        }
                        sendBroadcast(intent);
                        setResult(RESULT_OK,intent);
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
        // Only views that the current mode's show method wired to this listener reach this switch;
        // the others are never dispatched here.
        switch (v.getId()){
            case R.id.head_image:
                new CameraDialog(this,this).show();
                break;
            case R.id.phone_image:
                Utils.call(this,mClientModel.getCellphone());
                break;
            case R.id.address_manger:
                // Opens the contact list tied to this customer, marked as coming from the customer
                // screen.
                Intent intent = new Intent(this,OutContactsListActivity.class);
                intent.putExtra("from","from_customer");
                intent.putExtra("hzId",mClientModel.getCustomerId());
                startActivity(intent);

                break;
            case R.id.client_address:
                Intent intent2  = new Intent(this, NewAddressActivity.class);
                startActivityForResult(intent2,TO_ADDRESS);
                break;
            case R.id.debt_amount:
                Intent intent3 = new Intent(this,OutDebtAmountActivity.class);
                intent3.putExtra("clientId",mClientModel.getCustomerId());
                intent3.putExtra("tag",2);
                // Builds the display name. For example, name "A" with remark "B" gives "A（B）", and
                // an empty remark gives just "A".
                if (TextUtils.isEmpty(mClientModel.getSubUserNick())){
                    intent3.putExtra("name",mClientModel.getCustomerName());
                }else{
                    intent3.putExtra("name",mClientModel.getCustomerName() +"（"+mClientModel.getSubUserNick() +"）");
                }
                startActivityForResult(intent3,TO_DEBT_AMOUNT);
                break;
            case R.id.credit_item:
                Intent intent4 = new Intent(this,OutClientInfoActivity.class);
                intent4.putExtra(TAG,CREDIT_TAG);
                intent4.putExtra("clientModel",mClientModel);
                startActivityForResult(intent4,TO_CREDIT);
                break;
            case R.id.delete_button:
                DeleteDialog deleteDialog = new DeleteDialog(this);
                deleteDialog.show();
                // The dialog is shown before its title is set. A parseable non-zero debt amount,
                // e.g. "12.5", gives the unsettled-debt warning; "0" or an empty value gives the
                // plain question.
                if (!TextUtils.isEmpty(mClientModel.getDebtAmount()) && Double.valueOf(mClientModel.getDebtAmount()) != 0){
                    deleteDialog.setTitle("垫资费用未结清，您确定要删除？");
                }else{
                    deleteDialog.setTitle("确定要删除该客户？");
                }
                deleteDialog.setOnTrueBtnClickListener(new DeleteDialog.DeleteDialogListener() {
                    @Override
                    public void onBtnClickListener() {
                        // Deletion is sent only after the dialog's confirm button.
                        deleteClient();
                    }
                });
                break;

            case R.id.credit_image:
                // Confirming only flips the local isCreditExtended flag and the icon; nothing is
                // sent until the right button calls credit().
                final DeleteDialog deleteDialog2 = new DeleteDialog(this);
                deleteDialog2.show();
                if (mClientModel.getIsCreditExtended() ==0 ){
                    deleteDialog2.setTitle("您确定要开启客户免审核？");
                    deleteDialog2.setOnTrueBtnClickListener(new DeleteDialog.DeleteDialogListener() {
                        @Override
                        public void onBtnClickListener() {
                            mClientModel.setIsCreditExtended(1);
                            mCreditImg.setImageResource(R.drawable.zhuangxie_green);
                        }
                    });
                }else{
                    deleteDialog2.setTitle("您确定要关闭客户免审核？");
                    deleteDialog2.setOnTrueBtnClickListener(new DeleteDialog.DeleteDialogListener() {
                        @Override
                        public void onBtnClickListener() {
                            mClientModel.setIsCreditExtended(0);
                            mCreditImg.setImageResource(R.drawable.zhuangxie_gray);
                        }
                    });
                }
                break;

            case R.id.left_button:
                // The left button leaves without sending, so a toggle made on this screen is
                // discarded along with this instance's model.
                finish();
                break;

            case R.id.agreement_text:
                // Opens the agreement page in OutWebActivity, selected by tag 2.
                Intent webIntent = new Intent(OutClientInfoActivity.this, OutWebActivity.class);
                webIntent.putExtra("tag",2);
                startActivity(webIntent);

                break;

            case R.id.right_button:
                // The agreement checkbox is required only when credit is being switched on;
                // switching it off submits directly.
                if (mClientModel.getIsCreditExtended() ==1){
                    if(!mAgreementCB.isChecked()){
                        Toast.makeText(OutClientInfoActivity.this,"请阅读并同意免审核的《授信协议》",Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                credit();
                break;

            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Stores the chosen region text and id in the model; they are sent with the next add or
        // update.
        if (requestCode == TO_ADDRESS && resultCode == RESULT_OK){
            mClientModel.setDisplayMultilevelArea(data.getStringExtra("address"));
            mClientModel.setRegionId(data.getStringExtra("id"));
            mAddress.setContentText(mClientModel.getDisplayMultilevelArea().replace("-",""));
            mAddress.setContentTextColor(getResources().getColor(R.color.black));
        }else if(requestCode == TO_UPDATE && resultCode == RESULT_OK){
            // A delete flag means the record is gone, so look mode closes. Otherwise the returned
            // model replaces the old one and showLook redraws every row from it.
            if (data.getBooleanExtra("delete",false)){
                finish();
            }else{
                mClientModel = data.getParcelableExtra("clientModel");
                showLook();
            }
        }else if(requestCode == TO_CREDIT && resultCode == RESULT_OK){
            // Updates both the row text and the local flag so they match what credit mode saved; a
            // missing extra counts as off.
            boolean isCredit = data.getBooleanExtra("isCredit",false);

            if (isCredit){
                mCredit.setRightText("已开启");
                mClientModel.setIsCreditExtended(1);
            }else{
                mCredit.setRightText("未开启");

                mClientModel.setIsCreditExtended(0);
            }

        } else if (requestCode == 1) {
            // 拍照预览
            if (resultCode != RESULT_OK) {
                return;
            }
            if (data != null) {
                PhotoPreviewActivity.open(this, data.getStringExtra("photo_path"), 1);
            }
        } else if (requestCode == 2) {
            // 相册选图后裁剪
            if (resultCode != RESULT_OK) {
                return;
            }
            // Request code 2: the picked image's uri is cropped into tempFile, but only when
            // UploadUtil.hasSdcard reports storage; otherwise the pick is dropped.
            if (UploadUtil.hasSdcard()) {
                Uri uri = data.getData();
                GetPhotoUtil.crop(this, uri, tempFile);
            }
        } else if (requestCode == 3) {
            // 裁剪完成，显示并上传
            if (resultCode != RESULT_OK) {
                return;
            }
            try {
                // Request code 3: reads the cropped tempFile, shows it, saves the bitmap again
                // through BitmapUtil.saveBitmap and uploads that saved path.
                Uri uri = Uri.fromFile(tempFile);
                imagePath = ImageUtil.getImageAbsolutePath(this, uri);
                Bitmap photo = BitmapUtil.loadBitmap(imagePath);
                mHeadImg.setImageBitmap(photo);
                imagePath = BitmapUtil.saveBitmap(OutClientInfoActivity.this, photo);
                uploadImage(imagePath);

            } catch (Exception e) {
                e.printStackTrace();
                // If any step throws, including inside uploadImage after it opened its progress
                // dialog, the dialog is closed here.
                PromptManager.closeProgressDialog();
            }

        }
    }
}
