/*
 * Shows one order's detail screen, driven by AuthoOrderDetailViewModel. onCreate copies the
 * "orderId" and "spdlId" intent extras into the view model, sets up the title bar and a horizontal
 * car list, and registers two observers before asking the view model to load the detail. Each
 * change to the view model's order bean field makes fillDetailView redraw the screen for the
 * order's status. Insertions into the view model's car list feed the car adapter. Buttons either
 * call back into the view model (cancel, confirm receipt, truck location, phone call) or open the
 * payment, invoice, image and reorder screens. A payment success or an OK result from the invoice
 * screen reloads the detail, and onDestroy unregisters both observers.
 */
package com.zenraren.huoyunzhan.hzrestruct.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.Observable;
import androidx.databinding.ObservableList;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.zenraren.huoyunzhan.R;
import com.zenraren.huoyunzhan.databinding.ActivityRzAuthOrderDetailBinding;
import com.zenraren.huoyunzhan.hzrestruct.adapter.RzAuthOrderCarTransAdapter;
import com.zenraren.huoyunzhan.hzrestruct.base.BaseRecycleviewAdapter;
import com.zenraren.huoyunzhan.hzrestruct.base.BaseViewModelActivity;
import com.zenraren.huoyunzhan.hzrestruct.bean.RzTransCarBean;
import com.zenraren.huoyunzhan.hzrestruct.bean.observable.RzAuthOrderDetailBeanObservable;
import com.zenraren.huoyunzhan.hzrestruct.bean.observable.RzInvoiceBeanObservable;
import com.zenraren.huoyunzhan.hzrestruct.bean.observable.SendOrRecipientGoodsInfoListBean;
import com.zenraren.huoyunzhan.hzrestruct.fragment.dialogfragment.ConfirmDialogFragment;
import com.zenraren.huoyunzhan.hzrestruct.fragment.dialogfragment.RzPayDialogFragment;
import com.zenraren.huoyunzhan.hzrestruct.interfaces.AbsPayResultInterface;
import com.zenraren.huoyunzhan.hzrestruct.interfaces.OnItemChildClickListener;
import com.zenraren.huoyunzhan.hzrestruct.utils.BuildConfirmDialogFragment;
import com.zenraren.huoyunzhan.hzrestruct.utils.StringUtils;
import com.zenraren.huoyunzhan.hzrestruct.view.RecyclerViewSpacesItemDecoration;
import com.zenraren.huoyunzhan.hzrestruct.view.RzAuthOrderDetailPopwindow;
import com.zenraren.huoyunzhan.hzrestruct.viewmodel.AuthoOrderDetailViewModel;
import com.zenraren.huoyunzhan.params.GloableParams;
import com.zenraren.huoyunzhan.utils.DateUtils;
import com.zenraren.huoyunzhan.utils.GrayToast;
import com.zenraren.huoyunzhan.utils.UiUtils;
import com.zenraren.huoyunzhan.utils.Utils;
import com.zenraren.huoyunzhan.view.ImageDetailsActivity;
import com.scwang.smartrefresh.layout.util.DensityUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * The binding and view model types given here are what the inherited binding and viewmodel fields
 * hold everywhere below.
 */
public class RzAuthOrderDetailActivity extends BaseViewModelActivity<ActivityRzAuthOrderDetailBinding, AuthoOrderDetailViewModel> {
    /**
     * Created lazily on the first non-empty insertion in updateTransCarApdater and reused after
     * that, so it stays null until the view model posts cars.
     */
    protected RzAuthOrderCarTransAdapter rzAuthOrderCarTransAdapter;
    /**
     * Kept as a field so onDestroy can remove this exact instance from the view model's order
     * field; an anonymous callback with no reference could never be unregistered.
     */
    private Observable.OnPropertyChangedCallback orderBeanCallback;
    /**
     * Kept for the same reason as the order callback, so the car-list listener can be detached in
     * onDestroy.
     */
    private ObservableList.OnListChangedCallback<ObservableList<RzTransCarBean>> carTransCallback;


    @Override
    protected boolean isDarkTextColor() {
        return true;
    }

    @Override
    public int getStatusColor() {
        return UiUtils.getResColor(R.color.white);
    }

    @Override
    protected int inflateContentView() {
        return R.layout.activity_rz_auth_order_detail;
    }

    /**
     * ViewModelProviders scopes the instance to this activity, so an activity recreated after a
     * configuration change gets the same view model and its loaded state.
     */
    @Override
    protected AuthoOrderDetailViewModel getViewModel() {
        return ViewModelProviders.of(this).get(AuthoOrderDetailViewModel.class);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The order matters. initData must store the order id before getAuthOrderDetail reads it.
        // bindData must register the order callback before the request, or a result that arrives
        // first would change the field with nobody listening, and fillDetailView would never run.
        initData();
        initView();
        bindData();
        viewmodel.getAuthOrderDetail();
    }

    @Override
    protected void onDestroy() {
        // Both callbacks are removed before super.onDestroy because the view model can outlive
        // this activity. Callbacks left registered would keep the destroyed activity's views
        // reachable and keep redrawing them.
        viewmodel.orderBeanObservableFiled.removeOnPropertyChangedCallback(orderBeanCallback);
        viewmodel.carTransObservableList.removeOnListChangedCallback(carTransCallback);
        super.onDestroy();
    }


