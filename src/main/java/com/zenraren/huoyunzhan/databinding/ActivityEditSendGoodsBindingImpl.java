/*
 * Binds an order-editing screen's views to a SendGoodsDetailViewModel. Eleven text views mirror
 * string properties of the view model's sendListBeanObservable, its
 * rzSendGoodsOrderSubmitObservable and that object's price bean in both directions, and twelve
 * clickable views forward taps to view model methods. Observable changes reach onFieldChange,
 * which only sets bits in mDirtyFlags; executeBindings later takes and clears those bits, re-reads
 * only the properties whose masks match, re-registers the observables it read and pushes the
 * values into the views. User edits flow the other way through InverseBindingListener fields that
 * write a view's text back into the view model chain. Text watchers and click listeners are
 * attached only on the full-refresh pass that invalidateAll sets up, and the constructor calls
 * invalidateAll.
 */
package com.zenraren.huoyunzhan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenraren.huoyunzhan.BR;
import com.zenraren.huoyunzhan.R;

/**
 * Implements the Listener interface so that each callback.OnClickListener built with this instance
 * and a source id routes its clicks to _internalCallbackOnClick, where the id picks the view model
 * method to call.
 */
public class ActivityEditSendGoodsBindingImpl extends ActivityEditSendGoodsBinding implements com.zenraren.huoyunzhan.generated.callback.OnClickListener.Listener {

