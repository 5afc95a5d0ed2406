/*
 * Drives a RecyclerView of HZCardManagerModel entries in two layouts chosen by each model's type:
 * type 0 gets a card row and any other type a red-packet row. getItemViewType feeds
 * onCreateViewHolder, which inflates the matching layout and holder. onBindViewHolder checks the
 * same type again to cast the holder it receives. Card rows get a name, usage condition and
 * validity period, plus a tap that opens the card details screen.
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
import com.zenraren.huoyunzhan.utils.Utils;

import java.util.List;

public class HZCardManagerAdapter extends RecyclerView.Adapter {
    private Context mContext;
    private List<HZCardManagerModel> mList;

    public HZCardManagerAdapter(Context mContext, List<HZCardManagerModel> list) {
        this.mContext = mContext;
        this.mList = list;
    }

    @Override
    public int getItemViewType(int position) {
        // The model's type doubles as the view type, so any value other than 0 falls to the
        // red-packet layout.
        return mList.get(position).getType();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = null;
        RecyclerView.ViewHolder hld = null;
        if (viewType == 0) {
            // Inflating against parent without attaching gives the row the RecyclerView's layout
            // parameters, while the RecyclerView itself adds the view.
            v = LayoutInflater.from(mContext).inflate(R.layout.hz_item_card, parent, false);
            hld = new CardViewHolder(v);
        } else {
            v = LayoutInflater.from(mContext).inflate(R.layout.hz_item_red_packet, parent, false);
            hld = new RedViewHolder(v);
        }
        return hld;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because RecyclerView hands back only holders created for the same view
        // type, and both methods take that type from the same model field.
        if (getItemViewType(position) == 0) {
            CardViewHolder viewHolder = (CardViewHolder) holder;
            HZCardManagerModel mHZCardManagerModel = mList.get(position);
            viewHolder.title.setText(mHZCardManagerModel.getName());
            viewHolder.content.setText("使用条件：" + mHZCardManagerModel.getNote());
            // Start and end times go through Utils.getFormateDateTimeShort and are joined as
            // "有效期：start 至 end".
            viewHolder.time.setText("有效期：" + Utils.getFormateDateTimeShort(mHZCardManagerModel.getStartUseTime()) + " 至 " + Utils.getFormateDateTimeShort(mHZCardManagerModel.getEndUseTime()));

            viewHolder.layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The intent carries only the canUse flag set to true; no identifier of this
                    // row's card is passed.
                    Intent intent = new Intent(mContext, HZCardDetailsActivity.class);
                    intent.putExtra("canUse", true);
                    mContext.startActivity(intent);
                }
            });
        } else {
            RedViewHolder viewHolder = (RedViewHolder) holder;
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Holds the card layout's container, which receives the tap, and its three text fields.
     */
    private class CardViewHolder extends RecyclerView.ViewHolder {

        RelativeLayout layout;
        TextView title;
        TextView content;
        TextView time;

        CardViewHolder(View itemView) {
            super(itemView);

            layout = (RelativeLayout) itemView.findViewById(R.id.layout);
            title = (TextView) itemView.findViewById(R.id.title_text);
            content = (TextView) itemView.findViewById(R.id.content_text);
            time = (TextView) itemView.findViewById(R.id.time_text);
        }
    }

    private class RedViewHolder extends RecyclerView.ViewHolder {
        TextView content;
        ImageView sureBtn;

        RedViewHolder(View itemView) {
            super(itemView);
            content = (TextView) itemView.findViewById(R.id.content_text);
            sureBtn = (ImageView) itemView.findViewById(R.id.sure_btn);
        }
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

}
