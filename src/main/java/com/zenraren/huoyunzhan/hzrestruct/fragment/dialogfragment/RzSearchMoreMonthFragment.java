/*
 * A month picker dialog with a year wheel and a month wheel returns the selection as "yyyy-MM".
 * Years run from 2016 to the current year, and for the current year the month wheel lists only
 * months up to today's. The year listener swaps the month adapter's data between the full and the
 * truncated list. Both wheel listeners copy the selection into their adapters, which the confirm
 * button reads to build the text for the IChooseMoreMonthInterface callback before dismissing.
 */
package com.zenraren.huoyunzhan.hzrestruct.fragment.dialogfragment;

import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenraren.huoyunzhan.R;
import com.zenraren.huoyunzhan.hzrestruct.base.BaseAbsDialogFragment;
import com.zenraren.huoyunzhan.hzrestruct.utils.StringUtils;
import com.zenraren.huoyunzhan.widget.OnWheelChangedListener;
import com.zenraren.huoyunzhan.widget.WheelView;
import com.zenraren.huoyunzhan.widget.adapter.RzChooseMoreMonthAdapter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class RzSearchMoreMonthFragment extends BaseAbsDialogFragment {
    protected WheelView yearWv;
    protected WheelView monthWv;
    private String currentYear;
    private String currentMonth;
    protected TextView sureTv;
    protected RzChooseMoreMonthAdapter mChooseYearAdapter;
    protected RzChooseMoreMonthAdapter mChooseMonthAdapter;
    protected IChooseMoreMonthInterface mIChooseMonthInterface;
    /**
     * The year list runs from 2016 through the current year, for example "2016" to "2024".
     */
    protected List<String> yearList;
    /**
     * All twelve zero-padded months, used for any year before the current one.
     */
    protected List<String> monthList;
    /**
     * Months "01" up to today's month, used when the current year is selected.
     */
    protected List<String> currentYearMonthList;
    protected ImageView closeIv;

    //============================初始化数组，填充数据============================
    private void initData() {
        this.yearList = new ArrayList<>();
        currentYear = String.valueOf(Calendar.getInstance().get(Calendar.YEAR));
        currentMonth = String.valueOf(Calendar.getInstance().get(Calendar.MONTH) + 1);
        currentMonth= StringUtils.frontCompWithZore(Integer.parseInt(currentMonth),2);
        for (int i = 2016; i <= Integer.parseInt(currentYear); i++) {
            yearList.add(String.valueOf(i));
        }
        this.monthList = new ArrayList<>();
        for (int i = 1; i < 13; i++) {
            monthList.add(StringUtils.frontCompWithZore(i,2));
        }
        currentYearMonthList = new ArrayList<>();

        for (int i = 1; i <= Integer.parseInt(currentMonth); i++) {
            currentYearMonthList.add(StringUtils.frontCompWithZore(i, 2));
        }
        // Both wheels start at today's year and month, and the month wheel starts with the
        // truncated current-year list.
        this.mChooseYearAdapter = new RzChooseMoreMonthAdapter(getActivity(), yearList.toArray(new String[yearList.size()]), yearList.indexOf(currentYear));
        yearWv.setViewAdapter(mChooseYearAdapter);
        yearWv.setCurrentItem(yearList.indexOf(currentYear));
        yearWv.setDrawShadows(false);
        this.mChooseMonthAdapter = new RzChooseMoreMonthAdapter(getActivity(), currentYearMonthList.toArray(new String[currentYearMonthList.size()]), currentYearMonthList.indexOf(currentMonth));
        monthWv.setViewAdapter(mChooseMonthAdapter);
        // monthList and currentYearMonthList both begin at "01", so today's month has the same
        // index in each.
        monthWv.setCurrentItem(monthList.indexOf(currentMonth));
        monthWv.setDrawShadows(false);


    }

    private void bindData() {
        yearWv.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                // The year adapter's current value is the one confirm reads, so it must follow the
                // wheel.
                mChooseYearAdapter.setCurrentValue(newValue);
                //如果选中当前年、月
                if (mChooseYearAdapter.getItemText(oldValue).equals(currentYear)) {
                    mChooseMonthAdapter.setChangeData(monthList.toArray(new String[monthList.size()]));
                } else if (mChooseYearAdapter.getItemText(newValue).equals(currentYear)) {
                    mChooseMonthAdapter.setChangeData(currentYearMonthList.toArray(new String[currentYearMonthList.size()]));
                }
            }
        });
        monthWv.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                mChooseMonthAdapter.setCurrentValue(newValue);

            }
        });
        sureTv.setOnClickListener(v -> {
            // The year and month texts come from the adapters' current values, so confirming
            // without scrolling returns today's year and month, such as "2024-03".
            String year = mChooseYearAdapter.getItemText(mChooseYearAdapter.getCurrentValue()).toString();
            String month = mChooseMonthAdapter.getItemText(mChooseMonthAdapter.getCurrentValue()).toString();
            String yearMonth = year + "-" + month;
            // The callback is optional, and the dialog closes either way.
            if (mIChooseMonthInterface != null) {
                mIChooseMonthInterface.chooseMonthFilter(yearMonth);
            }
            Log.i("选择月份:", yearMonth);
            dismiss();
        });
        closeIv.setOnClickListener(v -> dismiss());
    }

    @Override
    protected int getGravity() {
        return Gravity.CENTER_VERTICAL;
    }

    @Override
    protected void initView(View view) {
        // findView must run before initData, which fills the wheels, and bindData attaches the
        // listeners only after the initial wheel positions are set.
        super.initView(view);
        findView();
        initData();
        bindData();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.rz_dialog_more_month;
    }

    //=================================回调====================================
    public interface IChooseMoreMonthInterface {
        void chooseMonthFilter(String currentDateFilter);
    }

    public void setmIChooseMonthInterface(IChooseMoreMonthInterface mIChooseMonthInterface) {
        this.mIChooseMonthInterface = mIChooseMonthInterface;
    }

    //=======================================初始化控件======================
    private void findView() {
        yearWv = (WheelView) view.findViewById(R.id.id_wv_year);
        monthWv = (WheelView) view.findViewById(R.id.id_wv_month);
        // The year wheel shows two rows and the month wheel three.
        yearWv.setVisibleItems(2);
        monthWv.setVisibleItems(3);
        sureTv = (TextView) view.findViewById(R.id.id_tv_sureTime);
        closeIv = (ImageView) view.findViewById(R.id.id_iv_close);
    }


}
