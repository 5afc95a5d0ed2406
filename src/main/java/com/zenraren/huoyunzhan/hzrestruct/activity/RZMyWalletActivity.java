/*
 * Shows the wallet balance screen. onCreate binds the ViewModel to the layout, makes the back
 * button close the screen and then asks the ViewModel for the remaining balance. Because the
 * ViewModel comes from the running RZMainActivity's scope, its balance data is shared with that
 * screen.
 */
package com.zenraren.huoyunzhan.hzrestruct.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;

import com.zenraren.huoyunzhan.R;
import com.zenraren.huoyunzhan.databinding.RzActivityMyWalletBinding;
import com.zenraren.huoyunzhan.hzrestruct.RZMainActivity;
import com.zenraren.huoyunzhan.hzrestruct.base.BaseViewModelActivity;
import com.zenraren.huoyunzhan.hzrestruct.viewmodel.RzMyWalletViewModel;
import com.zenraren.huoyunzhan.utils.ActivityManagerUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * @description: 货运站我的钱包
 */
public class RZMyWalletActivity extends BaseViewModelActivity<RzActivityMyWalletBinding, RzMyWalletViewModel> {

    private final String TAG = RZMyWalletActivity.class.getSimpleName();

    private TextView mHaveMoneyTxt;
    private ImageView mADImage;
    private SharedPreferences sharedPreferences;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Private preferences file opened on each create and kept in a field.
        sharedPreferences = getSharedPreferences("config_huoyunzhan", MODE_PRIVATE);
        initView();
        initData();
        bindView();
        // Runs last, after initView has attached the ViewModel to the binding.
        getData();

    }

    private void getData() {
        viewmodel.getMoneyRemain();
    }

    private void initData() {
        List<String> moneys = new ArrayList<>();
        moneys.add("5000");
        moneys.add("10000");
        moneys.add("20000");
        moneys.add("30000");
        moneys.add("50000");
        moneys.add("100000");
    }

    private void initView() {
        binding.setViewModel(viewmodel);
        binding.idIvBack.setOnClickListener(view -> {
            finish();

        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected RzMyWalletViewModel getViewModel() {
        // Scoped to the RZMainActivity found by ActivityManagerUtils rather than to this activity,
        // so the same ViewModel outlives this screen and is reused on the next visit.
        return ViewModelProviders.of(ActivityManagerUtils.findActivity(RZMainActivity.class)).get(RzMyWalletViewModel.class);
    }


    private void bindView() {
    }


    @Override
    protected int inflateContentView() {
        return R.layout.rz_activity_my_wallet;
    }

}
