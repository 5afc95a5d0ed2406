/*
 * Runs a map screen for adding or editing a route between a pick-up place and a delivery place.
 * The intent's "tag" extra picks the mode: "0" shows the add-route texts and "1" shows the
 * edit-route texts. The optional "startJson", "endJson" and "roadId" extras prefill the two ends
 * and the route id. Each later change of an end goes through updateTakePlace or
 * updateDeliverPlace, which write to the view model and the binding, and is then followed by
 * drawRoutLine. The map view's lifecycle is forwarded from the activity's own callbacks, and
 * leaving the screen always asks for confirmation first.
 */
package com.zenraren.huoyunzhan.hzrestruct.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.alibaba.fastjson.JSON;
import com.zenraren.huoyunzhan.R;
import com.zenraren.huoyunzhan.databinding.ActivityRzUpdateCommonRoadBinding;
import com.zenraren.huoyunzhan.hzrestruct.base.BaseViewModelActivity;
import com.zenraren.huoyunzhan.hzrestruct.bean.observable.SendOrRecipientGoodsInfoListBean;
import com.zenraren.huoyunzhan.hzrestruct.fragment.dialogfragment.ConfirmDialogFragment;
import com.zenraren.huoyunzhan.hzrestruct.fragment.dialogfragment.RzChooseCommonAddressDialogFragment;
import com.zenraren.huoyunzhan.hzrestruct.utils.BuildConfirmDialogFragment;
import com.zenraren.huoyunzhan.hzrestruct.viewmodel.UpdateCommonRoadViewModel;
import com.zenraren.huoyunzhan.utils.GrayToast;
import com.zenraren.huoyunzhan.utils.UiUtils;

public class RzUpdateCommonRoadActivity extends BaseViewModelActivity<ActivityRzUpdateCommonRoadBinding, UpdateCommonRoadViewModel> {
    /**
     * Mode read from the intent in initData. "0" sets the add-route texts, and "1" sets the
     * edit-route texts plus a delete action. backRoad picks its prompt by the same value.
     */
    protected String tag;

    @Override
    protected int inflateContentView() {
        return R.layout.activity_rz_update_common_road;
    }

