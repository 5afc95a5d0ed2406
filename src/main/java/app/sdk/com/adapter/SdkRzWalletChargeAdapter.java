/*
 * Binds a list of money strings to rows through the holder pattern of SdkAbsBaseAdapter. getHolder
 * returns a new WalletRechargeViewHolder, whose initView inflates the row layout and keeps its
 * text view, and whose refreshView writes the amount into that view.
 */
package app.sdk.com.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import app.sdk.com.R;
import app.sdk.com.base.SdkAbsBaseAdapter;

import java.util.ArrayList;

public class SdkRzWalletChargeAdapter extends SdkAbsBaseAdapter<String>  {

    public SdkRzWalletChargeAdapter(Context context, ArrayList<String> list) {
        super(context, list);
    }

    @Override
    public SdkAbsBaseHolder<String> getHolder() {
        return new WalletRechargeViewHolder();
    }

    public class WalletRechargeViewHolder extends SdkAbsBaseHolder<String> {

        TextView rechargeMoneyTv;

        @Override
        public View initView() {
            View view = View.inflate(mContext, R.layout.sdk_item_wallet_recharge, null);
            rechargeMoneyTv = (TextView) view.findViewById(R.id.id_tv_money);
            return view;
        }


        @Override
        public void refreshView(String money) {
            // A null or empty string leaves the text view unchanged rather than clearing it.
            if (!TextUtils.isEmpty(money)) {
                rechargeMoneyTv.setText(money);
            }
        }
    }

}
