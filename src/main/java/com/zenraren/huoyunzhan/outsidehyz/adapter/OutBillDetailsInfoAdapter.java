/*
 * Lists the orders inside a bill detail as ListView rows. Each row shows the date, order id,
 * sender and receiver addresses, goods, arrived weight, unit freight price and total freight. The
 * list is kept as given, and each row reads one OutBillDetailsModel by position. The last row
 * hides its bottom divider view. Dates are formatted through Utils.getFormateDateTimeShort.
 */
package com.zenraren.huoyunzhan.outsidehyz.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zenraren.huoyunzhan.R;
import com.zenraren.huoyunzhan.outsidehyz.model.OutBillDetailsModel;
import com.zenraren.huoyunzhan.utils.Utils;

import java.util.List;

public class OutBillDetailsInfoAdapter extends BaseAdapter {
    private Context mContext;
    private List<OutBillDetailsModel> mList;

    public OutBillDetailsInfoAdapter(Context context, List<OutBillDetailsModel> data) {
        mContext = context;
        mList = data;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int i) {
        return mList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        if (view == null) {
            // Inflated with a null root, so layout params on the row layout's root element are
            // ignored.
            view = LayoutInflater.from(mContext).inflate(R.layout.out_item_bill_details_info, null);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }

        // Both branches set visibility because recycled rows keep the old value. With 4 items, row
        // 3 hides the divider and rows 0 to 2 show it.
        if(i == mList.size() - 1){
            viewHolder.bottom_view.setVisibility(View.GONE);
        }else{
            viewHolder.bottom_view.setVisibility(View.VISIBLE);
        }

        OutBillDetailsModel model = mList.get(i);
        viewHolder.time_text.setText(Utils.getFormateDateTimeShort(model.getDate()));
        viewHolder.order_id.setText(model.getTransReqOrderId());
        viewHolder.start_city.setText(model.getSenderAddress());
        viewHolder.end_city.setText(model.getReceiveAddress());
        viewHolder.goods_name.setText(model.getGoodsName());
        // Weight 20 with unit text "t" gives "到货 20 t，运费:  "; the freight amount itself goes into
        // transit_money_text below.
        viewHolder.dao_huo_text.setText("到货 " + model.getTotalWeight() + " " + model.getWeightUnitText() + "，运费:  ");
        // Price 150 with unit text "t" gives "运价 150 元/t".
        viewHolder.yun_jia_text.setText("运价 " + model.getUnitShipPrice() + " 元/" + model.getWeightUnitText());
        viewHolder.transit_money_text.setText(model.getTotalMoney());

        return view;
    }

    private class ViewHolder {
        TextView time_text;
        TextView order_id;
        TextView start_city;
        TextView end_city;
        TextView goods_name;
        TextView dao_huo_text;
        TextView yun_jia_text;
        TextView transit_money_text;
        View bottom_view;

        public ViewHolder(View convertView) {

            order_id = convertView.findViewById(R.id.order_id);
            time_text = convertView.findViewById(R.id.time_text);
            start_city = convertView.findViewById(R.id.start_city);
            end_city = convertView.findViewById(R.id.end_city);
            goods_name = convertView.findViewById(R.id.goods_name);
            dao_huo_text = convertView.findViewById(R.id.dao_huo_text);
            yun_jia_text = convertView.findViewById(R.id.yun_jia_text);
            transit_money_text = convertView.findViewById(R.id.transit_money_text);
            bottom_view = convertView.findViewById(R.id.bottom_view);
        }
    }
}