    /**
     * Rebuilds the screen from one bean in three passes. First the goods line comes from the
     * origin address entry. Next the status-specific label, icon, action button, fee rows and tip
     * are set. Last come the sections every status shares. It runs again on every change of the
     * order field, so views are shown or hidden explicitly on each pass rather than assumed from
     * the previous one.
     */
    private void fillDetailView(RzAuthOrderDetailBeanObservable bean) {
        // A null bean, for example a field that was cleared, leaves whatever was drawn before on
        // screen.
        if (bean == null) {
            return;
        }
        List<SendOrRecipientGoodsInfoListBean> personAddrInfoVOList = bean.getPersonAddrInfoVOList();
        int size = bean.getPersonAddrInfoVOList().size();
        SendOrRecipientGoodsInfoListBean infoBean;
        // Only the entry tagged "GOODS_OWNER_ADDR" (the origin, per the inline note) fills the
        // goods name, quantity and picture. If several entries carry that tag, each overwrites the
        // same views, so the last one wins.
        for (int i = 0; i < size; i++) {
            infoBean = personAddrInfoVOList.get(i);
            if (infoBean.getTag().equals("GOODS_OWNER_ADDR")) { //起点
                String status = bean.getStatus();
                String goodsWeight = infoBean.getGoodsWeight();
                String goodsVolume = infoBean.getGoodsVolume();
                String goodsAmount = infoBean.getGoodsAmount();
                // In the SETTLEMENT, GOODS_OWNER_CONFIRM and COMPLETED states, a non-empty signed
                // amount replaces each of weight, volume and amount that the entry has filled. For
                // example, weight "10", volume "" and signGoodsAmount "9.5" give weight "9.5"
                // while volume stays empty, so the signed figure appears in the entry's own unit.
                if (status.equals("SETTLEMENT") ||
                        status.equals("GOODS_OWNER_CONFIRM") ||
                        status.equals("COMPLETED")) {
                    RzAuthOrderDetailBeanObservable.ShippingNotePriceVOBean shippingNotePriceVO = bean.getShippingNotePriceVO();
                    if (shippingNotePriceVO != null) {
                        String signGoodsAmount = shippingNotePriceVO.getSignGoodsAmount();
                        if (!TextUtils.isEmpty(signGoodsAmount) && !TextUtils.isEmpty(goodsWeight)) {
                            goodsWeight = signGoodsAmount;
                        }
                        if (!TextUtils.isEmpty(signGoodsAmount) && !TextUtils.isEmpty(goodsAmount)) {
                            goodsAmount = signGoodsAmount;
                        }
                        if (!TextUtils.isEmpty(signGoodsAmount) && !TextUtils.isEmpty(goodsVolume)) {
                            goodsVolume = signGoodsAmount;
                        }
                    }
                }
                // UiUtils.getGoodsWVAmouInfo builds the quantity text from the three values and
                // the unit text. An empty result makes the line show only the goods name.
                String amountAndWeightStr = UiUtils.getGoodsWVAmouInfo(goodsWeight, goodsVolume, goodsAmount, infoBean.getGoodsAmountUnitText());
                if (!TextUtils.isEmpty(amountAndWeightStr)) {
                    binding.idTvGoodsNameAmount.setText(infoBean.getGoodsName() + "(" + amountAndWeightStr + ")");
                    // Copies the entry's raw goods fields onto the bean, not the signed
                    // replacements, and only when quantity text exists. The bean later goes to the
                    // pay dialog as JSON and to the popup window, so both see these values.
                    bean.setGoodsName(infoBean.getGoodsName());
                    bean.setGoodsWeight(infoBean.getGoodsWeight());
                    bean.setGoodsVolume(infoBean.getGoodsVolume());
                    bean.setGoodsAmount(infoBean.getGoodsAmount());
                    bean.setGoodsAmountUnitText(infoBean.getGoodsAmountUnitText());
                } else {
                    binding.idTvGoodsNameAmount.setText(infoBean.getGoodsName());
                }

                if (!StringUtils.isEmpty(infoBean.getGoodsPic())) {
                    binding.idLayGoodsPic.setVisibility(View.VISIBLE);
                    // Picture paths are relative. The host prefix is added for both the thumbnail
                    // load and the full-size view opened on tap.
                    Glide.with(this).load(GloableParams.RZ_BASE_HOST + infoBean.getGoodsPic()).into(binding.idIvGoodsPic);
                    bindGoodsPicClick(GloableParams.RZ_BASE_HOST + infoBean.getGoodsPic());
                } else {
                    binding.idLayGoodsPic.setVisibility(View.GONE);
                }

            } else if (infoBean.getTag().equals("DESTINATION")) //终点
            {

            }
        }
        String statusTipStr = "";
        String status = bean.getStatus();
        // Dispatches on the status string. WAIT_RECEIPT/WAIT_CONFIRM,
        // WAIT_GOODS_OWNER_CONFIRM/TRANSPORT and SETTLEMENT/GOODS_OWNER_CONFIRM each share a
        // branch. An unmatched status leaves the label, button and fee rows from the previous pass
        // and goes straight to the shared sections below.
        if (status.equals("WAIT_RECEIPT")
                || status.equals("WAIT_CONFIRM")) { //待接单
            binding.idTvStatusText.setCompoundDrawables(UiUtils.getDrawable(R.drawable.rz_img_waiting_for_orders), null, null, null);
            binding.idTvStatusText.setText("待接单");
            binding.idIncludeTitle.idIvRightTitle.setImageResource(R.drawable.rz_img_ellipsis_black);
            binding.idIncludeTitle.idIvRightTitle.setVisibility(View.VISIBLE);
            binding.idTvOperate.setText("联系客服");
            // The contact button first checks login and sends logged-out users to RZLoginActivity;
            // logged-in users get a toast with the customer-service tip string.
            binding.idTvOperate.setOnClickListener(v -> {
                if (!Utils.isLogin()) {
                    startActivity(new Intent(getContext(), RZLoginActivity.class));
                    return;
                }
                GrayToast.showShort(UiUtils.getString(R.string.string_customerServiceTip));
            });
            // Rebound on every pass so the lambda captures the newest bean rather than the one
            // from the first load.
            binding.idIncludeTitle.idIvRightTitle.setOnClickListener(v -> showPopWindow(bean, v));
            RzAuthOrderDetailBeanObservable.ShippingNotePriceVOBean shippingNotePriceVO = bean.getShippingNotePriceVO();
            String etProfit = "";
            // Before acceptance the fee row shows the estimate plus the customer's expected price.
            // Estimate "300" with custom "280" gives "300元(期望280元)". An empty estimate with custom
            // "280" gives "暂无估价(期望280元)". No price object gives empty text.
            if (shippingNotePriceVO != null) {
                String estimatePrice = shippingNotePriceVO.getEstimatePrice();
                String customizePrice = shippingNotePriceVO.getCustomizePrice(); // 期望价格
                if (TextUtils.isEmpty(estimatePrice)) {
                    etProfit = "暂无估价";
                } else {
                    etProfit = estimatePrice + "元";
                }
                if (!TextUtils.isEmpty(customizePrice)) {//期望价格不为空，拼接期望价格
                    etProfit = etProfit + "(期望" + customizePrice + "元)";
                }
            }
            binding.idTvTransFee.setText(etProfit);
            binding.idLayActualFee.setVisibility(View.GONE);

            if (shippingNotePriceVO != null && !TextUtils.isEmpty(shippingNotePriceVO.getIncidentalFee())) {
                binding.idLayOtherFee.setVisibility(View.VISIBLE);
                binding.idTvOtherPrice.setText(bean.getShippingNotePriceVO().getIncidentalFee());
            } else {
                binding.idLayOtherFee.setVisibility(View.GONE);
            }
        } else if (status.equals("WAIT_DELIVER_GOODS")) {//待装货
            binding.idTvStatusText.setCompoundDrawables(UiUtils.getDrawable(R.drawable.rz_img_to_be_loaded), null, null, null);
            binding.idTvStatusText.setText("待装货");
            binding.idIncludeTitle.idIvRightTitle.setImageResource(R.drawable.rz_img_ellipsis_black);
            binding.idIncludeTitle.idIvRightTitle.setVisibility(View.VISIBLE);
            binding.idTvOperate.setText("联系客服");
            binding.idTvOperate.setOnClickListener(v -> {
                if (!Utils.isLogin()) {
                    startActivity(new Intent(getContext(), RZLoginActivity.class));
                    return;
                }
            });
            statusTipStr = "";
            binding.idTvStatusTip.setText(statusTipStr);

            binding.idIncludeTitle.idIvRightTitle.setOnClickListener(v -> showPopWindow(bean, v));
            binding.idLayActualFee.setVisibility(View.GONE);
            RzAuthOrderDetailBeanObservable.ShippingNotePriceVOBean shippingNotePriceVO = bean.getShippingNotePriceVO();
            binding.idTvActualPrice.setText(shippingNotePriceVO.getActualPrice() + "元");
            binding.idLayTransfee.setVisibility(View.VISIBLE);
            binding.idTvTransFee.setText(shippingNotePriceVO.getActualPrice() + "元");

            if (!TextUtils.isEmpty(bean.getShippingNotePriceVO().getIncidentalFee())) {
                binding.idLayOtherFee.setVisibility(View.VISIBLE);
                binding.idTvOtherPrice.setText(bean.getShippingNotePriceVO().getIncidentalFee());
            } else {
                binding.idLayOtherFee.setVisibility(View.GONE);
            }
        } else if (status.equals("WAIT_PAY")) {
            binding.idTvStatusText.setCompoundDrawables(UiUtils.getDrawable(R.drawable.rz_img_to_be_paid), null, null, null);
            binding.idTvStatusText.setText("待支付");
            binding.idIncludeTitle.idIvRightTitle.setImageResource(R.drawable.rz_img_ellipsis_black);
            binding.idIncludeTitle.idIvRightTitle.setVisibility(View.VISIBLE);
            binding.idLayActualFee.setVisibility(View.GONE);
            RzAuthOrderDetailBeanObservable.ShippingNotePriceVOBean shippingNotePriceVO = bean.getShippingNotePriceVO();
            binding.idLayTransfee.setVisibility(View.GONE);
            binding.idLayTransfee.setVisibility(View.VISIBLE);
            binding.idTvTransFee.setText(shippingNotePriceVO.getActualPrice() + "元");
            // The actual and unit prices are copied onto the bean before the pay button serializes
            // it, so the dialog's "orderBean" argument carries them.
            bean.setActualPrice(shippingNotePriceVO.getActualPrice());
            bean.setUnitPrice(shippingNotePriceVO.getUnitPrice());
            binding.idTvOperate.setText("立即支付");
            // Each tap builds a fresh RzPayDialogFragment. On success it dismisses the dialog and
            // reloads the detail, and the order callback then redraws the screen for whatever
            // status the server returns next.
            binding.idTvOperate.setOnClickListener(v -> {
                RzPayDialogFragment rzPayDialogFragment = new RzPayDialogFragment();
                Bundle bundle = new Bundle();
                bundle.putString("orderBean", JSON.toJSONString(bean));
                rzPayDialogFragment.setmIPayResultInterface(new AbsPayResultInterface() {
                    @Override
                    public void paySuccessResult() {
                        rzPayDialogFragment.dismiss();
                        viewmodel.getAuthOrderDetail();
                    }
                });
                rzPayDialogFragment.setArguments(bundle);
                rzPayDialogFragment.show(getSupportFragmentManager(), "payDialog");
            });
            // For example, an actual price of "500" produces the tip "您需支付500元".
            statusTipStr = "您需支付" + bean.getShippingNotePriceVO().getActualPrice() + "元";
            binding.idTvStatusTip.setText(statusTipStr);
            binding.idIncludeTitle.idIvRightTitle.setOnClickListener(v -> showPopWindow(bean, v));

            if (!TextUtils.isEmpty(bean.getShippingNotePriceVO().getIncidentalFee())) {
                binding.idLayOtherFee.setVisibility(View.VISIBLE);
                binding.idTvOtherPrice.setText(bean.getShippingNotePriceVO().getIncidentalFee());
            } else {
                binding.idLayOtherFee.setVisibility(View.GONE);
            }
        } else if (status.equals("WAIT_GOODS_OWNER_CONFIRM")
                || status.equals("TRANSPORT")) {
            binding.idTvStatusText.setCompoundDrawables(UiUtils.getDrawable(R.drawable.rz_detail_transporting), null, null, null);
            binding.idTvStatusText.setText("运输中");
            binding.idIncludeTitle.idIvRightTitle.setImageResource(R.drawable.rz_img_ellipsis_black);
            binding.idIncludeTitle.idIvRightTitle.setVisibility(View.VISIBLE);
            binding.idTvOperate.setText("确认收货");
            // Both statuses show the in-transit label. Only WAIT_GOODS_OWNER_CONFIRM enables the
            // confirm-receipt button; under TRANSPORT it is shown but disabled, and the disabled
            // button ignores taps.
            boolean waitGoodsOwnerConfirm = status.equals("WAIT_GOODS_OWNER_CONFIRM");
            List<RzTransCarBean> shippingNoteTruckVOList = bean.getShippingNoteTruckVOList();
            if (shippingNoteTruckVOList != null && shippingNoteTruckVOList.size() > 0) {
                for (int i = 0; i < shippingNoteTruckVOList.size(); i++) {
                    RzTransCarBean carBean = shippingNoteTruckVOList.get(i);
                }
            }
            if (waitGoodsOwnerConfirm) {//货主未收货
                binding.idTvOperate.setEnabled(true);
                // The confirmation's cancel button only dismisses. The sure button dismisses and
                // then calls viewmodel.sureReceiveGoods, whose result is expected to reach this
                // screen through the order field.
                binding.idTvOperate.setOnClickListener(v ->
                        new BuildConfirmDialogFragment.Builder()
                                .setContentStr("确认货物已抵达目的地吗?")
                                .setCancelStr("取消")
                                .setSureStr("确认")
                                .setCancelClickListener(new BuildConfirmDialogFragment.OnButtonClickListener() {
                                    @Override
                                    public void onClick(View v, ConfirmDialogFragment dialogFragment) {
                                        dialogFragment.dismiss();
                                    }
                                })
                                .setSureClickListener(new BuildConfirmDialogFragment.OnButtonClickListener() {
                                    @Override
                                    public void onClick(View v, ConfirmDialogFragment dialogFragment) {
                                        dialogFragment.dismiss();
                                        viewmodel.sureReceiveGoods();
                                    }
                                }).show(getSupportFragmentManager(), "sureReceived"));
            } else {
                binding.idTvOperate.setEnabled(false);
            }
            statusTipStr = "";
            binding.idTvStatusTip.setText(statusTipStr);

            binding.idIncludeTitle.idIvRightTitle.setOnClickListener(v -> showPopWindow(bean, v));
            binding.idLayActualFee.setVisibility(View.GONE);
            RzAuthOrderDetailBeanObservable.ShippingNotePriceVOBean shippingNotePriceVO = bean.getShippingNotePriceVO();
            binding.idTvActualPrice.setText(shippingNotePriceVO.getActualPrice() + "元");
            binding.idLayTransfee.setVisibility(View.VISIBLE);
            binding.idTvTransFee.setText(shippingNotePriceVO.getActualPrice() + "元");

            if (!TextUtils.isEmpty(bean.getShippingNotePriceVO().getIncidentalFee())) {
                binding.idLayOtherFee.setVisibility(View.VISIBLE);
                binding.idTvOtherPrice.setText(bean.getShippingNotePriceVO().getIncidentalFee());
            } else {
                binding.idLayOtherFee.setVisibility(View.GONE);
            }
        } else if (status.equals("SETTLEMENT") ||
                status.equals("GOODS_OWNER_CONFIRM")) {
            // Settlement and completed orders show payPrice in the fee row, not the actualPrice
            // used by the earlier states.
            binding.idTvStatusText.setCompoundDrawables(UiUtils.getDrawable(R.drawable.rz_img_settlement), null, null, null);
            binding.idTvStatusText.setText("结算中");
            binding.idIncludeTitle.idIvRightTitle.setImageResource(R.drawable.rz_img_ellipsis_black);
            binding.idIncludeTitle.idIvRightTitle.setVisibility(View.VISIBLE);
            binding.idTvOperate.setText("联系客服");
            binding.idTvOperate.setOnClickListener(v -> {
                if (!Utils.isLogin()) {
                    startActivity(new Intent(getContext(), RZLoginActivity.class));
                    return;
                }
                GrayToast.showShort(UiUtils.getString(R.string.string_customerServiceTip));
            });
            binding.idIncludeTitle.idIvRightTitle.setOnClickListener(v -> showPopWindow(bean, v));
            binding.idLayTransfee.setVisibility(View.VISIBLE);
            binding.idTvTransFee.setText(bean.getShippingNotePriceVO().getPayPrice() + "元");

            if (!TextUtils.isEmpty(bean.getShippingNotePriceVO().getIncidentalFee())) {
                binding.idLayOtherFee.setVisibility(View.VISIBLE);
                binding.idTvOtherPrice.setText(bean.getShippingNotePriceVO().getIncidentalFee());
            } else {
                binding.idLayOtherFee.setVisibility(View.GONE);
            }
            binding.idLayActualFee.setVisibility(View.GONE);
        } else if (status.equals("COMPLETED")) {
            binding.idTvStatusText.setCompoundDrawables(UiUtils.getDrawable(R.drawable.rz_img_complete), null, null, null);
            binding.idTvStatusText.setText("已完成");
            binding.idIncludeTitle.idIvRightTitle.setImageResource(R.drawable.rz_img_ellipsis_black);
            binding.idIncludeTitle.idIvRightTitle.setVisibility(View.VISIBLE);
            binding.idTvOperate.setText("联系客服");
            binding.idTvOperate.setOnClickListener(v -> {
                if (!Utils.isLogin()) {
                    startActivity(new Intent(getContext(), RZLoginActivity.class));
                    return;
                }
                GrayToast.showShort(UiUtils.getString(R.string.string_customerServiceTip));
            });
            binding.idIncludeTitle.idIvRightTitle.setOnClickListener(v -> showPopWindow(bean, v));

            binding.idLayTransfee.setVisibility(View.VISIBLE);
            binding.idTvTransFee.setText(bean.getShippingNotePriceVO().getPayPrice() + "元");

            if (!TextUtils.isEmpty(bean.getShippingNotePriceVO().getIncidentalFee())) {
                binding.idLayOtherFee.setVisibility(View.VISIBLE);
                binding.idTvOtherPrice.setText(bean.getShippingNotePriceVO().getIncidentalFee());
            } else {
                binding.idLayOtherFee.setVisibility(View.GONE);
            }
            binding.idLayActualFee.setVisibility(View.GONE);

        } else if (status.equals("CANCEL")) {
            // For a cancelled order the fee row shows the estimate as is, with no "元" suffix.
            // showPopWindow returns early for CANCEL, so the right-hand icon opens nothing here.
            binding.idTvStatusText.setCompoundDrawables(UiUtils.getDrawable(R.drawable.rz_img_cancel), null, null, null);
            binding.idTvStatusText.setText("已取消");
            binding.idIncludeTitle.idIvRightTitle.setImageResource(R.drawable.rz_img_ellipsis_black);
            binding.idIncludeTitle.idIvRightTitle.setVisibility(View.VISIBLE);
            binding.idTvOperate.setText("联系客服");
            binding.idTvOperate.setOnClickListener(v -> {
                if (!Utils.isLogin()) {
                    startActivity(new Intent(getContext(), RZLoginActivity.class));
                    return;
                }
                GrayToast.showShort(UiUtils.getString(R.string.string_customerServiceTip));
            });
            binding.idIncludeTitle.idIvRightTitle.setOnClickListener(v -> showPopWindow(bean, v));
            binding.idLayActualFee.setVisibility(View.GONE);
            RzAuthOrderDetailBeanObservable.ShippingNotePriceVOBean shippingNotePriceVO = bean.getShippingNotePriceVO();
            binding.idTvActualPrice.setText(shippingNotePriceVO.getActualPrice() + "元");
            binding.idLayTransfee.setVisibility(View.VISIBLE);
            binding.idTvTransFee.setText(shippingNotePriceVO.getEstimatePrice() + "");

            if (!TextUtils.isEmpty(bean.getShippingNotePriceVO().getIncidentalFee())) {
                binding.idLayOtherFee.setVisibility(View.VISIBLE);
                binding.idTvOtherPrice.setText(bean.getShippingNotePriceVO().getIncidentalFee());
            } else {
                binding.idLayOtherFee.setVisibility(View.GONE);
            }
        }

        // From here on, every status fills the same sections from the bean.
        binding.idAuthOrderAddressLay.setPersonAddrInfoVOListBeanObservableList(bean.getPersonAddrInfoVOList());
        // The order number shown is the id taken from the intent, not one read from the bean.
        binding.idTvAuthOrderNum.setText(viewmodel.currOrderIdObservable.get());
        dealPickTime(bean.getStartPickTime(), bean.getEndPickTime());
        // The arrival window joins the two delay values. For example, 24 and 48 give "24~48小时到达",
        // and a missing value on either side leaves the row empty.
        binding.idTvTransTime.setText(bean.getStartNotDelay() != null && bean.getEndNotDelay() != null ? bean.getStartNotDelay() + "~" + bean.getEndNotDelay() + "小时到达" : "");

        if (bean.getShippingNotePriceVO() != null) {
            RzAuthOrderDetailBeanObservable.ShippingNotePriceVOBean shippingNotePriceVO = bean.getShippingNotePriceVO();
            // Writes the actual price again after the status branches, so this value is what
            // finally stays in that view whenever a price object exists.
            binding.idTvActualPrice.setText(shippingNotePriceVO.getActualPrice() + "元");
            if (!StringUtils.isEmpty(shippingNotePriceVO.getGoodsValue())) {
                binding.idLayGoodsValue.setVisibility(View.VISIBLE);
                binding.idTvGoodsValue.setText(shippingNotePriceVO.getGoodsValue() + "元");
            } else {
                binding.idLayGoodsValue.setVisibility(View.GONE);
            }
        }

        if (!TextUtils.isEmpty(bean.getReceiptText())) {
            binding.idLayReceipt.setVisibility(View.VISIBLE);
            binding.idTvReceiptBill.setText(bean.getReceiptText());
        } else {
            binding.idLayReceipt.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(bean.getInvoiceTypeText())) {
            binding.idLayInvoice.setVisibility(View.VISIBLE);
            binding.idTvInvoice.setText(bean.getInvoiceTypeText());
        } else {
            binding.idLayInvoice.setVisibility(View.GONE);
        }

        if (!StringUtils.isEmpty(bean.getExtraServiceText())) {
            binding.idLayExtraService.setVisibility(View.VISIBLE);
            binding.idTvExtraService.setText(bean.getExtraServiceText());
        } else {
            binding.idLayExtraService.setVisibility(View.GONE);
        }

        if (!StringUtils.isEmpty(bean.getRemark())) {
            binding.idLayRemark.setVisibility(View.VISIBLE);
            binding.idTvRemark.setText(bean.getRemark());
        } else {
            binding.idLayRemark.setVisibility(View.GONE);
        }
        // The invoice card is hidden when the invoice type is "NOTHING". Otherwise it shows either
        // an add prompt when no invoice is attached, or the invoice details with a modify button.
        // Both paths open RzInvoiceManageActivity for a result, using distinct request codes taken
        // from the view model.
        if (!bean.getInvoiceType().equals("NOTHING")) {
            binding.idIncludeInvoiceNeed.idRootLay.setVisibility(View.VISIBLE);
            RzInvoiceBeanObservable voiceBean = bean.getInvoiceVO();
            if (voiceBean == null) {
                binding.idIncludeInvoiceNeed.idLayNoReceipt.setVisibility(View.VISIBLE);
                binding.idIncludeInvoiceNeed.idLayHaveReceipt.setVisibility(View.GONE);
                binding.idIncludeInvoiceNeed.idTvInvoiceManage.setVisibility(View.GONE);
                binding.idIncludeInvoiceNeed.idTvAddInvoice.setOnClickListener(v -> {
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("fillOrderInce", true);
                    // The add path sends only the "fillOrderInce" flag and the order id.
                    bundle.putString("shippingNoteId", viewmodel.currOrderIdObservable.get());
                    startActivityForResult(new Intent(RzAuthOrderDetailActivity.this, RzInvoiceManageActivity.class).putExtras(bundle)
                            , viewmodel.requestCodeFillOrderInvoiceTag.get());
                });
            } else {
                binding.idIncludeInvoiceNeed.idTvInvoiceManage.setVisibility(View.VISIBLE);
                binding.idIncludeInvoiceNeed.idLayNoReceipt.setVisibility(View.GONE);
                binding.idIncludeInvoiceNeed.idLayHaveReceipt.setVisibility(View.VISIBLE);
                binding.idIncludeInvoiceNeed.setVoiceBean(voiceBean);
                binding.idIncludeInvoiceNeed.idTvInvoiceManage.setText("修改发票");
                binding.idIncludeInvoiceNeed.idTvInvoiceManage.setOnClickListener(v -> {
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("modifyOrderInce", true);
                    // The modify path also passes the attached invoice, serialized with fastjson
                    // under "invoiceJson".
                    bundle.putString("invoiceJson", JSON.toJSONString(bean.getInvoiceVO()));
                    bundle.putString("shippingNoteId", viewmodel.currOrderIdObservable.get());
                    startActivityForResult(new Intent(RzAuthOrderDetailActivity.this, RzInvoiceManageActivity.class).putExtras(bundle)
                            , viewmodel.requestCodeModifyPersonInvoiceTag.get());
                });
            }

        } else {
            binding.idIncludeInvoiceNeed.idRootLay.setVisibility(View.GONE);
        }

    }

