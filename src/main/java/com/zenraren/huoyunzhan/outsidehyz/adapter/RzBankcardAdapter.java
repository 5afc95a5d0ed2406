/*
 * RecyclerView adapter over BankcardModel items that fills my_bankcard_item_layout rows through
 * the base class's holder helpers. For each row, bindData alternates the background by position
 * and picks a bank icon from getBankType. It also shows the bank and card type texts and the card
 * number's last four characters. Finally it registers the row root for click events.
 */
package com.zenraren.huoyunzhan.outsidehyz.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenraren.huoyunzhan.R;
import com.zenraren.huoyunzhan.hzrestruct.base.BaseRecycleviewAdapter;
import com.zenraren.huoyunzhan.hzrestruct.base.BaseViewHolder;
import com.zenraren.huoyunzhan.hzrestruct.bean.BankcardModel;

import java.util.List;

public class RzBankcardAdapter extends BaseRecycleviewAdapter<BankcardModel> {
    public RzBankcardAdapter(Context context, List<BankcardModel> datalist) {
        super(context, datalist);
    }

    @Override
    public int getLayoutId() {
        return R.layout.my_bankcard_item_layout;
    }

    @Override
    public void bindData(BaseViewHolder holder, BankcardModel data, int position) {
        // Even positions get the red shape and odd positions blue: position 0 is red, 1 blue, 2
        // red.
        holder.setBgResource(R.id.id_lay_rootView, (position % 2 == 0) ?
                R.drawable.shape_rectangle_r8_redff534d : R.drawable.shape_rectangle_r8_blue402a);//交替设置红蓝底图
        //设置银行icon
        switch (data.getBankType()) {
            case 1://中国银行
                holder.setImgResource(R.id.bank_icon_image, R.drawable.boc_bank_icon_big);
                break;
            case 2://工商银行
                holder.setImgResource(R.id.bank_icon_image, R.drawable.icbc_bank_icon_big);
                break;
            case 3://交行银行
                holder.setImgResource(R.id.bank_icon_image, R.drawable.other_bank_icon_big);
                break;
            case 4://建行银行
                holder.setImgResource(R.id.bank_icon_image, R.drawable.ccb_bank_icon_big);
                break;
            case 5://农行银行
                holder.setImgResource(R.id.bank_icon_image, R.drawable.abc_bank_icon_big);
                break;
            case 6://其他银行
            default:
                holder.setImgResource(R.id.bank_icon_image, R.drawable.other_bank_icon_big);
        }
        //设置银行名称
        holder.setText(R.id.bank_name_text, data.getBankTypeText());
        //设置银行卡类名称
        holder.setText(R.id.card_name_text, data.getBankCardTypeText());
        //设置银行卡号
        String bankNo = data.getBankNumber();
        // A null or empty number, or one under four characters, skips setText and leaves the view
        // as it was. For "6222020200112233", substring(12, 16) yields "2233".
        if (!TextUtils.isEmpty(bankNo) && bankNo.length() >= 4) {
            holder.setText(R.id.card_number_text, bankNo.substring(bankNo.length() - 4, bankNo.length()));
        }
        holder.addOnClickListener(R.id.id_lay_rootView);//条目点击事件
    }

    public static class ViewHolder {
        ImageView bankIcon;
        TextView bankNameText, cardNameText, cardNumbertText;
    }
}
