/*
 * Binds the views of one layout to a SendGoodsDetailViewModel and two
 * SendOrRecipientGoodsInfoListBean variables, in both directions. Setters and observed-field
 * callbacks only set bits in the shared mDirtyFlags long and ask for a rebind. executeBindings
 * later takes and clears those bits under the instance lock, re-reads just the source values the
 * bits cover and pushes them into the views. Typed text flows back through one
 * InverseBindingListener per editable view, each walking a null-checked chain to a single setter.
 * Clicks on ten views arrive as numbered callbacks and are forwarded to view-model methods, and
 * watchers and click listeners are attached only on the full-invalidation pass that the
 * constructor starts.
 */
package com.zenraren.huoyunzhan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.zenraren.huoyunzhan.R;
import com.zenraren.huoyunzhan.hzrestruct.bean.observable.RzSendGoodsOrderSubmitObservable;
import com.zenraren.huoyunzhan.hzrestruct.bean.observable.SendOrRecipientGoodsInfoListBean;
import com.zenraren.huoyunzhan.hzrestruct.viewmodel.SendGoodsDetailViewModel;

/**
 * Extends the layout's ActivityRzSendGoodsBinding base, which holds the named view fields and the
 * three variable fields used here, and implements the click Listener so that every click wrapper
 * built in the constructor can call back into _internalCallbackOnClick. One instance belongs to
 * one inflated root view. Its mutable state is mDirtyFlags, the three variable fields and the
 * listener objects, and every change to the flags happens while holding this object's lock.
 */
public class ActivityRzSendGoodsBindingImpl extends ActivityRzSendGoodsBinding implements com.zenraren.huoyunzhan.generated.callback.OnClickListener.Listener {

