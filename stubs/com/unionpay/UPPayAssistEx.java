// Stand-in for UnionPay's payment plugin entry com.unionpay.UPPayAssistEx (not on any registry).
// A billing stand-in: it opens the stand-in pay screen (uppay.PayActivity), which answers the caller's
// onActivityResult with "pay_result" = the current answer. The answer is "fail" (not paid); only a test's own
// call of setPayResult may set another one.
package com.unionpay;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.unionpay.uppay.PayActivity;

public class UPPayAssistEx {

    public static final int PLUGIN_VALID = 0;
    public static final int PLUGIN_NOT_FOUND = -1;
    /** the request code the plugin answers under */
    public static final int REQUEST_CODE = 10;

    private static String sPayResult = "fail";
    private static String sResultData = null;

    /** for a test only: what the stand-in plugin answers next ("success", "fail" or "cancel", and result_data) */
    public static void setPayResult(String payResult, String resultData) {
        sPayResult = payResult;
        sResultData = resultData;
    }

    public static String getPayResult() {
        return sPayResult;
    }

    public static String getResultData() {
        return sResultData;
    }

    public static int startPay(Context context, String spId, String sysProvider, String orderInfo, String mode) {
        if (!(context instanceof Activity)) {
            return PLUGIN_NOT_FOUND;
        }
        Intent intent = new Intent(context, PayActivity.class);
        intent.putExtra("paydata", orderInfo);
        intent.putExtra("mode", mode);
        ((Activity) context).startActivityForResult(intent, REQUEST_CODE);
        return PLUGIN_VALID;
    }
}
