/*
 * Fills ListView rows with per-customer debt totals: avatar, name with optional sub-name, company,
 * and total amount. Each row reads one OutAllDebtAmountModel from the list given at construction,
 * which is kept by reference. Row views are reused through a ViewHolder stored in the row's tag,
 * so every field is set on each bind.
 */
package com.zenraren.huoyunzhan.outsidehyz.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenraren.huoyunzhan.R;
import com.zenraren.huoyunzhan.outsidehyz.model.OutAllDebtAmountModel;

import java.util.List;

import net.tsz.afinal.FinalBitmap;

public class OutAllDebtAmountAdapter extends BaseAdapter {
    /**
     * Kept as passed in; changes to it show only after the caller calls notifyDataSetChanged.
     */
    private List<OutAllDebtAmountModel> mList;
    private Context mContext;
    public OutAllDebtAmountAdapter(Context context, List<OutAllDebtAmountModel> list){
        mContext = context;
        mList = list;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if(convertView == null){
            convertView = LayoutInflater.from(mContext).inflate(R.layout.out_item_all_debt_amount,parent,false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }else{
            holder = (ViewHolder) convertView.getTag();
        }

        OutAllDebtAmountModel outAllDebtAmountModel = mList.get(position);

        // With an image address, FinalBitmap loads it into the avatar. Without one, the default
        // head drawable is set, so a recycled row never keeps another customer's picture.
        if(!TextUtils.isEmpty(outAllDebtAmountModel.getCustomerImg())){
            FinalBitmap.create(mContext).display(holder.headImg, outAllDebtAmountModel.getCustomerImg());
        }else{
            holder.headImg.setImageResource(R.drawable.head);
        }
        // The sub-name is appended in full-width parentheses: name "A" with sub-name "B" shows
        // "A（B）"; an empty sub-name shows the bare name.
        if(!TextUtils.isEmpty(outAllDebtAmountModel.getCustomerSubName())){
            holder.nameTV.setText(outAllDebtAmountModel.getCustomerName() + "（" + outAllDebtAmountModel.getCustomerSubName() + "）");
        }else{
            holder.nameTV.setText(outAllDebtAmountModel.getCustomerName());
        }

        // Falls back to the fixed "个体" label when the company name is null or empty.
        if(!TextUtils.isEmpty(outAllDebtAmountModel.getCompanyName())){
            holder.companyTV.setText(outAllDebtAmountModel.getCompanyName());
        }else{
            holder.companyTV.setText("个体");
        }

        // Shows the total exactly as the model returns it, with no formatting here.
        holder.moneyTV.setText(outAllDebtAmountModel.getAmountTotal());

        return convertView;
    }

    private class ViewHolder{
        ImageView headImg;
        TextView nameTV;
        TextView companyTV;
        TextView moneyTV;

        public ViewHolder(View view){
            headImg = view.findViewById(R.id.head_image);
            nameTV = view.findViewById(R.id.name_text);
            companyTV = view.findViewById(R.id.company_text);
            moneyTV = view.findViewById(R.id.money_text);
        }
    }
}
