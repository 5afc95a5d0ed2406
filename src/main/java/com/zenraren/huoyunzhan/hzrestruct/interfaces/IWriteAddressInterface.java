/*
 * Callback that receives the confirmed SendOrRecipientGoodsInfoListBean, and returns a string in
 * answer to a given operation tag.
 */
package com.zenraren.huoyunzhan.hzrestruct.interfaces;

import com.zenraren.huoyunzhan.hzrestruct.bean.observable.SendOrRecipientGoodsInfoListBean;

public interface IWriteAddressInterface {

    /**
     * 获取确定后的地址
     * @param sureAddressBean
     */
    void getSureAddressBean(SendOrRecipientGoodsInfoListBean sureAddressBean);

    /**
     * 获取标识
     * @param operationTag
     */
    String getAdrressOperateTag(String operationTag);
}
