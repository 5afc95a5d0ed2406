/*
 * Feeds a ListView of SortModel contacts grouped under first-letter headers, each row showing
 * avatar, name, phone and three authentication badges. getView reuses rows through the ViewHolder
 * stored in the view tag, then asks getSectionForPosition and getPositionForSection whether the
 * row opens a letter group. updateListView swaps the whole list and triggers a redraw. The list
 * must be non-null because getCount reads its size directly. Avatars load through one FinalBitmap
 * instance created per adapter.
 */
package com.zenraren.huoyunzhan.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.zenraren.huoyunzhan.R;
import com.zenraren.huoyunzhan.sortlistview.SortModel;

import java.util.List;

import net.tsz.afinal.FinalBitmap;

public class CommonTruckdapter extends BaseAdapter implements SectionIndexer {
	private List<SortModel> list = null;
	private Context mContext;
	private FinalBitmap bitmap;

	public CommonTruckdapter(Context mContext, List<SortModel> list) {
		this.mContext = mContext;
		bitmap = FinalBitmap.create(mContext);
		this.list = list;
	}

	/**
	 * 当ListView数据发生变化时,调用此方法来更新ListView
	 * @param list
	 */
	public void updateListView(List<SortModel> list){
		this.list = list;
		notifyDataSetChanged();
	}

	public int getCount() {
		return this.list.size();
	}

	public Object getItem(int position) {
		return list.get(position);
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View view, ViewGroup arg2) {
		ViewHolder viewHolder = null;
		final SortModel mContent = list.get(position);
		if (view == null) {
			viewHolder = new ViewHolder();
			// Inflating with a null parent means the layout's root parameters are not applied. The
			// holder is built once per new row and kept in the tag, so recycled rows skip the
			// findViewById lookups.
			view = LayoutInflater.from(mContext).inflate(R.layout.common_truck_item, null);
			viewHolder.tvTitle = (TextView) view.findViewById(R.id.title);
			viewHolder.tvLetter = (TextView) view.findViewById(R.id.catalog);
			viewHolder.tvPhone = (TextView) view.findViewById(R.id.tel);
			viewHolder.companyImg = (ImageView) view.findViewById(R.id.company_image);
			viewHolder.identityImg = (ImageView) view.findViewById(R.id.identity_image);
			viewHolder.marginImage = (ImageView) view.findViewById(R.id.margin_image);
			viewHolder.headImg = (ImageView) view.findViewById(R.id.head);
			view.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) view.getTag();
		}


		//根据position获取分类的首字母的Char ascii值
		int section = getSectionForPosition(position);

		//如果当前位置等于该分类首字母的Char的位置 ，则认为是第一次出现
		if(position == getPositionForSection(section)){
			// With sort letters A, A, B at positions 0 to 2, positions 0 and 2 show their header
			// and position 1 hides it.
			viewHolder.tvLetter.setVisibility(View.VISIBLE);
			viewHolder.tvLetter.setText(mContent.getSortLetters());
		}else{
			viewHolder.tvLetter.setVisibility(View.GONE);
		}


		String userFaceUrl = mContent.getUserFace();
		// Clearing the drawable when there is no URL stops a recycled row from keeping the
		// previous contact's avatar.
		if (userFaceUrl != null) {
			bitmap.display(viewHolder.headImg, userFaceUrl);
		} else {
			viewHolder.headImg.setImageDrawable(null);
		}

		viewHolder.tvTitle.setText(mContent.getName());
		viewHolder.tvPhone.setText(mContent.getPhone());
		// Each flag is read from the authentication tag and unboxed to boolean, so the tag must
		// hold a Boolean for ENTERPRISE_FLAG, IDENTITY_AUTH and BAIL_AMOUNT_FLAG. Every branch
		// sets visibility explicitly so a recycled row does not keep stale badges.
		if((boolean) mContent.getUserAuthenticationTag().get("ENTERPRISE_FLAG")){
			viewHolder.companyImg.setVisibility(View.VISIBLE);
		}else{
			viewHolder.companyImg.setVisibility(View.GONE);
		}
		if((boolean)mContent.getUserAuthenticationTag().get("IDENTITY_AUTH")){
			viewHolder.identityImg.setVisibility(View.VISIBLE);
		}else{
			viewHolder.identityImg.setVisibility(View.GONE);
		}
		if((boolean)mContent.getUserAuthenticationTag().get("BAIL_AMOUNT_FLAG")){
			viewHolder.marginImage.setVisibility(View.VISIBLE);
		}else{
			viewHolder.marginImage.setVisibility(View.GONE);
		}

		return view;

	}



	/**
	 * Caches a row's child views; one instance lives in the tag of each inflated row.
	 */
	final static class ViewHolder {
		TextView tvLetter;
		TextView tvTitle;
		TextView tvPhone;
		ImageView companyImg;
		ImageView identityImg;
		ImageView marginImage;
		ImageView headImg;
	}


	/**
	 * 根据ListView的当前位置获取分类的首字母的Char ascii值
	 */
	@Override
	public int getSectionForPosition(int position) {
		// Returns the raw char code of the first sort letter without changing its case, e.g. "B"
		// gives 66. The sort letters must be non-empty for charAt(0).
		return list.get(position).getSortLetters().charAt(0);
	}

	/**
	 * 根据分类的首字母的Char ascii值获取其第一次出现该首字母的位置
	 */
	@Override
	public int getPositionForSection(int section) {
		// Scans from the start and returns the first index whose upper-cased first letter equals
		// section, or -1 when none matches. Each call is linear in the list size, and getView
		// makes one such call per row.
		for (int i = 0; i < getCount(); i++) {
			String sortStr = list.get(i).getSortLetters();
			char firstChar = sortStr.toUpperCase().charAt(0);
			if (firstChar == section) {
				return i;
			}
		}

		return -1;
	}

	/**
	 * 提取英文的首字母，非英文字母用#代替。
	 * 
	 * @param str
	 * @return
	 */
	private String getAlpha(String str) {
		// The trimmed input must have at least one character, since substring(0, 1) is taken
		// before the check; for example " abc" yields "A" and "中" yields "#".
		String  sortStr = str.trim().substring(0, 1).toUpperCase();
		// 正则表达式，判断首字母是否是英文字母
		if (sortStr.matches("[A-Z]")) {
			return sortStr;
		} else {
			return "#";
		}
	}


	@Override
	public Object[] getSections() {
		return null;
	}

}
