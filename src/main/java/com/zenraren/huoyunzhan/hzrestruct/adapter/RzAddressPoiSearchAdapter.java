/*
 * Lists map POI search results, showing each point's title and a detail line built from its region
 * and snippet fields. The whole address layout is registered for clicks so the host can pick a
 * result.
 */
package com.zenraren.huoyunzhan.hzrestruct.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.amap.api.services.core.PoiItem;
import com.zenraren.huoyunzhan.R;
import com.zenraren.huoyunzhan.hzrestruct.base.BaseRecycleviewAdapter;
import com.zenraren.huoyunzhan.hzrestruct.base.BaseViewHolder;

import java.util.List;

public class RzAddressPoiSearchAdapter extends BaseRecycleviewAdapter<PoiItem> {

    public RzAddressPoiSearchAdapter(Context mContext, List<PoiItem> mDatas) {
        super(mContext, mDatas);
    }

    @Override
    public void bindData(BaseViewHolder holder, PoiItem poiItem, int position) {
        holder.setText(R.id.id_tv_interestPoi,poiItem.getTitle());
        // The parts are appended with no separators. Appending a null String adds the text "null",
        // so the detail view is hidden only when every part is an empty string.
        StringBuffer buffer=new StringBuffer("");
        buffer.append(poiItem.getProvinceName());
        buffer.append(poiItem.getCityName());
        buffer.append(poiItem.getAdName());
        buffer.append(poiItem.getBusinessArea());
        buffer.append(poiItem.getSnippet());
        if(!TextUtils.isEmpty(buffer.toString())){
            holder.setVisibility(R.id.id_tv_detail, View.VISIBLE);
            holder.setText(R.id.id_tv_detail,buffer.toString());
        }else{
            holder.setVisibility(R.id.id_tv_detail,View.GONE);
        }
        // Taps anywhere on the address layout are forwarded to the host's child click listener.
        holder.addOnClickListener(R.id.id_lay_address);
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_item_write_address;
    }
}
