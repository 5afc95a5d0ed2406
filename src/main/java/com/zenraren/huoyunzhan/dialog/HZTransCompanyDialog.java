/*
 * Shows a titled list of transport companies in a dialog and hands the tapped one back to the
 * caller. The constructor only stores its arguments. onCreate inflates the layout, wires the close
 * icon and row taps, flags the entry whose id equals companyId, and then attaches the adapter. A
 * tap passes the company name first and its id second to ChooseDialogCallBack.chooseData, then
 * cancels the dialog. The list is the caller's own, so the choose flag lands on the caller's model
 * objects.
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
import com.zenraren.huoyunzhan.adapter.HZTransCompanyAdapter;
import com.zenraren.huoyunzhan.impl.ChooseDialogCallBack;
import com.zenraren.huoyunzhan.model.HZTransCompanyModel;

import java.util.List;

/**
 * 公司dialog
 *
 */
public class HZTransCompanyDialog extends Dialog {
	private ImageView closeImage;
	private ListView mListView;
	private TextView mTitle;
	private Context mContext;
	private String companyId;
	private String title;
	private List<HZTransCompanyModel> mList;
	private ChooseDialogCallBack mChooseDialogCallBack;

	public HZTransCompanyDialog(Context context, int theme, String companyId,
			String title, List<HZTransCompanyModel> list,
			ChooseDialogCallBack mChooseDialogCallBack) {

		super(context, theme);
		mContext = context;
		this.companyId = companyId;
		this.title = title;
		mList = list;
		this.mChooseDialogCallBack = mChooseDialogCallBack;
		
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

		mListView = (ListView) findViewById(R.id.choose_list_view);
		mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,
					long arg3) {

				// arg2 is the tapped row position, and it indexes mList directly because the
				// adapter is built over this same list.
				HZTransCompanyModel model = mList.get(arg2);
				mChooseDialogCallBack.chooseData(model.getTransCompanyName(),
						model.getId());
				cancel();
			}
		});

		// mark the currently selected company
		for (int j = 0; j < mList.size(); j++) {
			HZTransCompanyModel model = mList.get(j);
			// Only the first entry whose id matches is flagged. Flags already set on other entries
			// are left untouched, and if no id matches, nothing is flagged.
			if (model.getId().equals(companyId)) {
				model.setChoose(true);
				break;
			}
		}

		// The adapter is created after the marking loop, so the flag is already on the model when
		// the rows are first drawn.
		HZTransCompanyAdapter mAdapter = new HZTransCompanyAdapter(mContext,
				mList);
		mListView.setAdapter(mAdapter);

	}
}
