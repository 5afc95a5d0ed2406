/*
 * Fills a bill list with advance-payment entries from LoanDetail records, one row per record
 * showing its date, amount, customer, goods and freight. getView inflates a row once and caches
 * its text views in a holder stored as the view's tag. It then rewrites every field on each call,
 * so a recycled row shows only the current record. The record list is held by reference, so the
 * row count tracks whatever the caller keeps in it.
 */
package com.zenraren.huoyunzhan.outsidehyz.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zenraren.huoyunzhan.R;
import com.zenraren.huoyunzhan.outsidehyz.model.LoanDetail;
import com.zenraren.huoyunzhan.utils.Utils;

import java.util.List;

public class TransCompanyBillAdapter extends BaseAdapter {

    private List<LoanDetail> mList;
    private Context mContext;

    public TransCompanyBillAdapter(Context context, List<LoanDetail> list){
        mList = list;
        mContext = context;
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
        DianziViewHolder holder = null;
        // No recycled view is available, so the row layout is inflated and its fields are looked
        // up once through the holder.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.out_bill_detail_dianzi_item, null);
            holder = new DianziViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (DianziViewHolder) convertView.getTag();
        }
        LoanDetail loanDetail = mList.get(position);
        // Utils formats the business date to a month-day form. The left-hand cells get fixed
        // labels, while the right-hand cells carry the record's data.
        holder.date.setText(Utils.getFormateDateTimeMM_dd(loanDetail.getOutBizDate()));
        holder.item_name.setText("垫资运费");
        holder.item_price.setText(loanDetail.getLoanMoney() + "元");
        holder.item_one_left.setText("客户");
        holder.item_one_right.setText(loanDetail.getCustomerName());
        holder.item_two_left.setText("货物");
        // This is the goods name, two spaces, then the amount and unit text joined directly. A
        // name of "steel", amount 12 and unit text "t" show as "steel  12t".
        holder.item_two_right.setText(loanDetail.getGoodsName() + "  " + loanDetail.getGoodsAmount() + loanDetail.getGoodsUnitText() );
        holder.item_three_left.setText("运费");
        // Money values are concatenated with the yuan sign as text, so a price of 350 displays as
        // "350元".
        holder.item_three_right.setText(loanDetail.getPrice() + "元");
        return convertView;
    }

    /**
     * The holder is built from the inflated row view and stored as that view's tag. Its
     * constructor resolves all nine text views once per inflated row.
     */
    private class DianziViewHolder extends RecyclerView.ViewHolder {

        View itemView;
        TextView date;
        TextView item_name;
        TextView item_price;
        TextView item_one_left;
        TextView item_two_left;
        TextView item_three_left;
        TextView item_one_right;
        TextView item_two_right;
        TextView item_three_right;

        DianziViewHolder(View v) {
            super(v);
            itemView = v;
            date = (TextView) itemView.findViewById(R.id.date);
            item_name = (TextView) itemView.findViewById(R.id.item_name);
            item_price = (TextView) itemView.findViewById(R.id.item_price);
            item_one_left = (TextView) itemView.findViewById(R.id.item_one_left);
            item_two_left = (TextView) itemView.findViewById(R.id.item_two_left);
            item_three_left = (TextView) itemView.findViewById(R.id.item_three_left);
            item_one_right = (TextView) itemView.findViewById(R.id.item_one_right);
            item_two_right = (TextView) itemView.findViewById(R.id.item_two_right);
            item_three_right = (TextView) itemView.findViewById(R.id.item_three_right);
        }

    }
}
