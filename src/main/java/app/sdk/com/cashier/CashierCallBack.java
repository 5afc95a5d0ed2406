/*
 * A listener whose three hooks all default to doing nothing, so callers override only the ones
 * they need.
 */
package app.sdk.com.cashier;

public abstract class CashierCallBack {

    /**
     * 提现或者充值成功回调
     */
    public void success(){ }


    /**
     * 提现或者充值失败回调
     */
    public void failed(){}

    /**
     * 杉德支付返回code
     */
    public void paySuccess(int type){}

}
