/*
 * Builds the quick "send goods" order form, whose inputs write into the view model's
 * rzQuickOrderSubmitModel. That model is serialized to JSON by getOrderJson. Property and list
 * callbacks on the view model drive the price estimate indicator and the two horizontal choice
 * lists: loading type and invoice type. Address pickers outside the fragment push chosen places in
 * through updateTakePlace and updateDelieverPlace. Choosing an address or changing either choice
 * list triggers a new price estimate when checkCanEvaluate allows it. The view model is scoped to
 * this fragment, and the callbacks attached in bindData are removed in onDestroy.
 */
package com.zenraren.huoyunzhan.hzrestruct.fragment;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.databinding.Observable;
import androidx.databinding.ObservableList;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.zenraren.huoyunzhan.R;
import com.zenraren.huoyunzhan.databinding.RzFragmentQuickSengoodsBinding;
import com.zenraren.huoyunzhan.hzrestruct.adapter.CommonItemChooseAdapter;
import com.zenraren.huoyunzhan.hzrestruct.base.BaseViewModelFragment;
import com.zenraren.huoyunzhan.hzrestruct.bean.observable.SendOrRecipientGoodsInfoListBean;
import com.zenraren.huoyunzhan.hzrestruct.interfaces.RzMainFragmentsInterface;
import com.zenraren.huoyunzhan.hzrestruct.utils.StringUtils;
import com.zenraren.huoyunzhan.hzrestruct.view.RecyclerViewSpacesItemDecoration;
import com.zenraren.huoyunzhan.hzrestruct.viewmodel.QuickSendGoodsViewModel;
import com.zenraren.huoyunzhan.model.CommonChooseBean;
import com.zenraren.huoyunzhan.outsidehyz.view.NetWorkImageHolderView;
import com.zenraren.huoyunzhan.view.MaxTextLengthFilter;
import com.scwang.smartrefresh.layout.util.DensityUtil;

import java.util.List;

import me.jessyan.autosize.internal.CustomAdapt;

public class RzQuickSendsGoodsFragment extends BaseViewModelFragment<RzFragmentQuickSengoodsBinding, QuickSendGoodsViewModel> implements CustomAdapt {
    /**
     * Created on the first non-empty insertion into loadTypeObservableList; later insertions only
     * replace its data.
     */
    protected CommonItemChooseAdapter chooseLoadTypeAdapter;
    protected CommonItemChooseAdapter chooseReceiptTypeAdapter;
    /**
     * Taken from the background of the evaluating image in initView; its frames run while an
     * estimate is in progress.
     */
    private AnimationDrawable mAnimationDrawable;
    /**
     * Null unless the host context implements RzMainFragmentsInterface.
     */
    protected RzMainFragmentsInterface rzMainFragmentsInterface;
    /**
     * This callback and the two list callbacks are assigned together in bindData, so onDestroy
     * uses this one's presence to remove all three.
     */
    private Observable.OnPropertyChangedCallback orderSubmitCallback;
    private ObservableList.OnListChangedCallback<ObservableList<CommonChooseBean>> loadTypeListCallback;
    private ObservableList.OnListChangedCallback<ObservableList<CommonChooseBean>> receiptListCallback;



    @Override
    public void lazyCreateView(View parentView) {
        super.lazyCreateView(parentView);
        // initView must run before bindData because the price callback starts and stops the
        // animation drawable captured there.
        initView();
        initData();
        bindData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaches all three callbacks from the view model before the fragment goes away.
        if (orderSubmitCallback != null) {
            viewmodel.rzQuickOrderSubmitModel.removeOnPropertyChangedCallback(orderSubmitCallback);
            viewmodel.loadTypeObservableList.removeOnListChangedCallback(loadTypeListCallback);
            viewmodel.receiptObservableList.removeOnListChangedCallback(receiptListCallback);
        }
    }

