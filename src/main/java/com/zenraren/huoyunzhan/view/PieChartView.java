/*
 * Draws a pie chart where each piece's angle is its share of the sum of all values, starting at
 * the top and going clockwise. Each piece also gets a short line pointing outward from the middle
 * of its arc, with its label at the end of the line. The data, text size and line length are set
 * from outside, and each setter triggers a redraw. The radius is reduced to leave room for the
 * line and the text inside the view.
 */
package com.zenraren.huoyunzhan.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * 饼图: 每块按数值占比画扇形, 并从扇形中部引一条标注线写上标注文字
 */
public class PieChartView extends View {

    /**
     * 一块饼的数据: 数值、颜色、标注文字
     */
    public static class PieceDataHolder {
        private final float value;
        private final int color;
        private final String marker;

        public PieceDataHolder(float value, int color, String marker) {
            this.value = value;
            this.color = color;
            this.marker = marker;
        }
    }

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mOval = new RectF();
    /**
     * Held by reference. A null list passed to setData becomes an empty list, which draws nothing.
     */
    private List<PieceDataHolder> mData = new ArrayList<>();
    private float mTextSize = 24;
    private float mMarkerLineLength = 30;

    public PieChartView(Context context) {
        super(context);
    }

    public PieChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(List<PieceDataHolder> data) {
        mData = data == null ? new ArrayList<PieceDataHolder>() : data;
        invalidate();
    }

    public void setTextSize(float textSize) {
        mTextSize = textSize;
        invalidate();
    }

    public void setMarkerLineLength(float markerLineLength) {
        mMarkerLineLength = markerLineLength;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float sum = 0;
        for (PieceDataHolder holder : mData) {
            sum += holder.value;
        }
        // Empty data, or a total of zero or less, draws nothing. This also avoids dividing by zero
        // below.
        if (sum <= 0) {
            return;
        }
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // Example: a 400 by 300 view with the defaults gives radius 150 - 30 - 24 = 96. A small
        // view can reach zero or less and then draws nothing.
        float radius = Math.min(getWidth(), getHeight()) / 2f - mMarkerLineLength - mTextSize;
        if (radius <= 0) {
            return;
        }
        mOval.set(cx - radius, cy - radius, cx + radius, cy + radius);
        mPaint.setTextSize(mTextSize);
        // -90 degrees is the top of the circle, because canvas angles grow clockwise from three
        // o'clock.
        float start = -90;
        for (PieceDataHolder holder : mData) {
            // Example: values 1 and 3 give sweeps of 90 and 270 degrees.
            float sweep = 360 * holder.value / sum;
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(holder.color);
            canvas.drawArc(mOval, start, sweep, true, mPaint);

            double mid = Math.toRadians(start + sweep / 2);
            float x1 = (float) (cx + radius * Math.cos(mid));
            float y1 = (float) (cy + radius * Math.sin(mid));
            float x2 = (float) (cx + (radius + mMarkerLineLength) * Math.cos(mid));
            float y2 = (float) (cy + (radius + mMarkerLineLength) * Math.sin(mid));
            mPaint.setStrokeWidth(2);
            canvas.drawLine(x1, y1, x2, y2, mPaint);
            if (holder.marker != null) {
                // Labels on the right half extend rightward from the end of the line and those on
                // the left extend leftward, so text runs away from the pie.
                mPaint.setTextAlign(x2 >= cx ? Paint.Align.LEFT : Paint.Align.RIGHT);
                canvas.drawText(holder.marker, x2, y2, mPaint);
            }
            start += sweep;
        }
    }
}
