/*
 * Draws a progress bar from 0 to 100 as a rounded track, a filled part up to the progress and a
 * round thumb at its end. The height defaults to 16 dp plus padding. The radius, line ends and
 * thumb position are recomputed from the current size on every draw.
 */
package com.example.appupdate.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.example.appupdate.R;

/**
 * 下载进度条(0~100):底色轨道、已完成部分和滑块
 */
public class BubbleSeekBar extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float progress;

    public BubbleSeekBar(Context context) {
        this(context, null);
    }

    public BubbleSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BubbleSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public float getProgress() {
        return progress;
    }

    public void setProgress(float progress) {
        // The value is clamped before redrawing. For example, 120 becomes 100 and -5 becomes 0.
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 16 dp converted to pixels; for example, at density 2 this is 32 px.
        int height = (int) (16 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The radius is half the height inside the padding, so the thumb fills the content height.
        float radius = (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        // The ends are inset by the radius so the thumb stays inside the view at 0 and at 100.
        float left = getPaddingLeft() + radius;
        float right = getWidth() - getPaddingRight() - radius;
        float cy = getPaddingTop() + radius;
        // For example, with left 10, right 210 and progress 25, x = 10 + 200 × 25 / 100 = 60.
        float x = left + (right - left) * progress / 100f;
        paint.setStrokeCap(Paint.Cap.ROUND);
        // The stroke is half the radius, so the track is drawn thinner than the thumb.
        paint.setStrokeWidth(radius / 2);
        paint.setColor(ContextCompat.getColor(getContext(), R.color.lib_update_track_color));
        canvas.drawLine(left, cy, right, cy, paint);
        paint.setColor(ContextCompat.getColor(getContext(), R.color.lib_update_second_track_color));
        canvas.drawLine(left, cy, x, cy, paint);
        // The thumb uses the same colour as the completed part, since the paint is not changed
        // again.
        canvas.drawCircle(x, cy, radius, paint);
    }
}