    /**
     * Tapping the thumbnail loads the full image as a Bitmap through Glide, and
     * ImageDetailsActivity opens only after that load finishes. The bitmap is handed over through
     * the viewer's static listBitmap, cleared first so it holds just this image, rather than
     * through the intent; type 2 tells the viewer to read that list.
     */
    private void bindGoodsPicClick(String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        binding.idIvGoodsPic.setOnClickListener(v -> {
            if (!TextUtils.isEmpty(url)) {
                Glide.with(this).load(url).asBitmap().into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                        Intent intent = new Intent(getContext(), ImageDetailsActivity.class);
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
     * Formats the loading window with DateUtils. With both times it shows month-day, the start
     * hour-minute, a dash and the end hour-minute. With only a start it shows month-day and start
     * time. An empty start returns early and leaves the previous text.
     */
    private void dealPickTime(String startPickTime, String endPickTime) {
        if (StringUtils.isEmpty(startPickTime)) {
            return;
        }
        long startData = DateUtils.getDateFromStr(startPickTime).getTime();
        if (!TextUtils.isEmpty(endPickTime)) {
            long endData = DateUtils.getDateFromStr(endPickTime).getTime();
            binding.idTvLoadGoodsTime.setText(DateUtils.getMD(startData) + " " + DateUtils.getHM(startData) + "-" + DateUtils.getHM(endData));

        } else {
            binding.idTvLoadGoodsTime.setText(DateUtils.getMD(startData) + " " + DateUtils.getHM(startData));
        }
    }

    /**
     * Created on the first tap of the right-hand icon and reused after that. Later taps only push
     * the latest bean, so the cancel and reorder listener is attached exactly once.
     */
    private RzAuthOrderDetailPopwindow mRzAuthOrderDetailPopwindow;

    /**
     * 显示右上角位置
     */
    private void showPopWindow(RzAuthOrderDetailBeanObservable bean, View anchorView) {
        // No popup is shown for an empty status or a cancelled order.
        String status = bean.getStatus();
        if (TextUtils.isEmpty(status)) {
            return;
        }
        if (status.equals("CANCEL")) {
            return;
        }
        if (mRzAuthOrderDetailPopwindow == null) {
            mRzAuthOrderDetailPopwindow = new RzAuthOrderDetailPopwindow(this, bean);
            mRzAuthOrderDetailPopwindow.setmICancelOrderInterfacle(new RzAuthOrderDetailPopwindow.IOpereateOrder() {
                @Override
                public void cancelOrder(RzAuthOrderDetailBeanObservable bean) {
                    String orderId = bean.getId();
                    // The builder's roles are mapped on purpose: its cancel button, labelled
                    // "取消委托单", performs the cancellation through viewmodel.cancelOrder, while its
                    // sure button, labelled "再想想", only closes the dialog.
                    new BuildConfirmDialogFragment.Builder()
                            .setContentStr("取消该委托单?")
                            .setCancelStr("取消委托单")
                            .setSureStr("再想想")
                            .setCancelClickListener(new BuildConfirmDialogFragment.OnButtonClickListener() {
                                @Override
                                public void onClick(View v, ConfirmDialogFragment dialogFragment) {
                                    viewmodel.cancelOrder(orderId);
                                    dialogFragment.dismiss();
                                }
                            })
                            .setSureClickListener(new BuildConfirmDialogFragment.OnButtonClickListener() {
                                @Override
                                public void onClick(View v, ConfirmDialogFragment dialogFragment) {
                                    dialogFragment.dismiss();
                                }
                            }).show(getSupportFragmentManager(), "cancelOrder");
                }

                @Override
                public void oneMoreOrder(RzAuthOrderDetailBeanObservable bean) {
                    // Reordering opens the send-goods editor with this order's id under "orderId".
                    Bundle bundle = new Bundle();
                    bundle.putString("orderId",bean.getId());
                    startExtrasActivity(RzEditSendGoodsActivity.class,bundle);
                }
            });
        } else {
            mRzAuthOrderDetailPopwindow.updateOrderDetailBean(bean);
        }
        // Offsets of 60dp and 10dp are converted to pixels and applied as negative values before
        // the popup is shown against the tapped icon.
        mRzAuthOrderDetailPopwindow.setOffsetX(-DensityUtil.dp2px(60));
        mRzAuthOrderDetailPopwindow.setOffsetY(-DensityUtil.dp2px(10));
        mRzAuthOrderDetailPopwindow.showPopupWindow(anchorView);
    }

    /**
     * The order callback redraws on any property change. The list callback acts only on
     * insertions, which rebuild the adapter data, and on removals, which hide the car list; the
     * other list notifications have empty handlers.
     */
    private void bindData() {
        viewmodel.orderBeanObservableFiled.addOnPropertyChangedCallback(orderBeanCallback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Reads the field again instead of using sender or propertyId, so every change
                // redraws from the current value.
                fillDetailView(viewmodel.orderBeanObservableFiled.get());
            }
        });
        viewmodel.carTransObservableList.addOnListChangedCallback(carTransCallback = new ObservableList.OnListChangedCallback<ObservableList<RzTransCarBean>>() {
            @Override
            public void onChanged(ObservableList<RzTransCarBean> rzTransCarBeans) {

            }

            @Override
            public void onItemRangeChanged(ObservableList<RzTransCarBean> rzTransCarBeans, int i, int i1) {

            }

            @Override
            public void onItemRangeInserted(ObservableList<RzTransCarBean> rzTransCarBeans, int i, int i1) {
                updateTransCarApdater(rzTransCarBeans);
            }

            @Override
            public void onItemRangeMoved(ObservableList<RzTransCarBean> rzTransCarBeans, int i, int i1, int i2) {

            }

            @Override
            public void onItemRangeRemoved(ObservableList<RzTransCarBean> rzTransCarBeans, int i, int i1) {
                // Any removal hides the whole list. It reappears on the next insertion, because
                // updateTransCarApdater sets it visible.
                binding.idRvCar.setVisibility(View.GONE);
            }
        });
    }

    private void updateTransCarApdater(ObservableList<RzTransCarBean> rzTransCarBeans) {
        // An empty or null list returns early, leaving the list's visibility as it was.
        if (rzTransCarBeans == null || rzTransCarBeans.size() == 0) {
            return;
        }
        binding.idRvCar.setVisibility(View.VISIBLE);
        if (rzAuthOrderCarTransAdapter == null) {
            rzAuthOrderCarTransAdapter = new RzAuthOrderCarTransAdapter(this, rzTransCarBeans.subList(0, rzTransCarBeans.size()));
            // Child clicks branch on the view id. A tap on the status text opens the receipt
            // images if they can be viewed, or else asks the view model for the truck's location
            // by plate. The phone icon calls the driver through the view model, and the copy icon
            // copies the waybill id with a toast on success.
            rzAuthOrderCarTransAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseRecycleviewAdapter adapter, View view, int position) {
                    RzTransCarBean bean = (RzTransCarBean) adapter.getDataList().get(position);
                    if (view.getId() == R.id.id_tv_carStatus) {
                        if (bean.isCanCheckReceipt()) {
                            List<String> wayBillReceiptPicList = bean.getWayBillReceiptPicList();
                            Bundle bundle = new Bundle();
                            bundle.putInt("type", 0);
                            List<String> allUrl = new ArrayList<>();
                            // Receipt paths are relative, so each one gets the host prefix before
                            // being passed as "listString" with type 0.
                            for (String url : wayBillReceiptPicList) {
                                allUrl.add(GloableParams.RZ_BASE_HOST + url);
                            }
                            bundle.putStringArrayList("listString", new ArrayList<String>(allUrl));
                            startExtrasActivity(ImageDetailsActivity.class, bundle);
                        } else {
                            String carNumber = bean.getTruckNumber();
                            viewmodel.getCarLocationInfo(carNumber);
                        }
                    } else if (view.getId() == R.id.id_iv_phoneNum) {
                        viewmodel.callPhone(bean.getDriverPhone());
                    } else if (view.getId() == R.id.id_iv_copyOrderNum) {
                        if (StringUtils.copyStr(bean.getWayBillId())) {
                            GrayToast.showShort("已复制");
                        }
                    }
                }
            });
            // The adapter is attached only when first created; later insertions just replace its
            // data list below.
            binding.idRvCar.setAdapter(rzAuthOrderCarTransAdapter);
        }
        rzAuthOrderCarTransAdapter.setDataList(rzTransCarBeans.subList(0, rzTransCarBeans.size()));
    }

    /**
     * Sets a horizontal layout for the car list with 10dp of left spacing per item. The ellipsis
     * image set here is replaced by fillDetailView for every recognised status.
     */
    private void initView() {
        binding.idIncludeTitle.idTvTitle.setText("委托单详情");
        binding.idIncludeTitle.idIvBack.setOnClickListener(view -> finish());
        binding.idIncludeTitle.idIvRightTitle.setImageResource(R.drawable.img_ellipsis_black);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        binding.idRvCar.setLayoutManager(linearLayoutManager);
        RecyclerViewSpacesItemDecoration decoration = new RecyclerViewSpacesItemDecoration.Builder().seLeftDecoration(DensityUtil.dp2px(10))
                .build();
        binding.idRvCar.addItemDecoration(decoration);
    }


    private void initData() {
        // Gives the layout's binding expressions access to the view model.
        binding.setViewModel(viewmodel);
        Intent intent = getIntent();
        String orderId = intent.getStringExtra("orderId");
        // Each extra is copied only when it is non-empty, so the view model keeps its own values
        // when one is missing.
        if (!StringUtils.isEmpty(orderId)) {
            viewmodel.currOrderIdObservable.set(orderId);
        }
        String pictureSpdlId = intent.getStringExtra("spdlId");
        if (!StringUtils.isEmpty(pictureSpdlId)) {
            viewmodel.pictureSpdlIdObservable.set(pictureSpdlId);
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The request code and the number to dial both come from view-model fields. A grant opens
        // the dialer with a "tel:" URI, and a denial or empty result shows a toast instead.
        if (requestCode == viewmodel.requestCallPhonePermission.get()) {
            //判断拨打电话权限是否被拒绝
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + viewmodel.requestCallPhoneObservable.get())));
            } else {
                GrayToast.showShort("拨打电话权限被拒");
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both invoice request codes reload the detail only on RESULT_OK. A cancelled invoice
        // screen leaves the current view unchanged.
        if (requestCode == viewmodel.requestCodeFillOrderInvoiceTag.get()) {
            if (resultCode == RESULT_OK) {
                viewmodel.getAuthOrderDetail();
            }
        } else if (requestCode == viewmodel.requestCodeModifyPersonInvoiceTag.get()) {
            if (resultCode == RESULT_OK) {
                viewmodel.getAuthOrderDetail();
            }
        }
    }
}
