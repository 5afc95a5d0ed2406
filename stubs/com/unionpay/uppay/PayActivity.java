// Stand-in for the screen of UnionPay's payment plugin (not on any registry). It takes no payment: it answers
// at once with the answer UPPayAssistEx holds ("fail" unless a test set another) and closes.
package com.unionpay.uppay;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.unionpay.UPPayAssistEx;

public class PayActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent data = new Intent();
        data.putExtra("pay_result", UPPayAssistEx.getPayResult());
        if (UPPayAssistEx.getResultData() != null) {
            data.putExtra("result_data", UPPayAssistEx.getResultData());
        }
        setResult(RESULT_OK, data);
        finish();
    }
}
