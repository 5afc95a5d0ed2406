/*
 * Shows contacts as rows holding a name, a phone number and an address, with a letter header on
 * the first row of each sort-letter group. The header decision uses the same char-code sections as
 * the client list: the section is the row's first sort char, and the header shows where the first
 * matching row is this row. Rows with the same letter must be adjacent for each group to get its
 * header.
 */
package com.zenraren.huoyunzhan.outsidehyz.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.zenraren.huoyunzhan.R;
import com.zenraren.huoyunzhan.outsidehyz.model.OutClientModel;

import java.util.List;

//联系人列表数据适配器
public class OutContactsAdapter extends BaseAdapter implements SectionIndexer{
    private Context mContext=null;
    /**
     * Held by reference, so rows reflect the caller's list at the time each row is drawn.
     */
    private List<OutClientModel> mList;

    public OutContactsAdapter(Context context, List<OutClientModel> listItem){
        this.mContext=context;
        this.mList=listItem;
    }


    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public OutClientModel getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every item gets id 0, so ids cannot tell rows apart.
        return 0;
    }

    private class ViewHolder{
        TextView nameTV;
        TextView phoneTV;
        TextView addressTV;
        TextView letterTV;

        /**
         * Looks up the four text views once per inflated row. The holder is kept in the row's tag
         * for reuse.
         */
        public ViewHolder(View view){
            nameTV = (TextView)view.findViewById(R.id.name_text);
            phoneTV = (TextView)view.findViewById(R.id.phone_text);
            addressTV = (TextView)view.findViewById(R.id.address_text);
            letterTV = (TextView)view.findViewById(R.id.letter_text);
        }
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if(convertView==null){
            convertView=LayoutInflater.from(mContext).inflate(R.layout.out_item_contacts_list, null);
            holder=new ViewHolder(convertView);
            convertView.setTag(holder);
        }else{
            holder=(ViewHolder) convertView.getTag();
        }

        OutClientModel model = getItem(position);
        // Example: if rows 0 and 1 start with "C", both get section 67. Only row 0 equals
        // getPositionForSection(67), so only row 0 shows the header.
        int section=getSectionForPosition(position);
        if (section != -1 && position == getPositionForSection(section)) {
            holder.letterTV.setVisibility(View.VISIBLE);
            holder.letterTV.setText(model.getSortLetters());
        } else {
            holder.letterTV.setVisibility(View.GONE);
        }
        // Name and phone are set as they are, with no fallback when empty.
        holder.nameTV.setText(model.getCustomerName());
        holder.phoneTV.setText(model.getCellphone());
        // The address joins the area with every "-" removed and then the detail address. For
        // example, "A-B-C" and "D" give "ABCD". An empty area blanks the whole address, even when
        // a detail address exists.
        if(!TextUtils.isEmpty(model.getDisplayMultilevelArea())) {
            holder.addressTV.setText(model.getDisplayMultilevelArea().replace("-", "") + model.getCorporationDetailAddr());
        } else {
            holder.addressTV.setText("");
        }
        return convertView;
    }

    @Override
    public Object[] getSections() {
        return new Object[0];
    }

    @Override
    public int getPositionForSection(int section) {
        // Returns the first index whose upper-cased first sort char equals section, or -1. Rows
        // with empty sort letters are skipped.
        for (int i = 0; i < getCount(); i++) {
            String sortStr = mList.get(i).getSortLetters();
            if (TextUtils.isEmpty(sortStr)) {
                continue;
            }
            char firstChar = sortStr.toUpperCase().charAt(0);
            if (firstChar == section) {
                return i;
            }
        }

        return -1;
    }

    @Override
    public int getSectionForPosition(int position) {
        // Returns the char code of the first sort char, or -1 when it is empty. A -1 result makes
        // getView hide the header.
        if(!TextUtils.isEmpty(mList.get(position).getSortLetters())) {
            return mList.get(position).getSortLetters().charAt(0);
        }
        else
        {
            return -1;
        }
    }
}
