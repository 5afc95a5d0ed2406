/*
 * Lists expired coupons in a RecyclerView. Only the list's size is read, and each row is drawn
 * from fixed resources. Every position reports view type 0, so each row is built and bound as a
 * card: a message-style background, a fixed icon, and the lapsed stamp made visible. Tapping a
 * card opens the card details screen with canUse set to false. The red-packet layout and its
 * binding are reached only when the view type is nonzero, and they show the amount and the lapsed
 * stamp but hide the confirm button.
 */
package com.zenraren.huoyunzhan.adapter;

import android.content.Context;
import android.content.Intent;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenraren.huoyunzhan.R;
import com.zenraren.huoyunzhan.activity.HZCardDetailsActivity;
import com.zenraren.huoyunzhan.model.HZCardManagerModel;

import java.util.List;

/**
 * 失效卡券
 */

public class HZInvalidCardAdapter extends RecyclerView.Adapter {

    private List<HZCardManagerModel> mList;
    private Context mContext;

    public HZInvalidCardAdapter(Context context,List<HZCardManagerModel> list){
        this.mContext = context;
        this.mList = list;
    }

    @Override
    public int getItemViewType(int position) {
        // Returns the constant 0, so onCreateViewHolder and onBindViewHolder both take the card
        // branch for every position.
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The RecyclerView passes in the value from getItemViewType, so type 0 inflates the card
        // layout and any other value inflates the red-packet layout.
        if(viewType == 0) {
            return new CardViewHolder(LayoutInflater.from(mContext).inflate(R.layout.hz_item_card, parent, false));
        }else{
            return new RedViewHolder(LayoutInflater.from(mContext).inflate(R.layout.hz_item_red_packet, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The type is recomputed from the same position as at creation, so this cast matches the
        // holder class that onCreateViewHolder built.
        if(getItemViewType(position) == 0){
            final CardViewHolder cardViewHolder = (CardViewHolder) holder;
            cardViewHolder.layout.setBackgroundResource(R.drawable.hz_item_message_bg);
            cardViewHolder.iconImg.setBackgroundResource(R.drawable.hz_round_card_1);
            // These views are reset on every bind because recycled holders keep whatever state
            // they were last given.
            cardViewHolder.lapsedImg.setVisibility(View.VISIBLE);
            cardViewHolder.layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext,HZCardDetailsActivity.class);
                    // The details activity receives canUse as false for every row in this list.
                    intent.putExtra("canUse",false);
                    mContext.startActivity(intent);
                }
            });
        }else{
            RedViewHolder redViewHolder = (RedViewHolder) holder;
            redViewHolder.iconImg.setBackgroundResource(R.drawable.hz_red_1);
            redViewHolder.lapsedImg.setVisibility(View.VISIBLE);
            redViewHolder.money.setVisibility(View.VISIBLE);
            // On red-packet rows the amount stays visible and the confirm button is removed from
            // layout.
            redViewHolder.sureBtn.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    /**
     * Caches the card layout's child views, found once when the holder is created.
     */
    private class CardViewHolder extends RecyclerView.ViewHolder{
        RelativeLayout layout;
        ImageView iconImg;
        TextView title;
        TextView content;
        TextView time;
        ImageView lapsedImg;

        CardViewHolder(View view){
            super(view);
            layout = view.findViewById(R.id.layout);
            iconImg = view.findViewById(R.id.icon_image);
            title = view.findViewById(R.id.title_text);
            content = view.findViewById(R.id.content_text);
            time = view.findViewById(R.id.time_text);
            lapsedImg = view.findViewById(R.id.lapsed_image);
        }
    }

    /**
     * Caches the red-packet layout's child views for the branch used by nonzero view types.
     */
    private class RedViewHolder extends RecyclerView.ViewHolder{
        TextView content;
        TextView money;
        ImageView sureBtn;
        ImageView iconImg;
        ImageView lapsedImg;

        RedViewHolder(View view){
            super(view);
            content = view.findViewById(R.id.content_text);
            money = view.findViewById(R.id.money_text);
            sureBtn = view.findViewById(R.id.sure_btn);
            iconImg = view.findViewById(R.id.icon_image);
            lapsedImg = view.findViewById(R.id.lapsed_image);
        }
    }
}
