/*
 * Shows debt orders, each with a checkbox. The check state lives in mCheckList, a list parallel to
 * mList by index, not in the models. A tap flips the stored state and reports the new state, the
 * order id and the amount to the listener, so the caller can keep a running selection. getView
 * reads mCheckList by position, so any change to mList must be matched with initCheckList or
 * removeCheckListAt to keep the two lists aligned.
 */
package com.zenraren.huoyunzhan.outsidehyz.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.zenraren.huoyunzhan.R;
import com.zenraren.huoyunzhan.outsidehyz.model.OutDebtCheckModel;
import com.zenraren.huoyunzhan.utils.Utils;

import java.util.ArrayList;
import java.util.List;

//欠款即时账的列表数据适配器
public class OutDebtAmountAdapter extends BaseAdapter{
    private Context mContext;
    private List<OutDebtCheckModel> mList;
    /**
     * Entry i is the checked state of mList entry i. All entries start false.
     */
    private List<Boolean> mCheckList;
    /**
     * Called on each checkbox tap, but not by allCheck.
     */
    private OnCheckChangeListener mListener;

    public OutDebtAmountAdapter(Context context, List<OutDebtCheckModel> list, OnCheckChangeListener listener){
        this.mContext = context;
        this.mList = list;
        this.mListener = listener;
        mCheckList = new ArrayList<>();
        // Sized from the list at construction. Later list changes need initCheckList or
        // removeCheckListAt.
        for(int i=0;i<list.size();i++){
            mCheckList.add(false);
        }
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public OutDebtCheckModel getItem(int i) {
        return mList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    public interface OnCheckChangeListener{
        void onCheckChange(boolean isCheck,String orderId,double amount);
    }

    private class ViewHolder{
        TextView timeTV;
        TextView orderStateTV;
        TextView startCityTV;
        TextView endCityTV;
        TextView goodsNameTV;
        TextView goodsNumberTV;
        TextView priceTV;
        TextView debtAmountTV;
        CheckBox checkBox;

        public ViewHolder(View view){
            checkBox = (CheckBox)view.findViewById(R.id.check);
            timeTV = (TextView)view.findViewById(R.id.time_text);
            orderStateTV = (TextView) view.findViewById(R.id.order_state);
            startCityTV = (TextView) view.findViewById(R.id.start_city);
            endCityTV = (TextView) view.findViewById(R.id.end_city);
            goodsNameTV = (TextView)view.findViewById(R.id.goods_name);
            goodsNumberTV = (TextView)view.findViewById(R.id.goods_number);
            priceTV = (TextView)view.findViewById(R.id.price_text);
            debtAmountTV = (TextView) view.findViewById(R.id.debt_amount_text);
        }
    }

    /**
     * Sets every entry and redraws, but does not call the listener, so a caller that keeps totals
     * must update them itself.
     */
    public void allCheck(boolean allCheck){
        for(int i=0;i<mCheckList.size();i++){
            mCheckList.set(i,allCheck);
        }
        notifyDataSetChanged();
    }

    /**
     * Replaces the state with length false entries without redrawing. length should equal the size
     * of mList.
     */
    public void initCheckList(int length){
        mCheckList.clear();
        for(int i=0;i<length;i++){
            mCheckList.add(false);
        }
    }

    /**
     * Removes one entry and shifts the later ones down, matching a removal from mList. For
     * example, removing index 1 from [true, false, true] leaves [true, true]. No redraw happens
     * here.
     */
    public void removeCheckListAt(int position){
        mCheckList.remove(position);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if(convertView==null){
            convertView = LayoutInflater.from(mContext).inflate(R.layout.out_item_debt_amount, parent, false);
            convertView.setTag(new ViewHolder(convertView));
        }
        final ViewHolder finalViewHolder=(ViewHolder) convertView.getTag();
        final OutDebtCheckModel model = mList.get(position);
        finalViewHolder.timeTV.setText(Utils.getFormateDateTimeShort(model.getGmtCreate()));
        finalViewHolder.orderStateTV.setText(model.getTransReqOrderStatus());
        finalViewHolder.startCityTV.setText(model.getSenderDistrict());
        finalViewHolder.endCityTV.setText(model.getRecipientDistrict());
        finalViewHolder.goodsNameTV.setText(model.getGoodsName());
        // The goods amount and unit are joined by a space, so 10 and "t" give "10 t".
        finalViewHolder.goodsNumberTV.setText(model.getGoodsAmount()+" "+model.getGoodsUnit());
        finalViewHolder.priceTV.setText("运价  "+model.getUnitShipPrice()+" 元/"+model.getGoodsUnit());
        finalViewHolder.debtAmountTV.setText("垫资  "+model.getAmount());
        // An empty check list leaves the box as it was. A non-empty list must hold at least
        // position + 1 entries, or get throws.
        if(mCheckList.size()!=0) {
            finalViewHolder.checkBox.setChecked(mCheckList.get(position));
        }
        // The listener is replaced on each bind, so it captures this bind's position and model
        // even on a recycled view. The CheckBox has already toggled itself when onClick runs, so
        // the new state comes from mCheckList and setChecked forces the view to match it.
        finalViewHolder.checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                boolean isCheck = !mCheckList.get(position);
                mCheckList.set(position,isCheck);
                finalViewHolder.checkBox.setChecked(isCheck);
                // Each tap reports exactly one change. Checking and then unchecking an order
                // reports its amount twice, with opposite states.
                mListener.onCheckChange(isCheck,model.getId(),Utils.toDouble(model.getAmount()));
            }
        });
        return convertView;
    }
}
