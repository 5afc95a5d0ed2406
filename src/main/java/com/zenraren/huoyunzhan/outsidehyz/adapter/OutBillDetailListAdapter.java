/*
 * Shows one bill cycle's advance-payment details in a RecyclerView. A summary header sits at
 * position 0, followed by one row per LoanDetail. getItemCount adds one for the header and
 * onBindViewHolder subtracts one to reach the list entry. Tapping a customer row opens
 * OutBillDetailsInfoActivity with that customer's id, name and order ids plus the cycle id. The
 * header is bound from the detail object at bind time, so it reflects that object's current
 * values.
 */
package com.zenraren.huoyunzhan.outsidehyz.adapter;

import android.content.Context;
import android.content.Intent;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenraren.huoyunzhan.R;
import com.zenraren.huoyunzhan.outsidehyz.activity.OutBillDetailsInfoActivity;
import com.zenraren.huoyunzhan.outsidehyz.model.BenefitReconDetailVO;
import com.zenraren.huoyunzhan.outsidehyz.model.LoanDetail;

import java.util.ArrayList;
import java.util.List;

import net.tsz.afinal.FinalBitmap;

public class OutBillDetailListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private BenefitReconDetailVO mBenefitReconDetailVO;
    private List<LoanDetail> mList;
    private FinalBitmap bitmap;
    public OutBillDetailListAdapter(Context context, BenefitReconDetailVO benefitReconDetailVO){

        // A null loan list becomes an empty one, so the header still shows and there are no
        // customer rows.
        if (benefitReconDetailVO.getLoanDetailList() != null){
            mList = benefitReconDetailVO.getLoanDetailList();
        }else{
            mList = new ArrayList<>();
        }
        mBenefitReconDetailVO = benefitReconDetailVO;
        mContext = context;

        // One FinalBitmap instance made here serves the avatars of all rows.
        bitmap = FinalBitmap.create(mContext);
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so position 0 maps to the header and every other
        // position to a customer row. RecyclerView only reuses a holder for the same type, which
        // here means the same position.
        return position;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Since the view type equals the position, 0 is the header layout and any other value the
        // customer layout.
        if(viewType == 0){
            return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.out_bill_detail_list_item, parent, false));
        }else{
            return new DianziViewHolder(LayoutInflater.from(mContext).inflate(R.layout.out_item_bill_detail_dianzi, parent, false));
        }

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Chooses the binding by holder class; this lines up with positions because the view type
        // follows the position.
        if(holder instanceof ViewHolder){
            ViewHolder weiLingQuHolder = (ViewHolder) holder;
            weiLingQuHolder.dzPriceTV.setText(mBenefitReconDetailVO.getLoanMoney());
            weiLingQuHolder.dzNumberTV.setText(String.valueOf(mBenefitReconDetailVO.getLoanTransitTimes()));
        }else if(holder instanceof DianziViewHolder) {
            DianziViewHolder dianziViewHolder = (DianziViewHolder) holder;
            // Shifts by one for the header: position 1 reads mList.get(0), and the last position,
            // mList.size(), reads the final entry.
            final LoanDetail loanDetail = mList.get(position - 1);
            dianziViewHolder.clientNameTV.setText(loanDetail.getCustomerName());
            dianziViewHolder.dzPriceTV.setText(String.valueOf(loanDetail.getLoanMoney()));
            // A count of 3 prints "垫资发货 3 单".
            dianziViewHolder.dzNumberTV.setText("垫资发货 " + loanDetail.getCount() + " 单");

            // An empty avatar address sets the default head, so a recycled row drops the picture
            // it showed before.
            if(!TextUtils.isEmpty(loanDetail.getUserFace())){
                bitmap.display(dianziViewHolder.headImg, loanDetail.getUserFace());
            }else{
                dianziViewHolder.headImg.setImageResource(R.drawable.head);
            }

            // The final loanDetail ties the listener to this row's entry; the listener is set
            // again on every bind.
            dianziViewHolder.clientLay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(mContext, OutBillDetailsInfoActivity.class);
                    intent.putExtra("userId", loanDetail.getUserId());
                    intent.putExtra("customerName", loanDetail.getCustomerName());
                    intent.putExtra("billCycleId", mBenefitReconDetailVO.getBillCycleId());
                    intent.putExtra("withTransReqOrderIdsJSON", loanDetail.getWithTransReqOrderIdsJSON());
                    mContext.startActivity(intent);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // One more than the list size, to make room for the header row.
        return mList.size() + 1;
    }

    private class ViewHolder extends RecyclerView.ViewHolder{
        TextView dzPriceTV;
        TextView dzNumberTV;
        public ViewHolder(View itemView) {
            super(itemView);

            dzPriceTV = itemView.findViewById(R.id.dz_price_text);
            dzNumberTV = itemView.findViewById(R.id.dz_number_text);
        }
    }

    private class DianziViewHolder extends RecyclerView.ViewHolder{
        RelativeLayout clientLay;
        ImageView headImg;
        TextView clientNameTV;
        TextView dzNumberTV;
        TextView dzPriceTV;
        DianziViewHolder(View itemView) {
            super(itemView);
            clientLay = itemView.findViewById(R.id.client_layout);
            headImg = itemView.findViewById(R.id.head_image);
            clientNameTV = itemView.findViewById(R.id.client_name_text);
            dzNumberTV = itemView.findViewById(R.id.dz_number_text);
            dzPriceTV = itemView.findViewById(R.id.dz_price_text);
        }
    }
}
