/*
 * Shows a popup holding one line of text: the layout is inflated in onCreateContentView, its text
 * view is kept in tipTv, and the constructor fills that view with the given text.
 */
package com.zenraren.huoyunzhan.view;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.zenraren.huoyunzhan.R;

import razerdp.basepopup.BasePopupWindow;

/**
 * 额外服务说明的提示气泡
 */
public class ExtraServiceTipPop extends BasePopupWindow {
    private TextView tipTv;

    public ExtraServiceTipPop(Context context, String tip) {
        super(context);
        // tipTv is assigned only in onCreateContentView, so this line depends on that method
        // having run during super(context).
        tipTv.setText(tip);
    }

    @Override
    public View onCreateContentView() {
        View view = createPopupById(R.layout.rz_pop_extra_service_tip);
        tipTv = view.findViewById(R.id.id_tv_tip);
        setBackground(0);
        return view;
    }
}