    @Override
    protected UpdateCommonRoadViewModel getViewModel() {
        return ViewModelProviders.of(this).get(UpdateCommonRoadViewModel.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The map view gets savedInstanceState here, before initView passes that view to the view
        // model's initLocation.
        binding.idMapView.onCreate(savedInstanceState);
        initData();
        initView();
        bindData();
    }

    /**
     * 退出新增线路
     */
    @Override
    public void onBackPressed() {
        // super is not called, so the back key never closes the screen directly; it always goes
        // through the confirmation dialog in backRoad.
        backRoad();
    }

    /**
     * Cancel only dismisses the dialog, while confirm dismisses it and finishes the activity. A
     * tag other than "0" or "1" leaves the prompt text empty.
     */
    private void backRoad() {
        String contentStr = "";
        if (tag.equals("0")) {
            contentStr = "退出新增线路?";
        } else if (tag.equals("1")) {
            contentStr = "退出编辑线路?";
        }
        new BuildConfirmDialogFragment.Builder()
                .setContentStr(contentStr)
                .setCancelStr("取消")
                .setCancelClickListener(new BuildConfirmDialogFragment.OnButtonClickListener() {
                    @Override
                    public void onClick(View dialogContainerView, ConfirmDialogFragment dialog) {
                        dialog.dismiss();
                    }
                })
                .setSureStr("退出")
                .setSureClickListener(new BuildConfirmDialogFragment.OnButtonClickListener() {
                    @Override
                    public void onClick(View dialogContainerView, ConfirmDialogFragment dialog) {
                        dialog.dismiss();
                        finish();
                    }
                }).show(getSupportFragmentManager(), "editRoad");
    }

    private void initView() {
        viewmodel.initLocation(binding.idMapView);
        //检测本地Service
        viewmodel.checkLocalService();
    }

    private void bindData() {

    }

    private void initData() {
        binding.setViewModel(getViewModel());
        tag = "";
        Intent intent = getIntent();
        tag = intent.getStringExtra("tag");
        String startJson = intent.getStringExtra("startJson");
        String endJson = intent.getStringExtra("endJson");
        String routeId = intent.getStringExtra("roadId");
        // The route id is copied to the view model only when the extra is present, so a launch
        // without "roadId" leaves it untouched.
        if (!TextUtils.isEmpty(routeId)) {
            viewmodel.roadIdObservable.set(routeId);
        }
        // Each end is parsed with fastjson and applied the same way as a user choice. This
        // activity calls drawRoutLine only after a later change of either end, so prefilling does
        // not draw a route.
        if (!TextUtils.isEmpty(startJson)) {
            SendOrRecipientGoodsInfoListBean sendGoodsInfoObservable = JSON.parseObject(startJson, SendOrRecipientGoodsInfoListBean.class);
            updateTakePlace(sendGoodsInfoObservable);
        }
        if (!TextUtils.isEmpty(endJson)) {
            SendOrRecipientGoodsInfoListBean sendGoodsInfoObservable = JSON.parseObject(endJson, SendOrRecipientGoodsInfoListBean.class);
            updateDeliverPlace(sendGoodsInfoObservable);
        }

        if (tag.equals("0")) {
            binding.idIncludeTitle.idTvTitle.setText("新增线路");
            binding.idIncludeTitle.idIvBack.setImageResource(R.drawable.ic_close_black);
            binding.idTvFinish.setText("新增线路");
        } else if (tag.equals("1")) {
            //编辑线路点击删除检测当前线路
            binding.idIncludeTitle.idTvTitle.setText("编辑线路");
            binding.idIncludeTitle.idTvRightTitle.setText("删除");
            binding.idTvFinish.setText("保存");
            binding.idIncludeTitle.idTvRightTitle.setVisibility(View.VISIBLE);
            // In edit mode the right title button asks for confirmation first. On confirm it
            // dismisses the dialog and calls deleteCurrRoad on the view model.
            binding.idIncludeTitle.idTvRightTitle.setOnClickListener(view -> {
                new BuildConfirmDialogFragment.Builder()
                        .setContentStr("删除该线路?")
                        .setCancelStr("取消")
                        .setCancelClickListener(new BuildConfirmDialogFragment.OnButtonClickListener() {
                            @Override
                            public void onClick(View dialogContainerView, ConfirmDialogFragment dialog) {
                                dialog.dismiss();
                            }
                        })
                        .setSureStr("删除")
                        .setSureClickListener(new BuildConfirmDialogFragment.OnButtonClickListener() {
                            @Override
                            public void onClick(View dialogContainerView, ConfirmDialogFragment dialog) {
                                dialog.dismiss();
                                viewmodel.deleteCurrRoad();
                            }
                        }).show(getSupportFragmentManager(), "deleteRoad");
            });
        }

        // The title's back icon takes the same path as the back key, so both exits show the same
        // prompt.
        binding.idIncludeTitle.idIvBack.setOnClickListener(view -> backRoad());
    }


    @Override
    public boolean isDarkTextColor() {
        return true;
    }

    @Override
    public int getStatusColor() {
        return UiUtils.getResColor(R.color.white);
    }

    @Override
    protected void onPause() {
        super.onPause();
        binding.idMapView.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        binding.idMapView.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The location client is stopped before it is destroyed, and only if the view model holds
        // one. The map view is destroyed last.
        if (null != viewmodel.mLocationClientObservable.get()) {
            viewmodel.mLocationClientObservable.get().stopLocation();//停止定位
            viewmodel.mLocationClientObservable.get().onDestroy();
        }
        binding.idMapView.onDestroy();
    }

    /**
     * 选取常用地址
     *
     * @param view
     */
    public void chooseCommonAddress(View view) {
        // The id of the clicked view decides which end the picked address fills: the send-place
        // icon sets the pick-up end and the delivery icon sets the delivery end. A null choice, or
        // any other view id, changes nothing. After either end is replaced, the route is redrawn.
        RzChooseCommonAddressDialogFragment chooseCommonAddressDialogFragment = new RzChooseCommonAddressDialogFragment();
        chooseCommonAddressDialogFragment.setmChooseCommonAddressInterface(sendOrRecipientGoodsInfoListBean -> {
            if (null == sendOrRecipientGoodsInfoListBean) return;
            int id = view.getId();
            if (id == R.id.id_iv_sendCommonPlace) {//发货地
                updateTakePlace(sendOrRecipientGoodsInfoListBean);
                viewmodel.drawRoutLine();
            } else if (id == R.id.id_iv_deliverCommonAddress) {//收货地址
                updateDeliverPlace(sendOrRecipientGoodsInfoListBean);
                viewmodel.drawRoutLine();
            }
        });
        chooseCommonAddressDialogFragment.show(getSupportFragmentManager(), "commonaddress");
    }

    //修改收货地
    private void updateDeliverPlace(SendOrRecipientGoodsInfoListBean receiptGoodsInfoObservable) {
        // The view model's field is replaced with a new object rather than updated in place, so
        // the binding's end-address variable must be set again for the layout to see it. The shown
        // text joins city, county and detail address with no separator.
        viewmodel.receiptGoodsInfoObservable = receiptGoodsInfoObservable;
        binding.setEndAddrerssInfo(viewmodel.receiptGoodsInfoObservable);
        binding.idTvDeliverGoodsPlace.setText(receiptGoodsInfoObservable.getCityIdDesc() + receiptGoodsInfoObservable.getCountyIdDesc() + receiptGoodsInfoObservable.getDetailAddress());
    }

    //修改发货地
    private void updateTakePlace(SendOrRecipientGoodsInfoListBean takeGoodsInfoObservable) {
        // Mirrors updateDeliverPlace for the pick-up end: it swaps the view model's object,
        // rebinds the start-address variable and shows city, county and detail joined together.
        viewmodel.sendGoodsInfoObservable = takeGoodsInfoObservable;
        binding.setStartAddressInfo(viewmodel.sendGoodsInfoObservable);
        binding.idTvTakeGoodsPlace.setText(takeGoodsInfoObservable.getCityIdDesc() + takeGoodsInfoObservable.getCountyIdDesc() + takeGoodsInfoObservable.getDetailAddress());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request codes come from the view model. A picker result counts only with RESULT_OK and
        // non-null extras. An empty "addressInfo" shows a toast and keeps the old end, while a
        // valid one replaces that end and redraws. Cancelled results and null data are ignored
        // silently.
        if (requestCode == viewmodel.addRoadBeginRequestCode.get()) {
            //选择起点
            if (resultCode == RESULT_OK) {
                if (data != null && data.getExtras() != null) {
                    String addressJson = data.getStringExtra("addressInfo");
                    if (!TextUtils.isEmpty(addressJson)) {
                        SendOrRecipientGoodsInfoListBean takeGoodsInfoObservable = JSON.parseObject(addressJson, SendOrRecipientGoodsInfoListBean.class);
                        updateTakePlace(takeGoodsInfoObservable);
                        viewmodel.drawRoutLine();
                    } else {
                        GrayToast.showShort("起点无效,请重新添加");
                    }
                }
            }
        } else if (requestCode == viewmodel.addRoadEndRequestCode.get()) {
            //重新选择终点
            if (resultCode == RESULT_OK) {
                if (data != null && data.getExtras() != null) {
                    String addressJson = data.getStringExtra("addressInfo");
                    if (!TextUtils.isEmpty(addressJson)) {
                        SendOrRecipientGoodsInfoListBean deliveryGoodsInfoObservable = JSON.parseObject(addressJson, SendOrRecipientGoodsInfoListBean.class);
                        updateDeliverPlace(deliveryGoodsInfoObservable);
                        viewmodel.drawRoutLine();
                    } else {
                        GrayToast.showShort("终点无效,请重新添加");
                    }
                }
            }
        }
        // This is a separate if rather than an else-if, so it is checked even after a picker
        // branch ran. Returning from the settings screen calls initRouteSearch on the view model.
        if (requestCode == viewmodel.settiongOpenRequestCode.get()) {
            //从设置界面返回
            viewmodel.initRouteSearch();
        }
    }

}