    private void bindData(){
        viewmodel.rzQuickOrderSubmitModel.addOnPropertyChangedCallback(orderSubmitCallback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                // 23: binding id of the estimate price property
                if(i == 23){
                    if(StringUtils.isNumber(viewmodel.rzQuickOrderSubmitModel.getEstimatePrice())){
                        binding.idTvEvluateTip.setVisibility(View.VISIBLE);
                    }else {
                        binding.idTvEvluateTip.setVisibility(View.INVISIBLE);
                    }

                    // "..." marks an estimate in progress and shows the animated layout; any other
                    // non-empty value, such as "128", hides both indicators and stops the
                    // animation; an empty value shows the evaluating text view.
                    if(!TextUtils.isEmpty(viewmodel.rzQuickOrderSubmitModel.getEstimatePrice())){
                        if(viewmodel.rzQuickOrderSubmitModel.getEstimatePrice().equals("...")){
                            binding.idTvEvaluating.setVisibility(View.GONE);
                            binding.idLayEvaluating.setVisibility(View.VISIBLE);
                            showOrStopEvaluatingAnimal(true);
                        }else {
                            showOrStopEvaluatingAnimal(false);
                            binding.idTvEvaluating.setVisibility(View.GONE);
                            binding.idLayEvaluating.setVisibility(View.GONE);
                        }
                    }else {
                        binding.idTvEvaluating.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
        viewmodel.loadTypeObservableList.addOnListChangedCallback(loadTypeListCallback = new ObservableList.OnListChangedCallback<ObservableList<CommonChooseBean>>() {
            @Override
            public void onChanged(ObservableList<CommonChooseBean> commonChooseBeans) {

            }

            @Override
            public void onItemRangeChanged(ObservableList<CommonChooseBean> commonChooseBeans, int i, int i1) {

            }

            @Override
            public void onItemRangeInserted(ObservableList<CommonChooseBean> commonChooseBeans, int i, int i1) {
                // Only insertions are handled. The whole list, not just the inserted range, is
                // passed, so the adapter always sees the full current contents.
                updateLoadTypeAdapter(commonChooseBeans.subList(0,commonChooseBeans.size()));
            }

            @Override
            public void onItemRangeMoved(ObservableList<CommonChooseBean> commonChooseBeans, int i, int i1, int i2) {

            }

            @Override
            public void onItemRangeRemoved(ObservableList<CommonChooseBean> commonChooseBeans, int i, int i1) {

            }
        });
        viewmodel.receiptObservableList.addOnListChangedCallback(receiptListCallback = new ObservableList.OnListChangedCallback<ObservableList<CommonChooseBean>>() {
            @Override
            public void onChanged(ObservableList<CommonChooseBean> commonChooseBeans) {

            }

            @Override
            public void onItemRangeChanged(ObservableList<CommonChooseBean> commonChooseBeans, int i, int i1) {

            }

            @Override
            public void onItemRangeInserted(ObservableList<CommonChooseBean> commonChooseBeans, int i, int i1) {
                // Same as the loading-type list: only insertions refresh the invoice choices, and
                // the full list is passed.
                updateReceiptAdapter(commonChooseBeans.subList(0,commonChooseBeans.size()));
            }

            @Override
            public void onItemRangeMoved(ObservableList<CommonChooseBean> commonChooseBeans, int i, int i1, int i2) {

            }

            @Override
            public void onItemRangeRemoved(ObservableList<CommonChooseBean> commonChooseBeans, int i, int i1) {

            }
        });
    }
    /**
     * Null-tolerant and idempotent: it starts only a stopped animation and stops only a running
     * one, so repeated price updates with the same state do nothing.
     */
    private void showOrStopEvaluatingAnimal(boolean show){
        if(mAnimationDrawable != null){
            if(show){
                if(!mAnimationDrawable.isRunning()){
                    mAnimationDrawable.start();
                }

            }else {
                if(mAnimationDrawable.isRunning()){
                    mAnimationDrawable.stop();
                }

            }
        }

    }
    /**
     * Empty or null input is ignored. On the first call it builds the adapter and preselects the
     * first item, and it also writes that item's key and related key into the order as the default
     * invoice type. Later calls only swap the data and keep the current selection.
     */
    private void updateReceiptAdapter(List<CommonChooseBean> data){
        if(data == null || data.size() == 0 ){
            return;
        }
        if(chooseReceiptTypeAdapter == null){
            RecyclerViewSpacesItemDecoration decoration = new RecyclerViewSpacesItemDecoration.Builder().setRightDecoration(DensityUtil.dp2px(8f)).build();
            chooseReceiptTypeAdapter = new CommonItemChooseAdapter(getActivity(),data,data.get(0).getKey());
            LinearLayoutManager manager = new LinearLayoutManager(getActivity());
            manager.setOrientation(LinearLayoutManager.HORIZONTAL);
            binding.idRvReceipt.setLayoutManager(manager);
            binding.idRvReceipt.addItemDecoration(decoration);
            // Single choice: tapping an item's text marks it chosen, stores its key and related
            // key on the order, then re-estimates the price when the view model says the form is
            // complete.
            chooseReceiptTypeAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                CommonChooseBean commonChooseBean   =(CommonChooseBean) adapter.getItem(position);
                if (view.getId() == R.id.id_tv_item) {
                    //单选
                    chooseReceiptTypeAdapter.setChooseKey(commonChooseBean.getKey());
                    viewmodel.rzQuickOrderSubmitModel.setInvoiceType( commonChooseBean.getKey());
                    viewmodel.rzQuickOrderSubmitModel.setOldInvoiceType(commonChooseBean.getRelateKey());
                    if(viewmodel.checkCanEvaluate()){
                        viewmodel.elimatePrice();
                    }

                }
            });
            viewmodel.rzQuickOrderSubmitModel.setInvoiceType(data.get(0).getKey());
            viewmodel.rzQuickOrderSubmitModel.setOldInvoiceType(data.get(0).getRelateKey());
            binding.idRvReceipt.setAdapter(chooseReceiptTypeAdapter);
        }else {
            chooseReceiptTypeAdapter.setDataList(data);
        }
    }
    /**
     * Mirrors updateReceiptAdapter for the handling mode. The adapter starts with an empty choose
     * key, and the first item's key is set as chosen only after it is written to the order.
     */
    private void updateLoadTypeAdapter(List<CommonChooseBean> data){
        if(data == null || data.size() == 0 ){
            return;
        }
        if(chooseLoadTypeAdapter == null){
            RecyclerViewSpacesItemDecoration decoration = new RecyclerViewSpacesItemDecoration.Builder().setRightDecoration(DensityUtil.dp2px(8f)).build();
            chooseLoadTypeAdapter = new CommonItemChooseAdapter(getActivity(),data,"");
            LinearLayoutManager manager = new LinearLayoutManager(getActivity());
            manager.setOrientation(LinearLayoutManager.HORIZONTAL);
            binding.idRvLoadType.setLayoutManager(manager);
            binding.idRvLoadType.addItemDecoration(decoration);
            chooseLoadTypeAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                CommonChooseBean commonChooseBean   =(CommonChooseBean) adapter.getItem(position);
                if (view.getId() == R.id.id_tv_item) {
                    //单选
                    chooseLoadTypeAdapter.setChooseKey(commonChooseBean.getKey());
                    viewmodel.rzQuickOrderSubmitModel.setHandlingMode( commonChooseBean.getKey());
                    viewmodel.rzQuickOrderSubmitModel.setOldHandlingMode(commonChooseBean.getRelateKey());
                    if(viewmodel.checkCanEvaluate()){
                        viewmodel.elimatePrice();
                    }

                }
            });
            viewmodel.rzQuickOrderSubmitModel.setHandlingMode(data.get(0).getKey());
            viewmodel.rzQuickOrderSubmitModel.setOldHandlingMode(data.get(0).getRelateKey());
            // Reads the key back from the order so the highlighted item matches what will be
            // submitted.
            chooseLoadTypeAdapter.setChooseKey(viewmodel.rzQuickOrderSubmitModel.getHandlingMode());
            binding.idRvLoadType.setAdapter(chooseLoadTypeAdapter);
        }else {
            chooseLoadTypeAdapter.setDataList(data);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Hosts that do not implement the interface leave the field null.
        if(context instanceof RzMainFragmentsInterface){
            rzMainFragmentsInterface = (RzMainFragmentsInterface) context;
        }
    }

