/*
 * Shows a confirmation dialog for a price and, on confirm, hands every value it was built with
 * back through a PriceCallBack. The full constructor stores the auction, bill, pay and settle-unit
 * settings plus the prices before calling init, which needs them to build the price label and
 * unit. Confirm calls the callback and then closes the dialog; cancel only closes it.
 */
package com.zenraren.huoyunzhan.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import com.zenraren.huoyunzhan.R;
import com.zenraren.huoyunzhan.impl.PriceCallBack;

public class ShowDialog extends Dialog {
    private TextView mSure, mCancle;
    private Context mContext;
    private PriceCallBack mPriceCallBack;
    private TextView priceText;
    private String unit;
    private int AUCTION_TYPE;
    private double lowPrice;
    private double highPrice;
    private String BILL_TYPE;
    private String PAY_TYPE;
    private String SETTLE_UNIT_TYPE;
    private double fuduPrice;
    private double price;
    private double auction_price;

    public ShowDialog(Context context) {
        super(context);
        this.mContext = context;
        init();
    }

    protected ShowDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.mContext = context;
        init();
    }


    /**
     * The only constructor that sets the callback and pricing fields, so they must be assigned
     * before init reads them; the other two constructors leave them at defaults.
     */
    public ShowDialog(Context context, int theme, int AUCTION_TYPE, String BILL_TYPE, String PAY_TYPE, String SETTLE_UNIT_TYPE,
                      double price, double lowPrice, double highPrice, double fuduPrice, double auction_price,
                      PriceCallBack priceCallBack) {
        super(context, theme);
        this.mContext = context;
        this.AUCTION_TYPE = AUCTION_TYPE;
        this.BILL_TYPE = BILL_TYPE;
        this.PAY_TYPE = PAY_TYPE;
        this.SETTLE_UNIT_TYPE = SETTLE_UNIT_TYPE;
        this.mPriceCallBack = priceCallBack;
        this.auction_price = auction_price;
        this.price = price;
        this.lowPrice = lowPrice;
        this.highPrice = highPrice;
        this.fuduPrice = fuduPrice;
        init();
    }

    /**
     * Outside touches do not close the dialog, so it closes only through the two buttons or a
     * system cancel.
     */
    private void init() {
        setContentView(R.layout.show_dialog);
        mCancle = (TextView) findViewById(R.id.cancle);
        mSure = (TextView) findViewById(R.id.sure);
        priceText = (TextView) findViewById(R.id.price);
        setCanceledOnTouchOutside(false);

        // The settle-unit code picks both the label suffix and the unit word, e.g. price 12.5 with
        // "T" shows "12.5元/吨" and sets unit to "吨"; any other code leaves the label as in the
        // layout and unit null.
        if ("T".equals(SETTLE_UNIT_TYPE)) {
            priceText.setText(price + "元/吨");
            unit = "吨";
        } else if ("M3".equals(SETTLE_UNIT_TYPE)) {
            priceText.setText(price + "元/m³");
            unit = "立方米";
        } else if ("PIECE".equals(SETTLE_UNIT_TYPE)) {
            priceText.setText(price + "元/件");
            unit = "件";
        }
        mSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the stored values back unchanged together with the unit chosen in init,
                // then closes the dialog.
                mPriceCallBack.data(AUCTION_TYPE, BILL_TYPE, PAY_TYPE, SETTLE_UNIT_TYPE, auction_price, lowPrice, highPrice, fuduPrice, unit, price);
                dismiss();
            }
        });
        mCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
