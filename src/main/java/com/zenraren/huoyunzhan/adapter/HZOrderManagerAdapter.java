/*
 * Lists shipping-plan orders, one row per order, showing the task id, status, cities, goods,
 * planned amount with unit, and truck number. Each row also gets a set of action buttons built
 * from the order's state: view receipt when a voucher review is uploaded, car location for status
 * 1 or 2, and sign for status 4. Each button carries a key string that its click handler compares
 * in order to pick an action. The actions are opening the sign screen, posting the truck number to
 * the location endpoint and opening the map screen with the parsed result, or splitting the photo
 * string and opening the image viewer.
 */
package com.zenraren.huoyunzhan.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.zenraren.huoyunzhan.HuoyunzhanApp;
import com.zenraren.huoyunzhan.R;
import com.zenraren.huoyunzhan.activity.HZSignForOrderActivity;
import com.zenraren.huoyunzhan.hzrestruct.activity.RzCarCurrentLocationActivity;
import com.zenraren.huoyunzhan.impl.ChildAfinalHttpCallBack;
import com.zenraren.huoyunzhan.model.CustomAutoAddItemBean;
import com.zenraren.huoyunzhan.model.HZSendGoodsManagerOrderModel;
import com.zenraren.huoyunzhan.model.HzCarCurrentLocationModel;
import com.zenraren.huoyunzhan.params.GloableParams;
import com.zenraren.huoyunzhan.utils.GrayToast;
import com.zenraren.huoyunzhan.utils.PromptManager;
import com.zenraren.huoyunzhan.hzrestruct.view.AbsCustomAddViewLayAdapter;
import com.zenraren.huoyunzhan.hzrestruct.view.CustomAddViewLinearLay;
import com.zenraren.huoyunzhan.view.ImageDetailsActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

/**
 * huoyunzhan
 * 发货计划 adapter
 */

public class HZOrderManagerAdapter extends BaseAdapter {

    private List<HZSendGoodsManagerOrderModel.HZOrderProperty> mList;
    private Context mContext;
	/**
	 * These three keys are tagged onto each button and compared with equals in the click handler,
	 * so they must stay distinct.
	 */
	protected final String mRceiptKeyStr = "1";
	protected final String mCarLocationKeyStr = "2";
	protected final String mReceiveSureStr = "3";
	/**
	 * Receives a POST with a single truckNumber parameter in getCarLocationInfo.
	 */
	protected String carLocationUrl = GloableParams.HZ_COMMON_HOST + "/carMap/queryLocationsByTruckNumber.do";

    public HZOrderManagerAdapter(Context context,List<HZSendGoodsManagerOrderModel.HZOrderProperty> list){
        this.mList = list;
        this.mContext = context;
    }

	/**
	 * Appends in place, so the list passed to the constructor must support addAll (an
	 * Arrays.asList list would throw), and the caller must notify the view to redraw.
	 */
	public void addGoodsList(List<HZSendGoodsManagerOrderModel.HZOrderProperty> goodsList){
    	mList.addAll(goodsList);
	}

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public HZSendGoodsManagerOrderModel.HZOrderProperty getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // Inflated without a parent, then cached with its holder in the tag so the
            // findViewById calls run only for new rows.
            convertView = View.inflate(mContext, R.layout.hz_item_order_manager,null);
            holder = new ViewHolder();
            holder.mPaichedan = (TextView) convertView.findViewById(R.id.paichedan);
            holder.mState = (TextView) convertView.findViewById(R.id.state);
            holder.mStartCity = (TextView) convertView.findViewById(R.id.start_city);
            holder.mEndCity = (TextView) convertView.findViewById(R.id.end_city);
            holder.mGoodsName = (TextView) convertView.findViewById(R.id.goods_name);
            holder.mTruckNumber = (TextView) convertView.findViewById(R.id.truck_number);
            holder.mGoodsNumber = (TextView) convertView.findViewById(R.id.goods_number);
            holder.signBtn = (ImageView) convertView.findViewById(R.id.sign_btn);
            holder.buttonContainerLay = (CustomAddViewLinearLay)convertView.findViewById(R.id.id_buttonLay);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Declared final so the click listeners below capture this row's order rather than
        // whichever order the row shows later.
        final HZSendGoodsManagerOrderModel.HZOrderProperty goodsmodel = mList.get(position);
        holder.mPaichedan.setText(goodsmodel.getTransitTaskId());
        holder.mState.setText(goodsmodel.getStatusText());
        holder.mStartCity.setText(goodsmodel.getSenderCityText());
        holder.mEndCity.setText(goodsmodel.getRecipientCityText());
        holder.mGoodsName.setText(goodsmodel.getGoodsName());
		// The amount and unit text are joined with no separator, so an amount of 20 with unit 吨
		// shows as "20吨".
		holder.mGoodsNumber.setText(goodsmodel.getPlanAmount()+goodsmodel.getAssignUnitText());
		holder.mTruckNumber.setText("运输车辆   "+goodsmodel.getTruckNumber());

