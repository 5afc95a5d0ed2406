/*
 * Renders each price option as a grid cell whose icon, text color and background all follow the
 * option's select flag.
 */
package app.sdk.com.adapter;

import androidx.core.content.ContextCompat;

import app.sdk.com.R;
import app.sdk.com.model.PriceModel;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class MGridViewAdapter extends BaseQuickAdapter<PriceModel, BaseViewHolder> {


    public MGridViewAdapter(int layoutResId, List<PriceModel> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PriceModel item) {
        // A selected option shows the check icon, the sdk_title_background text color and the
        // fff2f2 background, while an unselected one hides the icon and uses the gray color with
        // the f5f5f5 background.
        helper.setGone(R.id.iv_check, item.isSelect()) //设置那个图标
                .setText(R.id.tv_price, item.getTitle())
                .setTextColor(R.id.tv_price, ContextCompat.getColor(mContext, item.isSelect() ? R.color.sdk_title_background : R.color.sdk_recharge_gray))
                .setBackgroundRes(R.id.tv_price, item.isSelect() ? R.drawable.sdk_shape_fff2f2_button : R.drawable.sdk_shape_f5f5f5_button);
    }

}
