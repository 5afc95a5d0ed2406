/*
 * Adapter for a list that shows only each item's name, read through getName(). It inflates a row
 * layout once and reuses recycled rows.
 */
package com.zenraren.huoyunzhan.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zenraren.huoyunzhan.R;
import com.zenraren.huoyunzhan.model.HZBillDetailsModel;

import java.util.List;

/**
 * 账单费用归属方选择弹窗的列表: 每行显示名称
 */
public class HZBillScreenDialogAdapter extends BaseAdapter {
    private Context mContext;
    private List<HZBillDetailsModel.HyzModel> mList;

    public HZBillScreenDialogAdapter(Context context, List<HZBillDetailsModel.HyzModel> list) {
        this.mContext = context;
        this.mList = list;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, but getItem still expects a non-null list.
        return mList == null ? 0 : mList.size();
    }

    @Override
    public HZBillDetailsModel.HyzModel getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // The row is inflated with no parent, so it is not attached to the list here.
            convertView = View.inflate(mContext, R.layout.hz_item_bill_screen, null);
        }
        // With no holder, the name view is looked up on every bind.
        TextView nameTv = convertView.findViewById(R.id.name);
        nameTv.setText(getItem(position).getName());
        return convertView;
    }
}
