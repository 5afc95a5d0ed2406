/*
 * Shows one bill's summary (amounts, order count, confirmation status) above a paged list of the
 * authorized orders under it, and lets the user agree to or reject the bill. The activity stores
 * the intent extras in RzBillViewModel's observables, registers a property callback on the bill
 * bean and a list callback on the order list, and then asks the view model to load the first page.
 * The view model performs the requests; the activity only reacts through those two callbacks,
 * which redraw the header, the status area and the adapter. The callbacks are kept in fields so
 * onDestroy can unregister them from the view model.
 */
package com.zenraren.huoyunzhan.hzrestruct.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.Observable;
import androidx.databinding.ObservableList;
import androidx.lifecycle.ViewModelProviders;

import com.zenraren.huoyunzhan.R;
import com.zenraren.huoyunzhan.databinding.HzActivityBillDetailsBinding;
import com.zenraren.huoyunzhan.hzrestruct.adapter.RZBillDetailsAdapter;
import com.zenraren.huoyunzhan.hzrestruct.base.BaseViewModelActivity;
import com.zenraren.huoyunzhan.hzrestruct.bean.BillListModel;
import com.zenraren.huoyunzhan.hzrestruct.bean.RzAuthorizeOrderItemBean;
import com.zenraren.huoyunzhan.hzrestruct.fragment.dialogfragment.RejectBillDialogFragment;
import com.zenraren.huoyunzhan.hzrestruct.utils.BuildConfirmDialogFragment;
import com.zenraren.huoyunzhan.hzrestruct.view.RecyclerViewSpacesItemDecoration;
import com.zenraren.huoyunzhan.hzrestruct.viewmodel.RzBillViewModel;
import com.zenraren.huoyunzhan.utils.GrayToast;
import com.zenraren.huoyunzhan.utils.UiUtils;
import com.scwang.smartrefresh.layout.util.DensityUtil;

import java.util.List;

public class RZBillDetailsActivity extends BaseViewModelActivity<HzActivityBillDetailsBinding, RzBillViewModel> {

    private RZBillDetailsAdapter mAdapter;
    private Observable.OnPropertyChangedCallback billBeanCallback;
    private ObservableList.OnListChangedCallback<ObservableList<RzAuthorizeOrderItemBean>> orderListCallback;

    @Override
    protected int inflateContentView() {
        return R.layout.hz_activity_bill_details;
    }

    @Override
    protected RzBillViewModel getViewModel() {
        // ViewModelProviders scopes the instance to this activity, so repeated calls return the
        // same RzBillViewModel.
        return ViewModelProviders.of(this).get(RzBillViewModel.class);
    }

