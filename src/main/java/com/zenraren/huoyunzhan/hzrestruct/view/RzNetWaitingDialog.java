/*
 * Modal loading dialog with a rotating progress image and a tip text, styled by rz_net_dialog
 * unless another theme is passed. Both constructors build the content in initView, which also
 * keeps the dialog open on touches outside it. The spin animation starts whenever the window gains
 * focus.
 */
package com.zenraren.huoyunzhan.hzrestruct.view;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenraren.huoyunzhan.R;

public class RzNetWaitingDialog extends Dialog {
    private ImageView ivProgress;
    protected TextView tipTv;
    private Context context;

    public RzNetWaitingDialog(Context context) {
        super(context, R.style.rz_net_dialog);
        this.context = context;
        initView();
    }

    //自定义动画显示文字
    public void setTipStr(String str ){
        // Null or empty text is ignored, and so is any call made before the tip view has been
        // found, so the existing tip stays.
        if (!TextUtils.isEmpty(str)&&tipTv!=null){
            tipTv.setText(str);
        }
    }

    private void initView() {
        setContentView(R.layout.rz_dialog_netwaiting);
        setCanceledOnTouchOutside(false);
        ivProgress = findViewById(R.id.id_iv_progress);
        tipTv = findViewById(R.id.id_tv_tip);
    }

    public RzNetWaitingDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
        initView();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus){
            // The animation is loaded anew on each focus gain, so it restarts whenever the dialog
            // regains focus.
            Animation animation = AnimationUtils.loadAnimation(context, R.anim.rz_dialog_progress);
            ivProgress.startAnimation(animation);
        }
    }
}
