/*
 * Declares the abstract binding for the personal user info edit layout. It holds references to a
 * phone EditText, the included title, a clear icon and a round head image, and keeps two bindable
 * variables: a view model and a user bean. A concrete subclass implements the two setters. The
 * static inflate and bind methods produce an instance from the
 * activity_rz_modify_personal_user_info layout, either by inflating it or by attaching to a view
 * that is already inflated.
 */
package com.zenraren.huoyunzhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenraren.huoyunzhan.R;
import com.zenraren.huoyunzhan.hzrestruct.bean.observable.RzUserInfoObservable;
import com.zenraren.huoyunzhan.hzrestruct.view.CircleImageView;
import com.zenraren.huoyunzhan.hzrestruct.viewmodel.ModifyUserInfoViewModel;

public abstract class ActivityRzModifyPersonalUserInfoBinding extends ViewDataBinding {

    @NonNull
    public final EditText idEtPhone;
    @NonNull
    public final RzLayoutTitleBinding idIncludeTitile;
    @NonNull
    public final ImageView idIvClearDetailArea;
    @NonNull
    public final CircleImageView idIvHeadPic;
    /**
     * The subclass setters write these fields, and the getters return them as they are, so both
     * stay null until set.
     */
    @Bindable
    protected ModifyUserInfoViewModel mViewModel;
    @Bindable
    protected RzUserInfoObservable mUserBean;

    /**
     * _localFieldCount is the number of observable slots the subclass registers. The four view
     * references are fixed here and never reassigned.
     */
    protected ActivityRzModifyPersonalUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText idEtPhone,
        RzLayoutTitleBinding idIncludeTitile, ImageView idIvClearDetailArea, CircleImageView idIvHeadPic) {
        super(_bindingComponent, _root, _localFieldCount);
        this.idEtPhone = idEtPhone;
        this.idIncludeTitile = idIncludeTitile;
        this.idIvClearDetailArea = idIvClearDetailArea;
        this.idIvHeadPic = idIvHeadPic;
    }

    /**
     * Implemented by the generated subclass, which stores the value and schedules a rebind.
     */
    public abstract void setViewModel(@Nullable ModifyUserInfoViewModel viewModel);
    public abstract void setUserBean(@Nullable RzUserInfoObservable user_bean);

    @Nullable
    public ModifyUserInfoViewModel getViewModel() {
        return mViewModel;
    }

    @Nullable
    public RzUserInfoObservable getUserBean() {
        return mUserBean;
    }

    @NonNull
    public static ActivityRzModifyPersonalUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, so any component-scoped binding adapters come from
        // DataBindingUtil's global setting.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityRzModifyPersonalUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout into root, attaching it only when attachToRoot is
        // true, and builds the matching binding.
        return ViewDataBinding.<ActivityRzModifyPersonalUserInfoBinding>inflateInternal(inflater, R.layout.activity_rz_modify_personal_user_info, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityRzModifyPersonalUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityRzModifyPersonalUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates the layout with no parent and without attaching it, leaving the caller to add
        // the root view.
        return ViewDataBinding.<ActivityRzModifyPersonalUserInfoBinding>inflateInternal(inflater, R.layout.activity_rz_modify_personal_user_info, null, false, component);
    }
    public static ActivityRzModifyPersonalUserInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityRzModifyPersonalUserInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of this layout, because bind looks up the binding for that
        // layout id and casts the result.
        return (ActivityRzModifyPersonalUserInfoBinding)bind(component, view, R.layout.activity_rz_modify_personal_user_info);
    }
}
