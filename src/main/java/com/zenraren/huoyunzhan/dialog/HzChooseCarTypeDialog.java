/*
 * Lets the user pick truck models, carriages and lengths from three grids in a full-width dialog
 * that slides up from the bottom. onCreate builds the views and sends a session POST. The response
 * fills the three option lists and three parallel Boolean lists, with entries the caller passed in
 * pre-marked, and then attaches the adapters. Grid taps go to the matching adapter. The confirm
 * button collects every marked entry and checks that each visible section has at least one. Only
 * then does it overwrite the caller's lists in place and call TruckModelCallBack1.truckModel.
 */
package com.zenraren.huoyunzhan.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.zenraren.huoyunzhan.HuoyunzhanApp;
import com.zenraren.huoyunzhan.R;
import com.zenraren.huoyunzhan.adapter.HzChooseCarTypeAdapter;
import com.zenraren.huoyunzhan.impl.ChildAfinalHttpCallBack;
import com.zenraren.huoyunzhan.impl.TruckModelCallBack1;
import com.zenraren.huoyunzhan.model.EnumModel;
import com.zenraren.huoyunzhan.model.TruckGridModel;
import com.zenraren.huoyunzhan.params.GloableParams;
import com.zenraren.huoyunzhan.view.BottomView;

import java.util.ArrayList;
import java.util.List;

import net.tsz.afinal.http.AjaxParams;

import org.json.JSONObject;

/**
 * 车型车厢
 *
 */
