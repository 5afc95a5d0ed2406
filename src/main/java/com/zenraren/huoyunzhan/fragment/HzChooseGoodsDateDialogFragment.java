/*
 * Lets the user pick a shipment or arrival time on three wheels: one of five consecutive days, an
 * hour and a minute. On confirm it reports the shown text and the epoch millis through
 * IChooseGoodsDateInterface. newInstance stores the tag and start time as arguments.
 * onCreateDialog reads them and builds the dialog, then runs initView, initData and updateWvShow
 * in that order, because the wheels must exist and the string arrays must be loaded before
 * adapters are attached and the label is drawn. Wheel changes update three index fields, which
 * getChooseDate turns into a Date on confirm.
 */
package com.zenraren.huoyunzhan.fragment;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.zenraren.huoyunzhan.R;
import com.zenraren.huoyunzhan.utils.DateUtils;
import com.zenraren.huoyunzhan.widget.OnWheelChangedListener;
import com.zenraren.huoyunzhan.widget.WheelView;
import com.zenraren.huoyunzhan.widget.adapter.HzGoodsDateArrayAdapter;

import java.util.Calendar;
import java.util.Date;

/**
 * 发货/到货时间选择弹窗
 */

public class HzChooseGoodsDateDialogFragment extends BaseDialogFragment implements View.OnClickListener, OnWheelChangedListener {

    //标签
    protected int mChooseTag = 0;//0：发货时间，1：到货时间
    //最小时间
    protected Long mStartDTime;

    /**
     * Holds the combined date and time label, which is also the text reported on confirm.
     */
    private TextView mChooseDateTv;
    //显示的天数
    protected final int showDaysNum = 5;

    //接口
    protected IChooseGoodsDateInterface mIChooseGoodsDateInterface;

    //滚轮选择器
    //每一个Wheel View，分别显示日期、小时、分钟
    protected WheelView mDateWv, mHourWv, mMinuteWv;
    private HzGoodsDateArrayAdapter mDateArrayAdapter, mHourArrayAdapter, mMinuteArrayAdapter;
    //动态显示的天数
    protected String[] dateStrAry;
    /**
     * Parallel to dateStrAry: the same index refers to the same day in both arrays.
     */
    protected Date[] mChooseDateAry;
    protected String [] hourStrAry;
    protected String [] minuteStrAry;
    //日期、时间选择
    protected int mChooseDateIndex = 0, mChooseHourIndex = 0, mChooseMinuteIndex = 0;

    /**
     * Pass 0 as minDateTime to start the day list from the current date.
     */
    public static HzChooseGoodsDateDialogFragment newInstance(int tag,long minDateTime){
        HzChooseGoodsDateDialogFragment chooseGoodsDateDialogFragment = new HzChooseGoodsDateDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("chooseTag",tag);
        bundle.putLong("startDTime",minDateTime);
        chooseGoodsDateDialogFragment.setArguments(bundle);
        return chooseGoodsDateDialogFragment;
    }
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        if(bundle != null){
            // These are read before initView and initData, which use the tag for the title and the
            // start time for the day list.
            mChooseTag = bundle.getInt("chooseTag");
            mStartDTime = bundle.getLong("startDTime");
        }

