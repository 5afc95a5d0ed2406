/*
 * Opens the withdrawal or recharge screens. Each show method first stores the caller's callback
 * and session id in public static fields, then starts an activity with the session id as the
 * "userId" extra, plus "isWallet" and, in some overloads, "needMoney". getCashier keeps a single
 * instance, and every call replaces the stored callback, so only the latest listener stays
 * reachable. The Rz methods mirror the plain ones but open RzRechargeActivity for recharge.
 */
package app.sdk.com.cashier;

import android.content.Context;
import android.content.Intent;

import app.sdk.com.activity.RechargeActivity;
import app.sdk.com.activity.RzRechargeActivity;
import app.sdk.com.activity.TiXianActivity;

public class Cashier {

    /**
     * Every show call overwrites this, so an earlier caller's listener is dropped once another
     * screen is opened.
     */
    public static CashierCallBack mCashierCallBack;
    private static Cashier mCashier;
    /**
     * Starts as an empty string and then holds the session id from the most recent show call.
     */
    public static String sessionId = "";
    private Context context;

    private Cashier(Context context) {
        this.context = context;
    }

    /**
     * The instance is created on the first call and keeps that first context. A context passed in
     * later calls is ignored.
     */
    public static Cashier getCashier(Context context) {
        if (mCashier == null) {
            mCashier = new Cashier(context);
        }
        return mCashier;
    }


    /**
     * 顯示 该界面
     *
     * @param sessionId        必要参数
     * @param purposeType      1.为提现界面(提现到银行卡) 2.充值
     * @param mCashierCallBack 监听事件
     */
    public void showCashierActivity(String sessionId, int purposeType, CashierCallBack mCashierCallBack) {
        Cashier.mCashierCallBack = mCashierCallBack;
        Cashier.sessionId = sessionId;
        // Type 1 opens withdrawal, and type 2 opens recharge with isWallet set to false. Any other
        // value still stores the callback and session id but starts nothing.
        if (purposeType == 1) {
            Intent mIntent = new Intent(context, TiXianActivity.class);
            mIntent.putExtra("userId",sessionId);
            context.startActivity(mIntent);
        } else if (purposeType == 2) {
            Intent mIntent = new Intent(context, RechargeActivity.class);
            mIntent.putExtra("userId",sessionId);
            mIntent.putExtra("isWallet",false);
            context.startActivity(mIntent);
        }
    }


    /**
     * 進入收銀台
     *
     * @param sessionId        必要参数
     * @param isWallet         isWallet true ~我的钱包 为充值界面
     * @param mCashierCallBack 监听事件
     */
    public void showCashierActivity(String sessionId, boolean isWallet, CashierCallBack mCashierCallBack) {
        Cashier.mCashierCallBack = mCashierCallBack;
        Cashier.sessionId = sessionId;
        // This overload always opens the recharge screen and passes isWallet through as given.
        Intent mIntent = new Intent(context, RechargeActivity.class);
        mIntent.putExtra("userId",sessionId);
        mIntent.putExtra("isWallet",isWallet);
        context.startActivity(mIntent);
    }


    /**
     * 進入收銀台
     *
     * @param sessionId        必要参数
     * @param isWallet         isWallet true ~我的钱包 为充值界面
     * @param needMoney        打开界面需要的金额
     * @param mCashierCallBack 监听事件
     */
    public void showCashierActivity(String sessionId, boolean isWallet, double needMoney, CashierCallBack mCashierCallBack) {
        Cashier.mCashierCallBack = mCashierCallBack;
        Cashier.sessionId = sessionId;
        Intent mIntent = new Intent(context, RechargeActivity.class);
        mIntent.putExtra("userId",sessionId);
        mIntent.putExtra("isWallet",isWallet);
        // needMoney is added as a double extra, so the receiver has to read it with
        // getDoubleExtra.
        mIntent.putExtra("needMoney",needMoney);
        context.startActivity(mIntent);
    }
    /**
     * 顯示 该界面
     *
     * @param sessionId        必要参数
     * @param purposeType      1.为提现界面(提现到银行卡) 2.充值
     * @param mCashierCallBack 监听事件
     */
    public void showRzCashierActivity(String sessionId, int purposeType, CashierCallBack mCashierCallBack) {
        Cashier.mCashierCallBack = mCashierCallBack;
        Cashier.sessionId = sessionId;
        // Dispatches by type like showCashierActivity, but type 2 opens RzRechargeActivity.
        // Withdrawal still goes to TiXianActivity.
        if (purposeType == 1) {
            Intent mIntent = new Intent(context, TiXianActivity.class);
            mIntent.putExtra("userId",sessionId);
            context.startActivity(mIntent);
        } else if (purposeType == 2) {
            Intent mIntent = new Intent(context, RzRechargeActivity.class);
            mIntent.putExtra("userId",sessionId);
            mIntent.putExtra("isWallet",false);
            context.startActivity(mIntent);
        }
    }


    /**
     * 進入收銀台
     *
     * @param sessionId        必要参数
     * @param isWallet         isWallet true ~我的钱包 为充值界面  false ~priceList 为通道界面
     * @param mCashierCallBack 监听事件
     */
    public void showRzCashierActivity(String sessionId, boolean isWallet, CashierCallBack mCashierCallBack) {
        Cashier.mCashierCallBack = mCashierCallBack;
        Cashier.sessionId = sessionId;
        // Always opens RzRechargeActivity and passes isWallet through unchanged.
        Intent mIntent = new Intent(context, RzRechargeActivity.class);
        mIntent.putExtra("userId",sessionId);
        mIntent.putExtra("isWallet",isWallet);
        context.startActivity(mIntent);
    }


    /**
     * 進入收銀台
     *
     * @param sessionId        必要参数
     * @param isWallet         isWallet true ~我的钱包 为充值界面  false ~priceList 为通道界面
     * @param needMoney        打开界面需要的金额
     * @param mCashierCallBack 监听事件
     */
    public void showRzCashierActivity(String sessionId, boolean isWallet, double needMoney, CashierCallBack mCashierCallBack) {
        Cashier.mCashierCallBack = mCashierCallBack;
        Cashier.sessionId = sessionId;
        Intent mIntent = new Intent(context, RzRechargeActivity.class);
        mIntent.putExtra("userId",sessionId);
        mIntent.putExtra("isWallet",isWallet);
        // Unlike the three-argument Rz overload, this one also adds needMoney.
        mIntent.putExtra("needMoney",needMoney);
        context.startActivity(mIntent);
    }

}
