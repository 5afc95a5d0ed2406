/*
 * Lists map POI search results as address rows and reports taps back to the owner through
 * IAdapterChidClickInterface. setmList replaces the results and redraws; it ignores null, so the
 * adapter keeps its last non-null list. getView fills each row's title and a composed detail line,
 * then attaches a click listener bound to that row's item and position. Row views are reused
 * through the holder stored in the tag.
 */
package com.zenraren.huoyunzhan.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.amap.api.services.core.PoiItem;
import com.zenraren.huoyunzhan.R;
import com.zenraren.huoyunzhan.adapter.intrface.IAdapterChidClickInterface;

import java.util.List;

public class HZAddressPoiSearchAdapter extends BaseAdapter {

    private List<PoiItem> mList;
    private Context mContext;
    private IAdapterChidClickInterface mChildClickInterface;

    public HZAddressPoiSearchAdapter(Context mContext, List<PoiItem> list, IAdapterChidClickInterface mChildClickInterface) {
        this.mList = list;
        this.mContext = mContext;
        this.mChildClickInterface = mChildClickInterface;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    public void setmList(List<PoiItem> mList) {
        if (mList != null) {
            this.mList = mList;
            notifyDataSetChanged();
        }
    }

    @Override
    public PoiItem getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        final ViewHolder viewHolder;
        if (view == null) {
            viewHolder = new ViewHolder();
            view = View.inflate(mContext, R.layout.hz_item_address_poi, null);
            viewHolder.addressDetailTv = (TextView) view.findViewById(R.id.id_tv_address_detail);
            viewHolder.addressTv = (TextView) view.findViewById(R.id.id_tv_address);
            viewHolder.rootLay = (LinearLayout) view.findViewById(R.id.id_lay_rootView);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }

        final PoiItem mPoiItem = mList.get(position);
        String title = mPoiItem.getTitle();
        if (!TextUtils.isEmpty(title)) {
            viewHolder.addressTv.setText(title); //地址名称
        }

        // The detail line joins province, city, area name, business area and snippet with no
        // separators. StringBuffer appends a null part as the text "null", so the row is hidden
        // only when every part is an empty string.
        StringBuffer addressSb = new StringBuffer("");
        addressSb.append(mPoiItem.getProvinceName());
        addressSb.append(mPoiItem.getCityName());
        addressSb.append(mPoiItem.getAdName());
        addressSb.append(mPoiItem.getBusinessArea());
        addressSb.append(mPoiItem.getSnippet()); //详细地址

        if (!TextUtils.isEmpty(addressSb.toString())) {
            viewHolder.addressDetailTv.setVisibility(View.VISIBLE);
            viewHolder.addressDetailTv.setText(addressSb.toString());
        } else {
            viewHolder.addressDetailTv.setVisibility(View.GONE);
        }

        // The listener is reattached on every bind so a recycled row reports the item and position
        // it now shows, not the ones it was created for. A null callback makes taps do nothing.
        viewHolder.rootLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (HZAddressPoiSearchAdapter.this.mChildClickInterface != null) {
                    HZAddressPoiSearchAdapter.this.mChildClickInterface.onClick(v, mPoiItem, position);
                }
            }
        });

        return view;
    }

    class ViewHolder {
        LinearLayout rootLay;
        TextView addressTv;
        TextView addressDetailTv;
    }

}
