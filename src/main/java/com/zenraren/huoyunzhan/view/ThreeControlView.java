/*
 * Row view built from three_control_view, with a title, a content text, a yuan text and a right
 * icon. init runs in the constructor because every setter relies on the views it finds. The
 * content text and the icon are made VISIBLE only when they are set, so their starting visibility
 * comes from the layout. getmYuan and getRightIcon return the raw views so callers can style them.
 */
package com.zenraren.huoyunzhan.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenraren.huoyunzhan.R;

public class ThreeControlView extends RelativeLayout {

    private Context mContext;
    private View mView;
    private TextView mTitle;
    private TextView mLeftContent;
    private TextView mYuan;
    private ImageView rightIcon;

    public ThreeControlView(Context context,  AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        init();
    }

    private void init() {
        mView = View.inflate(mContext, R.layout.three_control_view,null);
        mTitle = mView.findViewById(R.id.three_item_title);
        mLeftContent = mView.findViewById(R.id.three_item_content);
        mYuan = mView.findViewById(R.id.three_item_yuan);
        rightIcon = mView.findViewById(R.id.three_item_right_icon);
        addView(mView);
    }

    public void setItemName(String name){
        mTitle.setText(name);
    }

    public void setLeftContent(String content){
        mLeftContent.setText(content);
        mLeftContent.setVisibility(VISIBLE);
    }
    /**
     * This returns whatever text the view currently holds, including what the layout set if
     * setLeftContent was never called.
     */
    public String getLeftContent(){
        return mLeftContent.getText().toString();
    }


    public void setRightIcon(int iconRes){
        rightIcon.setVisibility(VISIBLE);
        rightIcon.setImageResource(iconRes);
    }

    public TextView getmYuan() {
        return mYuan;
    }

    public ImageView getRightIcon() {
        return rightIcon;
    }
}
