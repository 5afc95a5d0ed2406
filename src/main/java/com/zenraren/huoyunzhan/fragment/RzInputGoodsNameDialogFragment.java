/*
 * Shows a bottom-anchored dialog where the user types a goods name or fills it by tapping a goods
 * type from a server-loaded grid, then confirms. onCreateDialog wires the views through initView
 * before starting the goods-type request, whose reply builds the grid adapter. The grid selection
 * writes into the shared EditText, and clearing that text clears the grid's selection. Confirming
 * posts the name to a vehicle-model lookup, and each outcome of that request ends in
 * sureGoodsName. That call hands the name and a non-null QueryGoodsTypeBean to the registered
 * callback and dismisses the dialog.
 */
package com.zenraren.huoyunzhan.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.zenraren.huoyunzhan.HuoyunzhanApp;
import com.zenraren.huoyunzhan.R;
import com.zenraren.huoyunzhan.adapter.HzGridAdapter;
import com.zenraren.huoyunzhan.hzrestruct.bean.RzGoodsTypeBean;
import com.zenraren.huoyunzhan.model.CommonChooseBean;
import com.zenraren.huoyunzhan.impl.ChildAfinalHttpCallBack;
import com.zenraren.huoyunzhan.model.QueryGoodsTypeBean;
import com.zenraren.huoyunzhan.params.GloableParams;
import com.zenraren.huoyunzhan.utils.GrayToast;
import com.zenraren.huoyunzhan.utils.KeyboardUtils;
import com.zenraren.huoyunzhan.view.MaxTextLengthFilter;
import com.zenraren.huoyunzhan.view.NoScrollGridView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

/**
 * 填写货物品名
 */

public class RzInputGoodsNameDialogFragment extends BaseDialogFragment implements View.OnClickListener {
	
	private NoScrollGridView mGoodsTypeGv;
	private HzGridAdapter mHzGridAdapter;
	
	private EditText mGoodsNameEt;
	/**
	 * Dictionary endpoint, queried with dictType GOODS_TYPE to fill the grid.
	 */
	private String goodsNameUrl = GloableParams.RZ_BASE_HOST + "/wl/common-service/dict/queryDictByDictType";
	
	/**
	 * May stay null; sureGoodsName then skips the callback but still dismisses.
	 */
	protected IGoodsNameInterface mIGoodsNameInterface;
	
	/**
	 * Posted with goodsName; the "body" field of its JSON reply is parsed as a QueryGoodsTypeBean.
	 */
	protected String queryCarModelUrl = GloableParams.RZ_BASE_HOST + "/gwhz/goodsowner/app/stationOrder/queryByGoodsNameLike.do";
	protected String tagName = "填写货物名称";
	
	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		mDialog = new Dialog(getActivity(), R.style.data_filling_dialog);
		LayoutInflater inflater = LayoutInflater.from(getActivity());
		View v = inflater.inflate(R.layout.hz_layout_dialog_input_goodsname, null);
		mDialog.setCanceledOnTouchOutside(true);
		// Tapping outside or pressing back dismisses without reaching the callback.
		this.setCancelable(true);
		
		mDialog.setContentView(v);
		
		// Assigns the view fields that the grid and text callbacks later use.
		initView(v);
		getGoodsTypeData();
		
		Window window = mDialog.getWindow();
		
		// 键盘弹出时平移窗口，避免盖住输入框
		window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
		
		WindowManager.LayoutParams lp = window.getAttributes();
		// 设置dialog显示在底部
		lp.gravity = Gravity.BOTTOM;
		// Combined with bottom gravity, the dialog spans the full screen width and sizes to its
		// content.
		lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
		lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
		
