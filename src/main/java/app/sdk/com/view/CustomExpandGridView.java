/*
 * A GridView that measures itself tall enough to show all of its rows instead of scrolling
 * internally.
 */
package app.sdk.com.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.GridView;

public class CustomExpandGridView extends GridView {
    public CustomExpandGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomExpandGridView(Context context) {
        super(context);
    }

    /**
     * Integer.MAX_VALUE >> 2 is the largest size that fits in a MeasureSpec's 30-bit size field,
     * so AT_MOST lets the grid take its full content height.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 设置不滚动
        super.onMeasure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, View.MeasureSpec.AT_MOST));
    }
}
