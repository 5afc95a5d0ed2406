/*
 * Gathers the app's shared string constants: key names, address and contact tags, unloading-mode
 * codes in an old numeric and a new named form, order status codes, vehicle no-limit tags, unit
 * codes and picture-order states. The values, not the field names, are what gets compared, so two
 * fields holding the same value are interchangeable.
 */
package com.zenraren.huoyunzhan.hzrestruct.constant;

public class Constants {
    public static final String SP_OLD_HZ_SESSIONID = "session_id";
    public static final String SP_USER_ID = "userId";
    public static final String SP_USER_ID_2 = "SP_USER_ID_2";
    public static final String SP_NEW_USER_PHONE = "userPhone";
    public static final String UM_ALIAS = "umeng_huozhu";//不要用手机号
    public static final String UM_DEVICE_TOKEN = "umDeviceToken";

    public static final String HAS_OPEN_GUID_TAG = "guide_tag";

    //不开票
    public static final String NO_NEED_INVOICE_KEY = "NOTHING";

    //地址字段的tag
    public static final String SENT_PLACE_TAG = "GOODS_OWNER_ADDR";
    public static final String DELIVER_PLACE_TAG = "DESTINATION";
    public static final String ROAD_PLACE_1_TAG = "WAY_ONE";
    public static final String ROAD_PLACE_2_TAG = "WAY_TWO";
    //发件人和收件人地址的tag
    public static final String TAG_SENDER = "SENDER";
    public static final String TAG_RECIPIENT = "RECIPIENT";

    //卸货方式的tag
    public static final String OLD_ONE_DELIVER_TYPE = "1";
    /**
     * The old unloading codes are numeric strings while the new ones are names; by name, 1, 2 and
     * 3 line up with one, two and three unloading points.
     */
    public static final String OLD_TWO_DELIVER_TYPE = "2";
    public static final String OLD_THREE_DELIVER_TYPE = "3";
    //新卸货方式的tag
    public static final String NEW_ONE_LOAD_ONE_UNLOAD = "ONE_LOAD_ONE_UNLOAD";
    public static final String NEW_ONE_LOAD_TWO_UNLOAD = "ONE_LOAD_TWO_UNLOAD";
    public static final String NEW_ONE_LOAD_THREE_UNLOAD = "ONE_LOAD_THREE_UNLOAD";

    //运单状态
    public static final String WAIT_SETTLEMENT = "WAIT_SETTLEMENT";
    /**
     * OS_WAIT_PAY and OS_WAIT_GOODS_OWNER_CONFIRM are compared with equals against an order's
     * status in the authorized-orders list, so these values must match the order's status strings
     * exactly, case included.
     */
    public static final String OS_COMPLETED = "COMPLETED";
    public static final String OS_WAIT_PAY = "WAIT_PAY";
    public static final String OS_WAIT_DELIVER = "WAIT_DELIVER_GOODS";
    public static final String OS_WAIT_RECEIPT = "WAIT_RECEIPT";
    public static final String OS_TRANSPORT = "TRANSPORT";
    public static final String OS_WAIT_CONFIRM = "WAIT_CONFIRM";
    public static final String OS_SETTLEMENT = "SETTLEMENT";
    public static final String OS_WCANCEL = "CANCEL";

    //货主确认相关状态
    public static final String OS_WAIT_GOODS_OWNER_CONFIRM = "WAIT_GOODS_OWNER_CONFIRM";
    public static final String OS_GOODS_OWNER_CONFIRM="GOODS_OWNER_CONFIRM";

    //车辆类型、车长限定tag
    public static final String CAR_TYPE_NO_LIMIT = "TRUCK_CARRIAGE_NO_LIMIT";
    public static final String CAR_LENGTH_NO_LIMIT = "TRUCK_LENGTH_NO_LIMIT";

    //立方和吨
    public static final String UNIT_LIFANG = "M3";
    public static final String UNIT_DUN = "T";



    //======图片抢单相关
    public static final String PICTURE_ORDER_WAIT_OPERATE = "1";//待接单
    /**
     * These picture-order states use the same strings as the old unloading codes, 1 to 3, so the
     * two sets can't be told apart by value alone.
     */
    public static final String PICTURE_ORDER_HAVE_DEALT = "2";//已接单
    public static final String PICTURE_ORDER_HAVE_CANCELED = "3";//已取消接单
}
