/*
 * Inflates a subclass layout in onCreateView and passes the root to initView. In onStart it sizes
 * the window to full width, using the subclass's gravity and height, over a transparent
 * background. Because the layout is inflated in onCreateView and the window settings are applied
 * in onStart, subclasses can use view from initView onward, but the window attributes only take
 * effect once the dialog is showing. Loading-dialog calls go to the shared LoadingDialogManager.
 * The class also builds a common empty-state view, and in onDestroy it unregisters from the
 * default EventBus if regiterEventBus was called.
 */
package com.zenraren.huoyunzhan.hzrestruct.base;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.zenraren.huoyunzhan.R;
import com.zenraren.huoyunzhan.dialog.LoadingDialogManager;

import org.greenrobot.eventbus.EventBus;

/**
 * 弹框基类：子类提供布局、位置和高度，在 initView 中初始化控件
 */
public abstract class BaseAbsDialogFragment extends DialogFragment {

    /**
     * 弹框根布局
     */
    protected View view;

    /**
     * 弹框布局id
     */
    protected abstract int getLayoutRes();

    /**
     * 初始化控件
     */
    protected void initView(View view) {
    }

    /**
     * 弹框位置，默认居中
     */
    protected int getGravity() {
        return Gravity.CENTER;
    }

    /**
     * 弹框高度，默认包裹内容
     */
    protected int getHeight() {
        return WindowManager.LayoutParams.WRAP_CONTENT;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (getDialog() != null) {
            // The title feature must be requested before the dialog's content is set, so it is
            // done before inflation.
            getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        view = inflater.inflate(getLayoutRes(), container, false);
        initView(view);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // When the fragment is used as a plain fragment rather than shown as a dialog, there is no
        // dialog or window, so nothing is sized.
        if (getDialog() == null || getDialog().getWindow() == null) {
            return;
        }
        Window window = getDialog().getWindow();
        // Replaces the default window background, so only what the inflated layout draws itself is
        // visible.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = getGravity();
        // Width is always full screen; only gravity and height are left to subclasses.
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = getHeight();
        window.setAttributes(params);
    }

    public void showDialog(String tips) {
        LoadingDialogManager.getInstance().showDialog(getActivity(), tips);
    }

    public void dismissDialog() {
        LoadingDialogManager.getInstance().hideDialog();
    }

    /**
     * 通用空数据布局
     */
    public View getCommonEmptyView(int imgResId, String tip) {
        // Inflated with a null parent, so the layout params of its root are not applied until the
        // caller adds it to a container.
        View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.empty_common_layout, null);
        ImageView emptyIv = emptyView.findViewById(R.id.id_iv_empty);
        TextView emptyTipTv = emptyView.findViewById(R.id.id_tv_emptyTip);
        emptyIv.setImageResource(imgResId);
        emptyTipTv.setText(tip);
        return emptyView;
    }

    public void regiterEventBus() {
        // The isRegistered check makes repeated calls harmless, because EventBus rejects a second
        // registration of the same subscriber.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Guarded so that fragments that never registered do not cause an EventBus error.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
