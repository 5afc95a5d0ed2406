/*
 * Shows a dialog of scroll wheels for year, month, day, hour and minute. init fills a string array
 * for each wheel and selects the current moment. onChanged rebuilds the day list when the year or
 * month moves and rebuilds the moved wheel's adapter to highlight the new item. On confirm,
 * getChooseTime turns the wheel indexes into milliseconds. Wheel positions are plain indexes into
 * the string arrays, so the arrays and the adapters must stay in step.
 */
package com.zenraren.huoyunzhan.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.zenraren.huoyunzhan.R;
import com.zenraren.huoyunzhan.impl.SetDateCallBack;
import com.zenraren.huoyunzhan.widget.OnWheelChangedListener;
import com.zenraren.huoyunzhan.widget.WheelView;
import com.zenraren.huoyunzhan.widget.adapter.DateArrayAdapter;

import java.util.Calendar;

/**
 * 日期选择弹窗, 确定后以毫秒回调所选时间。按 type 显示的滚轮:
 * "chengyunqi" 年月日(回调所选日期的当前时刻), "year_mounth" 年月(回调该月 1 日 0 点),
 * "auction_time" 年月日时分(回调所选的时、分)
 */
public class DateDialog extends Dialog implements OnWheelChangedListener {
    /**
     * The year wheel spans this many years before and after the current year, 11 entries in all,
     * with the current year at index YEAR_RANGE.
     */
    private static final int YEAR_RANGE = 5;

    private final Context mContext;
    private final SetDateCallBack mDateCallBack;
    private final String type;
    private final String name;

    private WheelView mYearView, mMonthView, mDayView, mHourView, mMinuteView;
    /**
     * For months, index 0 is "01", so a month index is already the 0-based Calendar month; days
     * are 1-based, so their index is the day minus one.
     */
    private String[] years, months, days, hours, minutes;

    public DateDialog(Context context, int theme, SetDateCallBack setDateCallBack, String type, String name) {
        super(context, theme);
        this.mContext = context;
        this.mDateCallBack = setDateCallBack;
        this.type = type;
        this.name = name;
        init();
    }

    private void init() {
        setContentView(R.layout.date_view_dialog);
        ((TextView) findViewById(R.id.dialog_name)).setText(name);
        mYearView = (WheelView) findViewById(R.id.year);
        mMonthView = (WheelView) findViewById(R.id.month);
        mDayView = (WheelView) findViewById(R.id.day);
        mHourView = (WheelView) findViewById(R.id.hour);
        mMinuteView = (WheelView) findViewById(R.id.minute);

        Calendar now = Calendar.getInstance();
        int year = now.get(Calendar.YEAR);
        // For current year Y the entries are Y-5 through Y+5, so index 5 is Y, which is why the
        // wheel is set to YEAR_RANGE.
        years = new String[YEAR_RANGE * 2 + 1];
        for (int i = 0; i < years.length; i++) {
            years[i] = String.valueOf(year - YEAR_RANGE + i);
        }
        months = numbers(1, 12);
        hours = numbers(0, 23);
        minutes = numbers(0, 59);

        mYearView.setViewAdapter(new DateArrayAdapter(mContext, years, YEAR_RANGE));
        mYearView.setCurrentItem(YEAR_RANGE);
        // The third argument is the highlighted index, and each adapter gets the same index as the
        // wheel's current item.
        mMonthView.setViewAdapter(new DateArrayAdapter(mContext, months, now.get(Calendar.MONTH)));
        mMonthView.setCurrentItem(now.get(Calendar.MONTH));
        // Must run after the year and month wheels have their adapters and current items, because
        // it reads both to size the day list.
        updateDays();
        // DAY_OF_MONTH is 1-based and the wheel is 0-based.
        mDayView.setCurrentItem(now.get(Calendar.DAY_OF_MONTH) - 1);
        mHourView.setViewAdapter(new DateArrayAdapter(mContext, hours, now.get(Calendar.HOUR_OF_DAY)));
        mHourView.setCurrentItem(now.get(Calendar.HOUR_OF_DAY));
        mMinuteView.setViewAdapter(new DateArrayAdapter(mContext, minutes, now.get(Calendar.MINUTE)));
        mMinuteView.setCurrentItem(now.get(Calendar.MINUTE));

        // "year_mounth" hides the day wheel, only "auction_time" shows hour and minute, and any
        // other type shows year, month and day.
        boolean showDay = !"year_mounth".equals(type);
        boolean showTime = "auction_time".equals(type);
        mDayView.setVisibility(showDay ? View.VISIBLE : View.GONE);
        mHourView.setVisibility(showTime ? View.VISIBLE : View.GONE);
        mMinuteView.setVisibility(showTime ? View.VISIBLE : View.GONE);

        mYearView.addChangingListener(this);
        mMonthView.addChangingListener(this);
        mDayView.addChangingListener(this);
        mHourView.addChangingListener(this);
        mMinuteView.addChangingListener(this);

        // Cancel closes the dialog without calling the callback.
        findViewById(R.id.cancel).setOnClickListener(v -> dismiss());
        findViewById(R.id.sure).setOnClickListener(v -> {
            if (mDateCallBack != null) {
                mDateCallBack.date(getChooseTime());
            }
            dismiss();
        });
        setCanceledOnTouchOutside(true);
    }

