/*
 * Typed view holder for the title bar layout, with a back icon, a close icon, a right-hand icon
 * and text, and the title text held as final fields. Its static factories inflate
 * R.layout.sdk_layout_title, optionally into a parent, or wrap an existing view of that layout.
 * Each one ends in ViewDataBinding.inflateInternal or the base bind, using the default component
 * when none is given.
 */
package app.sdk.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.sdk.com.R;

public abstract class SdkLayoutTitleBinding extends ViewDataBinding {
    @NonNull
    public final ImageView idIvBack;

    @NonNull
    public final ImageView idIvClose;

    @NonNull
    public final ImageView idIvRightTitle;

    @NonNull
    public final TextView idTvRightTitle;

    @NonNull
    public final TextView idTvTitle;

    /**
     * Receives the five views already looked up by the subclass, so the order of the ImageView and
     * TextView parameters must line up with the casts the subclass passes.
     */
    protected SdkLayoutTitleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView idIvBack, ImageView idIvClose, ImageView idIvRightTitle, TextView idTvRightTitle
        , TextView idTvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.idIvBack = idIvBack;
        this.idIvClose = idIvClose;
        this.idIvRightTitle = idIvRightTitle;
        this.idTvRightTitle = idTvRightTitle;
        this.idTvTitle = idTvTitle;
    }

    @NonNull
    public static SdkLayoutTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the inflated layout is added to root, and root may be null
        // only when attachToRoot is false.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SdkLayoutTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SdkLayoutTitleBinding>inflateInternal(inflater, R.layout.sdk_layout_title, root, attachToRoot, component);
    }

    @NonNull
    public static SdkLayoutTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SdkLayoutTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null parent and attachToRoot false, the caller gets a detached root to add
        // itself.
        return ViewDataBinding.<SdkLayoutTitleBinding>inflateInternal(inflater, R.layout.sdk_layout_title, null, false, component);
    }

    public static SdkLayoutTitleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SdkLayoutTitleBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view is the root of sdk_layout_title, whose layout id is passed
        // along.
        return (SdkLayoutTitleBinding)bind(component, view, R.layout.sdk_layout_title);
    }
}
