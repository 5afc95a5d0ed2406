/*
 * Renders the status timeline of one transit task, one row per entry of the model's status track
 * list, each drawn as a node with connector lines. The first row hides its upper line and the last
 * row hides its lower lines, so the track starts and ends at a node. Entries with status 1 are
 * greyed out with no time. All other entries are highlighted and show their formatted status time.
 */
package com.zenraren.huoyunzhan.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenraren.huoyunzhan.R;
import com.zenraren.huoyunzhan.model.HZSendOrderStatusMode;
import com.zenraren.huoyunzhan.model.HZTransitTaskStatusListVO;
import com.zenraren.huoyunzhan.utils.Utils;

import java.util.List;

/**
 * 发货物流进程adapter
 */
public class HZSendOrderStatusAdapter extends BaseAdapter {
    private Context mContext;
    private HZSendOrderStatusMode mHZSendOrderStatusMode;
    private List<HZTransitTaskStatusListVO> mList;

    public HZSendOrderStatusAdapter( Context context,HZSendOrderStatusMode hzSendOrderStatusMode) {
        this.mContext = context;
        this.mHZSendOrderStatusMode=hzSendOrderStatusMode;
        // The track list is read once here and kept, so getCount and getView use this reference; a
        // null list makes getCount throw.
        mList=mHZSendOrderStatusMode.getTaskStatusTrackList();
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem( int i ) {
        return null;
    }

    @Override
    public long getItemId( int i ) {
        return 0;
    }

    @Override
    public View getView( int i, View view, ViewGroup viewGroup ) {

        MyHolder holder ;

        if (view == null) {
            view = View.inflate(mContext,R.layout.item_send_order_status,null);

            holder= new MyHolder();

            holder.topVerticalLine= view.findViewById(R.id.top_vertical_line);
            holder.bottomVerticalLine= view.findViewById(R.id.bottom_vertical_line);
            holder.bottomHorizontalLine= view.findViewById(R.id.bottom_horizontal_line);
            holder.targetImg=(ImageView)view.findViewById(R.id.target_image);
            holder.statusTxt= (TextView) view.findViewById(R.id.status_text);
            holder.statusTimeTxt= (TextView) view.findViewById(R.id.status_time_text);
            view.setTag(holder);
        }
        else
        {
            holder = (MyHolder) view.getTag();
        }


        // Both branches set visibility because a recycled row may come from a different position.
        if (i == 0) {
            holder.topVerticalLine.setVisibility(View.INVISIBLE);
        } else {
            holder.topVerticalLine.setVisibility(View.VISIBLE);
        }
        // With a single entry, position 0 is also the last, so all three lines are hidden and a
        // lone node is drawn.
        if (i == mList.size()-1) {
            holder.bottomHorizontalLine.setVisibility(View.INVISIBLE);
            holder.bottomVerticalLine.setVisibility(View.INVISIBLE);
        } else {
            holder.bottomHorizontalLine.setVisibility(View.VISIBLE);
            holder.bottomVerticalLine.setVisibility(View.VISIBLE);
        }
        

        HZTransitTaskStatusListVO hzTransitTaskStatusListVO=mList.get(i);
        holder.statusTxt.setText(hzTransitTaskStatusListVO.getTstName());

        //根据status，装配颜色
        if (hzTransitTaskStatusListVO.getStatus()==1){
            // Status 1 rows use the grey icon and hide the time with INVISIBLE, which keeps its
            // space so rows stay aligned.
            holder.targetImg.setImageResource(R.drawable.target_1);
            holder.statusTxt.setTextColor(mContext.getResources().getColor(R.color.light_grey));
            holder.statusTimeTxt.setVisibility( View.INVISIBLE);
        }
        else{
            holder.targetImg.setImageResource(R.drawable.target);
            holder.statusTxt.setTextColor(mContext.getResources().getColor(R.color.menu_color));
            holder.statusTimeTxt.setVisibility( View.VISIBLE);
            // Any status other than 1 counts as reached and shows its time through the
            // minute-level date formatter.
            holder.statusTimeTxt.setText(Utils.getFormateDateTimeM(hzTransitTaskStatusListVO.getStatusTime()));
        }
        return view;
    }

    private class MyHolder {
        View topVerticalLine,//顶部纵向线
                bottomVerticalLine,//底部纵向线
                bottomHorizontalLine;//底部横向线
        ImageView targetImg;//目标图标

        TextView statusTxt, //状态
                statusTimeTxt; //状态时间

    }

}
