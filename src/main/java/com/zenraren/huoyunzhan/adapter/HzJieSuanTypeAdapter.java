/*
 * Feeds a list view with JieSuanTypeModel rows using the jie_suan_type_item layout, showing the
 * model's value text and a check image that is visible only for chosen models. Row views are
 * recycled through a ViewHolder stored as the view tag. The list given to the constructor is read
 * directly at bind time, so the owner changes chosen flags there and then refreshes the adapter.
 */
package com.zenraren.huoyunzhan.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenraren.huoyunzhan.R;
import com.zenraren.huoyunzhan.model.JieSuanTypeModel;

import java.util.List;

public class HzJieSuanTypeAdapter extends BaseAdapter {

    private Context mContext;
    /**
     * Held by reference and never null-checked; an empty list simply yields no rows.
     */
    private List<JieSuanTypeModel> jieSuanTypeModels;

    public HzJieSuanTypeAdapter(Context context,List<JieSuanTypeModel> jieSuanTypeModels){
        mContext = context;
        this.jieSuanTypeModels = jieSuanTypeModels;
    }

    @Override
    public int getCount() {
        return jieSuanTypeModels.size();
    }

    @Override
    public Object getItem(int i) {
        return jieSuanTypeModels.get(i);
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder = null;
        if(view == null){
            view =View.inflate(mContext, R.layout.jie_suan_type_item,null);
            holder = new HzJieSuanTypeAdapter.ViewHolder();
            holder.nameTxt = (TextView) view.findViewById(R.id.name);
            holder.chooseImage = view.findViewById(R.id.choose_image);
            view.setTag(holder);
        }else{
            holder =(HzJieSuanTypeAdapter.ViewHolder)view.getTag();
        }
        JieSuanTypeModel jieSuanTypeModel = jieSuanTypeModels.get(i);
        // Shows getValue, while JieSuanTypeAdapter shows getName of the same model, so pick the
        // adapter that matches the text you want.
        holder.nameTxt.setText(jieSuanTypeModel.getValue());
        // Both branches set visibility because a recycled row may still show the check image from
        // its previous item.
        if(jieSuanTypeModel.getIsChoose()){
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
