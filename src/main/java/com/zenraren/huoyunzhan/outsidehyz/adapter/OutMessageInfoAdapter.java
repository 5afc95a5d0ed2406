/*
 * Renders message rows for one message category, which is fixed by the tag given to the
 * constructor. Tags 1 to 3 share one item layout and differ only in the icon and title set on each
 * bind. Tag 4 uses a separate system-message layout. Each layout has its own holder class, stored
 * in the row's tag and read back when the list view recycles the row.
 */
package com.zenraren.huoyunzhan.outsidehyz.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenraren.huoyunzhan.R;
import com.zenraren.huoyunzhan.outsidehyz.model.OutMessageModel;
import com.zenraren.huoyunzhan.utils.Utils;

import java.util.List;

public class OutMessageInfoAdapter extends BaseAdapter{
    private Context mContext;
    private List<OutMessageModel> mList;
    /**
     * Set once in the constructor and never changed. A recycled row therefore always carries the
     * holder type that matches this tag, which keeps the casts in getView valid.
     */
    private int mTag;
    public OutMessageInfoAdapter(Context mContext, List<OutMessageModel> OutList,int mTag) {
        this.mContext = mContext;
        this.mList = OutList;
        this.mTag = mTag;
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
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // Tags 1, 2 and 3 share this branch. The icon and title are set again on every bind, so a
        // recycled row shows the right ones.
        if (mTag == 1 || mTag == 2 || mTag == 3) {
            ViewHolder viewHolder = null;
            if (convertView == null) {
                // Inflating against the parent with attachToRoot false applies the parent's layout
                // params without adding the row to the parent.
                convertView = LayoutInflater.from(mContext).inflate(R.layout.out_item_message, parent, false);
                viewHolder = new ViewHolder(convertView);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            // The icon and title depend only on the tag, not on the message. For example, tag 2
            // always sets the out_repayment icon.
            if (mTag == 1) {
                viewHolder.headImg.setImageResource(R.drawable.out_pay);
                viewHolder.nameTV.setText("垫资消息");
            } else if (mTag == 2) {
                viewHolder.headImg.setImageResource(R.drawable.out_repayment);
                viewHolder.nameTV.setText("还款消息");
            } else if (mTag == 3) {
                viewHolder.headImg.setImageResource(R.drawable.qianshou);
                viewHolder.nameTV.setText("签收消息");
            }
            OutMessageModel lhMessageModel = mList.get(position);
            viewHolder.messageTV.setText(lhMessageModel.getRealContent());
            // Tags 1 to 3 format the time with getFormateDateTimeM, while tag 4 uses
            // getFormateDateTimeShort.
            viewHolder.timeTV.setText(Utils.getFormateDateTimeM(lhMessageModel.getGmtCreate()));
        }
        // Tag 4 uses the system layout, which shows only the message text and the time, with no
        // icon or name.
        if (mTag==4){
            SystemViewHolder systemViewHolder=null;
            if (convertView == null) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.out_item_message_system, parent, false);
                systemViewHolder=new SystemViewHolder(convertView);
                convertView.setTag(systemViewHolder);
            }else {
                systemViewHolder=(SystemViewHolder) convertView.getTag();
            }
            final OutMessageModel lhMessageModel = mList.get(position);
            systemViewHolder.messageTV.setText(lhMessageModel.getRealContent());
            systemViewHolder.timeTV.setText(Utils.getFormateDateTimeShort(lhMessageModel.getGmtCreate()));
        }
        // For a tag outside 1 to 4 neither branch runs, and convertView is returned exactly as it
        // was passed in.
        return convertView;
    }

    private class ViewHolder {
        private TextView nameTV;
        private TextView timeTV;
        private TextView messageTV;
        private ImageView headImg;

        public ViewHolder(View view) {
            nameTV = (TextView) view.findViewById(R.id.name_text);
            timeTV = (TextView) view.findViewById(R.id.time_text);
            messageTV = (TextView) view.findViewById(R.id.message_text);
            headImg = (ImageView) view.findViewById(R.id.head_image);
        }
    }

    /**
     * Holder for the system-message layout used by tag 4.
     */
    private class SystemViewHolder {
        private TextView titleTV;
        private TextView timeTV;
        private TextView messageTV;
          SystemViewHolder(View view) {
            titleTV = (TextView) view.findViewById(R.id.title_text);
            timeTV = (TextView) view.findViewById(R.id.time_text);
            messageTV = (TextView) view.findViewById(R.id.message_text);
        }
    }

}
