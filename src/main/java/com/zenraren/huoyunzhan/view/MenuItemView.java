/*
 * Menu entry made of an icon, a name and a dot badge, inflated into this RelativeLayout by init
 * and changed through the setters. Only the two-argument constructor exists, so the view is always
 * created with an attribute set.
 */
package com.zenraren.huoyunzhan.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenraren.huoyunzhan.R;

public class MenuItemView extends RelativeLayout {
    private Context mContext;
    private View mView;
    private ImageView mIcon;
    private TextView mItemName;
    private ImageView mDotImg;

    public MenuItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        init();
    }

    private void init(){
        mView = View.inflate(mContext, R.layout.menu_item_view, null);
        mIcon = (ImageView)mView.findViewById(R.id.item_image);
        mItemName = (TextView)mView.findViewById(R.id.item_name);
        mDotImg = (ImageView)mView.findViewById(R.id.dot_image);
        addView(mView);
    }

    public void setItemName(String name){
        mItemName.setText(name);
    }

    public void setItemIcon(int icon){
        mIcon.setImageResource(icon);
    }

    /**
     * Hiding uses GONE, so the dot takes no space while it is off.
     */
    public void setDotvisibility(boolean isVisibility){
        if(isVisibility)
            mDotImg.setVisibility(VISIBLE);
        else
            mDotImg.setVisibility(GONE);
    }
}