    /**
     * A null value tells mapBindings that there are no included layouts to expand, so it only
     * collects the views of this one layout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the resource ids of views that carry no binding expression to slots 26 to 47 of the
        // array that mapBindings fills. The constructor casts those slots into the base class's
        // fields, while every text, watcher and click binding below writes only to views in slots
        // 0 to 25.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.id_view_sv, 26);
        sViewsWithIds.put(R.id.id_view_gradient, 27);
        sViewsWithIds.put(R.id.id_tv_loadTimeTip, 28);
        sViewsWithIds.put(R.id.id_tv_carLenCariage_tip, 29);
        sViewsWithIds.put(R.id.id_tv_goodsNameTip, 30);
        sViewsWithIds.put(R.id.id_tv_goodsNum_tip, 31);
        sViewsWithIds.put(R.id.id_rv_loadTransTime, 32);
        sViewsWithIds.put(R.id.id_tv_receipt_tip, 33);
        sViewsWithIds.put(R.id.id_rv_receipt, 34);
        sViewsWithIds.put(R.id.id_tv_invoice_tip, 35);
        sViewsWithIds.put(R.id.id_rv_invoice, 36);
        sViewsWithIds.put(R.id.id_lay_goods_extra, 37);
        sViewsWithIds.put(R.id.id_iv_pic, 38);
        sViewsWithIds.put(R.id.id_iv_pic_delete, 39);
        sViewsWithIds.put(R.id.id_iv_goods_extraTip, 40);
        sViewsWithIds.put(R.id.id_rl_estimate, 41);
        sViewsWithIds.put(R.id.id_tv_evalte_tip, 42);
        sViewsWithIds.put(R.id.id_tv_rmb, 43);
        sViewsWithIds.put(R.id.id_lay_evaluating, 44);
        sViewsWithIds.put(R.id.id_iv_evaluating, 45);
        sViewsWithIds.put(R.id.id_tv_waitEvaluating, 46);
        sViewsWithIds.put(R.id.id_tv_customPriceTip, 47);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView0 above and the fields from here down hold the views in slots 0 and 12 to 25 that
     * the bindings write to. Each one is assigned once in the constructor from the bindings array
     * and is final, so executeBindings and the inverse listeners always refer to the same view
     * objects.
     */
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.LinearLayout mboundView17;
    @NonNull
    private final android.widget.TextView mboundView18;
    @NonNull
    private final android.widget.TextView mboundView19;
    /**
     * mboundView20 is the only EditText among these fields. It shows price.goodsValue and writes
     * edits back through mboundView20androidTextAttrChanged, three levels below the view model.
     */
    @NonNull
    private final android.widget.EditText mboundView20;
    @NonNull
    private final android.widget.TextView mboundView22;
    @NonNull
    private final android.widget.TextView mboundView23;
    @NonNull
    private final android.widget.LinearLayout mboundView24;
    @NonNull
    private final android.widget.TextView mboundView25;
    /**
     * Click wrappers, one per clickable view. The number in each field name differs from the
     * source id it is built with (mCallback33 carries 1, mCallback42 carries 10), and only the
     * source id decides which case of _internalCallbackOnClick runs, so renaming a field changes
     * nothing but changing an id reroutes the click.
     */
    private final View.OnClickListener mCallback39;
    private final View.OnClickListener mCallback42;
    private final View.OnClickListener mCallback37;
    private final View.OnClickListener mCallback40;
    private final View.OnClickListener mCallback38;
    private final View.OnClickListener mCallback41;
    private final View.OnClickListener mCallback35;
    private final View.OnClickListener mCallback36;
    private final View.OnClickListener mCallback33;
    private final View.OnClickListener mCallback34;
    // Inverse Binding Event Handlers
    private InverseBindingListener idEtGoodsNumandroidTextAttrChanged = new InverseBindingListener() {
        // Runs whenever idEtGoodsNum's text changes, once executeBindings has attached it as that
        // view's text watcher. It copies the current text as a String and stores it as
        // viewModel.sendListBeanObservable.goodsAmount. Every later inverse listener follows the
        // same pattern: read mViewModel or a bean variable into a local once, test each link for
        // null, then call one setter at the end.
        @Override
        public void onChange() {
            // Inverse of viewModel.sendListBeanObservable.goodsAmount
            //         is viewModel.sendListBeanObservable.setGoodsAmount((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(idEtGoodsNum);
            // localize variables for thread safety
            // viewModel
            SendGoodsDetailViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.sendListBeanObservable
            SendOrRecipientGoodsInfoListBean viewModelSendListBeanObservable = null;
            // viewModel.sendListBeanObservable != null
            boolean viewModelSendListBeanObservableJavaLangObjectNull = false;



            // If mViewModel is null, or its sendListBeanObservable field is null, the typed text
            // is simply dropped: nothing is stored and nothing is thrown, so the view and the bean
            // can disagree until the next pass rewrites the view.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // sendListBeanObservable is read as a plain field, not through a getter. Whatever
                // object it refers to at the moment of typing receives the value, even if that is
                // not the object currently registered under slot 0.
                viewModelSendListBeanObservable = viewModel.sendListBeanObservable;

                viewModelSendListBeanObservableJavaLangObjectNull = (viewModelSendListBeanObservable) != (null);
                if (viewModelSendListBeanObservableJavaLangObjectNull) {




                    // If this setter announces field 25, onChangeViewModelSendListBeanObservable
                    // sets bit 0x80 and the next executeBindings pass writes the string back into
                    // idEtGoodsNum. The text adapter's setText returns early when the text is
                    // unchanged, which ends that round trip after one extra pass instead of
                    // looping.
                    viewModelSendListBeanObservable.setGoodsAmount(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Stores idTvCarLenCariage's text as rzSendGoodsOrderSubmitObservable.truckTLStr after
     * checking mViewModel and that field for null. The same view also has a click wrapper with
     * source id 3, so its text can change either by typing or by executeBindings when bit 0x1000
     * is set after the view model updates truckTLStr.
     */
    private InverseBindingListener idTvCarLenCariageandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.rzSendGoodsOrderSubmitObservable.truckTLStr
            //         is viewModel.rzSendGoodsOrderSubmitObservable.setTruckTLStr((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(idTvCarLenCariage);
            // localize variables for thread safety
            // viewModel.rzSendGoodsOrderSubmitObservable != null
            boolean viewModelRzSendGoodsOrderSubmitObservableJavaLangObjectNull = false;
            // viewModel
            SendGoodsDetailViewModel viewModel = mViewModel;
            // viewModel.rzSendGoodsOrderSubmitObservable
            RzSendGoodsOrderSubmitObservable viewModelRzSendGoodsOrderSubmitObservable = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelRzSendGoodsOrderSubmitObservable = viewModel.rzSendGoodsOrderSubmitObservable;

                viewModelRzSendGoodsOrderSubmitObservableJavaLangObjectNull = (viewModelRzSendGoodsOrderSubmitObservable) != (null);
                if (viewModelRzSendGoodsOrderSubmitObservableJavaLangObjectNull) {




                    viewModelRzSendGoodsOrderSubmitObservable.setTruckTLStr(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Stores idTvDeliverName's text as the deliver bean's name. Unlike the view-model listeners,
     * this one reads the mDeliverBeanObservable variable directly, so there is a single null
     * check; with no deliver bean set, edits are discarded.
     */
    private InverseBindingListener idTvDeliverNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of deliverBeanObservable.name
            //         is deliverBeanObservable.setName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(idTvDeliverName);
            // localize variables for thread safety
            // deliverBeanObservable != null
            boolean deliverBeanObservableJavaLangObjectNull = false;
            // deliverBeanObservable
            SendOrRecipientGoodsInfoListBean deliverBeanObservable = mDeliverBeanObservable;



            // The local copy taken above is tested, so a setDeliverBeanObservable call that
            // replaces the field during this callback does not change which bean receives the
            // value.
            deliverBeanObservableJavaLangObjectNull = (deliverBeanObservable) != (null);
            if (deliverBeanObservableJavaLangObjectNull) {




                deliverBeanObservable.setName(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Stores idTvDeliverPhone's text as the deliver bean's phone. The display direction is driven
     * by bit 0x1000000, which onChangeDeliverBeanObservable sets for field id 40.
     */
    private InverseBindingListener idTvDeliverPhoneandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of deliverBeanObservable.phone
            //         is deliverBeanObservable.setPhone((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(idTvDeliverPhone);
            // localize variables for thread safety
            // deliverBeanObservable != null
            boolean deliverBeanObservableJavaLangObjectNull = false;
            // deliverBeanObservable
            SendOrRecipientGoodsInfoListBean deliverBeanObservable = mDeliverBeanObservable;



            deliverBeanObservableJavaLangObjectNull = (deliverBeanObservable) != (null);
            if (deliverBeanObservableJavaLangObjectNull) {




                deliverBeanObservable.setPhone(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Stores idTvDeliverSecondPlace's text as the deliver bean's cityIdDesc. The display direction
     * uses bit 0x200000, set for field id 8 on the deliver bean.
     */
    private InverseBindingListener idTvDeliverSecondPlaceandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of deliverBeanObservable.cityIdDesc
            //         is deliverBeanObservable.setCityIdDesc((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(idTvDeliverSecondPlace);
            // localize variables for thread safety
            // deliverBeanObservable != null
            boolean deliverBeanObservableJavaLangObjectNull = false;
            // deliverBeanObservable
            SendOrRecipientGoodsInfoListBean deliverBeanObservable = mDeliverBeanObservable;



            deliverBeanObservableJavaLangObjectNull = (deliverBeanObservable) != (null);
            if (deliverBeanObservableJavaLangObjectNull) {




                deliverBeanObservable.setCityIdDesc(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Stores idTvDeliverThirdPlace's text as the deliver bean's countyIdDesc. The display
     * direction uses bit 0x400000, set for field id 12 on the deliver bean.
     */
    private InverseBindingListener idTvDeliverThirdPlaceandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of deliverBeanObservable.countyIdDesc
            //         is deliverBeanObservable.setCountyIdDesc((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(idTvDeliverThirdPlace);
            // localize variables for thread safety
            // deliverBeanObservable != null
            boolean deliverBeanObservableJavaLangObjectNull = false;
            // deliverBeanObservable
            SendOrRecipientGoodsInfoListBean deliverBeanObservable = mDeliverBeanObservable;



            deliverBeanObservableJavaLangObjectNull = (deliverBeanObservable) != (null);
            if (deliverBeanObservableJavaLangObjectNull) {




                deliverBeanObservable.setCountyIdDesc(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Stores idTvLoadType's text in rzSendGoodsOrderSubmitObservable.handleModeStr after checking
     * mViewModel and that field for null. The display side re-reads handleModeStr when bit 0x200
     * is set for field id 32.
     */
    private InverseBindingListener idTvLoadTypeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.rzSendGoodsOrderSubmitObservable.handleModeStr
            //         is viewModel.rzSendGoodsOrderSubmitObservable.setHandleModeStr((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(idTvLoadType);
            // localize variables for thread safety
            // viewModel.rzSendGoodsOrderSubmitObservable
            RzSendGoodsOrderSubmitObservable viewModelRzSendGoodsOrderSubmitObservable = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.rzSendGoodsOrderSubmitObservable != null
            boolean viewModelRzSendGoodsOrderSubmitObservableJavaLangObjectNull = false;
            // viewModel
            SendGoodsDetailViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelRzSendGoodsOrderSubmitObservable = viewModel.rzSendGoodsOrderSubmitObservable;

                viewModelRzSendGoodsOrderSubmitObservableJavaLangObjectNull = (viewModelRzSendGoodsOrderSubmitObservable) != (null);
                if (viewModelRzSendGoodsOrderSubmitObservableJavaLangObjectNull) {




                    viewModelRzSendGoodsOrderSubmitObservable.setHandleModeStr(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Stores idTvSendName's text as the send bean's name, reading mSendBeanObservable once. The
     * display direction uses bit 0x80000, which onChangeSendBeanObservable sets for field id 36.
     */
    private InverseBindingListener idTvSendNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of sendBeanObservable.name
            //         is sendBeanObservable.setName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(idTvSendName);
            // localize variables for thread safety
            // sendBeanObservable != null
            boolean sendBeanObservableJavaLangObjectNull = false;
            // sendBeanObservable
            SendOrRecipientGoodsInfoListBean sendBeanObservable = mSendBeanObservable;



            sendBeanObservableJavaLangObjectNull = (sendBeanObservable) != (null);
            if (sendBeanObservableJavaLangObjectNull) {




                sendBeanObservable.setName(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Stores idTvSendPhone's text as the send bean's phone; the display direction uses bit
     * 0x100000 for field id 40.
     */
    private InverseBindingListener idTvSendPhoneandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of sendBeanObservable.phone
            //         is sendBeanObservable.setPhone((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(idTvSendPhone);
            // localize variables for thread safety
            // sendBeanObservable != null
            boolean sendBeanObservableJavaLangObjectNull = false;
            // sendBeanObservable
            SendOrRecipientGoodsInfoListBean sendBeanObservable = mSendBeanObservable;



            sendBeanObservableJavaLangObjectNull = (sendBeanObservable) != (null);
            if (sendBeanObservableJavaLangObjectNull) {




                sendBeanObservable.setPhone(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Stores idTvSendSecondPlace's text as the send bean's cityIdDesc; the display direction uses
     * bit 0x20000 for field id 8.
     */
    private InverseBindingListener idTvSendSecondPlaceandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of sendBeanObservable.cityIdDesc
            //         is sendBeanObservable.setCityIdDesc((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(idTvSendSecondPlace);
            // localize variables for thread safety
            // sendBeanObservable != null
            boolean sendBeanObservableJavaLangObjectNull = false;
            // sendBeanObservable
            SendOrRecipientGoodsInfoListBean sendBeanObservable = mSendBeanObservable;



            sendBeanObservableJavaLangObjectNull = (sendBeanObservable) != (null);
            if (sendBeanObservableJavaLangObjectNull) {




                sendBeanObservable.setCityIdDesc(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Stores idTvSendThirdPlace's text as the send bean's countyIdDesc; the display direction uses
     * bit 0x40000 for field id 12.
     */
    private InverseBindingListener idTvSendThirdPlaceandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of sendBeanObservable.countyIdDesc
            //         is sendBeanObservable.setCountyIdDesc((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(idTvSendThirdPlace);
            // localize variables for thread safety
            // sendBeanObservable != null
            boolean sendBeanObservableJavaLangObjectNull = false;
            // sendBeanObservable
            SendOrRecipientGoodsInfoListBean sendBeanObservable = mSendBeanObservable;



            sendBeanObservableJavaLangObjectNull = (sendBeanObservable) != (null);
            if (sendBeanObservableJavaLangObjectNull) {




                sendBeanObservable.setCountyIdDesc(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Stores idTvWeekDay's text in rzSendGoodsOrderSubmitObservable.startPickWeekDay. The display
     * side re-reads it when bit 0x400 is set for field id 55.
     */
    private InverseBindingListener idTvWeekDayandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.rzSendGoodsOrderSubmitObservable.startPickWeekDay
            //         is viewModel.rzSendGoodsOrderSubmitObservable.setStartPickWeekDay((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(idTvWeekDay);
            // localize variables for thread safety
            // viewModel.rzSendGoodsOrderSubmitObservable != null
            boolean viewModelRzSendGoodsOrderSubmitObservableJavaLangObjectNull = false;
            // viewModel
            SendGoodsDetailViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.rzSendGoodsOrderSubmitObservable
            RzSendGoodsOrderSubmitObservable viewModelRzSendGoodsOrderSubmitObservable = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelRzSendGoodsOrderSubmitObservable = viewModel.rzSendGoodsOrderSubmitObservable;

                viewModelRzSendGoodsOrderSubmitObservableJavaLangObjectNull = (viewModelRzSendGoodsOrderSubmitObservable) != (null);
                if (viewModelRzSendGoodsOrderSubmitObservableJavaLangObjectNull) {




                    viewModelRzSendGoodsOrderSubmitObservable.setStartPickWeekDay(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Stores mboundView12's text in rzSendGoodsOrderSubmitObservable.pickGoodsTimeStr. This view
     * is also clickable with source id 2, so its text can be set by executeBindings after
     * pickGoodsTimeStr changes (bit 0x800), and this listener then hands that same text back to
     * the setter.
     */
    private InverseBindingListener mboundView12androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.rzSendGoodsOrderSubmitObservable.pickGoodsTimeStr
            //         is viewModel.rzSendGoodsOrderSubmitObservable.setPickGoodsTimeStr((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView12);
            // localize variables for thread safety
            // viewModel
            SendGoodsDetailViewModel viewModel = mViewModel;
            // viewModel.rzSendGoodsOrderSubmitObservable
            RzSendGoodsOrderSubmitObservable viewModelRzSendGoodsOrderSubmitObservable = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.rzSendGoodsOrderSubmitObservable != null
            boolean viewModelRzSendGoodsOrderSubmitObservableJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelRzSendGoodsOrderSubmitObservable = viewModel.rzSendGoodsOrderSubmitObservable;

                viewModelRzSendGoodsOrderSubmitObservableJavaLangObjectNull = (viewModelRzSendGoodsOrderSubmitObservable) != (null);
                if (viewModelRzSendGoodsOrderSubmitObservableJavaLangObjectNull) {




                    viewModelRzSendGoodsOrderSubmitObservable.setPickGoodsTimeStr(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Stores mboundView14's text as viewModel.sendListBeanObservable.goodsName. The display side
     * uses bit 0x40 for field id 28, and the same view is clickable with source id 4.
     */
    private InverseBindingListener mboundView14androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.sendListBeanObservable.goodsName
            //         is viewModel.sendListBeanObservable.setGoodsName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView14);
            // localize variables for thread safety
            // viewModel.sendListBeanObservable != null
            boolean viewModelSendListBeanObservableJavaLangObjectNull = false;
            // viewModel
            SendGoodsDetailViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.sendListBeanObservable
            SendOrRecipientGoodsInfoListBean viewModelSendListBeanObservable = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSendListBeanObservable = viewModel.sendListBeanObservable;

                viewModelSendListBeanObservableJavaLangObjectNull = (viewModelSendListBeanObservable) != (null);
                if (viewModelSendListBeanObservableJavaLangObjectNull) {




                    viewModelSendListBeanObservable.setGoodsName(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Stores mboundView16's text as sendListBeanObservable.goodsAmountUnitStr. The display side
     * uses bit 0x100 for field id 27, and the view is clickable with source id 5.
     */
    private InverseBindingListener mboundView16androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.sendListBeanObservable.goodsAmountUnitStr
            //         is viewModel.sendListBeanObservable.setGoodsAmountUnitStr((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView16);
            // localize variables for thread safety
            // viewModel
            SendGoodsDetailViewModel viewModel = mViewModel;
            // viewModel.sendListBeanObservable != null
            boolean viewModelSendListBeanObservableJavaLangObjectNull = false;
            // viewModel.sendListBeanObservable
            SendOrRecipientGoodsInfoListBean viewModelSendListBeanObservable = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSendListBeanObservable = viewModel.sendListBeanObservable;

                viewModelSendListBeanObservableJavaLangObjectNull = (viewModelSendListBeanObservable) != (null);
                if (viewModelSendListBeanObservableJavaLangObjectNull) {




                    viewModelSendListBeanObservable.setGoodsAmountUnitStr(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Stores mboundView18's text as extraServiceStr, with display bit 0x2000. This view has a
     * watcher but no click listener; the click for the same row is attached to the LinearLayout
     * mboundView17 with source id 6.
     */
    private InverseBindingListener mboundView18androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.rzSendGoodsOrderSubmitObservable.extraServiceStr
            //         is viewModel.rzSendGoodsOrderSubmitObservable.setExtraServiceStr((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView18);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.rzSendGoodsOrderSubmitObservable
            RzSendGoodsOrderSubmitObservable viewModelRzSendGoodsOrderSubmitObservable = null;
            // viewModel
            SendGoodsDetailViewModel viewModel = mViewModel;
            // viewModel.rzSendGoodsOrderSubmitObservable != null
            boolean viewModelRzSendGoodsOrderSubmitObservableJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelRzSendGoodsOrderSubmitObservable = viewModel.rzSendGoodsOrderSubmitObservable;

                viewModelRzSendGoodsOrderSubmitObservableJavaLangObjectNull = (viewModelRzSendGoodsOrderSubmitObservable) != (null);
                if (viewModelRzSendGoodsOrderSubmitObservableJavaLangObjectNull) {




                    viewModelRzSendGoodsOrderSubmitObservable.setExtraServiceStr(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Stores mboundView19's text as the submit observable's remark, with display bit 0x4000. The
     * view is also clickable with source id 7, which calls inputRemark.
     */
    private InverseBindingListener mboundView19androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.rzSendGoodsOrderSubmitObservable.remark
            //         is viewModel.rzSendGoodsOrderSubmitObservable.setRemark((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView19);
            // localize variables for thread safety
            // viewModel
            SendGoodsDetailViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.rzSendGoodsOrderSubmitObservable
            RzSendGoodsOrderSubmitObservable viewModelRzSendGoodsOrderSubmitObservable = null;
            // viewModel.rzSendGoodsOrderSubmitObservable != null
            boolean viewModelRzSendGoodsOrderSubmitObservableJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelRzSendGoodsOrderSubmitObservable = viewModel.rzSendGoodsOrderSubmitObservable;

                viewModelRzSendGoodsOrderSubmitObservableJavaLangObjectNull = (viewModelRzSendGoodsOrderSubmitObservable) != (null);
                if (viewModelRzSendGoodsOrderSubmitObservableJavaLangObjectNull) {




                    viewModelRzSendGoodsOrderSubmitObservable.setRemark(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Goes one level deeper than the other listeners: view model, submit observable, then the
     * price object. A null at any of the three levels drops the edit without storing it anywhere.
     */
    private InverseBindingListener mboundView20androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.rzSendGoodsOrderSubmitObservable.price.goodsValue
            //         is viewModel.rzSendGoodsOrderSubmitObservable.price.setGoodsValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView20);
            // localize variables for thread safety
            // viewModel.rzSendGoodsOrderSubmitObservable != null
            boolean viewModelRzSendGoodsOrderSubmitObservableJavaLangObjectNull = false;
            // viewModel.rzSendGoodsOrderSubmitObservable.price
            RzSendGoodsOrderSubmitObservable.ShippingNotePriceVoBean viewModelRzSendGoodsOrderSubmitObservablePrice = null;
            // viewModel.rzSendGoodsOrderSubmitObservable
            RzSendGoodsOrderSubmitObservable viewModelRzSendGoodsOrderSubmitObservable = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            SendGoodsDetailViewModel viewModel = mViewModel;
            // viewModel.rzSendGoodsOrderSubmitObservable.price != null
            boolean viewModelRzSendGoodsOrderSubmitObservablePriceJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelRzSendGoodsOrderSubmitObservable = viewModel.rzSendGoodsOrderSubmitObservable;

                viewModelRzSendGoodsOrderSubmitObservableJavaLangObjectNull = (viewModelRzSendGoodsOrderSubmitObservable) != (null);
                if (viewModelRzSendGoodsOrderSubmitObservableJavaLangObjectNull) {


                    // The price object is fetched with getPrice(), while the submit observable
                    // above is read as a plain field.
                    viewModelRzSendGoodsOrderSubmitObservablePrice = viewModelRzSendGoodsOrderSubmitObservable.getPrice();

                    viewModelRzSendGoodsOrderSubmitObservablePriceJavaLangObjectNull = (viewModelRzSendGoodsOrderSubmitObservablePrice) != (null);
                    if (viewModelRzSendGoodsOrderSubmitObservablePriceJavaLangObjectNull) {




                        // goodsValue has no bit of its own in
                        // onChangeViewModelRzSendGoodsOrderSubmitObservablePrice, so a
                        // notification naming only goodsValue sets no flag. mboundView20 is
                        // therefore rewritten only when the price, the submit observable or the
                        // view model is reported as a whole or replaced, or when everything is
                        // invalidated, all of which mask 0x2000026 covers.
                        viewModelRzSendGoodsOrderSubmitObservablePrice.setGoodsValue(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Stores mboundView22's text as price.estimatePrice through the same three null checks; the
     * display side uses bit 0x8000 for field id 23.
     */
    private InverseBindingListener mboundView22androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.rzSendGoodsOrderSubmitObservable.price.estimatePrice
            //         is viewModel.rzSendGoodsOrderSubmitObservable.price.setEstimatePrice((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView22);
            // localize variables for thread safety
            // viewModel.rzSendGoodsOrderSubmitObservable != null
            boolean viewModelRzSendGoodsOrderSubmitObservableJavaLangObjectNull = false;
            // viewModel
            SendGoodsDetailViewModel viewModel = mViewModel;
            // viewModel.rzSendGoodsOrderSubmitObservable.price != null
            boolean viewModelRzSendGoodsOrderSubmitObservablePriceJavaLangObjectNull = false;
            // viewModel.rzSendGoodsOrderSubmitObservable
            RzSendGoodsOrderSubmitObservable viewModelRzSendGoodsOrderSubmitObservable = null;
            // viewModel.rzSendGoodsOrderSubmitObservable.price
            RzSendGoodsOrderSubmitObservable.ShippingNotePriceVoBean viewModelRzSendGoodsOrderSubmitObservablePrice = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelRzSendGoodsOrderSubmitObservable = viewModel.rzSendGoodsOrderSubmitObservable;

                viewModelRzSendGoodsOrderSubmitObservableJavaLangObjectNull = (viewModelRzSendGoodsOrderSubmitObservable) != (null);
                if (viewModelRzSendGoodsOrderSubmitObservableJavaLangObjectNull) {


                    viewModelRzSendGoodsOrderSubmitObservablePrice = viewModelRzSendGoodsOrderSubmitObservable.getPrice();

                    viewModelRzSendGoodsOrderSubmitObservablePriceJavaLangObjectNull = (viewModelRzSendGoodsOrderSubmitObservablePrice) != (null);
                    if (viewModelRzSendGoodsOrderSubmitObservablePriceJavaLangObjectNull) {




                        viewModelRzSendGoodsOrderSubmitObservablePrice.setEstimatePrice(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Stores mboundView25's text as price.customizePrice through the same three null checks; the
     * display side uses bit 0x10000 for field id 14.
     */
    private InverseBindingListener mboundView25androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.rzSendGoodsOrderSubmitObservable.price.customizePrice
            //         is viewModel.rzSendGoodsOrderSubmitObservable.price.setCustomizePrice((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView25);
            // localize variables for thread safety
            // viewModel.rzSendGoodsOrderSubmitObservable.price != null
            boolean viewModelRzSendGoodsOrderSubmitObservablePriceJavaLangObjectNull = false;
            // viewModel.rzSendGoodsOrderSubmitObservable.price
            RzSendGoodsOrderSubmitObservable.ShippingNotePriceVoBean viewModelRzSendGoodsOrderSubmitObservablePrice = null;
            // viewModel
            SendGoodsDetailViewModel viewModel = mViewModel;
            // viewModel.rzSendGoodsOrderSubmitObservable != null
            boolean viewModelRzSendGoodsOrderSubmitObservableJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.rzSendGoodsOrderSubmitObservable
            RzSendGoodsOrderSubmitObservable viewModelRzSendGoodsOrderSubmitObservable = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelRzSendGoodsOrderSubmitObservable = viewModel.rzSendGoodsOrderSubmitObservable;

                viewModelRzSendGoodsOrderSubmitObservableJavaLangObjectNull = (viewModelRzSendGoodsOrderSubmitObservable) != (null);
                if (viewModelRzSendGoodsOrderSubmitObservableJavaLangObjectNull) {


                    viewModelRzSendGoodsOrderSubmitObservablePrice = viewModelRzSendGoodsOrderSubmitObservable.getPrice();

                    viewModelRzSendGoodsOrderSubmitObservablePriceJavaLangObjectNull = (viewModelRzSendGoodsOrderSubmitObservablePrice) != (null);
                    if (viewModelRzSendGoodsOrderSubmitObservablePriceJavaLangObjectNull) {




                        viewModelRzSendGoodsOrderSubmitObservablePrice.setCustomizePrice(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated root and fills a 48-slot array, indices 0 to 47, with the
     * tagged views and the id-only views listed in sViewsWithIds. The private constructor then
     * unpacks that array into fields.
     */
    public ActivityRzSendGoodsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 48, sIncludes, sViewsWithIds));
    }
    private ActivityRzSendGoodsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 5 as the number of observed local fields, matching registration slots 0 to 4 used
        // by onFieldChange and the updateRegistration calls, followed by the base class's view
        // references taken from their slots in a fixed order.
        super(bindingComponent, root, 5
            , (android.widget.EditText) bindings[15]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.ImageView) bindings[40]
            , (com.zenraren.huoyunzhan.hzrestruct.view.RoundRectImageView) bindings[38]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.RelativeLayout) bindings[41]
            , (androidx.recyclerview.widget.RecyclerView) bindings[36]
            , (androidx.recyclerview.widget.RecyclerView) bindings[32]
            , (androidx.recyclerview.widget.RecyclerView) bindings[34]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[27]
            , (com.zenraren.huoyunzhan.hzrestruct.view.CustomScrollChanagedScrollView) bindings[26]
            );
        // mapBindings found these views by their tags; once the references are held in fields,
        // each tag is cleared so it no longer holds the lookup marker.
        this.idEtGoodsNum.setTag(null);
        this.idIvBack.setTag(null);
        this.idIvPicAdd.setTag(null);
        this.idTvCarLenCariage.setTag(null);
        this.idTvDeliverName.setTag(null);
        this.idTvDeliverPhone.setTag(null);
        this.idTvDeliverSecondPlace.setTag(null);
        this.idTvDeliverThirdPlace.setTag(null);
        this.idTvLoadType.setTag(null);
        this.idTvSendName.setTag(null);
        this.idTvSendPhone.setTag(null);
        this.idTvSendSecondPlace.setTag(null);
        this.idTvSendThirdPlace.setTag(null);
        this.idTvWeekDay.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.LinearLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (android.widget.EditText) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView22 = (android.widget.TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.widget.TextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (android.widget.LinearLayout) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (android.widget.TextView) bindings[25];
        this.mboundView25.setTag(null);
        // Links this binding to the root view, so the binding can be looked up from that view
        // later.
        setRootTag(root);
        // listeners
        mCallback39 = new com.zenraren.huoyunzhan.generated.callback.OnClickListener(this, 7);
        // The source ids passed here, 1 to 10, are the case labels of _internalCallbackOnClick.
        // Wrappers are built here but attached to views only in the full executeBindings pass; for
        // example idIvBack gets mCallback33 with id 1, and a click on it ends in
        // viewModel.close().
        mCallback42 = new com.zenraren.huoyunzhan.generated.callback.OnClickListener(this, 10);
        mCallback37 = new com.zenraren.huoyunzhan.generated.callback.OnClickListener(this, 5);
        mCallback40 = new com.zenraren.huoyunzhan.generated.callback.OnClickListener(this, 8);
        mCallback38 = new com.zenraren.huoyunzhan.generated.callback.OnClickListener(this, 6);
        mCallback41 = new com.zenraren.huoyunzhan.generated.callback.OnClickListener(this, 9);
        mCallback35 = new com.zenraren.huoyunzhan.generated.callback.OnClickListener(this, 3);
        mCallback36 = new com.zenraren.huoyunzhan.generated.callback.OnClickListener(this, 4);
        mCallback33 = new com.zenraren.huoyunzhan.generated.callback.OnClickListener(this, 1);
        mCallback34 = new com.zenraren.huoyunzhan.generated.callback.OnClickListener(this, 2);
        // Sets the full-invalidation bit and schedules the first bind, which is the pass that
        // attaches every text watcher and click listener and writes every view.
        invalidateAll();
    }

    /**
     * Marks every binding stale and schedules a pass that redoes all reads, registrations and view
     * writes, including attaching watchers and click listeners again.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, so pending partial bits and the initial -1L are
                // replaced by 0x2000000 alone. Nothing is lost, because each mask tested in
                // executeBindings includes 0x2000000, so this single bit drives every read and
                // every view write.
                mDirtyFlags = 0x2000000L;
        }
        // requestRebind only schedules executeBindings; the reads and view updates happen when
        // that scheduled pass runs, not inside this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports true while any dirty bit is waiting. executeBindings clears the flags under
            // the same lock at its start, so a change arriving during a pass shows up here again
            // and leads to another pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches by numeric variable id to the three typed setters and returns false for any other
     * id, so callers can tell this binding has no such variable. A value of the wrong type for a
     * matched id fails at the cast with a ClassCastException before any state changes.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (50 == variableId) {
            setSendBeanObservable((SendOrRecipientGoodsInfoListBean) variable);
        }
        else if (15 == variableId) {
            setDeliverBeanObservable((SendOrRecipientGoodsInfoListBean) variable);
        }
        else if (60 == variableId) {
            setViewModel((SendGoodsDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Order matters: updateRegistration moves the slot-3 listener from the previous send bean to
     * the new one, or just drops it when given null, before the field is replaced. Bit 0x8 then
     * marks every send-bean view stale, because the masks 0x2020008, 0x2040008, 0x2080008 and
     * 0x2100008 all contain 0x8.
     */
    public void setSendBeanObservable(@Nullable SendOrRecipientGoodsInfoListBean SendBeanObservable) {
        updateRegistration(3, SendBeanObservable);
        this.mSendBeanObservable = SendBeanObservable;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Notifies anything observing this binding itself that the variable changed, then
        // schedules a pass through the base class's requestRebind.
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    /**
     * Same sequence for the deliver bean: slot 4 follows the new object, and bit 0x10, which every
     * deliver-bean mask includes, marks all four deliver views stale.
     */
    public void setDeliverBeanObservable(@Nullable SendOrRecipientGoodsInfoListBean DeliverBeanObservable) {
        updateRegistration(4, DeliverBeanObservable);
        this.mDeliverBeanObservable = DeliverBeanObservable;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    /**
     * The view model itself is not registered as an observable. Only this setter, through bit
     * 0x20, or a full invalidation makes executeBindings re-read viewModel.sendListBeanObservable
     * and viewModel.rzSendGoodsOrderSubmitObservable, so reassigning those fields on the view
     * model alone sets no bit here.
     */
    public void setViewModel(@Nullable com.zenraren.huoyunzhan.hzrestruct.viewmodel.SendGoodsDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    /**
     * Called with the registration slot of the observable that changed: 0 sendListBeanObservable,
     * 1 the submit observable, 2 its price, 3 the send bean, 4 the deliver bean. Each handler
     * returns true only when it set a dirty bit, and the base class schedules a rebind on true;
     * unknown slots and unknown field ids return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSendListBeanObservable((SendOrRecipientGoodsInfoListBean) object, fieldId);
            case 1 :
                return onChangeViewModelRzSendGoodsOrderSubmitObservable((RzSendGoodsOrderSubmitObservable) object, fieldId);
            case 2 :
                return onChangeViewModelRzSendGoodsOrderSubmitObservablePrice((RzSendGoodsOrderSubmitObservable.ShippingNotePriceVoBean) object, fieldId);
            case 3 :
                return onChangeSendBeanObservable((SendOrRecipientGoodsInfoListBean) object, fieldId);
            case 4 :
                return onChangeDeliverBeanObservable((SendOrRecipientGoodsInfoListBean) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 means the whole object reported a change and sets 0x1, which every sendListBean
     * mask includes. Field ids 28, 25 and 27 set one bit each so only the matching view is
     * rewritten: field 27 sets 0x100, which passes 0x2000121 and updates mboundView16 but fails
     * 0x20000a1 and 0x2000061.
     */
    private boolean onChangeViewModelSendListBeanObservable(SendOrRecipientGoodsInfoListBean ViewModelSendListBeanObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // goodsName
        else if (fieldId == 28) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // goodsAmount
        else if (fieldId == 25) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // goodsAmountUnitStr
        else if (fieldId == 27) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * A whole-object change sets 0x2, which every submit and price mask includes because the price
     * object is reached through this observable. The six named fields each get one bit, from 0x200
     * for handleModeStr up to 0x4000 for remark.
     */
    private boolean onChangeViewModelRzSendGoodsOrderSubmitObservable(RzSendGoodsOrderSubmitObservable ViewModelRzSendGoodsOrderSubmitObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // handleModeStr
        else if (fieldId == 32) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        // startPickWeekDay
        else if (fieldId == 55) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        // pickGoodsTimeStr
        else if (fieldId == 41) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        // truckTLStr
        else if (fieldId == 57) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        // extraServiceStr
        else if (fieldId == 24) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        // remark
        else if (fieldId == 49) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only a whole-object change (0x4), estimatePrice (0x8000) and customizePrice (0x10000) set
     * bits here; every other field id returns false and schedules nothing.
     */
    private boolean onChangeViewModelRzSendGoodsOrderSubmitObservablePrice(RzSendGoodsOrderSubmitObservable.ShippingNotePriceVoBean ViewModelRzSendGoodsOrderSubmitObservablePrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // estimatePrice
        else if (fieldId == 23) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        // customizePrice
        else if (fieldId == 14) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Send-bean bits are 0x8 for the whole object, then 0x20000, 0x40000, 0x80000 and 0x100000 for
     * cityIdDesc, countyIdDesc, name and phone.
     */
    private boolean onChangeSendBeanObservable(SendOrRecipientGoodsInfoListBean SendBeanObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // cityIdDesc
        else if (fieldId == 8) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        // countyIdDesc
        else if (fieldId == 12) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        // name
        else if (fieldId == 36) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        // phone
        else if (fieldId == 40) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Deliver-bean bits use the same field ids as the send bean but a separate group, 0x200000 to
     * 0x1000000, with 0x10 for the whole object. Keeping the groups apart lets a change on one
     * bean leave the other bean's views untouched.
     */
    private boolean onChangeDeliverBeanObservable(SendOrRecipientGoodsInfoListBean DeliverBeanObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // cityIdDesc
        else if (fieldId == 8) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        // countyIdDesc
        else if (fieldId == 12) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        // name
        else if (fieldId == 36) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        // phone
        else if (fieldId == 40) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Called by the base class when a scheduled rebind runs. It has three phases: snapshot and
     * clear the flags, read every source value the flags cover into locals, then write only the
     * views whose masks match, so each setter call uses values read in this same pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a notification that arrives while this
        // pass runs sets a fresh bit and causes another pass instead of being erased by this one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The three variables are copied to locals once, so the whole pass works on one set of
        // objects even if a setter replaces a field midway. Any string left null is written to its
        // view as null text when its mask matches.
        com.zenraren.huoyunzhan.hzrestruct.bean.observable.SendOrRecipientGoodsInfoListBean sendBeanObservable = mSendBeanObservable;
        com.zenraren.huoyunzhan.hzrestruct.bean.observable.SendOrRecipientGoodsInfoListBean deliverBeanObservable = mDeliverBeanObservable;
        com.zenraren.huoyunzhan.hzrestruct.viewmodel.SendGoodsDetailViewModel viewModel = mViewModel;
        SendOrRecipientGoodsInfoListBean viewModelSendListBeanObservable = null;
        RzSendGoodsOrderSubmitObservable viewModelRzSendGoodsOrderSubmitObservable = null;
        RzSendGoodsOrderSubmitObservable.ShippingNotePriceVoBean viewModelRzSendGoodsOrderSubmitObservablePrice = null;
        java.lang.String viewModelSendListBeanObservableGoodsAmount = null;
        java.lang.String viewModelRzSendGoodsOrderSubmitObservableExtraServiceStr = null;
        java.lang.String sendBeanObservableName = null;
        java.lang.String sendBeanObservablePhone = null;
        java.lang.String deliverBeanObservableName = null;
        java.lang.String deliverBeanObservableCountyIdDesc = null;
        java.lang.String deliverBeanObservableCityIdDesc = null;
        java.lang.String viewModelRzSendGoodsOrderSubmitObservableTruckTLStr = null;
        java.lang.String viewModelRzSendGoodsOrderSubmitObservableHandleModeStr = null;
        java.lang.String deliverBeanObservablePhone = null;
        java.lang.String sendBeanObservableCountyIdDesc = null;
        java.lang.String viewModelRzSendGoodsOrderSubmitObservableStartPickWeekDay = null;
        java.lang.String viewModelRzSendGoodsOrderSubmitObservablePickGoodsTimeStr = null;
        java.lang.String viewModelSendListBeanObservableGoodsName = null;
        java.lang.String viewModelRzSendGoodsOrderSubmitObservableRemark = null;
        java.lang.String viewModelSendListBeanObservableGoodsAmountUnitStr = null;
        java.lang.String viewModelRzSendGoodsOrderSubmitObservablePriceEstimatePrice = null;
        java.lang.String sendBeanObservableCityIdDesc = null;
        java.lang.String viewModelRzSendGoodsOrderSubmitObservablePriceCustomizePrice = null;
        java.lang.String viewModelRzSendGoodsOrderSubmitObservablePriceGoodsValue = null;

        // Send-bean group: 0x21e0008 is the union of its four inner masks, so this outer test only
        // skips work when no send-bean bit is set. With the bean null, the four strings stay null
        // and the matched views receive null text.
        if ((dirtyFlags & 0x21e0008L) != 0) {


            if ((dirtyFlags & 0x2040008L) != 0) {

                    if (sendBeanObservable != null) {
                        // read sendBeanObservable.countyIdDesc
                        sendBeanObservableCountyIdDesc = sendBeanObservable.getCountyIdDesc();
                    }
            }
            if ((dirtyFlags & 0x2100008L) != 0) {

                    if (sendBeanObservable != null) {
                        // read sendBeanObservable.phone
                        sendBeanObservablePhone = sendBeanObservable.getPhone();
                    }
            }
            if ((dirtyFlags & 0x2080008L) != 0) {

                    if (sendBeanObservable != null) {
                        // read sendBeanObservable.name
                        sendBeanObservableName = sendBeanObservable.getName();
                    }
            }
            if ((dirtyFlags & 0x2020008L) != 0) {

                    if (sendBeanObservable != null) {
                        // read sendBeanObservable.cityIdDesc
                        sendBeanObservableCityIdDesc = sendBeanObservable.getCityIdDesc();
                    }
            }
        }
        // Deliver-bean group: 0x3e00010 is 0x2000000 plus 0x10 plus the four deliver field bits
        // 0x200000 to 0x1000000, again the union of the inner masks.
        if ((dirtyFlags & 0x3e00010L) != 0) {


            if ((dirtyFlags & 0x2400010L) != 0) {

                    if (deliverBeanObservable != null) {
                        // read deliverBeanObservable.countyIdDesc
                        deliverBeanObservableCountyIdDesc = deliverBeanObservable.getCountyIdDesc();
                    }
            }
            if ((dirtyFlags & 0x3000010L) != 0) {

                    if (deliverBeanObservable != null) {
                        // read deliverBeanObservable.phone
                        deliverBeanObservablePhone = deliverBeanObservable.getPhone();
                    }
            }
            if ((dirtyFlags & 0x2200010L) != 0) {

                    if (deliverBeanObservable != null) {
                        // read deliverBeanObservable.cityIdDesc
                        deliverBeanObservableCityIdDesc = deliverBeanObservable.getCityIdDesc();
                    }
            }
            if ((dirtyFlags & 0x2800010L) != 0) {

                    if (deliverBeanObservable != null) {
                        // read deliverBeanObservable.name
                        deliverBeanObservableName = deliverBeanObservable.getName();
                    }
            }
        }
        // View-model group, mask 0x201ffe7: the full bit, 0x20 for a new view model, bits 0x1 to
        // 0x4 for the three nested objects and 0x40 to 0x10000 for their fields.
        if ((dirtyFlags & 0x201ffe7L) != 0) {


            // Mask 0x20001e1 covers a new view model (0x20), a whole sendListBean change (0x1) and
            // its three field bits; any of them forces sendListBeanObservable to be re-read and
            // re-registered.
            if ((dirtyFlags & 0x20001e1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.sendListBeanObservable
                        viewModelSendListBeanObservable = viewModel.sendListBeanObservable;
                    }
                    // Re-registering slot 0 on each such pass keeps the listener on whichever
                    // object the view model now points to; when the view model or its field is
                    // null, null is passed and slot 0 stops watching the previous object.
                    updateRegistration(0, viewModelSendListBeanObservable);


                // Example: only goodsAmount changed, so the flags are 0x80. That passes 0x201ffe7,
                // 0x20001e1 and 0x20000a1 but fails 0x2000121, 0x2000061 and 0x201fe26, so this
                // pass reads goodsAmount alone and rewrites only idEtGoodsNum.
                if ((dirtyFlags & 0x20000a1L) != 0) {

                        if (viewModelSendListBeanObservable != null) {
                            // read viewModel.sendListBeanObservable.goodsAmount
                            viewModelSendListBeanObservableGoodsAmount = viewModelSendListBeanObservable.getGoodsAmount();
                        }
                }
                if ((dirtyFlags & 0x2000121L) != 0) {

                        if (viewModelSendListBeanObservable != null) {
                            // read viewModel.sendListBeanObservable.goodsAmountUnitStr
                            viewModelSendListBeanObservableGoodsAmountUnitStr = viewModelSendListBeanObservable.getGoodsAmountUnitStr();
                        }
                }
                if ((dirtyFlags & 0x2000061L) != 0) {

                        if (viewModelSendListBeanObservable != null) {
                            // read viewModel.sendListBeanObservable.goodsName
                            viewModelSendListBeanObservableGoodsName = viewModelSendListBeanObservable.getGoodsName();
                        }
                }
            }
            // Mask 0x201fe26 includes the price bits 0x4, 0x8000 and 0x10000 as well as the submit
            // bits, because the price branch below needs the submit observable that this block
            // reads.
            if ((dirtyFlags & 0x201fe26L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.rzSendGoodsOrderSubmitObservable
                        viewModelRzSendGoodsOrderSubmitObservable = viewModel.rzSendGoodsOrderSubmitObservable;
                    }
                    // Slot 1 follows the current submit observable; when it is null, the six
                    // getters below are skipped and all six submit-bound views receive null text
                    // where their masks match.
                    updateRegistration(1, viewModelRzSendGoodsOrderSubmitObservable);


                if ((dirtyFlags & 0x2000422L) != 0) {

                        if (viewModelRzSendGoodsOrderSubmitObservable != null) {
                            // read viewModel.rzSendGoodsOrderSubmitObservable.startPickWeekDay
                            viewModelRzSendGoodsOrderSubmitObservableStartPickWeekDay = viewModelRzSendGoodsOrderSubmitObservable.getStartPickWeekDay();
                        }
                }
                if ((dirtyFlags & 0x2000822L) != 0) {

                        if (viewModelRzSendGoodsOrderSubmitObservable != null) {
                            // read viewModel.rzSendGoodsOrderSubmitObservable.pickGoodsTimeStr
                            viewModelRzSendGoodsOrderSubmitObservablePickGoodsTimeStr = viewModelRzSendGoodsOrderSubmitObservable.getPickGoodsTimeStr();
                        }
                }
                if ((dirtyFlags & 0x2002022L) != 0) {

                        if (viewModelRzSendGoodsOrderSubmitObservable != null) {
                            // read viewModel.rzSendGoodsOrderSubmitObservable.extraServiceStr
                            viewModelRzSendGoodsOrderSubmitObservableExtraServiceStr = viewModelRzSendGoodsOrderSubmitObservable.getExtraServiceStr();
                        }
                }
                if ((dirtyFlags & 0x2000222L) != 0) {

                        if (viewModelRzSendGoodsOrderSubmitObservable != null) {
                            // read viewModel.rzSendGoodsOrderSubmitObservable.handleModeStr
                            viewModelRzSendGoodsOrderSubmitObservableHandleModeStr = viewModelRzSendGoodsOrderSubmitObservable.getHandleModeStr();
                        }
                }
                if ((dirtyFlags & 0x2004022L) != 0) {

                        if (viewModelRzSendGoodsOrderSubmitObservable != null) {
                            // read viewModel.rzSendGoodsOrderSubmitObservable.remark
                            viewModelRzSendGoodsOrderSubmitObservableRemark = viewModelRzSendGoodsOrderSubmitObservable.getRemark();
                        }
                }
                if ((dirtyFlags & 0x2001022L) != 0) {

                        if (viewModelRzSendGoodsOrderSubmitObservable != null) {
                            // read viewModel.rzSendGoodsOrderSubmitObservable.truckTLStr
                            viewModelRzSendGoodsOrderSubmitObservableTruckTLStr = viewModelRzSendGoodsOrderSubmitObservable.getTruckTLStr();
                        }
                }
            }
            // Mask 0x2018026 is a subset of 0x201fe26, so whenever this branch runs the submit
            // observable has already been read in this pass; the price object is then taken with
            // getPrice() and tracked in slot 2.
            if ((dirtyFlags & 0x2018026L) != 0) {

                    if (viewModelRzSendGoodsOrderSubmitObservable != null) {
                        // read viewModel.rzSendGoodsOrderSubmitObservable.price
                        viewModelRzSendGoodsOrderSubmitObservablePrice = viewModelRzSendGoodsOrderSubmitObservable.getPrice();
                    }
                    updateRegistration(2, viewModelRzSendGoodsOrderSubmitObservablePrice);


                // Mask 0x2000026 has no field bit, so goodsValue is re-read only with the full
                // bit, a new view model (0x20), a whole submit change (0x2) or a whole price
                // change (0x4).
                if ((dirtyFlags & 0x2000026L) != 0) {

                        if (viewModelRzSendGoodsOrderSubmitObservablePrice != null) {
                            // read viewModel.rzSendGoodsOrderSubmitObservable.price.goodsValue
                            viewModelRzSendGoodsOrderSubmitObservablePriceGoodsValue = viewModelRzSendGoodsOrderSubmitObservablePrice.getGoodsValue();
                        }
                }
                if ((dirtyFlags & 0x2008026L) != 0) {

                        if (viewModelRzSendGoodsOrderSubmitObservablePrice != null) {
                            // read viewModel.rzSendGoodsOrderSubmitObservable.price.estimatePrice
                            viewModelRzSendGoodsOrderSubmitObservablePriceEstimatePrice = viewModelRzSendGoodsOrderSubmitObservablePrice.getEstimatePrice();
                        }
                }
                if ((dirtyFlags & 0x2010026L) != 0) {

                        if (viewModelRzSendGoodsOrderSubmitObservablePrice != null) {
                            // read viewModel.rzSendGoodsOrderSubmitObservable.price.customizePrice
                            viewModelRzSendGoodsOrderSubmitObservablePriceCustomizePrice = viewModelRzSendGoodsOrderSubmitObservablePrice.getCustomizePrice();
                        }
                }
            }
        }
        // View writes start here. On the first pass idEtGoodsNum gets its text before its watcher
        // is attached below, so the initial value does not run idEtGoodsNumandroidTextAttrChanged.
        if ((dirtyFlags & 0x20000a1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idEtGoodsNum, viewModelSendListBeanObservableGoodsAmount);
        }
        // Only a full pass attaches listeners: the constructor's pass and any later invalidateAll.
        // The text adapter replaces the watcher it installed before on the same view, so a
        // repeated full pass does not stack watchers, and each text change then calls the given
        // InverseBindingListener.
        if ((dirtyFlags & 0x2000000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.idEtGoodsNum, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, idEtGoodsNumandroidTextAttrChanged);
            // Click wiring by source id: idIvBack 1, mboundView12 2, idTvCarLenCariage 3,
            // mboundView14 4, mboundView16 5, mboundView17 6, mboundView19 7, idIvPicAdd 8,
            // mboundView23 9, mboundView24 10. Several of these views also carry a text watcher.
            this.idIvBack.setOnClickListener(mCallback33);
            this.idIvPicAdd.setOnClickListener(mCallback40);
            this.idTvCarLenCariage.setOnClickListener(mCallback35);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.idTvCarLenCariage, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, idTvCarLenCariageandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.idTvDeliverName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, idTvDeliverNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.idTvDeliverPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, idTvDeliverPhoneandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.idTvDeliverSecondPlace, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, idTvDeliverSecondPlaceandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.idTvDeliverThirdPlace, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, idTvDeliverThirdPlaceandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.idTvLoadType, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, idTvLoadTypeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.idTvSendName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, idTvSendNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.idTvSendPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, idTvSendPhoneandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.idTvSendSecondPlace, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, idTvSendSecondPlaceandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.idTvSendThirdPlace, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, idTvSendThirdPlaceandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.idTvWeekDay, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, idTvWeekDayandroidTextAttrChanged);
            this.mboundView12.setOnClickListener(mCallback34);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView12, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView12androidTextAttrChanged);
            this.mboundView14.setOnClickListener(mCallback36);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView14, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView14androidTextAttrChanged);
            this.mboundView16.setOnClickListener(mCallback37);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView16, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView16androidTextAttrChanged);
            // The click for the extra-service row goes on the LinearLayout mboundView17, while its
            // text lives in mboundView18, which gets a watcher on the next line but no click
            // listener.
            this.mboundView17.setOnClickListener(mCallback38);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView18, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView18androidTextAttrChanged);
            this.mboundView19.setOnClickListener(mCallback39);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView19, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView19androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView20, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView20androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView22, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView22androidTextAttrChanged);
            this.mboundView23.setOnClickListener(mCallback41);
            this.mboundView24.setOnClickListener(mCallback42);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView25, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView25androidTextAttrChanged);
        }
        // Each remaining write uses the same mask that gated the read of its value, so a view is
        // touched only when its value was refreshed in this pass. The watchers are already
        // attached, so a setText that actually changes a view's text also runs that view's inverse
        // listener, which passes the displayed string back to the source setter.
        if ((dirtyFlags & 0x2001022L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idTvCarLenCariage, viewModelRzSendGoodsOrderSubmitObservableTruckTLStr);
        }
        if ((dirtyFlags & 0x2800010L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idTvDeliverName, deliverBeanObservableName);
        }
        if ((dirtyFlags & 0x3000010L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idTvDeliverPhone, deliverBeanObservablePhone);
        }
        if ((dirtyFlags & 0x2200010L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idTvDeliverSecondPlace, deliverBeanObservableCityIdDesc);
        }
        if ((dirtyFlags & 0x2400010L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idTvDeliverThirdPlace, deliverBeanObservableCountyIdDesc);
        }
        if ((dirtyFlags & 0x2000222L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idTvLoadType, viewModelRzSendGoodsOrderSubmitObservableHandleModeStr);
        }
        if ((dirtyFlags & 0x2080008L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idTvSendName, sendBeanObservableName);
        }
        if ((dirtyFlags & 0x2100008L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idTvSendPhone, sendBeanObservablePhone);
        }
        if ((dirtyFlags & 0x2020008L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idTvSendSecondPlace, sendBeanObservableCityIdDesc);
        }
        if ((dirtyFlags & 0x2040008L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idTvSendThirdPlace, sendBeanObservableCountyIdDesc);
        }
        if ((dirtyFlags & 0x2000422L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idTvWeekDay, viewModelRzSendGoodsOrderSubmitObservableStartPickWeekDay);
        }
        if ((dirtyFlags & 0x2000822L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, viewModelRzSendGoodsOrderSubmitObservablePickGoodsTimeStr);
        }
        if ((dirtyFlags & 0x2000061L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, viewModelSendListBeanObservableGoodsName);
        }
        if ((dirtyFlags & 0x2000121L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, viewModelSendListBeanObservableGoodsAmountUnitStr);
        }
        if ((dirtyFlags & 0x2002022L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView18, viewModelRzSendGoodsOrderSubmitObservableExtraServiceStr);
        }
        if ((dirtyFlags & 0x2004022L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView19, viewModelRzSendGoodsOrderSubmitObservableRemark);
        }
        // mboundView20 is the EditText for goodsValue; its mask 0x2000026 holds no field-specific
        // bit, so it changes only with one of the whole-object bits or the full bit.
        if ((dirtyFlags & 0x2000026L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView20, viewModelRzSendGoodsOrderSubmitObservablePriceGoodsValue);
        }
        if ((dirtyFlags & 0x2008026L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView22, viewModelRzSendGoodsOrderSubmitObservablePriceEstimatePrice);
        }
        // Last write of the pass; after this the only pending work is whatever bits notifications
        // set while the pass ran.
        if ((dirtyFlags & 0x2010026L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView25, viewModelRzSendGoodsOrderSubmitObservablePriceCustomizePrice);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Receives the source id carried by the clicked wrapper; the clicked view argument is not
        // used. Each case reads mViewModel once and calls one no-argument method on it, doing
        // nothing when no view model is set, and ids outside 1 to 10 match no case and have no
        // effect.
        switch(sourceId) {
            // Id 1 comes from idIvBack.
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                SendGoodsDetailViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Called only when a view model is set; with none, the click is ignored.
                    viewModel.close();
                }
                break;
            }
            // Id 2 comes from mboundView12, the view that displays pickGoodsTimeStr.
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                SendGoodsDetailViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.chooseLoadGoodsTime();
                }
                break;
            }
            // Id 3 comes from idTvCarLenCariage, which displays truckTLStr.
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                SendGoodsDetailViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.selectCarLengthType();
                }
                break;
            }
            // Id 4 comes from mboundView14, which displays goodsName.
            case 4: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                SendGoodsDetailViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.showGoodsName();
                }
                break;
            }
            // Id 5 comes from mboundView16, which displays goodsAmountUnitStr.
            case 5: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                SendGoodsDetailViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.chooseGoodsAmountUnit();
                }
                break;
            }
            // Id 6 comes from the LinearLayout mboundView17 that contains the extra-service text.
            case 6: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                SendGoodsDetailViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.chooseExtraService();
                }
                break;
            }
            // Id 7 comes from mboundView19, which displays remark.
            case 7: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                SendGoodsDetailViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.inputRemark();
                }
                break;
            }
            // Id 8 comes from idIvPicAdd.
            case 8: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                SendGoodsDetailViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.takPic();
                }
                break;
            }
            // Id 9 comes from mboundView23, a TextView that has a click listener but no text
            // binding.
            case 9: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                SendGoodsDetailViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.fillExptectPrice();
                }
                break;
            }
            // Id 10 comes from the LinearLayout mboundView24.
            case 10: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                SendGoodsDetailViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.sendGoods();
                }
                break;
            }
        }
    }
}
