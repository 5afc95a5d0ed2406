/*
 * Base for list item holders. The subclass builds the item view in initView and fills it in
 * refreshView, while setData stores the data before refreshing.
 */
package com.zenraren.huoyunzhan.adapter;

import android.view.View;

/**
 * AbsBaseAdapter 的条目 holder: 创建时 initView 得到条目布局, setData 时 refreshView 刷新
 */
public abstract class AbsBaseHolder<T> {

    protected View rootView;
    protected T data;

    public AbsBaseHolder() {
        // initView runs inside the base constructor, before subclass field initializers, so it
        // must not depend on the subclass's own fields.
        rootView = initView();
        // The holder tags its own view, so an adapter can get the holder back from a recycled
        // view.
        rootView.setTag(this);
    }

    public abstract View initView();

    public abstract void refreshView(T data);

    public void setData(T data) {
        this.data = data;
        refreshView(data);
    }

    public View getRootView() {
        return rootView;
    }
}