		window.setAttributes(lp);
		return mDialog;
	}
	
	/**
	 * 设置品名回调
	 */
	public void setmIGoodsNameInterface(IGoodsNameInterface mIGoodsNameInterface) {
		this.mIGoodsNameInterface = mIGoodsNameInterface;
	}
	
	/**
	 * A failed request is ignored, so the grid stays empty and only typing remains.
	 */
	private void getGoodsTypeData() {
		HashMap<String, String> params = new HashMap<>();
		params.put("dictType", "GOODS_TYPE");
		HuoyunzhanApp.getHttpManager().get(goodsNameUrl, params, new ChildAfinalHttpCallBack() {
			@Override
			public void data(String data) {
				List<RzGoodsTypeBean> listData = JSON.parseArray(data, RzGoodsTypeBean.class);
				// A null or empty list never builds an adapter, which is why afterTextChanged
				// checks mHzGridAdapter for null.
				if (listData != null && listData.size() > 0) {
					showGoodsTypeList(listData);
				}
			}
			
			@Override
			public void onFailure() {
				
			}
		});
	}
	
	private void showGoodsTypeList(List<RzGoodsTypeBean> listData) {
		// Compiles only because RzGoodsTypeBean is a CommonChooseBean subtype; the copy matches
		// the adapter's ArrayList parameter.
		ArrayList<CommonChooseBean> tmp = new ArrayList<>(listData);
		
		mHzGridAdapter = new HzGridAdapter(tmp, getActivity(), new HzGridAdapter.IChooseDataInterface() {
			@Override
			public void chooseData(String cName, String cCode) {
				// setText runs the installed filters, so the cursor goes to the end of the text
				// actually kept, never past it.
				if (!TextUtils.isEmpty(cName)) {
					mGoodsNameEt.setText(cName);
					mGoodsNameEt.setSelection(mGoodsNameEt.getText().toString().length());
				}
			}
		});
		mGoodsTypeGv.setAdapter(mHzGridAdapter);
		
	}
	
	private void initView(View contentView) {
		((TextView) contentView.findViewById(R.id.id_tv_cancel)).setOnClickListener(this);
		((TextView) contentView.findViewById(R.id.id_tv_sure)).setOnClickListener(this);
		
		mGoodsNameEt = (EditText) contentView.findViewById(R.id.id_et_goodsName);
		Bundle bundle = getArguments();
		if (bundle != null) {
			// An optional "name" argument pre-fills the field.
			String goodsName = bundle.getString("name");
			if (!TextUtils.isEmpty(goodsName)) {
				mGoodsNameEt.setText(goodsName);
			}
		}
		// Installed after the prefill, so the prefilled text is not passed through this filter.
		mGoodsNameEt.setFilters(new InputFilter[]{new MaxTextLengthFilter(12)});
		mGoodsNameEt.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
				
			}
			
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				
			}
			
			@Override
			public void afterTextChanged(Editable s) {
				// Emptying the field also clears any grid selection, keeping the two in step.
				if (TextUtils.isEmpty(s)) {
					if (mHzGridAdapter != null) {
						mHzGridAdapter.clearAllChooseItems();
					}
				}
			}
		});
		
		mGoodsTypeGv = (NoScrollGridView) contentView.findViewById(R.id.id_gv_goodsType);
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.id_tv_cancel:
				this.dismiss();
				break;
			case R.id.id_tv_sure:
				// Trimmed, so a whitespace-only entry counts as empty and only shows the toast.
				String goodsName = mGoodsNameEt.getText().toString().trim();
				if (!TextUtils.isEmpty(goodsName)) {
					// The dialog stays open until the lookup replies.
					searchCarModel(goodsName);
				} else {
					GrayToast.showShort("请输入货物名称");
				}
				break;
		}
	}
	
	/**
	 * Always dismisses, whether or not a callback is set.
	 */
	private void sureGoodsName(String goodsName, QueryGoodsTypeBean queryGoodsTypeBean) {
		if (mIGoodsNameInterface != null) {
			mIGoodsNameInterface.inputGoodsName(goodsName, queryGoodsTypeBean);
		}
		this.dismiss();
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		KeyboardUtils.closeKeybord(mGoodsNameEt, mContext);
	}
	
	/**
	 * 根据品名取车型
	 */
	public void searchCarModel(final String goodsName) {
		// An empty name sends no request and leaves the dialog open.
		if (TextUtils.isEmpty(goodsName)) {
			return;
		}
		HashMap<String, String> params = new HashMap<>();
		params.put("goodsName", goodsName);
		HuoyunzhanApp.getHttpManager().OldHzPost(queryCarModelUrl, params, new ChildAfinalHttpCallBack() {
			@Override
			public void data(String oData) {
				// Starts as an empty bean so every branch below delivers a non-null object.
				QueryGoodsTypeBean queryGoodsTypeBean = new QueryGoodsTypeBean();
				try {
					JSONObject jsonObject = new JSONObject(oData);
					// optString yields "" for a missing key, which takes the empty branch.
					String queryData = jsonObject.optString("body");
					if (!TextUtils.isEmpty(queryData)) {
						queryGoodsTypeBean = JSON.parseObject(queryData, QueryGoodsTypeBean.class);
						Log.i(tagName, "取到了车型");
						sureGoodsName(goodsName, queryGoodsTypeBean);
					} else {
						Log.e(tagName, "车型没有值");
						sureGoodsName(goodsName, queryGoodsTypeBean);
					}
				} catch (Exception e) {
					e.printStackTrace();
					Log.e(tagName, "车型取值:" + e.getMessage());
					sureGoodsName(goodsName, queryGoodsTypeBean);
				}
			}
			
			@Override
			public void onFailure() {
				Log.e(tagName, "车型取值失败");
				// A network failure confirms with an empty bean, so the caller gets the name
				// either way.
				sureGoodsName(goodsName, new QueryGoodsTypeBean());
			}
		});
	}
	
	/**
	 * Receives the confirmed name plus the looked-up bean, whose fields may all be unset.
	 */
	public interface IGoodsNameInterface {
		void inputGoodsName(String goodsName, QueryGoodsTypeBean queryGoodsTypeBean);
	}
	
}
