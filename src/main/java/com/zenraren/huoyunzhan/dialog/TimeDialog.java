/*
 * Lets the user pick a time later today on two wheels, an hour wheel and a minute wheel, and
 * reports it to a SetDateCallBack as epoch milliseconds. init reads the current date and time into
 * zero-padded strings, initTimeArray builds the allowed hours and the minutes for each, and
 * setUpListener loads the wheels and selects the current time. Each wheel change updates the
 * shared hourStr and minuteStr and rewrites the date label. Confirm parses that label back into
 * milliseconds.
 */
package com.zenraren.huoyunzhan.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.zenraren.huoyunzhan.R;
import com.zenraren.huoyunzhan.impl.SetDateCallBack;
import com.zenraren.huoyunzhan.widget.OnWheelChangedListener;
import com.zenraren.huoyunzhan.widget.WheelView;
import com.zenraren.huoyunzhan.widget.adapter.DateArrayAdapter;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TimeDialog extends Dialog implements OnWheelChangedListener {

    private WheelView mHourView, mMinuteView;
    /**
     * The hour and minute options shown on the wheels; minute is swapped for the current hour's
     * array whenever the hour changes.
     */
    private String[] hours, minute;
    private TextView mDate;
    private TextView mSure;
    private Context mContext;
    private TextView mCancel, mDialogName;
    /**
     * Zero-padded parts of the chosen date and time, joined by updateDate into the label that
     * confirm parses.
     */
    private String yearStr = "", monthStr = "", dayStr = "", hourStr = "", minuteStr = "", name = "";
    private SetDateCallBack mDateCallBack;
    private final String TAG = "TimeDialog";
    /**
     * Maps each zero-padded hour from now through 23 to the minutes that may be picked in that
     * hour.
     */
    private Map<String, String[]> timeMap = new HashMap<String, String[]>();

    public TimeDialog(Context context) {
        super(context);
        this.mContext = context;
        init();
    }

    public TimeDialog(Context context, int theme, SetDateCallBack setDateCallBack, String name) {
        super(context, theme);
        this.mContext = context;
        this.mDateCallBack = setDateCallBack;
        this.name = name;
        init();
    }

    protected TimeDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.mContext = context;
        init();
    }

    /**
     * Needs hourStr and minuteStr already set. Example: at 22:45 the keys are "22" with 15 minutes
     * "45" to "59" and "23" with all 60 minutes "00" to "59".
     */
    public void initTimeArray() {

        int hour = Integer.valueOf(hourStr);
        for (int h = hour; h <= 23; h++) {
            String hours = String.valueOf(h);
            if (hours.length() == 1) {
                hours = "0" + hours;
            }
            // Only the current hour starts at the current minute, so times earlier than now cannot
            // be chosen; its array also becomes the first minute wheel's content.
            if (h == hour) {
                int minute = Integer.valueOf(minuteStr);
                String[] minuteTmp = new String[60 - minute];
                for (int min = minute; min <= 59; min++) {
                    String minutes = String.valueOf(min);
                    if (minutes.length() == 1) {
                        minutes = "0" + minutes;
                    }
                    minuteTmp[min - minute] = minutes;
                }
                this.minute = minuteTmp;
                timeMap.put(hours, minuteTmp);
            } else {
                String[] minuteTmp = new String[60];
                for (int min = 0; min <= 59; min++) {
                    String minutes = String.valueOf(min);
                    if (minutes.length() == 1) {
                        minutes = "0" + minutes;
                    }
                    minuteTmp[min] = minutes;
                }
                timeMap.put(hours, minuteTmp);
            }
        }
        List<String> list = new ArrayList<String>();
        for (String key : timeMap.keySet()) {
            list.add(key);
        }
        // HashMap keys have no order; sorting works as numeric order only because every key is two
        // digits.
        Collections.sort(list);
        hours = list.toArray(new String[list.size()]);
    }

    private void init() {

        setContentView(R.layout.time_view_dialog);
        mHourView = (WheelView) findViewById(R.id.hour);
        mMinuteView = (WheelView) findViewById(R.id.minute);
        mDate = (TextView) findViewById(R.id.date);

        mDialogName = (TextView) findViewById(R.id.dialog_name);
        mCancel = (TextView) findViewById(R.id.cancel);

        mHourView.setDrawShadows(false);
        mMinuteView.setDrawShadows(false);
        mDialogName.setText(name);
        mSure = (TextView) findViewById(R.id.sure);
        mCancel.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Appends the current second so the label matches the seconds field of the pattern.
        mSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Calendar myCalendar = Calendar.getInstance();
                String str = mDate.getText().toString();
                String dateString = mDate.getText().toString() + ":" + myCalendar.get(Calendar.SECOND);
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

                try {
                    long millionSeconds = simpleDateFormat.parse(dateString).getTime();//毫秒
                    Log.i("devtag", "millionSeconds");
                    if (mDateCallBack != null) {
                        // The reported time is the parsed moment plus 2000 ms.
                        mDateCallBack.date(millionSeconds + 2000);
                    }
                    // Closes only after a successful parse; on a ParseException the trace is
                    // printed and the dialog stays open.
                    dismiss();
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                Log.i("devtag", "str==" + str);


            }
        });

        Calendar calendar = Calendar.getInstance();

        // MONTH is zero-based in Calendar, hence the +1 so that January gives "01".
        yearStr = calendar.get(Calendar.YEAR) + "";
        monthStr = (calendar.get(Calendar.MONTH) + 1) + "";
        dayStr = calendar.get(Calendar.DAY_OF_MONTH) + "";
        hourStr = calendar.get(Calendar.HOUR_OF_DAY) + "";
        minuteStr = calendar.get(Calendar.MINUTE) + "";
        if (monthStr.length() == 1) {
            monthStr = "0" + monthStr;
        }
        if (dayStr.length() == 1) {
            dayStr = "0" + dayStr;
        }


        for (int i = 0; i <= 60; i++) {
            if (Integer.valueOf(minuteStr) > i && Integer.valueOf(minuteStr) < (i + 1)) {
                minuteStr = String.valueOf(i + 1);
                if (minuteStr.equals("60")) {
                    minuteStr = "00";
                    hourStr = String.valueOf(Integer.valueOf(hourStr) + 1);
                }
                break;
            }

        }

        if (hourStr.length() == 1) {
            hourStr = "0" + hourStr;
        }
        if (minuteStr.length() == 1) {
            minuteStr = "0" + minuteStr;

        }

        // The arrays must be built before setUpListener loads them into the wheels.
        initTimeArray();
        setUpListener();
        this.setCanceledOnTouchOutside(true);
    }


    private void setUpListener() {
        mHourView.addChangingListener(this);
        mMinuteView.addChangingListener(this);

        mHourView.setVisibleItems(3);
        mMinuteView.setVisibleItems(3);

        // The true flags make each wheel select the entry that equals the current hour and minute.
        updateHour(true);
        updateMinute(true);
        updateDate();
    }


    @Override
    public void onChanged(WheelView wheel, int oldValue, int newValue) {
        // A new hour needs a new minute list, so the minute wheel is reloaded from timeMap before
        // the label is updated.
        if (wheel == mHourView) {
            updateHour(false);
            hourStr = hours[mHourView.getCurrentItem()];
            initMinute();
        } else if (wheel == mMinuteView) {
            updateMinute(false);
            minuteStr = minute[mMinuteView.getCurrentItem()];
        }

        updateDate();
    }

    /**
     * Rebuilds the adapter around the hours array, passing the wheel's current index.
     */
    private void updateHour(boolean setCurrent) {

        DateArrayAdapter hourAdapter = new DateArrayAdapter(mContext, hours,
                mHourView.getCurrentItem());

        mHourView.setViewAdapter(hourAdapter);
        if (setCurrent) {
            for (int i = 0; i < hours.length; i++) {
                if (hourStr.equals(hours[i])) {
                    mHourView.setCurrentItem(i);
                }
            }
        }
    }

    private void updateMinute(boolean setCurrent) {
        DateArrayAdapter hourAdapter = new DateArrayAdapter(mContext, minute,
                mMinuteView.getCurrentItem());

        mMinuteView.setViewAdapter(hourAdapter);

        if (setCurrent) {
            for (int i = 0; i < minute.length; i++) {
                if (minuteStr.equals(minute[i])) {
                    mMinuteView.setCurrentItem(i);
                }
            }
        }

    }

    /**
     * Loads the selected hour's minutes and jumps to the first one, e.g. choosing "23" after "22"
     * at 22:45 resets the minute to "00" instead of keeping "45".
     */
    private void initMinute() {
        minute = timeMap.get(hourStr);
        DateArrayAdapter hourAdapter = new DateArrayAdapter(mContext, minute,
                mMinuteView.getCurrentItem());
        mMinuteView.setViewAdapter(hourAdapter);
        mMinuteView.setCurrentItem(0);
        minuteStr = minute[0];
        updateDate();
    }

    /**
     * Two spaces separate date and time, and the month and day come from when the dialog was
     * built, not the moment of confirm.
     */
    public void updateDate() {
        mDate.setText(yearStr + "-" + monthStr + "-" + dayStr + "  " + hourStr + ":" + minuteStr);

    }
}
