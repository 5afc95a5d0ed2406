/*
 * A ListView adapter for a list of order summaries, with one row for each
 * SendGoodsManagerOrderModel.OrderProperty. getView reuses recycled rows through a tag-stored
 * ViewHolder and fills them with the order id, status, route, goods, carriage period and
 * auction-type icon. Tapping a row opens OrderDetailActivity with that order's auction id and the
 * isXiaQu flag. addGoodsList appends further items to the same backing list.
 */
package com.zenraren.huoyunzhan.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenraren.huoyunzhan.R;
import com.zenraren.huoyunzhan.activity.OrderDetailActivity;
import com.zenraren.huoyunzhan.model.SendGoodsManagerOrderModel;
import com.zenraren.huoyunzhan.utils.Utils;

import java.util.List;

public class OrderManagerAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * The caller's list is kept by reference, so addGoodsList changes the caller's list too, and
     * that list must support addAll.
     */
    private List<SendGoodsManagerOrderModel.OrderProperty> mList;
    /**
     * When true, every row hides the send-car image, and the flag is forwarded to
     * OrderDetailActivity.
     */
    private Boolean isXiaQu;

    public OrderManagerAdapter(Context context, List<SendGoodsManagerOrderModel.OrderProperty> list,Boolean isXiaQu) {
        mList = list;
        mContext = context;
        this.isXiaQu = isXiaQu;
    }

    /**
     * Appends without calling notifyDataSetChanged, so the caller must notify for the ListView to
     * show the new rows.
     */
    public void addGoodsList(List<SendGoodsManagerOrderModel.OrderProperty> goodsList){
        mList.addAll(goodsList);
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public SendGoodsManagerOrderModel.OrderProperty getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Positions serve as ids. Because addGoodsList only appends, existing rows keep their ids.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Views and the holder are created only when the ListView has no recycled row to offer;
        // otherwise the holder comes back from the tag.
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.order_manager_item, null);
            holder = new ViewHolder();
            holder.mOrderId = (TextView) convertView.findViewById(R.id.order_id);
            holder.mOrderState = (TextView) convertView.findViewById(R.id.order_state);
            holder.mStartCity = (TextView) convertView.findViewById(R.id.start_city);
            holder.mEndCity = (TextView) convertView.findViewById(R.id.end_city);
            holder.mGoodsName = (TextView) convertView.findViewById(R.id.goods_name);
            holder.mGoodsNumber = (TextView) convertView.findViewById(R.id.goods_number);
            holder.mChengyunqi = (TextView) convertView.findViewById(R.id.chengyunqi);
            holder.mSendCarImage = (ImageView) convertView.findViewById(R.id.send_car_iamge);
            holder.mOrderLayout = (RelativeLayout) convertView.findViewById(R.id.order_layout);
            holder.auctionTypeImg = (ImageView) convertView.findViewById(R.id.auction_type_img);


            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        SendGoodsManagerOrderModel.OrderProperty orderProperty = mList.get(position);
        // Copied to a final local so the click listener opens the order this row was bound to.
        final String auction_id = orderProperty.getAuctionId();
        holder.mOrderId.setText(orderProperty.getAuctionId());
        holder.mOrderState.setText(orderProperty.getAuctionStatusText());
        holder.mStartCity.setText(orderProperty.getSenderCity());
        holder.mEndCity.setText(orderProperty.getRecipientCity());
        holder.mGoodsName.setText(orderProperty.getGoodsName());
        // The total and the unit text are joined with no separator.
        holder.mGoodsNumber.setText(orderProperty.getTotalAssign() +orderProperty.getAssignUnitText());
        holder.mChengyunqi.setText("承运期  " + Utils.getFormateDateTimeShort(orderProperty.getGmtStartPeriod()) + " ~ " + Utils.getFormateDateTimeShort(orderProperty.getGmtEndPeriod()));
        // The send-car image is visible only when isXiaQu is false and the order has not timed
        // out. Every path sets the visibility, so recycled rows never keep a stale state.
        if (isXiaQu){
            holder.mSendCarImage.setVisibility(View.GONE);
        } else {
            if (orderProperty.isTimeout()){
                holder.mSendCarImage.setVisibility(View.GONE);
            } else {
                holder.mSendCarImage.setVisibility(View.VISIBLE);
            }
        }

        // The listener is replaced on each bind, so a recycled row opens its new order.
        holder.mOrderLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, OrderDetailActivity.class);
                intent.putExtra("auctionId",auction_id);
                intent.putExtra("isXiaQu",isXiaQu);
                mContext.startActivity(intent);
            }
        });

        // Types other than 1, 2 and 3 set no background, so a recycled row keeps the icon of the
        // order it last showed.
        if (orderProperty.getAuctionType() == 1) {
            holder.auctionTypeImg.setBackgroundResource(R.drawable.item_offer);
        } else if (orderProperty.getAuctionType() == 2) {
            holder.auctionTypeImg.setBackgroundResource(R.drawable.item_price);
        } else if (orderProperty.getAuctionType() == 3) {
            holder.auctionTypeImg.setBackgroundResource(R.drawable.item_shipping);
        }

        return convertView;
    }

    class ViewHolder {
        TextView mOrderId, mOrderState, mStartCity, mEndCity, mGoodsName, mGoodsNumber, mChengyunqi;
        ImageView mSendCarImage, auctionTypeImg;
        RelativeLayout mOrderLayout;
    }

}
