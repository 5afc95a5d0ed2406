/*
 * Shows selectable options in a RecyclerView row, highlighting the item whose key equals
 * chooseKey. Two constructors exist, one seeding chooseIndex and one seeding chooseKey.
 * getChooseItemBean reads chooseIndex while bindData reads chooseKey, so callers must keep the two
 * in step themselves. Taps on the option text are forwarded through the registered click listener.
 */
package com.zenraren.huoyunzhan.hzrestruct.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.zenraren.huoyunzhan.R;
import com.zenraren.huoyunzhan.hzrestruct.base.BaseRecycleviewAdapter;
import com.zenraren.huoyunzhan.hzrestruct.base.BaseViewHolder;
import com.zenraren.huoyunzhan.model.CommonChooseBean;
import com.zenraren.huoyunzhan.utils.UiUtils;

import java.util.List;

/**
 * 公共类型选择适配器
 */
public class CommonItemChooseAdapter<T extends CommonChooseBean> extends BaseRecycleviewAdapter<T> {
    protected String chooseKey;
    protected int chooseIndex;

    /**
     * chooseKey stays null here, so nothing is highlighted until setChooseKey is called.
     */
    public CommonItemChooseAdapter(Context mContext, List<T> mDatas, int chooseIndex) {
        super(mContext, mDatas);
        this.chooseIndex = chooseIndex;
    }

    public CommonItemChooseAdapter(Context mContext, List<T> mDatas, String chooseKey) {
        super(mContext, mDatas);
        this.chooseKey = chooseKey;
    }

    public void setChooseIndex(int chooseIndex) {
        this.chooseIndex = chooseIndex;
        notifyDataSetChanged();
    }

    public CommonChooseBean getChooseItemBean() {
        // Out-of-range indexes give null; for example, with 3 items an index of -1 or 3 returns
        // null.
        if (chooseIndex >= 0 && chooseIndex < dataList.size()) {
            return dataList.get(chooseIndex);
        }
        return null;
    }

    public void setChooseKey(String chooseKey) {
        this.chooseKey = chooseKey;
        notifyDataSetChanged();
    }

    @Override
    public void bindData(BaseViewHolder holder, T data, int position) {
        TextView itemTv = (TextView) holder.getView(R.id.id_tv_item);
        itemTv.setText(data.getValue());
        // Registers the text view so the host's item-child click listener receives taps on it.
        holder.addOnClickListener(R.id.id_tv_item);
        // A null or empty key means no item is highlighted; otherwise keys are compared with
        // equals.
        if( !TextUtils.isEmpty(chooseKey) && data.getKey().equals(chooseKey)){
            itemTv.setTextColor(UiUtils.getResColor(R.color.red_color_e23f));
            itemTv.setBackgroundResource(R.drawable.shape_rectangle_r8_stroke1_strokerede2);
        }else{
            itemTv.setTextColor(UiUtils.getResColor(R.color.gray));
            itemTv.setBackgroundResource(R.drawable.shape_rectangle_r8_stroke1_strokegray99);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_rv_horizontal_choose;
    }

}
