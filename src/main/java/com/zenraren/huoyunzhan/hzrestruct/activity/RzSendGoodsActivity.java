/*
 * Runs a send-goods order form. It reads the route addresses passed as JSON in the intent and
 * loads them into SendGoodsDetailViewModel. It then watches the view model's observable lists and
 * beans to build three single-choice lists (transit time, receipt, invoice type), show the goods
 * picture, limit goods amount input and switch the price-estimate views. onCreate runs initData,
 * initView, bindView, bindData and getData in that order, and each observer added in bindData is
 * kept in a field so onDestroy can remove it. Choosing an option or changing the amount writes
 * into rzSendGoodsOrderSubmitObservable and asks for a new estimate whenever checkCanEvaluate
 * allows it.
 */
package com.zenraren.huoyunzhan.hzrestruct.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.Observable;
import androidx.databinding.ObservableList;
import androidx.lifecycle.ViewModelProviders;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.zenraren.huoyunzhan.R;
import com.zenraren.huoyunzhan.databinding.ActivityRzSendGoodsBinding;
import com.zenraren.huoyunzhan.hzrestruct.adapter.CommonItemChooseAdapter;
import com.zenraren.huoyunzhan.hzrestruct.base.BaseRecycleviewAdapter;
import com.zenraren.huoyunzhan.hzrestruct.base.BaseViewModelActivity;
import com.zenraren.huoyunzhan.hzrestruct.bean.observable.SendOrRecipientGoodsInfoListBean;
import com.zenraren.huoyunzhan.hzrestruct.interfaces.ITranslucentListener;
import com.zenraren.huoyunzhan.hzrestruct.interfaces.OnItemChildClickListener;
import com.zenraren.huoyunzhan.hzrestruct.view.RecyclerViewSpacesItemDecoration;
import com.zenraren.huoyunzhan.hzrestruct.viewmodel.SendGoodsDetailViewModel;
import com.zenraren.huoyunzhan.model.CommonChooseBean;
import com.zenraren.huoyunzhan.utils.GrayToast;
import com.zenraren.huoyunzhan.view.MaxTextLengthFilter;
import com.zenraren.huoyunzhan.view.SaveTwoDotsEditTextUtils;
import com.zenraren.huoyunzhan.view.ImageDetailsActivity;
import com.scwang.smartrefresh.layout.util.DensityUtil;

import java.util.List;

public class RzSendGoodsActivity extends BaseViewModelActivity<ActivityRzSendGoodsBinding, SendGoodsDetailViewModel> {

