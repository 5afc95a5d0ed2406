/*
 * Lists the vehicles carrying an authorized order. Each row shows the driver, plate number,
 * numbered label, carriage and length text, and waybill id. Its status button switches between
 * receipt viewing and location viewing depending on whether receipt pictures exist. The phone
 * icon, copy icon and status button are registered for clicks. bindData also writes the receipt
 * flag back into the item so the click handler can decide which action to take.
 */
package com.zenraren.huoyunzhan.hzrestruct.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.zenraren.huoyunzhan.R;
import com.zenraren.huoyunzhan.hzrestruct.base.BaseRecycleviewAdapter;
import com.zenraren.huoyunzhan.hzrestruct.base.BaseViewHolder;
import com.zenraren.huoyunzhan.hzrestruct.bean.RzTransCarBean;
import com.zenraren.huoyunzhan.hzrestruct.utils.StringUtils;
import com.zenraren.huoyunzhan.utils.UiUtils;

import java.util.List;

/**
 * 授权订单承运车辆列表适配器
 */
public class RzAuthOrderCarTransAdapter extends BaseRecycleviewAdapter<RzTransCarBean> {

    public RzAuthOrderCarTransAdapter(Context mContext, List<RzTransCarBean> mDatas) {
        super(mContext, mDatas);
    }

    @Override
    public void bindData(BaseViewHolder holder, RzTransCarBean data, int position) {
        TextView statusTv = (TextView) holder.getView(R.id.id_tv_carStatus);
        holder.setText(R.id.id_tv_car_name, data.getDriverName());
        holder.setText(R.id.id_tv_carNum, data.getTruckNumber());
        // The label number is position + 1 passed with width 2, so the first row passes "1".
        holder.setText(R.id.id_tv_carIndex, "承运车辆" + StringUtils.formatTwoNumStr(String.valueOf(position + 1), 2));
        // 车厢/车长，缺车厢时只显示车长
        String lengthAndCarriage=data.getTruckCarriageText();
        // Example: carriage "A" with length "B" gives "A/B", an empty carriage gives "B", and an
        // empty length leaves the carriage text alone.
        if(!TextUtils.isEmpty(data.getTruckLengthText())){
            lengthAndCarriage=(TextUtils.isEmpty(lengthAndCarriage)?"": lengthAndCarriage+"/")+data.getTruckLengthText();
        }
        holder.setText(R.id.id_tv_carLenCariage,lengthAndCarriage);
        holder.addOnClickListener(R.id.id_iv_phoneNum);
        holder.setText(R.id.id_tv_authOrderNum,data.getWayBillId());
        holder.addOnClickListener(R.id.id_iv_copyOrderNum);
        List<String> receiptList=data.getWayBillReceiptPicList();
        // Any non-empty receipt picture list selects the receipt mode; a null or empty list
        // selects the location mode.
        if(receiptList!=null&&receiptList.size()>0){
            statusTv.setText("查看回单");
            // Stores the mode on the backing item at this position, so a later tap on the status
            // view can read it.
            dataList.get(position).setCanCheckReceipt(true);
            statusTv.setCompoundDrawables(UiUtils.getDrawable(R.drawable.ic_check_receipt), null, null, null);
        }else{
            statusTv.setText("查看定位");
            dataList.get(position).setCanCheckReceipt(false);
            statusTv.setCompoundDrawables(UiUtils.getDrawable(R.drawable.rz_ic_view_location), null, null, null);
        }
        holder.addOnClickListener(R.id.id_tv_carStatus);



    }

    @Override
    public int getLayoutId() {
        return R.layout.rz_item_order_transcar;
    }
}
