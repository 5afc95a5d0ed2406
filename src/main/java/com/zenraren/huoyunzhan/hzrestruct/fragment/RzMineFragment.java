/*
 * Runs the "mine" tab of the main screen, showing the user's profile, wallet balance and shortcut
 * rows for customer service, about and settings. The profile view model is scoped to the host
 * activity, and the wallet view model is scoped to the activity returned for RZMainActivity, so
 * the data is shared with other screens of those activities. lazyCreateView wires the bindings,
 * listeners and EventBus registration once. onResume then reloads the profile, balance, addresses
 * and routes each time the fragment resumes. EventBus events refresh the profile after it is
 * edited and report the WeChat payment result.
 */
package com.zenraren.huoyunzhan.hzrestruct.fragment;

import android.content.Intent;
import android.view.View;

import androidx.databinding.Observable;
import androidx.lifecycle.ViewModelProviders;

import com.bumptech.glide.Glide;
import com.zenraren.huoyunzhan.R;
import com.zenraren.huoyunzhan.activity.AboutActivity;
import com.zenraren.huoyunzhan.databinding.RzFragmentMineBinding;
import com.zenraren.huoyunzhan.event.WXPayEvent;
import com.zenraren.huoyunzhan.hzrestruct.RZMainActivity;
import com.zenraren.huoyunzhan.hzrestruct.activity.RZLoginActivity;
import com.zenraren.huoyunzhan.hzrestruct.activity.RzSettingActivity;
import com.zenraren.huoyunzhan.hzrestruct.base.BaseViewModelFragment;
import com.zenraren.huoyunzhan.hzrestruct.bean.ModifyUserInfoEvent;
import com.zenraren.huoyunzhan.hzrestruct.viewmodel.RzMineViewModel;
import com.zenraren.huoyunzhan.hzrestruct.viewmodel.RzMyWalletViewModel;
import com.zenraren.huoyunzhan.params.GloableParams;
import com.zenraren.huoyunzhan.update.AppUtils;
import com.zenraren.huoyunzhan.utils.ActivityManagerUtils;
import com.zenraren.huoyunzhan.utils.GrayToast;
import com.zenraren.huoyunzhan.utils.UiUtils;
import com.zenraren.huoyunzhan.utils.Utils;