    private void initView() {
    // The cast requires the image's background to be an AnimationDrawable.
    mAnimationDrawable = (AnimationDrawable) binding.idIvEvaluating.getBackground();
        binding.idTvReceiptTip.setText("发        票");
        binding.idIncludeGoodsInfo.idItemGoodsName.getmEt().setMaxLines(1);
        binding.idIncludeGoodsInfo.idItemGoodsName.getmEt().setEllipsize(TextUtils.TruncateAt.END);
        binding.idIncludeGoodsInfo.idItemGoodsValue.setInputType(InputType.TYPE_CLASS_NUMBER);
        // Goods value accepts digits only and is limited by MaxTextLengthFilter built with 7.
        InputFilter[] filters = {new MaxTextLengthFilter(7)};
        binding.idIncludeGoodsInfo.idItemGoodsValue.setFilters(filters);
    }

    private void initData() {
        binding.setViewModel(viewmodel);
        binding.idIncludeGoodsInfo.setViewModel(viewmodel);
        // getInitData runs before the banner is shown, and the banner is built from whatever
        // adverList holds at that moment.
        viewmodel.getInitData();
        showAderBanner(viewmodel.adverList.subList(0,viewmodel.adverList.size()));
    }
    public void updateTakePlace(SendOrRecipientGoodsInfoListBean sendGoodsInfoListBean){
        viewmodel.sendGoodsInfoBean = sendGoodsInfoListBean;
        // The city and county descriptions are joined without a separator; for example, city "A"
        // and county "B" give "AB". The detail address is kept separately.
        viewmodel.rzQuickOrderSubmitModel.setSenderMutiAddressStr(sendGoodsInfoListBean.getCityIdDesc() +sendGoodsInfoListBean.getCountyIdDesc());
        viewmodel.rzQuickOrderSubmitModel.setSenderDetailAddress(sendGoodsInfoListBean.getDetailAddress());
        binding.idTvTakeMutilPlace.setVisibility(View.VISIBLE);
        // The transport time is cleared when the pickup place changes, then a new estimate is
        // requested only if checkCanEvaluate passes.
        viewmodel.clearTransTime();
        if(viewmodel.checkCanEvaluate()){
            viewmodel.elimatePrice();
        }

    }
    public void updateDelieverPlace(SendOrRecipientGoodsInfoListBean takeGoodsInfoListBean){

        viewmodel.takeGoodsInfoBean = takeGoodsInfoListBean;
        viewmodel.rzQuickOrderSubmitModel.setReceiveMutiAddressStr(takeGoodsInfoListBean.getCityIdDesc() +takeGoodsInfoListBean.getCountyIdDesc());
        viewmodel.rzQuickOrderSubmitModel.setReceiverDetailAddress(takeGoodsInfoListBean.getDetailAddress());
        binding.idTvDeliverMutilPlace.setVisibility(View.VISIBLE);
        // Same sequence as updateTakePlace, applied to the delivery side.
        viewmodel.clearTransTime();
        if(viewmodel.checkCanEvaluate()){
            viewmodel.elimatePrice();
        }
    }
    protected void showAderBanner(List<Integer> imgUrlList){
        // A single image neither loops nor auto-turns; any other size, including zero, loops and
        // turns every 4000 ms.
        if(imgUrlList.size() == 1){
            binding.idCbBanner.setCanLoop(false);

        }else {
            binding.idCbBanner.startTurning(4000);
            binding.idCbBanner.setCanLoop(true);
        }
            binding.idCbBanner.setPages(new CBViewHolderCreator<NetWorkImageHolderView>() {
                @Override
                public NetWorkImageHolderView createHolder() {
                    return new NetWorkImageHolderView(false);
                }
            }, imgUrlList)
                    .setOnItemClickListener(new OnItemClickListener() {
                        // Banner taps are accepted but have no effect.
                        @Override
                        public void onItemClick(int position) {

                        }
                    });


    }

    @Override
    protected QuickSendGoodsViewModel getViewModel() {
        // Scoped to this fragment, unlike the activity-scoped model of the mine tab, so each
        // fragment instance gets its own form state.
        return ViewModelProviders.of(this).get(QuickSendGoodsViewModel.class);
    }

    @Override
    protected int inflateContentView() {
        return R.layout.rz_fragment_quick_sengoods;
    }

    @Override
    public float getSizeInDp() {
        return 667;
    }

    @Override
    public boolean isBaseOnWidth() {
        return false;
    }
    public String getOrderJson(){
        String orderJson = "";
        try {
            // fastjson serializes the submit model through its getters; if serialization throws,
            // the error is logged and an empty string is returned to the caller.
            orderJson =  JSON.toJSONString(viewmodel.rzQuickOrderSubmitModel);
        }catch (Exception e){
            Log.e("quickOrderJson",e.getMessage());
        }

        return  orderJson;
    }
}
