/*
 * Builds the request body for saving a common route: an optional route id plus a two-entry list
 * holding the sender address first and the recipient address second. The constructor sets the
 * sender and recipient tags on the objects passed in and stores those same objects in the list.
 */
package com.zenraren.huoyunzhan.hzrestruct.viewmodel;

import com.zenraren.huoyunzhan.hzrestruct.bean.observable.SendOrRecipientGoodsInfoListBean;
import com.zenraren.huoyunzhan.hzrestruct.constant.Constants;

import java.util.ArrayList;
import java.util.List;

/**
 * 新增/编辑常用线路提交的数据: 线路 id(新增时为空)与起点(SENDER)、终点(RECIPIENT)地址
 */
public class RzAddNewRoadBean {
    private String id;
    private List<SendOrRecipientGoodsInfoListBean> sendOrRecipientCommonLineVOList;

    /**
     * Changes the tag on the caller's own objects, so they remain tagged after this bean is built.
     * A null argument throws before the list is created. The list order is always sender, then
     * recipient.
     */
    public RzAddNewRoadBean(SendOrRecipientGoodsInfoListBean sender, SendOrRecipientGoodsInfoListBean recipient) {
        sender.setTag(Constants.TAG_SENDER);
        recipient.setTag(Constants.TAG_RECIPIENT);
        sendOrRecipientCommonLineVOList = new ArrayList<>();
        sendOrRecipientCommonLineVOList.add(sender);
        sendOrRecipientCommonLineVOList.add(recipient);
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public List<SendOrRecipientGoodsInfoListBean> getSendOrRecipientCommonLineVOList() {
        return sendOrRecipientCommonLineVOList;
    }
}
