/*
 * Backs a list view of the user's bank cards. Each row shows the bank and card type texts, a tag
 * image for whether the card is signed, and the card number with all but its last four characters
 * masked. Type 5 cards also get their own icon and row background. A null list is treated as empty
 * by the count and item lookups.
 */
package app.sdk.com.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import app.sdk.com.R;
import app.sdk.com.model.BankCardModel;

import java.util.List;

public class MyBankcardListAdapter extends BaseAdapter {

    private List<BankCardModel> list;
    private Context mContext;

    public MyBankcardListAdapter(Context context, List<BankCardModel> list) {
        mContext = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        if (list != null) {
            return list.size();
        }
        return 0;
    }

    @Override
    public Object getItem(int position) {
        // Positions outside the list return null instead of throwing.
        if (list != null && position < list.size() && position >= 0) {
            return list.get(position);
        } else {
            return null;
        }

    }

    @Override
    public long getItemId(int position) {

        // The position doubles as the row id.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // This holder is used only when a new view is inflated; for a recycled view it is replaced
        // by the one stored in the tag.
        ViewHolder holder = new ViewHolder();

        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.sdk_my_bankcard_item_layout, null);
            holder.bankIcon = (ImageView) convertView.findViewById(R.id.sdk_bank_icon_image);
            holder.bankNameText = (TextView) convertView.findViewById(R.id.sdk_bank_name_text);
            holder.cardNameText = (TextView) convertView.findViewById(R.id.sdk_card_name_text);
            holder.cardNumbertText = (TextView) convertView.findViewById(R.id.sdk_card_number_text);
            holder.sdk_sign_tag_image = (ImageView) convertView.findViewById(R.id.sdk_sign_tag_image);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        BankCardModel model = list.get(position);
        // bank type 5: Agricultural Bank of China
        if (model.getBankType() == 5) {
            holder.bankIcon.setImageResource(R.drawable.sdk_abc_bank_icon_big);
            convertView.setBackgroundResource(R.drawable.sdk_abc_background_round_corner_style);
        }

        //如果等于1 说明已经是签约的 否则 需要签约
        if(model.getAbcKsignStatus() == 1){
            holder.sdk_sign_tag_image.setImageResource(R.drawable.sdk_authenticated);
        }else {
            holder.sdk_sign_tag_image.setImageResource(R.drawable.sdk_not_certified);
        }
        holder.bankNameText.setText(model.getBankTypeText());
        holder.cardNameText.setText(model.getBankCardTypeText());
        // Builds the masked number one character at a time, and each index before the last four
        // becomes '*'. For "123456", indexes 0 and 1 are masked, giving "**3456". A number of four
        // or fewer characters is shown whole, and null gives an empty string.
        String number = model.getBankNumber();
        String str = "";
        if (number != null) {
            for (int i = 0; i < number.length(); i++) {
                if (i < number.length() - 4) {
                    str += "*";
                } else {
                    str += number.charAt(i);
                }

            }
        }

        holder.cardNumbertText.setText(str);

        return convertView;
    }

    /**
     * Caches the row's child views in the tag so recycled rows skip findViewById.
     */
    public static class ViewHolder {
        ImageView bankIcon, sdk_sign_tag_image;
        TextView bankNameText;
        TextView cardNameText;
        TextView cardNumbertText;
    }

}
