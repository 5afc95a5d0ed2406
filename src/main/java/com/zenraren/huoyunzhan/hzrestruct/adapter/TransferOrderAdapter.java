/*
 * Binds current transport orders (RzCurTransOrderModel) into item_layout_trans_orders rows.
 * bindData shortens the send and receive addresses and builds the truck and goods summaries. It
 * maps showStatus to a status label with its own text color and background. It also formats the
 * creation time when that time parses, and registers the row root for click handling.
 */
package com.zenraren.huoyunzhan.hzrestruct.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.zenraren.huoyunzhan.R;
import com.zenraren.huoyunzhan.hzrestruct.base.BaseRecycleviewAdapter;
import com.zenraren.huoyunzhan.hzrestruct.base.BaseViewHolder;
import com.zenraren.huoyunzhan.hzrestruct.bean.RzCurTransOrderModel;
import com.zenraren.huoyunzhan.utils.DateUtils;
import com.zenraren.huoyunzhan.utils.UiUtils;

import java.util.Date;
import java.util.List;

public class TransferOrderAdapter extends BaseRecycleviewAdapter<RzCurTransOrderModel> {
    public TransferOrderAdapter(Context context, List<RzCurTransOrderModel> lists) {
        super(context, lists);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_layout_trans_orders;
    }

    @Override
    public void bindData(BaseViewHolder holder, RzCurTransOrderModel bean, int position) {
        // Everything up to and including the first dash is dropped, then the remaining dashes are
        // removed and the result is trimmed. For example, "A-B-C" becomes "B-C" and then "BC". An
        // address with no dash keeps its full text, because indexOf returns -1 and the start index
        // becomes 0. An empty address leaves the view's earlier text.
        String sendAddress = bean.getSendAddress();
        if (!TextUtils.isEmpty(sendAddress)) {
            String substring = sendAddress.substring(sendAddress.indexOf("-") + 1, sendAddress.length());
            String replace = substring.replace("-", "").trim();
            holder.setText(R.id.id_tv_takeGoodsPlace, replace);
        }
        String receivedAddress = bean.getReceivedAddress();
        if (!TextUtils.isEmpty(receivedAddress)) {
            String substring = receivedAddress.substring(receivedAddress.indexOf("-") + 1, receivedAddress.length());
            String replace = substring.replace("-", "").trim();
            holder.setText(R.id.id_tv_deliverGoodsPlace, replace);
        }
        // Length and carriage are joined with a slash only when both are non-empty. Either one
        // alone is shown without a slash.
        StringBuilder carInfo = new StringBuilder("");
        if (!TextUtils.isEmpty(bean.getTruckLengthText())) {
            carInfo.append(bean.getTruckLengthText());
        }
        if (!TextUtils.isEmpty(bean.getTruckCarriageText())) {
            if (!TextUtils.isEmpty(carInfo.toString())) {
                carInfo.append("/");
            }
            carInfo.append(bean.getTruckCarriageText());
        }
        holder.setText(R.id.id_tv_carInfo, carInfo.toString());
        // Weight gets 吨, volume gets 方 and amount gets its unit text, each added only when present
        // and separated by single spaces. The goods name always follows a slash. For example,
        // volume "20" with weight and amount empty and name "煤" gives "20方/煤".
        StringBuilder goodFullInfo = new StringBuilder("");
        if (!TextUtils.isEmpty(bean.getGoodsWeight())) {
            goodFullInfo.append(bean.getGoodsWeight());
            goodFullInfo.append("吨");
        }
        if (!TextUtils.isEmpty(bean.getGoodsVolume())) {
            if (!TextUtils.isEmpty(goodFullInfo.toString())) {
                goodFullInfo.append(" ");
            }
            goodFullInfo.append(bean.getGoodsVolume());
            goodFullInfo.append("方");
        }
        if (!TextUtils.isEmpty(bean.getGoodsAmount())) {
            if (!TextUtils.isEmpty(goodFullInfo.toString())) {
                goodFullInfo.append(" ");
            }
            goodFullInfo.append(bean.getGoodsAmount());
            goodFullInfo.append(bean.getGoodsAmountUnitText());
        }
        goodFullInfo.append("/").append(bean.getGoodsName());
        holder.setText(R.id.id_tv_goodsInfo, goodFullInfo.toString());
        // Each of the four known showStatus codes sets the getShowStatusText label with its own
        // text color and background drawable. Any other code, or an empty one, leaves the status
        // view as it was.
        String showStatus = bean.getShowStatus();
        if (!TextUtils.isEmpty(showStatus)) {
            if (showStatus.equals("TRANSPORT")) {//运输中
                holder.setText(R.id.id_tv_status, bean.getShowStatusText());
                holder.setTextColor(R.id.id_tv_status, UiUtils.getResColor(R.color.text_green_12ac));
                holder.setBgResource(R.id.id_tv_status, R.drawable.shape_bg_transing);
            } else if (showStatus.equals("WAIT_RECEIPT")) {
                holder.setText(R.id.id_tv_status, bean.getShowStatusText());
                holder.setBgResource(R.id.id_tv_status, R.drawable.shape_bg_wait_receipt_order);
                holder.setTextColor(R.id.id_tv_status, UiUtils.getResColor(R.color.text_red_fe44));
            } else if (showStatus.equals("WAIT_PAY")) {//待付款
                holder.setText(R.id.id_tv_status, bean.getShowStatusText());
                holder.setBgResource(R.id.id_tv_status, R.drawable.shape_bg_wait_pay);
                holder.setTextColor(R.id.id_tv_status, UiUtils.getResColor(R.color.red_color_e23f));
            } else if (showStatus.equals("WAIT_DELIVER_GOODS")) {//待装货
                holder.setText(R.id.id_tv_status, bean.getShowStatusText());
                holder.setBgResource(R.id.id_tv_status, R.drawable.shape_bg_wait_load_goods);
                holder.setTextColor(R.id.id_tv_status, UiUtils.getResColor(R.color.text_blue_40a2));
            }
        }


        // getDateFromStr can return null, and in that case the creation time view is not set.
        Date date=DateUtils.getDateFromStr(bean.getGmtCreate());
        if (date!=null){
            holder.setText(R.id.id_tv_order_createTime,DateUtils.dateToMDHM(date.getTime()));
        }
        holder.addOnClickListener(R.id.id_lay_root);
    }

}
