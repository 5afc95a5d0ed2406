/*
 * Shows a summary of a transit plan taken from an ExportModel: title, truck count and carrying
 * period. The user can copy the plan's export URL or hand it to one of two Share helpers. The
 * model is read only in onCreate, so every action uses the URL and text captured when the dialog
 * first appeared. Every action, including cancel, closes the dialog with cancel().
 */
package com.zenraren.huoyunzhan.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.zenraren.huoyunzhan.R;
import com.zenraren.huoyunzhan.model.ExportModel;
import com.zenraren.huoyunzhan.share.Share;
import com.zenraren.huoyunzhan.utils.Utils;

public class ShareDialog extends Dialog implements View.OnClickListener {

    private LinearLayout mWeixin;
    private LinearLayout mQQ;
    private LinearLayout mCopy;
    private RelativeLayout mCancel;
    private TextView mTrucks;
    private TextView mTruckDate;
    private TextView mTruckTitle;
    private Context context;
    private ExportModel mExportModel;
    private String shareUrl;

    /**
     * exportModel must not be null, because onCreate reads it without a check.
     */
    public ShareDialog(Context context, int themeResId, ExportModel exportModel) {
        super(context, themeResId);
        this.context = context;
        mExportModel = exportModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_share);
        mCancel = (RelativeLayout) findViewById(R.id.cancel);
        mCopy = (LinearLayout) findViewById(R.id.copy);
        mQQ = (LinearLayout) findViewById(R.id.qq);
        mWeixin = (LinearLayout) findViewById(R.id.weixin);
        mTrucks = (TextView) findViewById(R.id.truck_numbers);
        mTruckDate = (TextView) findViewById(R.id.truck_date);
        mTruckTitle = (TextView) findViewById(R.id.truck_title);

        // For example, a count of 3 shows 车辆总数3辆.
        mTrucks.setText("车辆总数" + mExportModel.getCountTruck() + "辆");
        mTruckDate.setText("承运期" + mExportModel.getGmtTime());
        mTruckTitle.setText(mExportModel.getTransitPlanTitle());

        // Captured once here. The copy and share actions use this value instead of reading the
        // model again.
        shareUrl = mExportModel.getExportURL();

        mCancel.setOnClickListener(this);
        mCopy.setOnClickListener(this);
        mQQ.setOnClickListener(this);
        mWeixin.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        case R.id.cancel:
            // cancel() is used instead of dismiss(), so an OnCancelListener set by the caller also
            // fires.
            cancel();
            break;
        case R.id.copy:

            // Copies the export URL, not the displayed summary.
            Utils.copy(shareUrl, context);
            
            Toast.makeText(context, "已复制", Toast.LENGTH_SHORT).show();
            cancel();
            break;
        case R.id.qq:

            // Both share paths pass the plan title and the same description. For example, count 3
            // and time t give 共3辆车,承运期t.
            Share.share(context, shareUrl, mExportModel.getTransitPlanTitle(), "共" + mExportModel.getCountTruck() + "辆车,"
                            + "承运期" + mExportModel.getGmtTime());
            cancel();
            break;
        case R.id.weixin:
            Share.shareWX(context, shareUrl, mExportModel.getTransitPlanTitle(), "共" + mExportModel.getCountTruck() + "辆车,"
                    + "承运期" + mExportModel.getGmtTime());
            cancel();
            break;
        default:
            break;
        }
    }

}
