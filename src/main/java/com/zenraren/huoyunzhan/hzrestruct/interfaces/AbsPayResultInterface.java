/*
 * Subclasses must handle success; failure and both cancel overloads default to doing nothing.
 */
package com.zenraren.huoyunzhan.hzrestruct.interfaces;

public abstract  class AbsPayResultInterface {
    public  abstract void  paySuccessResult();
    public void payFailed(){};
    public void cancelPay(){};
    public void cancelPay(int payBackMothed){};
}