        // Stored in the base class field so BaseDialogFragment.onDestroy dismisses it.
        mDialog = new Dialog(getActivity(), R.style.data_filling_dialog);
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.hz_layout_dialog_goods_date, null);
        mDialog.setCanceledOnTouchOutside(true);
        this.setCancelable(true);

        mDialog.setContentView(view);
        //初始化界面
        initView(view);

        // Must run before updateWvShow, because the adapters and the first label read the arrays
        // filled here.
        initData();
        //更新选择器滚轮
        updateWvShow();

        //改变默认的单位宽度，使其充满屏幕
        Window window = mDialog.getWindow();
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        WindowManager.LayoutParams params = window.getAttributes();
        // Bottom gravity with full width and content height makes the picker sit as a sheet at the
        // screen's bottom edge.
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);

        return mDialog;
    }

    //添加选择日期接口的监听
    public void setmIChooseGoodsDateInterface(IChooseGoodsDateInterface mIChooseGoodsDateInterface) {
        this.mIChooseGoodsDateInterface = mIChooseGoodsDateInterface;
    }

    //更新滚轮
    private void updateWvShow() {
        //设置数字和日期适配器
        mDateArrayAdapter = new HzGoodsDateArrayAdapter(mContext, dateStrAry, 0);
        mDateWv.setViewAdapter(mDateArrayAdapter);
        mDateWv.setDrawShadows(false);

        mHourArrayAdapter = new HzGoodsDateArrayAdapter(mContext, hourStrAry, 0);
        mHourWv.setViewAdapter(mHourArrayAdapter);
        mHourWv.setDrawShadows(false);

        mMinuteArrayAdapter = new HzGoodsDateArrayAdapter(mContext, minuteStrAry, 0);
        mMinuteWv.setViewAdapter(mMinuteArrayAdapter);

        mMinuteWv.setBackgroundColor(Color.WHITE);
        mMinuteWv.setDrawShadows(false);

        // The first label uses index 0 of each array, which matches the initial values of the
        // three index fields.
        updateChooseDate(0, 0, 0);
    }

    //更新日期、时间文本值
    private void updateChooseDate(int dateIndex,int hourIndex, int minuteIndex) {
        // Hour and minute are joined with no separator because the array entries carry their own
        // unit; for example, entries "08时" and "30分" give "<date> 08时30分".
        String showDate = dateStrAry[dateIndex];
        String showHour = hourStrAry[hourIndex];
        String showMinute = minuteStrAry[minuteIndex];
        mChooseDateTv.setText( showDate + " " + showHour + showMinute);
    }

    //处理日期
    private void initData() {
        // Each entry in these arrays must be an integer once "时" or "分" is removed, because
        // getChooseDate parses them with Integer.parseInt.
        hourStrAry = mContext.getResources().getStringArray(R.array.uniHours);
        minuteStrAry = mContext.getResources().getStringArray(R.array.unitMinute);
        //从起始时间（未设置时为当前时间）开始计算天数
        Date nowD;
        if(mStartDTime != 0){
            nowD = new Date(mStartDTime);
        }else{
            nowD = new Date();
        }
        dateStrAry = new String[showDaysNum];
        mChooseDateAry = new Date[showDaysNum];
        // Index 0 is nowD itself and index 4 is four days later; each Date keeps nowD's time of
        // day until getChooseDate replaces the hour and minute.
        for (int i = 0; i < showDaysNum; i++) {
            Date afterD = DateUtils.getDateAfter(nowD, i);
            mChooseDateAry[i] = afterD;
            String textDRes = modifyDateShow(afterD, DateUtils.getWeekOfDate(afterD));
            dateStrAry[i] = textDRes;
        }
    }

    // 判断是否是当天
    private String modifyDateShow(Date afterD, String weekOfDate) {
        // Today and tomorrow are judged against the real current time, not the start time, so a
        // start time three days ahead labels all five days by weekday.
        Date nowD = new Date();
        //明天
        Date nextD = DateUtils.getDateAfter(nowD, 1);
        String textDRes;
        String dateStr = DateUtils.dateToMD(afterD.getTime());
        if (DateUtils.sameDate(afterD, nowD)) {
            textDRes = "今天 " + dateStr;
        } else if (DateUtils.sameDate(afterD, nextD)) {
            textDRes = "明天 " + dateStr;
        } else {
            textDRes =  weekOfDate + " " + dateStr;
        }
        return textDRes;
    }

    //初始化界面
    private void initView(View view) {
        mChooseDateTv = view.findViewById(R.id.id_tv_chooseDate);

        TextView mCancelTv = view.findViewById(R.id.id_tv_cancel);
        mCancelTv.setOnClickListener(this);
        TextView mSureTv = view.findViewById(R.id.id_tv_sure);
        mSureTv.setOnClickListener(this);

        TextView mTitleTv = view.findViewById(R.id.id_tv_title);
        // A tag other than 0 or 1 leaves the layout's own title.
        if(mChooseTag == 0){
            mTitleTv.setText("选择发货时间");
        }else if(mChooseTag == 1){
            mTitleTv.setText("选择到货时间");
        }

        //滚轮选择器
        mDateWv = view.findViewById(R.id.id_wv_date);
        mHourWv = view.findViewById(R.id.id_wv_hour);
        mMinuteWv = view.findViewById(R.id.id_wv_minute);
        //监听时间变化
        mDateWv.addChangingListener(this);
        mHourWv.addChangingListener(this);
        mMinuteWv.addChangingListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.id_tv_cancel:
                dismiss();
                break;
            case R.id.id_tv_sure:
                //点击确定按钮
                if (null != mIChooseGoodsDateInterface) {
                    Date chooseD = getChooseDate(mChooseDateIndex, mChooseHourIndex, mChooseMinuteIndex);
                    Log.i("整车选择时间:", DateUtils.dateToYMDHMS(chooseD.getTime()));
                    if(mIChooseGoodsDateInterface != null){
                        mIChooseGoodsDateInterface.chooseDate(mChooseDateTv.getText().toString().trim(),chooseD.getTime());
                    }
                }
                // This goes through BaseDialogFragment.dismiss, so the soft keyboard is hidden
                // first.
                dismiss();
                break;
        }
    }

    //获取真正选择的时间
    private Date getChooseDate(int dateIndex,int hIndex, int mIndex) {
        // Only hour and minute are replaced, so seconds and milliseconds come from the start time;
        // for example, day index 1 with "14时" and "05分" gives the day after the start at 14:05.
        Date afterD = mChooseDateAry[dateIndex];
        Calendar c = Calendar.getInstance();
        c.setTime(afterD);
        c.set(Calendar.HOUR_OF_DAY, Integer.parseInt(hourStrAry[hIndex].replace("时","").trim()));
        c.set(Calendar.MINUTE, Integer.parseInt(minuteStrAry[mIndex].replace("分","").trim()));
        return c.getTime();
    }

    //选择时间变化监听
    @Override
    public void onChanged(WheelView wheel, int oldValue, int newValue) {
        // Only the moved wheel's index is stored; the label is then rebuilt from all three stored
        // indices.
        if (wheel == mDateWv) {
            mChooseDateIndex = newValue;
            mDateArrayAdapter.setCurrentValue(newValue);
        }else if (wheel == mHourWv){
            mChooseHourIndex = newValue;
            mHourArrayAdapter.setCurrentValue(newValue);
        }else if (wheel == mMinuteWv){
            mChooseMinuteIndex = newValue;
            mMinuteArrayAdapter.setCurrentValue(newValue);
        }
        updateChooseDate(mChooseDateIndex,mChooseHourIndex,mChooseMinuteIndex);
    }

    /**
     * 整车选择日期时，接口
     */
    public interface IChooseGoodsDateInterface {
        /**
         * chooseText is the trimmed label and chooseDate is the selected time in epoch
         * milliseconds.
         */
        void chooseDate(String chooseText,long chooseDate);
    }
}
