/*
 * Edits an existing freight order. It reads an order id from the launching intent and asks
 * SendGoodsDetailViewModel to load that order. When the order arrives, it copies the sender,
 * receiver, up to two stops, time window, receipt, invoice type, truck and price fields into the
 * view model's working objects and updates the screen. Most of the flow runs through data binding
 * callbacks that bindData registers before getData starts the load, so the order of calls in
 * onCreate matters. Address changes from the common-address dialog, the common-route dialog or a
 * picker activity all pass through updateTakePlace, updateDeliverPlace or updateRoadPlace. Each
 * callback is kept in a field so that onDestroy can detach it from the longer-lived view model.
 */
package com.zenraren.huoyunzhan.hzrestruct.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.Observable;
import androidx.databinding.ObservableList;
import androidx.lifecycle.ViewModelProviders;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.zenraren.huoyunzhan.R;
import com.zenraren.huoyunzhan.databinding.ActivityEditSendGoodsBinding;
import com.zenraren.huoyunzhan.hzrestruct.adapter.CommonItemChooseAdapter;
import com.zenraren.huoyunzhan.hzrestruct.base.BaseRecycleviewAdapter;
import com.zenraren.huoyunzhan.hzrestruct.base.BaseViewModelActivity;
import com.zenraren.huoyunzhan.hzrestruct.bean.observable.RzSendGoodsOrderSubmitObservable;
import com.zenraren.huoyunzhan.hzrestruct.bean.observable.SendOrRecipientGoodsInfoListBean;
import com.zenraren.huoyunzhan.hzrestruct.fragment.RzSendGoodsFragment;
import com.zenraren.huoyunzhan.hzrestruct.fragment.dialogfragment.CommonRoadDialogFragment;
import com.zenraren.huoyunzhan.hzrestruct.fragment.dialogfragment.RzChooseCommonAddressDialogFragment;
import com.zenraren.huoyunzhan.hzrestruct.interfaces.OnItemChildClickListener;
import com.zenraren.huoyunzhan.hzrestruct.view.AbsCustomAddViewLayAdapter;
import com.zenraren.huoyunzhan.hzrestruct.view.RecyclerViewSpacesItemDecoration;
import com.zenraren.huoyunzhan.hzrestruct.viewmodel.SendGoodsDetailViewModel;
import com.zenraren.huoyunzhan.model.CommonChooseBean;
import com.zenraren.huoyunzhan.params.GloableParams;
import com.zenraren.huoyunzhan.utils.GrayToast;
import com.zenraren.huoyunzhan.view.MaxTextLengthFilter;
import com.zenraren.huoyunzhan.view.SaveTwoDotsEditTextUtils;
import com.zenraren.huoyunzhan.view.ImageDetailsActivity;
import com.scwang.smartrefresh.layout.util.DensityUtil;

import java.util.List;

/**
 * Screen for changing a previously placed send-goods order. The binding and view model types are
 * passed to BaseViewModelActivity, which exposes them as binding and viewmodel.
 */
public class RzEditSendGoodsActivity extends BaseViewModelActivity<ActivityEditSendGoodsBinding, SendGoodsDetailViewModel> {

    /**
     * The choice adapters are built on the first non-empty list and afterwards only receive new
     * data. A null field means that list has not arrived yet.
     */
    private CommonItemChooseAdapter<CommonChooseBean> mInvoiceTypeAdapter;
    protected CommonItemChooseAdapter<CommonChooseBean> mReceiptAdatper;
    protected CommonItemChooseAdapter<CommonChooseBean> mTransTimeAdater;

