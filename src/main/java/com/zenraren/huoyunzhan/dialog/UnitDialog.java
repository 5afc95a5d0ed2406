/*
 * Shows a bottom list dialog of JieSuanTypeModel entries, marks the entry whose name equals the
 * given assignUnit, and reports the tapped entry's name through UnitCallBack. Every constructor
 * calls init, which does all the view setup, so the content view and title view exist as soon as
 * the dialog is constructed.
 */
package com.zenraren.huoyunzhan.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.zenraren.huoyunzhan.R;
import com.zenraren.huoyunzhan.adapter.JieSuanTypeAdapter;
import com.zenraren.huoyunzhan.impl.UnitCallBack;
import com.zenraren.huoyunzhan.model.JieSuanTypeModel;

import java.util.ArrayList;
import java.util.List;

public class UnitDialog extends Dialog {

    private Context mContext;
    private ListView mUnitListView;
    private ImageView closeImage;
    private TextView mTitle;

    private UnitCallBack mUnitCallBack;
    private List<JieSuanTypeModel> mList = new ArrayList<JieSuanTypeModel>();
    /**
     * Compared with each entry's name in init. A null value matches no entry, because equals
     * returns false for null.
     */
    private String assignUnit;

    public UnitDialog(Context context) {
        super(context);
        mContext = context;
        init();
    }

    protected UnitDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        mContext = context;
        init();
    }

    /**
     * The list is stored by reference, so init sets the chosen flag directly on an entry of the
     * caller's list.
     */
    public UnitDialog(Context context, int theme, UnitCallBack unitCallBack, List<JieSuanTypeModel> list, String assignUnit) {
        super(context, theme);
        mContext = context;
        mUnitCallBack = unitCallBack;
        mList = list;
        this.assignUnit = assignUnit;
        init();
    }

    private void init() {
        setContentView(R.layout.dialog_choose);
        Window window = this.getWindow();
        window.setWindowAnimations(R.style.AnimBottom);
        window.setBackgroundDrawableResource(R.color.vifrification);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.x = 0;
        layoutParams.y = 4000;
        window.setAttributes(layoutParams);
        mTitle = (TextView) findViewById(R.id.choose_title);
        closeImage = (ImageView) findViewById(R.id.close_image);
        closeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UnitDialog.this.cancel();
            }
        });
        mUnitListView = (ListView) findViewById(R.id.choose_list_view);

        // 为了给当前的 assignunit 设置选择状态
        for (int i = 0; i < mList.size(); i++) {
            final JieSuanTypeModel jieSuanTypeModel = mList.get(i);
            if (jieSuanTypeModel.getName().equals(assignUnit)) {
                jieSuanTypeModel.setIsChoose(true);
                break;
            }
        }

        JieSuanTypeAdapter mUnitAdapter = new JieSuanTypeAdapter(mContext, mList);
        mUnitListView.setAdapter(mUnitAdapter);
        mUnitListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Tapping an entry passes its name and then dismisses rather than cancels. A
                // cancel listener therefore fires only for the close icon or for a touch outside
                // the dialog, which is enabled below.
                mUnitCallBack.unit(mList.get(position).getName());
                UnitDialog.this.dismiss();
            }
        });
        this.setCanceledOnTouchOutside(true);
    }

    /**
     * This works right after construction because init has already bound mTitle.
     */
    public void setTitle(String title) {
        mTitle.setText(title);
    }

}
