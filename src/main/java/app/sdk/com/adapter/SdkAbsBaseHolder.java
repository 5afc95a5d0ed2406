/*
 * Base for list-item holders: the constructor builds the item view through the subclass's initView
 * and stores the holder in that view's tag, and setData forwards to refreshView.
 */
package app.sdk.com.adapter;

import android.view.View;

/**
 * SdkAbsBaseAdapter 的条目 holder：创建时生成条目布局，并把自己放在根布局的 tag 上
 */
public abstract class SdkAbsBaseHolder<T> {

    private View mRootView;

    public SdkAbsBaseHolder() {
        // initView runs inside the superclass constructor, so a subclass's own field initializers
        // have not yet run when it is called.
        mRootView = initView();
        mRootView.setTag(this);
    }

    /**
     * 初始化条目布局
     */
    public abstract View initView();

    /**
     * 刷新条目数据
     */
    public abstract void refreshView(T data);

    public void setData(T data) {
        refreshView(data);
    }

    public View getRootView() {
        return mRootView;
    }
}
