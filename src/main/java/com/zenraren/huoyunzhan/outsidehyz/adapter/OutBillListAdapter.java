/*
 * Lists bill cycles in a RecyclerView and picks each row's layout from the entry's style value.
 * Style 2 gets its own layout, and every other style gets the bill row. A bill row shows the cycle
 * code, the date range, advance freight, order count and benefit. Tapping a bill row opens
 * OutBillDetailListActivity with the cycle id, the labelled code, the loan money and the order
 * count. The list is held by reference, and getItemViewType, onBindViewHolder and getItemCount all
 * read it directly.
 */
package com.zenraren.huoyunzhan.outsidehyz.adapter;

import android.content.Context;
import android.content.Intent;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zenraren.huoyunzhan.R;
import com.zenraren.huoyunzhan.outsidehyz.activity.OutBillDetailListActivity;
import com.zenraren.huoyunzhan.outsidehyz.model.OutBillModel;
import com.zenraren.huoyunzhan.utils.Utils;

import java.util.List;

public class OutBillListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private List<OutBillModel.OutBillBodyModel> mList;
    public OutBillListAdapter(Context context ,List<OutBillModel.OutBillBodyModel> list){
        mList = list;
        mContext = context;
    }

    @Override
    public int getItemViewType(int position) {
        // The entry's style becomes the view type that onCreateViewHolder receives.
        return mList.get(position).getStyle();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only style 2 selects the other layout; any other value, including unexpected ones, gets
        // the bill layout.
        if(viewType == 2){
            return new BuzhangViewHolder(LayoutInflater.from(mContext).inflate(R.layout.out_bill_buzhang_item, parent, false));
        }else{
            return new BillViewHolder(LayoutInflater.from(mContext).inflate(R.layout.out_bill_list_item, parent, false));
        }

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // Final so the click listener below captures the entry bound at this position.
        final OutBillModel.OutBillBodyModel outBillModel = mList.get(position);
        if(holder instanceof BuzhangViewHolder){

        }else if(holder instanceof  BillViewHolder){
            BillViewHolder billViewHolder = (BillViewHolder) holder;
            // Set on every bind, so a recycled holder always opens the entry it currently shows.
            billViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(mContext, OutBillDetailListActivity.class);
                    intent.putExtra("id",outBillModel.getBillCycleId());
                    // The code is sent with the " 期" suffix already added, so code 12 arrives as
                    // "12 期".
                    intent.putExtra("billCycleCode", outBillModel.getBillCycleCode() + " 期");
                    intent.putExtra("loanMoney",outBillModel.getLoanMoney());
                    intent.putExtra("loanTransitTimes",outBillModel.getLoanTransitTimes());
                    mContext.startActivity(intent);
                }
            });

            billViewHolder.bill_date.setText(outBillModel.getBillCycleCode() + " 期 ");
            // Begin and end dates each go through Utils.getFormateDateTimeMM_dd and are joined as
            // "(begin ~ end)".
            billViewHolder.bill_date_day.setText("(" + Utils.getFormateDateTimeMM_dd(outBillModel.getBeginDate()) + " ~ " + Utils.getFormateDateTimeMM_dd(outBillModel.getEndDate()) + ")");
            // Money values get a "元" suffix and the order count a "单" suffix, with no number
            // formatting here.
            billViewHolder.dianzi_yf.setText(outBillModel.getLoanMoney() + "元");
            billViewHolder.dianzi_fh.setText(outBillModel.getLoanTransitTimes() + "单");
            billViewHolder.shouyi_shouru.setText(outBillModel.getBenefit() + "元");
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    private class BuzhangViewHolder extends RecyclerView.ViewHolder {
        TextView mName;

        BuzhangViewHolder(View itemView) {
            super(itemView);
        }
    }

    private class BillViewHolder extends RecyclerView.ViewHolder{
        /**
         * This field has the same name as RecyclerView.ViewHolder's itemView and is set to the
         * same view in the constructor.
         */
        View itemView;
        TextView bill_date;
        TextView bill_date_day;
        TextView dianzi_yf;
        TextView dianzi_fh;
        TextView shouyi_shouru;

        BillViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            bill_date = itemView.findViewById(R.id.bill_date);
            bill_date_day = itemView.findViewById(R.id.bill_date_day);
            dianzi_yf = itemView.findViewById(R.id.dianzi_yf);
            dianzi_fh = itemView.findViewById(R.id.dianzi_fh);
            shouyi_shouru = itemView.findViewById(R.id.shouyi_shouru);
        }
    }
}
