/*
 * Shows a bottom-anchored confirm dialog with a title, a true button and a false button, each
 * running an optional caller callback before the dialog cancels itself. The title view and the
 * buttons are looked up in onCreate, so setTitle and the setter overloads that also change button
 * text work only after the dialog has been shown. The plain setters only store the callback and
 * can be called at any time.
 */
package com.zenraren.huoyunzhan.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.zenraren.huoyunzhan.R;

//选择删除对话框
public class DeleteDialog extends Dialog implements View.OnClickListener{

	private TextView title;
	private Button trueBtn;
	private Button falseBtn;
	private DeleteDialogListener trueBtnListener;
	private DeleteDialogListener falseBtnListener;
	
	public DeleteDialog(Context context) {
		super(context);
	};
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.delete_dialog);
		
		Window win = this.getWindow();
		win.setWindowAnimations(R.style.AnimBottom);//动画显示 setWindowAnimations这方法
		win.setBackgroundDrawableResource(R.color.vifrification);
        WindowManager.LayoutParams layoutParams = win.getAttributes();
        layoutParams.width = android.view.WindowManager.LayoutParams.FILL_PARENT;

        layoutParams.x = 0; 
        layoutParams.y = 2000;
        win.setAttributes(layoutParams);

		title = (TextView) findViewById(R.id.delete_title);
		trueBtn = (Button) findViewById(R.id.delete_true);
		falseBtn = (Button) findViewById(R.id.delete_false);
		
		trueBtn.setOnClickListener(this);
		falseBtn.setOnClickListener(this);
	}
	
	public void setTitle(String titleString) {
		title.setText(titleString);
	}
	
	public void setOnTrueBtnClickListener(DeleteDialogListener listener) {
		trueBtnListener = listener;
	}
	
	/**
	 * Replaces the button label and the callback together, and needs trueBtn, which exists only
	 * once onCreate has run.
	 */
	public void setOnTrueBtnClickListener(String TureText,DeleteDialogListener listener) {
		trueBtn.setText(TureText);
		trueBtnListener = listener;
	}
	
	public void setOnFalseBtnClickListener(DeleteDialogListener listener) {
		falseBtnListener = listener;
	}
	
	public void setOnFalseBtnClickListener(String falseText,DeleteDialogListener listener) {
		falseBtn.setText(falseText);
		falseBtnListener = listener;
	}

	@Override
	public void onClick(View v) {
		// The callback runs before cancel, so it sees the dialog still showing; with no callback a
		// tap just cancels.
		switch (v.getId()) {
		case R.id.delete_true:
			if (trueBtnListener != null) {
				trueBtnListener.onBtnClickListener();
			}
			this.cancel();
			break;
		case R.id.delete_false:
			if (falseBtnListener != null) {
				falseBtnListener.onBtnClickListener();
			}
			this.cancel();
			break;
		}
	}

	public interface DeleteDialogListener {
		void onBtnClickListener();
	}	
}
