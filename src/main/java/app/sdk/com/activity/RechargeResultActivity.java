/*
 * Shows a confirmation after a completed top-up. It displays the amount from the "money" extra,
 * the last four digits of the "bankNumber" extra, and the time the screen opened, formatted by
 * SdkUtil. The title bar hides its back arrow, so the clear button or the system back key closes
 * it.
 */
package app.sdk.com.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import app.sdk.com.R;
import app.sdk.com.utils.SdkUtil;
import app.sdk.com.view.SdkTitleView;

import java.util.Calendar;

public class RechargeResultActivity extends Activity {

    private SdkTitleView mTitleView;
    private TextView mMoneyTV;
    private TextView mBankCardTypeTV;
    private TextView mTimeTV;

    private Button mClearBtn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recharge_result);

        initView();
    }

    private void initView() {
        mTitleView = (SdkTitleView) findViewById(R.id.title_view);
        mMoneyTV = (TextView) findViewById(R.id.money_text);
        mBankCardTypeTV = (TextView) findViewById(R.id.bank_card_type_text);
        mTimeTV = (TextView) findViewById(R.id.time_text);
        mClearBtn = (Button) findViewById(R.id.clear_button);

        mTitleView.hideBack();
        mTitleView.setTitle("结果");
        mClearBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        Intent intent = getIntent();
        // The "money" extra must be present and numeric, or Double.valueOf throws. It prints as a
        // double, so "100" shows as "100.0".
        double money = Double.valueOf(intent.getStringExtra("money"));
        mMoneyTV.setText("充值成功 " + money + "元");
        String card = intent.getStringExtra("bankNumber");
        // A missing card number, or one shorter than four characters, leaves the bank text at its
        // layout default. For example, "6228481234" shows "(1234)".
        if (card != null && card.length() >= 4) {
            mBankCardTypeTV.setText("中国农业银行 ("+ card.substring(card.length() - 4) +")");
        }
        Calendar c = Calendar.getInstance();
        mTimeTV.setText(SdkUtil.getFormateDateTimeS(c.getTimeInMillis()));
    }
}
