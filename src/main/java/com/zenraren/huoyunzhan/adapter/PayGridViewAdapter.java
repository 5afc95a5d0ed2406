/*
 * A grid adapter of price options in which at most one cell is drawn as selected. setPosition
 * records the selected index; getView gives that cell the pressed shape and every other cell the
 * plain shape. Each cell shows the option's pay value.
 */
package com.zenraren.huoyunzhan.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zenraren.huoyunzhan.R;
import com.zenraren.huoyunzhan.model.PriceTypeModel;

import java.util.List;

public class PayGridViewAdapter extends BaseAdapter {

    private Context mContext;
    List<PriceTypeModel> mBillList;
    /**
     * -1 means no cell is selected, which is the starting state.
     */
    int pos = -1;

    public PayGridViewAdapter(Context context, List<PriceTypeModel> billList) {
        this.mContext = context;
        this.mBillList = billList;
    }

    /**
     * Only stores the index. The caller must call notifyDataSetChanged for the grid to redraw the
     * highlight.
     */
    public void setPosition(int position) {
        this.pos = position;
    }

    //得到Item的条目数
    @Override
    public int getCount() {
        return mBillList.size();
    }

    //得到Item条目所代表的对象
    @Override
    public Object getItem(int position) {
        return mBillList.get(position);
    }

    //得到Item条目所对应的id
    @Override
    public long getItemId(int position) {
        return position;
    }

    //重写getView方法，自定义我们拿到每个条目View对象以及其内部控件 并自定义内部控件的各种行为
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (null == convertView) {
            convertView = View.inflate(mContext, R.layout.pay_gridview_item, null);
            holder = new ViewHolder();
            holder.mTextView = (TextView) convertView
                    .findViewById(R.id.bill_textview);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // For example, with pos at 2, cell 2 gets pay_shape_press and cells 0, 1, 3 and so on get
        // pay_shape_none. Both branches set the background, so a recycled cell never keeps an old
        // highlight.
        if (pos != -1 && pos == position) {
            holder.mTextView.setBackgroundResource(R.drawable.pay_shape_press);
            holder.mTextView.setText(mBillList.get(position).getPay_volue());
        } else {
            holder.mTextView.setBackgroundResource(R.drawable.pay_shape_none);
            holder.mTextView.setText(mBillList.get(position).getPay_volue());
        }

        return convertView;
    }

    class ViewHolder {
        TextView mTextView;
    }
}
