/*
 * Lists deposit records as ListView rows, each showing a description, a signed amount and a
 * creation time. The record list is kept as given. getView inflates the row layout only for a new
 * row and caches its text views in a ViewHolder tag.
 */
package com.zenraren.huoyunzhan.outsidehyz.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zenraren.huoyunzhan.R;
import com.zenraren.huoyunzhan.outsidehyz.model.OutBailListModel;

import java.util.List;

public class OutBailDetailAdapter extends BaseAdapter {

    private Context mContext;
    private List<OutBailListModel> mBillList;

    public OutBailDetailAdapter(Context context, List<OutBailListModel> billList) {
        mContext = context;
        mBillList = billList;
    }

    @Override
    public int getCount() {
        return mBillList.size();
    }

    @Override
    public Object getItem(int i) {
        return mBillList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {

        ViewHolder viewHolder;
        if (view == null) {
            // Inflated without a parent, so layout params declared on the row's root element are
            // not applied.
            view = View.inflate(mContext, R.layout.outhyz_wallet_detail_item,null);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }

        OutBailListModel billModel = mBillList.get(i);
        viewHolder.disp_text.setText(billModel.getDispTxt());

        // Record type 1 shows "+" in red; every other type shows "-" in light grey. For example,
        // amount 50 with type 2 prints "-50".
        if(billModel.getRecordType() == 1){
            viewHolder.amount.setText("+" + billModel.getAmount());
            viewHolder.amount.setTextColor(mContext.getResources().getColor(R.color.red));
        }else{
            viewHolder.amount.setText("-" + billModel.getAmount());
            viewHolder.amount.setTextColor(mContext.getResources().getColor(R.color.light_grey));
        }
        viewHolder.time_text.setText(billModel.getGmtCreateText());

        return view;
    }

    private class ViewHolder {
        TextView time_text;
        TextView disp_text;
        TextView amount;

        public ViewHolder(View view) {
            disp_text = view.findViewById(R.id.disp_text);
            time_text = view.findViewById(R.id.time_text);
            amount = view.findViewById(R.id.amount);
        }
    }
}