    /**
     * Stays null because the layout has no included bindings, so mapBindings fills the bindings
     * array only from views marked for binding and from the ids listed in sViewsWithIds.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that have no binding expressions to fixed slots in the bindings array,
     * so the private constructor can hand those views to the superclass by index.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The table fills slots 20 to 48, and views marked for binding take slots 0 to 19, which
        // gives the 49 slots that the public constructor passes to mapBindings. Adding an id here
        // means raising that count to match.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.id_iv_back, 20);
        sViewsWithIds.put(R.id.id_iv_take_commonAddress, 21);
        sViewsWithIds.put(R.id.id_tv_takeGoodsPlace, 22);
        sViewsWithIds.put(R.id.id_tv_takeGoodsPerson, 23);
        // Slot 24 is cast to CustomAddViewLinearLay in the private constructor, so the view with
        // this id has to be that type in the layout or the cast fails at inflation.
        sViewsWithIds.put(R.id.id_lay_roadContainer, 24);
        sViewsWithIds.put(R.id.id_iv_deliver_commonAddress, 25);
        sViewsWithIds.put(R.id.id_tv_deliverGoodsPlace, 26);
        sViewsWithIds.put(R.id.id_tv_deliver_pserson, 27);
        sViewsWithIds.put(R.id.id_lay_chooseCommonRoad, 28);
        sViewsWithIds.put(R.id.id_tv_loadTimeTip, 29);
        sViewsWithIds.put(R.id.id_tv_carLenCariage_tip, 30);
        sViewsWithIds.put(R.id.id_tv_goodsNameTip, 31);
        sViewsWithIds.put(R.id.id_tv_goodsNum_tip, 32);
        // Slots 33, 35 and 37 are all cast to RecyclerView in the private constructor; keep the
        // layout types in step with those casts.
        sViewsWithIds.put(R.id.id_rv_loadTransTime, 33);
        sViewsWithIds.put(R.id.id_tv_receipt_tip, 34);
        sViewsWithIds.put(R.id.id_rv_receipt, 35);
        sViewsWithIds.put(R.id.id_tv_invoice_tip, 36);
        sViewsWithIds.put(R.id.id_rv_invoice, 37);
        sViewsWithIds.put(R.id.id_lay_goods_extra, 38);
        // Slot 39 is cast to RoundRectImageView and slot 41 to ImageButton; the remaining id-only
        // slots are cast to ImageView, LinearLayout, RelativeLayout or TextView.
        sViewsWithIds.put(R.id.id_iv_pic, 39);
        sViewsWithIds.put(R.id.id_iv_pic_delete, 40);
        sViewsWithIds.put(R.id.id_iv_goods_extraTip, 41);
        sViewsWithIds.put(R.id.id_rl_estimate, 42);
        sViewsWithIds.put(R.id.id_tv_evalte_tip, 43);
        sViewsWithIds.put(R.id.id_tv_rmb, 44);
        sViewsWithIds.put(R.id.id_lay_evaluating, 45);
        sViewsWithIds.put(R.id.id_iv_evaluating, 46);
        sViewsWithIds.put(R.id.id_tv_waitEvaluating, 47);
        sViewsWithIds.put(R.id.id_tv_customPriceTip, 48);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Root of a clickable row. Its listener mCallback19 carries source id 1, and
     * _internalCallbackOnClick turns that into viewModel.selectTakePlace().
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    /**
     * Shows sendListBeanObservable.goodsAmountUnitStr, writes edits back through
     * mboundView10androidTextAttrChanged, and a tap (source id 7) calls chooseGoodsAmountUnit.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    /**
     * Carries no text binding; a tap on it (mCallback26, source id 8) calls chooseExtraService.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    /**
     * Two-way bound to rzSendGoodsOrderSubmitObservable.extraServiceStr and has no click listener.
     */
    @NonNull
    private final android.widget.TextView mboundView12;
    /**
     * Two-way bound to rzSendGoodsOrderSubmitObservable.remark; a tap (source id 9) calls
     * inputRemark.
     */
    @NonNull
    private final android.widget.TextView mboundView13;
    /**
     * EditText two-way bound to the price bean's goodsValue. It is refreshed only when the price
     * object, its owner or the view model is replaced, because goodsValue has no dirty bit of its
     * own.
     */
    @NonNull
    private final android.widget.EditText mboundView14;
    /**
     * Two-way bound to the price bean's estimatePrice, and refreshed on dirty bit 0x4000 as well
     * as on any replacement of the chain above it.
     */
    @NonNull
    private final android.widget.TextView mboundView16;
    /**
     * A tap on this layout (mCallback29, source id 11) calls fillExptectPrice; it shows no bound
     * text.
     */
    @NonNull
    private final android.widget.TextView mboundView17;
    /**
     * A tap on this layout (mCallback30, source id 12) calls sendGoods.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView18;
    /**
     * Two-way bound to the price bean's customizePrice and refreshed on dirty bit 0x8000.
     */
    @NonNull
    private final android.widget.TextView mboundView19;
    /**
     * A tap on this layout (mCallback21, source id 3) calls selectDelieverPlace.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView3;
    /**
     * A tap on this layout (mCallback22, source id 4) calls chooseLoadGoodsTime.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView4;
    /**
     * Two-way bound to rzSendGoodsOrderSubmitObservable.startPickWeekDay and refreshed on dirty
     * bit 0x200.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * Two-way bound to rzSendGoodsOrderSubmitObservable.pickGoodsTimeStr and refreshed on dirty
     * bit 0x400.
     */
    @NonNull
    private final android.widget.TextView mboundView6;
    /**
     * Two-way bound to sendListBeanObservable.goodsName; a tap (source id 6) calls showGoodsName.
     */
    @NonNull
    private final android.widget.TextView mboundView8;
    // listeners
    private final android.view.View.OnClickListener mCallback27;
    /**
     * Source id 5, set on idTvCarLenCariage, which leads to selectCarLengthType. mCallback27 above
     * carries source id 9 and is set on mboundView13.
     */
    private final android.view.View.OnClickListener mCallback23;
    /**
     * Source id 1, set on mboundView1; leads to selectTakePlace.
     */
    private final android.view.View.OnClickListener mCallback19;
    /**
     * Source id 12, set on mboundView18; leads to sendGoods.
     */
    private final android.view.View.OnClickListener mCallback30;
    /**
     * Source id 10, set on idIvPicAdd; leads to takPic.
     */
    private final android.view.View.OnClickListener mCallback28;
    /**
     * Source id 6, set on mboundView8; leads to showGoodsName.
     */
    private final android.view.View.OnClickListener mCallback24;
    /**
     * Source id 7, set on mboundView10; leads to chooseGoodsAmountUnit.
     */
    private final android.view.View.OnClickListener mCallback25;
    /**
     * Source id 3, set on mboundView3; leads to selectDelieverPlace.
     */
    private final android.view.View.OnClickListener mCallback21;
    /**
     * Source id 11, set on mboundView17; leads to fillExptectPrice.
     */
    private final android.view.View.OnClickListener mCallback29;
    /**
     * Source id 2, set on idIvAddRoad; leads to addRoad.
     */
    private final android.view.View.OnClickListener mCallback20;
    /**
     * Source id 8, set on mboundView11; leads to chooseExtraService.
     */
    private final android.view.View.OnClickListener mCallback26;
    /**
     * Source id 4, set on mboundView4; leads to chooseLoadGoodsTime.
     */
    private final android.view.View.OnClickListener mCallback22;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener idEtGoodsNumandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on each text change of idEtGoodsNum once executeBindings has attached it as a text
        // watcher. It copies the current text into sendListBeanObservable.goodsAmount, which is
        // the same property executeBindings shows in that view.
        @Override
        public void onChange() {
            // getTextString returns the view's current text as a String; that String is what gets
            // stored in the bean.
            java.lang.String goodsAmount = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(idEtGoodsNum);
                // mViewModel is read once into a local, so the null check and the write below both
                // act on the same object even if setViewModel runs in between.
                com.zenraren.huoyunzhan.hzrestruct.viewmodel.SendGoodsDetailViewModel viewModel = mViewModel;
                // Inverse of viewModel.sendListBeanObservable.goodsAmount
                com.zenraren.huoyunzhan.hzrestruct.bean.observable.SendOrRecipientGoodsInfoListBean viewModelSendListBeanObservable = null;
                // viewModel.sendListBeanObservable.goodsAmount = {inverse}
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.sendListBeanObservable != null
                boolean viewModelSendListBeanObservableJavaLangObjectNull = false;
                // If the view model is null the edit is dropped. Nothing is queued, so text typed
                // before a view model is set never reaches the bean.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.sendListBeanObservable
                    viewModelSendListBeanObservable = viewModel.sendListBeanObservable;

                    // A view model without a sendListBeanObservable drops the edit in the same
                    // way.
                    viewModelSendListBeanObservableJavaLangObjectNull = (viewModelSendListBeanObservable) != (null);
                    if (viewModelSendListBeanObservableJavaLangObjectNull) {




                        // If the bean notifies goodsAmount,
                        // onChangeViewModelSendListBeanObservable sets bit 0x80 and the next pass
                        // sets the same text back. TextViewBindingAdapter.setText leaves the view
                        // alone when the text is unchanged, so the round trip does not loop.
                        viewModelSendListBeanObservable.setGoodsAmount(((java.lang.String) goodsAmount));
                    }
                }
        }
    };
    /**
     * Mirrors the car length text view back into rzSendGoodsOrderSubmitObservable.truckTLStr. The
     * same view also has mCallback23 for taps, so this watcher is what captures text that lands in
     * it.
     */
    private androidx.databinding.InverseBindingListener idTvCarLenCariageandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on every text change of idTvCarLenCariage. It silently does nothing when mViewModel
        // or its rzSendGoodsOrderSubmitObservable is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.rzSendGoodsOrderSubmitObservable.truckTLStr
                java.lang.String truckTLStr = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(idTvCarLenCariage);
                // Local snapshot of mViewModel, so one reference is checked and then used.
                com.zenraren.huoyunzhan.hzrestruct.viewmodel.SendGoodsDetailViewModel viewModel = mViewModel;
                // viewModel.rzSendGoodsOrderSubmitObservable.truckTLStr = {inverse}
                com.zenraren.huoyunzhan.hzrestruct.bean.observable.RzSendGoodsOrderSubmitObservable viewModelRzSendGoodsOrderSubmitObservable = null;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.rzSendGoodsOrderSubmitObservable != null
                boolean viewModelRzSendGoodsOrderSubmitObservableJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.rzSendGoodsOrderSubmitObservable
                    viewModelRzSendGoodsOrderSubmitObservable = viewModel.rzSendGoodsOrderSubmitObservable;

                    viewModelRzSendGoodsOrderSubmitObservableJavaLangObjectNull = (viewModelRzSendGoodsOrderSubmitObservable) != (null);
                    if (viewModelRzSendGoodsOrderSubmitObservableJavaLangObjectNull) {




                        // A truckTLStr notification from the bean sets bit 0x800, and the next
                        // pass pushes the value back into idTvCarLenCariage.
                        viewModelRzSendGoodsOrderSubmitObservable.setTruckTLStr(((java.lang.String) truckTLStr));
                    }
                }
        }
    };
    /**
     * Writes mboundView10's text into sendListBeanObservable.goodsAmountUnitStr, the same property
     * that is shown there under dirty mask 0x10121.
     */
    private androidx.databinding.InverseBindingListener mboundView10androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Fires for any text change of mboundView10, including text set by executeBindings itself,
        // so the bean receives back the value it already holds.
        @Override
        public void onChange() {
            // Inverse of viewModel.sendListBeanObservable.goodsAmountUnitStr
                java.lang.String goodsAmountUnitStr = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView10);
                // Local snapshot of mViewModel, taken once so the null check and the setter call
                // use the same object.
                com.zenraren.huoyunzhan.hzrestruct.viewmodel.SendGoodsDetailViewModel viewModel = mViewModel;
                // viewModel.sendListBeanObservable.goodsAmountUnitStr = {inverse}
                com.zenraren.huoyunzhan.hzrestruct.bean.observable.SendOrRecipientGoodsInfoListBean viewModelSendListBeanObservable = null;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.sendListBeanObservable != null
                boolean viewModelSendListBeanObservableJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.sendListBeanObservable
                    viewModelSendListBeanObservable = viewModel.sendListBeanObservable;

                    viewModelSendListBeanObservableJavaLangObjectNull = (viewModelSendListBeanObservable) != (null);
                    if (viewModelSendListBeanObservableJavaLangObjectNull) {




                        // Nothing is written when the view model or its sendListBeanObservable is
                        // null.
                        viewModelSendListBeanObservable.setGoodsAmountUnitStr(((java.lang.String) goodsAmountUnitStr));
                    }
                }
        }
    };
    /**
     * Writes mboundView12's text into rzSendGoodsOrderSubmitObservable.extraServiceStr, the
     * property shown there under mask 0x11022.
     */
    private androidx.databinding.InverseBindingListener mboundView12androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Follows the same two null guards as the other listeners on
        // rzSendGoodsOrderSubmitObservable; a missing link means the edit is lost.
        @Override
        public void onChange() {
            // Inverse of viewModel.rzSendGoodsOrderSubmitObservable.extraServiceStr
                java.lang.String extraServiceStr = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView12);
                // Local snapshot of mViewModel for this change.
                com.zenraren.huoyunzhan.hzrestruct.viewmodel.SendGoodsDetailViewModel viewModel = mViewModel;
                // viewModel.rzSendGoodsOrderSubmitObservable.extraServiceStr = {inverse}
                com.zenraren.huoyunzhan.hzrestruct.bean.observable.RzSendGoodsOrderSubmitObservable viewModelRzSendGoodsOrderSubmitObservable = null;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.rzSendGoodsOrderSubmitObservable != null
                boolean viewModelRzSendGoodsOrderSubmitObservableJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.rzSendGoodsOrderSubmitObservable
                    viewModelRzSendGoodsOrderSubmitObservable = viewModel.rzSendGoodsOrderSubmitObservable;

                    viewModelRzSendGoodsOrderSubmitObservableJavaLangObjectNull = (viewModelRzSendGoodsOrderSubmitObservable) != (null);
                    if (viewModelRzSendGoodsOrderSubmitObservableJavaLangObjectNull) {




                        // An extraServiceStr notification from the bean maps to dirty bit 0x1000
                        // in onChangeViewModelRzSendGoodsOrderSubmitObservable.
                        viewModelRzSendGoodsOrderSubmitObservable.setExtraServiceStr(((java.lang.String) extraServiceStr));
                    }
                }
        }
    };
    /**
     * Writes mboundView13's text into rzSendGoodsOrderSubmitObservable.remark; the same view also
     * triggers inputRemark on a tap.
     */
    private androidx.databinding.InverseBindingListener mboundView13androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on each text change of mboundView13, with or without a tap having started it.
        @Override
        public void onChange() {
            // Inverse of viewModel.rzSendGoodsOrderSubmitObservable.remark
                java.lang.String remark = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView13);
                // Local snapshot of mViewModel for this change.
                com.zenraren.huoyunzhan.hzrestruct.viewmodel.SendGoodsDetailViewModel viewModel = mViewModel;
                // viewModel.rzSendGoodsOrderSubmitObservable.remark = {inverse}
                com.zenraren.huoyunzhan.hzrestruct.bean.observable.RzSendGoodsOrderSubmitObservable viewModelRzSendGoodsOrderSubmitObservable = null;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.rzSendGoodsOrderSubmitObservable != null
                boolean viewModelRzSendGoodsOrderSubmitObservableJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.rzSendGoodsOrderSubmitObservable
                    viewModelRzSendGoodsOrderSubmitObservable = viewModel.rzSendGoodsOrderSubmitObservable;

                    viewModelRzSendGoodsOrderSubmitObservableJavaLangObjectNull = (viewModelRzSendGoodsOrderSubmitObservable) != (null);
                    if (viewModelRzSendGoodsOrderSubmitObservableJavaLangObjectNull) {




                        // A remark notification from the bean maps to dirty bit 0x2000, and mask
                        // 0x12022 then re-reads and redisplays it.
                        viewModelRzSendGoodsOrderSubmitObservable.setRemark(((java.lang.String) remark));
                    }
                }
        }
    };
    /**
     * Writes mboundView14's text into the price bean's goodsValue, which sits one level deeper
     * than the other rzSendGoodsOrderSubmitObservable properties.
     */
    private androidx.databinding.InverseBindingListener mboundView14androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Needs three non-null links: the view model, its rzSendGoodsOrderSubmitObservable and
        // that object's getPrice() result. Any null drops the edit.
        @Override
        public void onChange() {
            // Inverse of viewModel.rzSendGoodsOrderSubmitObservable.price.goodsValue
                java.lang.String priceGoodsValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView14);
                // Local snapshot of mViewModel for this change.
                com.zenraren.huoyunzhan.hzrestruct.viewmodel.SendGoodsDetailViewModel viewModel = mViewModel;
                // viewModel.rzSendGoodsOrderSubmitObservable.price.goodsValue = {inverse}
                com.zenraren.huoyunzhan.hzrestruct.bean.observable.RzSendGoodsOrderSubmitObservable.ShippingNotePriceVoBean viewModelRzSendGoodsOrderSubmitObservablePrice = null;
                // Both intermediate objects start out null and are filled only as each guard
                // passes.
                com.zenraren.huoyunzhan.hzrestruct.bean.observable.RzSendGoodsOrderSubmitObservable viewModelRzSendGoodsOrderSubmitObservable = null;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.rzSendGoodsOrderSubmitObservable != null
                boolean viewModelRzSendGoodsOrderSubmitObservableJavaLangObjectNull = false;
                // viewModel.rzSendGoodsOrderSubmitObservable.price != null
                boolean viewModelRzSendGoodsOrderSubmitObservablePriceJavaLangObjectNull = false;



                // First guard: without a view model there is nowhere to write.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.rzSendGoodsOrderSubmitObservable
                    viewModelRzSendGoodsOrderSubmitObservable = viewModel.rzSendGoodsOrderSubmitObservable;

                    viewModelRzSendGoodsOrderSubmitObservableJavaLangObjectNull = (viewModelRzSendGoodsOrderSubmitObservable) != (null);
                    // Second guard: getPrice() is called only on a non-null order object.
                    if (viewModelRzSendGoodsOrderSubmitObservableJavaLangObjectNull) {

                        // viewModel.rzSendGoodsOrderSubmitObservable.price
                        viewModelRzSendGoodsOrderSubmitObservablePrice = viewModelRzSendGoodsOrderSubmitObservable.getPrice();

                        viewModelRzSendGoodsOrderSubmitObservablePriceJavaLangObjectNull = (viewModelRzSendGoodsOrderSubmitObservablePrice) != (null);
                        // Third guard: a null price bean means the typed value is not stored
                        // anywhere.
                        if (viewModelRzSendGoodsOrderSubmitObservablePriceJavaLangObjectNull) {




                            // The price bean's change handler has no goodsValue branch, so this
                            // write does not set a dirty bit here even if the bean notifies it.
                            viewModelRzSendGoodsOrderSubmitObservablePrice.setGoodsValue(((java.lang.String) priceGoodsValue));
                        }
                    }
                }
        }
    };
    /**
     * Writes mboundView16's text into the price bean's estimatePrice through the same three-level
     * null chain as the goodsValue listener.
     */
    private androidx.databinding.InverseBindingListener mboundView16androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Fires on each text change of mboundView16.
        @Override
        public void onChange() {
            // Inverse of viewModel.rzSendGoodsOrderSubmitObservable.price.estimatePrice
                java.lang.String priceEstimatePrice = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView16);
                // Local snapshot of mViewModel for this change.
                com.zenraren.huoyunzhan.hzrestruct.viewmodel.SendGoodsDetailViewModel viewModel = mViewModel;
                // viewModel.rzSendGoodsOrderSubmitObservable.price.estimatePrice = {inverse}
                com.zenraren.huoyunzhan.hzrestruct.bean.observable.RzSendGoodsOrderSubmitObservable.ShippingNotePriceVoBean viewModelRzSendGoodsOrderSubmitObservablePrice = null;
                // Holds the order object between the view model guard and the price guard.
                com.zenraren.huoyunzhan.hzrestruct.bean.observable.RzSendGoodsOrderSubmitObservable viewModelRzSendGoodsOrderSubmitObservable = null;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.rzSendGoodsOrderSubmitObservable != null
                boolean viewModelRzSendGoodsOrderSubmitObservableJavaLangObjectNull = false;
                // viewModel.rzSendGoodsOrderSubmitObservable.price != null
                boolean viewModelRzSendGoodsOrderSubmitObservablePriceJavaLangObjectNull = false;



                // Drops the edit when there is no view model.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.rzSendGoodsOrderSubmitObservable
                    viewModelRzSendGoodsOrderSubmitObservable = viewModel.rzSendGoodsOrderSubmitObservable;

                    viewModelRzSendGoodsOrderSubmitObservableJavaLangObjectNull = (viewModelRzSendGoodsOrderSubmitObservable) != (null);
                    // Drops the edit when the view model has no rzSendGoodsOrderSubmitObservable.
                    if (viewModelRzSendGoodsOrderSubmitObservableJavaLangObjectNull) {

                        // viewModel.rzSendGoodsOrderSubmitObservable.price
                        viewModelRzSendGoodsOrderSubmitObservablePrice = viewModelRzSendGoodsOrderSubmitObservable.getPrice();

                        // Drops the edit when getPrice() returns null.
                        viewModelRzSendGoodsOrderSubmitObservablePriceJavaLangObjectNull = (viewModelRzSendGoodsOrderSubmitObservablePrice) != (null);
                        if (viewModelRzSendGoodsOrderSubmitObservablePriceJavaLangObjectNull) {




                            // An estimatePrice notification from the price bean sets bit 0x4000,
                            // and the next pass redisplays it in mboundView16.
                            viewModelRzSendGoodsOrderSubmitObservablePrice.setEstimatePrice(((java.lang.String) priceEstimatePrice));
                        }
                    }
                }
        }
    };
    /**
     * Writes mboundView19's text into the price bean's customizePrice through the same three-level
     * null chain.
     */
    private androidx.databinding.InverseBindingListener mboundView19androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Fires on each text change of mboundView19.
        @Override
        public void onChange() {
            // Inverse of viewModel.rzSendGoodsOrderSubmitObservable.price.customizePrice
                java.lang.String priceCustomizePrice = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView19);
                // Local snapshot of mViewModel for this change.
                com.zenraren.huoyunzhan.hzrestruct.viewmodel.SendGoodsDetailViewModel viewModel = mViewModel;
                // viewModel.rzSendGoodsOrderSubmitObservable.price.customizePrice = {inverse}
                com.zenraren.huoyunzhan.hzrestruct.bean.observable.RzSendGoodsOrderSubmitObservable.ShippingNotePriceVoBean viewModelRzSendGoodsOrderSubmitObservablePrice = null;
                // Holds the order object between the view model guard and the price guard.
                com.zenraren.huoyunzhan.hzrestruct.bean.observable.RzSendGoodsOrderSubmitObservable viewModelRzSendGoodsOrderSubmitObservable = null;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.rzSendGoodsOrderSubmitObservable != null
                boolean viewModelRzSendGoodsOrderSubmitObservableJavaLangObjectNull = false;
                // viewModel.rzSendGoodsOrderSubmitObservable.price != null
                boolean viewModelRzSendGoodsOrderSubmitObservablePriceJavaLangObjectNull = false;



                // Drops the edit when there is no view model.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.rzSendGoodsOrderSubmitObservable
                    viewModelRzSendGoodsOrderSubmitObservable = viewModel.rzSendGoodsOrderSubmitObservable;

                    viewModelRzSendGoodsOrderSubmitObservableJavaLangObjectNull = (viewModelRzSendGoodsOrderSubmitObservable) != (null);
                    // Drops the edit when the order object is null.
                    if (viewModelRzSendGoodsOrderSubmitObservableJavaLangObjectNull) {

                        // viewModel.rzSendGoodsOrderSubmitObservable.price
                        viewModelRzSendGoodsOrderSubmitObservablePrice = viewModelRzSendGoodsOrderSubmitObservable.getPrice();

                        viewModelRzSendGoodsOrderSubmitObservablePriceJavaLangObjectNull = (viewModelRzSendGoodsOrderSubmitObservablePrice) != (null);
                        // Drops the edit when the price bean is null.
                        if (viewModelRzSendGoodsOrderSubmitObservablePriceJavaLangObjectNull) {




                            // A customizePrice notification maps to bit 0x8000, which mask 0x18026
                            // uses to redisplay mboundView19.
                            viewModelRzSendGoodsOrderSubmitObservablePrice.setCustomizePrice(((java.lang.String) priceCustomizePrice));
                        }
                    }
                }
        }
    };
    /**
     * Writes mboundView5's text into rzSendGoodsOrderSubmitObservable.startPickWeekDay.
     */
    private androidx.databinding.InverseBindingListener mboundView5androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Fires on each text change of mboundView5.
        @Override
        public void onChange() {
            // Inverse of viewModel.rzSendGoodsOrderSubmitObservable.startPickWeekDay
                java.lang.String startPickWeekDay = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView5);
                // Local snapshot of mViewModel for this change.
                com.zenraren.huoyunzhan.hzrestruct.viewmodel.SendGoodsDetailViewModel viewModel = mViewModel;
                // viewModel.rzSendGoodsOrderSubmitObservable.startPickWeekDay = {inverse}
                com.zenraren.huoyunzhan.hzrestruct.bean.observable.RzSendGoodsOrderSubmitObservable viewModelRzSendGoodsOrderSubmitObservable = null;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.rzSendGoodsOrderSubmitObservable != null
                boolean viewModelRzSendGoodsOrderSubmitObservableJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // Drops the edit when there is no view model.
                if (viewModelJavaLangObjectNull) {
                    // viewModel.rzSendGoodsOrderSubmitObservable
                    viewModelRzSendGoodsOrderSubmitObservable = viewModel.rzSendGoodsOrderSubmitObservable;

                    viewModelRzSendGoodsOrderSubmitObservableJavaLangObjectNull = (viewModelRzSendGoodsOrderSubmitObservable) != (null);
                    // Drops the edit when the order object is null.
                    if (viewModelRzSendGoodsOrderSubmitObservableJavaLangObjectNull) {




                        // A startPickWeekDay notification maps to bit 0x200 and mask 0x10222.
                        viewModelRzSendGoodsOrderSubmitObservable.setStartPickWeekDay(((java.lang.String) startPickWeekDay));
                    }
                }
        }
    };
    /**
     * Writes mboundView6's text into rzSendGoodsOrderSubmitObservable.pickGoodsTimeStr.
     */
    private androidx.databinding.InverseBindingListener mboundView6androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Fires on each text change of mboundView6.
        @Override
        public void onChange() {
            // Inverse of viewModel.rzSendGoodsOrderSubmitObservable.pickGoodsTimeStr
                java.lang.String pickGoodsTimeStr = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView6);
                // Local snapshot of mViewModel for this change.
                com.zenraren.huoyunzhan.hzrestruct.viewmodel.SendGoodsDetailViewModel viewModel = mViewModel;
                // viewModel.rzSendGoodsOrderSubmitObservable.pickGoodsTimeStr = {inverse}
                com.zenraren.huoyunzhan.hzrestruct.bean.observable.RzSendGoodsOrderSubmitObservable viewModelRzSendGoodsOrderSubmitObservable = null;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.rzSendGoodsOrderSubmitObservable != null
                boolean viewModelRzSendGoodsOrderSubmitObservableJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // Drops the edit when there is no view model.
                if (viewModelJavaLangObjectNull) {
                    // viewModel.rzSendGoodsOrderSubmitObservable
                    viewModelRzSendGoodsOrderSubmitObservable = viewModel.rzSendGoodsOrderSubmitObservable;

                    viewModelRzSendGoodsOrderSubmitObservableJavaLangObjectNull = (viewModelRzSendGoodsOrderSubmitObservable) != (null);
                    // Drops the edit when the order object is null.
                    if (viewModelRzSendGoodsOrderSubmitObservableJavaLangObjectNull) {




                        // A pickGoodsTimeStr notification maps to bit 0x400 and mask 0x10422.
                        viewModelRzSendGoodsOrderSubmitObservable.setPickGoodsTimeStr(((java.lang.String) pickGoodsTimeStr));
                    }
                }
        }
    };
    /**
     * Writes mboundView8's text into sendListBeanObservable.goodsName; the view also calls
     * showGoodsName when tapped.
     */
    private androidx.databinding.InverseBindingListener mboundView8androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Fires on each text change of mboundView8.
        @Override
        public void onChange() {
            // Inverse of viewModel.sendListBeanObservable.goodsName
                java.lang.String goodsName = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView8);
                // Local snapshot of mViewModel for this change.
                com.zenraren.huoyunzhan.hzrestruct.viewmodel.SendGoodsDetailViewModel viewModel = mViewModel;
                // viewModel.sendListBeanObservable.goodsName = {inverse}
                com.zenraren.huoyunzhan.hzrestruct.bean.observable.SendOrRecipientGoodsInfoListBean viewModelSendListBeanObservable = null;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.sendListBeanObservable != null
                boolean viewModelSendListBeanObservableJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // Drops the edit when there is no view model.
                if (viewModelJavaLangObjectNull) {
                    // viewModel.sendListBeanObservable
                    viewModelSendListBeanObservable = viewModel.sendListBeanObservable;

                    viewModelSendListBeanObservableJavaLangObjectNull = (viewModelSendListBeanObservable) != (null);
                    // Drops the edit when the view model's sendListBeanObservable is null.
                    if (viewModelSendListBeanObservableJavaLangObjectNull) {




                        // A goodsName notification maps to bit 0x40 and mask 0x10061, which
                        // re-reads the name and sets it on mboundView8.
                        viewModelSendListBeanObservable.setGoodsName(((java.lang.String) goodsName));
                    }
                }
        }
    };
    // End Inverse Binding Event Handlers

    public ActivityEditSendGoodsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and returns a 49-slot array: views marked for
        // binding land in slots 0 to 19, and ids from sViewsWithIds land in their mapped slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 49, sIncludes, sViewsWithIds));
    }
    /**
     * Splits the bindings array between superclass fields and this class's mboundView fields. Each
     * cast must match the view type at that slot or inflation fails with a ClassCastException.
     */
    private ActivityEditSendGoodsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable slots this binding tracks; they are the local field
        // ids 0 to 4 that onFieldChange switches on and that updateRegistration uses.
        super(bindingComponent, root, 5
            , (android.widget.EditText) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[46]
            , (android.widget.ImageButton) bindings[41]
            , (com.zenraren.huoyunzhan.hzrestruct.view.RoundRectImageView) bindings[39]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.LinearLayout) bindings[38]
            , (com.zenraren.huoyunzhan.hzrestruct.view.CustomAddViewLinearLay) bindings[24]
            , (android.widget.RelativeLayout) bindings[42]
            , (androidx.recyclerview.widget.RecyclerView) bindings[37]
            , (androidx.recyclerview.widget.RecyclerView) bindings[33]
            , (androidx.recyclerview.widget.RecyclerView) bindings[35]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[47]
            );
        // Clears the marker tag that mapBindings used to find these views, leaving their tags free
        // for other uses.
        this.idEtGoodsNum.setTag(null);
        this.idIvAddRoad.setTag(null);
        this.idIvPicAdd.setTag(null);
        this.idTvCarLenCariage.setTag(null);
        // The remaining slots from 0 to 19 become this class's own view fields, and each has its
        // marker tag cleared the same way.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.EditText) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.LinearLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        // Tags the root view so that the binding can later be looked up from it.
        setRootTag(root);
        // listeners
        mCallback27 = new com.zenraren.huoyunzhan.generated.callback.OnClickListener(this, 9);
        // Each listener holds this binding and a fixed source id. A click calls
        // _internalCallbackOnClick with that id, so changing an id here also changes which case
        // runs.
        mCallback23 = new com.zenraren.huoyunzhan.generated.callback.OnClickListener(this, 5);
        mCallback19 = new com.zenraren.huoyunzhan.generated.callback.OnClickListener(this, 1);
        mCallback30 = new com.zenraren.huoyunzhan.generated.callback.OnClickListener(this, 12);
        mCallback28 = new com.zenraren.huoyunzhan.generated.callback.OnClickListener(this, 10);
        mCallback24 = new com.zenraren.huoyunzhan.generated.callback.OnClickListener(this, 6);
        mCallback25 = new com.zenraren.huoyunzhan.generated.callback.OnClickListener(this, 7);
        mCallback21 = new com.zenraren.huoyunzhan.generated.callback.OnClickListener(this, 3);
        mCallback29 = new com.zenraren.huoyunzhan.generated.callback.OnClickListener(this, 11);
        mCallback20 = new com.zenraren.huoyunzhan.generated.callback.OnClickListener(this, 2);
        mCallback26 = new com.zenraren.huoyunzhan.generated.callback.OnClickListener(this, 8);
        mCallback22 = new com.zenraren.huoyunzhan.generated.callback.OnClickListener(this, 4);
        // The field initializer sets mDirtyFlags to all ones before this body runs; invalidateAll
        // then overwrites it with 0x10000 and schedules the first executeBindings.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs bit 0x10000. That bit is in every read mask and every set mask, and
     * it alone gates the block that attaches text watchers and click listeners, so the next pass
     * rebuilds everything.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10000L;
        }
        // requestRebind schedules executeBindings rather than running it here, so several changes
        // before the next pass are folded into a single pass.
        requestRebind();
    }

    /**
     * Reports whether any dirty bit is waiting. This binding has no included child bindings, so
     * its own flags are the whole answer.
     */
    @Override
    public boolean hasPendingBindings() {
        // The flags are read under the same lock the writers use, so a bit set on another thread
        // is seen here.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches on the numeric variable id and casts the value to the expected type. An id it
     * does not match returns false without storing anything, and a value of the wrong type for a
     * matched id throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (50 == variableId) {
            setSendBeanObservable((com.zenraren.huoyunzhan.hzrestruct.bean.observable.SendOrRecipientGoodsInfoListBean) variable);
        }
        else if (15 == variableId) {
            setDeliverBeanObservable((com.zenraren.huoyunzhan.hzrestruct.bean.observable.SendOrRecipientGoodsInfoListBean) variable);
        }
        else if (60 == variableId) {
            setViewModel((com.zenraren.huoyunzhan.hzrestruct.viewmodel.SendGoodsDetailViewModel) variable);
        }
        else {
            // The false result tells the caller that this layout has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reference; it sets no dirty bit and requests no rebind, so the views do not
     * refresh in response to this call.
     */
    @Override
    public void setSendBeanObservable(@Nullable com.zenraren.huoyunzhan.hzrestruct.bean.observable.SendOrRecipientGoodsInfoListBean SendBeanObservable) {
        this.mSendBeanObservable = SendBeanObservable;
    }
    /**
     * Same as setSendBeanObservable: it stores the reference and does nothing else.
     */
    @Override
    public void setDeliverBeanObservable(@Nullable com.zenraren.huoyunzhan.hzrestruct.bean.observable.SendOrRecipientGoodsInfoListBean DeliverBeanObservable) {
        this.mDeliverBeanObservable = DeliverBeanObservable;
    }
    /**
     * Bit 0x20 is in every property read mask, so the next pass re-reads all eleven properties
     * from the new view model and re-registers its observables. Listeners are not re-attached,
     * because they read mViewModel at event time.
     */
    @Override
    public void setViewModel(@Nullable com.zenraren.huoyunzhan.hzrestruct.viewmodel.SendGoodsDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The bit is set under the lock before the rebind request, so the scheduled pass is
            // sure to see it.
            mDirtyFlags |= 0x20L;
        }
        // Notifies observers of this binding itself that the view model changed, and then
        // schedules the rebind.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Called when an observable registered through updateRegistration notifies a change. Slot 0 is
     * sendListBeanObservable, 1 is rzSendGoodsOrderSubmitObservable, 2 is its price bean, and 3
     * and 4 hold the send and deliver beans. A true result means a dirty bit was set and a rebind
     * is wanted.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSendListBeanObservable((com.zenraren.huoyunzhan.hzrestruct.bean.observable.SendOrRecipientGoodsInfoListBean) object, fieldId);
            case 1 :
                return onChangeViewModelRzSendGoodsOrderSubmitObservable((com.zenraren.huoyunzhan.hzrestruct.bean.observable.RzSendGoodsOrderSubmitObservable) object, fieldId);
            case 2 :
                return onChangeViewModelRzSendGoodsOrderSubmitObservablePrice((com.zenraren.huoyunzhan.hzrestruct.bean.observable.RzSendGoodsOrderSubmitObservable.ShippingNotePriceVoBean) object, fieldId);
            case 3 :
                return onChangeSendBeanObservable((com.zenraren.huoyunzhan.hzrestruct.bean.observable.SendOrRecipientGoodsInfoListBean) object, fieldId);
            case 4 :
                return onChangeDeliverBeanObservable((com.zenraren.huoyunzhan.hzrestruct.bean.observable.SendOrRecipientGoodsInfoListBean) object, fieldId);
        }
        // An unknown slot, or a property the handler ignores, yields false and leaves the views as
        // they are.
        return false;
    }
    /**
     * Maps notifications from sendListBeanObservable to bits: BR._all to 0x1, goodsName to 0x40,
     * goodsAmount to 0x80 and goodsAmountUnitStr to 0x100. Any other property returns false.
     */
    private boolean onChangeViewModelSendListBeanObservable(com.zenraren.huoyunzhan.hzrestruct.bean.observable.SendOrRecipientGoodsInfoListBean ViewModelSendListBeanObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x1 is part of every sendListBeanObservable mask, so it refreshes all
                    // three of its bound views.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.goodsName) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.goodsAmount) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.goodsAmountUnitStr) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Maps notifications from rzSendGoodsOrderSubmitObservable: BR._all to 0x2, startPickWeekDay
     * to 0x200, pickGoodsTimeStr to 0x400, truckTLStr to 0x800, extraServiceStr to 0x1000 and
     * remark to 0x2000.
     */
    private boolean onChangeViewModelRzSendGoodsOrderSubmitObservable(com.zenraren.huoyunzhan.hzrestruct.bean.observable.RzSendGoodsOrderSubmitObservable ViewModelRzSendGoodsOrderSubmitObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 is in every mask under the order object, price ones included,
                    // because the price bean is read through getPrice() and may itself have been
                    // replaced.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.startPickWeekDay) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == BR.pickGoodsTimeStr) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == BR.truckTLStr) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == BR.extraServiceStr) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == BR.remark) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Maps notifications from the price bean: BR._all to 0x4, estimatePrice to 0x4000 and
     * customizePrice to 0x8000. A goodsValue notification matches nothing and returns false.
     */
    private boolean onChangeViewModelRzSendGoodsOrderSubmitObservablePrice(com.zenraren.huoyunzhan.hzrestruct.bean.observable.RzSendGoodsOrderSubmitObservable.ShippingNotePriceVoBean ViewModelRzSendGoodsOrderSubmitObservablePrice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x4 refreshes all three price views. It also passes the outer 0x1fe26
                    // mask, so the order object is read and registered again on that pass.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.estimatePrice) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == BR.customizePrice) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only BR._all is handled, setting bit 0x8. No mask in executeBindings contains 0x8, so this
     * bit on its own causes no reads or view updates.
     */
    private boolean onChangeSendBeanObservable(com.zenraren.huoyunzhan.hzrestruct.bean.observable.SendOrRecipientGoodsInfoListBean SendBeanObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only BR._all is handled, setting bit 0x10, which no mask in executeBindings contains either.
     */
    private boolean onChangeDeliverBeanObservable(com.zenraren.huoyunzhan.hzrestruct.bean.observable.SendOrRecipientGoodsInfoListBean DeliverBeanObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in three stages: it snapshots and clears the dirty bits, reads the needed values
     * through null-checked chains while re-registering each observable it reaches, and then calls
     * setText only on the views whose masks match. Example: a goodsName change sets 0x40, which
     * passes 0x1ffe7, 0x101e1 and 0x10061 but not 0x10121 or 0x100a1, so only mboundView8 is
     * updated.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags together under the lock means a change that arrives during
        // this pass sets fresh bits and gets its own pass afterwards instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // All reads in this pass go through this one snapshot of mViewModel.
        com.zenraren.huoyunzhan.hzrestruct.viewmodel.SendGoodsDetailViewModel viewModel = mViewModel;
        java.lang.String rzSendGoodsOrderSubmitObservableGetExtraServiceStr = null;
        java.lang.String priceGetGoodsValue = null;
        java.lang.String sendListBeanObservableGetGoodsAmountUnitStr = null;
        java.lang.String priceGetCustomizePrice = null;
        com.zenraren.huoyunzhan.hzrestruct.bean.observable.RzSendGoodsOrderSubmitObservable rzSendGoodsOrderSubmitObservable = null;
        java.lang.String priceGetEstimatePrice = null;
        com.zenraren.huoyunzhan.hzrestruct.bean.observable.SendOrRecipientGoodsInfoListBean sendListBeanObservable = null;
        java.lang.String sendListBeanObservableGetGoodsName = null;
        java.lang.String rzSendGoodsOrderSubmitObservableGetStartPickWeekDay = null;
        java.lang.String rzSendGoodsOrderSubmitObservableGetPickGoodsTimeStr = null;
        java.lang.String sendListBeanObservableGetGoodsAmount = null;
        com.zenraren.huoyunzhan.hzrestruct.bean.observable.RzSendGoodsOrderSubmitObservable.ShippingNotePriceVoBean rzSendGoodsOrderSubmitObservablePrice = null;
        java.lang.String rzSendGoodsOrderSubmitObservableGetTruckTLStr = null;
        java.lang.String rzSendGoodsOrderSubmitObservableGetRemark = null;

        // 0x1ffe7 is every bit from 0x1 to 0x10000 except 0x8 and 0x10, so a pass triggered only
        // by the send or deliver bean skips all reads.
        if ((dirtyFlags & 0x1ffe7L) != 0) {


            // 0x101e1 joins the full refresh, the view model swap, sendListBeanObservable's
            // BR._all bit and its three property bits 0x40, 0x80 and 0x100.
            if ((dirtyFlags & 0x101e1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.sendListBeanObservable
                        sendListBeanObservable = viewModel.sendListBeanObservable;
                    }
                    // Registering on every pass moves slot 0's listener to whatever object the
                    // view model now holds. When the view model or its bean is null, null is
                    // passed and slot 0 ends up with no listener.
                    updateRegistration(0, sendListBeanObservable);


                    // 0x10121 adds only goodsAmountUnitStr's bit 0x100 to the shared bits, so
                    // edits to goodsName or goodsAmount do not re-read the unit.
                    if ((dirtyFlags & 0x10121L) != 0) {

                            if (sendListBeanObservable != null) {
                                // read viewModel.sendListBeanObservable.goodsAmountUnitStr
                                sendListBeanObservableGetGoodsAmountUnitStr = sendListBeanObservable.getGoodsAmountUnitStr();
                            }
                    }
                    if ((dirtyFlags & 0x10061L) != 0) {

                            if (sendListBeanObservable != null) {
                                // read viewModel.sendListBeanObservable.goodsName
                                sendListBeanObservableGetGoodsName = sendListBeanObservable.getGoodsName();
                            }
                    }
                    // 0x100a1 is the goodsAmount mask and is reused unchanged at the setText for
                    // idEtGoodsNum, so the value set there is always read in the same pass.
                    if ((dirtyFlags & 0x100a1L) != 0) {

                            if (sendListBeanObservable != null) {
                                // read viewModel.sendListBeanObservable.goodsAmount
                                sendListBeanObservableGetGoodsAmount = sendListBeanObservable.getGoodsAmount();
                            }
                    }
            }
            // 0x1fe26 joins the full refresh, the view model swap, the order and price BR._all
            // bits, and every property bit from 0x200 to 0x8000, so any change to a price field
            // still walks through the order object.
            if ((dirtyFlags & 0x1fe26L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.rzSendGoodsOrderSubmitObservable
                        rzSendGoodsOrderSubmitObservable = viewModel.rzSendGoodsOrderSubmitObservable;
                    }
                    // Slot 1 now follows the current order object, or drops its listener when that
                    // object is null.
                    updateRegistration(1, rzSendGoodsOrderSubmitObservable);


                    if ((dirtyFlags & 0x11022L) != 0) {

                            if (rzSendGoodsOrderSubmitObservable != null) {
                                // read viewModel.rzSendGoodsOrderSubmitObservable.extraServiceStr
                                rzSendGoodsOrderSubmitObservableGetExtraServiceStr = rzSendGoodsOrderSubmitObservable.getExtraServiceStr();
                            }
                    }
                    // 0x1c026 covers the goodsValue, estimatePrice and customizePrice masks
                    // (0x10026, 0x14026 and 0x18026), so the price bean is loaded whenever any of
                    // those three is read.
                    if ((dirtyFlags & 0x1c026L) != 0) {

                            if (rzSendGoodsOrderSubmitObservable != null) {
                                // read viewModel.rzSendGoodsOrderSubmitObservable.price
                                rzSendGoodsOrderSubmitObservablePrice = rzSendGoodsOrderSubmitObservable.getPrice();
                            }
                            // Slot 2 is re-registered only inside this branch. Edits to the order
                            // object's string properties therefore leave the price subscription as
                            // it was.
                            updateRegistration(2, rzSendGoodsOrderSubmitObservablePrice);
                    }
                    if ((dirtyFlags & 0x10422L) != 0) {

                            if (rzSendGoodsOrderSubmitObservable != null) {
                                // read viewModel.rzSendGoodsOrderSubmitObservable.pickGoodsTimeStr
                                rzSendGoodsOrderSubmitObservableGetPickGoodsTimeStr = rzSendGoodsOrderSubmitObservable.getPickGoodsTimeStr();
                            }
                    }
                    if ((dirtyFlags & 0x10822L) != 0) {

                            if (rzSendGoodsOrderSubmitObservable != null) {
                                // read viewModel.rzSendGoodsOrderSubmitObservable.truckTLStr
                                rzSendGoodsOrderSubmitObservableGetTruckTLStr = rzSendGoodsOrderSubmitObservable.getTruckTLStr();
                            }
                    }
                    if ((dirtyFlags & 0x10222L) != 0) {

                            if (rzSendGoodsOrderSubmitObservable != null) {
                                // read viewModel.rzSendGoodsOrderSubmitObservable.startPickWeekDay
                                rzSendGoodsOrderSubmitObservableGetStartPickWeekDay = rzSendGoodsOrderSubmitObservable.getStartPickWeekDay();
                            }
                    }
                    if ((dirtyFlags & 0x12022L) != 0) {

                            if (rzSendGoodsOrderSubmitObservable != null) {
                                // read viewModel.rzSendGoodsOrderSubmitObservable.remark
                                rzSendGoodsOrderSubmitObservableGetRemark = rzSendGoodsOrderSubmitObservable.getRemark();
                            }
                    }


                    // Runs when bit 0x8000 or any bit that could have replaced the price bean is
                    // set. A null price bean leaves priceGetCustomizePrice null, and that null is
                    // then set on mboundView19.
                    if ((dirtyFlags & 0x18026L) != 0) {

                            if (rzSendGoodsOrderSubmitObservablePrice != null) {
                                // read viewModel.rzSendGoodsOrderSubmitObservable.price.customizePrice
                                priceGetCustomizePrice = rzSendGoodsOrderSubmitObservablePrice.getCustomizePrice();
                            }
                    }
                    // 0x10026 has no property bit of its own, so goodsValue is re-read only on a
                    // full refresh, a view model swap, or an order or price BR._all change.
                    if ((dirtyFlags & 0x10026L) != 0) {

                            if (rzSendGoodsOrderSubmitObservablePrice != null) {
                                // read viewModel.rzSendGoodsOrderSubmitObservable.price.goodsValue
                                priceGetGoodsValue = rzSendGoodsOrderSubmitObservablePrice.getGoodsValue();
                            }
                    }
                    // 0x14026 adds estimatePrice's bit 0x4000 to the bits that can replace the
                    // price bean.
                    if ((dirtyFlags & 0x14026L) != 0) {

                            if (rzSendGoodsOrderSubmitObservablePrice != null) {
                                // read viewModel.rzSendGoodsOrderSubmitObservable.price.estimatePrice
                                priceGetEstimatePrice = rzSendGoodsOrderSubmitObservablePrice.getEstimatePrice();
                            }
                    }
            }
        }
        // Each setText below uses the same mask as the read that fed it, so a view is written only
        // on passes that have just loaded its value. A null value from a broken chain is written
        // as well.
        if ((dirtyFlags & 0x100a1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idEtGoodsNum, sendListBeanObservableGetGoodsAmount);
        }
        // Bit 0x10000 is set only by invalidateAll, so watchers and click listeners are attached
        // once per full refresh and not on every property change.
        if ((dirtyFlags & 0x10000L) != 0) {

            // Only the after-change inverse listener is passed; the before-change, on-change and
            // after-change callbacks are all null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.idEtGoodsNum, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, idEtGoodsNumandroidTextAttrChanged);
            // Clicks on the add-road image go through mCallback20, source id 2, to addRoad.
            this.idIvAddRoad.setOnClickListener(mCallback20);
            this.idIvPicAdd.setOnClickListener(mCallback28);
            // The car length view gets both a click listener and a text watcher, so it can open a
            // picker and still send back whatever text the picker leaves in it.
            this.idTvCarLenCariage.setOnClickListener(mCallback23);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.idTvCarLenCariage, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, idTvCarLenCariageandroidTextAttrChanged);
            // mboundView1 taps go through source id 1 to selectTakePlace.
            this.mboundView1.setOnClickListener(mCallback19);
            this.mboundView10.setOnClickListener(mCallback25);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView10, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView10androidTextAttrChanged);
            this.mboundView11.setOnClickListener(mCallback26);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView12, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView12androidTextAttrChanged);
            this.mboundView13.setOnClickListener(mCallback27);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView13, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView13androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView14, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView14androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView16, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView16androidTextAttrChanged);
            this.mboundView17.setOnClickListener(mCallback29);
            // mboundView18 taps go through source id 12 to sendGoods.
            this.mboundView18.setOnClickListener(mCallback30);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView19, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView19androidTextAttrChanged);
            // mboundView3 and mboundView4 lead to selectDelieverPlace and chooseLoadGoodsTime
            // respectively.
            this.mboundView3.setOnClickListener(mCallback21);
            this.mboundView4.setOnClickListener(mCallback22);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView5, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView5androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView6, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView6androidTextAttrChanged);
            this.mboundView8.setOnClickListener(mCallback24);
            // mboundView8 is the last view to receive both a click listener and a two-way text
            // watcher.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView8, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView8androidTextAttrChanged);
        }
        // Updates the car length text from truckTLStr on bit 0x800, or on any replacement of the
        // view model or order object.
        if ((dirtyFlags & 0x10822L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idTvCarLenCariage, rzSendGoodsOrderSubmitObservableGetTruckTLStr);
        }
        if ((dirtyFlags & 0x10121L) != 0) {

            // A null unit string is passed straight to the adapter when the view model or its bean
            // is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, sendListBeanObservableGetGoodsAmountUnitStr);
        }
        if ((dirtyFlags & 0x11022L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, rzSendGoodsOrderSubmitObservableGetExtraServiceStr);
        }
        if ((dirtyFlags & 0x12022L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, rzSendGoodsOrderSubmitObservableGetRemark);
        }
        if ((dirtyFlags & 0x10026L) != 0) {

            // goodsValue reaches mboundView14 only on passes that satisfy the 0x10026 mask.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, priceGetGoodsValue);
        }
        if ((dirtyFlags & 0x14026L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, priceGetEstimatePrice);
        }
        if ((dirtyFlags & 0x18026L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView19, priceGetCustomizePrice);
        }
        if ((dirtyFlags & 0x10222L) != 0) {

            // startPickWeekDay is shown in mboundView5 and pickGoodsTimeStr in mboundView6 just
            // below.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, rzSendGoodsOrderSubmitObservableGetStartPickWeekDay);
        }
        if ((dirtyFlags & 0x10422L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, rzSendGoodsOrderSubmitObservableGetPickGoodsTimeStr);
        }
        if ((dirtyFlags & 0x10061L) != 0) {

            // Last write of the pass. Any view whose mask missed keeps its previous text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, sendListBeanObservableGetGoodsName);
        }
    }
    /**
     * Receives every click routed through the callback.OnClickListener instances and switches on
     * the source id each was built with. Every case reads mViewModel once and calls one method on
     * it, and does nothing when it is null.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Source id 1, from mboundView1.
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.zenraren.huoyunzhan.hzrestruct.viewmodel.SendGoodsDetailViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // A tap made before setViewModel has been called is ignored here and in every
                // other case.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.selectTakePlace();
                }
                break;
            }
            // Source id 12, from mboundView18.
            case 12: {
                // localize variables for thread safety
                // viewModel
                com.zenraren.huoyunzhan.hzrestruct.viewmodel.SendGoodsDetailViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.sendGoods();
                }
                break;
            }
            // Source id 6, from mboundView8.
            case 6: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.zenraren.huoyunzhan.hzrestruct.viewmodel.SendGoodsDetailViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.showGoodsName();
                }
                break;
            }
            // Source id 10, from idIvPicAdd.
            case 10: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.zenraren.huoyunzhan.hzrestruct.viewmodel.SendGoodsDetailViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.takPic();
                }
                break;
            }
            // Source id 7, from mboundView10.
            case 7: {
                // localize variables for thread safety
                // viewModel
                com.zenraren.huoyunzhan.hzrestruct.viewmodel.SendGoodsDetailViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.chooseGoodsAmountUnit();
                }
                break;
            }
            // Source id 5, from idTvCarLenCariage.
            case 5: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.zenraren.huoyunzhan.hzrestruct.viewmodel.SendGoodsDetailViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.selectCarLengthType();
                }
                break;
            }
            // Source id 11, from mboundView17.
            case 11: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.zenraren.huoyunzhan.hzrestruct.viewmodel.SendGoodsDetailViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.fillExptectPrice();
                }
                break;
            }
            // Source id 9, from mboundView13.
            case 9: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.zenraren.huoyunzhan.hzrestruct.viewmodel.SendGoodsDetailViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.inputRemark();
                }
                break;
            }
            // Source id 2, from idIvAddRoad.
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.zenraren.huoyunzhan.hzrestruct.viewmodel.SendGoodsDetailViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.addRoad();
                }
                break;
            }
            // Source id 8, from mboundView11.
            case 8: {
                // localize variables for thread safety
                // viewModel
                com.zenraren.huoyunzhan.hzrestruct.viewmodel.SendGoodsDetailViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.chooseExtraService();
                }
                break;
            }
            // Source id 3, from mboundView3.
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.zenraren.huoyunzhan.hzrestruct.viewmodel.SendGoodsDetailViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.selectDelieverPlace();
                }
                break;
            }
            // Source id 4, from mboundView4. An unmatched id falls out of the switch with no
            // effect.
            case 4: {
                // localize variables for thread safety
                // viewModel
                com.zenraren.huoyunzhan.hzrestruct.viewmodel.SendGoodsDetailViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.chooseLoadGoodsTime();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
