/*
 * Base for dialog fragments whose layout comes from a controller passed in through apply(),
 * falling back to the subclass's getLayout() when there is no controller or its layout id is 0.
 * Every dialog uses a no-title style and cannot be closed by touching outside it. Once the view
 * exists, initView, initData and initEvent run in that order. The nested builder creates its
 * parameter object in its own constructor through getParams(), and its setters return the concrete
 * builder type so calls can be chained.
 */
package com.example.appupdate.news.dialog.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.example.appupdate.R;
import com.example.appupdate.news.dialog.params.BaseDialogController;

/**
 * 弹窗基类:布局取参数里的自定义布局,没有则取 getLayout()
 */
public abstract class BaseDialogFragment extends DialogFragment {
    /**
     * Set only by apply() and never saved with the fragment's state, so a fragment recreated by
     * the framework has no controller and uses getLayout().
     */
    private BaseDialogController baseController;

    /** 弹窗自己的布局 */
    protected abstract int getLayout();

    protected abstract void initView(View view, Bundle savedInstanceState);

    protected abstract void initData();

    protected abstract void initEvent();

    /**
     * 接收 Builder 设置的参数
     */
    public void apply(BaseDialogController controller) {
        baseController = controller;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.Update_CenterDialog);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Without a controller, or with layout id 0, getLayout() is inflated; any nonzero id, such
        // as one set through setLayoutId, replaces it.
        int layoutId = baseController != null && baseController.getLayoutId() != 0 ? baseController.getLayoutId() : getLayout();
        return inflater.inflate(layoutId, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // getDialog() is null when the fragment is hosted as a plain fragment rather than shown as
        // a dialog.
        if (getDialog() != null) {
            getDialog().setCanceledOnTouchOutside(false);
        }
        // The three hooks run in this order, so initData may use views found in initView, and
        // initEvent may rely on both.
        initView(view, savedInstanceState);
        initData();
        initEvent();
    }

    public void show(FragmentManager fm) {
        // The simple class name becomes the fragment tag, so two dialogs of the same class shown
        // together share one tag.
        show(fm, getClass().getSimpleName());
    }

    public void dismissDialog() {
        // Unlike dismiss(), this does not throw when called after the host has saved its state.
        dismissAllowingStateLoss();
    }

    /**
     * 弹窗的 Builder:B 为具体 Builder,P 为其参数
     */
    public abstract static class BaseBuilder<B extends BaseBuilder<B, P>, P extends BaseDialogController> {
        protected P params;

        /**
         * getParams() runs from this constructor before subclass field initializers, so an
         * implementation must not read the subclass's own fields.
         */
        public BaseBuilder() {
            params = getParams();
        }

        protected abstract P getParams();

        public B setLayoutId(int layoutId) {
            params.setLayoutId(layoutId);
            return backBuilder();
        }

        @SuppressWarnings("unchecked")
        protected B backBuilder() {
            // The cast holds only when B is the subclass itself, as the type bound requires.
            return (B) this;
        }

        public abstract BaseDialogFragment build();

        public abstract BaseDialogFragment show(FragmentManager fm);
    }
}
