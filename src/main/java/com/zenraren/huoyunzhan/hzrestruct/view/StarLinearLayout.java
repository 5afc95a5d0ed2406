/*
 * Row of five star checkboxes used as a rating input. Clicking a star checks it and every star
 * before it, unchecks the rest, and reports the score along with the type given to
 * setOnCheckListener. onLayout repositions the stars after the default layout so that they spread
 * evenly across the width.
 */
package com.zenraren.huoyunzhan.hzrestruct.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import com.zenraren.huoyunzhan.R;

/**
 * description ：星星的view  依据 顺序展示星星排列
 */

public class StarLinearLayout extends LinearLayout {
    private OnCheckListener onCheckListener;
    private int type;

    public StarLinearLayout(Context context) {
        this(context, null);
    }

    public StarLinearLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StarLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        init(context);
    }

    private void init(Context context){
        for(int i = 0; i < 5; i++){
            final CheckBox checkBox = (CheckBox) LayoutInflater.from(context).inflate(R.layout.view_star, null, false);
            final int index = i;
            // Example: clicking the third star (index 2) checks children 0 to 2, unchecks 3 and 4,
            // and reports a score of 3.
            checkBox.setOnClickListener(view -> {
                for(int j = 0; j < getChildCount(); j++){
                    CheckBox checkBoxJ = (CheckBox) getChildAt(j);
                    checkBoxJ.setChecked(j <= index);
                }
                if(onCheckListener != null){
                    onCheckListener.onItemCheckListener(index + 1 , type);
                }
            });
            addView(checkBox);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        layoutItem();
    }

    /**
     * Treats each star as a square whose side is the first child's measured height, and splits the
     * leftover width into the gaps between stars. Example: width 500 and height 60 give a total of
     * 300 and gaps of (500 - 300) / 4 = 50.
     */
    private void layoutItem(){
        int w = getMeasuredWidth();
        int h = getChildAt(0).getMeasuredHeight();
        int totalW = h * getChildCount();
        int offset = (w - totalW) / (getChildCount() - 1);
        int l = 0 ;
        for(int i = 0; i < getChildCount(); i++){
            View view = getChildAt(i);
            // Each slot is the star's measured width plus its own left padding plus this layout's
            // right padding, and every star runs from the top down to height h.
            int dl = view.getMeasuredWidth() + view.getPaddingLeft() + getPaddingRight();
            view.layout(l, 0, l + dl, h);
            l = l + dl + offset;
        }
    }

    public void setOnCheckListener(OnCheckListener onCheckListener , int type) {
        // The type is stored only to be echoed back in each callback, so one listener can tell
        // several star rows apart.
        this.onCheckListener = onCheckListener;
        this.type = type;
    }

    public interface OnCheckListener{
        /**
         * 某颗星被点击
         * @param checkNum score
         * @param type  第几类评分
         */
        void onItemCheckListener(int checkNum , int type);
    }
}