    private long getChooseTime() {
        Calendar now = Calendar.getInstance();
        Calendar calendar = Calendar.getInstance();
        // clear() zeroes milliseconds and every field not set below, so the result has no leftover
        // time from now.
        calendar.clear();
        int year = Integer.parseInt(years[mYearView.getCurrentItem()]);
        int month = mMonthView.getCurrentItem();
        if ("year_mounth".equals(type)) {
            // Example: month wheel at index 2 gives the 1st of March at 00:00:00.000 of the chosen
            // year.
            calendar.set(year, month, 1, 0, 0, 0);
        } else if ("auction_time".equals(type)) {
            calendar.set(year, month, mDayView.getCurrentItem() + 1,
                    mHourView.getCurrentItem(), mMinuteView.getCurrentItem(), 0);
        } else {
            // The default branch keeps the current hour, minute and second on the chosen date,
            // with milliseconds at 0.
            calendar.set(year, month, mDayView.getCurrentItem() + 1, now.get(Calendar.HOUR_OF_DAY),
                    now.get(Calendar.MINUTE), now.get(Calendar.SECOND));
        }
        return calendar.getTimeInMillis();
    }

    /** 按所选年月更新日滚轮 */
    private void updateDays() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        // Only year and month are set, so the day defaults to 1 and getActualMaximum answers for
        // that month, leap years included.
        calendar.set(Calendar.YEAR, Integer.parseInt(years[mYearView.getCurrentItem()]));
        calendar.set(Calendar.MONTH, mMonthView.getCurrentItem());
        int maxDays = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        days = numbers(1, maxDays);
        // Clamps the old selection into the new month: moving from a 31st (index 30) to a 28-day
        // February gives index 27, the 28th.
        int current = Math.min(mDayView.getCurrentItem(), maxDays - 1);
        mDayView.setViewAdapter(new DateArrayAdapter(mContext, days, current));
        mDayView.setCurrentItem(current);
    }

    @Override
    public void onChanged(WheelView wheel, int oldValue, int newValue) {
        // A year change matters as well as a month change, because February's length depends on
        // the year.
        if (wheel == mYearView || wheel == mMonthView) {
            updateDays();
        }
        // 选中项高亮
        if (wheel == mYearView) {
            // A new adapter is built with newValue as the highlighted index, since the adapter
            // takes that index only when created.
            wheel.setViewAdapter(new DateArrayAdapter(mContext, years, newValue));
        } else if (wheel == mMonthView) {
            wheel.setViewAdapter(new DateArrayAdapter(mContext, months, newValue));
        } else if (wheel == mDayView) {
            wheel.setViewAdapter(new DateArrayAdapter(mContext, days, newValue));
        } else if (wheel == mHourView) {
            wheel.setViewAdapter(new DateArrayAdapter(mContext, hours, newValue));
        } else if (wheel == mMinuteView) {
            wheel.setViewAdapter(new DateArrayAdapter(mContext, minutes, newValue));
        }
    }

    /**
     * Builds the inclusive range from..to as text, zero-padding values below 10: numbers(0, 3)
     * gives "00", "01", "02", "03". to must be at least from - 1, or the array size is negative.
     */
    private static String[] numbers(int from, int to) {
        String[] values = new String[to - from + 1];
        for (int i = from; i <= to; i++) {
            values[i - from] = i < 10 ? "0" + i : String.valueOf(i);
        }
        return values;
    }
}
