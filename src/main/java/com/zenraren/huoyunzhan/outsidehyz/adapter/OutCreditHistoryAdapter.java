/*
 * Lists credit history records. Each row shows the customer's avatar, the customer name with an
 * optional sub name, the formatted creation time and a status text drawn in gray. The rows reuse a
 * layout whose company and money text views hold the time and the status.
 */
package com.zenraren.huoyunzhan.outsidehyz.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenraren.huoyunzhan.R;
import com.zenraren.huoyunzhan.outsidehyz.model.OutCreditHistoryModel;
import com.zenraren.huoyunzhan.utils.Utils;

import java.util.List;

import net.tsz.afinal.FinalBitmap;

//授信历史列表数据适配器
public class OutCreditHistoryAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * Held by reference. getCount and getView read it directly.
     */
    private List<OutCreditHistoryModel> mList;

    public OutCreditHistoryAdapter(Context context, List<OutCreditHistoryModel> list){
        this.mContext = context;
        this.mList = list;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public OutCreditHistoryModel getItem(int i) {
        return mList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Every item gets id 0.
        return 0;
    }

    private class ViewHolder{
        TextView nameTV;
        TextView createTimeTV;
        TextView isCreditTV;
        ImageView headImg;

        public ViewHolder(View view){
            headImg = (ImageView)view.findViewById(R.id.head_image);
            nameTV = (TextView)view.findViewById(R.id.name_text);
            // The company_text and money_text views hold the creation time and the credit status.
            createTimeTV = (TextView)view.findViewById(R.id.company_text);
            isCreditTV = (TextView)view.findViewById(R.id.money_text);
        }
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        ViewHolder holder = null;
        if(view==null){
            // Passing the parent with attachToRoot false applies the parent's layout params
            // without attaching the row. The list attaches it itself.
            view = LayoutInflater.from(mContext).inflate(R.layout.out_item_all_debt_amount, viewGroup, false);
            holder=new ViewHolder(view);
            view.setTag(holder);
        }else{
            holder=(ViewHolder) view.getTag();
        }
        OutCreditHistoryModel model = mList.get(i);
        if(!TextUtils.isEmpty(model.getUserFace())) {
            // A new FinalBitmap is created on each bind with an avatar. An empty avatar falls back
            // to the default head image so recycled rows don't keep an old picture.
            FinalBitmap.create(mContext).display(holder.headImg,model.getUserFace());
        }else{
            holder.headImg.setImageResource(R.drawable.head);
        }
        // With a sub name, the text reads "name（sub）", and otherwise just the customer name.
        if(!TextUtils.isEmpty(model.getCustomerSubName())){
        holder.nameTV.setText(model.getCustomerName()+"（"+model.getCustomerSubName()+"）");
        }else{
            holder.nameTV.setText(model.getCustomerName());
        }
        holder.createTimeTV.setText(Utils.getFormateDateTimeS(model.getGmtCreate()));
        // The color is reset to gray on every bind, so every status shows in the same color.
        holder.isCreditTV.setTextColor(mContext.getResources().getColor(R.color.gray));
        holder.isCreditTV.setText(model.getCreditStatusText());
        return view;
    }
}
