/*
 * Shows a paged list of wallet entries with pull-to-refresh, load-more and a month filter. The
 * activity fetches nothing itself: it sets the view model's page index and month key, calls
 * loadWalletDetailData, and reacts through two callbacks on the view model's observables. Inserted
 * list items are appended to the adapter, and removals reset the adapter to the whole list. An
 * empty-result flag stops the refresh or load-more spinner when nothing arrives. Page 1 marks a
 * fresh load, so each refresh and each filter choice resets the index to 1 before loading.
 */
package com.zenraren.huoyunzhan.hzrestruct.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.Observable;
import androidx.databinding.ObservableList;
import androidx.lifecycle.ViewModelProviders;

import com.zenraren.huoyunzhan.R;
import com.zenraren.huoyunzhan.databinding.ActivityRzWalletInOutBinding;
import com.zenraren.huoyunzhan.hzrestruct.adapter.RzAuthOrderFilterAdapter;
import com.zenraren.huoyunzhan.hzrestruct.adapter.RzWalletDetailAdapter;
import com.zenraren.huoyunzhan.hzrestruct.base.BaseViewModelActivity;
import com.zenraren.huoyunzhan.hzrestruct.bean.OrderFilterBean;
import com.zenraren.huoyunzhan.hzrestruct.bean.RzWalletDetailCommonBean;
import com.zenraren.huoyunzhan.hzrestruct.fragment.dialogfragment.RzSearchMoreMonthFragment;
import com.zenraren.huoyunzhan.hzrestruct.view.RzChooseWalletMonthPopWindow;
import com.zenraren.huoyunzhan.hzrestruct.viewmodel.RzMyWalletViewModel;
import com.zenraren.huoyunzhan.utils.GrayToast;
import com.zenraren.huoyunzhan.utils.UiUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;

import razerdp.basepopup.BasePopupWindow;

public class RzWalletInOutActivity extends BaseViewModelActivity<ActivityRzWalletInOutBinding, RzMyWalletViewModel> {
    private RzWalletDetailAdapter mRzWalletDetailAdapter;
    private RzChooseWalletMonthPopWindow chooseWalletMonthPopWindow;
    /**
     * Both callbacks are kept in fields so that onDestroy can unregister the same instances.
     */
    private Observable.OnPropertyChangedCallback dataEmptyCallback;
    private ObservableList.OnListChangedCallback<ObservableList<RzWalletDetailCommonBean>> walletDetailCallback;

    @Override
    protected int inflateContentView() {
        return R.layout.activity_rz_wallet_in_out;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initData();
        bindData();
        bindView();
        // The first load runs after bindData, so the list and empty-flag callbacks are already
        // registered when results come in.
        viewmodel.loadWalletDetailData();
    }

    @Override
    protected void onDestroy() {
        // Unregistering before super.onDestroy stops the view model's observables from calling
        // into this activity's binding and adapter afterwards.
        viewmodel.isCurrDataEmptyObservable.removeOnPropertyChangedCallback(dataEmptyCallback);
        viewmodel.walletDetailObservableArrayList.removeOnListChangedCallback(walletDetailCallback);
        super.onDestroy();
    }




