/*
 * Base DialogFragment that inflates its layout through DataBinding and then positions the dialog
 * window. onCreateView inflates getLayoutRes into binding, hands the root to initView and returns
 * it. onStart later applies getGravity to the window and widens bottom dialogs to full width.
 * Subclasses supply the layout and may override the gravity and initView.
 */
package app.sdk.com.base;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;

/**
 * DataBinding 弹框基类：子类给出布局id和位置，binding 在 initView 之前建好
 */
public abstract class SdkBaseDBAbsDialogFragment<DB extends ViewDataBinding> extends DialogFragment {

    /**
     * Assigned in onCreateView, so it is null until the view has been created.
     */
    public DB binding;

    /**
     * 返回布局id
     */
    protected abstract int getLayoutRes();

    /**
     * 弹框位置
     */
    protected int getGravity() {
        return Gravity.CENTER;
    }

    /**
     * 初始化布局
     */
    protected void initView(View view) {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the dialog adds the returned view itself.
        binding = DataBindingUtil.inflate(inflater, getLayoutRes(), container, false);
        initView(binding.getRoot());
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The dialog window exists once the fragment has started, so gravity and width are applied
        // here rather than in onCreateView.
        Window window = getDialog().getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = getGravity();
            // 底部弹框占满宽度
            if (getGravity() == Gravity.BOTTOM) {
                params.width = WindowManager.LayoutParams.MATCH_PARENT;
            }
            // Writing the params back is what makes the changed gravity and width take effect.
            window.setAttributes(params);
        }
    }
}
