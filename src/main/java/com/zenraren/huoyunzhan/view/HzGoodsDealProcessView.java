/*
 * Builds a compound row for one processing step: an icon, a title and a content line, all from one
 * inflated layout. Each constructor stores the context and calls init, which inflates the layout
 * and caches the three child views. The setters then write straight into those cached views, so
 * init must run before any setter, and every constructor makes sure it does.
 */
package com.zenraren.huoyunzhan.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenraren.huoyunzhan.R;

/**
 * @desc 货物处理view
 */

public class HzGoodsDealProcessView extends LinearLayout {
    private Context mContext;
    protected ImageView processIconIv;
    protected TextView processTitleIv;
    protected TextView processContentTv;

    public HzGoodsDealProcessView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        init();
    }

    public HzGoodsDealProcessView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        init();
    }

    public HzGoodsDealProcessView(Context context) {
        super(context);
        this.mContext = context;
        init();
    }

    public void setIconRes(int iconRes){
        this.processIconIv.setImageResource(iconRes);
    }

    public void setTitle(String title){
        // A null or empty title is ignored and the previous text stays, so this setter and
        // setContent cannot clear a field.
        if(!TextUtils.isEmpty(title))
            this.processTitleIv.setText(title);
    }

    public void setContent(String content){
        if(!TextUtils.isEmpty(content))
            this.processContentTv.setText(content);
    }

    private void init(){
        // Inflating with a null parent drops the layout root's own size attributes, so
        // match_parent width and wrap_content height are set explicitly once the view is added.
        View view = View.inflate(mContext, R.layout.view_hz_goods_process, null);
        processIconIv = (ImageView)view.findViewById(R.id.id_iv_process_icon);
        processTitleIv = (TextView)view.findViewById(R.id.id_tv_process_title);
        processContentTv = (TextView)view.findViewById(R.id.id_tv_process_content);
        addView(view);
        view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

}
