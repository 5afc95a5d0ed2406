/*
 * A centered dialog for entering an expected price. It shows an estimate passed in as "ep" and
 * prefills the field with "cp". A text watcher toggles the clear icon and the confirm button.
 * Confirming hands the trimmed text to IGetExpectPrice, closes the keyboard and dismisses the
 * dialog. The views must be found before listeners are bound, and listeners must be bound before
 * initData.
 */
package com.zenraren.huoyunzhan.hzrestruct.fragment.dialogfragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenraren.huoyunzhan.R;
import com.zenraren.huoyunzhan.hzrestruct.base.BaseAbsDialogFragment;
import com.zenraren.huoyunzhan.utils.KeyboardUtils;

public class RzFillExpectPriceDialogFragment extends BaseAbsDialogFragment {

    protected TextView moneyTipTv, montyTv;
    protected EditText expectPriceEt;
    protected ImageView expectPriceIv, closeIv;
    protected Button sureBtn;

    protected IGetExpectPrice iGetExpectPrice;

    @Override
    protected void initView(View view) {
        super.initView(view);
        findView(view);
        bindView();
        // initData runs after bindView, so setting the prefilled "cp" text fires the watcher, and
        // the confirm button starts enabled with the clear icon shown.
        initData();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.layout_dialog_fill_expect_price;
    }

    @Override
    protected int getGravity() {
        return Gravity.CENTER;
    }

    public void setiGetExpectPrice(IGetExpectPrice iGetExpectPrice) {
        this.iGetExpectPrice = iGetExpectPrice;
    }

    private void bindView() {
        expectPriceEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0) {
                    expectPriceIv.setVisibility(View.VISIBLE);
                    sureBtn.setEnabled(true);
                } else {
                    // INVISIBLE rather than GONE keeps the clear icon's space, so the layout does
                    // not shift as text appears.
                    expectPriceIv.setVisibility(View.INVISIBLE);
                    sureBtn.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Clearing the text fires the watcher, which disables confirm.
        expectPriceIv.setOnClickListener(v -> expectPriceEt.setText(""));

        sureBtn.setOnClickListener(v -> {
            if (iGetExpectPrice != null) {
                // The value is passed as trimmed text with no numeric check here, and can be empty
                // if only spaces were typed.
                iGetExpectPrice.getExpectPrice(expectPriceEt.getText().toString().trim());
            }
            KeyboardUtils.closeKeybord(expectPriceEt, getContext());
            this.dismiss();
        });

        closeIv.setOnClickListener(v -> RzFillExpectPriceDialogFragment.this.dismiss());
    }

    private void findView(View view) {
        closeIv = (ImageView) view.findViewById(R.id.id_iv_close);
        moneyTipTv = (TextView) view.findViewById(R.id.id_tv_moneyTip);
        montyTv = (TextView) view.findViewById(R.id.id_tv_monty);
        expectPriceEt = (EditText) view.findViewById(R.id.id_et_expectPrice);
        expectPriceIv = (ImageView) view.findViewById(R.id.id_iv_expectPriceDelete);
        sureBtn = (Button) view.findViewById(R.id.id_btn_sure);
    }

    private void initData() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            String ep = arguments.getString("ep");
            // A missing or empty "ep" shows "暂无估价" and hides the tip label.
            if (!TextUtils.isEmpty(ep)) {
                moneyTipTv.setVisibility(View.VISIBLE);
                montyTv.setText(ep);
            } else {
                moneyTipTv.setVisibility(View.INVISIBLE);
                montyTv.setText("暂无估价");
            }

            String cp = arguments.getString("cp");
            if (!TextUtils.isEmpty(cp)) {
                expectPriceEt.setText(cp);
            }
        } else {
            moneyTipTv.setVisibility(View.INVISIBLE);
            montyTv.setText("暂无估价");
        }
    }

    public interface IGetExpectPrice {
        void getExpectPrice(String price);
    }
}
