/*
 * Compound view that inflates table_view and exposes setters for its title and value texts. The
 * only constructor takes XML attributes and runs init, so both setters work as soon as the view is
 * built.
 */
package com.zenraren.huoyunzhan.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenraren.huoyunzhan.R;

public class TableView extends RelativeLayout {
    private TextView titleTxt;
    private TextView valueTxt;
    private Context mContext;

    public TableView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init();

    }

    /**
     * The layout is inflated with a null parent, so its root layout params are ignored and addView
     * applies RelativeLayout's defaults.
     */
    private void init() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.table_view,null);
        titleTxt = view.findViewById(R.id.title_text);
        valueTxt = view.findViewById(R.id.value_text);
        addView(view);
    }
    public void setTitle(String title) {
        titleTxt.setText(title);
    }
    public void setValue(String value) {
        valueTxt.setText(value);
    }

}
