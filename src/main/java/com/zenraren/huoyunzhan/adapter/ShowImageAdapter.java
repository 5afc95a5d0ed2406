/*
 * Image list adapter that loads one image per URL with Glide into a full-fit ImageView. A click on
 * any image sends the "action.finish" broadcast.
 */
package com.zenraren.huoyunzhan.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.util.List;

/**
 * 大图浏览(ImageShow)的图片适配器: 每项一张网络图片, 点击图片关闭浏览页(发送 action.finish 广播)
 */
public class ShowImageAdapter extends BaseAdapter {
    private Context mContext;
    private List<String> mList;
    private int mPosition;

    public ShowImageAdapter(Context context, List<String> list, int position) {
        this.mContext = context;
        this.mList = list;
        this.mPosition = position;
    }

    @Override
    public int getCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageView imageView;
        // A recycled view is reused only when it is an ImageView, and otherwise a new one is made.
        if (convertView instanceof ImageView) {
            imageView = (ImageView) convertView;
        } else {
            imageView = new ImageView(mContext);
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        }
        Glide.with(mContext).load(mList.get(position)).into(imageView);
        // The listener is set again on every bind, and it sends the same broadcast for every
        // position.
        imageView.setOnClickListener(v -> mContext.sendBroadcast(new Intent("action.finish")));
        return imageView;
    }
}
