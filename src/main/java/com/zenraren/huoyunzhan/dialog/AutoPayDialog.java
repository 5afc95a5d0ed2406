/*
 * Shows a read-only summary of a goods order in a full-width dialog anchored to the bottom of the
 * screen, with a close icon that dismisses it. The model given to the constructor is read once in
 * onCreate through initView, so later changes to it are not shown. A null model leaves every field
 * as the layout defines it.
 */
package com.zenraren.huoyunzhan.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenraren.huoyunzhan.R;
import com.zenraren.huoyunzhan.model.HZGoodsDetailsModel;

public class AutoPayDialog extends Dialog implements View.OnClickListener{
	
	protected HZGoodsDetailsModel mGoodsDetailsModel;
	
	public AutoPayDialog(Context context, HZGoodsDetailsModel goodsDetailsModel) {
		super(context);
		mGoodsDetailsModel = goodsDetailsModel;
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_dialog_autopay_success);
		
		initView();

		// 自适应屏幕
		Window win = this.getWindow();
		win.setWindowAnimations(R.style.AnimBottom);// 动画显示 setWindowAnimations这方法
		win.setBackgroundDrawableResource(R.color.vifrification);
		// Width and gravity are applied after setContentView, and the window then spans the screen
		// width at the bottom edge.
		WindowManager.LayoutParams layoutParams = win.getAttributes();
		layoutParams.width = android.view.WindowManager.LayoutParams.MATCH_PARENT;
		layoutParams.gravity = Gravity.BOTTOM;

		win.setAttributes(layoutParams);
		// 自适应屏幕结束
		
	}

	private void initView() {
		((ImageView) findViewById(R.id.id_iv_close)).setOnClickListener(this);

		TextView loadPlaceTv = (TextView) findViewById(R.id.id_tv_loadPlace);
		TextView unloadPlaceTv = (TextView) findViewById(R.id.id_tv_unloadPlace);
		TextView goodsNameTv = (TextView) findViewById(R.id.id_tv_goodsName);
		TextView goodsNumTv = (TextView) findViewById(R.id.id_tv_goodsNum);
		TextView goodsPlaceTv = (TextView) findViewById(R.id.id_tv_goodsPlace);
		LinearLayout unitPriceLD = (LinearLayout)findViewById(R.id.id_lay_price);
		TextView totalFeeTv = (TextView) findViewById(R.id.id_tv_totalFee);
		
		// Without a model nothing is filled in. Dashes are stripped from the multilevel area
		// before the street address is appended, e.g. area "A-B-C" with address "No.1" gives
		// "ABCNo.1".
		if (mGoodsDetailsModel != null) {
			// 出发地和目的地显示多级地址加详细地址
			loadPlaceTv.setText(mGoodsDetailsModel.getSenderMultilevelArea().replace("-","")+ mGoodsDetailsModel.getSenderAddress());
			unloadPlaceTv.setText(mGoodsDetailsModel.getRecipientMultilevelArea().replace("-","") + mGoodsDetailsModel.getRecipientAddress());
			goodsNameTv.setText(mGoodsDetailsModel.getGoodsName());
			goodsNumTv.setText(mGoodsDetailsModel.getGoodsAmount() + " " + mGoodsDetailsModel.getGoodsUnitText());
			
			// The unit price row is shown only when a unit price exists, e.g. "12" with unit text
			// "吨" reads "12 元/吨"; otherwise the whole row is hidden.
			if (!TextUtils.isEmpty(mGoodsDetailsModel.getUnitShipPrice())) {
				unitPriceLD.setVisibility(View.VISIBLE);
				goodsPlaceTv.setText(mGoodsDetailsModel.getUnitShipPrice() + " 元/" + mGoodsDetailsModel.getGoodsUnitText());
			}else{
				unitPriceLD.setVisibility(View.GONE);
			}
			// With no total price the total view keeps its layout text and is not cleared.
			if (!TextUtils.isEmpty(mGoodsDetailsModel.getTotalShipPrice())) {
				totalFeeTv.setText("￥" + mGoodsDetailsModel.getTotalShipPrice());
			}
		}
		
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.id_iv_close://关闭小窗
			dismiss();
			break;
		default:
			break;
		}
		
	}

}
