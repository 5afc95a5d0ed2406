/*
 * Adapter for company bill rows showing goods name, formatted date, total weight and total money.
 * A ViewHolder kept in the view tag caches the four text views, so a recycled row skips the
 * lookups.
 */
package com.zenraren.huoyunzhan.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zenraren.huoyunzhan.R;
import com.zenraren.huoyunzhan.model.HZCompanyBillModel;
import com.zenraren.huoyunzhan.utils.DateUtils;

import java.util.List;

/**
 * 运输公司账单列表: 货物名称、日期、总重量、总金额
 */
public class HZCompanyBillAdapter extends BaseAdapter {
    private Context mContext;
    private List<HZCompanyBillModel> mList;

    public HZCompanyBillAdapter(Context context, List<HZCompanyBillModel> list) {
        this.mContext = context;
        this.mList = list;
    }

    @Override
    public int getCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public HZCompanyBillModel getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A new row builds its holder once, and a recycled row reads it back from the tag.
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.hz_item_company_bill, null);
            holder = new ViewHolder();
            holder.goodsNameTv = convertView.findViewById(R.id.goods_name);
            holder.dateTv = convertView.findViewById(R.id.bill_date);
            holder.weightTv = convertView.findViewById(R.id.total_weight);
            holder.moneyTv = convertView.findViewById(R.id.total_money);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        HZCompanyBillModel model = getItem(position);
        holder.goodsNameTv.setText(model.getGoodsName());
        // The date text comes from DateUtils.dateToYMD.
        holder.dateTv.setText(DateUtils.dateToYMD(model.getOutBizDate()));
        // The value and its unit text are joined with no space between them, and the same is done
        // for money below.
        holder.weightTv.setText(model.getTotalWeight() + model.getWeightUnitText());
        holder.moneyTv.setText(model.getTotalMoney() + model.getMoneyUnitText());
        return convertView;
    }

    /**
     * Static, so a holder keeps no reference to the adapter.
     */
    static class ViewHolder {
        TextView goodsNameTv;
        TextView dateTv;
        TextView weightTv;
        TextView moneyTv;
    }
}
