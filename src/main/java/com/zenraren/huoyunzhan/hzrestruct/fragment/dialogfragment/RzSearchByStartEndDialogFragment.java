/*
 * A date-range picker dialog with year, month and day wheels fills a start and an end text field
 * with "yyyy-MM-dd" values. mCurrentFocusIndex records which field was tapped last, and every
 * wheel change rewrites only that field through fillDateStr. Changing the year or month rebuilds
 * the month and day lists so the wheels never offer a month after today's or a day the month
 * lacks. The confirm button is enabled only while both fields hold text. Confirming adds times of
 * day, puts the dates in order and passes them to the registered IChooseDateInterface.
 */
package com.zenraren.huoyunzhan.hzrestruct.fragment.dialogfragment;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenraren.huoyunzhan.R;
import com.zenraren.huoyunzhan.hzrestruct.base.BaseAbsDialogFragment;
import com.zenraren.huoyunzhan.hzrestruct.utils.StringUtils;
import com.zenraren.huoyunzhan.utils.DateUtils;
import com.zenraren.huoyunzhan.utils.Utils;
import com.zenraren.huoyunzhan.widget.OnWheelChangedListener;
import com.zenraren.huoyunzhan.widget.WheelView;
import com.zenraren.huoyunzhan.widget.adapter.RzChooseMoreMonthAdapter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class RzSearchByStartEndDialogFragment extends BaseAbsDialogFragment {
    protected WheelView yearWv;
    protected WheelView monthWv;
    protected WheelView dayWv;
    /**
     * Today's year and zero-padded month set the initial wheel positions and tell the year
     * listener when the wheel enters or leaves the current year.
     */
    private String currentYear;
    private String currentMonth;
    protected TextView sureTv;
    protected RzChooseMoreMonthAdapter yearAdapter;
    protected RzChooseMoreMonthAdapter monthAdapter;
    protected RzChooseMoreMonthAdapter dayAdapter;

    protected IChooseDateInterface mIchooseDateInterface;
    /**
     * All twelve months "01" to "12", shown for any year before the current one.
     */
    private List<String> monthList;
    /**
     * Only "01" up to today's month, so the current year offers no later month; for March it holds
     * "01", "02", "03".
     */
    private List<String> currentYearMonthList;
    private String currentDay;
    /**
     * Created once, then cleared and refilled by updateDayListAdapter on each year or month
     * change.
     */
    private List<String> dayList;
    /**
     * 0 targets the start field and 1 the end field; fillDateStr writes nothing for any other
     * value.
     */
    private int mCurrentFocusIndex;
    protected TextView startEt;
    protected TextView startDateLineTv;
    protected TextView endEt;
    protected TextView endDateLineTv;

    @Override
    protected int getLayoutRes() {
        return R.layout.dialog_search_order_date;
    }


    @Override
    protected void initView(View view) {
        // findView must run first because every later step uses the views. bindView comes before
        // initData, so the start text that initData sets passes through the watcher and leaves
        // confirm disabled while the end field is empty. bindData runs last, so no changing
        // listener is attached yet when initData sets the first wheel positions.
        super.initView(view);
        findView();
        bindView();
        initData();
        bindData();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Keeps the soft keyboard hidden when the dialog window opens, since the date fields are
        // filled only by the wheels.
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        return dialog;
    }

    //===============================滚动监听调节===========================

    private void bindData() {
        yearWv.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                // The adapter's current value is kept in step with the wheel because fillDateStr
                // and the month clamp read the adapter, not the wheel.
                yearAdapter.setCurrentValue(newValue);
                //如果选中当前年、月
                if (yearAdapter.getItemText(oldValue).equals(currentYear)) {
                    monthAdapter.setChangeData(monthList.toArray(new String[monthList.size()]));
                } else if (yearAdapter.getItemText(newValue).equals(currentYear)) {
                    monthAdapter.setChangeData(currentYearMonthList.toArray(new String[currentYearMonthList.size()]));
                }
                // Clamps a month index that the shorter list no longer holds. With November (index
                // 10) shown and a switch to the current year with three months, 10 + 1 > 3, so the
                // index becomes 2 ("03").
                if ((monthAdapter.getCurrentValue() + 1) > monthAdapter.getItemsCount()) {
                    monthAdapter.setCurrentValue(monthAdapter.getItemsCount() - 1);
                    monthWv.setCurrentItem(monthAdapter.getCurrentValue());
                }
                //更新月进入的day列表day
                updateDayListAdapter(yearAdapter.getItemText(yearAdapter.getCurrentValue()).toString(),
                        monthAdapter.getItemText(monthAdapter.getCurrentValue()).toString());
                fillDateStr();
            }
        });
        monthWv.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                // A month change only needs the day list rebuilt; the month list itself depends on
                // the year alone.
                monthAdapter.setCurrentValue(newValue);
                //更新月进入的day列表day
                updateDayListAdapter(yearAdapter.getItemText(yearAdapter.getCurrentValue()).toString(),
                        monthAdapter.getItemText(monthAdapter.getCurrentValue()).toString());
                fillDateStr();
            }
        });
        dayWv.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                dayAdapter.setCurrentValue(newValue);
                fillDateStr();
            }
        });
        startEt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
            }
        });
    }

    /**
     * The first call comes from initData: it creates the day adapter and wheel at today's day.
     * Later calls replace the adapter's data and clamp the selected day when the new month is
     * shorter.
     */
    private void updateDayListAdapter(String year, String month) {
        if (dayList == null) {
            dayList = new ArrayList<>();
        } else {
            dayList.clear();
        }
        // Integer.parseInt reads zero-padded text such as "02" as 2, so the padded wheel items can
        // be passed here as they are.
        int maxDayOfSpecMonth = DateUtils.getMaxDaysOfOneMonth(Integer.parseInt(year), Integer.parseInt(month));
        for (int i = 1; i <= maxDayOfSpecMonth; i++) {
            dayList.add(StringUtils.frontCompWithZore(i, 2));
        }
        if (dayAdapter == null) {
            dayAdapter = new RzChooseMoreMonthAdapter(getActivity(), dayList.toArray(new String[dayList.size()]), dayList.indexOf(currentDay));
            dayWv.setDrawShadows(false);
            dayWv.setVisibleItems(3);
            dayWv.setViewAdapter(dayAdapter);
            dayWv.setCurrentItem(dayList.indexOf(currentDay));
        } else {
            dayAdapter.setChangeData(dayList.toArray(new String[dayList.size()]));
            // Example: "31" (index 30) selected and a switch to a 28-day February: 30 + 1 > 28, so
            // the index becomes 27 and "28" is shown.
            if ((dayAdapter.getCurrentValue() + 1) > dayAdapter.getItemsCount()) {
                dayAdapter.setCurrentValue(dayAdapter.getItemsCount() - 1);
                dayWv.setCurrentItem(dayAdapter.getCurrentValue());
            }
        }
    }

    //============================初始化数组，填充数据============================
    private void initData() {
        // The start field is the first target of wheel changes.
        mCurrentFocusIndex = 0;
        List<String> tempYearList = new ArrayList<>();
        currentYear = String.valueOf(Calendar.getInstance().get(Calendar.YEAR));
        currentMonth = String.valueOf(Calendar.getInstance().get(Calendar.MONTH) + 1);
        currentMonth = StringUtils.frontCompWithZore(Integer.parseInt(currentMonth), 2);
        currentDay = StringUtils.frontCompWithZore(Calendar.getInstance().get(Calendar.DAY_OF_MONTH), 2);
        // The start field is prefilled with today and the end field stays empty, so confirm stays
        // disabled until an end date is picked.
        startEt.setText(currentYear + "-" + currentMonth + "-" + currentDay);
        // Years run from 2016 through the current year inclusive; for 2024 that is nine entries.
        for (int i = 2016; i <= Integer.parseInt(currentYear); i++) {
            tempYearList.add(String.valueOf(i));
        }
        monthList = new ArrayList<>();
        for (int i = 1; i < 13; i++) {
            monthList.add(StringUtils.frontCompWithZore(i, 2));
        }
        currentYearMonthList = new ArrayList<>();

        for (int i = 1; i <= Integer.parseInt(currentMonth); i++) {
            currentYearMonthList.add(StringUtils.frontCompWithZore(i, 2));
        }
        yearAdapter = new RzChooseMoreMonthAdapter(getActivity(),
                tempYearList.toArray(new String[tempYearList.size()]),
                tempYearList.indexOf(currentYear));
        yearWv.setVisibleItems(2);
        yearWv.setViewAdapter(yearAdapter);
        yearWv.setCurrentItem(tempYearList.indexOf(currentYear));
        yearWv.setDrawShadows(false);
        monthAdapter = new RzChooseMoreMonthAdapter(getActivity(), currentYearMonthList.toArray(new String[currentYearMonthList.size()]), currentYearMonthList.indexOf(currentMonth));
        monthWv.setVisibleItems(3);
        monthWv.setViewAdapter(monthAdapter);
        // monthList is indexed here, which gives the same index as in currentYearMonthList because
        // both lists begin at "01".
        monthWv.setCurrentItem(monthList.indexOf(currentMonth));
        monthWv.setDrawShadows(false);
        updateDayListAdapter(currentYear, currentMonth);
    }

    private void bindView() {
        // A tap only redirects later wheel changes to that field and moves the underline
        // highlight; the wheels are not moved to that field's date.
        startEt.setOnClickListener(v -> setFocusTvFocus(0));
        endEt.setOnClickListener(v -> setFocusTvFocus(1));
        startEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                checkSureTvEnable();

            }


        });
        endEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                checkSureTvEnable();
            }
        });

    }

    private void setFocusTvFocus(int index) {
        if (index == 0) {
            startDateLineTv.setEnabled(true);
            endDateLineTv.setEnabled(false);
        } else if (index == 1) {
            startDateLineTv.setEnabled(false);
            endDateLineTv.setEnabled(true);
        }
        // The index is stored even when it is neither 0 nor 1; in that case the underlines stay
        // unchanged and fillDateStr writes to no field.
        mCurrentFocusIndex = index;
    }

    private void checkSureTvEnable() {
        // Whitespace-only text counts as empty, so clearing either field disables confirm again.
        if (TextUtils.isEmpty(startEt.getText().toString().trim()) ||
                TextUtils.isEmpty(endEt.getText().toString().trim())) {
            sureTv.setEnabled(false);
        } else {
            sureTv.setEnabled(true);
        }
    }

    //======================回调=======================
    public interface IChooseDateInterface {
        /**
         * startTime ends in " 00:00:00" and endDate ends in " 23:59:00", with the earlier date
         * first when Utils.compareTimeM returns 1 for the pair.
         */
        void getdDateStr(String startTime, String endDate);
    }

    public void setmIchooseDateInterface(IChooseDateInterface mIchooseDateInterface) {
        this.mIchooseDateInterface = mIchooseDateInterface;

    }

    private void fillDateStr() {
        // The text is read from the three adapters' current values, which the wheel listeners keep
        // updated, and joined as year-month-day.
        String year = String.valueOf(yearAdapter.getItemText(yearAdapter.getCurrentValue()));
        String month = String.valueOf(monthAdapter.getItemText(monthAdapter.getCurrentValue()));
        String day = String.valueOf(dayAdapter.getItemText(dayAdapter.getCurrentValue()));
        String dateFilterTemp = year + "-" + month + "-" + day;
        if (mCurrentFocusIndex == 0) {
            startEt.setText(dateFilterTemp);
        } else if (mCurrentFocusIndex == 1) {
            endEt.setText(dateFilterTemp);
        }
    }

    //===============================初始化控件================================
    private void findView() {
        yearWv = (WheelView) view.findViewById(R.id.id_wv_year);
        monthWv = (WheelView) view.findViewById(R.id.id_wv_month);
        dayWv = (WheelView) view.findViewById(R.id.id_wv_day);
        ImageView closeIv = (ImageView) view.findViewById(R.id.id_iv_close);
        startEt = (TextView) view.findViewById(R.id.id_tv_startDate);
        startDateLineTv = (TextView) view.findViewById(R.id.id_tv_startDate_line);
        endEt = (TextView) view.findViewById(R.id.id_tv_endDate);
        endDateLineTv = (TextView) view.findViewById(R.id.id_tv_endDate_line);
        sureTv = (TextView) view.findViewById(R.id.id_tv_sureDate);
        ImageView clearIv = (ImageView) view.findViewById(R.id.id_iv_clear);
        closeIv.setOnClickListener(v -> dismiss());
        clearIv.setOnClickListener(v -> {
            // Clearing both fields fires both text watchers, which disable confirm.
            startEt.setText("");
            endEt.setText("");
        });
        sureTv.setOnClickListener(v -> {
            // The start date is padded to the start of its day and the end date to 23:59 of its
            // day.
            String startDate = startEt.getText().toString().trim() + " 00:00:00";
            String endDate = endEt.getText().toString().trim() + " 23:59:00";
            // A result of 1 swaps the dates, and each one takes back its own time suffix. Start
            // "2024-05-10 00:00:00" and end "2024-05-01 23:59:00" become "2024-05-01 00:00:00" and
            // "2024-05-10 23:59:00".
            if (Utils.compareTimeM(startDate, endDate) == 1) {
                String temp = endDate;
                endDate = startDate.replace(" 00:00:00", " 23:59:00");
                startDate = temp.replace(" 23:59:00", " 00:00:00");
            }
            // The callback is optional; the dialog is dismissed whether or not one is registered.
            if (mIchooseDateInterface != null) {
                Log.i("日期查找，开始:", startDate);
                Log.i("日期查找,结束:", endDate);
                mIchooseDateInterface.getdDateStr(startDate, endDate);
            }
            dismiss();
        });

    }


}
