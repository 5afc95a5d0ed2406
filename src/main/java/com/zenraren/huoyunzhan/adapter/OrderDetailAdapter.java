/*
 * A RecyclerView adapter for one order: a single header row built from an OrderDetailModel,
 * followed by one row for each entry of that model's ZhongbiaoModel list. Position 0 always uses
 * the header layout and HeadViewHolder; every later position uses the bidder layout and
 * BiderViewHolder and reads the list at position minus one, so getItemCount adds one for the
 * header. The header links to GoodsDetailsActivity, passing the auction id and the isXiaQu flag.
 * Taps on the sender, recipient and bidder rows open the phone dialer with that party's number.
 */
package com.zenraren.huoyunzhan.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenraren.huoyunzhan.R;
import com.zenraren.huoyunzhan.activity.GoodsDetailsActivity;
import com.zenraren.huoyunzhan.model.OrderDetailModel;
import com.zenraren.huoyunzhan.model.ZhongbiaoModel;
import com.zenraren.huoyunzhan.utils.Utils;
import com.zenraren.huoyunzhan.view.ItemView;

import java.util.List;

public class OrderDetailAdapter extends RecyclerView.Adapter {
    private Context mContext;
    private OrderDetailModel orderDetailModel;
    /**
     * Read from the model once, in the constructor. Bidder rows index into it at position minus
     * one.
     */
    private List<ZhongbiaoModel> mList;
    /**
     * Not read anywhere else in this adapter; it is only forwarded as the "isXiaQu" extra when the
     * header detail area is tapped.
     */
    private Boolean isXiaQu =false;
    /**
     * type_1 marks the single header at position 0 and type_2 marks every bidder row;
     * getItemViewType and onCreateViewHolder must agree on these two values.
     */
    private final int type_1 = 0;
    private final int type_2 = 1;

    /**
     * The model must be non-null and must already hold its shipment list, because that list is
     * taken here and getItemCount calls size() on it.
     */
    public OrderDetailAdapter(Context mContext, OrderDetailModel orderDetailModel, Boolean isXiaQu) {
        this.mList = orderDetailModel.getConsignShipmentBaseVOList();
        this.mContext = mContext;
        this.orderDetailModel =orderDetailModel;
        this.isXiaQu = isXiaQu;
    }

