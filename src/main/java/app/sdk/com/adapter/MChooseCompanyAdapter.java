/*
 * Binds each settlement entry to a list row, showing its content text and coloring the selected
 * entry apart from the rest.
 */
package app.sdk.com.adapter;

import android.graphics.Color;

import app.sdk.com.R;
import app.sdk.com.model.WalletInfoBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class MChooseCompanyAdapter extends BaseQuickAdapter<WalletInfoBean.SettlementUidBean, BaseViewHolder> {

    public MChooseCompanyAdapter(int layoutResId, List<WalletInfoBean.SettlementUidBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, WalletInfoBean.SettlementUidBean item) {
        // Red #E23F42 marks the entry whose select flag is true and dark gray #333333 marks the
        // others, so the row color shows the current choice.
        helper.setText(R.id.tv_company, item.getContent())
                .setTextColor(R.id.tv_company, Color.parseColor(item.isSelect() ? "#E23F42" : "#333333"));

    }
}
