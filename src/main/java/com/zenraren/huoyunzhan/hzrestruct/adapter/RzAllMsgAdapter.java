/*
 * Lists messages, showing title, content and formatted creation date. The indicator view appears
 * according to whether the message has been read. The message layout is registered for clicks so
 * the host can open the message.
 */
package com.zenraren.huoyunzhan.hzrestruct.adapter;

import android.content.Context;
import android.view.View;

import com.zenraren.huoyunzhan.R;
import com.zenraren.huoyunzhan.hzrestruct.base.BaseRecycleviewAdapter;
import com.zenraren.huoyunzhan.hzrestruct.base.BaseViewHolder;
import com.zenraren.huoyunzhan.hzrestruct.bean.RzMsgBean;

import java.util.List;

public class RzAllMsgAdapter extends BaseRecycleviewAdapter<RzMsgBean> {

    public RzAllMsgAdapter(Context mContext, List<RzMsgBean> mDatas) {
        super(mContext, mDatas);
    }

    @Override
    public void bindData(BaseViewHolder holder, RzMsgBean data, int position) {
        // The indicator view is shown when getPerused() is false and hidden when it is true.
        if (!data.getPerused()){
            holder.setVisibility(R.id.id_iv_msgHaveRead, View.VISIBLE);
        }else{
            holder.setVisibility(R.id.id_iv_msgHaveRead, View.GONE);
        }
        holder.setText(R.id.id_tv_msgTitle,data.getTitle());
        holder.setText(R.id.id_tv_msg_content,data.getContent());
        holder.setText(R.id.id_tv_msgDate,data.getGmtCreateFormat());
        // The whole message layout is the click target passed to the host's listener.
        holder.addOnClickListener(R.id.id_layout_msg);
    }

    @Override
    public int getLayoutId() {
        return R.layout.rz_item_msg;
    }



}
