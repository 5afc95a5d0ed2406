/*
 * Supplies recharge amount strings to a list adapter built on AbsBaseAdapter. Each getHolder call
 * returns a new WalletRechargeViewHolder. The holder inflates rz_item_wallet_recharge in initView,
 * keeps its money text view, and refreshView writes the amount into it.
 */
package com.zenraren.huoyunzhan.hzrestruct.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.zenraren.huoyunzhan.R;
import com.zenraren.huoyunzhan.adapter.AbsBaseAdapter;
import com.zenraren.huoyunzhan.adapter.AbsBaseHolder;

import java.util.ArrayList;

public class RzWalletChargeAdapter extends AbsBaseAdapter<String> {
    public RzWalletChargeAdapter(Context context, ArrayList<String> list) {
        super(context, list);
    }

    @Override
    public AbsBaseHolder<String> getHolder() {
        return new WalletRechargeViewHolder();
    }

    public class WalletRechargeViewHolder extends AbsBaseHolder<String> {
        TextView rechargeMoneyTv;

        @Override
        public View initView() {
            // Inflated with a null parent, so the layout parameters declared on the XML root are
            // not applied.
            View view = LayoutInflater.from(mContext).inflate(R.layout.rz_item_wallet_recharge, null);
            rechargeMoneyTv = (TextView) view.findViewById(R.id.id_tv_money);
            return view;
        }

        @Override
        public void refreshView(String s) {
            // An empty or null amount leaves whatever text the view already had.
            if (!TextUtils.isEmpty(s)) {
                rechargeMoneyTv.setText(s);
            }
        }
    }
}
