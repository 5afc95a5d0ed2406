/*
 * Gives typed, final access to the views of the activity_rz_send_goods layout and holds three
 * bindable variables: a SendGoodsDetailViewModel and two SendOrRecipientGoodsInfoListBean values,
 * one for the send side and one for the deliver side. Static inflate and bind methods create or
 * attach an instance through ViewDataBinding. Because this class is abstract, what they return is
 * a concrete subclass, which implements the three setters. The getters here just return the
 * protected fields. The views are handed in once by the subclass constructor and never change
 * afterwards.
 */
package com.zenraren.huoyunzhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenraren.huoyunzhan.R;
import com.zenraren.huoyunzhan.hzrestruct.bean.observable.SendOrRecipientGoodsInfoListBean;
import com.zenraren.huoyunzhan.hzrestruct.view.CustomScrollChanagedScrollView;
import com.zenraren.huoyunzhan.hzrestruct.view.RoundRectImageView;
import com.zenraren.huoyunzhan.hzrestruct.viewmodel.SendGoodsDetailViewModel;

/**
 * Declares no update logic itself; a concrete subclass supplies the three setters and decides how
 * each variable reaches the views.
 */
public abstract class ActivityRzSendGoodsBinding extends ViewDataBinding {
    @NonNull
    public final EditText idEtGoodsNum;
    @NonNull
    public final ImageView idIvBack;
    @NonNull
    public final ImageView idIvEvaluating;
    @NonNull
    public final ImageView idIvGoodsExtraTip;
    /**
     * idIvPic is typed as the app's RoundRectImageView rather than a plain ImageView, so code
     * reaching it through this field gets that type directly.
     */
    @NonNull
    public final RoundRectImageView idIvPic;
    @NonNull
    public final ImageView idIvPicAdd;
    @NonNull
    public final ImageView idIvPicDelete;
    @NonNull
    public final LinearLayout idLayEvaluating;
    @NonNull
    public final LinearLayout idLayGoodsExtra;
    @NonNull
    public final RelativeLayout idRlEstimate;
    /**
     * The three RecyclerViews are only exposed here; nothing in this class gives them adapters or
     * data.
     */
    @NonNull
    public final RecyclerView idRvInvoice;
    @NonNull
    public final RecyclerView idRvLoadTransTime;
    @NonNull
    public final RecyclerView idRvReceipt;
    @NonNull
    public final TextView idTvCarLenCariage;
    @NonNull
    public final TextView idTvCarLenCariageTip;
    @NonNull
    public final TextView idTvCustomPriceTip;
    @NonNull
    public final TextView idTvDeliverName;
    @NonNull
    public final TextView idTvDeliverPhone;
    @NonNull
    public final TextView idTvDeliverSecondPlace;
    @NonNull
    public final TextView idTvDeliverThirdPlace;
    @NonNull
    public final TextView idTvEvalteTip;
    @NonNull
    public final TextView idTvGoodsNameTip;
    @NonNull
    public final TextView idTvGoodsNumTip;
    @NonNull
    public final TextView idTvInvoiceTip;
    @NonNull
    public final TextView idTvLoadTimeTip;
    @NonNull
    public final TextView idTvLoadType;
    @NonNull
    public final TextView idTvReceiptTip;
    @NonNull
    public final TextView idTvRmb;
    @NonNull
    public final TextView idTvSendName;
    @NonNull
    public final TextView idTvSendPhone;
    @NonNull
    public final TextView idTvSendSecondPlace;
    @NonNull
    public final TextView idTvSendThirdPlace;
    @NonNull
    public final TextView idTvWaitEvaluating;
    @NonNull
    public final TextView idTvWeekDay;
    /**
     * idViewGradient is typed as a plain View, so only View methods are available without a cast.
     */
    @NonNull
    public final View idViewGradient;
    /**
     * Typed as the app's CustomScrollChanagedScrollView so its own methods are reachable without a
     * cast.
     */
    @NonNull
    public final CustomScrollChanagedScrollView idViewSv;
    @Bindable
    protected SendGoodsDetailViewModel mViewModel;
    /**
     * The send and deliver beans share one type; which role a value plays is decided only by which
     * setter receives it.
     */
    @Bindable
    protected SendOrRecipientGoodsInfoListBean mSendBeanObservable;
    @Bindable
    protected SendOrRecipientGoodsInfoListBean mDeliverBeanObservable;

