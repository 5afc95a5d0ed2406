/*
 * Drives a selectable grid of truck options whose tag value picks the field shown: 1 for model, 2
 * for carriage and 3 for length. Selection is held in the caller's booleanList, one flag per
 * position, which setClicked edits in place and getView reads to choose the pressed or plain
 * background. A click on the "不限" entry while it is unselected clears every other flag, and a
 * click on any other unselected entry clears index 0.
 */
package com.zenraren.huoyunzhan.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zenraren.huoyunzhan.R;
import com.zenraren.huoyunzhan.model.TruckGridModel;

import java.util.List;

/**
 * 3种不同的车型展示
 */

public class TruckGridAdapter extends BaseAdapter {
    private Context mContext;
    private List<TruckGridModel> list;
    /**
     * Only 1, 2 and 3 are handled; any other value leaves both click rules and row text untouched.
     */
    private int tag;
    /**
     * Must hold at least as many entries as list, since getView and setClicked index it by the
     * same position.
     */
    private List<Boolean> booleanList;

    //tag 决定展示车型、车厢还是车长，booleanList 记录各项是否被选中
    public TruckGridAdapter(Context context, List<TruckGridModel> list, int tag, List<Boolean> booleanList) {
        mContext = context;
        this.list = list;
        this.tag = tag;
        // The reference is kept, not copied, so the caller sees each change setClicked makes.
        this.booleanList = booleanList;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public TruckGridModel getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Applies the clearing rules first and the toggle last, all on the same booleanList. Example
     * for [false,false,false] with "不限" at index 0: clicking 2 clears index 0 and then toggles 2,
     * giving [false,false,true]. Clicking 0 then clears indexes 1 and 2 and toggles 0, giving
     * [true,false,false].
     */
    public void setClicked(int position) {
        //如果选择的是车型
        if (tag == 1) {
            // The clearing only runs when "不限" is being selected, not when it is being deselected.
            if (getItem(position).getTruckModel().equals("不限") && booleanList.get(position) == false) {
                for (int i = 0; i < getCount(); i++) {
                    if (i != (position)) {
                        booleanList.set(i, false);
                    }
                }
            }
        }
        //如果点击的是车型， 规定不选不可出现
        if (tag == 1) {
            // Index 0 is cleared only when this position is about to become selected.
            if (position != 0 && booleanList.get(position) == false) {
                booleanList.set(0, false);
            }
        }
        //如果选择的是车厢
        if (tag == 2) {
            if (getItem(position).getTruckCarriage().equals("不限") && booleanList.get(position) == false) {
                for (int i = 0; i < getCount(); i++) {
                    if (i != (position)) {
                        //选中"不限"时，其他项都取消选中
                        booleanList.set(i, false);
                    }
                }
            }
        }
        if (tag == 2) {
            if (position != 0 && booleanList.get(position) == false) {
                booleanList.set(0, false);
            }
        }
        //如果选择的是车长
        if (tag == 3) {
            if (getItem(position).getTruckLength().equals("不限") && booleanList.get(position) == false) {
                for (int i = 0; i < getCount(); i++) {
                    if (i != (position)) {
                        booleanList.set(i, false);
                    }
                }
            }
        }
        if (tag == 3) {
            if (position != 0 && booleanList.get(position) == false) {
                booleanList.set(0, false);
            }
        }
        // The toggle runs after the clears so that the clicked position is never wiped by them.
        booleanList.set(position, !booleanList.get(position));
        notifyDataSetChanged();
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder = null;
        //防止重复加载
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = View.inflate(mContext, R.layout.truck_model_grid_item, null);
            holder.mTextView = (TextView) convertView.findViewById(R.id.truck_model_text_view);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Text and background are both reset on every bind, because a recycled view still carries
        // the state of an earlier row.
        if (tag == 1) {
            holder.mTextView.setText(list.get(position).getTruckModel());
            if (booleanList.get(position) == true) {
                holder.mTextView.setBackgroundResource(R.drawable.pay_shape_press);
            } else {
                holder.mTextView.setBackgroundResource(R.drawable.pay_shape_none);
            }
        } else if (tag == 2) {
            holder.mTextView.setText(list.get(position).getTruckCarriage());
            if (booleanList.get(position) == true) {
                holder.mTextView.setBackgroundResource(R.drawable.pay_shape_press);
            } else {
                holder.mTextView.setBackgroundResource(R.drawable.pay_shape_none);
            }
        } else if (tag == 3) {
            holder.mTextView.setText(list.get(position).getTruckLength());
            if (booleanList.get(position) == true) {
                holder.mTextView.setBackgroundResource(R.drawable.pay_shape_press);
            } else {
                holder.mTextView.setBackgroundResource(R.drawable.pay_shape_none);
            }
        }
        return convertView;
    }

    private class ViewHolder {
        TextView mTextView;
    }
}
