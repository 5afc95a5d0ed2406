/*
 * Collects four star ratings in a sheet at the bottom of the screen and enables the commit button
 * only when every row has a non-zero rating. Each StarLinearLayout is registered with this dialog
 * plus a position from 0 to 3, and onItemCheckListener uses that position to choose which count to
 * update. Commit shows a thank-you toast and dismisses; the counts are not passed out of the
 * dialog.
 */
package com.zenraren.huoyunzhan.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.zenraren.huoyunzhan.R;
import com.zenraren.huoyunzhan.hzrestruct.view.StarLinearLayout;
import com.zenraren.huoyunzhan.utils.GrayToast;

public class StarScoreDialog extends Dialog implements StarLinearLayout.OnCheckListener {
    private Context mContext;
    private TextView tvCommit;
    /**
     * The four counts start at 0, which the enable check treats as not rated.
     */
    private int sclTransportSpeedCount;
    private int sclTransportSafeCount;
    private int sclServiceQualityCount;
    private int sclCustomerSatisfactionCount;

    public StarScoreDialog(Context context) {
        super(context);
        mContext=context;
        // The content view must be set before initView, because findViewById resolves against it.
        setContentView(R.layout.dialog_star_score);
        initView();
        initDialogStyle();
    }

    private void initView() {
        tvCommit = findViewById(R.id.tv_commit);
        StarLinearLayout sclTransportSpeed = findViewById(R.id.scl_transport_speed);
        StarLinearLayout sclTransportSafe = findViewById(R.id.scl_transport_safe);
        StarLinearLayout sclServiceQuality = findViewById(R.id.scl_service_quality);
        StarLinearLayout sclCustomerSatisfaction = findViewById(R.id.scl_customer_satisfaction);
        // The second argument comes back as poi in onItemCheckListener, so changing a number here
        // requires changing the matching case there.
        sclTransportSpeed.setOnCheckListener(this,0);
        sclTransportSafe.setOnCheckListener(this,1);
        sclServiceQuality.setOnCheckListener(this,2);
        sclCustomerSatisfaction.setOnCheckListener(this,3);

        tvCommit.setOnClickListener(v -> {
            GrayToast.showShort("感谢您的评价，我们将更好的为您服务");
            dismiss();
        });
    }

    private void initDialogStyle() {
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(params);
            window.setGravity(Gravity.BOTTOM);
            window.setBackgroundDrawableResource(R.drawable.shape_white_top_right_r35);
            window.setWindowAnimations(R.style.BottomDialog);
        }
    }

    @Override
    public void onItemCheckListener(int level, int poi) {
        // A poi outside 0–3 updates no count, but the button state is still re-evaluated.
        switch (poi) {
            case 0:
                sclTransportSpeedCount = level;
                break;
            case 1:
                sclTransportSafeCount = level;
                break;
            case 2:
                sclServiceQualityCount = level;
                break;
            case 3:
                sclCustomerSatisfactionCount = level;
                break;
        }
        // For example, ratings 3, 5, 0, 4 leave the button disabled; rating the third row 2
        // enables it, and resetting any row to 0 disables it again.
        boolean isEnable = sclTransportSpeedCount != 0 && sclTransportSafeCount != 0
                && sclServiceQualityCount != 0 && sclCustomerSatisfactionCount != 0;
        tvCommit.setEnabled(isEnable);
    }
}
