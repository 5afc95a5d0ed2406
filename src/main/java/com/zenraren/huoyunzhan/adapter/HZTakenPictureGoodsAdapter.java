/*
 * Lists photo-submitted shipment requests as HzTakePictureDetailBean rows, showing id, status
 * text, remark and remark time, then an area chosen by the status string. Status "2" shows a
 * handled panel with the order number and two buttons, and both pass the clicked view, the item
 * and the position to the child-click interface. Status "1" shows an in-progress tip and "4" shows
 * the reject reason. Empty remark, order id and reason texts fall back to "无".
 * setTakenPictureGoodsList swaps in a new list and refreshes.
 */
package com.zenraren.huoyunzhan.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenraren.huoyunzhan.R;
import com.zenraren.huoyunzhan.adapter.intrface.IAdapterChidClickInterface;
import com.zenraren.huoyunzhan.model.HzTakePictureDetailBean;
import com.zenraren.huoyunzhan.utils.DateUtils;

import java.util.List;

public class HZTakenPictureGoodsAdapter extends BaseAdapter
{
    private List<HzTakePictureDetailBean> mList;
    private Context mContext;
    /**
     * Receives button clicks from handled rows; when null, the clicks do nothing.
     */
    private IAdapterChidClickInterface<HzTakePictureDetailBean> mChidClickInterface;

    public HZTakenPictureGoodsAdapter(Context context,List<HzTakePictureDetailBean> list,IAdapterChidClickInterface<HzTakePictureDetailBean> chidClickInterface)
    {
        this.mList = list;
        this.mContext = context;
        this.mChidClickInterface = chidClickInterface;
    }

    /**
     * A null list is ignored and the old rows stay; otherwise the reference is replaced and the
     * view is told to redraw.
     */
    public void setTakenPictureGoodsList(List<HzTakePictureDetailBean> list)
    {
        if(list != null)
        {
            mList = list;
            notifyDataSetChanged();
        }
    }

    @Override
    public int getCount()
    {
        // A null list shows as an empty list instead of throwing.
        return mList == null ? 0 : mList.size();
    }

    @Override
    public HzTakePictureDetailBean getItem(int i)
    {
        return mList == null ? null : mList.get(i);
    }

    @Override
    public long getItemId(int i)
    {
        return i;
    }


    @Override
    public View getView(int position,View view,ViewGroup viewGroup)
    {
        final ViewHolder viewHolder;

        if(view == null)
        {
            viewHolder = new ViewHolder();
            view = View.inflate(mContext, R.layout.item_layout_picture_taken_goods,null);
            viewHolder.trackNumTv = (TextView)view.findViewById(R.id.id_tv_track_num);
            viewHolder.trackStatusTv = (TextView)view.findViewById(R.id.id_tv_track_status);
            viewHolder.trackRemarkTv = (TextView)view.findViewById(R.id.id_tv_track_remark);
            viewHolder.trackDateTv = (TextView)view.findViewById(R.id.id_tv_track_date);
            viewHolder.trackNumberTv = (TextView)view.findViewById(R.id.id_tv_track_number);
            viewHolder.trackTipTv = (TextView)view.findViewById(R.id.id_tv_track_tip);
            viewHolder.sendGoodsBtn = (TextView)view.findViewById(R.id.id_btn_send_details);
            viewHolder.billDetailsBtn = (TextView)view.findViewById(R.id.id_btn_bill_details);
            viewHolder.haveDealtLay = (LinearLayout)view.findViewById(R.id.id_lay_have_dealt);
            view.setTag(viewHolder);
        }else{
            viewHolder = (ViewHolder)view.getTag();
        }

        // Final so the button listeners capture this row's bean.
        final HzTakePictureDetailBean mHzTakePictureDetailBean = mList.get(position);
        viewHolder.trackNumTv.setText(mHzTakePictureDetailBean.getId());
        viewHolder.trackStatusTv.setText(mHzTakePictureDetailBean.getStatusText());
        if(!TextUtils.isEmpty(mHzTakePictureDetailBean.getHzRemark()))
        {
            // The remark is inserted into a formatted string resource; an empty or null remark is
            // replaced by "无" so the label is never left blank.
            viewHolder.trackRemarkTv.setText(mContext.getResources().getString(R.string.string_picture_goods_remark,mHzTakePictureDetailBean.getHzRemark()));
        }else{
            String text = "无";
            viewHolder.trackRemarkTv.setText(mContext.getResources().getString(R.string.string_picture_goods_remark,text));
        }

        viewHolder.trackDateTv.setText(DateUtils.dateToYMDHMS(mHzTakePictureDetailBean.getHzRemarkTime()));

        // The status is compared with equals on its own value, so a null status throws a
        // NullPointerException.
        String status = mHzTakePictureDetailBean.getStatus();
        if(status.equals("2"))
        {
            viewHolder.haveDealtLay.setVisibility(View.VISIBLE);
            viewHolder.trackTipTv.setVisibility(View.GONE);
            viewHolder.trackNumberTv.setVisibility(View.VISIBLE);
            // The order number line uses "无" when the order id is empty or null.
            String orderId = mHzTakePictureDetailBean.getOrderId();
            if(!TextUtils.isEmpty(orderId))
            {
                viewHolder.trackNumberTv.setText(mContext.getResources().getString(R.string.string_picture_goods_have_dealt,orderId));
            }else{
                String text = "无";
                viewHolder.trackNumberTv.setText(mContext.getResources().getString(R.string.string_picture_goods_have_dealt,text));
            }
            // Both buttons get the same forwarding listener; the receiver can tell them apart only
            // by the view v it is given.
            viewHolder.sendGoodsBtn.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    if(mChidClickInterface != null)
                    {
                        mChidClickInterface.onClick(v,mHzTakePictureDetailBean,position);
                    }
                }
            });

            viewHolder.billDetailsBtn.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    if(mChidClickInterface != null)
                    {
                        mChidClickInterface.onClick(v,mHzTakePictureDetailBean,position);
                    }
                }
            });
        }else{
            // Every status other than "2" hides the handled panel and shows the tip line instead.
            viewHolder.haveDealtLay.setVisibility(View.GONE);
            viewHolder.trackTipTv.setVisibility(View.VISIBLE);
            viewHolder.trackNumberTv.setVisibility(View.GONE);
            if(status.equals("1"))
            {
                String text = "客服人员正在为你处理...";
                viewHolder.trackTipTv.setText(text);
            }else if(status.equals("4")){
                if(!TextUtils.isEmpty(mHzTakePictureDetailBean.getRemark()))
                {
                    // For status "4" the reject reason goes into the tip's format string, with "无"
                    // when empty.
                    viewHolder.trackTipTv.setText(mContext.getResources().getString(R.string.string_picture_goods_reject,mHzTakePictureDetailBean.getRemark()));
                }else{
                    String text = "无";
                    viewHolder.trackTipTv.setText(mContext.getResources().getString(R.string.string_picture_goods_reject,text));
                }
            }
        }
        return view;
    }

    class ViewHolder
    {
        /**
         * Child views cached once per inflated row; sendGoodsBtn and billDetailsBtn are TextViews
         * used as buttons.
         */
        TextView trackNumTv,trackStatusTv,trackRemarkTv,trackDateTv,trackNumberTv,trackTipTv,sendGoodsBtn,billDetailsBtn;
        LinearLayout haveDealtLay;
    }
}
