/*
 * A ListView adapter that draws a vertical timeline of transit task statuses taken from a
 * SendOrderStatusMode. Each row has connector lines above and below a target icon: the line above
 * is hidden on the first row, and both lines below are hidden on the last row, so the timeline has
 * open ends. A status of 1 is drawn grey with no time; any other status is highlighted and shows
 * its creation time.
 */
package com.zenraren.huoyunzhan.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenraren.huoyunzhan.R;
import com.zenraren.huoyunzhan.model.SendOrderStatusMode;
import com.zenraren.huoyunzhan.model.TransitTaskStatusListVO;

import java.util.List;

public class SendOrderStatusAdapter extends BaseAdapter {

    private Context mContext;
    private SendOrderStatusMode mSendOrderStatusMode;
    private List<TransitTaskStatusListVO> mList;

    public SendOrderStatusAdapter(Context mContext, SendOrderStatusMode mSendOrderStatusMode) {
        this.mContext = mContext;
        this.mSendOrderStatusMode = mSendOrderStatusMode;
        // The task list is read once, here. getCount and getView both rely on it being non-null.
        mList = mSendOrderStatusMode.getTransitTaskList();

    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MyHolder holder;
        if (null == convertView) {
            convertView = View.inflate(mContext, R.layout.item_send_order_status, null);
            holder = new MyHolder();

            holder.topVerticalLine = convertView.findViewById(R.id.top_vertical_line);
            holder.bottomVerticalLine = convertView.findViewById(R.id.bottom_vertical_line);
            holder.bottomHorizontalLine = convertView.findViewById(R.id.bottom_horizontal_line);
            holder.targetImg = (ImageView) convertView.findViewById(R.id.target_image);
            holder.statusTxt = (TextView) convertView.findViewById(R.id.status_text);
            holder.statusTimeTxt = (TextView) convertView.findViewById(R.id.status_time_text);


            convertView.setTag(holder);
        } else {
            holder = (MyHolder) convertView.getTag();
        }

        // The first row hides the line above it; with a single item, this and the check below hide
        // all three connectors.
        if (position == 0) {
            holder.topVerticalLine.setVisibility(View.INVISIBLE);
        } else {
            holder.topVerticalLine.setVisibility(View.VISIBLE);
        }
        // The last row hides both lines below it, so no connector points past the final status.
        if (position == mList.size() - 1) {
            holder.bottomHorizontalLine.setVisibility(View.INVISIBLE);
            holder.bottomVerticalLine.setVisibility(View.INVISIBLE);
        } else {
            holder.bottomHorizontalLine.setVisibility(View.VISIBLE);
            holder.bottomVerticalLine.setVisibility(View.VISIBLE);
        }

        TransitTaskStatusListVO model = mList.get(position);


        holder.statusTxt.setText(model.getStatusText());
        // Status 1 uses target_1, light grey text and a hidden time. Any other value uses the
        // target icon and menu_color, and shows getGmtCreate as the time.
        if (model.getStatus() == 1) {
            holder.targetImg.setImageResource(R.drawable.target_1);
            holder.statusTxt.setTextColor(mContext.getResources().getColor(R.color.light_grey));
            // The time is made INVISIBLE rather than GONE, so it keeps its space and the row
            // height stays the same.
            holder.statusTimeTxt.setVisibility(View.INVISIBLE);
        } else {
            holder.targetImg.setImageResource(R.drawable.target);
            holder.statusTxt.setTextColor(mContext.getResources().getColor(R.color.menu_color));
            holder.statusTimeTxt.setVisibility(View.VISIBLE);
            holder.statusTimeTxt.setText(model.getGmtCreate());
        }

        return convertView;
    }

    private class MyHolder {
        View topVerticalLine, bottomVerticalLine, bottomHorizontalLine;
        TextView statusTxt, statusTimeTxt;
        ImageView targetImg;
    }
}