import me.jessyan.autosize.internal.CustomAdapt;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RzMineFragment extends BaseViewModelFragment<RzFragmentMineBinding,RzMineViewModel> implements CustomAdapt {
    /**
     * Set in initData; getData and the payment handler assume lazyCreateView has already run.
     */
    protected RzMyWalletViewModel mWalletViewModel;
    /**
     * Kept so onDestroy can detach the avatar listener from the activity-scoped view model, which
     * outlives this fragment.
     */
    private Observable.OnPropertyChangedCallback mFaceCallback;
    @Override
    public void lazyCreateView(View parentView) {
        super.lazyCreateView(parentView);
        // initData must come first: it creates mWalletViewModel and registers with EventBus before
        // the listeners are attached.
        initData();
        binData();
        bindView();
    }
    private void getData(){
        viewmodel.getPersonInfo();
        mWalletViewModel.getMoneyRemain();
        viewmodel.getCommonAddress();
        viewmodel.getCommonUseRoadData();
    }
    @Override
    public void onResume() {
        super.onResume();
        getData();
    }

    //用户信息修改后重新获取个人信息
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ModifyUserInfoEvent event) {
        if(event != null && event.isModifyUserInfo()) {
            viewmodel.getPersonInfo();
        }
    }
    /**
     * Sticky, so a payment result posted before registration is still delivered when initData
     * registers; the last sticky event is delivered again on each later registration.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(WXPayEvent payEvent) {
        int errorCode = payEvent.getErrCode();
        //微信支付成功
        if(errorCode == 0) {
            GrayToast.showShort("微信支付成功!");
            //微信支付成功还去调取一下我的钱包的目录
            mWalletViewModel.getMoneyRemain();
        }else if(errorCode == -1) {
            // Codes 0, -1 and -2 each show a toast; any other code is ignored.
            GrayToast.showShort("微信支付失败!");   //这种情况并不包含用户主动取消支付
        }else if(errorCode == -2) {
            GrayToast.showShort("您已取消微信付款!");
        }
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering here matches the registration in lazyCreateView, so a recreated view
        // registers again without duplicate delivery.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mFaceCallback != null) {
            // The view model lives as long as the activity, so without this it would keep a
            // reference to this fragment's callback.
            viewmodel.userFaceObservable.removeOnPropertyChangedCallback(mFaceCallback);
            mFaceCallback = null;
        }
    }

    private void binData() {
        viewmodel.userFaceObservable.addOnPropertyChangedCallback(mFaceCallback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                // The stored face value is appended to the base host to form the image URL; if
                // loading fails, the default head drawable is shown.
                Glide.with(getContext()).load(GloableParams.RZ_BASE_HOST+viewmodel.userFaceObservable.get())
                        .error(R.drawable.rz_img_head_normal).into(binding.profileImage);
            }
        });
    }

    private void bindView() {
        binding.idIncludeCustomService.idLayoutRoot.setOnClickListener(view -> {
            // Logged-out users are sent to login; logged-in users only get a tip toast.
            if(!Utils.isLogin()) {
                startActivity(new Intent(getContext(), RZLoginActivity.class));
            }else {
                GrayToast.showShort(UiUtils.getString(R.string.string_customerServiceTip));
            }
        });
        binding.idIncludeAboutUs.idLayoutRoot.setOnClickListener(view -> {
            Intent intent = new Intent(getActivity(), AboutActivity.class);
            intent.putExtra("tag", 1);
            startActivity(intent);
        });
        binding.idIncludeSet.idLayoutRoot.setOnClickListener(view -> {
            startActivity(new Intent(getActivity(), RzSettingActivity.class));
        });
        // Even an empty listener makes the root clickable, so taps on it are consumed here and do
        // not reach views behind it.
        binding.idLayRoot.setOnClickListener(view -> {

        });
    }
    @Override
    public float getSizeInDp() {
        // For AutoSize: with isBaseOnWidth false, the 667 dp design height is the scaling basis.
        return 667;
    }
    @Override
    public boolean isBaseOnWidth() {
        return false;
    }

    @Override
    protected int inflateContentView() {
        return R.layout.rz_fragment_mine;
    }

    @Override
    protected RzMineViewModel getViewModel() {
        // Scoped to the activity, so each call returns the same instance as long as the activity
        // lives.
        return ViewModelProviders.of(getActivity()).get(RzMineViewModel.class);
    }

    private void initData() {
        binding.setViewModel(getViewModel());
        // Wallet state comes from the main activity's scope so the balance shown here is the same
        // instance other fragments of that activity use.
        mWalletViewModel = ViewModelProviders.of(ActivityManagerUtils.findActivity(RZMainActivity.class)).get(RzMyWalletViewModel.class);
        binding.setWalletViewModel(mWalletViewModel);
        //注册EventBus
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        binding.idIncludeCustomService.idIvItem.setImageResource(R.drawable.rz_ic_customer_service);
        binding.idIncludeCustomService.idTvItem.setText("联系客服");
        binding.idIncludeAboutUs.idIvItem.setImageResource(R.drawable.rz_ic_about_us);
        binding.idIncludeAboutUs.idTvItem.setText("关于我们");
        binding.idIncludeSet.idIvItem.setImageResource(R.drawable.rz_ic_setting);
        binding.idIncludeSet.idTvItem.setText("设置");
        // The version suffix is read from the installed package, so it always shows the running
        // build.
        String versionName = "当前版本v"+ AppUtils.getAppVersionName(getContext());
        binding.idIncludeSet.idTvRightHintName.setText(versionName);
    }


}
