/*
 * Keeps a quick-send-goods form and its QuickSendGoodsViewModel in two-way sync. Six properties of
 * the view model's RzQuickOrderSubmitModel are pushed into the form's views, and edits in those
 * views are written back through six inverse listeners. mDirtyFlags is a nine-bit mask: 256 means
 * a full rebind, 2 a new view model, 1 a whole-object change of the submit model, and 4 to 128 one
 * property each. setViewModel and onChangeViewModelRzQuickOrderSubmitModel set bits and ask for a
 * rebind; executeBindings later consumes the mask and touches only the views whose bits are set.
 * Taps on five row containers reach _internalCallbackOnClick through numbered callbacks, which
 * call the matching view-model action.
 */
package com.zenraren.huoyunzhan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zenraren.huoyunzhan.R;
import com.zenraren.huoyunzhan.generated.callback.OnClickListener;
import com.zenraren.huoyunzhan.hzrestruct.bean.RzQuickOrderSubmitModel;
import com.zenraren.huoyunzhan.hzrestruct.viewmodel.QuickSendGoodsViewModel;
import com.zenraren.huoyunzhan.view.TextViewChooseItemView;

public class RzQuciksendGoodsBindingImpl extends RzQuciksendGoodsBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Fires when the goods-name chooser reports a new title and copies it into the submit model;
     * if either the view model or its submit model is null, the edit is dropped.
     */
    private InverseBindingListener idItemGoodsNametitlenameAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String titleName = TextViewChooseItemView.getTitleName(RzQuciksendGoodsBindingImpl.this.idItemGoodsName);
            QuickSendGoodsViewModel viewModel = RzQuciksendGoodsBindingImpl.this.mViewModel;
            if (viewModel != null) {
                RzQuickOrderSubmitModel submitModel = viewModel.rzQuickOrderSubmitModel;
                if (submitModel != null) {
                    submitModel.setGoodsName(titleName);
                }
            }
        }
    };
    /**
     * Same write-back for the goods-value EditText, reading its text rather than a title and
     * storing it with setGoodsValue.
     */
    private InverseBindingListener idItemGoodsValueandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(RzQuciksendGoodsBindingImpl.this.idItemGoodsValue);
            QuickSendGoodsViewModel viewModel = RzQuciksendGoodsBindingImpl.this.mViewModel;
            if (viewModel != null) {
                RzQuickOrderSubmitModel submitModel = viewModel.rzQuickOrderSubmitModel;
                if (submitModel != null) {
                    submitModel.setGoodsValue(textString);
                }
            }
        }
    };
    /**
     * Same pattern: the WV chooser's title goes to setWvEditStr.
     */
    private InverseBindingListener idItemGoodsWVtitlenameAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String titleName = TextViewChooseItemView.getTitleName(RzQuciksendGoodsBindingImpl.this.idItemGoodsWV);
            QuickSendGoodsViewModel viewModel = RzQuciksendGoodsBindingImpl.this.mViewModel;
            if (viewModel != null) {
                RzQuickOrderSubmitModel submitModel = viewModel.rzQuickOrderSubmitModel;
                if (submitModel != null) {
                    submitModel.setWvEditStr(titleName);
                }
            }
        }
    };
    /**
     * Same pattern: the pay-type chooser's title goes to setPayMode.
     */
    private InverseBindingListener idItemPayTypetitlenameAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String titleName = TextViewChooseItemView.getTitleName(RzQuciksendGoodsBindingImpl.this.idItemPayType);
            QuickSendGoodsViewModel viewModel = RzQuciksendGoodsBindingImpl.this.mViewModel;
            if (viewModel != null) {
                RzQuickOrderSubmitModel submitModel = viewModel.rzQuickOrderSubmitModel;
                if (submitModel != null) {
                    submitModel.setPayMode(titleName);
                }
            }
        }
    };
    /**
     * Same pattern: the take-time chooser's title goes to setLoadGoodsTvStr.
     */
    private InverseBindingListener idItemTakeTimetitlenameAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String titleName = TextViewChooseItemView.getTitleName(RzQuciksendGoodsBindingImpl.this.idItemTakeTime);
            QuickSendGoodsViewModel viewModel = RzQuciksendGoodsBindingImpl.this.mViewModel;
            if (viewModel != null) {
                RzQuickOrderSubmitModel submitModel = viewModel.rzQuickOrderSubmitModel;
                if (submitModel != null) {
                    submitModel.setLoadGoodsTvStr(titleName);
                }
            }
        }
    };
    /**
     * Same pattern: the transport-time chooser's title goes to setAgingTimeTvStr.
     */
    private InverseBindingListener idItemTransTimetitlenameAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String titleName = TextViewChooseItemView.getTitleName(RzQuciksendGoodsBindingImpl.this.idItemTransTime);
            QuickSendGoodsViewModel viewModel = RzQuciksendGoodsBindingImpl.this.mViewModel;
            if (viewModel != null) {
                RzQuickOrderSubmitModel submitModel = viewModel.rzQuickOrderSubmitModel;
                if (submitModel != null) {
                    submitModel.setAgingTimeTvStr(titleName);
                }
            }
        }
    };
    /**
     * Holds -1, every bit set, only until the constructor's invalidateAll replaces it with 256.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final LinearLayout mboundView10;
    @NonNull
    private final LinearLayout mboundView3;
    @NonNull
    private final LinearLayout mboundView6;
    @NonNull
    private final LinearLayout mboundView8;
    /**
     * The five click callbacks carry ids 1 to 5, and _internalCallbackOnClick switches on those
     * ids.
     */
    @Nullable
    private final View.OnClickListener mCallback17;
    @Nullable
    private final View.OnClickListener mCallback15;
    @Nullable
    private final View.OnClickListener mCallback16;
    @Nullable
    private final View.OnClickListener mCallback14;
    @Nullable
    private final View.OnClickListener mCallback18;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.id_iv, 12);
    }

    public RzQuciksendGoodsBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
        // Thirteen slots: index 0 is the root and 12 is the highest index used.
        this(component, view, mapBindings(component, view, 13, sIncludes, sViewsWithIds));
    }

    private RzQuciksendGoodsBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // The six form views and the image view go to the base class. localFieldCount 1 reserves
        // one observable slot, local id 0, which executeBindings fills with the submit model.
        super(component, view, 1, (TextViewChooseItemView) bindings[2], (EditText) bindings[5], (TextViewChooseItemView) bindings[4], (TextViewChooseItemView) bindings[7], (TextViewChooseItemView) bindings[9], (TextViewChooseItemView) bindings[11], (ImageView) bindings[12]);
        // Clears the binding tags the layout assigned, once each view has been captured.
        this.idItemGoodsName.setTag((Object) null);
        this.idItemGoodsValue.setTag((Object) null);
        this.idItemGoodsWV.setTag((Object) null);
        this.idItemPayType.setTag((Object) null);
        this.idItemTakeTime.setTag((Object) null);
        this.idItemTransTime.setTag((Object) null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag((Object) null);
        this.mboundView10 = (LinearLayout) bindings[10];
        this.mboundView10.setTag((Object) null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag((Object) null);
        this.mboundView6 = (LinearLayout) bindings[6];
        this.mboundView6.setTag((Object) null);
        this.mboundView8 = (LinearLayout) bindings[8];
        this.mboundView8.setTag((Object) null);
        // Ties this binding to the root view so a later lookup from that view returns it.
        this.setRootTag(view);
        this.mCallback17 = new OnClickListener(this, 4);
        this.mCallback15 = new OnClickListener(this, 2);
        this.mCallback16 = new OnClickListener(this, 3);
        this.mCallback14 = new OnClickListener(this, 1);
        this.mCallback18 = new OnClickListener(this, 5);
        // Marks everything dirty so the first pass installs the listeners and fills every view.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 256 is the full-rebind bit. Every view mask in executeBindings contains it, so the
            // next pass rereads all six properties; the listener setup runs only under this bit.
            this.mDirtyFlags = 256L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from any invalidation until executeBindings zeroes the mask.
            boolean pending = this.mDirtyFlags != 0L;
            return pending;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean handled = true;
        // Only id 60 is handled, the same id setViewModel announces through notifyPropertyChanged;
        // any other id returns false.
        if (60 == variableId) {
            this.setViewModel((QuickSendGoodsViewModel) variable);
        } else {
            handled = false;
        }

        return handled;
    }

    public void setViewModel(@Nullable QuickSendGoodsViewModel viewModel) {
        // Bit 2 is in every property mask, so a new view model rereads all six values and
        // re-registers its submit model.
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(60);
        super.requestRebind();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed object, registered in executeBindings as the submit
        // model; any other id is ignored.
        switch (localFieldId) {
            case 0:
                return this.onChangeViewModelRzQuickOrderSubmitModel((RzQuickOrderSubmitModel) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Maps a submit-model property id to its dirty bit: 0 to 1, 28 to 4 (goodsName), 63 to 8
     * (wvEditStr), 31 to 16 (goodsValue), 37 to 32 (payMode), 35 to 64 (loadGoodsTvStr) and 5 to
     * 128 (agingTimeTvStr). A true result tells the base class the change needs a rebind; unknown
     * ids return false.
     */
    private boolean onChangeViewModelRzQuickOrderSubmitModel(RzQuickOrderSubmitModel model, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }

            return true;
        } else if (fieldId == 28) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }

            return true;
        } else if (fieldId == 63) {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
            }

            return true;
        } else if (fieldId == 31) {
            synchronized (this) {
                this.mDirtyFlags |= 16L;
            }

            return true;
        } else if (fieldId == 37) {
            synchronized (this) {
                this.mDirtyFlags |= 32L;
            }

            return true;
        } else if (fieldId == 35) {
            synchronized (this) {
                this.mDirtyFlags |= 64L;
            }

            return true;
        } else if (fieldId == 5) {
            synchronized (this) {
                this.mDirtyFlags |= 128L;
            }

            return true;
        } else {
            return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags;
        // Reads and zeroes the mask under one lock, so a change arriving during this pass sets
        // fresh bits for another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        QuickSendGoodsViewModel viewModel = this.mViewModel;
        String goodsName = null;
        String wvEditStr = null;
        String goodsValue = null;
        String agingTimeTvStr = null;
        String payMode = null;
        String loadGoodsTvStr = null;
        // 511 covers all nine bits, so any pending change reaches this block. Re-registering local
        // field 0 on each pass makes a replaced view model's new submit model the one observed.
        if ((511L & dirtyFlags) != 0L) {
            RzQuickOrderSubmitModel submitModel = null;
            if (viewModel != null) {
                submitModel = viewModel.rzQuickOrderSubmitModel;
            }

            this.updateRegistration(0, submitModel);
            // Each mask is 256+2+1 plus one property bit; for example, 323 = 256+64+2+1 for
            // loadGoodsTvStr. If only payMode changed (dirty = 32), only the 291 checks pass, so
            // only the pay-type view is rewritten. A null submit model leaves every value null.
            if ((dirtyFlags & 323L) != 0L && submitModel != null) {
                loadGoodsTvStr = submitModel.getLoadGoodsTvStr();
            }

            if ((dirtyFlags & 263L) != 0L && submitModel != null) {
                goodsName = submitModel.getGoodsName();
            }

            if ((dirtyFlags & 291L) != 0L && submitModel != null) {
                payMode = submitModel.getPayMode();
            }

            if ((dirtyFlags & 275L) != 0L && submitModel != null) {
                goodsValue = submitModel.getGoodsValue();
            }

            if ((387L & dirtyFlags) != 0L && submitModel != null) {
                agingTimeTvStr = submitModel.getAgingTimeTvStr();
            }

            if ((dirtyFlags & 267L) != 0L && submitModel != null) {
                wvEditStr = submitModel.getWvEditStr();
            }
        }

        // These writes still run when the submit model is null, which puts null into the view.
        if ((263L & dirtyFlags) != 0L) {
            TextViewChooseItemView.setTitleName(this.idItemGoodsName, goodsName);
        }

        if ((dirtyFlags & 256L) != 0L) {
            // Listeners are attached only on a full rebind. A later view-model swap needs no
            // reattachment because each listener reads mViewModel when it fires.
            TextViewChooseItemView.setChangeListener(this.idItemGoodsName, this.idItemGoodsNametitlenameAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.idItemGoodsValue, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, this.idItemGoodsValueandroidTextAttrChanged);
            TextViewChooseItemView.setChangeListener(this.idItemGoodsWV, this.idItemGoodsWVtitlenameAttrChanged);
            TextViewChooseItemView.setChangeListener(this.idItemPayType, this.idItemPayTypetitlenameAttrChanged);
            TextViewChooseItemView.setChangeListener(this.idItemTakeTime, this.idItemTakeTimetitlenameAttrChanged);
            TextViewChooseItemView.setChangeListener(this.idItemTransTime, this.idItemTransTimetitlenameAttrChanged);
            this.mboundView1.setOnClickListener(this.mCallback14);
            this.mboundView10.setOnClickListener(this.mCallback18);
            this.mboundView3.setOnClickListener(this.mCallback15);
            this.mboundView6.setOnClickListener(this.mCallback16);
            this.mboundView8.setOnClickListener(this.mCallback17);
        }

        if ((dirtyFlags & 275L) != 0L) {
            TextViewBindingAdapter.setText(this.idItemGoodsValue, goodsValue);
        }

        if ((dirtyFlags & 267L) != 0L) {
            TextViewChooseItemView.setTitleName(this.idItemGoodsWV, wvEditStr);
        }

        if ((dirtyFlags & 291L) != 0L) {
            TextViewChooseItemView.setTitleName(this.idItemPayType, payMode);
        }

        if ((dirtyFlags & 323L) != 0L) {
            TextViewChooseItemView.setTitleName(this.idItemTakeTime, loadGoodsTvStr);
        }

        if ((dirtyFlags & 387L) != 0L) {
            TextViewChooseItemView.setTitleName(this.idItemTransTime, agingTimeTvStr);
        }

    }

    public final void _internalCallbackOnClick(int sourceId, View view) {
        QuickSendGoodsViewModel viewModel = this.mViewModel;
        // sourceId is the id given at construction: 1 from mboundView1, 2 from mboundView3, 3 from
        // mboundView6, 4 from mboundView8 and 5 from mboundView10. With a null view model a tap
        // does nothing, and only case 5 passes the tapped view on.
        switch (sourceId) {
            case 1:
                if (viewModel != null) {
                    viewModel.fillGoodsName();
                }
                break;
            case 2:
                if (viewModel != null) {
                    viewModel.inputGoodsWV();
                }
                break;
            case 3:
                if (viewModel != null) {
                    viewModel.showPayType();
                }
                break;
            case 4:
                if (viewModel != null) {
                    viewModel.chooseLoadGoodsTime();
                }
                break;
            case 5:
                if (viewModel != null) {
                    viewModel.chooseValidateTransTime(view);
                }
                break;
            default:
                break;
        }
    }
}
