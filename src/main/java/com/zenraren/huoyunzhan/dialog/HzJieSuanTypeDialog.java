/*
 * Offers settlement methods in a dialog that slides up from the bottom and spans the full width.
 * The caller's current method is flagged, and the tapped entry is returned. onCreate sets up the
 * window, wires the close icon and row taps, flags the matching entry, and then attaches the
 * adapter. A tap passes value first and key second to chooseData, then cancels.
 */
package com.zenraren.huoyunzhan.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;

import com.zenraren.huoyunzhan.R;
import com.zenraren.huoyunzhan.adapter.HzJieSuanTypeAdapter;
import com.zenraren.huoyunzhan.impl.ChooseDialogCallBack;
import com.zenraren.huoyunzhan.model.JieSuanTypeModel;

import java.util.List;

/**
 * 结算方式
 *
 */
public class HzJieSuanTypeDialog extends Dialog {
	private ImageView closeImage;
	private ListView jieSuanTypeListView;
	private Context mContext;
	private String jieSuanType;
	private List<JieSuanTypeModel> jieSuanTypeModelList;
	private ChooseDialogCallBack mChooseDialogCallBack;

	public HzJieSuanTypeDialog(Context context, String jieSuanType1, List<JieSuanTypeModel> jieSuanTypeModelList,
			ChooseDialogCallBack callBack) {

		// Uses the platform default dialog theme, unlike the other dialogs here, which take a
		// theme argument.
		super(context);
		mContext = context;
		jieSuanType = jieSuanType1;
		this.jieSuanTypeModelList = jieSuanTypeModelList;
		mChooseDialogCallBack = callBack;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.dialog_choose);

		Window window = getWindow();
		window.setWindowAnimations(R.style.AnimBottom);
		window.setBackgroundDrawableResource(R.color.vifrification);

		// The window is stretched to full width with x set to 0 and a large y offset.
		WindowManager.LayoutParams lp = window.getAttributes();
		lp.width = WindowManager.LayoutParams.FILL_PARENT;
		lp.x = 0;
		lp.y = 4000;
		window.setAttributes(lp);

		closeImage = (ImageView) findViewById(R.id.close_image);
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

				// arg2 indexes jieSuanTypeModelList because the adapter wraps the same list.
				JieSuanTypeModel model = jieSuanTypeModelList.get(arg2);
				mChooseDialogCallBack.chooseData(model.getValue(), model.getKey());
				cancel();
			}
		});
		for (int j = 0; j < jieSuanTypeModelList.size(); j++) {
			JieSuanTypeModel model = jieSuanTypeModelList.get(j);
			// Only the first entry whose key matches is flagged. Flags already set on other
			// entries stay as they were, and no entry is flagged if nothing matches.
			if (model.getKey().equals(jieSuanType)) {
				model.setIsChoose(true);
				break;
			}
		}

		// The adapter is built after the flag is set, so the flagged entry appears on the first
		// draw.
		HzJieSuanTypeAdapter mAdapter = new HzJieSuanTypeAdapter(mContext, jieSuanTypeModelList);
		jieSuanTypeListView.setAdapter(mAdapter);

	}
}
