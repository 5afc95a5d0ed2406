/*
 * Title tab view: it inflates a layout holding a text and an underline view and adds it to this
 * RelativeLayout. The setters then change the cached children, so init must run first, which every
 * constructor does.
 */
package com.zenraren.huoyunzhan.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenraren.huoyunzhan.R;

public class ManagerTitleView extends RelativeLayout {
    private Context mContext;
    private View mView;
    private TextView mTitleText;
    private View mLine;

    public ManagerTitleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        init();
    }

    public ManagerTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        init();
    }

    public ManagerTitleView(Context context) {
        super(context);
        this.mContext = context;
        init();
    }

    private void init(){
        mView = View.inflate(mContext, R.layout.manager_title_view, null);
        mTitleText = (TextView)mView.findViewById(R.id.task_order_text);
        mLine = mView.findViewById(R.id.line_view);
        addView(mView);
    }

    public void setTitleText(String title){
        mTitleText.setText(title);
    }

    /**
     * isLoad true shows the underline. False makes it INVISIBLE rather than GONE, so the line
     * keeps its space and the title does not shift when the state changes.
     */
    public void setTextColor(int textColor, boolean isLoad){
        mTitleText.setTextColor(textColor);
        if(isLoad){
            mLine.setVisibility(VISIBLE);
        }else{
            mLine.setVisibility(View.INVISIBLE);
        }
    }

}