public class HzChooseCarTypeDialog extends Dialog implements
		AdapterView.OnItemClickListener {
	private ImageView closeImage;
	private BottomView mSure;

	/**
	 * The model, carriage and length grids. onItemClick tells them apart by view id.
	 */
	private GridView truckModelGrid, truckBoxGrid,truckLengthGrid;

	private HzChooseCarTypeAdapter modelAdapter, carriageAdapter,lengthAdapter;
	protected boolean mIsShowCarLength = true;
	protected boolean mIsShowCarCarriag = true;
	protected boolean mIsShowCarModel = true;

	/**
	 * Each Boolean list runs parallel to the option list with the same suffix: index i says
	 * whether option i is marked. The confirm handler relies on equal lengths and order.
	 */
	private List<Boolean> truckGridModelClicked;
	private List<Boolean> truckGridCarriageClicked;
	private List<Boolean> truckGridLengthClicked;
	/**
	 * Endpoint that returns the model, carriage and length enumerations in a single response.
	 */
	private String url = GloableParams.HZ_HOST
			+ "/app/stationOrder/getAllEnumForAppMapList.do";
	/**
	 * Options built from the server response. They start empty and are only appended to, inside
	 * the response handler.
	 */
	private List<TruckGridModel> truckGridModelList = new ArrayList<TruckGridModel>();
	private List<TruckGridModel> truckGridCarriageList = new ArrayList<TruckGridModel>();
	private List<TruckGridModel> truckGridLengthList=new ArrayList<TruckGridModel>();
	private Context mContext;
	private TruckModelCallBack1 callBack;

	/**
	 * The caller's current selection. It is read for pre-marking and overwritten on confirm, so
	 * the caller sees the new contents through its own references.
	 */
	private List<TruckGridModel> truckGridModelList1 = new ArrayList<TruckGridModel>();
	private List<TruckGridModel> truckGridCarriageList1 = new ArrayList<TruckGridModel>();
	private List<TruckGridModel> truckGridLengthList1 = new ArrayList<TruckGridModel>();


	/**
	 * All three sections are shown and required. The lists are stored as given, with no null
	 * check.
	 */
	public HzChooseCarTypeDialog(Context context, int theme,
			TruckModelCallBack1 callBack,
			List<TruckGridModel> truckGridModelList1,
			List<TruckGridModel> truckGridCarriageList1,
			List<TruckGridModel> truckGridLengthList1 ) {

		super(context, theme);
		mContext = context;
		this.callBack = callBack;
		this.truckGridModelList1 = truckGridModelList1;
		this.truckGridCarriageList1 = truckGridCarriageList1;
		this.truckGridLengthList1 = truckGridLengthList1;
		
	}
	
	/**
	 * A false flag hides a section and makes it optional on confirm. A null list is replaced by
	 * the empty default list, and the callback then receives that internal list.
	 */
	public HzChooseCarTypeDialog(Context context, int theme,
			TruckModelCallBack1 callBack,
			List<TruckGridModel> truckGridModelList1,
			List<TruckGridModel> truckGridCarriageList1,
			List<TruckGridModel> truckGridLengthList1,
			boolean isShowCarModel, boolean isShowCarCarrige, boolean isShowCarLength) {

		super(context, theme);
		mContext = context;
		this.callBack = callBack;
		this.mIsShowCarModel = isShowCarModel;
		this.mIsShowCarCarriag = isShowCarCarrige;
		this.mIsShowCarLength = isShowCarLength;
		
		if (null != truckGridModelList1) {
			this.truckGridModelList1 = truckGridModelList1;
		}
		if (null != truckGridCarriageList1) {
			this.truckGridCarriageList1 = truckGridCarriageList1;
		}
		if (null != truckGridLengthList1) {
			this.truckGridLengthList1 = truckGridLengthList1;
		}
		
	}


	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		setContentView(R.layout.dialog_choose_car_type);

		Window window = getWindow();
		window.setWindowAnimations(R.style.AnimBottom);
		window.setBackgroundDrawableResource(R.color.vifrification);

		// The window spans the full width with x set to 0 and a large y offset.
		WindowManager.LayoutParams lp = window.getAttributes();
		lp.width = WindowManager.LayoutParams.FILL_PARENT;
		lp.x = 0;
		lp.y = 4000;
		window.setAttributes(lp);

		truckModelGrid = (GridView) findViewById(R.id.truck_model_grid_view);
		truckBoxGrid = (GridView) findViewById(R.id.truck_box_grid_view);
		truckLengthGrid=(GridView) findViewById(R.id.truck_length_grid_view);

		truckModelGrid.setOnItemClickListener(this);
		truckBoxGrid.setOnItemClickListener(this);
		truckLengthGrid.setOnItemClickListener(this);

		closeImage = (ImageView) findViewById(R.id.close_image);
		closeImage.setOnClickListener(new android.view.View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				cancel();
			}
		});
		// Hiding a section only changes its visibility. Its grid is still filled from the
		// response.
		LinearLayout choose_carModel = (LinearLayout) findViewById(R.id.id_lay_choose_carModel);
		if (mIsShowCarModel) {
			choose_carModel.setVisibility(View.VISIBLE);
		} else {
			choose_carModel.setVisibility(View.GONE);
		}

		LinearLayout choose_carCarrriage = (LinearLayout) findViewById(R.id.id_lay_choose_carCarriage);
		if (mIsShowCarCarriag) {
			choose_carCarrriage.setVisibility(View.VISIBLE);
		} else {
			choose_carCarrriage.setVisibility(View.GONE);
		}
		
		LinearLayout choose_carLength = (LinearLayout) findViewById(R.id.id_lay_carLength);
		if (mIsShowCarLength) {
			choose_carLength.setVisibility(View.VISIBLE);
		} else {
			choose_carLength.setVisibility(View.GONE);
		}
		

		

		// 确定
		mSure = (BottomView) findViewById(R.id.bottom_btn);
		mSure.setText("确定");
		mSure.setTextColor(mContext.getResources().getColor(R.color.white));

		// These lists are created before the request is sent, so they exist by the time the
		// response handler appends to them.
		truckGridModelClicked = new ArrayList<Boolean>();
		truckGridCarriageClicked = new ArrayList<Boolean>();
		truckGridLengthClicked=new ArrayList<Boolean>();

		mSure.setOnClickListener(new android.view.View.OnClickListener() {

			@Override
			public void onClick(View arg0) {

				// The selection is collected into local lists first. The caller's lists change
				// only after every check below passes.
				List<TruckGridModel> modelSel = new ArrayList<TruckGridModel>();
				List<TruckGridModel> carriageSel = new ArrayList<TruckGridModel>();
				List<TruckGridModel> lengthSel = new ArrayList<TruckGridModel>();
				// If no response has arrived, these lists are empty and every selection is empty.
				// The first visible section then triggers its toast.
				for (int i = 0; i < truckGridModelClicked.size(); i++) {
					if (truckGridModelClicked.get(i)) {
						modelSel.add(truckGridModelList.get(i));
					}
				}

				for (int i = 0; i < truckGridCarriageClicked.size(); i++) {
					if (truckGridCarriageClicked.get(i)) {
						carriageSel.add(truckGridCarriageList.get(i));
					}
				}

				for (int i = 0; i < truckGridLengthClicked.size(); i++) {
					if (truckGridLengthClicked.get(i)) {
						lengthSel.add(truckGridLengthList.get(i));
					}
				}
				
				
				// The checks run in a fixed order: model, carriage, length. Only the first failing
				// visible section shows a toast, and the dialog stays open. For example, with
				// models hidden and no carriage marked, the model check is skipped and the
				// carriage toast appears.
				if (mIsShowCarModel && modelSel.isEmpty()) {
					Toast.makeText(mContext, "请选择车型", Toast.LENGTH_SHORT).show();

				}else if(mIsShowCarCarriag && carriageSel.isEmpty()){
					Toast.makeText(mContext, "请选择车厢", Toast.LENGTH_SHORT).show();
					
				}else if(mIsShowCarLength && lengthSel.isEmpty()){
					Toast.makeText(mContext, "请选择车长", Toast.LENGTH_SHORT).show();
				}else {
					// Clear-and-addAll writes into the caller's lists rather than replacing the
					// references, so the callback arguments are the caller's own objects.
					truckGridModelList1.clear();
					truckGridModelList1.addAll(modelSel);
					truckGridCarriageList1.clear();
					truckGridCarriageList1.addAll(carriageSel);
					truckGridLengthList1.clear();
					truckGridLengthList1.addAll(lengthSel);
					callBack.truckModel(truckGridModelList1, truckGridCarriageList1, truckGridLengthList1);
					cancel();
				}
			}
		});

		// Runs once per onCreate. Until the response arrives, the grids have no adapters.
		sendHttpRequest(url);

	}

	private void sendHttpRequest(String url) {

		AjaxParams params = new AjaxParams();
		Log.e("TruckModelDialog", url);

		// The request sends no parameters. The response is handled in data, and onFailure ignores
		// errors.
		HuoyunzhanApp.getHttpManager().sessionPost(mContext, url, params,
				new ChildAfinalHttpCallBack() {
					@Override
					public void data(String body) {

						Log.e("TruckModelDialog", body);

						try {
							JSONObject json = new JSONObject(body);

							// The payload sits as a string under the key "body" and is parsed by
							// fastjson into a TruckGridModel whose getters return the three
							// enumeration lists.
							String result = json.getString("body");

							// 类型
							final TruckGridModel model = JSON.parseObject(
									result, TruckGridModel.class);
							// 获取车型
							final List<EnumModel> truck_model=model.getTRUCK_TYPE();
							
							// 获取车厢
							final List<EnumModel> truck_carriage=model.getTRUCK_CARRIAGE();
							
							//获取车长
							final List<EnumModel> truck_length=model.getTRUCK_LENGTH();
							// Each enumeration entry becomes a new TruckGridModel: the key becomes
							// the id and the value becomes the display text. A null or empty
							// enumeration leaves that grid empty.
							if (null != truck_model && truck_model.size()>0) {
								for (EnumModel kvModel : truck_model) {
									TruckGridModel truckModel=new TruckGridModel();
									truckModel.setTruckModelId(kvModel.getKey());
									truckModel.setTruckModel(kvModel.getValue());
									truckGridModelList.add(truckModel);
									
									// Pre-marking compares display text, not keys. For example, if
									// the server returns A, B, C and the caller's list holds B,
									// the Boolean list becomes false, true, false.
									boolean flag = false;
									for (int i = 0; i < truckGridModelList1
											.size(); i++) {
										
										if(truckGridModelList1.get(i).getTruckModel()
												.equals(kvModel.getValue())){
											truckGridModelClicked.add(true);
											flag = true;
										}
									}
									if (!flag) {
										truckGridModelClicked.add(false);
									}
								}
							}
							
							if (null != truck_carriage && truck_carriage.size()>0) {
								for (EnumModel kvModel : truck_carriage) {
									TruckGridModel carriage=new TruckGridModel();
									carriage.setTruckCarriageId(kvModel.getKey());
									carriage.setTruckCarriage(kvModel.getValue());
									truckGridCarriageList.add(carriage);
									
									boolean flag = false;
									for (int i = 0; i < truckGridCarriageList1
											.size(); i++) {
										if(truckGridCarriageList1.get(i).getTruckCarriage()
												.equals(kvModel.getValue())){
											truckGridCarriageClicked.add(true);
											flag = true;
										}
									}
									if (!flag) {
										truckGridCarriageClicked.add(false);
									}
								}
							}
							
							if (null != truck_length && truck_length.size()>0) {
								for (EnumModel kvModel : truck_length) {
									TruckGridModel truckGridLengthModel=new TruckGridModel();
									truckGridLengthModel.setTruckLengthId(kvModel.getKey());
									truckGridLengthModel.setTruckLength(kvModel.getValue());
									// Length options also carry the entry's getValues result as
									// their maximum weight.
									truckGridLengthModel.setMaxWeight(kvModel.getValues());
									truckGridLengthList.add(truckGridLengthModel);
									
									boolean flag = false;
									for (int i = 0; i < truckGridLengthList1
											.size(); i++) {
										if(truckGridLengthList1.get(i).getTruckLength()
												.equals(kvModel.getValue())){
											truckGridLengthClicked.add(true);
											flag = true;
										}
									}
									if (!flag) {
										truckGridLengthClicked.add(false);
									}
								}
							}
							
							// Each adapter receives the option list together with its Boolean
							// list, so marks it records in that list are what the confirm handler
							// later reads. The trailing number differs per grid.
							modelAdapter = new HzChooseCarTypeAdapter(
									mContext, truckGridModelList,
									truckGridModelClicked, false, 1);
							carriageAdapter = new HzChooseCarTypeAdapter(
									mContext, truckGridCarriageList,
									truckGridCarriageClicked, false, 2);
							lengthAdapter=new HzChooseCarTypeAdapter(
									mContext, truckGridLengthList,
									truckGridLengthClicked, false, 3);
							truckModelGrid.setAdapter(modelAdapter);
							truckBoxGrid.setAdapter(carriageAdapter);
							truckLengthGrid.setAdapter(lengthAdapter);

						} catch (Exception e) {
							// A parse failure is only logged. The grids then stay without adapters
							// and confirm cannot pass.
							e.printStackTrace();
						}

					}

					@Override
					public void onFailure() {

					}
				});

	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// Grids get adapters only in the response handler, so a tap cannot reach a null adapter.
		// Each tap is forwarded to the adapter that belongs to its grid.
		switch (parent.getId()) {
		case R.id.truck_model_grid_view:
			modelAdapter.setClicked(position);
			break;
		case R.id.truck_box_grid_view:
			carriageAdapter.setClicked(position);
			break;
		case R.id.truck_length_grid_view:
			lengthAdapter.setClicked(position);
			break;
		}
	}
}
