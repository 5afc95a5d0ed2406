/*
 * Inflates a settings row layout into a RelativeLayout and keeps its left icon, name text and
 * right image for callers. Only the XML constructor exists, so the view is created from layout
 * files.
 */
package com.zenraren.huoyunzhan.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenraren.huoyunzhan.R;

/**
 * 设置项: 左图标、名称、右箭头
 */
public class MyItemView extends RelativeLayout {
    private Context mContext;
    private ImageView mIcon;
    private TextView mItemName;
    private ImageView mRightIcon;

    public MyItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        init();
    }

    private void init() {
        View view = View.inflate(mContext, R.layout.my_item_view, null);
        mIcon = (ImageView) view.findViewById(R.id.item_image);
        mItemName = (TextView) view.findViewById(R.id.item_name);
        mRightIcon = (ImageView) view.findViewById(R.id.right_image);
        // The row inflated with a null parent is added here with explicit params: full width,
        // content height.
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setItemName(String name) {
        mItemName.setText(name);
    }

    public void setItemIcon(int icon) {
        mIcon.setImageResource(icon);
    }

    /**
     * These getters return the views themselves, so callers can change or hide them directly.
     */
    public ImageView getItemIconImage() {
        return mIcon;
    }

    public ImageView getRightIcon() {
        return mRightIcon;
    }
}
