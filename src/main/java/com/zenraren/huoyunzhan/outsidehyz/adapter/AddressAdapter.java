/*
 * Binds a list of AddressModel entries to ListView rows, showing each entry's name. Above the
 * first row of each letter group it also shows that entry's sort letters as a header. getView gets
 * the row's section code from getSectionForPosition, which is the char code of the first sort
 * character. It then asks getPositionForSection for the first row holding that code, and shows the
 * header only when the two positions match. The list is shared with the caller by reference and
 * swapped by setData.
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
import com.zenraren.huoyunzhan.outsidehyz.model.AddressModel;

import java.util.List;

public class AddressAdapter extends BaseAdapter implements SectionIndexer {

    /**
     * Held by reference as passed in, so rows show whatever the caller's list contains when they
     * are drawn.
     */
    private List<AddressModel> mList;
    private Context mContext;

    public AddressAdapter(Context context, List<AddressModel> list) {
        mContext = context;
        mList = list;
    }

    /**
     * Replaces the backing list only; the caller must still call notifyDataSetChanged for the
     * ListView to redraw.
     */
    public void setData(List<AddressModel> list) {
        mList = list;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public AddressModel getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.out_item_address, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        AddressModel mContent = mList.get(position);

        // Example: with sort letters "A", "A", "B", row 1 has section 'A' (65), but
        // getPositionForSection(65) returns 0, so its header stays hidden, while row 2 maps to 'B'
        // and shows it. A row with null or empty sort letters gets -1 and never shows a header.
        int section = getSectionForPosition(position);
        if (section != -1 && position == getPositionForSection(section)) {
            holder.tvLetter.setVisibility(View.VISIBLE);
            holder.tvLetter.setText(mContent.getSortLetters());
        } else {
            holder.tvLetter.setVisibility(View.GONE);
        }
        holder.address.setText(mContent.getName());
        holder.tvLetter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        return convertView;
    }

    /**
     * 根据ListView的当前位置获取分类的首字母的Char ascii值
     */
    public int getSectionForPosition(int position) {
        // Returns the first character's char code unchanged in case, or -1 when the sort letters
        // are null or empty.
        if(!TextUtils.isEmpty(mList.get(position).getSortLetters())){
            return mList.get(position).getSortLetters().charAt(0);
        }else{
            return -1;
        }

    }

    private class ViewHolder {
        TextView address;
        TextView tvLetter;


        ViewHolder(View view) {
            address = view.findViewById(R.id.address);
            tvLetter = view.findViewById(R.id.client_manage_catalog);

        }
    }

    /**
     * 根据分类的首字母的Char ascii值获取其第一次出现该首字母的位置
     */
    public int getPositionForSection(int section) {
        // Linear scan from the top, so the earliest matching row wins and each call walks up to
        // the whole list; rows with empty sort letters are skipped.
        for (int i = 0; i < getCount(); i++) {
            String sortStr = mList.get(i).getSortLetters();
            if (TextUtils.isEmpty(sortStr)) {
                continue;
            }
            // Uppercases before comparing with the section code; falls through to -1 when no row
            // matches.
            char firstChar = sortStr.toUpperCase().charAt(0);
            if (firstChar == section) {
                return i;
            }
        }

        return -1;
    }


    /**
     * 提取英文的首字母，非英文字母用#代替。
     */
    private String getAlpha(String str) {
        String sortStr = str.trim().substring(0, 1).toUpperCase();
        // 正则表达式，判断首字母是否是英文字母
        if (sortStr.matches("[A-Z]")) {
            return sortStr;
        } else {
            return "#";
        }
    }


    @Override
    public Object[] getSections() {
        return new Object[0];
    }
}