		// The button list is rebuilt on every bind, so a recycled row reflects only the current
		// order; for example, status 4 with an uploaded voucher yields 查看回单 then 签收.
		List<CustomAutoAddItemBean> dataList = new ArrayList<>();
		if(goodsmodel.isHasUploadVoucherReview()){
			dataList.add(new CustomAutoAddItemBean("查看回单", mRceiptKeyStr));
		}

		if(goodsmodel.getStatus() == 1||goodsmodel.getStatus() == 2){
			dataList.add(new CustomAutoAddItemBean("车辆定位", mCarLocationKeyStr));
		}

		if(goodsmodel.getStatus() == 4){
			dataList.add(new CustomAutoAddItemBean("签收", mReceiveSureStr));
		}

		// An empty list hides the whole container, so a recycled row does not show buttons left
		// over from an earlier order.
		if(dataList.size()>0) {
			holder.buttonContainerLay.setVisibility(View.VISIBLE);
			holder.buttonContainerLay.setmAbsCustomAddViewLayAdapter(new AbsCustomAddViewLayAdapter<CustomAutoAddItemBean>(dataList, R.layout.layout_item_ordermanage_button) {
				@Override
				public void fillViewData(View view, CustomAutoAddItemBean customAutoAddItemBean) {
					TextView itemText = (TextView) view.findViewById(R.id.id_item_tv);
					itemText.setText(customAutoAddItemBean.getItemTitleStr());
					// Copied into a final local so the listener created for this button sees its
					// own key.
					final String statusStr = customAutoAddItemBean.getItemContentStr();
					itemText.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							if (statusStr.equals(mReceiveSureStr)) {
								Intent intent = new Intent(mContext,HZSignForOrderActivity.class);
								intent.putExtra("transitTaskId",goodsmodel.getTransitTaskId());
								mContext.startActivity(intent);
							}else if(statusStr.equals(mCarLocationKeyStr)){
								getCarLocationInfo(goodsmodel.getTruckNumber());
							} else if (statusStr.equals(mRceiptKeyStr)) {
								String photos = goodsmodel.getPhotos();
								// A missing or empty photo string ends the click silently, without
								// a toast.
								if(TextUtils.isEmpty(photos)) return;

								// Photo paths are separated by semicolons, so "a.jpg;b.jpg"
								// becomes two entries for the viewer.
								List<String> stringList = Arrays.asList(photos.split(";"));
								if(stringList == null || stringList.size() <= 0){
									GrayToast.showShort("暂无回单数据");
									return;
								}

								// The fixed-size list is copied into an ArrayList so it can be put
								// into the intent as an extra.
								ArrayList<String> dataList = new ArrayList<>(stringList);
								Intent intent = new Intent(mContext, ImageDetailsActivity.class);
								intent.putExtra("type", 0);
								intent.putExtra("listString", dataList);
								mContext.startActivity(intent);
							}
						}
					});
				}
			});
		}else{
			holder.buttonContainerLay.setVisibility(View.GONE);
		}

        return convertView;
    }

	/**
	 * Shows a progress dialog, then either reports that there is no data or posts the truck number
	 * and waits for a callback. Every exit path closes the dialog.
	 */
	private void getCarLocationInfo(String truckNumber) {
		PromptManager.showProgressDialog(mContext, "获取定位信息中...");
		// The dialog is already showing at this point, so the empty-number branch must close it
		// before returning.
		if(TextUtils.isEmpty(truckNumber)){
			PromptManager.closeProgressDialog();
			GrayToast.showShort("暂无数据");
			return;
		}

		HashMap<String,String> map = new HashMap<>();
		map.put("truckNumber", truckNumber);
		HuoyunzhanApp.getHttpManager().post(carLocationUrl, map, new ChildAfinalHttpCallBack() {

			@Override
			public void data(String result) {
				// The dialog is closed before parsing, so it disappears even if parsing fails.
				PromptManager.closeProgressDialog();
				try {
					JSONObject jsonObject = new JSONObject(result);
					// Only the response's body field is parsed, and optString gives "" when that
					// field is absent.
					HzCarCurrentLocationModel model = JSON.parseObject(jsonObject.optString("body"), HzCarCurrentLocationModel.class);
					mContext.startActivity(new Intent(mContext,RzCarCurrentLocationActivity.class).putExtra("obj",model));
				}catch (Exception e){
					// Any parse or launch failure is only logged, and no screen is opened.
					Log.e(HZOrderManagerAdapter.class.getName(),e.getMessage());
				}
			}

			@Override
			public void onFailure() {
				// On failure the dialog is closed and nothing else is shown to the user.
				PromptManager.closeProgressDialog();
			}
		});
	}

    /**
     * Holds the row's child views, found once at inflation and reused on every later bind of that
     * row.
     */
    class ViewHolder {
		TextView mPaichedan;
		TextView mState;
		TextView mStartCity;
		TextView mEndCity;
		TextView mGoodsName;
		TextView mTruckNumber;
		TextView mGoodsNumber;
		ImageView signBtn;
		CustomAddViewLinearLay buttonContainerLay;
	}
}
