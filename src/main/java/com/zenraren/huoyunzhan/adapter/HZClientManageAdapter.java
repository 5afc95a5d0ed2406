/*
 * Feeds a customer list grouped by first sort letter. Each row shows an avatar, a name with an
 * optional sub-nickname, a company, a customer-type sign and a credit tag. getView recycles rows
 * through the tagged ViewHolder and uses getSectionForPosition and getPositionForSection to show a
 * letter header only on the first row of each letter. Customers whose sort letters are empty get
 * section -1 and never show a header. Avatars load through one FinalBitmap per adapter, with a
 * bundled default image when no URL is set.
 */
package com.zenraren.huoyunzhan.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.zenraren.huoyunzhan.R;
import com.zenraren.huoyunzhan.model.HZClientModel;

import java.util.List;

import net.tsz.afinal.FinalBitmap;

public class HZClientManageAdapter extends BaseAdapter implements SectionIndexer {
    private List<HZClientModel> list = null;
    private Context mContext;
    private FinalBitmap bitmap;

    public HZClientManageAdapter(Context mContext, List<HZClientModel> list) {
        this.mContext = mContext;
        this.list = list;
        bitmap = FinalBitmap.create(this.mContext);
    }

    public int getCount() {
        return this.list.size();
    }

    public HZClientModel getItem(int position) {
        return list.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(int position, View view, ViewGroup arg2) {
        ViewHolder viewHolder;
        if (view == null) {
            view = View.inflate(mContext, R.layout.hz_item_client_manage, null);
            viewHolder = new ViewHolder();
            viewHolder.headImage = (ImageView) view.findViewById(R.id.client_manage_item_head_image);
            viewHolder.signImage = (ImageView) view.findViewById(R.id.client_manage_item_sign);
            viewHolder.tvName = (TextView) view.findViewById(R.id.client_manage_item_name);
            viewHolder.tvCompanyName = (TextView) view.findViewById(R.id.client_manage_item_company_name);
            viewHolder.tvLetter = (TextView) view.findViewById(R.id.client_manage_catalog);
            viewHolder.creditTV = (TextView) view.findViewById(R.id.credit_tag);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        final HZClientModel mContent = getItem(position);

        int section = getSectionForPosition(position);

        // The -1 check skips the search for rows without sort letters; e.g. sort letters "", "A",
        // "A" show a header only at position 1.
        if (section != -1 && position == getPositionForSection(section)) {
            viewHolder.tvLetter.setVisibility(View.VISIBLE);
            viewHolder.tvLetter.setText(mContent.getSortLetters());
        } else {
            viewHolder.tvLetter.setVisibility(View.GONE);
        }

        // Empty URLs fall back to the default head image, so a recycled row does not keep another
        // customer's avatar.
        if (!TextUtils.isEmpty(mContent.getUserFace())) {
            bitmap.display(viewHolder.headImage, mContent.getUserFace());
        } else {
            viewHolder.headImage.setImageResource(R.drawable.head);
        }
        // Only customer type 1 shows the sign, while the credit tag shows for any nonzero
        // getIsCreditExtended value.
        if (mContent.getCustomerType() == 1) {
            viewHolder.signImage.setVisibility(View.VISIBLE);
        } else {
            viewHolder.signImage.setVisibility(View.GONE);
        }

        if (mContent.getIsCreditExtended() == 0) {
            viewHolder.creditTV.setVisibility(View.GONE);
        } else {
            viewHolder.creditTV.setVisibility(View.VISIBLE);
        }

        if (!TextUtils.isEmpty(mContent.getSubUserNick())) {
            // With a sub-nickname the name reads "Name（Nick）" with full-width parentheses.
            viewHolder.tvName.setText(mContent.getCustomerName()+"（" +mContent.getSubUserNick()+"）");
        } else {
            viewHolder.tvName.setText(mContent.getCustomerName());
        }
        viewHolder.tvCompanyName.setText(mContent.getCorporation());

        return view;
    }

    static final class ViewHolder {
        TextView tvLetter;
        TextView tvName;
        TextView tvCompanyName;
        ImageView headImage, signImage;
        TextView creditTV;
    }


    @Override
    public int getPositionForSection(int sectionIndex) {
        // Returns the first index whose upper-cased first letter equals sectionIndex, skipping
        // empty entries, or -1 when none matches; e.g. letters "b", "B" with sectionIndex 66 give
        // 0.
        for (int i = 0; i < getCount(); i++) {
            String sortStr = list.get(i).getSortLetters();
            // items without sort letters belong to no section
            if (TextUtils.isEmpty(sortStr)) {
                continue;
            }
            char firstChar = sortStr.toUpperCase().charAt(0);
            if (firstChar == sectionIndex) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public int getSectionForPosition(int position) {
        // Returns the first sort letter's char code with its case unchanged, or -1 when the
        // letters are empty.
        if (!TextUtils.isEmpty(list.get(position).getSortLetters())) {
            return list.get(position).getSortLetters().charAt(0);
        } else {
            return -1;
        }
    }

    private String getAlpha(String str) {
        // Yields the trimmed text's first character upper-cased, or "#" when it is not A to Z. The
        // trimmed input must be non-empty for substring(0, 1).
        String sortStr = str.trim().substring(0, 1).toUpperCase();
        if (sortStr.matches("[A-Z]")) {
            return sortStr;
        } else {
            return "#";
        }
    }


    @Override
    public Object[] getSections() {
        // Returns an empty array rather than null, so a caller iterating the sections gets none.
        return new Object[0];
    }

}
