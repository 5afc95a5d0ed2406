/*
 * Backs a list of payment options. Each row shows an icon and description chosen by the model's
 * type code, and a checkbox image that reflects the model's selected flag. When the option is
 * unavailable, a notice replaces the checkbox. The list passed in is kept by reference and handed
 * back by getmPayTypeList, so callers that change selection flags on those models change what the
 * next getView draws.
 */
package app.sdk.com.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import app.sdk.com.R;
import app.sdk.com.model.SdkRechargeModel;

import java.util.List;

public class PayTypeAdapter extends BaseAdapter {

    private Context mContext;
    private List<SdkRechargeModel> mPayTypeList;

    public PayTypeAdapter(Context context, List<SdkRechargeModel> list) {
        mContext = context;
        mPayTypeList = list;
    }

    public List<SdkRechargeModel> getmPayTypeList() {
        return mPayTypeList;
    }

    @Override
    public int getCount() {
        // The list must not be null, since size() is called without a check.
        return mPayTypeList.size();
    }

    @Override
    public Object getItem(int position) {
        return mPayTypeList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so ids cannot tell rows apart.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.sdk_recharge_item, null);
            viewHolder = new ViewHolder();
            viewHolder.payType_iamge = (ImageView) convertView.findViewById(R.id.payType_iamge);
            viewHolder.select_image = (ImageView) convertView.findViewById(R.id.select_image);
            viewHolder.desc = (TextView) convertView.findViewById(R.id.desc);
            viewHolder.unAvailableTV = (TextView) convertView.findViewById(R.id.un_available_text);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        SdkRechargeModel model = mPayTypeList.get(position);
        // Both branches set the image, so a recycled row never keeps the previous row's checkbox
        // state.
        if (model.isSelect()) {
            viewHolder.select_image.setImageResource(R.drawable.sdk_checkbox_pressed);
        } else {
            viewHolder.select_image.setImageResource(R.drawable.sdk_checkbox_normal);
        }

        // An unavailable option shows the notice and removes the checkbox with GONE, so its
        // selected state is not shown at all. Available options reverse both settings.
        if (!model.isAvailable()) {
            viewHolder.unAvailableTV.setVisibility(View.VISIBLE);
            viewHolder.select_image.setVisibility(View.GONE);
        } else {
            viewHolder.unAvailableTV.setVisibility(View.GONE);
            viewHolder.select_image.setVisibility(View.VISIBLE);
        }


        // pay type codes: 1 balance, 2 UnionPay, 3 Alipay, 4 WeChat, 6 ABC quick pay, 99 offline
        switch (model.getType()) {
            // Only codes 1, 2, 3, 4, 6 and 99 have a case. Any other code sets neither the icon
            // nor the description, leaving what the view already showed.
            case 1:
                viewHolder.payType_iamge.setImageResource(R.drawable.sdk_balance);
                // The balance row adds the amount after four spaces. For example, desc "Balance",
                // amount 10 and money text "yuan" give "Balance    10yuan".
                viewHolder.desc.setText(model.getDesc() + "    " + model.getAmount() + model.getMoneyTxt());
                break;
            case 2:
                viewHolder.payType_iamge.setImageResource(R.drawable.sdk_unionpay);
                viewHolder.desc.setText(model.getDesc());
                break;
            case 3:
                viewHolder.payType_iamge.setImageResource(R.drawable.sdk_alipay);
                viewHolder.desc.setText(model.getDesc());
                break;
            case 4:
                viewHolder.payType_iamge.setImageResource(R.drawable.sdk_wechat);
                viewHolder.desc.setText(model.getDesc());
                break;
            case 6:
                viewHolder.payType_iamge.setImageResource(R.drawable.sdk_abc_icon);
                viewHolder.desc.setText(model.getDesc());
                break;
            case 99:
                viewHolder.payType_iamge.setImageResource(R.drawable.sdk_off_line);
                viewHolder.desc.setText(model.getDesc());
                break;

        }
        return convertView;
    }

    /**
     * Caches the row's four child views in its tag.
     */
    private class ViewHolder {
        ImageView payType_iamge, select_image;
        TextView desc, unAvailableTV;
    }

}
