/*
 * Binds a list of OutClientModel rows to a list view: each row gets an avatar, a sign marker, a
 * credit tag, a display name, a company name and a catalog letter header. The header appears only
 * on the first row of each letter group. getView finds this through the SectionIndexer pair:
 * getSectionForPosition turns the row's sort letters into a char code, and getPositionForSection
 * scans for the first row with that code. Rows that share a letter must sit next to each other, or
 * the later rows of a letter get no header.
 */
package com.zenraren.huoyunzhan.outsidehyz.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.zenraren.huoyunzhan.R;
import com.zenraren.huoyunzhan.outsidehyz.model.OutClientModel;

import java.util.List;

import net.tsz.afinal.FinalBitmap;

public class OutClientManageAdapter extends BaseAdapter implements SectionIndexer {

    /**
     * Held by reference, not copied, so getCount and getItem always read the caller's current list
     * contents.
     */
    private List<OutClientModel> list = null;
    private Context mContext;

    /**
     * Created once and reused for every row's avatar load.
     */
    private FinalBitmap bitmap;


    public OutClientManageAdapter(Context mContext, List<OutClientModel> list) {
        this.mContext = mContext;
        this.list = list;
        bitmap=FinalBitmap.create(mContext);
    }


    public int getCount() {
        return this.list.size();
    }

    public OutClientModel getItem(int position) {
        return list.get(position);
    }

    public long getItemId(int position) {
        // The row position doubles as the id, so ids shift when rows are inserted or removed.
        return position;
    }


    public View getView(final int position, View view, ViewGroup arg2) {
        ViewHolder viewHolder = null;
        if (view == null) {
            view = View.inflate(mContext, R.layout.out_item_client_manage, null);
            viewHolder = new ViewHolder();
            viewHolder.headImage=(ImageView) view.findViewById(R.id.client_manage_item_head_image);
            viewHolder.signImage=(ImageView) view.findViewById(R.id.client_manage_item_sign);
            viewHolder.tvName = (TextView) view.findViewById(R.id.client_manage_item_name);
            viewHolder.tvCompanyName = (TextView) view.findViewById(R.id.client_manage_item_company_name);
            viewHolder.tvLetter = (TextView) view.findViewById(R.id.client_manage_catalog);
            viewHolder.creditTV = (TextView) view.findViewById(R.id.credit_tag);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        OutClientModel cell = getItem(position);

        // Example: rows 3 and 4 both have sort letters "B", so section is 66 for both.
        // getPositionForSection(66) returns 3, so row 3 shows the "B" header and row 4 hides it.
        // Empty sort letters give -1 and no header.
        int section = getSectionForPosition(position);
        if (section != -1 && position == getPositionForSection(section)) {

            viewHolder.tvLetter.setVisibility(View.VISIBLE);
            viewHolder.tvLetter.setText(cell.getSortLetters());
        } else {
            viewHolder.tvLetter.setVisibility(View.GONE);
        }
        // Both branches set the image because the row view may be recycled and would otherwise
        // keep the previous row's avatar.
        if(!TextUtils.isEmpty(cell.getUserFace())) {
            bitmap.display(viewHolder.headImage,cell.getUserFace());
        }else{
            viewHolder.headImage.setImageResource(R.drawable.head);
        }

        // Customer type 1 shows the sign and any other value hides it. Below, the credit tag is
        // hidden only for 0. Every flag sets visibility in both branches so a recycled row carries
        // no stale state.
        if(cell.getCustomerType() == 1) {
            viewHolder.signImage.setVisibility(View.VISIBLE);
        }else{
            viewHolder.signImage.setVisibility(View.GONE);
        }
        //客户是否拥有授信
        if(cell.getIsCreditExtended() == 0){
            viewHolder.creditTV.setVisibility(View.GONE);
        }else {
            viewHolder.creditTV.setVisibility(View.VISIBLE);
        }

        // The name falls back from customer name to cellphone, and the sub user nick is appended
        // in full-width parentheses when present. For example, name "A" and nick "B" give "A（B）".
        if(!TextUtils.isEmpty(cell.getCustomerName())){
            if(!TextUtils.isEmpty(cell.getSubUserNick())) {
                viewHolder.tvName.setText(cell.getCustomerName() + "（" + cell.getSubUserNick() + "）");
            }else {
                viewHolder.tvName.setText(cell.getCustomerName());
            }

        }else{
            if(!TextUtils.isEmpty(cell.getSubUserNick())) {
                viewHolder.tvName.setText(cell.getCellphone() + "（" + cell.getSubUserNick() + "）");
            }else{
                viewHolder.tvName.setText(cell.getCellphone());
            }
        }

        // An empty corporation shows a fixed label in place of a company name.
        if(!TextUtils.isEmpty(cell.getCorporation())){
            viewHolder.tvCompanyName.setText(cell.getCorporation());
        }else{
            viewHolder.tvCompanyName.setText("个体");
        }

        return view;

    }

    /**
     * Caches the row's child views in the row's tag so findViewById runs only when a row is
     * inflated.
     */
    final static class ViewHolder {
        ImageView headImage,signImage;
        TextView tvLetter;
        TextView tvName;
        TextView tvCompanyName;
        TextView creditTV;
    }


    /**
     * A linear scan that returns the first index whose upper-cased first sort char equals section,
     * or -1. It runs once per getView call. A row whose stored letter is lower case gives a code
     * that never equals an upper-cased char, so that row never gets a header.
     */
    public int getPositionForSection(int section) {
        for (int i = 0; i < getCount(); i++) {
            String sortStr = list.get(i).getSortLetters();
            if (TextUtils.isEmpty(sortStr)) continue;
            char firstChar = sortStr.toUpperCase().charAt(0);
            if (firstChar == section) {
                return i;
            }
        }

        return -1;
    }

    /**
     * Returns the raw char code of the first sort char, not an index into getSections.
     */
    public int getSectionForPosition(int position) {

        if(!TextUtils.isEmpty(list.get(position).getSortLetters())) {
            return list.get(position).getSortLetters().charAt(0);
        }else{
            return -1;
        }
    }


    /**
     * Returns no section objects, so index lookups rely only on the char-code sections above.
     */
    public Object[] getSections() {
        return new Object[0];
    }


    /**
     * Trims the string, upper-cases its first char, and returns it if it is A to Z, otherwise "#".
     * For example, " wang" gives "W" and "12" gives "#". A blank string makes substring throw.
     */
    private String getAlpha(String str) {
        String  sortStr = str.trim().substring(0, 1).toUpperCase();
        if (sortStr.matches("[A-Z]")) {
            return sortStr;
        } else {
            return "#";
        }
    }


}
