/*
 * Shows a titled list of goods types, with the caller's current type flagged, and returns the
 * tapped entry. onCreate wires the close icon and row taps, sets each entry's choose flag by
 * comparing keys with goods_Type, and then attaches the adapter. A tap passes the entry's value
 * first and its key second to chooseData, then cancels.
 */
package com.zenraren.huoyunzhan.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.zenraren.huoyunzhan.R;
import com.zenraren.huoyunzhan.adapter.HzGoodsTypeAdapter;
import com.zenraren.huoyunzhan.impl.ChooseDialogCallBack;
import com.zenraren.huoyunzhan.model.KVModel;

import java.util.List;

public class HzGoodsTypeDialog extends Dialog {
	private ImageView closeImage;
	private ListView jieSuanTypeListView;
	private TextView mTitle;
	private Context mContext;
	private String goods_Type;
	private String title;
	private List<KVModel> mGoodsTypeModelList;
	private ChooseDialogCallBack mChooseDialogCallBack;

	public HzGoodsTypeDialog(Context context, int theme, String goods_Type, String title, List<KVModel> goodsTypeModelList,
			ChooseDialogCallBack callBack) {

		super(context, theme);
		mContext = context;
		this.goods_Type = goods_Type;
		this.title=title;
		mGoodsTypeModelList = goodsTypeModelList;
		mChooseDialogCallBack = callBack;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.dialog_choose);

		closeImage = (ImageView) findViewById(R.id.close_image);
		mTitle = (TextView) findViewById(R.id.choose_title);
		mTitle.setText(title);
		closeImage.setOnClickListener(new android.view.View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				cancel();
			}
		});

		jieSuanTypeListView = (ListView) findViewById(R.id.choose_list_view);
		jieSuanTypeListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {

				// arg2 indexes mGoodsTypeModelList because the adapter is built over the same
				// list.
				KVModel model = mGoodsTypeModelList.get(arg2);
				mChooseDialogCallBack.chooseData(model.getValue(), model.getKey());
				cancel();
			}
		});
		
		for (int j = 0; j < mGoodsTypeModelList.size(); j++) {
			KVModel model = mGoodsTypeModelList.get(j);
			// Every entry is set on each run, to true when the keys match and false otherwise.
			// This clears marks left from an earlier showing. A null goods_Type leaves every entry
			// false.
			if (!model.getKey().equals(goods_Type)) {
				model.setIsChoose(false);
			} else {
				model.setIsChoose(true);
			}
		}
		
		// The adapter is built after the flags are set, so the first draw already shows them.
		HzGoodsTypeAdapter mAdapter = new HzGoodsTypeAdapter(mContext, mGoodsTypeModelList);
		jieSuanTypeListView.setAdapter(mAdapter);

	}
}
