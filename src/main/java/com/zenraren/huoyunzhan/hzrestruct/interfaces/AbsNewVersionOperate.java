/*
 * Gives no-op defaults for update callbacks, so subclasses override only the ones they need.
 */
package com.zenraren.huoyunzhan.hzrestruct.interfaces;

public class AbsNewVersionOperate {


    /**
     * 最新版包已下载到本地，交给第三方操作相关代码
     */
    public void updateFinish(){};
    public void cancelUpdate(){};
    public void onDialogDismiss(){};
    public void updating(){};
    public void downLoadPackageFail(){};
}
