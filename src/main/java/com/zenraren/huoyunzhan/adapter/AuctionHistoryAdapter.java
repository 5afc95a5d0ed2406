/*
 * Shows auction history entries as rows and routes taps either to a goods-details screen or to the
 * send-goods screen. The constructor takes the backing list, an isXiaQu flag and an int tag, and
 * addHistoryList appends to that same list for paging. getView recycles rows through a ViewHolder,
 * fills text from the entry at its position, and wires listeners that capture that entry. isXiaQu
 * hides the send button and the whole-row tap, while tag 1 turns the send action into a result
 * returned to the calling Activity.
 */
package com.zenraren.huoyunzhan.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenraren.huoyunzhan.R;
import com.zenraren.huoyunzhan.activity.GoodsDetailsActivity;
import com.zenraren.huoyunzhan.activity.SendGoodsActivity;
import com.zenraren.huoyunzhan.model.AuctionHistoryListModel;
import com.zenraren.huoyunzhan.utils.Utils;

import java.util.List;

/**
 * Desc: 竞拍历史记录adapter
 */
public class AuctionHistoryAdapter extends BaseAdapter {

    private List<AuctionHistoryListModel> mList;

    private Context mContext;

    /**
     * Fixed for the adapter's life; it decides whether rows offer the send action and is passed on
     * to the details screen.
     */
    private Boolean isXiaQu;

    /**
     * When 1, the send action hands the auction ID back as the Activity result and finishes; any
     * other value opens the send screen.
     */
    private int tag = 0;

    public AuctionHistoryAdapter(Context context, List<AuctionHistoryListModel> list, Boolean isXiaQu, int tag) {
        mList = list;
        mContext = context;
        this.isXiaQu = isXiaQu;
        this.tag = tag;
    }

    /**
     * 追加历史记录
     *
     * @param list
     */
    public void addHistoryList(List<AuctionHistoryListModel> list) {
        // Appends into the list given to the constructor, so the caller's list grows too; the new
        // rows appear only after notifyDataSetChanged.
        mList.addAll(list);
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public AuctionHistoryListModel getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.auction_history_item, null);

            holder = new ViewHolder();

            // 竞拍编号布局
            holder.auctionIdLayout = (RelativeLayout) convertView.findViewById(R.id.auction_id_layout);

            holder.auctionHistoryItemLay = (LinearLayout) convertView.findViewById(R.id.auction_history_item);
            // 竞拍编号
            holder.auctionIdTxt = (TextView) convertView.findViewById(R.id.auction_id);

            // 寄件城市
            holder.senderCityTxt = (TextView) convertView.findViewById(R.id.sender_city_text);

            // 收件城市
            holder.recipientCityTxt = (TextView) convertView.findViewById(R.id.recipient_city_text);

            // 货品名称
            holder.goodsNameTxt = (TextView) convertView.findViewById(R.id.goods_name);

            // 货品吨位
            holder.goodsTrucksTxt = (TextView) convertView.findViewById(R.id.goods_trucks);

            // 承运期
            holder.gmtPeriodTxt = (TextView) convertView.findViewById(R.id.gmt_period);

            // 发货
            holder.sendBtn = (Button) convertView.findViewById(R.id.send_btn);

            holder.time = (TextView) convertView.findViewById(R.id.time);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // The entry is captured as final so the click listeners below use this row's auction ID.
        final AuctionHistoryListModel model = mList.get(position);

        // 竞拍编号
        holder.auctionIdTxt.setText(model.getAuctionId());

        // 寄件城市
        holder.senderCityTxt.setText(model.getSenderCityText());

        // 收件城市
        holder.recipientCityTxt.setText(model.getRecipientCityText());

        // 货品名称
        String auctionTypeText = model.getAuctionTypeText();
        // The type text leads the goods name with two spaces between them, so type text X and name
        // Y give "X  Y"; the type text is also passed on its own with a colour resource to
        // Utils.setText.
        String goodsName = auctionTypeText + "  " + model.getGoodsName();
        Utils.setText(mContext, goodsName, auctionTypeText, holder.goodsNameTxt, R.color.menu_color);

        // 货品数量
        holder.goodsTrucksTxt.setText(model.getGoodsValue() + model.getAssignUnit());

        // 承运期
        holder.gmtPeriodTxt.setText("承运期 " + Utils.getFormateDateTimeShort(model.getGmtStartPeriod().getTime())
                + " ~ " + Utils.getFormateDateTimeShort(model.getGmtEndPeriod().getTime()));

        // 货源详情
        holder.auctionIdLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The details screen receives the auction ID and the isXiaQu flag.
                Intent intent = new Intent(mContext, GoodsDetailsActivity.class);
                intent.putExtra("auctionId", model.getAuctionId());
                intent.putExtra("isXiaQu", isXiaQu);
                mContext.startActivity(intent);
            }
        });

        // 是否是匹配下去的货源
        if (isXiaQu) {
            // When isXiaQu is true the send button is hidden and no send listeners are attached;
            // otherwise the button and the whole row both lead to the same send action.
            holder.sendBtn.setVisibility(View.GONE);
        } else {
            holder.sendBtn.setVisibility(View.VISIBLE);
            holder.sendBtn.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, SendGoodsActivity.class);
                    intent.putExtra("auctionId", model.getAuctionId());
                    // With tag 1 the context must be an Activity: the intent carrying the auction
                    // ID becomes its RESULT_OK data and the Activity finishes, returning to
                    // whoever started it. Any other tag opens the send screen directly.
                    if (1 == AuctionHistoryAdapter.this.tag) {
                        ((Activity) mContext).setResult(Activity.RESULT_OK, intent);
                        ((Activity) mContext).finish();
                    } else {
                        mContext.startActivity(intent);
                    }
                }
            });

            // Tapping anywhere on the row does exactly what the send button does.
            holder.auctionHistoryItemLay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(mContext, SendGoodsActivity.class);
                    intent.putExtra("auctionId", model.getAuctionId());
                    if (1 == AuctionHistoryAdapter.this.tag) {
                        ((Activity) mContext).setResult(Activity.RESULT_OK, intent);
                        ((Activity) mContext).finish();
                    } else {
                        mContext.startActivity(intent);
                    }
                }
            });
        }

        // 创建时间
        holder.time.setText(model.getGmtCreate());

        return convertView;
    }

    /**
     * Caches the row's child views so recycled rows skip findViewById.
     */
    class ViewHolder {
        RelativeLayout auctionIdLayout;

        LinearLayout auctionHistoryItemLay;

        TextView auctionIdTxt;

        TextView senderCityTxt;

        TextView recipientCityTxt;

        TextView goodsNameTxt;

        TextView goodsTrucksTxt;

        TextView gmtPeriodTxt;

        Button sendBtn;

        TextView time;
    }
}
