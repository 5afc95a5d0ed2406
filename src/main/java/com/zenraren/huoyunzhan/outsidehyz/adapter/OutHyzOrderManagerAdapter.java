/*
 * Binds a list of OutOrderModel orders to list rows, one inflated item layout per order. The
 * adapter keeps the caller's list by reference, so changes to that list show once the list view
 * redraws after notifyDataSetChanged. getView reuses a recycled row through the ViewHolder stored
 * in its tag. It then fills the row's text from the model, loads the face image with FinalBitmap
 * or falls back to a bundled drawable, and sets three badge images to shown or hidden.
 */
package com.zenraren.huoyunzhan.outsidehyz.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenraren.huoyunzhan.R;
import com.zenraren.huoyunzhan.outsidehyz.model.OutOrderModel;
import com.zenraren.huoyunzhan.utils.Utils;
import com.zenraren.huoyunzhan.hzrestruct.view.CircleImageView;

import java.util.List;

import net.tsz.afinal.FinalBitmap;

public class OutHyzOrderManagerAdapter extends BaseAdapter {
    private List<OutOrderModel> mList;
    private Context mContext;
    /**
     * One FinalBitmap instance, created from the context in the constructor, serves the image load
     * of every row.
     */
    private FinalBitmap bitmap;

    public OutHyzOrderManagerAdapter(Context context,List<OutOrderModel> list) {
        this.mList = list;
        this.mContext = context;
        bitmap=FinalBitmap.create(mContext);
    }
    @Override
    public int getCount() {
        // The row count follows the backing list directly, so the list passed to the constructor
        // must not be null.
        return mList.size();
    }

    @Override
    public OutOrderModel getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an id belongs to a slot rather than to a particular
        // order.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The holder is stored as the view's tag right after it is created, so a later call for a
        // recycled row reads it back instead of repeating the findViewById lookups.
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.outhyz_item_order_manager, null);
            holder = new ViewHolder();
            convertView.setTag(holder);
            holder.identity_image=(ImageView) convertView.findViewById(R.id.identity_image);
            holder.company_image=(ImageView) convertView.findViewById(R.id.company_image);
            holder.margin_image=(ImageView) convertView.findViewById(R.id.margin_image);
            holder.name_text=(TextView)convertView.findViewById(R.id.name_text);
            holder.order_id_text=(TextView)convertView.findViewById(R.id.order_id_text);
            holder.order_state=(TextView)convertView.findViewById(R.id.order_state);
            holder.start_city=(TextView)convertView.findViewById(R.id.start_city);
            holder.end_city=(TextView)convertView.findViewById(R.id.end_city);
            holder.goods_name=(TextView)convertView.findViewById(R.id.goods_name);
            holder.goods_number=(TextView)convertView.findViewById(R.id.goods_number);
            // truck_number is bound to the view whose id is name, not to an id named after the
            // truck.
            holder.truck_number=(TextView)convertView.findViewById(R.id.name);
            holder.creat_time=(TextView)convertView.findViewById(R.id.creat_time);
            holder.headImage=(CircleImageView) convertView.findViewById(R.id.photo_image);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        OutOrderModel model=mList.get(position);
        // An empty or null face URL falls back to the default head drawable. The else branch
        // matters because a recycled row may still show the image of the order it displayed
        // before.
        if (!TextUtils.isEmpty(model.getUserFace())) {
            bitmap.display(holder.headImage, model.getUserFace());
        }else{
            holder.headImage.setImageResource(R.drawable.head);
        }
        holder.name_text.setText(model.getSenderCop());
        holder.order_id_text.setText(model.getTransitTaskId());
        holder.order_state.setText(model.getStatusText());
        holder.start_city.setText(model.getSenderCity());
        holder.end_city.setText(model.getRecipientCity());
        holder.goods_name.setText(model.getGoodsName());
        // The amount and the unit text are joined with no separator, so an amount of 20 and a unit
        // text of t give 20t.
        holder.goods_number.setText(model.getGoodsAmount()+model.getAssignUnitText());
        holder.truck_number.setText("运输车辆  "+model.getTruckNumber());
        // gmtCreate is turned into display text by a Utils helper, and the date format is defined
        // there.
        holder.creat_time.setText(Utils.getFormateDateTimeMM_dd_minute(model.getGmtCreate()));
        // Each badge is set both ways, to VISIBLE or GONE, so a recycled row never keeps a badge
        // from an earlier order. GONE also frees the badge's space in the layout.
        if (model.isAcctLiability()){
            holder.margin_image.setVisibility(View.VISIBLE);
        }else {
            holder.margin_image.setVisibility(View.GONE);
        }
        if (model.isIdentity()){
            holder.identity_image.setVisibility(View.VISIBLE);
        }else {
            holder.identity_image.setVisibility(View.GONE);
        }
        if (model.isEnterprise()){
            holder.company_image.setVisibility(View.VISIBLE);
        }else {
            holder.company_image.setVisibility(View.GONE);
        }
        return convertView;
    }

    /**
     * Caches the child views of one inflated row. It is filled once when the row is created.
     */
    class ViewHolder {
        TextView order_id_text,start_city, end_city, goods_name, goods_number, truck_number,creat_time,
        name_text,order_state;
        ImageView margin_image,identity_image,company_image;
        CircleImageView headImage;
    }

}
