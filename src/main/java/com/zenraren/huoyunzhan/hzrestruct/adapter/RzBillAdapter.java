/*
 * Binds bill rows into a fixed layout by copying the model's text fields into views. The invoice
 * view is shown or hidden per row, and clicks are registered for both the whole row and the
 * invoice view.
 */
package com.zenraren.huoyunzhan.hzrestruct.adapter;

import android.content.Context;
import android.view.View;

import com.zenraren.huoyunzhan.R;
import com.zenraren.huoyunzhan.hzrestruct.base.BaseRecycleviewAdapter;
import com.zenraren.huoyunzhan.hzrestruct.base.BaseViewHolder;
import com.zenraren.huoyunzhan.hzrestruct.bean.BillListModel;

import java.util.List;

public class RzBillAdapter extends BaseRecycleviewAdapter<BillListModel>{
    private Context mContext;
    public RzBillAdapter(Context context, List<BillListModel> data) {
        super(context, data);
    }

    @Override
    public int getLayoutId() {
        return R.layout.rz_item_my_bill;
    }

    @Override
    public void bindData(BaseViewHolder holder, BillListModel model, int position) {
        holder.setText(R.id.bill_number_text,model.getReconDesc());
        // The reconciliation range is wrapped as "[ range ]".
        holder.setText(R.id.bill_time_text,"[ "+model.getReconRange()+" ]");
        holder.setText(R.id.transit_money_text,model.getActualPrice());
        holder.setText(R.id.money_text,model.getCarriagePaidPrice());
        holder.setText(R.id.have_money_text,model.getCarriageEarlyPrice());
        holder.setText(R.id.have_money_text_2,model.getCarriageLaterPrice());
        holder.setText(R.id.bill_status,model.getComfirmStatusText());
        // The order count is prefixed with "单数 ".
        holder.setText(R.id.dz_price_text,"单数 " + model.getOrderAmount());
        // Visibility is set in both directions on every bind, so a recycled row never keeps the
        // invoice view from an earlier bill.
        holder.setVisibility(R.id.see_fp,model.getShow() ? View.VISIBLE : View.GONE);
        holder.addOnClickListener(R.id.id_lay_item);
        holder.addOnClickListener(R.id.see_fp);
    }

    /**
     * Every position reports id 0, so item ids do not tell rows apart.
     */
    @Override
    public long getItemId(int position) {
        return 0;
    }
}
