/*
 * Lists trucks through an ArrayAdapter, each row showing the plate number and a summary of type,
 * length and capacity. Rows reuse recycled views through a holder stored in the view's tag.
 */
package com.zenraren.huoyunzhan.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.zenraren.huoyunzhan.R;
import com.zenraren.huoyunzhan.model.TruckModel;

import java.util.List;

public class TrucksAdapter extends ArrayAdapter<TruckModel> {

    private int resourceId;

    public TrucksAdapter(Context context, int resource,
                         List<TruckModel> objects) {
        super(context, resource, objects);
        // The layout id is kept for inflating new rows and must contain item_name and truck_type.
        this.resourceId = resource;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TruckModel model = getItem(position);
        View view;
        TruckItemHolder holder = null;
        // Only a new row is inflated and looked up; a recycled one reuses its holder.
        if (convertView == null) {
            view = View.inflate(getContext(), resourceId, null);
            holder = new TruckItemHolder();
            holder.truckNumber = (TextView) view.findViewById(R.id.item_name);
            holder.truckType = (TextView) view.findViewById(R.id.truck_type);
            view.setTag(holder);
        } else {

            view = convertView;
            holder = (TruckItemHolder) view.getTag();
        }
        holder.truckNumber.setText(model.getTruckNumber());
        // Fields are joined with two spaces and a ton unit, giving for example "type  length
        // 10吨".
        holder.truckType.setText(model.getTruckTypeText() + "  " + model.getTruckLengthText() + "  "
                + model.getTruckcarryCapacity() + "吨");

        return view;
    }

    class TruckItemHolder {
        TextView truckNumber;
        TextView truckType;

    }

}
