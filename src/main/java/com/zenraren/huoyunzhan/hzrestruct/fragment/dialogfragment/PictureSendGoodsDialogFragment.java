/*
 * Shows the layout dialog_layout_picture_order as a dialog without any extra behavior.
 */
package com.zenraren.huoyunzhan.hzrestruct.fragment.dialogfragment;

import com.zenraren.huoyunzhan.R;
import com.zenraren.huoyunzhan.hzrestruct.base.BaseAbsDialogFragment;

public class PictureSendGoodsDialogFragment extends BaseAbsDialogFragment {
    @Override
    protected int getLayoutRes() {
        return R.layout.dialog_layout_picture_order;
    }

}
