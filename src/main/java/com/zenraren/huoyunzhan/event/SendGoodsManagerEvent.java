/*
 * Carries an int tag telling which list should refresh.
 */
package com.zenraren.huoyunzhan.event;

/**
 * 发货管理列表刷新事件：tag 0 刷新拍照下单列表
 */
public class SendGoodsManagerEvent {

    private int tag;

    public SendGoodsManagerEvent(int tag) {
        this.tag = tag;
    }

    public int getTag() {
        return tag;
    }
}
