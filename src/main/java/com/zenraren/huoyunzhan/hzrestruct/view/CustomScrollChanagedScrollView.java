/*
 * ScrollView that reports every scroll change to two optional listeners. An ITranslucentListener
 * receives a fade value derived from the vertical offset, and an IDealScrollChangedListener
 * receives the raw positions. Each listener is called only when it has been set.
 */
package com.zenraren.huoyunzhan.hzrestruct.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

import com.zenraren.huoyunzhan.hzrestruct.interfaces.IDealScrollChangedListener;
import com.zenraren.huoyunzhan.hzrestruct.interfaces.ITranslucentListener;

/**
 * desc   : 重写ScrollView实现标题栏的渐变 监听滚动变化;
 */
public class CustomScrollChanagedScrollView extends ScrollView {
    protected ITranslucentListener mTranslucentListener;
    protected IDealScrollChangedListener iDealScrollChangedListener;

    public CustomScrollChanagedScrollView(Context context) {
        super(context);
    }

    public CustomScrollChanagedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        float y = getScrollY();
        if(mTranslucentListener != null){
            // Alpha falls linearly from 1 at the top to 0 at getAffectHeightPx and is not clamped:
            // with a height of 300, a scroll of 150 gives 0.5 and a scroll of 600 gives -1.
            float alpha = 1 - y/mTranslucentListener.getAffectHeightPx();
            mTranslucentListener.onTrnaslucent(alpha);
        }
        if(iDealScrollChangedListener != null){
            iDealScrollChangedListener.onScrollChanged(l,t,oldl,oldt);
        }
    }

    public void setmTranslucentListener(ITranslucentListener translucentListener) {
        mTranslucentListener = translucentListener;
    }

    public void setiDealScrollChangedListener(IDealScrollChangedListener iDealScrollChangedListener) {
        this.iDealScrollChangedListener = iDealScrollChangedListener;
    }
}