    private void bindView() {
        binding.idIncludeRefreshlayout.idRvSmartRefreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                viewmodel.walletDetailCurrPageIndex.set(1);
                viewmodel.loadWalletDetailData();
            }
        });
        binding.idIncludeRefreshlayout.idRvSmartRefreshlayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more advances only while the current page is below the total. For example,
                // at page 2 of 3 it loads page 3, but at page 3 of 3 it shows the no-more-data
                // toast and only stops the spinner.
                if (viewmodel.walletDetailCurrPageIndex.get() < viewmodel.walletDetailTotalPages.get()) {
                    viewmodel.walletDetailCurrPageIndex.set(viewmodel.walletDetailCurrPageIndex.get() + 1);
                    viewmodel.loadWalletDetailData();
                } else {
                    GrayToast.showShort(UiUtils.getString(R.string.string_no_moreData));
                    binding.idIncludeRefreshlayout.idRvSmartRefreshlayout.finishLoadMore();
                }
            }
        });
    }

    private void bindData() {
        viewmodel.isCurrDataEmptyObservable.addOnPropertyChangedCallback(dataEmptyCallback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Page 1 means a refresh was running and any other page means a load-more, so the
                // matching spinner is stopped. The flag is then set back to false, because the
                // observable notifies only when its value changes; a flag left true would miss the
                // next empty result. That reset fires this callback again, but the false value
                // skips the block.
                if (viewmodel.isCurrDataEmptyObservable.get()) {
                    if (viewmodel.walletDetailCurrPageIndex.get() == 1) {
                        binding.idIncludeRefreshlayout.idRvSmartRefreshlayout.finishRefresh();
                    } else {
                        binding.idIncludeRefreshlayout.idRvSmartRefreshlayout.finishLoadMore();
                    }
                    viewmodel.isCurrDataEmptyObservable.set(false);
                }
            }
        });
        binding.idIncludeTitle.idIvBack.setOnClickListener(v -> finish());
        viewmodel.walletDetailObservableArrayList.addOnListChangedCallback(walletDetailCallback = new ObservableList.OnListChangedCallback<ObservableList<RzWalletDetailCommonBean>>() {
            // Only insertions and removals update the adapter; onChanged, range changes and moves
            // are ignored.
            @Override
            public void onChanged(ObservableList<RzWalletDetailCommonBean> sender) {

            }

            @Override
            public void onItemRangeChanged(ObservableList<RzWalletDetailCommonBean> sender, int positionStart, int itemCount) {

            }

            @Override
            public void onItemRangeInserted(ObservableList<RzWalletDetailCommonBean> sender, int positionStart, int itemCount) {
                if (viewmodel.walletDetailCurrPageIndex.get() == 1) {
                    binding.idIncludeRefreshlayout.idRvSmartRefreshlayout.finishRefresh();
                } else {
                    binding.idIncludeRefreshlayout.idRvSmartRefreshlayout.finishLoadMore();
                }
                // The inserted range is appended as a sub-list. For example, 10 new items after 20
                // existing ones give subList(20, 30).
                mRzWalletDetailAdapter.addData(sender.subList(positionStart, itemCount + positionStart));
            }

            @Override
            public void onItemRangeMoved(ObservableList<RzWalletDetailCommonBean> sender, int fromPosition, int toPosition, int itemCount) {

            }

            @Override
            public void onItemRangeRemoved(ObservableList<RzWalletDetailCommonBean> sender, int positionStart, int itemCount) {
                // A removal hands the whole observable list to the adapter and redraws every row.
                // The refresh spinner is stopped only when the page index is 1.
                if (viewmodel.walletDetailCurrPageIndex.get() == 1) {
                    binding.idIncludeRefreshlayout.idRvSmartRefreshlayout.finishRefresh();
                }
                mRzWalletDetailAdapter.setDataList(viewmodel.walletDetailObservableArrayList);
                mRzWalletDetailAdapter.notifyDataSetChanged();
            }
        });
    }

    private void initData() {
        binding.idIncludeTitle.idTvTitle.setText("钱包明细");
        // The adapter starts empty, and rows arrive only through the list callbacks.
        mRzWalletDetailAdapter = new RzWalletDetailAdapter<>(this, new ArrayList<>());
        binding.idIncludeRefreshlayout.idRv.setAdapter(mRzWalletDetailAdapter);
    }


    @Override
    protected RzMyWalletViewModel getViewModel() {
        return ViewModelProviders.of(this).get(RzMyWalletViewModel.class);
    }

    public void chooseMonthData(View view) {
        // The popup and its listeners are built once. Later calls only sync its selected key with
        // the view model's month key before showing it again.
        if (chooseWalletMonthPopWindow == null) {
            chooseWalletMonthPopWindow = new RzChooseWalletMonthPopWindow(getContext());
            chooseWalletMonthPopWindow.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    // Closing the popup in any way puts the tip label back to its closed look.
                    updateChooseTipView(true);
                }
            });
            chooseWalletMonthPopWindow.setChoseResultInterface(new RzAuthOrderFilterAdapter.IchooseSearchBean() {
                @Override
                public void chooseSearchBean(OrderFilterBean searchBean) {
                    chooseWalletMonthPopWindow.dismiss();
                    // Choices are tried in order. "All months" clears the month key, and a
                    // non-empty filter string becomes the key. "More months" opens a month dialog,
                    // and its non-empty answer becomes the key. Each path resets to page 1 before
                    // loading. A choice matching none of these only closes the popup, and an empty
                    // dialog answer leaves the filter as it was.
                    if (searchBean.isSearchAllMonth()) {
                        viewmodel.walletDetailCurrPageIndex.set(1);
                        viewmodel.walletDetailMonthKeyStr.set("");
                        viewmodel.loadWalletDetailData();
                        return;
                    }
                    if (!TextUtils.isEmpty(searchBean.getFilterStr())) {
                        viewmodel.walletDetailCurrPageIndex.set(1);
                        viewmodel.walletDetailMonthKeyStr.set(searchBean.getFilterStr());
                        viewmodel.loadWalletDetailData();
                        return;
                    }
                    if (searchBean.isSearchMoreMonth()) {
                        RzSearchMoreMonthFragment fragment = new RzSearchMoreMonthFragment();
                        fragment.setmIChooseMonthInterface(monthStr -> {
                            if (!TextUtils.isEmpty(monthStr)) {
                                viewmodel.walletDetailCurrPageIndex.set(1);
                                viewmodel.walletDetailMonthKeyStr.set(monthStr);
                                viewmodel.loadWalletDetailData();
                            }
                        });
                        fragment.show(getContext().getSupportFragmentManager(), "morMonth");
                    }
                }
            });
        } else {
            chooseWalletMonthPopWindow.setmChooseKeyStr(viewmodel.walletDetailMonthKeyStr.get());
        }
        // The popup is anchored to idLayChooseMoney, and the tip label switches to its open look.
        chooseWalletMonthPopWindow.showPopupWindow(binding.idLayChooseMoney);
        updateChooseTipView(false);
    }

    /**
     * true restores black text and the down triangle for a closed popup; false shows red text and
     * the clicked-triangle icon while the popup is open.
     */
    private void updateChooseTipView(boolean isDismiss) {
        if (isDismiss) {
            binding.idTvChooseTip.setTextColor(UiUtils.getResColor(R.color.black));
            binding.idTvChooseTip.setCompoundDrawables(null, null, UiUtils.getDrawable(R.drawable.rz_triangle_down), null);
        } else {
            binding.idTvChooseTip.setTextColor(UiUtils.getResColor(R.color.red_color_e23f));
            binding.idTvChooseTip.setCompoundDrawables(null, null, UiUtils.getDrawable(R.drawable.rz_ic_triangle_click), null);
        }
    }
}
