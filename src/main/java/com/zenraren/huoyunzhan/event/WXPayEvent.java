/*
 * Carries the payment result code from the payment flow.
 */
package com.zenraren.huoyunzhan.event;

/**
 * 微信支付结果：errCode 0 成功，-1 失败，-2 用户取消
 */
public class WXPayEvent {

    private int errCode;

    public WXPayEvent(int errCode) {
        this.errCode = errCode;
    }

    public int getErrCode() {
        return errCode;
    }
}
