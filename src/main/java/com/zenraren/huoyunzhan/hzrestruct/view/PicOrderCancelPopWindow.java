/*
 * Popup for a picture order with a single cancel action. Tapping it serializes the order bean to
 * JSON, passes it to an RzCancelPicturGoodsFragment dialog under the "cancelJson" argument, and
 * shows that dialog from the hosting activity.
 */
package com.zenraren.huoyunzhan.hzrestruct.view;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.fastjson.JSON;
import com.zenraren.huoyunzhan.R;
import com.zenraren.huoyunzhan.hzrestruct.bean.RzPictureOrderBean;
import com.zenraren.huoyunzhan.hzrestruct.fragment.dialogfragment.RzCancelPicturGoodsFragment;

import razerdp.basepopup.BasePopupWindow;

public class PicOrderCancelPopWindow extends BasePopupWindow {

    protected RzPictureOrderBean mRzPictureOrderBean;

    public PicOrderCancelPopWindow(Context context, RzPictureOrderBean rzPictureOrderBean) {
        super(context);
        mRzPictureOrderBean = rzPictureOrderBean;
    }

    @Override
    public View onCreateContentView() {
        View view = createPopupById(R.layout.rz_popwindow_cancel);
        setBackground(0);
        TextView cancelTv = view.findViewById(R.id.id_tv_cancel);
        cancelTv.setOnClickListener(v -> {
            RzCancelPicturGoodsFragment confirmCancelPictureGoodsFragment = new RzCancelPicturGoodsFragment();
            // A null order still opens the dialog, but its argument is an empty JSON string.
            String cancelJsonStr = "";
            if(mRzPictureOrderBean != null){
                cancelJsonStr = JSON.toJSONString(mRzPictureOrderBean);
            }

            Bundle bundle = new Bundle();
            bundle.putString("cancelJson", cancelJsonStr);
            confirmCancelPictureGoodsFragment.setArguments(bundle);
            // Showing the dialog needs an AppCompatActivity's support FragmentManager. From any
            // other context the tap does nothing and the popup stays open, because dismiss is
            // called only after show.
            if (getContext() instanceof AppCompatActivity) {
                confirmCancelPictureGoodsFragment.show(((AppCompatActivity) getContext()).getSupportFragmentManager(), "cancelOrder");
                dismiss();
            }
        });
        return view;
    }
}
