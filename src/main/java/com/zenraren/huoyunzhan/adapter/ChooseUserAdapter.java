/*
 * Lists companies by enterprise name and shows a check mark on the rows whose name equals the name
 * given at construction. getView compares that fixed name with each row's name on every bind.
 */
package com.zenraren.huoyunzhan.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenraren.huoyunzhan.R;
import com.zenraren.huoyunzhan.model.CompanyModel;

import java.util.List;

public class ChooseUserAdapter extends BaseAdapter {

	private List<CompanyModel> mList;
	private Context mContext;
	private String selectName;
	public ChooseUserAdapter(Context c,List<CompanyModel> list,String select) {
		this.mList = list;
		this.mContext=c;
		this.selectName=select;
	}

	@Override
	public int getCount() {
		return mList.size();
	}

	@Override
	public CompanyModel getItem(int position) {
		return mList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			convertView = View.inflate(mContext, R.layout.choose_user_item, null);
			holder = new ViewHolder();
			holder.mUserName=(TextView)convertView.findViewById(R.id.user_name);
			holder.mSelectImg=(ImageView)convertView.findViewById(R.id.select_image);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
        String name=mList.get(position).getEnterpriceName();
		holder.mUserName.setText(name);
		// Matching is exact string equality, so every row with that same name is checked, while
		// any difference in case or spacing leaves the row unchecked.
		if (selectName.equals(name)) {
			holder.mSelectImg.setVisibility(View.VISIBLE);
		}else {
			// Hidden explicitly so a recycled row does not keep the mark from an earlier item.
			holder.mSelectImg.setVisibility(View.GONE);
		}
		return convertView;
	}
	class ViewHolder {
		TextView mUserName;
		ImageView mSelectImg;
	}
}
