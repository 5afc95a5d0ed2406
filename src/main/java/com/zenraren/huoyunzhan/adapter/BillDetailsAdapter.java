/*
 * Shows a bill summary as a list whose first row is the overall total and whose other rows are one
 * per goods-type bill. The constructor keeps the whole model for totals and units and takes the
 * per-type list from it. Every position after the first maps to list index position minus one.
 * Both row kinds share one layout and ViewHolder, so getView resets the time background and the
 * tax text visibility on every bind.
 */
package com.zenraren.huoyunzhan.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zenraren.huoyunzhan.R;
import com.zenraren.huoyunzhan.model.BillDetailsListModel;
import com.zenraren.huoyunzhan.utils.Utils;

import java.util.List;

/**
 * Desc: 总账单详情adapter
 */

public class BillDetailsAdapter extends BaseAdapter {

    private Context mContext;

    private BillDetailsListModel mBillModel;

    private List<BillDetailsListModel.GoodsTypeBill> mList;

    public BillDetailsAdapter(Context context, BillDetailsListModel model) {
        mContext = context;

        mBillModel = model;

        // The per-type list must be non-null because getCount calls size on it; an empty list
        // still yields the single total row.
        mList = model.getBillStatisticsList();
    }

    @Override
    public int getCount() {
        // One extra row for the total: with 3 type bills the count is 4, and position 2 shows
        // mList.get(1).
        return mList.size() + 1;
    }

    @Override
    public Object getItem(int i) {
        if (i == 0) {
            // The total row has no backing entry, so its item is null.
            return null;
        } else {
            return mList.get(i - 1);
        }
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.item_bill_details, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Row 0 clears the time text and uses the total background; the tax text is set INVISIBLE
        // rather than GONE, so it still takes its space.
        if (position == 0) {
            holder.timeTxt.setText("");
            holder.timeTxt.setBackgroundResource(R.drawable.item_bill_details_total);
            holder.transitMoneyTxt.setText(mBillModel.getTotalMoney() + " " + mBillModel.getMoneyUnitText());
            holder.taxationTxt.setVisibility(View.INVISIBLE);
            holder.goodsAmountTxt.setText(mBillModel.getTotalWeight() + " " + mBillModel.getWeightUnitText());
            holder.goodsDamageTxt.setText(mBillModel.getDeductWeight() + " " + mBillModel.getWeightUnitText());
            holder.auctionCountTxt.setText(mBillModel.getTransitTimes() + " 单");
        } else {

            // Units always come from the summary model rather than the per-type entry, so every
            // row uses the same money and weight units.
            BillDetailsListModel.GoodsTypeBill model = mList.get(position - 1);

            holder.timeTxt.setText(Utils.getFormateDateTimeMM_dd(model.getOutBizDate()));     // 时间
            holder.timeTxt.setBackgroundResource(R.drawable.item_bill_details_timetxt);
            holder.transitMoneyTxt.setText(model.getTotalMoney() + " " + mBillModel.getMoneyUnitText());  // 运费总额
            // Made visible again because a recycled view may come from the total row, where it was
            // hidden.
            holder.taxationTxt.setVisibility(View.VISIBLE);
            holder.taxationTxt.setText("含税费 " + model.getTaxation());                      // 含税费
            holder.goodsAmountTxt.setText(model.getTotalWeight() + " " + mBillModel.getWeightUnitText());           // 货物总量（吨）
            holder.goodsDamageTxt.setText(model.getDeductWeight() + " " + mBillModel.getWeightUnitText());            // 损耗重量
            holder.auctionCountTxt.setText(model.getTransitTimes() + " 单");                   // 运单
        }

        return convertView;
    }

    private class ViewHolder {
        TextView timeTxt;              // 时间

        TextView transitMoneyTxt;      // 运费总额

        TextView taxationTxt;          // 含税费

        TextView goodsAmountTxt;       // 货物总量（吨）

        TextView goodsDamageTxt;       // 损耗

        TextView auctionCountTxt;      // 运单

        /**
         * Looks up each child view once, when the row is first inflated.
         */
        public ViewHolder(View convertView) {
            timeTxt = (TextView) convertView.findViewById(R.id.time_text);                  // 时间

            transitMoneyTxt = (TextView) convertView.findViewById(R.id.transit_money_text); // 运费总额

            taxationTxt = (TextView) convertView.findViewById(R.id.taxation_text);          // 含税费

            goodsAmountTxt = (TextView) convertView.findViewById(R.id.goods_amount_text);   // 货物总量（吨）

            goodsDamageTxt = (TextView) convertView.findViewById(R.id.goods_damage_text);   // 损耗

            auctionCountTxt = (TextView) convertView.findViewById(R.id.auction_count_text); // 运单
        }
    }
}