    /**
     * Stays null until the first non-empty transit-time list arrives. Its null check is what
     * decides between building the adapter with a default choice and just swapping in new data.
     */
    protected CommonItemChooseAdapter<CommonChooseBean> mTransTimeAdater;
    /**
     * Built lazily on the first non-empty receipt list, the same way as the transit-time adapter.
     */
    protected CommonItemChooseAdapter<CommonChooseBean> mReceiptAdatper;
    /**
     * Built lazily on the first non-empty invoice-type list. A null value means no default invoice
     * type has been written yet.
     */
    private CommonItemChooseAdapter<CommonChooseBean> mInvoiceTypeAdapter;
    /**
     * Taken from the evaluating image's background in initView. It stays null if that view has no
     * background, which showOrStopEvaluatingAnimal checks for.
     */
    private AnimationDrawable mAnimationDrawable;
    /**
     * Each observer below is stored when it is registered so that onDestroy can unregister exactly
     * that instance from the view model.
     */
    private ObservableList.OnListChangedCallback<ObservableList<CommonChooseBean>> mTransTimeListCallback;
    private ObservableList.OnListChangedCallback<ObservableList<CommonChooseBean>> mReceiptListCallback;
    private ObservableList.OnListChangedCallback<ObservableList<CommonChooseBean>> mInvoiceTypeListCallback;
    private Observable.OnPropertyChangedCallback mSendBeanCallback;
    private Observable.OnPropertyChangedCallback mOrderSubmitCallback;
    private Observable.OnPropertyChangedCallback mPriceCallback;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initData runs first because it may replace viewmodel.sendListBeanObservable with the
        // parsed sender address. bindData must attach its property callback to that replacement,
        // not to the object it replaced. getData runs last, so the list callbacks are already
        // registered when the view model is asked to fill the lists and defaults.
        initData();
        initView();
        bindView();
        bindData();
        getData();
    }


    private void bindView() {
        binding.idTvWaitEvaluating.setOnClickListener(view -> {

        });
        binding.idRlEstimate.setOnClickListener(view -> {
        });
    }

    private void getData() {
        viewmodel.getTransTime();
        viewmodel.getReceipt();
        viewmodel.getInvoiceType();
        viewmodel.fillDefaultTakeGoodsTime();
        viewmodel.defaultCarLengthType();
        viewmodel.defaultCommonGoods();
        viewmodel.defaultGoodsUnit();
    }

    private void initView() {
        // Casting assumes the layout gives this view an AnimationDrawable background. The cast
        // would fail for any other drawable type.
        mAnimationDrawable = (AnimationDrawable) binding.idIvEvaluating.getBackground();
        // A single decoration instance, with a 7dp right gap per item, is shared by all three
        // horizontal choice lists.
        RecyclerViewSpacesItemDecoration decor = new RecyclerViewSpacesItemDecoration.Builder().setRightDecoration(DensityUtil.dp2px(7)).build();
        binding.idRvLoadTransTime.addItemDecoration(decor);
        binding.idRvReceipt.addItemDecoration(decor);
        binding.idRvInvoice.addItemDecoration(decor);
        binding.idIvPicDelete.setOnClickListener(v -> {
            // Clearing the path to an empty string is what the goodsPicLocalPath callback reads as
            // no picture: it hides the image and delete icon and shows the add icon again.
            viewmodel.sendListBeanObservable.setGoodsPicLocalPath("");
        });
        binding.idIvPic.setOnClickListener(v -> {
            if (!TextUtils.isEmpty(viewmodel.sendListBeanObservable.getGoodsPicLocalPath())) {
                // ImageDetailsActivity reads its images from this shared static list, so it is
                // cleared first to drop bitmaps left from an earlier viewing. A file that fails to
                // decode leaves the list empty, but the viewer is still opened.
                ImageDetailsActivity.listBitmap.clear();
                Bitmap bitmap = BitmapFactory.decodeFile(viewmodel.sendListBeanObservable.getGoodsPicLocalPath());
                if (bitmap != null) {
                    ImageDetailsActivity.listBitmap.add(bitmap);
                }
                Bundle bundle = new Bundle();
                bundle.putInt("type", 2);
                startExtrasActivity(ImageDetailsActivity.class, bundle);
            }
        });
    }


    /**
     * Starts or stops the evaluating animation only when its running state actually has to change,
     * so repeated calls with the same flag do nothing.
     */
    private void showOrStopEvaluatingAnimal(boolean evaluating) {
        if (mAnimationDrawable != null) {
            if (evaluating) {
                if (!mAnimationDrawable.isRunning()) {
                    mAnimationDrawable.start();
                }
            } else {
                if (mAnimationDrawable.isRunning()) {
                    mAnimationDrawable.stop();
                }
            }
        }
    }

    private void bindData() {
        // Toggles the extra goods section and swaps the arrow icon to match the new state.
        binding.idIvGoodsExtraTip.setOnClickListener(v -> {
            if (binding.idLayGoodsExtra.getVisibility() == View.VISIBLE) {
                binding.idLayGoodsExtra.setVisibility(View.GONE);
                binding.idIvGoodsExtraTip.setImageResource(R.drawable.rz_img_expand_more);
            } else {
                binding.idLayGoodsExtra.setVisibility(View.VISIBLE);
                binding.idIvGoodsExtraTip.setImageResource(R.drawable.img_retract);
            }
        });
        viewmodel.transTimeListObservable.addOnListChangedCallback(mTransTimeListCallback = new ObservableList.OnListChangedCallback<ObservableList<CommonChooseBean>>() {
            @Override
            public void onChanged(ObservableList<CommonChooseBean> sender) {

            }

            @Override
            public void onItemRangeChanged(ObservableList<CommonChooseBean> sender, int positionStart, int itemCount) {

            }

            @Override
            public void onItemRangeInserted(ObservableList<CommonChooseBean> sender, int positionStart, int itemCount) {
                // Passes the whole current list, not only the inserted range. Every insert
                // therefore either builds the adapter or refreshes it with the full list. Other
                // kinds of change are ignored.
                updateTransTimeAdapter(sender.subList(0, sender.size()));
            }

            @Override
            public void onItemRangeMoved(ObservableList<CommonChooseBean> sender, int fromPosition, int toPosition, int itemCount) {

            }

            @Override
            public void onItemRangeRemoved(ObservableList<CommonChooseBean> sender, int positionStart, int itemCount) {

            }
        });
        viewmodel.receipListObservable.addOnListChangedCallback(mReceiptListCallback = new ObservableList.OnListChangedCallback<ObservableList<CommonChooseBean>>() {
            @Override
            public void onChanged(ObservableList<CommonChooseBean> sender) {

            }

            @Override
            public void onItemRangeChanged(ObservableList<CommonChooseBean> sender, int positionStart, int itemCount) {

            }

            @Override
            public void onItemRangeInserted(ObservableList<CommonChooseBean> sender, int positionStart, int itemCount) {
                // As with transit times, only inserts are handled, and they hand over the entire
                // receipt list.
                updateReceiptAdapter(sender.subList(0, sender.size()));
            }

            @Override
            public void onItemRangeMoved(ObservableList<CommonChooseBean> sender, int fromPosition, int toPosition, int itemCount) {

            }

            @Override
            public void onItemRangeRemoved(ObservableList<CommonChooseBean> sender, int positionStart, int itemCount) {

            }
        });
        viewmodel.invoiceTypeListObservable.addOnListChangedCallback(mInvoiceTypeListCallback = new ObservableList.OnListChangedCallback<ObservableList<CommonChooseBean>>() {
            @Override
            public void onChanged(ObservableList<CommonChooseBean> sender) {

            }

            @Override
            public void onItemRangeChanged(ObservableList<CommonChooseBean> sender, int positionStart, int itemCount) {

            }

            @Override
            public void onItemRangeInserted(ObservableList<CommonChooseBean> sender, int positionStart, int itemCount) {
                // As with transit times, only inserts are handled, and they hand over the entire
                // invoice-type list.
                updateInvoiceTypeAdapter(sender.subList(0, sender.size()));
            }

            @Override
            public void onItemRangeMoved(ObservableList<CommonChooseBean> sender, int fromPosition, int toPosition, int itemCount) {

            }

            @Override
            public void onItemRangeRemoved(ObservableList<CommonChooseBean> sender, int positionStart, int itemCount) {

            }
        });

        viewmodel.sendListBeanObservable.addOnPropertyChangedCallback(mSendBeanCallback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Property ids are the data-binding ids for the bean's fields, as the inline
                // comments name them. Any other property change is ignored here.
                if (propertyId == 29) {//goodsPicLocalPath
                    // A non-empty path shows the picture, loaded by Glide straight from the local
                    // file, together with its delete icon and hides the add icon. An empty path
                    // reverses all three.
                    if (!TextUtils.isEmpty(viewmodel.sendListBeanObservable.getGoodsPicLocalPath())) {
                        Glide.with(getContext())
                                .load(viewmodel.sendListBeanObservable.getGoodsPicLocalPath())
                                .into(binding.idIvPic);
                        binding.idIvPic.setVisibility(View.VISIBLE);
                        binding.idIvPicDelete.setVisibility(View.VISIBLE);
                        binding.idIvPicAdd.setVisibility(View.GONE);
                    } else {
                        binding.idIvPic.setVisibility(View.GONE);
                        binding.idIvPicDelete.setVisibility(View.GONE);
                        binding.idIvPicAdd.setVisibility(View.VISIBLE);
                    }
                } else if (propertyId == 26) {//goodsAmountUnit
                    String unit = viewmodel.sendListBeanObservable.getGoodsAmountUnit();
                    // Tonnes and cubic metres allow decimals, with the digits after the point
                    // limited through SaveTwoDotsEditTextUtils. Any other unit gets whole numbers
                    // only, at most 7 characters. The input type and filters are replaced each
                    // time the unit changes.
                    if (unit.equals("T") || unit.equals("M3")) {
                        binding.idEtGoodsNum.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                        SaveTwoDotsEditTextUtils mSaveTwoDotsEditTextUtils = new SaveTwoDotsEditTextUtils();
                        mSaveTwoDotsEditTextUtils.filterFiveDots(binding.idEtGoodsNum);
                    } else {
                        binding.idEtGoodsNum.setInputType(InputType.TYPE_CLASS_NUMBER);
                        binding.idEtGoodsNum.setFilters(new InputFilter[]{new MaxTextLengthFilter(7)});
                    }
                } else if (propertyId == 25) {//goodsAmount
                	// The amount is first capped by unit: 50 for "T" and 200 for "M3". For
                	// example, with unit "T" and input "60", the amount is rewritten to "50" and a
                	// toast is shown. With "M3" and "150" nothing changes. Text that is not a
                	// number is reported in a toast instead of being capped.
                	if (!TextUtils.isEmpty(viewmodel.sendListBeanObservable.getGoodsAmount())) {
	                    try {
	                        float amount = Float.parseFloat(viewmodel.sendListBeanObservable.getGoodsAmount());
	                        if (viewmodel.sendListBeanObservable.getGoodsAmountUnit().equals("T") && amount > 50) {
	                            viewmodel.sendListBeanObservable.setGoodsAmount("50");
	                            GrayToast.showShort("最多50吨");
	                        } else if (viewmodel.sendListBeanObservable.getGoodsAmountUnit().equals("M3") && amount > 200) {
	                            viewmodel.sendListBeanObservable.setGoodsAmount("200");
	                            GrayToast.showShort("最多200方");
	                        }
	                    } catch (Exception e) {
	                        GrayToast.showShort("数据错误:" + e.getMessage());
	                    }
	                    // Whether or not the amount was capped or failed to parse, a new estimate
	                    // is requested once checkCanEvaluate passes.
	                    if (viewmodel.checkCanEvaluate()) {
	                        viewmodel.elimatePrice();
	                    }
                	} else {
	                    // An empty amount clears the estimate. The price callback below treats an
	                    // empty estimate as a cue to show the evaluate button again.
	                    viewmodel.rzSendGoodsOrderSubmitObservable.getPrice().setEstimatePrice("");
                	}
                }
            }
        });

        viewmodel.rzSendGoodsOrderSubmitObservable.addOnPropertyChangedCallback(mOrderSubmitCallback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Only property id 48 of the order bean triggers a new estimate. Other order
                // fields changing here cause no request.
                if (propertyId == 48) {
                    if (viewmodel.checkCanEvaluate()) {
                        viewmodel.elimatePrice();
                    }
                }
            }
        });

        viewmodel.rzSendGoodsOrderSubmitObservable.getPrice().addOnPropertyChangedCallback(mPriceCallback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                if (propertyId == 23) {//estimatePrice
                    // The estimate works as a three-state value. "..." means an estimate is in
                    // progress: hide the evaluate button, show the evaluating layout and run the
                    // animation. Any other non-empty text is a finished price: hide both and stop
                    // the animation. Empty shows the evaluate button again and leaves the
                    // evaluating layout as it was.
                    if (!TextUtils.isEmpty(viewmodel.rzSendGoodsOrderSubmitObservable.getPrice().getEstimatePrice())) {
                        if ("...".equals(viewmodel.rzSendGoodsOrderSubmitObservable.getPrice().getEstimatePrice())) {
                            binding.idTvWaitEvaluating.setVisibility(View.GONE);//立即预估
                            binding.idLayEvaluating.setVisibility(View.VISIBLE);//预估中
                            showOrStopEvaluatingAnimal(true);
                        } else {
                            binding.idTvWaitEvaluating.setVisibility(View.GONE);
                            binding.idLayEvaluating.setVisibility(View.GONE);
                            showOrStopEvaluatingAnimal(false);
                        }
                    } else {
                        binding.idTvWaitEvaluating.setVisibility(View.VISIBLE);
                    }
                } else if (propertyId == 14) {//customizePrice
                    // The custom-price tip is visible exactly while a custom price has been
                    // entered.
                    if (!TextUtils.isEmpty(viewmodel.rzSendGoodsOrderSubmitObservable.getPrice().getCustomizePrice())) {
                        binding.idTvCustomPriceTip.setVisibility(View.VISIBLE);
                    } else {
                        binding.idTvCustomPriceTip.setVisibility(View.GONE);
                    }
                }
            }
        });

    }

    /**
     * Runs on every invoice-type insert. An empty list is skipped, so no default is chosen until
     * data exists. The first call selects item 0 by writing its key and related key into the
     * order, then builds the adapter with that key pre-selected. Later calls only replace the
     * adapter's data and keep the current choice.
     */
    private void updateInvoiceTypeAdapter(List<CommonChooseBean> subList) {
        if (subList == null || subList.size() == 0) return;
        if (mInvoiceTypeAdapter == null) {
            CommonChooseBean bean = subList.get(0);
            viewmodel.rzSendGoodsOrderSubmitObservable.setInvoiceType(bean.getKey());
            viewmodel.rzSendGoodsOrderSubmitObservable.setRelatedInvoiceType(bean.getRelateKey());
            mInvoiceTypeAdapter = new CommonItemChooseAdapter<>(this, subList, viewmodel.rzSendGoodsOrderSubmitObservable.getInvoiceType());
            mInvoiceTypeAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseRecycleviewAdapter adapter, View view, int position) {
                    // Only taps on the item text change the selection. The order is updated first
                    // and the adapter is then told which key to highlight.
                    if (view.getId() == R.id.id_tv_item) {
                        CommonChooseBean itemBean = (CommonChooseBean) adapter.getItem(position);
                        viewmodel.rzSendGoodsOrderSubmitObservable.setInvoiceType(itemBean.getKey());
                        viewmodel.rzSendGoodsOrderSubmitObservable.setRelatedInvoiceType(itemBean.getRelateKey());
                        mInvoiceTypeAdapter.setChooseKey(itemBean.getKey());
                    }
                }
            });
            binding.idRvInvoice.setAdapter(mInvoiceTypeAdapter);
        } else {
            mInvoiceTypeAdapter.setDataList(subList);
        }
    }

    /**
     * Same lazy pattern as the invoice list: the first non-empty list makes item 0's key the
     * default receipt and pre-selects it, and later lists only replace the adapter data.
     */
    private void updateReceiptAdapter(List<CommonChooseBean> subList) {
        if (subList == null || subList.size() == 0) return;
        if (mReceiptAdatper == null) {
            CommonChooseBean bean = subList.get(0);
            viewmodel.rzSendGoodsOrderSubmitObservable.setReceipt(bean.getKey());
            //设置默认值
            mReceiptAdatper = new CommonItemChooseAdapter<>(this, subList, viewmodel.rzSendGoodsOrderSubmitObservable.getReceipt());
            mReceiptAdatper.setOnItemChildClickListener(new OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseRecycleviewAdapter adapter, View view, int position) {
                    if (view.getId() == R.id.id_tv_item) {
                        CommonChooseBean itemBean = (CommonChooseBean) adapter.getItem(position);
                        // Receipt choices store only the key, with no related key, unlike invoice
                        // types.
                        viewmodel.rzSendGoodsOrderSubmitObservable.setReceipt(itemBean.getKey());
                        mReceiptAdatper.setChooseKey(itemBean.getKey());
                    }
                }
            });
            binding.idRvReceipt.setAdapter(mReceiptAdatper);
        } else {
            mReceiptAdatper.setDataList(subList);
        }
    }

    /**
     * The first non-empty list chooses item 0 through chooseTransTimeBean, so the default also
     * sets the delay bounds and may start an estimate before the adapter is built. Later lists
     * only refresh the data.
     */
    private void updateTransTimeAdapter(List<CommonChooseBean> beanList) {
        if (beanList == null || beanList.size() == 0) return;
        if (mTransTimeAdater == null) {
            //初始化默认值
            CommonChooseBean bean = beanList.get(0);
            chooseTransTimeBean(bean);
            //设置默认值
            mTransTimeAdater = new CommonItemChooseAdapter<>(this, beanList, viewmodel.rzSendGoodsOrderSubmitObservable.getAgingTime());
            mTransTimeAdater.setOnItemChildClickListener(new OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseRecycleviewAdapter adapter, View view, int position) {
                    if (view.getId() == R.id.id_tv_item) {
                        CommonChooseBean itemBean = (CommonChooseBean) adapter.getItem(position);
                        // Uses the same path as the default choice, so a tap also updates the
                        // delay bounds and can trigger a new estimate.
                        chooseTransTimeBean(itemBean);
                        mTransTimeAdater.setChooseKey(itemBean.getKey());
                    }
                }
            });
            binding.idRvLoadTransTime.setAdapter(mTransTimeAdater);
        } else {
            mTransTimeAdater.setDataList(beanList);
        }
    }

    /**
     * The key is read as a hyphen-separated range. For example, "2-5" sets the aging time to
     * "2-5", the start to "2" and the end to "5". Any text after a second hyphen is ignored. An
     * estimate is then requested if checkCanEvaluate passes.
     */
    private void chooseTransTimeBean(CommonChooseBean bean) {
        viewmodel.rzSendGoodsOrderSubmitObservable.setAgingTime(bean.getKey());
        //拆分
        String[] parts = bean.getKey().split("-");
        viewmodel.rzSendGoodsOrderSubmitObservable.setStartNotDelay(parts[0]);
        viewmodel.rzSendGoodsOrderSubmitObservable.setEndNotDelay(parts[1]);
        if (viewmodel.checkCanEvaluate()) {
            viewmodel.elimatePrice();
        }
    }


    private void initData() {
        String addressJson = getIntent().getStringExtra("addressJson");
        if (!TextUtils.isEmpty(addressJson)) {
            // The parsed list is stored in the order as-is, and each entry is then matched by tag.
            // The sender entry becomes the view model's send bean, with its list position
            // recorded. A "DESTINATION" entry becomes the recipient bean, and if several are
            // present the last one wins. Entries with other tags are kept only in the list.
            List<SendOrRecipientGoodsInfoListBean> listAddress = JSON.parseArray(addressJson, SendOrRecipientGoodsInfoListBean.class);
            viewmodel.rzSendGoodsOrderSubmitObservable.setSendOrRecipientGoodsInfoList(listAddress);
            int size = listAddress.size();
            for (int i = 0; i < size; i++) {
                SendOrRecipientGoodsInfoListBean bean = listAddress.get(i);
                if (bean.getTag().equals("GOODS_OWNER_ADDR")) {//发货地址
                    viewmodel.sendListBeanObservable = bean;
                    viewmodel.sendListBeanObservable.setListItemIndex(i);
                    viewmodel.rzSendGoodsOrderSubmitObservable.setSendCountyId(bean.getCountyId());
                    binding.setSendBeanObservable(viewmodel.sendListBeanObservable);
                } else if (bean.getTag().equals("DESTINATION")) {//收货地址
                    viewmodel.recipientGoodsBeanObservable = bean;
                    viewmodel.rzSendGoodsOrderSubmitObservable.setReceivedCountyId(bean.getCountyId());
                    binding.setDeliverBeanObservable(viewmodel.recipientGoodsBeanObservable);
                }
            }
            // The handle mode comes from the total number of address entries. For example, 3
            // entries (one sender plus two destinations) give ONE_LOAD_TWO_UNLOAD with related
            // mode "2". Counts other than 2, 3 or 4 leave the handle mode unset.
            if (size == 2) {
                viewmodel.rzSendGoodsOrderSubmitObservable.setHandleModeStr("一装一卸");
                viewmodel.rzSendGoodsOrderSubmitObservable.setHandleMode("ONE_LOAD_ONE_UNLOAD");
                viewmodel.rzSendGoodsOrderSubmitObservable.setRelateHandleMode("1");
            } else if (size == 3) {
                viewmodel.rzSendGoodsOrderSubmitObservable.setHandleModeStr("一装二卸");
                viewmodel.rzSendGoodsOrderSubmitObservable.setHandleMode("ONE_LOAD_TWO_UNLOAD");
                viewmodel.rzSendGoodsOrderSubmitObservable.setRelateHandleMode("2");
            } else if (size == 4) {
                viewmodel.rzSendGoodsOrderSubmitObservable.setHandleModeStr("一装三卸");
                viewmodel.rzSendGoodsOrderSubmitObservable.setHandleMode("ONE_LOAD_THREE_UNLOAD");
                viewmodel.rzSendGoodsOrderSubmitObservable.setRelateHandleMode("3");
            }
        }
        binding.setViewModel(getViewModel());
        //沉浸式
        binding.idViewSv.setmTranslucentListener(new ITranslucentListener() {
            @Override
            public void onTrnaslucent(float alpha) {
                binding.idViewGradient.setAlpha(alpha);
            }

            @Override
            public int getAffectHeightPx() {
                return DensityUtil.dp2px(152);
            }
        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here stops the view model, which can outlive this activity, from holding
        // these callbacks and through them the activity and its views. The send bean removed from
        // is the same object bindData attached to, because initData only swaps it before that.
        if (mTransTimeListCallback != null) {
            viewmodel.transTimeListObservable.removeOnListChangedCallback(mTransTimeListCallback);
        }
        if (mReceiptListCallback != null) {
            viewmodel.receipListObservable.removeOnListChangedCallback(mReceiptListCallback);
        }
        if (mInvoiceTypeListCallback != null) {
            viewmodel.invoiceTypeListObservable.removeOnListChangedCallback(mInvoiceTypeListCallback);
        }
        if (mSendBeanCallback != null) {
            viewmodel.sendListBeanObservable.removeOnPropertyChangedCallback(mSendBeanCallback);
        }
        if (mOrderSubmitCallback != null) {
            viewmodel.rzSendGoodsOrderSubmitObservable.removeOnPropertyChangedCallback(mOrderSubmitCallback);
        }
        if (mPriceCallback != null) {
            viewmodel.rzSendGoodsOrderSubmitObservable.getPrice().removeOnPropertyChangedCallback(mPriceCallback);
        }
    }

    @Override
    protected SendGoodsDetailViewModel getViewModel() {
        // ViewModelProviders scopes the instance to this activity, so repeated calls return the
        // same view model rather than a new one.
        return ViewModelProviders.of(this).get(SendGoodsDetailViewModel.class);
    }

    @Override
    protected int inflateContentView() {
        // The base class inflates this layout into the data binding used throughout as binding.
        return R.layout.activity_rz_send_goods;
    }

}