    @Override
    protected boolean isDarkTextColor() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initData must run before the first load because the request reads the bill id and
        // auth-order id it stores; bindData registers the callbacks before the load so the first
        // page reaches them.
        initData();
        intiView();
        bindData();
        viewmodel.getAuthOrderUnderBill();
    }

    @Override
    protected void onDestroy() {
        // The view model can outlive the activity, so the callbacks are removed here; otherwise
        // they would keep a reference to a destroyed activity and its bindings.
        viewmodel.currReconDetailBeanObservable.removeOnPropertyChangedCallback(billBeanCallback);
        viewmodel.authOrderUnderBillArrayList.removeOnListChangedCallback(orderListCallback);
        super.onDestroy();
    }

    private void initData() {
        binding.setViewModel(getViewModel());
        Intent intent = getIntent();
        String currReconDetailBeanJson = intent.getStringExtra("billJson");
        String title = intent.getStringExtra("title");
        viewmodel.isJump.set(intent.getBooleanExtra("isJump", false));
        if (!TextUtils.isEmpty(title)) {
            binding.idIncludeTitle.idTvTitle.setText(title);
        }
        String billCycleCodeId = intent.getStringExtra("billCycleCodeId");
        String authOrderObject = intent.getStringExtra("billIdByAuthOrder");
        viewmodel.billIdByAuthOrder.set(authOrderObject);
        // The billCycleCodeId extra is stored as the current reconciliation detail id that the
        // view model's requests use.
        viewmodel.currReconDetailIdObservable.set(billCycleCodeId);
    }

    private void bindData() {
        // Every change to the bill bean redraws the header and status area from the new value.
        viewmodel.currReconDetailBeanObservable.addOnPropertyChangedCallback(billBeanCallback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                BillListModel value = viewmodel.currReconDetailBeanObservable.get();
                updateBillModelView(value);
            }
        });
        binding.idIncludeTitle.idIvBack.setOnClickListener(view -> {
            finish();
        });
        binding.pullLayout.setOnRefreshListener(refreshLayout -> {
            // Pull-to-refresh resets paging to page 1 before reloading; the list callback uses
            // page 1 to know it must end the refresh rather than the load-more.
            viewmodel.currAuthOrderUnderBillPageNum.set(1);
            viewmodel.getAuthOrderUnderBill();
        });
        binding.pullLayout.setOnLoadMoreListener(refreshLayout -> {
            // Loads the next page only while the current page is below the total: page 2 of 3
            // moves to 3 and loads; page 3 of 3 shows the no-more-data toast and ends the
            // load-more animation at once.
            if (viewmodel.currAuthOrderUnderBillPageNum.get() < viewmodel.currAuthOrderUnderBillTotalPage.get()) {
                viewmodel.currAuthOrderUnderBillPageNum.set(viewmodel.currAuthOrderUnderBillPageNum.get() + 1);
                viewmodel.getAuthOrderUnderBill();
            } else {
                GrayToast.showShort(UiUtils.getString(R.string.string_no_moreData));
                binding.pullLayout.finishLoadMore();
            }
        });
        binding.billAgree.setOnClickListener(view -> {
            showAgreeDialog();
        });
        binding.billRejectAndFill.setOnClickListener(view -> {
            RejectBillDialogFragment fragment = new RejectBillDialogFragment();
            fragment.setmIRejectBillInterface(new RejectBillDialogFragment.IRejectBillInterfac() {
                @Override
                public void getRejectStr(String rejectStr) {
                    // An empty reason stops here with a toast and sends no request; otherwise the
                    // rejection is sent with code "0" and the reason text.
                    if (TextUtils.isEmpty(rejectStr)) {
                        GrayToast.showShort("拒绝理由为空");
                        return;
                    }
                    viewmodel.agreeOrRegectRecon("0", rejectStr);
                }
            });
            fragment.show(getSupportFragmentManager(), "rejectBill");
        });
        viewmodel.authOrderUnderBillArrayList.addOnListChangedCallback(orderListCallback = new ObservableList.OnListChangedCallback<ObservableList<RzAuthorizeOrderItemBean>>() {
            @Override
            public void onChanged(ObservableList<RzAuthorizeOrderItemBean> sender) {

            }

            @Override
            public void onItemRangeChanged(ObservableList<RzAuthorizeOrderItemBean> sender, int positionStart, int itemCount) {

            }

            // Inserted items mean a page arrived, so the matching pull animation is ended by page
            // number and the adapter gets the whole list, not just the inserted range.
            @Override
            public void onItemRangeInserted(ObservableList<RzAuthorizeOrderItemBean> sender, int positionStart, int itemCount) {
                if (viewmodel.currAuthOrderUnderBillPageNum.get() == 1) {
                    binding.pullLayout.finishRefresh();
                } else {
                    binding.pullLayout.finishLoadMore();
                }
                // subList(0, size) covers every element, so the adapter receives a view over the
                // full list.
                updateAdapter(sender.subList(0, sender.size()));
            }

            @Override
            public void onItemRangeMoved(ObservableList<RzAuthorizeOrderItemBean> sender, int fromPosition, int toPosition, int itemCount) {

            }

            @Override
            public void onItemRangeRemoved(ObservableList<RzAuthorizeOrderItemBean> sender, int positionStart, int itemCount) {
                // Removals also push the full list, so a cleared list empties the adapter.
                updateAdapter(sender.subList(0, sender.size()));
            }
        });
    }

    /**
     * The first non-null list creates the adapter and attaches it; later lists are handed to the
     * same adapter so the RecyclerView keeps one instance.
     */
    private void updateAdapter(List<RzAuthorizeOrderItemBean> rzAuthorizeOrderItemBeans) {
        if (rzAuthorizeOrderItemBeans == null) return;
        if (mAdapter == null) {
            mAdapter = new RZBillDetailsAdapter(this, rzAuthorizeOrderItemBeans);
            binding.idRv.setAdapter(mAdapter);
        } else {
            mAdapter.setDataList(rzAuthorizeOrderItemBeans);
        }
    }

    @Override
    public int getStatusColor() {
        return UiUtils.getResColor(R.color.white);
    }

    private void intiView() {
        // Nested scrolling is off because the list sits inside pullScrollView, which does the
        // scrolling.
        binding.idRv.setNestedScrollingEnabled(false);
        binding.idRv.setHasFixedSize(true);
        RecyclerViewSpacesItemDecoration decoration = new RecyclerViewSpacesItemDecoration.Builder().setBottomDecoration(DensityUtil.dp2px(10)).build();
        binding.idRv.addItemDecoration(decoration);
        // Keeps a pinned copy of the filter bar: once the in-content bar's window y is at or above
        // the scroll view's top it is hidden and topScreenLay is shown. For example, with the
        // scroll view's top at y=200 and the bar at y=180 the pinned bar appears; at y=260 the
        // in-content bar shows instead.
        binding.pullScrollView.setiDealScrollChangedListener((x, y, oldx, oldy) -> {
            int[] location = new int[2];
            int[] locationY = new int[2];
            binding.idIncludeBilllist.screenLay.getLocationInWindow(location);
            binding.pullScrollView.getLocationInWindow(locationY);
            if (location[1] <= locationY[1]) {
                binding.idIncludeBilllist.screenLay.setVisibility(View.GONE);
                binding.topScreenLay.setVisibility(View.VISIBLE);
            } else {
                binding.topScreenLay.setVisibility(View.GONE);
                binding.idIncludeBilllist.screenLay.setVisibility(View.VISIBLE);
            }
        });
        binding.pullScrollView.smoothScrollTo(0, 0);
    }

    private void updateBillModelView(BillListModel bean) {
        binding.idIncludeTitle.idTvTitle.setText(bean.getReconDesc());
        binding.idIncludeBilllist.transitMoneyText.setText(bean.getActualPrice());
        binding.idIncludeBilllist.moneyText.setText(bean.getCarriagePaidPrice());
        binding.idIncludeBilllist.haveMoneyText.setText(bean.getCarriageEarlyPrice());
        binding.idIncludeBilllist.haveMoneyText2.setText(bean.getCarriageLaterPrice());
        binding.idIncludeBilllist.mingXiText.setText("总计 " + bean.getOrderAmount() + " 单，运费：¥" + bean.getActualPrice());
        binding.topMingXiText.setText("总计 " + bean.getOrderAmount() + " 单，运费：¥" + bean.getActualPrice());
        // The status string is parsed as an int, so a non-numeric value throws
        // NumberFormatException here; a number other than 0, 1 or 2 leaves the status views as
        // they were.
        updateStatus(Integer.parseInt(bean.getComfirmStatus()), bean.getRemake());
    }

    /**
     * 更新Status
     *
     * @param status 0待处理 1同意 2拒绝
     */
    private void updateStatus(int status, String remark) {
        switch (status) {
            case 0:
                binding.billStatusLayout.setVisibility(View.VISIBLE);
                binding.idLayDealt.setVisibility(View.GONE);
                break;
            case 1:
                binding.billStatusLayout.setVisibility(View.GONE);
                binding.idLayDealt.setVisibility(View.VISIBLE);
                // The reason line is hidden for an agreed bill, so a reason left over from an
                // earlier rejected state is not shown.
                binding.idTvDealtTip.setVisibility(View.GONE);
                binding.billStatus.setText("已同意");
                break;
            case 2:
                binding.billStatusLayout.setVisibility(View.GONE);
                binding.idLayDealt.setVisibility(View.VISIBLE);
                binding.billStatus.setText("已拒绝");
                // Without a remark the reason line keeps whatever visibility it already had.
                if (!TextUtils.isEmpty(remark)) {
                    binding.idTvDealtTip.setText(remark);
                    binding.idTvDealtTip.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    /**
     * The agree request is sent only after the user taps the confirm button; cancel just closes
     * the dialog.
     */
    public void showAgreeDialog() {
        new BuildConfirmDialogFragment.Builder().setContentStr("您是否同意此次运费?")
                .setSureStr("同意")
                .setCancelStr("取消")
                .setCancelClickListener((v, fragment) -> fragment.dismiss())
                .setSureClickListener((v, fragment) -> {
                    fragment.dismiss();
                    billAgree();
                })
                .show(getSupportFragmentManager(), "aggreBill");
    }

    private void billAgree() {
        // Agreement is sent with code "1" and an empty reason.
        viewmodel.agreeOrRegectRecon("1", "");
    }

}
