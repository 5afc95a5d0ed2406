/*
 * Settings screen that shows a dot by the version entry while the view model reports the app is
 * not the latest version. On create it binds the view model, registers the version callback, and
 * then requests version info and the auto-pay status. The callback is held in a field so onDestroy
 * can remove it from the longer-lived view model.
 */
package com.zenraren.huoyunzhan.hzrestruct.activity;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.Observable;
import androidx.lifecycle.ViewModelProviders;

import com.zenraren.huoyunzhan.R;
import com.zenraren.huoyunzhan.databinding.ActivityRzSettingBinding;
import com.zenraren.huoyunzhan.hzrestruct.base.BaseViewModelActivity;
import com.zenraren.huoyunzhan.hzrestruct.viewmodel.RzPersonalSetViewModel;
import com.zenraren.huoyunzhan.utils.UiUtils;

/**
 * @Description: 设置页面
 */
public class RzSettingActivity extends BaseViewModelActivity<ActivityRzSettingBinding, RzPersonalSetViewModel> {
    private Observable.OnPropertyChangedCallback latestVersionCallback;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding happens first and the callback is registered before getData, so the version
        // result cannot arrive unobserved.
        initData();
        bindData();
        getData();
    }

    @Override
    protected void onDestroy() {
        viewmodel.isLatestVersionObservable.removeOnPropertyChangedCallback(latestVersionCallback);
        super.onDestroy();
    }

    @Override
    public int getStatusColor() {
        return UiUtils.getResColor(R.color.white);
    }

    /**
     * The dot is hidden when the flag is true and shown when false, updated on each change the
     * observable reports.
     */
    private void bindData() {
        //监听版本更新情况
        viewmodel.isLatestVersionObservable.addOnPropertyChangedCallback(latestVersionCallback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                if (viewmodel.isLatestVersionObservable.get())
                    binding.idIvVersionDot.setVisibility(View.GONE);
                else
                    binding.idIvVersionDot.setVisibility(View.VISIBLE);
            }
        });
    }

    private void getData() {
        //获取更新信息
        viewmodel.getVersionInfo(false);
        //获取自动支付的状态
        viewmodel.getAutoPayStatus();
    }

    private void initData() {
        binding.setViewModel(getViewModel());
        binding.idIncludeTitle.idTvTitle.setText("设置");

        // The back icon just finishes the activity.
        binding.idIncludeTitle.idIvBack.setOnClickListener((View view) -> finish());
    }

    @Override
    protected boolean isDarkTextColor() {
        return true;
    }

    @Override
    protected RzPersonalSetViewModel getViewModel() {
        return ViewModelProviders.of(this).get(RzPersonalSetViewModel.class);
    }

    @Override
    protected int inflateContentView() {
        return R.layout.activity_rz_setting;
    }
}
