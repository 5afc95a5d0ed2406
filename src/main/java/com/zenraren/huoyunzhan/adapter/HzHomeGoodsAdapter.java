/*
 * Binds HzHomeGoodsModel entries to rows of the hz_home_goods_item layout, showing sender and
 * recipient district text, a goods summary and a price line. Each inflated row gets a ViewHolder
 * that caches its four text views and is stored as the row's tag for reuse. setData swaps the
 * backing list, and getCount, getItem and getView always read whichever list is current.
 */
package com.zenraren.huoyunzhan.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zenraren.huoyunzhan.R;
import com.zenraren.huoyunzhan.model.HzHomeGoodsModel;
import com.zenraren.huoyunzhan.utils.Utils;

import java.util.List;

public class HzHomeGoodsAdapter extends BaseAdapter {
    private List<HzHomeGoodsModel> mList;
    private Context mContext;
    private boolean isHyz;

    public HzHomeGoodsAdapter(Context context, List<HzHomeGoodsModel> list) {
        mContext = context;
        mList = list;
        isHyz = Utils.isHyz(context);
    }

    /**
     * Replaces the list reference without notifying the view, so callers must call
     * notifyDataSetChanged afterwards or the list keeps showing the old count and rows.
     */
    public void setData(List<HzHomeGoodsModel> list) {
        mList = list;
    }


    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int i) {
        return mList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        if (view == null) {
            view = View.inflate(mContext, R.layout.hz_home_goods_item, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        }else{
            holder = (ViewHolder)view.getTag();
        }
        HzHomeGoodsModel model = mList.get(i);
        holder.start_text.setText(model.getSenderDistrictAndStreetText());
        holder.arrive_text.setText(model.getRecipientDistrictAndStreetText());
        // Joins name, amount and unit, with two spaces after the name; for example, name Steel,
        // amount 5 and unit ton give "Steel  5 ton".
        holder.goods_info_text.setText(model.getGoodsName() + "  " + model.getGoodsAmount() + " " + model.getGoodsUnitText());
        // getPrice must not be null, since equals is called on it. The literal 待定 is shown as 待接单,
        // and any other value is followed by 元/ and the unit, so 120 with unit ton gives
        // "120元/ton".
        if(model.getPrice().equals("待定")){
            holder.price.setText("待接单");
        }else{
            holder.price.setText(model.getPrice() + "元/" + model.getGoodsUnitText());
        }
        return view;
    }
    private class ViewHolder{
        TextView start_text,arrive_text,goods_info_text,price;
        public ViewHolder(View view) {
            start_text = (TextView)view.findViewById(R.id.start_text);
            arrive_text = (TextView)view.findViewById(R.id.arrive_text);
            goods_info_text = (TextView)view.findViewById(R.id.goods_info_text);
            price = (TextView)view.findViewById(R.id.price);
        }

    }
}