    /**
     * Frame animation taken from the background of the evaluating image. It is started and stopped
     * only through showOrStopEvaluatingAnimal, driven by the estimate price callback.
     */
    private AnimationDrawable mAnimationDrawable;
    /**
     * Each registered callback is kept so that onDestroy can remove the exact instance it attached
     * to the view model's observables.
     */
    private Observable.OnPropertyChangedCallback mEditOrderCallback;
    private ObservableList.OnListChangedCallback<ObservableList<CommonChooseBean>> mTransTimeListCallback;
    private ObservableList.OnListChangedCallback<ObservableList<CommonChooseBean>> mReceiptListCallback;
    private ObservableList.OnListChangedCallback<ObservableList<CommonChooseBean>> mInvoiceTypeListCallback;
    private ObservableList.OnListChangedCallback<ObservableList<SendOrRecipientGoodsInfoListBean>> mRoadListCallback;
    private Observable.OnPropertyChangedCallback mOrderSubmitCallback;
    private Observable.OnPropertyChangedCallback mPriceCallback;
    private Observable.OnPropertyChangedCallback mSendBeanPicCallback;
    private Observable.OnPropertyChangedCallback mSendBeanAmountCallback;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // bindData must run before getData. The loaded order is delivered through
        // editOrderSubmitBeanObservable, and a change that fires before the callback is attached
        // would not reach this screen.
        super.onCreate(savedInstanceState);
        initData();
        initView();
        bindView();
        bindData();
        bindView();
        getData();
    }

    private void getData() {
        // Starts loading the order whose id initData stored. The result lands in
        // editOrderSubmitBeanObservable and is handled by mEditOrderCallback.
        viewmodel.getEditOrderDetailBean();
    }

    private void initView() {
        // The cast expects idIvEvaluating to have an AnimationDrawable background; any other
        // drawable type throws ClassCastException here.
        mAnimationDrawable = (AnimationDrawable)binding.idIvEvaluating.getBackground();

        new SaveTwoDotsEditTextUtils().filterTwoDots(binding.idEtGoodsNum);
        // A single decoration instance adds 7 dp to the right of each item and is shared by all
        // three horizontal choice lists.
        RecyclerViewSpacesItemDecoration transtimeDecra = new RecyclerViewSpacesItemDecoration.Builder()
                .setRightDecoration(DensityUtil.dp2px(7))
                .build();
        binding.idRvLoadTransTime.addItemDecoration(transtimeDecra);
        binding.idRvReceipt.addItemDecoration(transtimeDecra);
        binding.idRvInvoice.addItemDecoration(transtimeDecra);
        binding.idEtGoodsNum.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        //商品数量保留5位小数
        new SaveTwoDotsEditTextUtils().filterFiveDots(binding.idEtGoodsNum);
    }

    /**
     * The isRunning guards mean repeated calls with the same flag do nothing, which matters
     * because the price callback can fire several times in the same state. A null drawable makes
     * the whole call a no-op.
     */
    private void showOrStopEvaluatingAnimal(boolean visible){
        if(mAnimationDrawable != null){
            if(visible){
                if(!mAnimationDrawable.isRunning()){
                    mAnimationDrawable.start();
                }
            }else{
                if(mAnimationDrawable.isRunning()){
                    mAnimationDrawable.stop();
                }
            }
        }
    }


    private void bindData() {
        // Runs when the loaded order arrives and copies it into the view model's working objects.
        // The loaded object itself is only read from here.
        viewmodel.editOrderSubmitBeanObservable.addOnPropertyChangedCallback(mEditOrderCallback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                RzSendGoodsOrderSubmitObservable rzSendGoodsOrderSubmitObservable = viewmodel.editOrderSubmitBeanObservable.get();
                List<SendOrRecipientGoodsInfoListBean> dataList = rzSendGoodsOrderSubmitObservable.getPersonAddrInfoVOList();
                // Total number of address entries, including sender and receiver.
                // updateUploadDeliver turns this count into the load/unload mode after the loop.
                int length = dataList.size();
                // Stops are rebuilt from the loaded data, so earlier entries are cleared first.
                // Clearing also fires mRoadListCallback, which redraws the empty stop container.
                viewmodel.roadListObservable.clear();
                for (int index = 0; index < dataList.size(); index++){
                    SendOrRecipientGoodsInfoListBean sendOrRecipientGoodsInfoListBean = dataList.get(index);
                    // Loaded entries carry names and latitude/longitude, but the display and
                    // submit code reads the Desc fields and lat/lon. Each entry is therefore
                    // normalised before it is routed by tag.
                    sendOrRecipientGoodsInfoListBean.setCityIdDesc(sendOrRecipientGoodsInfoListBean.getCityName());
                    sendOrRecipientGoodsInfoListBean.setLat(sendOrRecipientGoodsInfoListBean.getLatitude());
                    sendOrRecipientGoodsInfoListBean.setLon(sendOrRecipientGoodsInfoListBean.getLongitude());
                    sendOrRecipientGoodsInfoListBean.setCountyIdDesc(sendOrRecipientGoodsInfoListBean.getCountyName());
                    sendOrRecipientGoodsInfoListBean.setProvinceIdDesc(sendOrRecipientGoodsInfoListBean.getProvinceName());
                    // A null tag throws NullPointerException here. Entries with any tag other than
                    // the four handled ones are skipped but still counted in length.
                    if(sendOrRecipientGoodsInfoListBean.getTag().equals("GOODS_OWNER_ADDR")){
                        // The sender bean in the view model is replaced by the loaded entry
                        // itself. updateTakePlace then copies that entry onto itself, so its real
                        // effect is refreshing the sender texts and the order's sender county id.
                        viewmodel.sendListBeanObservable = sendOrRecipientGoodsInfoListBean;
                        updateTakePlace(sendOrRecipientGoodsInfoListBean);
                        if(!TextUtils.isEmpty(sendOrRecipientGoodsInfoListBean.getGoodsPic())){
                            // Server pictures are stored as relative paths and are loaded by
                            // prefixing RZ_BASE_HOST. The add button is hidden so that only the
                            // preview and delete controls remain visible.
                            Glide.with(getContext())
                                    .load(GloableParams.RZ_BASE_HOST + viewmodel.sendListBeanObservable.getGoodsPic())
                                    .into(binding.idIvPic);
                            binding.idIvPic.setVisibility(View.VISIBLE);
                            binding.idIvPicDelete.setVisibility(View.VISIBLE);
                            binding.idIvPicAdd.setVisibility(View.GONE);
                        }

                        // Amount, weight and volume are blanked on every routed entry. The user
                        // must enter the goods amount again before an estimate can be shown.
                        viewmodel.sendListBeanObservable.setGoodsAmount("");
                        viewmodel.sendListBeanObservable.setGoodsWeight("");
                        viewmodel.sendListBeanObservable.setGoodsVolume("");
                        viewmodel.defaultGoodsUnit();
                        viewmodel.defaultGoodsType(viewmodel.sendListBeanObservable.getGoodsName());
                    }else if(sendOrRecipientGoodsInfoListBean.getTag().equals("DESTINATION")){
                        sendOrRecipientGoodsInfoListBean.setGoodsAmount("");
                        sendOrRecipientGoodsInfoListBean.setGoodsWeight("");
                        sendOrRecipientGoodsInfoListBean.setGoodsVolume("");
                        viewmodel.recipientGoodsBeanObservable = sendOrRecipientGoodsInfoListBean;
                        updateDeliverPlace(sendOrRecipientGoodsInfoListBean);
                    }else if(sendOrRecipientGoodsInfoListBean.getTag().equals("WAY_ONE")){
                        sendOrRecipientGoodsInfoListBean.setGoodsAmount("");
                        sendOrRecipientGoodsInfoListBean.setGoodsWeight("");
                        sendOrRecipientGoodsInfoListBean.setGoodsVolume("");
                        // WAY_ONE targets index 0 and WAY_TWO targets index 1 through
                        // updateRoadPlace. If WAY_TWO is met while the list is still empty,
                        // updateRoadPlace appends it at index 0.
                        updateRoadPlace(0, sendOrRecipientGoodsInfoListBean);
                    }else if(sendOrRecipientGoodsInfoListBean.getTag().equals("WAY_TWO")){
                        sendOrRecipientGoodsInfoListBean.setGoodsAmount("");
                        sendOrRecipientGoodsInfoListBean.setGoodsWeight("");
                        sendOrRecipientGoodsInfoListBean.setGoodsVolume("");
                        updateRoadPlace(1, sendOrRecipientGoodsInfoListBean);
                    }
                }
                // Example: an owner entry, a destination entry and one WAY_ONE entry give length
                // 3, which selects ONE_LOAD_TWO_UNLOAD with relate value "2".
                updateUploadDeliver(length);
                // Start and end times are copied before getTransTime. This lets
                // updateTransTimeAdapter rebuild the aging time as "start-end" and preselect it,
                // instead of defaulting to the first option.
                viewmodel.rzSendGoodsOrderSubmitObservable.setStartNotDelay(rzSendGoodsOrderSubmitObservable.getStartNotDelay());
                viewmodel.rzSendGoodsOrderSubmitObservable.setEndNotDelay(rzSendGoodsOrderSubmitObservable.getEndNotDelay());
                viewmodel.getTransTime();
                // The saved receipt is set before getReceipt, so the receipt adapter keeps it
                // instead of falling back to the first option. The invoice type below follows the
                // same order for the same reason.
                viewmodel.rzSendGoodsOrderSubmitObservable.setReceipt(rzSendGoodsOrderSubmitObservable.getReceipt());
                viewmodel.getReceipt();

                viewmodel.rzSendGoodsOrderSubmitObservable.setInvoiceType(rzSendGoodsOrderSubmitObservable.getInvoiceType());
                viewmodel.getInvoiceType();

                viewmodel.fillDefaultTakeGoodsTime();


                // Extra service is copied only when its text is non-empty; otherwise the view
                // model's current values stay as they are.
                String extraServiceText = rzSendGoodsOrderSubmitObservable.getExtraServiceText();
                if(!TextUtils.isEmpty(extraServiceText)){
                    viewmodel.rzSendGoodsOrderSubmitObservable.setExtraServiceStr(extraServiceText);
                    viewmodel.rzSendGoodsOrderSubmitObservable.setExtraService(rzSendGoodsOrderSubmitObservable.getExtraService());
                }

                viewmodel.rzSendGoodsOrderSubmitObservable.setRemark(rzSendGoodsOrderSubmitObservable.getRemark());
                // A loaded order must carry a non-null getShippingNotePriceVO, otherwise this line
                // throws NullPointerException.
                viewmodel.rzSendGoodsOrderSubmitObservable.getPrice().setGoodsValue(rzSendGoodsOrderSubmitObservable.getShippingNotePriceVO().getGoodsValue());

                //更新车型描述字符串
                StringBuilder truckTLDirtySb = new StringBuilder();

                // Carriage and length texts are joined with no separator: "A" and "B" give "AB",
                // and two empty texts give an empty string.
                if (!TextUtils.isEmpty(rzSendGoodsOrderSubmitObservable.getTruckCarriageText())) {
                    truckTLDirtySb.append(rzSendGoodsOrderSubmitObservable.getTruckCarriageText());
                }

                if (!TextUtils.isEmpty(rzSendGoodsOrderSubmitObservable.getTruckLengthText())) {
                    truckTLDirtySb.append(rzSendGoodsOrderSubmitObservable.getTruckLengthText());
                }

                String finalTruckTLStr = truckTLDirtySb.toString();
                viewmodel.rzSendGoodsOrderSubmitObservable.setTruckTLStr(finalTruckTLStr);
                viewmodel.rzSendGoodsOrderSubmitObservable.setTruckLength(rzSendGoodsOrderSubmitObservable.getTruckLength());
                viewmodel.rzSendGoodsOrderSubmitObservable.setTruckCarriage(rzSendGoodsOrderSubmitObservable.getTruckCarriage());
                viewmodel.defaultCarLength(viewmodel.rzSendGoodsOrderSubmitObservable.getTruckLength());
                viewmodel.defaultCarCarriage(viewmodel.rzSendGoodsOrderSubmitObservable.getTruckCarriage());
                // Rebinding makes layout expressions read the replaced sendListBeanObservable and
                // recipientGoodsBeanObservable references instead of the objects they held before.
                binding.setViewModel(viewmodel);

                // This must come after the sender bean is replaced, because the picture and amount
                // callbacks attach to whatever object sendListBeanObservable holds at this moment.
                bindSendBeanObservable();
            }
        });



        // Toggles the extra goods section and swaps the arrow icon to match its new state.
        binding.idIvGoodsExtraTip.setOnClickListener(view -> {
            if(binding.idLayGoodsExtra.getVisibility() == View.VISIBLE){
                binding.idLayGoodsExtra.setVisibility(View.GONE);
                binding.idIvGoodsExtraTip.setImageResource(R.drawable.rz_img_expand_more);
            }else{
                binding.idLayGoodsExtra.setVisibility(View.VISIBLE);
                binding.idIvGoodsExtraTip.setImageResource(R.drawable.img_retract);
            }

        });

        binding.idIvGoodsExtraTip.setOnClickListener(view -> {
            if(binding.idLayGoodsExtra.getVisibility() == View.VISIBLE){
                binding.idLayGoodsExtra.setVisibility(View.GONE);
                binding.idIvGoodsExtraTip.setImageResource(R.drawable.rz_img_expand_more);
            }else{
                binding.idLayGoodsExtra.setVisibility(View.VISIBLE);
                binding.idIvGoodsExtraTip.setImageResource(R.drawable.img_retract);
            }

        });

        //添加固定时效列表监听器
        viewmodel.transTimeListObservable.addOnListChangedCallback(mTransTimeListCallback = new ObservableList.OnListChangedCallback<ObservableList<CommonChooseBean>>() {
            @Override
            public void onChanged(ObservableList<CommonChooseBean> sender) {

            }

            @Override
            public void onItemRangeChanged(ObservableList<CommonChooseBean> sender, int positionStart, int itemCount) {

            }

            @Override
            public void onItemRangeInserted(ObservableList<CommonChooseBean> sender, int positionStart, int itemCount) {
                // subList(0, size) is a view over the whole list, so the adapter receives every
                // item, not only the inserted range. Only insertions cause a refresh, so a list
                // that is cleared and then refilled is shown again when the refill happens.
                List<CommonChooseBean> transTimeList = sender.subList(0, sender.size());
                updateTransTimeAdapter(transTimeList);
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
                // Receipt options are handed over as the whole list in the same way, and are
                // refreshed only when items are inserted.
                List<CommonChooseBean> receiptList = sender.subList(0, sender.size());
                updateReceiptAdapter(receiptList);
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
                // Invoice options are also handed over as the whole list and refreshed only on
                // insertion.
                List<CommonChooseBean> invoiceTypeList = sender.subList(0, sender.size());
                updateInvoiceTypeAdapter(invoiceTypeList);
            }

            @Override
            public void onItemRangeMoved(ObservableList<CommonChooseBean> sender, int fromPosition, int toPosition, int itemCount) {

            }

            @Override
            public void onItemRangeRemoved(ObservableList<CommonChooseBean> sender, int positionStart, int itemCount) {

            }
        });

        //经停地拓展
        viewmodel.roadListObservable.addOnListChangedCallback(mRoadListCallback = new ObservableList.OnListChangedCallback<ObservableList<SendOrRecipientGoodsInfoListBean>>() {
            @Override
            public void onChanged(ObservableList<SendOrRecipientGoodsInfoListBean> sender) {
                // Every change except a move rebuilds the whole stop container from the full list.
                // That rebuild also recomputes the handle mode and may re-estimate the price.
                updateRoadContainerView(sender.subList(0, sender.size()));
            }

            @Override
            public void onItemRangeChanged(ObservableList<SendOrRecipientGoodsInfoListBean> sender, int positionStart, int itemCount) {
                updateRoadContainerView(sender.subList(0, sender.size()));
            }

            @Override
            public void onItemRangeInserted(ObservableList<SendOrRecipientGoodsInfoListBean> sender, int positionStart, int itemCount) {
                updateRoadContainerView(sender.subList(0, sender.size()));
            }

            @Override
            public void onItemRangeMoved(ObservableList<SendOrRecipientGoodsInfoListBean> sender, int fromPosition, int toPosition, int itemCount) {

            }

            @Override
            public void onItemRangeRemoved(ObservableList<SendOrRecipientGoodsInfoListBean> sender, int positionStart, int itemCount) {
                updateRoadContainerView(sender.subList(0, sender.size()));
            }
        });

        // Property ids 48 and 47 lead to the same re-estimate, and only when checkCanEvaluate
        // passes. Changes to any other property are ignored.
        viewmodel.rzSendGoodsOrderSubmitObservable.addOnPropertyChangedCallback(mOrderSubmitCallback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                //影响估价的字段变化后重新估价
                if(i == 48){
                    if(viewmodel.checkCanEvaluate()){
                        viewmodel.elimatePrice();
                    }
                }else if(i == 47){
                    if(viewmodel.checkCanEvaluate()){
                        viewmodel.elimatePrice();
                    }
                }
            }
        });

        viewmodel.rzSendGoodsOrderSubmitObservable.getPrice().addOnPropertyChangedCallback(mPriceCallback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int propertyId) {
                //预估价格变化
                if (propertyId == 23) {
                    // The wait, evaluating and animation states all depend on two conditions:
                    // whether an estimate string exists and whether a goods amount is entered.
                    if(!TextUtils.isEmpty(viewmodel.rzSendGoodsOrderSubmitObservable.getPrice().getEstimatePrice())){
                        if(!TextUtils.isEmpty(viewmodel.sendListBeanObservable.getGoodsAmount())){
                            // The literal "..." is treated as the in-progress marker: the
                            // evaluating layout and its animation are shown. Any other value hides
                            // both the evaluating layout and the wait hint.
                            if("...".equals(viewmodel.rzSendGoodsOrderSubmitObservable.getPrice().getEstimatePrice())){
                                binding.idTvWaitEvaluating.setVisibility(View.GONE);
                                binding.idLayEvaluating.setVisibility(View.VISIBLE);
                                showOrStopEvaluatingAnimal(true);
                            }else{
                                binding.idTvWaitEvaluating.setVisibility(View.GONE);
                                binding.idLayEvaluating.setVisibility(View.GONE);
                                showOrStopEvaluatingAnimal(false);
                            }
                        }else{
                            // An estimate without a goods amount is discarded. Setting it to ""
                            // fires this callback again, which then takes the else branch and
                            // shows the wait hint.
                            viewmodel.rzSendGoodsOrderSubmitObservable.getPrice().setEstimatePrice("");
                        }

                    }else {
                        // With an empty estimate only the wait hint is made visible; the
                        // evaluating layout and animation keep whatever state they had before.
                        binding.idTvWaitEvaluating.setVisibility(View.VISIBLE);
                    }
                //自定义价格变化
                }else if(propertyId == 14){
                    // The custom price tip is shown exactly while a custom price string is set.
                    if(!TextUtils.isEmpty(viewmodel.rzSendGoodsOrderSubmitObservable.getPrice().getCustomizePrice())){
                        binding.idTvCustomPriceTip.setVisibility(View.VISIBLE);
                    }else {
                        binding.idTvCustomPriceTip.setVisibility(View.GONE);
                    }
                }
            }
        });
    }


    /**
     * Maps the number of address points to a handle mode. 2 gives one load one unload ("1"), 3
     * gives one load two unloads ("2"), 4 gives one load three unloads ("3"). Any other count
     * leaves all three handle-mode fields unchanged.
     */
    private void updateUploadDeliver(int createGoodslength){
        if(createGoodslength == 2){
            viewmodel.rzSendGoodsOrderSubmitObservable.setHandleModeStr("一装一卸");
            viewmodel.rzSendGoodsOrderSubmitObservable.setHandleMode("ONE_LOAD_ONE_UNLOAD");
            viewmodel.rzSendGoodsOrderSubmitObservable.setRelateHandleMode("1");
            Log.i("装卸方式:", "一装一卸");
        }else if(createGoodslength == 3){
            viewmodel.rzSendGoodsOrderSubmitObservable.setHandleModeStr("一装二卸");
            viewmodel.rzSendGoodsOrderSubmitObservable.setHandleMode("ONE_LOAD_TWO_UNLOAD");
            viewmodel.rzSendGoodsOrderSubmitObservable.setRelateHandleMode("2");
            Log.i("装卸方式:", "一装二卸");
        }else if(createGoodslength == 4){
            viewmodel.rzSendGoodsOrderSubmitObservable.setHandleModeStr("一装三卸");
            viewmodel.rzSendGoodsOrderSubmitObservable.setHandleMode("ONE_LOAD_THREE_UNLOAD");
            viewmodel.rzSendGoodsOrderSubmitObservable.setRelateHandleMode("3");
            Log.i("装卸方式:", "一装三卸");
        }
    }

    /**
     * Rebuilds every stop row through a fresh adapter over the given list. A null list returns at
     * once, without refreshing the handle mode or the estimate.
     */
    private void updateRoadContainerView(List<SendOrRecipientGoodsInfoListBean> rzClientModelObservableList) {
        if (rzClientModelObservableList == null) {
            return;
        }
        binding.idLayRoadContainer.setmAbsCustomAddViewLayAdapter(
                new AbsCustomAddViewLayAdapter<SendOrRecipientGoodsInfoListBean>(rzClientModelObservableList,
                        R.layout.item_layout_road) {
                    @Override
                    public void fillViewData(View addViewLay, SendOrRecipientGoodsInfoListBean data) {
                        //选择经停地的界面的相应UI
                        ImageView ivDeleteRoad = addViewLay.findViewById(R.id.id_iv_deleteRoad);
                        RelativeLayout rlRoadInput = addViewLay.findViewById(R.id.id_rl_inputRoad);
                        TextView tvRoadPlace = addViewLay.findViewById(R.id.id_tv_road_place);
                        TextView tvRoadContact = addViewLay.findViewById(R.id.id_tv_road_contact);
                        ImageView idIvCommonAddress = addViewLay.findViewById(R.id.id_iv_commonAddress);
                        // The place text is set only when province, city and county descriptions
                        // are all present, but it shows only city, county and detail address.
                        // Otherwise the row keeps the layout's default text.
                        if (!TextUtils.isEmpty(data.getCityIdDesc()) && !TextUtils.isEmpty(data.getCountyIdDesc()) && !TextUtils.isEmpty(data.getProvinceIdDesc())) {
                            tvRoadPlace.setText(data.getCityIdDesc() + data.getCountyIdDesc() + data.getDetailAddress());
                        }

                        if (!TextUtils.isEmpty(data.getPhone())) {
                            // The contact line, "name，phone", appears only when a phone is
                            // present; without a phone the line is hidden even if a name exists.
                            tvRoadContact.setText(data.getName() + "，" + data.getPhone());
                            tvRoadContact.setVisibility(View.VISIBLE);
                        } else {
                            tvRoadContact.setVisibility(View.GONE);
                        }

                        idIvCommonAddress.setOnClickListener(thisView -> {
                            // indexOf runs at click time, so the position follows any later
                            // removal. Index 0 maps to tag 1 and index 1 to tag 2, and
                            // chooseCommonAddress turns these back into updateRoadPlace(0) or
                            // updateRoadPlace(1).
                            int index = rzClientModelObservableList.indexOf(data);
                            chooseCommonAddress(index + 1);
                        });

                        rlRoadInput.setOnClickListener(thisView -> {
                            int index = rzClientModelObservableList.indexOf(data);
                            // Stop pickers use tags offset by 2: "2" for index 0 and "3" for index
                            // 1. onActivityResult subtracts 2 to recover the index.
                            viewmodel.selectRoadPalce(String.valueOf(index + 2));
                        });

                        ivDeleteRoad.setOnClickListener(view -> {
                            // Removing the item fires onItemRangeRemoved, which rebuilds the
                            // container and recomputes the handle mode and estimate.
                            viewmodel.roadListObservable.remove(data);
                        });
                    }
                });
        // Runs after every rebuild so that the handle mode and price estimate follow the stops
        // currently listed.
        updateRoadEstimateInfo();
    }

    /**
     * Copies the chosen sender address field by field into the view model's existing sender bean.
     * The bean keeps its goods fields and registered callbacks. The order's sender county id is
     * updated as well.
     */
    public void updateTakePlace(SendOrRecipientGoodsInfoListBean data) {
        viewmodel.sendListBeanObservable.setProvinceId(data.getProvinceId());
        viewmodel.sendListBeanObservable.setProvinceIdDesc(data.getProvinceIdDesc());
        viewmodel.sendListBeanObservable.setProvinceName(data.getProvinceName());
        viewmodel.sendListBeanObservable.setCityId(data.getCityId());
        viewmodel.sendListBeanObservable.setCityIdDesc(data.getCityIdDesc());
        viewmodel.sendListBeanObservable.setCityName(data.getCityName());
        viewmodel.sendListBeanObservable.setCountyId(data.getCountyId());
        viewmodel.sendListBeanObservable.setCountyIdDesc(data.getCountyIdDesc());
        viewmodel.sendListBeanObservable.setCountyName(data.getCountyName());
        viewmodel.sendListBeanObservable.setName(data.getName());
        viewmodel.sendListBeanObservable.setPhone(data.getPhone());
        viewmodel.sendListBeanObservable.setLat(data.getLat());
        viewmodel.sendListBeanObservable.setLon(data.getLon());
        viewmodel.sendListBeanObservable.setDetailAddress(data.getDetailAddress());

        viewmodel.rzSendGoodsOrderSubmitObservable.setSendCountyId(data.getCountyId());
        binding.idTvTakeGoodsPerson.setVisibility(View.VISIBLE);
        // Both texts are built by plain string concatenation, so a null part shows up as "null".
        binding.idTvTakeGoodsPlace.setText(viewmodel.sendListBeanObservable.getCityIdDesc() + viewmodel.sendListBeanObservable.getCountyIdDesc() + viewmodel.sendListBeanObservable.getDetailAddress());
        binding.idTvTakeGoodsPerson.setText(viewmodel.sendListBeanObservable.getName() + "，" + viewmodel.sendListBeanObservable.getPhone());
        binding.idTvTakeGoodsPerson.setVisibility(View.VISIBLE);
    }

    /**
     * Attaches the picture and amount watchers to the sender bean that exists now. If that bean is
     * later replaced, this must be called again for the new bean to be watched.
     */
    private void bindSendBeanObservable() {
        viewmodel.sendListBeanObservable.addOnPropertyChangedCallback(mSendBeanPicCallback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                //货物图片本地路径变化
                if (i == 29) {
                    // An empty local path switches back to the add button, for example after the
                    // delete button sets it to "".
                    if (!TextUtils.isEmpty(viewmodel.sendListBeanObservable.getGoodsPicLocalPath())) {
                        Glide.with(getContext())
                                .load(viewmodel.sendListBeanObservable.getGoodsPicLocalPath())
                                .into(binding.idIvPic);
                        binding.idIvPic.setVisibility(View.VISIBLE);
                        binding.idIvPicDelete.setVisibility(View.VISIBLE);
                        binding.idIvPicAdd.setVisibility(View.GONE);
                    }else {
                        binding.idIvPic.setVisibility(View.GONE);
                        binding.idIvPicDelete.setVisibility(View.GONE);
                        binding.idIvPicAdd.setVisibility(View.VISIBLE);
                    }
                }
            }
        });

        viewmodel.sendListBeanObservable.addOnPropertyChangedCallback(mSendBeanAmountCallback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                //货物数量变化
                if (i == 25) {
                    Log.i("下单:", "货物数量真实值:" + viewmodel.sendListBeanObservable.getGoodsAmount());
                    // Only a non-empty amount can lead to an estimate. Clearing the amount clears
                    // the estimate price, and the price callback then shows the wait hint.
                    if(!TextUtils.isEmpty(viewmodel.sendListBeanObservable.getGoodsAmount())){
                        try{
                            // Example: unit "T" with amount "60" parses to 60 > 50, so the amount
                            // becomes "50" and a toast appears; unit "M3" is capped at 200. A
                            // non-numeric amount or a null unit ends in the catch, which shows the
                            // message, and estimation is still attempted afterwards.
                            float goodsAmount = Float.parseFloat(viewmodel.sendListBeanObservable.getGoodsAmount());
                            if( viewmodel.sendListBeanObservable.getGoodsAmountUnit().equals("T")
                                    &&  goodsAmount > 50){
                                viewmodel.sendListBeanObservable.setGoodsAmount("50");
                                GrayToast.showShort("最多50吨");
                            }else if( viewmodel.sendListBeanObservable.getGoodsAmountUnit().equals("M3")
                                    &&  goodsAmount > 200){
                                viewmodel.sendListBeanObservable.setGoodsAmount("200");
                                GrayToast.showShort("最多200方");
                            }
                        }catch (Exception e){
                            GrayToast.showShort("数据错误:"+e.getMessage());
                        }

                        if(viewmodel.checkCanEvaluate()){
                            viewmodel.elimatePrice();
                        }
                    }else {
                        viewmodel.rzSendGoodsOrderSubmitObservable.getPrice().setEstimatePrice("");
                    }

                //货物数量单位变化
                } else if (i == 26) {
                    // A null unit throws NullPointerException here, since this branch has no try
                    // block.
                    String goodsAmountUnit = viewmodel.sendListBeanObservable.getGoodsAmountUnit();
                    // Ton and cubic-meter units accept decimals through the five-decimal filter.
                    // Any other unit accepts whole numbers only, and setFilters replaces all
                    // filters with a seven-character limit.
                    if (goodsAmountUnit.equals("T") || goodsAmountUnit.equals("M3")) {
                        binding.idEtGoodsNum.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                        new SaveTwoDotsEditTextUtils().filterFiveDots(binding.idEtGoodsNum);
                    } else {
                        binding.idEtGoodsNum.setInputType(InputType.TYPE_CLASS_NUMBER);
                        binding.idEtGoodsNum.setFilters(new InputFilter[]{new MaxTextLengthFilter(7)});
                    }
                }
            }
        });
    }


    /**
     * 更新固定时效列表视图
     *
     * @param transTimeList
     */
    private void updateTransTimeAdapter(List<CommonChooseBean> transTimeList) {
        // A null or empty list leaves the current adapter and selection untouched.
        if (transTimeList == null || transTimeList.size() == 0) {
            return;
        }

        if (mTransTimeAdater == null) {
            //设置临时数据
            if(!TextUtils.isEmpty(viewmodel.rzSendGoodsOrderSubmitObservable.getStartNotDelay())
                    && !TextUtils.isEmpty(viewmodel.rzSendGoodsOrderSubmitObservable.getEndNotDelay())){
                // When the order already has a time window, the aging key is rebuilt as start +
                // "-" + end. For example, start "x" and end "y" give "x-y", the same format
                // chooseTransTimeBean splits.
                StringBuilder fixTimeSb = new StringBuilder();
                fixTimeSb.append(viewmodel.rzSendGoodsOrderSubmitObservable.getStartNotDelay() + "-" + viewmodel.rzSendGoodsOrderSubmitObservable.getEndNotDelay());
                viewmodel.rzSendGoodsOrderSubmitObservable.setAgingTime(fixTimeSb.toString());
            }
            // With no window at all, the first option is chosen. This also sets start and end and
            // may trigger an estimate.
            if(TextUtils.isEmpty(viewmodel.rzSendGoodsOrderSubmitObservable.getAgingTime())){
                CommonChooseBean chosenTransTimeBean = transTimeList.get(0);
                chooseTransTimeBean(chosenTransTimeBean);
            }
            // The current aging time is passed as the highlighted key, so an item is highlighted
            // only if its key equals that string.
            mTransTimeAdater = new CommonItemChooseAdapter<CommonChooseBean>(this, transTimeList, viewmodel.rzSendGoodsOrderSubmitObservable.getAgingTime());
            mTransTimeAdater.setOnItemChildClickListener(new OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseRecycleviewAdapter adapter, View view, int position) {
                    int viewId = view.getId();
                    if (viewId == R.id.id_tv_item) {
                        CommonChooseBean commonChooseBean = (CommonChooseBean)adapter.getItem(position);
                        chooseTransTimeBean(commonChooseBean);
                        // The selection is written to the order first, then the adapter's
                        // highlight moves to the tapped key.
                        mTransTimeAdater.setChooseKey(commonChooseBean.getKey());
                    }
                }
            });
            binding.idRvLoadTransTime.setAdapter(mTransTimeAdater);
        }else{
            if(!TextUtils.isEmpty(viewmodel.rzSendGoodsOrderSubmitObservable.getStartNotDelay())
                    && !TextUtils.isEmpty(viewmodel.rzSendGoodsOrderSubmitObservable.getEndNotDelay())){
                StringBuilder fixTimeSb = new StringBuilder();
                fixTimeSb.append(viewmodel.rzSendGoodsOrderSubmitObservable.getStartNotDelay() + "-" + viewmodel.rzSendGoodsOrderSubmitObservable.getEndNotDelay());
                viewmodel.rzSendGoodsOrderSubmitObservable.setAgingTime(fixTimeSb.toString());
            }
            if(TextUtils.isEmpty(viewmodel.rzSendGoodsOrderSubmitObservable.getAgingTime())){
                CommonChooseBean chosenTransTimeBean = transTimeList.get(0);
                chooseTransTimeBean(chosenTransTimeBean);
            }


            // For later lists the adapter is reused: the highlight is reset from the order's aging
            // time and the data is replaced.
            mTransTimeAdater.setChooseKey(viewmodel.rzSendGoodsOrderSubmitObservable.getAgingTime());
            mTransTimeAdater.setDataList(transTimeList);
        }
    }

    /**
     * Creates the receipt adapter on the first non-empty list, defaulting the receipt to the first
     * option's key when none is set. Later lists only replace the data and keep the current
     * highlight.
     */
    private void updateReceiptAdapter(List<CommonChooseBean> receiptList) {
        if (receiptList == null || receiptList.size() == 0) {
            return;
        }

        if (mReceiptAdatper == null) {
            if(TextUtils.isEmpty(viewmodel.rzSendGoodsOrderSubmitObservable.getReceipt())){
                CommonChooseBean receiptBean = receiptList.get(0);
                viewmodel.rzSendGoodsOrderSubmitObservable.setReceipt(receiptBean.getKey());
            }
            mReceiptAdatper = new CommonItemChooseAdapter<CommonChooseBean>(this, receiptList, viewmodel.rzSendGoodsOrderSubmitObservable.getReceipt());
            mReceiptAdatper.setOnItemChildClickListener(new OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseRecycleviewAdapter adapter, View view, int position) {
                    int viewId = view.getId();
                    if (viewId == R.id.id_tv_item) {
                        CommonChooseBean commonChooseBean = (CommonChooseBean)adapter.getItem(position);
                        viewmodel.rzSendGoodsOrderSubmitObservable.setReceipt(commonChooseBean.getKey());
                        mReceiptAdatper.setChooseKey(commonChooseBean.getKey());
                    }
                }
            });
            binding.idRvReceipt.setAdapter(mReceiptAdatper);
        }else{
            mReceiptAdatper.setDataList(receiptList);
        }
    }

    private void updateInvoiceTypeAdapter(List<CommonChooseBean> invoiceTypeList) {
        if (invoiceTypeList == null || invoiceTypeList.size() == 0) {
            return;
        }

        if (mInvoiceTypeAdapter == null) {
            // The invoice type and its related key are kept together. With no invoice type, both
            // come from the first option. Otherwise the related key comes from the option whose
            // key matches; it stays unchanged if none matches, and the last match wins if keys
            // repeat.
            if(TextUtils.isEmpty(viewmodel.rzSendGoodsOrderSubmitObservable.getInvoiceType())){
                CommonChooseBean invoiceTypeBean = invoiceTypeList.get(0);
                viewmodel.rzSendGoodsOrderSubmitObservable.setInvoiceType(invoiceTypeBean.getKey());
                viewmodel.rzSendGoodsOrderSubmitObservable.setRelatedInvoiceType(invoiceTypeBean.getRelateKey());
            }else {
                for(CommonChooseBean temp: invoiceTypeList){
                    if(temp.getKey().equals(viewmodel.rzSendGoodsOrderSubmitObservable.getInvoiceType())){
                        viewmodel.rzSendGoodsOrderSubmitObservable.setRelatedInvoiceType(temp.getRelateKey());
                    }
                }

            }
            mInvoiceTypeAdapter = new CommonItemChooseAdapter<CommonChooseBean>(this, invoiceTypeList, viewmodel.rzSendGoodsOrderSubmitObservable.getInvoiceType());
            mInvoiceTypeAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseRecycleviewAdapter adapter, View view, int position) {
                    int viewId = view.getId();
                    if (viewId == R.id.id_tv_item) {
                        CommonChooseBean commonChooseBean = (CommonChooseBean)adapter.getItem(position);
                        viewmodel.rzSendGoodsOrderSubmitObservable.setInvoiceType(commonChooseBean.getKey());
                        viewmodel.rzSendGoodsOrderSubmitObservable.setRelatedInvoiceType(commonChooseBean.getRelateKey());
                        mInvoiceTypeAdapter.setChooseKey(commonChooseBean.getKey());
                    }
                }
            });
            binding.idRvInvoice.setAdapter(mInvoiceTypeAdapter);
        }else{
            mInvoiceTypeAdapter.setDataList(invoiceTypeList);
        }
    }

    /**
     * Stores the aging key and splits it on "-" into start and end times. The key must contain a
     * hyphen followed by text: "x-y" gives start "x" and end "y", while a key with no hyphen makes
     * timeArray[1] throw ArrayIndexOutOfBoundsException.
     */
    private void chooseTransTimeBean(CommonChooseBean chosenTransTimeBean) {
        viewmodel.rzSendGoodsOrderSubmitObservable.setAgingTime(chosenTransTimeBean.getKey());
        //取出时效中的时间
        String[] timeArray = chosenTransTimeBean.getKey().split("-");
        viewmodel.rzSendGoodsOrderSubmitObservable.setStartNotDelay(timeArray[0]);
        viewmodel.rzSendGoodsOrderSubmitObservable.setEndNotDelay(timeArray[1]);
        // A changed time window can change the price, so the estimate is refreshed when the view
        // model allows it.
        if(viewmodel.checkCanEvaluate()){
            viewmodel.elimatePrice();
        }
    }

    /**
     * Mirrors updateTakePlace for the receiver bean and records the receiver county id on the
     * order.
     */
    public void updateDeliverPlace(SendOrRecipientGoodsInfoListBean data) {
        viewmodel.rzSendGoodsOrderSubmitObservable.setReceivedCountyId(data.getCountyId());

        viewmodel.recipientGoodsBeanObservable.setProvinceId(data.getProvinceId());
        viewmodel.recipientGoodsBeanObservable.setProvinceIdDesc(data.getProvinceIdDesc());
        viewmodel.recipientGoodsBeanObservable.setProvinceName(data.getProvinceName());
        viewmodel.recipientGoodsBeanObservable.setCityId(data.getCityId());
        viewmodel.recipientGoodsBeanObservable.setCityIdDesc(data.getCityIdDesc());
        viewmodel.recipientGoodsBeanObservable.setCityName(data.getCityName());
        viewmodel.recipientGoodsBeanObservable.setCountyId(data.getCountyId());
        viewmodel.recipientGoodsBeanObservable.setCountyIdDesc(data.getCountyIdDesc());
        viewmodel.recipientGoodsBeanObservable.setCountyName(data.getCountyName());
        viewmodel.recipientGoodsBeanObservable.setName(data.getName());
        viewmodel.recipientGoodsBeanObservable.setPhone(data.getPhone());
        viewmodel.recipientGoodsBeanObservable.setLat(data.getLat());
        viewmodel.recipientGoodsBeanObservable.setLon(data.getLon());
        viewmodel.recipientGoodsBeanObservable.setDetailAddress(data.getDetailAddress());

        binding.idTvDeliverPserson.setVisibility(View.VISIBLE);
        binding.idTvDeliverGoodsPlace.setText(viewmodel.recipientGoodsBeanObservable.getCityIdDesc() + viewmodel.recipientGoodsBeanObservable.getCountyIdDesc() + viewmodel.recipientGoodsBeanObservable.getDetailAddress());
        binding.idTvDeliverPserson.setText(viewmodel.recipientGoodsBeanObservable.getName() + "，" + viewmodel.recipientGoodsBeanObservable.getPhone());
    }

    private void bindView() {
        binding.idRlEstimate.setOnClickListener(view->{

        });

        binding.idTvWaitEvaluating.setOnClickListener(view->{
        });

        binding.idIvBack.setOnClickListener(view -> {
            finish();
        });

        binding.idIvTakeCommonAddress.setOnClickListener(view -> {
            // Tags 0 and 3 select the sender and receiver in chooseCommonAddress; tags 1 and 2 are
            // used by stop rows.
            chooseCommonAddress(0);
        });

        binding.idIvDeliverCommonAddress.setOnClickListener(view ->{
            chooseCommonAddress(3);
        });

        binding.idLayChooseCommonRoad.setOnClickListener(view->{
            chooseCommonRoad();
        });

        binding.idIvPicDelete.setOnClickListener(view -> {
            // Clearing the local path fires the picture callback, which hides the preview and
            // shows the add button again.
            viewmodel.sendListBeanObservable.setGoodsPicLocalPath("");
        });


        binding.idIvPic.setOnClickListener(view -> {
            if(!TextUtils.isEmpty(viewmodel.sendListBeanObservable.getGoodsPicLocalPath())){
                // The image viewer reads its bitmaps from the static
                // ImageDetailsActivity.listBitmap, so the list is cleared and filled before
                // launch, with type 2 passed along. If decoding the file fails, the viewer still
                // opens with an empty list.
                ImageDetailsActivity.listBitmap.clear();
                Bitmap bm = BitmapFactory.decodeFile(viewmodel.sendListBeanObservable.getGoodsPicLocalPath());
                if(bm != null) {
                    ImageDetailsActivity.listBitmap.add(bm);
                }
                Bundle bundle = new Bundle();
                bundle.putInt("type", 2);
                startExtrasActivity(ImageDetailsActivity.class, bundle);
            }else if(!TextUtils.isEmpty(viewmodel.sendListBeanObservable.getGoodsPic())){
                // A server picture is loaded as a bitmap asynchronously, and the viewer opens only
                // once the bitmap is ready. If there is neither a local nor a remote picture, the
                // tap does nothing.
                Glide.with(this)
                        .load(GloableParams.RZ_BASE_HOST + viewmodel.sendListBeanObservable.getGoodsPic())
                        .asBitmap()
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                                Intent intent = new Intent(RzEditSendGoodsActivity.this, ImageDetailsActivity.class);
                                intent.putExtra("type", 2);
                                ImageDetailsActivity.listBitmap.clear();
                                ImageDetailsActivity.listBitmap.add(resource);
                                startActivity(intent);
                            }
                        });
            }
        });

    }


    /**
     * Applies a saved route. The route needs at least two points. Each point's lng is copied into
     * lon, and SENDER and RECIPIENT points fill the sender and receiver. Then all stops are
     * cleared and the aging options are refreshed; points with other tags are skipped.
     */
    public void chooseCommonRoad() {
        CommonRoadDialogFragment commonRoadDialogFragment = new CommonRoadDialogFragment();
        commonRoadDialogFragment.setmIChooseCommonRoad(commonRoadBean -> {
            if (commonRoadBean == null) {
                return;
            }
            List<SendOrRecipientGoodsInfoListBean> roadPointsRecordBeanList = commonRoadBean.getSendOrRecipientCommonLineVOList();
            if (roadPointsRecordBeanList == null || roadPointsRecordBeanList.size() < 2) {
                return;
            } else {
                for (int index = 0; index < roadPointsRecordBeanList.size(); index++) {
                    SendOrRecipientGoodsInfoListBean roadPointsRecordBean = roadPointsRecordBeanList.get(index);
                    roadPointsRecordBean.setLon(roadPointsRecordBean.getLng());
                    //要根据不同的Tag将数据回填到相应Observable
                    //SENDER发货地
                    //RECIPIENT收货地
                    dealRoadBeanByTag(roadPointsRecordBean);
                }
                // Clearing fires the road callback, so the container, handle mode and estimate are
                // recomputed after the route is applied.
                viewmodel.roadListObservable.clear();
                viewmodel.updateTransTime();
            }
        });
        commonRoadDialogFragment.show(getSupportFragmentManager(), "commonRoad");
    }

    private void dealRoadBeanByTag(SendOrRecipientGoodsInfoListBean roadPointsRecordBean) {
        // A null tag throws NullPointerException here.
        if (roadPointsRecordBean.getTag().equals("SENDER")) {
            updateTakePlace(roadPointsRecordBean);
        } else if (roadPointsRecordBean.getTag().equals("RECIPIENT")) {
            updateDeliverPlace(roadPointsRecordBean);
        }
    }
    /**
     * Tag 0 fills the sender and tag 3 the receiver, each followed by updateTransTime. Any other
     * tag is a stop row offset by 1: tag 1 fills index 0 and tag 2 fills index 1, without
     * refreshing the aging options.
     */
    public void chooseCommonAddress(int tag) {
        RzChooseCommonAddressDialogFragment rzChooseCommonAddressDialogFragment = new RzChooseCommonAddressDialogFragment();
        rzChooseCommonAddressDialogFragment.setmChooseCommonAddressInterface(sendOrRecipientGoodsInfoListBean -> {
            if (sendOrRecipientGoodsInfoListBean == null) {
                return;
            } else {
                //要根据不同的Tag将数据回填到相应Observable
                if(tag == 0){
                    updateTakePlace(sendOrRecipientGoodsInfoListBean);
                    viewmodel.updateTransTime();
                }else if(tag == 3){
                    updateDeliverPlace(sendOrRecipientGoodsInfoListBean);
                    viewmodel.updateTransTime();
                }else{
                    updateRoadPlace(tag - 1, sendOrRecipientGoodsInfoListBean);
                }
            }
        });

        rzChooseCommonAddressDialogFragment.show(getSupportFragmentManager(),"commonaddress");
    }

    public void updateRoadPlace(int position, SendOrRecipientGoodsInfoListBean sendOrRecipientGoodsInfoListBean) {
        // Position 0 is tagged WAY_ONE; any other position is tagged WAY_TWO.
        if(position == 0){
            sendOrRecipientGoodsInfoListBean.setTag("WAY_ONE");
        }else{
            sendOrRecipientGoodsInfoListBean.setTag("WAY_TWO");
        }
        // Replaces an existing slot, otherwise appends. With one stop and position 1, the check 0
        // >= 1 fails and the item is added at index 1. With an empty list, any position is
        // appended at index 0. Both set and add fire the road callback, which rebuilds the
        // container.
        if((viewmodel.roadListObservable.size() - 1) >= position){
            viewmodel.roadListObservable.set(position, sendOrRecipientGoodsInfoListBean);
        }else{
            viewmodel.roadListObservable.add(sendOrRecipientGoodsInfoListBean);
        }
    }

    private void initData() {
        // Binding the view model here lets layout expressions resolve before the order arrives. An
        // empty or missing orderId leaves editOrderIdObservable as the view model initialised it.
        binding.setViewModel(viewmodel);
        String editOrderId = getIntent().getStringExtra("orderId");
        if(!TextUtils.isEmpty(editOrderId)){
            viewmodel.editOrderIdObservable.set(editOrderId);
        }
    }

    @Override
    protected int inflateContentView() {
        return R.layout.activity_edit_send_goods;
    }

    @Override
    protected SendGoodsDetailViewModel getViewModel() {
        // The view model is scoped to this activity, so it survives configuration changes and
        // outlives individual views.
        return ViewModelProviders.of(this).get(SendGoodsDetailViewModel.class);
    }

    @Override
    protected void onDestroy() {
        // Every callback is detached here because the view model can outlive this activity;
        // otherwise its observables would keep references to the destroyed screen.
        viewmodel.editOrderSubmitBeanObservable.removeOnPropertyChangedCallback(mEditOrderCallback);
        viewmodel.transTimeListObservable.removeOnListChangedCallback(mTransTimeListCallback);
        viewmodel.receipListObservable.removeOnListChangedCallback(mReceiptListCallback);
        viewmodel.invoiceTypeListObservable.removeOnListChangedCallback(mInvoiceTypeListCallback);
        viewmodel.roadListObservable.removeOnListChangedCallback(mRoadListCallback);
        viewmodel.rzSendGoodsOrderSubmitObservable.removeOnPropertyChangedCallback(mOrderSubmitCallback);
        viewmodel.rzSendGoodsOrderSubmitObservable.getPrice().removeOnPropertyChangedCallback(mPriceCallback);
        // The send bean callbacks sit on the bean loaded last, which the view model still holds.
        viewmodel.sendListBeanObservable.removeOnPropertyChangedCallback(mSendBeanPicCallback);
        viewmodel.sendListBeanObservable.removeOnPropertyChangedCallback(mSendBeanAmountCallback);
        super.onDestroy();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request codes are read from the view model. resultCode is not checked, so any result
        // that carries extras is applied.
        if (requestCode == viewmodel.requestCodeByTakePlace.get()) {
            Bundle bundle = null;
            if (data != null) {
                bundle = data.getExtras();
            }

            if (bundle != null) {
                String senderAddrInfoStr = bundle.getString("addressInfo");
                // The picker returns the address as a JSON string under "addressInfo", which is
                // parsed into the address bean with fastjson.
                SendOrRecipientGoodsInfoListBean sendOrRecipientGoodsInfoListBean = JSON.parseObject(senderAddrInfoStr, SendOrRecipientGoodsInfoListBean.class);
                updateTakePlace(sendOrRecipientGoodsInfoListBean);
                viewmodel.updateTransTime();
            }
        }else if(requestCode == viewmodel.requestCodeByDeliverPlace.get()){
            Bundle bundle = null;
            if (data != null) {
                bundle = data.getExtras();
            }

            if (bundle != null) {
                String senderAddrInfoStr = bundle.getString("addressInfo");
                SendOrRecipientGoodsInfoListBean sendOrRecipientGoodsInfoListBean = JSON.parseObject(senderAddrInfoStr, SendOrRecipientGoodsInfoListBean.class);
                updateDeliverPlace(sendOrRecipientGoodsInfoListBean);
                viewmodel.updateTransTime();
            }

        }else if(requestCode == viewmodel.requestCodeByRoadPlace.get()){

            Bundle bundle = null;
            if (data != null) {
                bundle = data.getExtras();
            }
            if (bundle != null) {
                String senderAddrInfoStr = bundle.getString("addressInfo");
                String numberStr = bundle.getString("tag");
                // "tag" holds the stop picker's tag: subtracting 2 turns "2" into index 0 and "3"
                // into index 1. A missing or non-numeric tag throws NumberFormatException.
                int signIndex = Integer.parseInt(numberStr) - 2;
                SendOrRecipientGoodsInfoListBean sendOrRecipientGoodsInfoListBean = JSON.parseObject(senderAddrInfoStr, SendOrRecipientGoodsInfoListBean.class);
                RzSendGoodsFragment rzSendGoods = (RzSendGoodsFragment)getSupportFragmentManager().findFragmentByTag("goods");
                updateRoadPlace(signIndex, sendOrRecipientGoodsInfoListBean);
            }
        }
    }


    /**
     * Counts address points for the handle mode, starting at 2 for sender and receiver. A stop
     * counts only when its city description, county description and phone are all filled. Example:
     * two stop rows with only the first filled give 3, which is ONE_LOAD_TWO_UNLOAD; the price is
     * then re-estimated if allowed.
     */
    private void  updateRoadEstimateInfo(){
        int transorLength = 2;
        if(viewmodel.roadListObservable != null){
            for(int count = 0; count < viewmodel.roadListObservable.size(); count++){
                SendOrRecipientGoodsInfoListBean temp = viewmodel.roadListObservable.get(count);
                if(!TextUtils.isEmpty(temp.getCityIdDesc())
                        && !TextUtils.isEmpty(temp.getCountyIdDesc())
                        && !TextUtils.isEmpty(temp.getPhone())){
                        transorLength++;
                }
            }
        }
        updateUploadDeliver(transorLength);
        if(viewmodel.checkCanEvaluate()){
            viewmodel.elimatePrice();
        }
    }


    private void dealOrderDetailShowText() {

    }
}
