/*
 * Shared constants: broadcast action names for recharge results and card binding, a result code,
 * two dialog position types, and one mutable static field.
 */
package app.sdk.com;

public class CommonRes
{
    public static final String Y_ERRORCODE = "140003";

    /** 充值成功 */
    public static final String RECHARGE_SUCCESS = "action.recharge.success";
    /**
     * Sent by the recharge screen once the user confirms the still-pending hint.
     */
    public static final String RECHARGE_FAIL = "action.recharge.fail";

    public static final String BIND_BANK_CARD_SUCCESS = "action.bind_new_bankcard";

    public static final int TYPE_BOTTOM = 0;
    public static final int TYPE_CENTER = 1;

    public static final String APP_ID = "YOUR_WECHAT_APP_ID";//APP_ID

    /** 发货管理当前选中的页签 */
    public static int MANAGE_TAG;

}
