/*
 * Shows a bottom-anchored picker with two wheels, one for seven consecutive days starting from a
 * given time or from now and one for six fixed time bands. onCreateDialog reads the arguments,
 * finds the views, fills the day and band arrays, and only then attaches adapters built from those
 * arrays. The wheels report scrolling through onChanged, which stores the chosen indices. On
 * confirm, the chosen day and band become start and end timestamp strings. A start that is not
 * later than now is rejected; otherwise the listener receives four strings and the dialog closes.
 */
package com.zenraren.huoyunzhan.hzrestruct.fragment.dialogfragment;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.zenraren.huoyunzhan.R;
import com.zenraren.huoyunzhan.fragment.BaseDialogFragment;
import com.zenraren.huoyunzhan.utils.DateUtils;
import com.zenraren.huoyunzhan.utils.GrayToast;
import com.zenraren.huoyunzhan.widget.OnWheelChangedListener;
import com.zenraren.huoyunzhan.widget.WheelView;
import com.zenraren.huoyunzhan.widget.adapter.HzGoodsDateArrayAdapter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class RzChooseGoodsDateDialogFragment extends BaseDialogFragment implements View.OnClickListener,
        OnWheelChangedListener {

    protected IChooseGoodsDateInterface mIChooseGoodsDateInterface;

    /**
     * Sizes both dateStrAry and mChooseDateAry, so an index from the date wheel selects the same
     * day in both arrays.
     */
    protected final int showDaysNum = 7;
    protected String[] dateStrAry;//日期数组
    protected int mChooseTag;//选择标记
    /**
     * Milliseconds. Zero means the day list starts from the current date.
     */
    protected Long mStartDTime;//装货开始时间

    protected WheelView mDateWv;
    private HzGoodsDateArrayAdapter mDateArrayAdapter;

    protected WheelView mTimeAreaWv;
    private HzGoodsDateArrayAdapter mTimeAreaArrayAdapter;

    /**
     * Both indices change only in onChanged. Confirming without scrolling therefore uses the first
     * day and the first band.
     */
    protected int mChooseDateIndex = 0;
    protected int mChooseTimeAreaIndex = 0;
    protected String[] timeAreaStrAry;//时间段数组
    protected Date[] mChooseDateAry;//Date数组

    /**
     * A tag of 0 gives the dialog its loading-time title. sTime is in milliseconds, and 0 starts
     * the list at today.
     */
    public static RzChooseGoodsDateDialogFragment newInstance(int tag, long sTime) {
        RzChooseGoodsDateDialogFragment dialogFragment = new RzChooseGoodsDateDialogFragment();
        Bundle args = new Bundle();
        args.putInt("chooseTag", tag);
        args.putLong("startDTime", sTime);
        dialogFragment.setArguments(args);
        return dialogFragment;
    }

    public void setmIChooseGoodsDateInterface(IChooseGoodsDateInterface mIChooseGoodsDateInterface) {
        this.mIChooseGoodsDateInterface = mIChooseGoodsDateInterface;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The arguments must be read first, because initView checks mChooseTag and initData reads
        // mStartDTime.
        Bundle args = getArguments();
        if (args != null) {
            mChooseTag = args.getInt("chooseTag");
            mStartDTime = args.getLong("startDTime");
        }
        mDialog = new Dialog(getActivity(), R.style.data_filling_dialog);
        View dvTime = LayoutInflater.from(getActivity()).inflate(R.layout.rz_layout_dialog_goods_date, null);
        mDialog.setCanceledOnTouchOutside(true);// 点击外部可取消
        setCancelable(true);
        mDialog.setContentView(dvTime);
        // The order matters: initView finds the wheels, initData fills the arrays, and
        // updateWvShow builds adapters from those arrays. Moving updateWvShow earlier would hand
        // the adapters null arrays.
        initView(dvTime);
        initData();
        updateWvShow();
        Window window = mDialog.getWindow();
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
        return mDialog;
    }

    /**
     * Each call creates new adapters, which replaces any earlier ones on the wheels.
     */
    private void updateWvShow() {
        mDateArrayAdapter = new HzGoodsDateArrayAdapter(mContext, dateStrAry, 0);
        mDateWv.setViewAdapter(mDateArrayAdapter);
        mDateWv.setDrawShadows(false);

        mTimeAreaArrayAdapter = new HzGoodsDateArrayAdapter(mContext, timeAreaStrAry, 0);
        mTimeAreaWv.setViewAdapter(mTimeAreaArrayAdapter);
        mTimeAreaWv.setBackgroundColor(Color.WHITE);
        mTimeAreaWv.setDrawShadows(false);
    }

    /**
     * Entry i is DateUtils.getDateAfter(startDate, i), so index 0 is the start date itself. The
     * label for each entry comes from modifyDateShow.
     */
    private void initData() {
        List<String> strList = new ArrayList<>();
        strList.add("00:00-06:00");
        strList.add("06:00-10:00");
        strList.add("10:00-14:00");
        strList.add("14:00-16:00");
        strList.add("16:00-18:00");
        strList.add("18:00-24:00");
        // These labels also supply the hours. onClick splits a label on "-" and parses the text
        // before ":" on each side, so a new band must keep the "HH:MM-HH:MM" form.
        timeAreaStrAry = strList.toArray(new String[strList.size()]);

        Date startDate;
        if (mStartDTime != 0) {
            startDate = new Date(mStartDTime);
        } else {
            startDate = new Date();
        }
        dateStrAry = new String[showDaysNum];
        mChooseDateAry = new Date[showDaysNum];
        for (int i = 0; i < showDaysNum; i++) {
            Date dateAfter = DateUtils.getDateAfter(startDate, i);
            mChooseDateAry[i] = dateAfter;
            String weekOfDate = DateUtils.getWeekOfDate(dateAfter);
            String dateStr = modifyDateShow(dateAfter, weekOfDate);
            dateStrAry[i] = dateStr;
        }
    }

    /**
     * The comparison uses the real current date, not the start date. An entry reads "今天" or "明天"
     * only when it falls on today or the day after. Every other entry shows its weekday and
     * month-day text.
     */
    private String modifyDateShow(Date dateAfter, String weekOfDate) {
        Date date = new Date();
        Date dateTom = DateUtils.getDateAfter(date, 1);
        String dateShow = DateUtils.dateToMD(dateAfter.getTime());
        if (DateUtils.sameDate(dateAfter, date)) {
            return "今天 " + dateShow;
        } else if (DateUtils.sameDate(dateAfter, dateTom)) {
            return "明天 " + dateShow;
        } else {
            return weekOfDate + " " + dateShow;
        }
    }

    private void initView(View dvTime) {
        TextView tvCancel = dvTime.findViewById(R.id.id_tv_cancel);
        tvCancel.setOnClickListener(this);
        TextView tvSure = dvTime.findViewById(R.id.id_tv_sure);
        tvSure.setOnClickListener(this);

        TextView tvTitle = dvTime.findViewById(R.id.id_tv_title);
        // Any other tag keeps the title text set in the layout.
        if (mChooseTag == 0) {
            tvTitle.setText("选择装货时间");
        }

        mDateWv = dvTime.findViewById(R.id.id_wv_date);
        mDateWv.setVisibleItems(6);//显示数量
        mTimeAreaWv = dvTime.findViewById(R.id.id_wv_time);
        mTimeAreaWv.setVisibleItems(6);

        mDateWv.addChangingListener(this);
        mTimeAreaWv.addChangingListener(this);
    }

    @Override
    public void onClick(View view) {
        // Cancel only dismisses. Confirm builds times from the stored indices into mChooseDateAry
        // and timeAreaStrAry.
        switch (view.getId()) {
            case R.id.id_tv_cancel:
                dismiss();
                break;
            case R.id.id_tv_sure:
                if (mIChooseGoodsDateInterface != null) {
                    Date dateTime = mChooseDateAry[mChooseDateIndex];//日期
                    String dateStrShow = DateUtils.dateToMD(dateTime.getTime());
                    String timerAreaStr = timeAreaStrAry[mChooseTimeAreaIndex];//时间段
                    try {
                        String[] split = timerAreaStr.split("-");
                        //endTime
                        Calendar calendarEnd = Calendar.getInstance();
                        calendarEnd.setTime(dateTime);
                        // Example: for "18:00-24:00", split[1] is "24:00", which gives hour 24. A
                        // default Calendar is lenient, so that rolls over to 00:00:00 on the next
                        // day.
                        calendarEnd.set(Calendar.HOUR_OF_DAY, getTimeAreaHour(split[1]));
                        calendarEnd.set(Calendar.MINUTE, 0);
                        calendarEnd.set(Calendar.SECOND, 0);
                        String endTime = DateUtils.dateToYMDHMS(calendarEnd.getTime().getTime());//结束时间
                        //startTime
                        Calendar calendarStart = Calendar.getInstance();
                        calendarStart.setTime(dateTime);
                        calendarStart.set(Calendar.HOUR_OF_DAY, getTimeAreaHour(split[0]));
                        calendarStart.set(Calendar.MINUTE, 0);
                        calendarStart.set(Calendar.SECOND, 0);
                        String startTime = DateUtils.dateToYMDHMS(calendarStart.getTime().getTime());//开始时间

                        // Example: picking today's "06:00-10:00" at 08:30 gives a start of 06:00,
                        // which is not later than now. The toast is shown, and the return skips
                        // dismiss, so the dialog stays open for another pick.
                        Date cTime = calendarStart.getTime();
                        Date nowDate = new Date(System.currentTimeMillis());
                        if (cTime.compareTo(nowDate) <= 0) {
                            GrayToast.showShort("装货时间不能早于当前时间");
                            return;
                        } else {
                            if (mIChooseGoodsDateInterface != null) {//显示需要包含时间段
                                mIChooseGoodsDateInterface.chooseDate(dateStrShow, timerAreaStr, startTime, endTime);
                            }
                        }
                    } catch (Exception e) {
                        // When an exception occurs, it is only logged, and the dialog still closes
                        // without calling the listener.
                        Log.e("选择装货时间", e.getMessage());
                    }
                }
                // Also reached when no listener is set, so the dialog closes without reporting
                // anything.
                dismiss();
                break;
        }
    }

    /**
     * Returns the digits before the first ":" as an hour, so "06:00" gives 6. Empty text gives 0,
     * and so does text with no ":" or with non-numeric digits, because the exception is caught.
     */
    private int getTimeAreaHour(String dStr) {
        if (TextUtils.isEmpty(dStr)) {
            return 0;
        }
        try {
            int i = dStr.indexOf(":");
            String s = dStr.substring(0, i);
            return Integer.parseInt(s);
        } catch (Exception e) {
            return 0;
        }
    }

    @Override
    public void onChanged(WheelView wheel, int oldValue, int newValue) {
        if (wheel == mDateWv) {
            mChooseDateIndex = newValue;
            mDateArrayAdapter.setCurrentValue(newValue);
        }
        if (wheel == mTimeAreaWv) {
            mChooseTimeAreaIndex = newValue;
            mTimeAreaArrayAdapter.setCurrentValue(newValue);
        }
    }

    /**
     * showDate is the month-day text and dateStr is the band label. startTime and endTime are the
     * band bounds formatted by DateUtils.dateToYMDHMS.
     */
    public interface IChooseGoodsDateInterface {
        void chooseDate(String showDate, String dateStr, String startTime, String endTime);
    }
}
