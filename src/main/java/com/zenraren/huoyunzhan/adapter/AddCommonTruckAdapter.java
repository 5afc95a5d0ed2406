/*
 * Binds a list of SortModel entries to rows that show a name, a phone number, a head image and
 * three badges. The constructor stores the list and creates one FinalBitmap loader that every row
 * shares. getView reuses row views through a ViewHolder kept in the view tag, then fills each row
 * from the entry at its position. Each badge is shown or hidden from a Boolean in the entry's
 * authentication-tag map.
 */
package com.zenraren.huoyunzhan.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenraren.huoyunzhan.R;
import com.zenraren.huoyunzhan.sortlistview.SortModel;

import java.util.List;

import net.tsz.afinal.FinalBitmap;

/**
 * 描述：添加常用车辆
 */
public class AddCommonTruckAdapter extends BaseAdapter {

    private Context mContext;

    private List<SortModel> mList;

    private FinalBitmap bitmap;

    public AddCommonTruckAdapter(Context context, List<SortModel> list) {

        mContext = context;

        mList = list;

        // One loader per adapter, reused for every head image rather than built per row.
        bitmap = FinalBitmap.create(mContext);
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports ID 0, so row IDs carry no meaning for this adapter.
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;

        SortModel mContent = mList.get(position);

        // A null convertView means there is no recycled row yet, so the layout is inflated and its
        // child views are looked up once and cached in the tag; recycled rows skip those lookups.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.common_truck_item, null);
            viewHolder.tvTitle = (TextView) convertView.findViewById(R.id.title);
            viewHolder.tvLetter = (TextView) convertView.findViewById(R.id.catalog);
            viewHolder.tvPhone = (TextView) convertView.findViewById(R.id.tel);
            viewHolder.companyImg = (ImageView) convertView.findViewById(R.id.company_image);
            viewHolder.identityImg = (ImageView) convertView.findViewById(R.id.identity_image);
            viewHolder.marginImage = (ImageView) convertView.findViewById(R.id.margin_image);
            viewHolder.headImg = (ImageView) convertView.findViewById(R.id.head);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // The catalog letter view is hidden on every row.
        viewHolder.tvLetter.setVisibility(View.GONE);

        String userFace = mContent.getUserFace();
        // With no face address no load is started, and the head image view is left as it was.
        if (userFace != null) {
            bitmap.display(viewHolder.headImg, userFace);
        }

        viewHolder.tvTitle.setText(mContent.getName());
        viewHolder.tvPhone.setText(mContent.getPhone());

        // Each of the three keys must be in the map with a Boolean value, because a missing key
        // would unbox null and throw. Both branches set visibility, so a recycled row never keeps
        // a badge from its previous entry.
        if ((Boolean) mContent.getUserAuthenticationTag().get("ENTERPRISE_FLAG")) {
            viewHolder.companyImg.setVisibility(View.VISIBLE);
        } else {
            viewHolder.companyImg.setVisibility(View.GONE);
        }

        if ((Boolean) mContent.getUserAuthenticationTag().get("IDENTITY_AUTH")) {
            viewHolder.identityImg.setVisibility(View.VISIBLE);
        } else {
            viewHolder.identityImg.setVisibility(View.GONE);
        }

        if ((Boolean) mContent.getUserAuthenticationTag().get("BAIL_AMOUNT_FLAG")) {
            viewHolder.marginImage.setVisibility(View.VISIBLE);
        } else {
            viewHolder.marginImage.setVisibility(View.GONE);
        }
        return convertView;

    }

    private class ViewHolder {
        TextView tvLetter;
        TextView tvTitle;
        TextView tvPhone;
        ImageView companyImg;
        ImageView identityImg;
        ImageView marginImage;
        ImageView headImg;
    }

}
