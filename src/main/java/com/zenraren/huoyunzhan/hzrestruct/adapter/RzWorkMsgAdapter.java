/*
 * Binds work messages (RzMsgBean) into rz_item_work_msg rows with a read marker, title, date and a
 * body. The body is clamped to msgContextMaxLine lines when it would run longer, and an arrow
 * toggles it between collapsed and expanded. Unlike the wallet message rows, these have no order
 * link and register no click targets.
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

public class RzWorkMsgAdapter extends BaseRecycleviewAdapter<RzMsgBean> {
    /**
     * The collapsed line limit. The toggle treats any max-lines value at or below 2 as collapsed.
     */
    private int msgContextMaxLine=2;
    public RzWorkMsgAdapter(Context context, List<RzMsgBean> lists) {
        super(context, lists);
    }

    @Override
    public int getLayoutId() {
        return R.layout.rz_item_work_msg;
    }

    @Override
    public void bindData(BaseViewHolder holder, RzMsgBean bean, int position) {
        if (bean.getPerused()){//是否已读
            holder.setVisibility(R.id.id_iv_haveRead,View.GONE);
        }else {
            holder.setVisibility(R.id.id_iv_haveRead,View.VISIBLE);
        }
        holder.setText(R.id.id_tv_title,bean.getTitle());
        holder.setText(R.id.id_tv_date,bean.getGmtCreateFormat());
        // Body handling runs only for non-empty content. The overflow check uses the screen width
        // minus 50dp and a two-line limit.
        if (!TextUtils.isEmpty(bean.getContent())){
            holder.setText(R.id.id_tv_msgContent,bean.getContent());
            boolean isOverLines=holder.isTextViewOverLine(UiUtils.getScreenWidth(context) - DensityUtil.dp2px(50), msgContextMaxLine,
                    (TextView) holder.getView(R.id.id_tv_msgContent),bean.getContent());
            if (isOverLines){
                holder.setVisibility(R.id.id_iv_more,View.VISIBLE);
                holder.setTextMaxLines(R.id.id_tv_msgContent,msgContextMaxLine);
                holder.setImgResource(R.id.id_iv_more,R.drawable.ic_pull_down);
                holder.setOnClickClickListener(R.id.id_iv_more,v -> {
                    TextView tv= (TextView) holder.getView(R.id.id_tv_msgContent);
                    int currentLines=tv.getMaxLines();
                    // For example, a collapsed body reports 2 max lines, so a tap sets 10000 and
                    // the up arrow. The next tap sees 10000, which is above 2, and restores 2
                    // lines with the down arrow.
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
    }
}
