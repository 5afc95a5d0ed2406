/*
 * Draws a ring track, an arc from the top covering progress/max of the circle, and the percentage
 * as centred text. The same value is used for both centre coordinates, so the ring fits a square
 * of the shorter side placed at the top-left corner.
 */
package com.zenraren.huoyunzhan.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * 圆环进度条: 中间显示百分比
 */
public class RoundProgressBar extends View {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mOval = new RectF();
    private float max = 100;
    private float progress;
    private final float roundWidth;

    public RoundProgressBar(Context context) {
        this(context, null);
    }

    public RoundProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Converts 4dp to pixels once, for the current screen density.
        roundWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, getResources().getDisplayMetrics());
    }

    public synchronized void setMax(float max) {
        this.max = max;
    }

    public synchronized void setProgress(float progress) {
        // Progress above max is capped at max, while lower values are kept as given.
        // postInvalidate lets this be called from any thread.
        this.progress = Math.min(progress, max);
        postInvalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float centre = Math.min(getWidth(), getHeight()) / 2f;
        // Half the stroke width is subtracted so the ring's outer edge touches the square's edge.
        float radius = centre - roundWidth / 2;
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(roundWidth);
        mPaint.setColor(0xFFDDDDDD);
        canvas.drawCircle(centre, centre, radius, mPaint);

        mPaint.setColor(0xFFE8453C);
        mOval.set(centre - radius, centre - radius, centre + radius, centre + radius);
        // Example: progress 25 of max 100 gives a 90-degree sweep. A max of 0 draws no arc.
        float sweep = max == 0 ? 0 : 360 * progress / max;
        canvas.drawArc(mOval, -90, sweep, false, mPaint);

        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setStrokeWidth(0);
        mPaint.setColor(0xFF333333);
        mPaint.setTextSize(radius / 2);
        mPaint.setTextAlign(Paint.Align.CENTER);
        // The value is truncated, not rounded, so 33.9 percent shows as 33%.
        int percent = max == 0 ? 0 : (int) (progress / max * 100);
        canvas.drawText(percent + "%", centre, centre + radius / 6, mPaint);
    }
}
