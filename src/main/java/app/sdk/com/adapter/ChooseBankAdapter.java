/*
 * Backs a list view of bank cards. Each row shows a bank logo picked from the card's bank type
 * code and a label built from the bank name, card type and number. The adapter reads the list it
 * was given directly rather than a copy, and it reuses inflated rows through a holder kept in each
 * view's tag.
 */
package app.sdk.com.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import app.sdk.com.R;
import app.sdk.com.model.TiXianModel;

import java.util.List;

public class ChooseBankAdapter extends BaseAdapter {

    private Context mContext;
    private List<TiXianModel.BankCard> mBankCardList;

    public ChooseBankAdapter(Context context, List<TiXianModel.BankCard> list) {
        mContext = context;
        mBankCardList = list;
    }

    @Override
    public int getCount() {
        // The list must not be null, since size() is called without a check.
        return mBankCardList.size();
    }

    @Override
    public Object getItem(int position) {
        return mBankCardList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so ids cannot tell rows apart.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A row is inflated only when no recycled view is offered. Its child views are looked up
        // once and cached in a ViewHolder set as the tag, which the else branch reads back.
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.sdk_item_choose_card, null);
            viewHolder = new ViewHolder();
            viewHolder.bankImg = (ImageView) convertView.findViewById(R.id.bank_image);
            viewHolder.bankName = (TextView) convertView.findViewById(R.id.bank_name);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        TiXianModel.BankCard bankCard = mBankCardList.get(position);
        // bank type codes: 1 Bank of China, 2 ICBC, 4 CCB, 5 ABC
        switch (bankCard.getBankType()) {
            case 1:
                viewHolder.bankImg.setVisibility(View.VISIBLE);
                viewHolder.bankImg.setImageResource(R.drawable.zhong_guo_yin_hang);
                break;
            case 4:
                viewHolder.bankImg.setVisibility(View.VISIBLE);
                viewHolder.bankImg.setImageResource(R.drawable.jian_she_yin_hang);
                break;
            case 2:
                viewHolder.bankImg.setVisibility(View.VISIBLE);
                viewHolder.bankImg.setImageResource(R.drawable.gong_shang_yin_hang);
                break;
            case 5:
                viewHolder.bankImg.setVisibility(View.VISIBLE);
                viewHolder.bankImg.setImageResource(R.drawable.nong_ye_yin_hang);
                break;
            default:
                // INVISIBLE hides any logo left on a recycled row while keeping the space the
                // image takes in the layout.
                viewHolder.bankImg.setVisibility(View.INVISIBLE);
                break;

        }
        // For example, bank name "ABC", card type "Debit" and number "1234" give "ABC Debit
        // (1234)"; the number is shown as stored, with no masking.
        viewHolder.bankName.setText(bankCard.getBankName() + " " + bankCard.getBankCardType() + " (" + bankCard.getBankNumber() + ")");
        return convertView;
    }

    /**
     * Holds the row's two child views so getView skips findViewById on recycled rows.
     */
    private class ViewHolder {
        ImageView bankImg;
        TextView bankName;
    }

}
