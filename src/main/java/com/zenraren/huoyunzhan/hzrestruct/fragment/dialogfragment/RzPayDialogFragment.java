/*
 * Shows a bottom-anchored payment dialog for one order, which arrives as a JSON string under the
 * "orderBean" argument. initView parses the order, fills the order fields, subscribes to the
 * wallet view model's balance and pay-or-charge observables, and then asks the view model for the
 * balance against the order's actual price. The button pays when the view model's flag is true;
 * otherwise it recharges an amount derived from the price and the balance. WeChat pay results
 * arrive as events on the main thread, and a success re-queries the balance. Both observable
 * callbacks are removed in onDestroy.
 */
package com.zenraren.huoyunzhan.hzrestruct.fragment.dialogfragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.databinding.Observable;
import androidx.lifecycle.ViewModelProviders;

import com.alibaba.fastjson.JSON;
import com.zenraren.huoyunzhan.R;
import com.zenraren.huoyunzhan.activity.OffLinePayActivity;
import com.zenraren.huoyunzhan.databinding.HzDialogPayBinding;
import com.zenraren.huoyunzhan.event.WXPayEvent;
import com.zenraren.huoyunzhan.hzrestruct.base.BaseDBAbsDialogFragment;
import com.zenraren.huoyunzhan.hzrestruct.bean.RzAuthorizeOrderItemBean;
import com.zenraren.huoyunzhan.hzrestruct.interfaces.AbsPayResultInterface;
import com.zenraren.huoyunzhan.hzrestruct.viewmodel.RzMyWalletViewModel;
import com.zenraren.huoyunzhan.utils.GrayToast;
import com.zenraren.huoyunzhan.utils.StringUtils;
import com.zenraren.huoyunzhan.utils.UiUtils;
import com.zenraren.huoyunzhan.utils.Utils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RzPayDialogFragment extends BaseDBAbsDialogFragment<HzDialogPayBinding> {

    private RzAuthorizeOrderItemBean mRzAuthorizeOrderItemBean;

    private RzMyWalletViewModel rzMyWalletViewModel;

    private AbsPayResultInterface mIPayResultInterface;

    private Observable.OnPropertyChangedCallback moneyRemainCallback;

    private Observable.OnPropertyChangedCallback payOrChargeCallback;

    @Override
    protected void initView(View view) {
        // initData must run first because it sets mRzAuthorizeOrderItemBean and
        // rzMyWalletViewModel, which the next three calls read. bindData precedes getData so the
        // callbacks are registered before any balance result comes back.
        super.initView(view);
        // 初始化数据
        initData();
        // 设置委托单数据
        fillViewData();
        // 绑定数据源
        bindData();
        // 获取钱包余额信息
        getData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only moneyRemainCallback is checked, because bindData assigns both callbacks together,
        // so a non-null one means both were registered.
        if (moneyRemainCallback != null) {
            rzMyWalletViewModel.moneyRemain.removeOnPropertyChangedCallback(moneyRemainCallback);
            rzMyWalletViewModel.mIsPayOrChargeObservable.removeOnPropertyChangedCallback(payOrChargeCallback);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(WXPayEvent event) {

        // Code 0 means success and re-queries the balance so the label and pay-or-charge state
        // update, -1 means failure and -2 means the user cancelled; any other code is ignored.
        int errCode = event.getErrCode();
        if (errCode == 0) {
            GrayToast.showShort("微信支付成功!");
            rzMyWalletViewModel.getPayHaveMoney(mRzAuthorizeOrderItemBean.getActualPrice());
        } else if (errCode == -1) {
            GrayToast.showShort("微信支付失败!");
        } else if (errCode == -2) {
            GrayToast.showShort("您已取消微信付款!");
        }
    }

    /**
     * 绑定余额数据和支付or充值改变数据
     */
    private void bindData() {
        rzMyWalletViewModel.moneyRemain.addOnPropertyChangedCallback(moneyRemainCallback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // The balance string from the view model is shown unchanged, prefixed with "¥".
                binding.haveMoneyText.setText("¥" + rzMyWalletViewModel.moneyRemain.get());
            }
        });

        rzMyWalletViewModel.mIsPayOrChargeObservable.addOnPropertyChangedCallback(payOrChargeCallback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // The same flag is read again in the click handler at tap time, so the label and
                // the action it triggers stay consistent.
                if (rzMyWalletViewModel.mIsPayOrChargeObservable.get()) {
                    binding.payBtn.setText("支付");
                } else {
                    binding.payBtn.setText("充值");
                }
            }
        });
    }


    /**
     * 获取自己委托单可用余额信息
     */
    private void getData() {
        // With no order nothing is requested, and the button keeps its initial "充值/支付" label.
        if (mRzAuthorizeOrderItemBean == null) return;
        // 1.取出参数内实付金额
        String actualPrice = mRzAuthorizeOrderItemBean.getActualPrice();
        if (!TextUtils.isEmpty(actualPrice)) {
            rzMyWalletViewModel.getPayHaveMoney(actualPrice);
        } else {
            GrayToast.showShort("支付金额为空");
        }
    }



    /**
     * 设置委托单真实数据
     */
    private void fillViewData() {
        if (mRzAuthorizeOrderItemBean == null) {
            GrayToast.showShort("委托单数据为空");
            return;
        }
        // 设置货品名
        binding.goodsNameText.setText(mRzAuthorizeOrderItemBean.getGoodsName());
        // 设置货品数量
        String goodsWVAmouInfo = UiUtils.getGoodsWVAmouInfo(mRzAuthorizeOrderItemBean.getGoodsWeight(), mRzAuthorizeOrderItemBean.getGoodsVolume(),
                mRzAuthorizeOrderItemBean.getGoodsAmount(), mRzAuthorizeOrderItemBean.getGoodsAmountUnitText());
        binding.goodsNumberText.setText(goodsWVAmouInfo);
        // 设置收货地址
        binding.recipientAddressText.setText(StringUtils.subArea(mRzAuthorizeOrderItemBean.getReceivedAddress()));
        // 设置发货地址
        binding.senderAddressText.setText(StringUtils.subArea(mRzAuthorizeOrderItemBean.getSendAddress()));
        // 设置实付金额
        binding.allPriceText.setText("¥" + mRzAuthorizeOrderItemBean.getActualPrice());
        // 设置单价
        if (!TextUtils.isEmpty(mRzAuthorizeOrderItemBean.getUnitPrice())) {
            // The unit price gets a "元" suffix; the tag and the value are shown or hidden together
            // so no label is left without a value.
            binding.priceText.setText(mRzAuthorizeOrderItemBean.getUnitPrice() + "元");
            binding.priceTag.setVisibility(View.VISIBLE);
            binding.priceText.setVisibility(View.VISIBLE);
        } else {
            // 单价字段为空时，不显示
            binding.priceTag.setVisibility(View.GONE);
            binding.priceText.setVisibility(View.GONE);
        }

    }

    @Override
    protected int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.hz_dialog_pay;
    }


    /**
     * This must be set before the user taps pay, because the click listener passes the field's
     * current value to pay().
     */
    public void setmIPayResultInterface(AbsPayResultInterface mIPayResultInterface) {
        this.mIPayResultInterface = mIPayResultInterface;
    }


    private void initData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // The bundle is expected to hold the order serialized as JSON of
            // RzAuthorizeOrderItemBean under the key "orderBean".
            String orderJsonStr = bundle.getString("orderBean");
            mRzAuthorizeOrderItemBean = JSON.parseObject(orderJsonStr, RzAuthorizeOrderItemBean.class);
        }
        // ViewModelProviders.of(this) scopes the view model to this fragment, so its balance state
        // lives only as long as this dialog.
        rzMyWalletViewModel = ViewModelProviders.of(this).get(RzMyWalletViewModel.class);
        regiterEventBus();
        // 设置支付按钮
        binding.payBtn.setText("充值/支付");
        binding.payBtn.setBackground(R.color.theme_color);


        // 关闭画面
        binding.closeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RzPayDialogFragment.this.dismiss();
            }
        });

        // 支付按钮
        binding.payBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (rzMyWalletViewModel.mIsPayOrChargeObservable.get()) {
                    rzMyWalletViewModel.pay(mRzAuthorizeOrderItemBean.getActualPrice(), mRzAuthorizeOrderItemBean.getId(), mIPayResultInterface);
                } else {
                    double remainMoney;
                    try {
                        // Parsing the price or the balance can fail on a null or non-numeric
                        // string; the exception message is shown and the method returns without
                        // recharging.
                        remainMoney = Utils.sub(Double.parseDouble(mRzAuthorizeOrderItemBean.getActualPrice()), Double.parseDouble(rzMyWalletViewModel.moneyRemain.get()));
                    } catch (Exception e) {
                        GrayToast.showShort("" + e.getMessage());
                        return;
                    }
                    rzMyWalletViewModel.rechargeMoney(String.valueOf(remainMoney), new AbsPayResultInterface() {
                        @Override
                        public void paySuccessResult() {
                            // After a successful recharge the balance is re-queried with the same
                            // price so the view model can switch the button to pay.
                            rzMyWalletViewModel.getPayHaveMoney(mRzAuthorizeOrderItemBean.getActualPrice());
                        }

                        @Override
                        public void cancelPay(int code) {
                            // Only code 99 is handled: it opens OffLinePayActivity and closes the
                            // dialog. Other codes leave the dialog open.
                            if (code == 99) {
                                // 跳转线下支付
                                Intent intent = new Intent(getContext(), OffLinePayActivity.class);
                                getContext().startActivity(intent);
                                RzPayDialogFragment.this.dismiss();
                            }
                        }
                    });
                }
            }
        });
    }

}