    /**
     * _localFieldCount is passed straight to ViewDataBinding and sizes its table of observed
     * fields; the views follow in the same order as the fields.
     */
    protected ActivityRzSendGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText idEtGoodsNum, ImageView idIvBack, ImageView idIvEvaluating, ImageView idIvGoodsExtraTip
        , RoundRectImageView idIvPic, ImageView idIvPicAdd, ImageView idIvPicDelete, LinearLayout idLayEvaluating
        , LinearLayout idLayGoodsExtra, RelativeLayout idRlEstimate, RecyclerView idRvInvoice
        , RecyclerView idRvLoadTransTime, RecyclerView idRvReceipt, TextView idTvCarLenCariage
        , TextView idTvCarLenCariageTip, TextView idTvCustomPriceTip, TextView idTvDeliverName
        , TextView idTvDeliverPhone, TextView idTvDeliverSecondPlace, TextView idTvDeliverThirdPlace
        , TextView idTvEvalteTip, TextView idTvGoodsNameTip, TextView idTvGoodsNumTip
        , TextView idTvInvoiceTip, TextView idTvLoadTimeTip, TextView idTvLoadType
        , TextView idTvReceiptTip, TextView idTvRmb, TextView idTvSendName
        , TextView idTvSendPhone, TextView idTvSendSecondPlace, TextView idTvSendThirdPlace
        , TextView idTvWaitEvaluating, TextView idTvWeekDay, View idViewGradient
        , CustomScrollChanagedScrollView idViewSv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.idEtGoodsNum = idEtGoodsNum;
        this.idIvBack = idIvBack;
        this.idIvEvaluating = idIvEvaluating;
        this.idIvGoodsExtraTip = idIvGoodsExtraTip;
        this.idIvPic = idIvPic;
        this.idIvPicAdd = idIvPicAdd;
        this.idIvPicDelete = idIvPicDelete;
        this.idLayEvaluating = idLayEvaluating;
        this.idLayGoodsExtra = idLayGoodsExtra;
        this.idRlEstimate = idRlEstimate;
        this.idRvInvoice = idRvInvoice;
        this.idRvLoadTransTime = idRvLoadTransTime;
        this.idRvReceipt = idRvReceipt;
        this.idTvCarLenCariage = idTvCarLenCariage;
        this.idTvCarLenCariageTip = idTvCarLenCariageTip;
        this.idTvCustomPriceTip = idTvCustomPriceTip;
        this.idTvDeliverName = idTvDeliverName;
        this.idTvDeliverPhone = idTvDeliverPhone;
        this.idTvDeliverSecondPlace = idTvDeliverSecondPlace;
        this.idTvDeliverThirdPlace = idTvDeliverThirdPlace;
        this.idTvEvalteTip = idTvEvalteTip;
        this.idTvGoodsNameTip = idTvGoodsNameTip;
        this.idTvGoodsNumTip = idTvGoodsNumTip;
        this.idTvInvoiceTip = idTvInvoiceTip;
        this.idTvLoadTimeTip = idTvLoadTimeTip;
        this.idTvLoadType = idTvLoadType;
        this.idTvReceiptTip = idTvReceiptTip;
        this.idTvRmb = idTvRmb;
        this.idTvSendName = idTvSendName;
        this.idTvSendPhone = idTvSendPhone;
        this.idTvSendSecondPlace = idTvSendSecondPlace;
        this.idTvSendThirdPlace = idTvSendThirdPlace;
        this.idTvWaitEvaluating = idTvWaitEvaluating;
        this.idTvWeekDay = idTvWeekDay;
        this.idViewGradient = idViewGradient;
        this.idViewSv = idViewSv;
    }

    /**
     * getViewModel only returns mViewModel, so it reflects a set value only if the subclass stores
     * it there.
     */
    public abstract void setViewModel(@Nullable SendGoodsDetailViewModel viewModel);

    @Nullable
    public SendGoodsDetailViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setSendBeanObservable(@Nullable SendOrRecipientGoodsInfoListBean sendBeanObservable);

    @Nullable
    public SendOrRecipientGoodsInfoListBean getSendBeanObservable() {
        return mSendBeanObservable;
    }

    public abstract void setDeliverBeanObservable(@Nullable SendOrRecipientGoodsInfoListBean deliverBeanObservable);

    @Nullable
    public SendOrRecipientGoodsInfoListBean getDeliverBeanObservable() {
        return mDeliverBeanObservable;
    }

    /**
     * Uses the default DataBindingComponent; with attachToRoot false, the root ViewGroup only
     * supplies layout parameters.
     */
    @NonNull
    public static ActivityRzSendGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityRzSendGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The declared type is this abstract class, so the object returned is the concrete
        // subclass for activity_rz_send_goods.
        return ViewDataBinding.<ActivityRzSendGoodsBinding>inflateInternal(inflater, R.layout.activity_rz_send_goods, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityRzSendGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the result is not attached to any view tree.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityRzSendGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityRzSendGoodsBinding>inflateInternal(inflater, R.layout.activity_rz_send_goods, null, false, component);
    }
    public static ActivityRzSendGoodsBinding bind(@NonNull View view) {
        // bind wraps an already inflated view instead of creating one; the cast assumes the view
        // came from activity_rz_send_goods.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityRzSendGoodsBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityRzSendGoodsBinding)bind(component, view, R.layout.activity_rz_send_goods);
    }
}
