/*
 * Lists clients with a letter header above the first client of each letter, through
 * SectionIndexer. A section is the character code of a client's sort letter. getView shows the
 * header when the row's position equals the first position holding that letter. Rows are read from
 * the list field, which updateListView replaces before refreshing, and getCount, getItem and both
 * section lookups use it.
 */
package com.zenraren.huoyunzhan.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.zenraren.huoyunzhan.R;
import com.zenraren.huoyunzhan.model.ClientModel;

import java.util.List;

import net.tsz.afinal.FinalBitmap;

/**
 * 客户管理界面adapter
 */
public class ClientManageAdapter extends ArrayAdapter<ClientModel> implements SectionIndexer{
	// 上下文对象
	private Context mContext;
	// 列表数据
	private List<ClientModel> list = null;
	private int mResource;
	private FinalBitmap bitmap;

	public ClientManageAdapter(Context context, int resource, List<ClientModel> list) {
		super(context, resource, list);
		this.mContext = context;
		this.list = list;
		// The given layout id is what each new row inflates, instead of a fixed layout.
		this.mResource = resource;
		bitmap = FinalBitmap.create(mContext);// 初始化fianlBitmap模块
	}

	/**
	 * 当ListView数据发生变化时，调用此方法来更新ListView
	 * 
	 * @param list
	 */
	public void updateListView(List<ClientModel> list) {
		// Headers sit at each letter's first occurrence, so clients of one letter share one header
		// only when the list is sorted by sort letter.
		this.list = list;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return this.list.size();
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public ClientModel getItem(int position) {
		return list.get(position);
	}

	@Override
	public View getView(int position, View view, ViewGroup arg2) {
		final ClientModel mContent = getItem(position);
		ViewHolder viewHolder;
		if (view == null) {
			// 缓存view
			view = View.inflate(mContext, mResource, null);
			viewHolder = new ViewHolder();
			viewHolder.headImage = (ImageView) view
					.findViewById(R.id.client_manage_item_head_image);
			viewHolder.signImage = (ImageView) view
					.findViewById(R.id.client_manage_item_sign);
			viewHolder.tvName = (TextView) view
					.findViewById(R.id.client_manage_item_name);
			viewHolder.tvCompanyName = (TextView) view
					.findViewById(R.id.client_manage_item_company_name);
			viewHolder.tvLetter = (TextView) view
					.findViewById(R.id.client_manage_catalog);
			// 将ViewHolder对象设置为tag
			view.setTag(viewHolder);

		} else {
			// 缓存
			viewHolder = (ViewHolder) view.getTag();
		}
		// 根据position获取分类的首字母的Char ascii值
		int section = getSectionForPosition(position);

		// 如果当前位置等于该分类首字母的Char的位置 ，则认为是第一次出现
		if (position == getPositionForSection(section)) {
			// e.g. sort letters A, A, B: positions 0 and 2 show headers A and B, and position 1
			// finds A first at 0, so its header is hidden.
			viewHolder.tvLetter.setVisibility(View.VISIBLE);
			viewHolder.tvLetter.setText(mContent
					.getSortLetters());
		} else {
			viewHolder.tvLetter.setVisibility(View.GONE);
		}

		// 显示数据至控件上
		if (mContent.getUserFace() != null)
			bitmap.display(viewHolder.headImage, mContent.getUserFace());
		else
			viewHolder.headImage.setImageDrawable(null);

		// 判断是否为标签
		if (mContent.getClientType() == 2) {
			// Clients of type 2 show no sign icon; every other type shows it.
			viewHolder.signImage.setVisibility(View.GONE);
		} else {
			viewHolder.signImage.setVisibility(View.VISIBLE);
		}
		viewHolder.tvName.setText(mContent.getContactsName());
		viewHolder.tvCompanyName.setText(mContent.getCorporation());
		return view;
	}

	/**
	 * Static, so it holds no reference to the adapter.
	 */
	static final class ViewHolder {
		TextView tvLetter;
		ImageView headImage;
		ImageView signImage;
		TextView tvName;
		TextView tvCompanyName;
	}

	@Override
	public Object[] getSections() {
		return new Object[0];
	}

	/**
	 * 根据分类的首字母的Char ascii值获取其第一次出现该首字母的位置
	 */
	@Override
	public int getPositionForSection(int sectionIndex) {
		// Scans from the top and returns the first row whose upper-cased first sort character
		// equals the section code, or -1 if no row matches.
		for (int i = 0; i < getCount(); i++) {
			String sortStr = list.get(i)
					.getSortLetters();
			char firstChar = sortStr.toUpperCase().charAt(0);
			if (firstChar == sectionIndex) {
				return i;
			}
		}

		return -1;
	}

	/**
	 * 根据ListView的当前位置获取分类的首字母的Char ascii值
	 */
	@Override
	public int getSectionForPosition(int position) {
		// Returns the raw character code of the first sort character, e.g. a sort letter of B
		// gives 66.
		return list.get(position)
				.getSortLetters().charAt(0);
	}

	/**
	 * 提取英文的首字母，非英文字母用#代替。
	 * 
	 * @param str
	 * @return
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
}
