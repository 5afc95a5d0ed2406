/*
 * Feeds a list view with KVModel rows, inflating the jie_suan_type_item layout for each and
 * showing the model's value as text, with a check image shown only when the model reports it is
 * chosen. The adapter keeps the caller's list by reference, so chosen flags changed elsewhere
 * appear once the owner calls notifyDataSetChanged.
 */
package com.zenraren.huoyunzhan.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenraren.huoyunzhan.R;
import com.zenraren.huoyunzhan.model.KVModel;

import java.util.List;

/**
 * 货物品名的adapter的
 */
public class HzGoodsTypeAdapter extends BaseAdapter {

    private Context mContext;
    /**
     * Shared with the caller and never copied; count, item lookup and binding all read this list,
     * so it must not be null.
     */
    private List<KVModel> mGoodsTypeList;

    public HzGoodsTypeAdapter(Context context,List<KVModel> goodsTypeList){
        mContext = context;
        mGoodsTypeList = goodsTypeList;
    }

    @Override
    public int getCount() {
        return mGoodsTypeList.size();
    }

    @Override
    public Object getItem(int i) {
        return mGoodsTypeList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder = null;
        // A recycled row already carries its ViewHolder as a tag, so findViewById runs only once
        // for each inflated row.
        if(view == null){
            view =View.inflate(mContext, R.layout.jie_suan_type_item,null);
            holder = new ViewHolder();
            holder.nameTxt =  view.findViewById(R.id.name);
            holder.chooseImage = view.findViewById(R.id.choose_image);
            view.setTag(holder);
        }else{
            holder =(ViewHolder)view.getTag();
        }
        KVModel kvModel = mGoodsTypeList.get(i);
        holder.nameTxt.setText(kvModel.getValue());
        // Visibility is set in both branches because a recycled row may still show the image from
        // the item it held before.
        if(kvModel.getIsChoose()){
            holder.chooseImage.setVisibility(View.VISIBLE);
        }else{
            holder.chooseImage.setVisibility(View.GONE);
        }
        return view;
    }
    private class ViewHolder{
        TextView nameTxt;
        ImageView chooseImage;
    }
}
