/*
 * Binds wallet messages (RzMsgBean) into rz_item_wallet_msg rows with a read marker, a collapsible
 * body, a date, an optional check-order link and a title. A body that would run past
 * msgContextMaxLine lines is clamped to that limit. An arrow then toggles it between the limit and
 * 10000 lines. The check-order link and the read area are registered for click handling through
 * the holder.
 */
package com.zenraren.huoyunzhan.hzrestruct.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.zenraren.huoyunzhan.R;
import com.zenraren.huoyunzhan.hzrestruct.base.BaseRecycleviewAdapter;
import com.zenraren.huoyunzhan.hzrestruct.base.BaseViewHolder;
import com.zenraren.huoyunzhan.hzrestruct.bean.RzMsgBean;
import com.zenraren.huoyunzhan.utils.UiUtils;
import com.scwang.smartrefresh.layout.util.DensityUtil;

import java.util.List;

/**
 * @decising:物流人钱包消息
 */
public class RzWalletMsgAdapter extends BaseRecycleviewAdapter<RzMsgBean> {
    /**
     * The number of lines a long body is clamped to when collapsed. The toggle also compares
     * against it to decide whether the body is currently collapsed.
     */
    private int msgContextMaxLine=3;
    public RzWalletMsgAdapter(Context context, List<RzMsgBean> lists) {
        super(context, lists);
    }

    @Override
    public int getLayoutId() {
        return R.layout.rz_item_wallet_msg;
    }

    @Override
    public void bindData(BaseViewHolder holder, RzMsgBean bean, int position) {
        // The unread marker is hidden once getPerused is true and shown otherwise.
        if (bean.getPerused()){//是否已读
            holder.setVisibility(R.id.id_iv_haveRead,View.GONE);
        }else {
            holder.setVisibility(R.id.id_iv_haveRead,View.VISIBLE);
        }
        //封装信息处理
        if (!TextUtils.isEmpty(bean.getContent())){
            // The holder is asked whether the content needs more than msgContextMaxLine lines at a
            // width of the screen width minus 50dp. The arrow and clamping are set up only when it
            // does.
            boolean isOverLines=holder.isTextViewOverLine(UiUtils.getScreenWidth(context) - DensityUtil.dp2px(50), msgContextMaxLine,
                    (TextView) holder.getView(R.id.id_tv_msgContent),bean.getContent());
            holder.setText(R.id.id_tv_msgContent,bean.getContent());
            if (isOverLines){
                holder.setVisibility(R.id.id_iv_more,View.VISIBLE);
                holder.setTextMaxLines(R.id.id_tv_msgContent,msgContextMaxLine);
                holder.setImgResource(R.id.id_iv_more,R.drawable.ic_pull_down);
                holder.setOnClickClickListener(R.id.id_iv_more,v -> {
                    TextView tv= (TextView) holder.getView(R.id.id_tv_msgContent);
                    int currentLines=tv.getMaxLines();
                    // Collapsed state is read back from the view. With a limit of 3 or less, a tap
                    // expands the body to 10000 lines and shows the up arrow. With 10000, which is
                    // above 3, the body goes back to 3 lines with the down arrow.
                    if (currentLines<=msgContextMaxLine){
                        holder.setTextMaxLines(R.id.id_tv_msgContent,10000);
                        holder.setImgResource(R.id.id_iv_more,R.drawable.rz_ic_pull_up);
                    }else{
                        holder.setTextMaxLines(R.id.id_tv_msgContent,msgContextMaxLine);
                        holder.setImgResource(R.id.id_iv_more,R.drawable.rz_ic_pull_down);
                    }
                });
            }else{
                holder.setVisibility(R.id.id_iv_more,View.GONE);
            }
        }
        holder.setText(R.id.id_tv_date,bean.getGmtCreateFormat());
        // The check-order link is shown and registered for clicks only when extra is non-empty.
        if (TextUtils.isEmpty(bean.getExtra())){
            holder.setVisibility(R.id.id_lay_checkOrder,View.GONE);
        }else{
            holder.setVisibility(R.id.id_lay_checkOrder,View.VISIBLE);
            holder.addOnClickListener(R.id.id_lay_checkOrder);
        }
        holder.addOnClickListener(R.id.id_fl_msgRead);

        holder.setText(R.id.id_tv_msgTitle,bean.getTitle());
    }
}
