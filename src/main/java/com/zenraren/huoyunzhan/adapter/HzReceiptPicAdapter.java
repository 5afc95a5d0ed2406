/*
 * Shows receipt image addresses in a RecyclerView, loading each one with Glide into an
 * item_layout_receipt_pic cell. Tapping any picture opens ImageDetailsActivity with the whole
 * list. setDataList replaces the list and refreshes, and getItemCount treats a null list as empty.
 */
package com.zenraren.huoyunzhan.adapter;

import android.content.Context;
import android.content.Intent;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.zenraren.huoyunzhan.R;
import com.zenraren.huoyunzhan.view.ImageDetailsActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 回单图片Adapter
 */
public class HzReceiptPicAdapter extends RecyclerView.Adapter<HzReceiptPicAdapter.ViewHolder> {
    private List<String> dataList;
    private Context context;

    public HzReceiptPicAdapter(Context context, List<String> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    public void setDataList(List<String> dataList) {
        // A null argument is ignored, so the current list and display stay as they are.
        if (dataList != null) {
            this.dataList = dataList;
            notifyDataSetChanged();
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the parent but attachToRoot false, so the cell gets the parent's layout
        // params and RecyclerView attaches it itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_layout_receipt_pic, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        String pic = dataList.get(position);
        // A null or empty entry skips the Glide load entirely; the placeholder and error images
        // apply only to non-empty entries.
        if (!TextUtils.isEmpty(pic)) {
            Glide.with(context).load(pic).placeholder(R.drawable.empty_photo).error(R.drawable.empty_photo).into(holder.picIv);
        }

        holder.picIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends type "0" and the list copied into a new ArrayList, which lets it go
                // through putExtra's Serializable overload.
                context.startActivity(new Intent(context, ImageDetailsActivity.class)
                        .putExtra("type", "0")
                        .putExtra("listString",new ArrayList<>(dataList)));
            }
        });

    }

    @Override
    public int getItemCount() {
        // Returning 0 for a null list lets the adapter be built before any data arrives.
        return dataList == null ? 0 : dataList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView picIv;


        public ViewHolder(View itemView) {
            super(itemView);
            picIv = (ImageView) itemView.findViewById(R.id.id_item_iv);

        }
    }
}
