/*
 * A ListView adapter that shows one row for each bidder in a participation list. Each row shows
 * the bidder's name, three badges driven by the user authentication tag map, the bid amount with
 * its unit, the truck count, the auction type and the price. Tapping the title area passes the
 * bidder's phone to Utils.call. Rows are recycled through a ViewHolder stored in the view's tag.
 */
package com.zenraren.huoyunzhan.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenraren.huoyunzhan.R;
import com.zenraren.huoyunzhan.model.ParticipationListModel;
import com.zenraren.huoyunzhan.utils.Utils;

import java.util.List;

public class ParticipationListAdapter extends BaseAdapter {

    private Context mContext;
    /**
     * Kept by reference; getCount and getView read it directly.
     */
    private List<ParticipationListModel> mList;

    public ParticipationListAdapter(Context mContext, List<ParticipationListModel> mList) {
        this.mContext = mContext;
        this.mList = mList;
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
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (null == convertView) {
            convertView = View.inflate(mContext, R.layout.participation_list_item, null);

            holder = new ViewHolder();

            holder.nameTxt = (TextView) convertView.findViewById(R.id.name);
            holder.companyImg = (ImageView) convertView.findViewById(R.id.company_image);
            holder.identityImg = (ImageView) convertView.findViewById(R.id.identity_image);
            holder.marginImage = (ImageView) convertView.findViewById(R.id.margin_image);
            holder.itemTitle = (RelativeLayout) convertView.findViewById(R.id.call);
            holder.numberTxt = (TextView) convertView.findViewById(R.id.number);
            holder.trucksTxt = (TextView) convertView.findViewById(R.id.trucks);
            holder.auctionType = (TextView) convertView.findViewById(R.id.auction_type);
            holder.priceTxt = (TextView) convertView.findViewById(R.id.price);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Declared final so that the title-area click listener calls this row's bidder even after
        // the row is recycled.
        final ParticipationListModel model = mList.get(position);

        holder.nameTxt.setText(model.getBidderName());
        // Each lookup is unboxed to a boolean, so the tag map must contain IDENTITY_AUTH,
        // ENTERPRISE_FLAG and BAIL_AMOUNT_FLAG. Setting both visibilities keeps recycled rows from
        // keeping another bidder's badges.
        if (model.getUserAuthenticationTag().get("IDENTITY_AUTH")){
            holder.identityImg.setVisibility(View.VISIBLE);
        } else {
            holder.identityImg.setVisibility(View.GONE);
        }
        if ( model.getUserAuthenticationTag().get("ENTERPRISE_FLAG")){
            holder.companyImg.setVisibility(View.VISIBLE);
        } else {
            holder.companyImg.setVisibility(View.GONE);
        }
        if ( model.getUserAuthenticationTag().get("BAIL_AMOUNT_FLAG")){
            holder.marginImage.setVisibility(View.VISIBLE);
        } else {
            holder.marginImage.setVisibility(View.GONE);
        }
        // The listener sits on the title layout (id call) rather than on the whole row, and it is
        // replaced on each bind.
        holder.itemTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Utils.call(mContext,model.getPhone());
            }
        });
        holder.numberTxt.setText(model.getBidAmount() +model.getAssignUnit());
        // The truck count is followed by the liang_che string resource rather than a literal.
        holder.trucksTxt.setText(model.getCountTrunk() + mContext.getResources().getString(R.string.liang_che));
        holder.auctionType.setText(model.getAuctionType());
        // The price is formatted as amount, money unit, "/", settle unit, the same layout as the
        // bidder rows in OrderDetailAdapter.
        holder.priceTxt.setText(model.getBidPrice()+model.getMoneyUnit()+"/"+ model.getSettleUnit());

        return convertView;
    }

    class ViewHolder {

        TextView nameTxt, numberTxt,trucksTxt, priceTxt,auctionType;
        ImageView companyImg, identityImg,marginImage;
        RelativeLayout itemTitle;

    }
}
