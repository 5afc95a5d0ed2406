/*
 * Shows the wallet's monthly statement as one list that mixes month header rows and transaction
 * rows, both subclasses of RzWalletDetailCommonBean. The constructor makes the adapter its own
 * multi-type support, so layout choice goes through getLayoutId(bean, position). bindData branches
 * on the same instanceof tests. Headers get the month and an expense and income summary.
 * Transaction rows get the trade name, the date and a signed, colored amount. The parameterless
 * getLayoutId returns 0.
 */
package com.zenraren.huoyunzhan.hzrestruct.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.zenraren.huoyunzhan.R;
import com.zenraren.huoyunzhan.hzrestruct.base.BaseRecycleviewAdapter;
import com.zenraren.huoyunzhan.hzrestruct.base.BaseViewHolder;
import com.zenraren.huoyunzhan.hzrestruct.bean.RzWalletDetailCommonBean;
import com.zenraren.huoyunzhan.hzrestruct.bean.RzWalletDetailMonthChildBean;
import com.zenraren.huoyunzhan.hzrestruct.bean.RzWalletDetailMonthTitle;
import com.zenraren.huoyunzhan.hzrestruct.interfaces.IMultiTypeSupport;
import com.zenraren.huoyunzhan.utils.UiUtils;

import java.util.List;

/**
 * @decising:我的钱包  其中的月份详情
 */
public class RzWalletDetailAdapter<T extends RzWalletDetailCommonBean> extends
        BaseRecycleviewAdapter<RzWalletDetailCommonBean> implements IMultiTypeSupport<RzWalletDetailCommonBean> {

    public RzWalletDetailAdapter(Context context, List<RzWalletDetailCommonBean> lists) {
        super(context, lists);
        // Points the inherited multiTypeSupport field at this adapter, which implements
        // IMultiTypeSupport, so the base class can get each item's layout from getLayoutId(bean,
        // position).
        multiTypeSupport=this;
    }

    @Override
    public void bindData(BaseViewHolder holder, RzWalletDetailCommonBean bean, int position) {
        if (bean instanceof RzWalletDetailMonthTitle) {
            RzWalletDetailMonthTitle itemTitle = (RzWalletDetailMonthTitle) bean;
            holder.setText(R.id.id_tv_title_month, itemTitle.getYearMonth());
            // The summary is the expense part, then a space, then the income part, each prefixed
            // with its label and the string_rmb resource. For example, outcome "200" and income
            // "50" give 支出, the resource, 200, a space, 收入, the resource, 50. With only an outcome
            // the text ends in a space, and with neither value it is empty.
            StringBuffer outInBuffer=new StringBuffer("");
            if (!TextUtils.isEmpty(itemTitle.getOutcome())){
                outInBuffer.append("支出");
                outInBuffer.append(UiUtils.getString(R.string.string_rmb));
                outInBuffer.append(itemTitle.getOutcome());
            }
            if (!TextUtils.isEmpty(outInBuffer)){
                outInBuffer.append(" ");
            }
            if (!TextUtils.isEmpty(itemTitle.getIncome())){
                outInBuffer.append("收入");
                outInBuffer.append(UiUtils.getString(R.string.string_rmb));
                outInBuffer.append(itemTitle.getIncome());
            }
            holder.setText(R.id.id_tv_title_out_in,outInBuffer.toString());
        } else if (bean instanceof RzWalletDetailMonthChildBean) {
            RzWalletDetailMonthChildBean childBean = (RzWalletDetailMonthChildBean) bean;
            holder.setText(R.id.id_tv_content_title, childBean.getTradeName());
            holder.setText(R.id.id_tv_content_time, childBean.getDate());
            String recordType = childBean.getRecordType();
            // recordType "1" shows the amount with a plus sign in red, and "2" shows it with a
            // minus sign in black. Any other non-empty type shows the raw amount in black. An
            // empty or null type leaves the amount view's text and color as they were.
            if (!TextUtils.isEmpty(recordType)) {
                if (recordType.equals("1")) {
                    holder.setText(R.id.id_tv_content_money,
                            "+" +childBean.getMoney());
                    holder.setTextColor(R.id.id_tv_content_money, UiUtils.getResColor(R.color.red_color_e23f));
                } else if (recordType.equals("2")) {
                    holder.setText(R.id.id_tv_content_money,
                            "-" + childBean.getMoney());
                    holder.setTextColor(R.id.id_tv_content_money, UiUtils.getResColor(R.color.black));
                }else {
                    holder.setText(R.id.id_tv_content_money, childBean.getMoney());
                    holder.setTextColor(R.id.id_tv_content_money, UiUtils.getResColor(R.color.black));
                }
            }
        }
    }

    @Override
    public int getLayoutId(RzWalletDetailCommonBean rzWalletDetailCommonBean, int position) {
        // The layout is chosen by the bean's runtime class. Any bean that is neither a month
        // header nor a transaction gets 0, which is not a resource id.
        if (rzWalletDetailCommonBean instanceof RzWalletDetailMonthTitle) {
            return R.layout.rz_layout_wallet_month;
        } else if (rzWalletDetailCommonBean instanceof RzWalletDetailMonthChildBean) {
            return R.layout.rz_layout_wallet_month_child;
        }
        return 0;
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

}
