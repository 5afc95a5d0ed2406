/*
 * Draws a vertical picker that shows the adapter's items as text around a highlighted middle band,
 * with the current item in the centre. Dragging only shifts the text by scrollOffset. On release
 * the offset becomes a whole number of items, the result is clamped to the adapter range, and it
 * is applied through setCurrentItem, which notifies the listeners. Taps above or below the band
 * select the tapped row. The adapter supplies the count, text and colour of each item, and
 * setViewAdapter links the adapter back to the wheel so data changes trigger a redraw.
 */
package com.zenraren.huoyunzhan.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.zenraren.huoyunzhan.widget.adapter.ArrayWheelAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 滚轮选择控件: 当前项显示在中间, 上下拖动切换, 松手后停在最近的一项
 */
public class WheelView extends View {
    private static final int DEFAULT_VISIBLE_ITEMS = 5;

    private ArrayWheelAdapter<?> viewAdapter;
    private int currentItem = 0;
    private int visibleItems = DEFAULT_VISIBLE_ITEMS;
    private boolean drawShadows = true;
    /**
     * Listeners are called in the order they were added. Duplicates are not filtered, so a
     * listener added twice is called twice.
     */
    private final List<OnWheelChangedListener> changingListeners = new ArrayList<>();

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint shadowPaint = new Paint();
    /**
     * Row height is 2.5 times the 16sp text size. It sets the spacing of rows, the height of the
     * band and how drag distance converts to items.
     */
    private final int itemHeight;

    private float lastTouchY;
    /**
     * Vertical drag distance since the finger went down. It is nonzero only during a drag.
     */
    private float scrollOffset;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics());
        textPaint.setTextSize(textSize);
        textPaint.setTextAlign(Paint.Align.CENTER);
        linePaint.setColor(0xFFDDDDDD);
        linePaint.setStrokeWidth(2);
        shadowPaint.setColor(0x22000000);
        itemHeight = (int) (textSize * 2.5f);
    }

    public void setViewAdapter(ArrayWheelAdapter<?> viewAdapter) {
        this.viewAdapter = viewAdapter;
        if (viewAdapter != null) {
            viewAdapter.setWheelView(this);
        }
        requestLayout();
        invalidate();
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        changingListeners.add(listener);
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /**
     * 设置当前项; 超出范围时不变。当前项改变时通知监听
     */
    public void setCurrentItem(int index) {
        // Without an adapter, or with no items, the call changes nothing and sends no notice.
        if (viewAdapter == null || viewAdapter.getItemsCount() == 0) {
            return;
        }
        if (index < 0 || index >= viewAdapter.getItemsCount()) {
            return;
        }
        if (index != currentItem) {
            int old = currentItem;
            currentItem = index;
            // A copy is iterated, so a listener can add listeners during the callback without
            // breaking the loop.
            for (OnWheelChangedListener listener : new ArrayList<>(changingListeners)) {
                listener.onChanged(this, old, currentItem);
            }
        }
        invalidate();
    }

    public void setVisibleItems(int count) {
        visibleItems = count;
        requestLayout();
    }

    public void setDrawShadows(boolean drawShadows) {
        this.drawShadows = drawShadows;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            // With no width limit, the wheel asks for three row heights.
            width = itemHeight * 3;
        }
        // The default height fits visibleItems rows. Example: 5 rows of 100px ask for 500px, which
        // an AT_MOST of 400 cuts to 400.
        int height = itemHeight * visibleItems;
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        if (heightMode == MeasureSpec.EXACTLY) {
            height = MeasureSpec.getSize(heightMeasureSpec);
        } else if (heightMode == MeasureSpec.AT_MOST) {
            height = Math.min(height, MeasureSpec.getSize(heightMeasureSpec));
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (viewAdapter == null) {
            return;
        }
        int count = viewAdapter.getItemsCount();
        float centerY = getHeight() / 2f;
        float centerX = getWidth() / 2f;
        // One extra row is drawn on each side so rows sliding in during a drag are already
        // visible. With 5 visible items, rows from current-3 to current+3 are tried.
        int half = visibleItems / 2 + 1;
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        // Shifts the baseline so the middle of the text sits on the row centre.
        float baseOffset = -(fm.ascent + fm.descent) / 2f;
        for (int i = currentItem - half; i <= currentItem + half; i++) {
            if (i < 0 || i >= count) {
                continue;
            }
            CharSequence text = viewAdapter.getItemText(i);
            if (text == null) {
                continue;
            }
            // Example: with a row height of 100 in a 500px view, the item after the current one is
            // centred near y=350, plus any drag offset.
            float y = centerY + (i - currentItem) * itemHeight + scrollOffset + baseOffset;
            textPaint.setColor(viewAdapter.getTextColor(i));
            canvas.drawText(text.toString(), centerX, y, textPaint);
        }
        // Two lines, one row apart and centred in the view, mark the selected band.
        canvas.drawLine(0, centerY - itemHeight / 2f, getWidth(), centerY - itemHeight / 2f, linePaint);
        canvas.drawLine(0, centerY + itemHeight / 2f, getWidth(), centerY + itemHeight / 2f, linePaint);
        if (drawShadows) {
            // The areas above and below the band are tinted after the text is drawn, so the rows
            // outside the band appear dimmed.
            canvas.drawRect(0, 0, getWidth(), centerY - itemHeight / 2f, shadowPaint);
            canvas.drawRect(0, centerY + itemHeight / 2f, getWidth(), getHeight(), shadowPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || viewAdapter == null) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastTouchY = event.getY();
                scrollOffset = 0;
                // Stops parents such as a scroll view from taking the drag away.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                // The offset is measured from the down position rather than added up per move, so
                // the text follows the finger directly.
                scrollOffset = event.getY() - lastTouchY;
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Dragging down gives a positive offset and moves to earlier items. Example with a
                // row height of 100: a 160px downward drag gives round(-1.6) = -2, two items back.
                int moved = Math.round(-scrollOffset / itemHeight);
                // A release with less than half a row of movement counts as a tap. CANCEL never
                // selects by tap position.
                if (moved == 0 && event.getAction() == MotionEvent.ACTION_UP) {
                    // 点击上下的项: 选中被点的项
                    float centerY = getHeight() / 2f;
                    // Example: a tap 210px below the centre with a row height of 100 selects the
                    // item two after the current one.
                    moved = Math.round((event.getY() - centerY) / itemHeight);
                }
                scrollOffset = 0;
                // Clamped to the item range, so a long drag stops at the first or last item.
                int target = Math.max(0, Math.min(viewAdapter.getItemsCount() - 1, currentItem + moved));
                setCurrentItem(target);
                invalidate();
                break;
        }
        return true;
    }
}