    @Override
    public int getItemViewType(int position) {
        // Only position 0 is the header. For example, with two bids, positions 1 and 2 are bidder
        // rows.
        if (position == 0) {
            return type_1;
        } else {
            return type_2;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == type_1){
            // Passing parent with attachToRoot false applies the parent's layout params and leaves
            // attaching the view to RecyclerView.
            View view = LayoutInflater.from(mContext).inflate(R.layout.bid_item, parent, false);
            return new HeadViewHolder(view);
        } else {
            View view = LayoutInflater.from(mContext).inflate(R.layout.zhongbiao_chezhu_item,parent,false);
            return new BiderViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // This branches on position exactly as getItemViewType does, which is what makes the casts
        // to HeadViewHolder and BiderViewHolder hold.
        if (position == 0){
            HeadViewHolder headViewHolder = (HeadViewHolder) holder;
            headViewHolder.infoLayout.setVisibility(View.VISIBLE);
            // The listener reads orderDetailModel when it is clicked, so it sends the adapter's
            // current model rather than a value copied at bind time.
            headViewHolder.detailLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, GoodsDetailsActivity.class);
                    intent.putExtra("auctionId",orderDetailModel.getAuctionId());
                    intent.putExtra("isXiaQu",isXiaQu);
                    mContext.startActivity(intent);
                }
            });
            // The status row shows red content text and hides its arrows; unlike the two contact
            // rows, it gets no click listener.
            headViewHolder.orderState.setName("运单状态");
            headViewHolder.orderState.setContentText(orderDetailModel.getAuctionStatusText());
            headViewHolder.orderState.setContentTextColor(mContext.getResources().getColor(R.color.red));
            headViewHolder.orderState.hideArrows();
            headViewHolder.orderFahuoren.setName("发货人");
            headViewHolder.orderFahuoren.getRightImage();
            // The row shows the name and phone joined by a space, but the dial intent below uses
            // only the phone.
            headViewHolder.orderFahuoren.setContentText(orderDetailModel.getSenderName()+ " "+ orderDetailModel.getSenderPhone());
            headViewHolder.orderFahuoren.setContentTextColor(mContext.getResources().getColor(R.color.black));
            headViewHolder.orderFahuoren.setOnClickListener(new View.OnClickListener() {
                @Override// 这里是点击拨打电话
                public void onClick(View v) {
                    // ACTION_DIAL opens the dialer with the number filled in and leaves placing
                    // the call to the user.
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    intent.setData(Uri.parse("tel:"+orderDetailModel.getSenderPhone()));
                    mContext.startActivity(intent);
                }
            });
            headViewHolder.orderShouhuoren.setName("收货人");
            headViewHolder.orderShouhuoren.getRightImage();
            headViewHolder.orderShouhuoren.setContentText(orderDetailModel.getRecipientName()+ " "+ orderDetailModel.getRecipientPhone());
            headViewHolder.orderShouhuoren.setContentTextColor(mContext.getResources().getColor(R.color.black));
            headViewHolder.orderShouhuoren.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    intent.setData(Uri.parse("tel:"+orderDetailModel.getRecipientPhone()));
                    mContext.startActivity(intent);
                }
            });
            headViewHolder.startCity.setText(orderDetailModel.getSenderCity());
            headViewHolder.endCity.setText(orderDetailModel.getRecipientCity());
            headViewHolder.goodsName.setText(orderDetailModel.getGoodsName());
            // Value and unit are joined with no separator: a value of 30 and a unit of "kg"
            // display as "30kg".
            headViewHolder.goodsNumber.setText(orderDetailModel.getGoodsValue()+orderDetailModel.getAssignUnit());
            // Both ends of the period go through Utils.getFormateDateTimeShort and are joined with
            // " ~ " after the label.
            headViewHolder.chengYunQi.setText("承运期 "+ Utils.getFormateDateTimeShort(orderDetailModel.getGmtStartPeriod())+" ~ "+Utils.getFormateDateTimeShort(orderDetailModel.getGmtEndPeriod()));
            // Auction types 1, 2 and 3 each pick a drawable. Any other value sets no background,
            // so the image keeps whatever it already shows.
            if (orderDetailModel.getAuctionType() == 1) {
                headViewHolder.auctionTypeImg.setBackgroundResource(R.drawable.item_offer);
            } else if (orderDetailModel.getAuctionType() == 2) {
                headViewHolder.auctionTypeImg.setBackgroundResource(R.drawable.item_price);
            } else if (orderDetailModel.getAuctionType() == 3) {
                headViewHolder.auctionTypeImg.setBackgroundResource(R.drawable.item_shipping);
            }
        } else {
            BiderViewHolder biderViewHolder = (BiderViewHolder) holder;
            // The header takes position 0, so position 1 shows mList.get(0) and the last position
            // shows the last element.
            final ZhongbiaoModel zhongbiaoModel = mList.get(position -1);
            biderViewHolder.bidderName.setText(zhongbiaoModel.getBidderName());
            // zhongbiaoModel is final so that the click listener keeps this row's bidder even
            // after the holder is rebound to another row.
            biderViewHolder.bidderNameLayout.setOnClickListener(new View.OnClickListener() {
                @Override// 这里是点击拨打电话
                public void onClick(View v) {
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    intent.setData(Uri.parse("tel:"+zhongbiaoModel.getPhone()));
                    mContext.startActivity(intent);
                }
            });
            // Each tag lookup is unboxed to a boolean, so the map must contain all three keys.
            // Both branches set the visibility, so a recycled holder never keeps the badges of a
            // previous bidder.
            if (zhongbiaoModel.getUserAuthenticationTag().get("IDENTITY_AUTH")){
                biderViewHolder.identityImage.setVisibility(View.VISIBLE);
            } else {
                biderViewHolder.identityImage.setVisibility(View.GONE);
            }
            if ( zhongbiaoModel.getUserAuthenticationTag().get("ENTERPRISE_FLAG")){
                biderViewHolder.companyImage.setVisibility(View.VISIBLE);
            } else {
                biderViewHolder.companyImage.setVisibility(View.GONE);
            }
            if ( zhongbiaoModel.getUserAuthenticationTag().get("BAIL_AMOUNT_FLAG")){
                biderViewHolder.marginImage.setVisibility(View.VISIBLE);
            } else {
                biderViewHolder.marginImage.setVisibility(View.GONE);
            }
            // The amount and unit are joined with nothing between them, as in the header's goods
            // number.
            biderViewHolder.bidAmount.setText(zhongbiaoModel.getBidAmount()+zhongbiaoModel.getAssignUnit());
            biderViewHolder.countTrunk.setText(zhongbiaoModel.getCountTrunk()+"辆车");
            biderViewHolder.auctionType.setText(zhongbiaoModel.getAuctionType());
            // The price is built as amount, money unit, "/", settle unit. For example, 500 with
            // units "A" and "B" displays as "500A/B".
            biderViewHolder.bidPrice.setText(zhongbiaoModel.getBidPrice()+zhongbiaoModel.getMoneyUnit()+"/"+zhongbiaoModel.getSettleUnit());
        }
    }

    @Override
    public int getItemCount() {
        // One extra row for the header, so an empty bid list still shows the header alone.
        return mList.size() +1;
    }

    /**
     * Looks up the header layout's views once per inflated view, so that onBindViewHolder only
     * fills them in.
     */
    private class HeadViewHolder extends RecyclerView.ViewHolder{
        LinearLayout infoLayout,detailLayout;
        ItemView orderState,orderFahuoren,orderShouhuoren;
        TextView startCity,endCity,goodsName,goodsNumber,chengYunQi;
        ImageView auctionTypeImg;
        public HeadViewHolder(View itemView) {
            super(itemView);
            infoLayout = (LinearLayout) itemView.findViewById(R.id.info_layout);
            detailLayout = (LinearLayout) itemView.findViewById(R.id.detail_layout);
            orderState = (ItemView) itemView.findViewById(R.id.order_state);
            orderFahuoren = (ItemView) itemView.findViewById(R.id.order_fahuoren);
            orderShouhuoren = (ItemView) itemView.findViewById(R.id.order_shouhuoren);
            startCity = (TextView) itemView.findViewById(R.id.start_city);
            endCity = (TextView) itemView.findViewById(R.id.end_city);
            goodsName = (TextView) itemView.findViewById(R.id.goods_name);
            goodsNumber = (TextView) itemView.findViewById(R.id.goods_number);
            chengYunQi = (TextView) itemView.findViewById(R.id.cheng_yun_qi);
            auctionTypeImg = (ImageView) itemView.findViewById(R.id.auction_type_img);
        }
    }

    /**
     * Looks up the views of one bidder row once per inflated view; onBindViewHolder sets every one
     * of them on each bind.
     */
    private class BiderViewHolder extends RecyclerView.ViewHolder{
        RelativeLayout bidderNameLayout;
        TextView bidderName;
        ImageView identityImage, companyImage, marginImage;
        TextView bidAmount,countTrunk,auctionType,bidPrice;
        public BiderViewHolder(View itemView) {
            super(itemView);
            bidderNameLayout = (RelativeLayout) itemView.findViewById(R.id.bidder_name_layout);
            bidderName = (TextView) itemView.findViewById(R.id.bidder_name);
            identityImage = (ImageView) itemView.findViewById(R.id.identity_image);
            companyImage = (ImageView) itemView.findViewById(R.id.company_image);
            marginImage = (ImageView) itemView.findViewById(R.id.margin_image);
            bidAmount = (TextView) itemView.findViewById(R.id.bid_amount);
            countTrunk = (TextView) itemView.findViewById(R.id.count_trunk);
            auctionType = (TextView) itemView.findViewById(R.id.auction_type);
            bidPrice = (TextView) itemView.findViewById(R.id.bid_price);
        }
    }
}
