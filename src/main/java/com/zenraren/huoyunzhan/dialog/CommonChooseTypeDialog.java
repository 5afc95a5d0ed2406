/*
 * Shows a full-width list of CommonChooseBean items that animates in, lets the user pick one, and
 * reports the picked item's value and key to a ChooseDialogCallBack before cancelling itself. The
 * constructors only store data. Views, window layout and listeners are set up in onCreate, which
 * the framework calls when the dialog is first shown. chooseKey is passed unchanged to
 * CommonChooseTypeAdapter along with the list, and the adapter decides how that key affects the
 * rows.
 */
package com.zenraren.huoyunzhan.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.zenraren.huoyunzhan.R;
import com.zenraren.huoyunzhan.adapter.CommonChooseTypeAdapter;
import com.zenraren.huoyunzhan.impl.ChooseDialogCallBack;
import com.zenraren.huoyunzhan.model.CommonChooseBean;

import java.util.List;

/**
 * commonDialog
 */

public class CommonChooseTypeDialog<T extends CommonChooseBean> extends Dialog {
    private ListView listView;
    private String chooseKey;
    private List<T> commonChooseList;
    private String mTitleStr;
    private ChooseDialogCallBack mChooseDialogCallBack;
    private ImageView closeImage;

    private Context mContext;

    public CommonChooseTypeDialog(@NonNull Context context, String chooseKey,
                                  List<T> commonChooseList,
                                  ChooseDialogCallBack mChooseDialogCallBack) {
        super(context);
        mContext = context;
        this.chooseKey = chooseKey;
        this.commonChooseList = commonChooseList;
        this.mChooseDialogCallBack = mChooseDialogCallBack;
    }

    /**
     * Same as the other constructor but also keeps a title; when the title is null or empty,
     * onCreate leaves the layout's default title text.
     */
    public CommonChooseTypeDialog(@NonNull Context context, String chooseKey,
                                  List<T> commonChooseList,
                                  ChooseDialogCallBack mChooseDialogCallBack,String titleStr) {
        super(context);
        mContext = context;
        this.chooseKey = chooseKey;
        this.commonChooseList = commonChooseList;
        this.mChooseDialogCallBack = mChooseDialogCallBack;
        this.mTitleStr = titleStr;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_choose);
        Window window = getWindow();
        window.setWindowAnimations(R.style.AnimBottom);
        window.setBackgroundDrawableResource(R.color.vifrification);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.x = 0;
        params.y = 2000;
        window.setAttributes(params);
        TextView titleTv = findViewById(R.id.choose_title);
        if(!TextUtils.isEmpty(mTitleStr)){
            titleTv.setText(mTitleStr);
        }
        closeImage = findViewById(R.id.close_image);
        closeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The close icon cancels without calling the callback, so closing reports no
                // selection.
                CommonChooseTypeDialog.this.cancel();
            }
        });
        listView = findViewById(R.id.choose_list_view);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The clicked position indexes commonChooseList directly; this lines up because
                // the adapter below is built from the same list in the same order.
                CommonChooseBean commonChooseBean = commonChooseList.get(i);
                // The value is passed first and the key second. cancel is used rather than
                // dismiss, so any cancel listener set on the dialog also fires after a pick.
                mChooseDialogCallBack.chooseData(commonChooseBean.getValue(),commonChooseBean.getKey());
                CommonChooseTypeDialog.this.cancel();
            }
        });
        CommonChooseTypeAdapter adapter = new CommonChooseTypeAdapter(mContext, commonChooseList, chooseKey);
        listView.setAdapter(adapter);
    }
}
