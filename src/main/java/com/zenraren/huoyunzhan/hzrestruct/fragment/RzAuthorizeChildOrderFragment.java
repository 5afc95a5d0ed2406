/*
 * Shows the paged list of authorized orders from a view model shared with the parent fragment, and
 * keeps a pull-to-refresh layout and an empty-state view in step with it. lazyCreateView builds
 * the adapter first, then registers callbacks on the view model's observables. Loads are started
 * by resume, refresh, load-more, payment success or clearing a filter. The list callbacks read the
 * shared page index to choose between replacing and appending data, and between ending a refresh
 * and ending a load-more. Row buttons open the detail screen, a payment dialog or a goods-arrived
 * confirmation.
 */
package com.zenraren.huoyunzhan.hzrestruct.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.databinding.Observable;
import androidx.databinding.ObservableList;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.share.com.commonadapter.wrapper.EmptyWrapper;

import com.alibaba.fastjson.JSON;
import com.zenraren.huoyunzhan.R;
import com.zenraren.huoyunzhan.databinding.ChildfragmentAuthorizeOrderBinding;
import com.zenraren.huoyunzhan.hzrestruct.activity.RzAuthOrderDetailActivity;
import com.zenraren.huoyunzhan.hzrestruct.adapter.RzAuthorizeAdapter;
import com.zenraren.huoyunzhan.hzrestruct.base.BaseViewModelFragment;
import com.zenraren.huoyunzhan.hzrestruct.bean.RzAuthorizeCommonBean;
import com.zenraren.huoyunzhan.hzrestruct.bean.RzAuthorizeOrderItemBean;
import com.zenraren.huoyunzhan.hzrestruct.constant.Constants;
import com.zenraren.huoyunzhan.hzrestruct.fragment.dialogfragment.ConfirmDialogFragment;
import com.zenraren.huoyunzhan.hzrestruct.fragment.dialogfragment.RzPayDialogFragment;
import com.zenraren.huoyunzhan.hzrestruct.interfaces.AbsPayResultInterface;
import com.zenraren.huoyunzhan.hzrestruct.utils.BuildConfirmDialogFragment;
import com.zenraren.huoyunzhan.hzrestruct.view.AuthOrderEmptyView;
import com.zenraren.huoyunzhan.hzrestruct.view.OnClickEvent;
import com.zenraren.huoyunzhan.hzrestruct.viewmodel.AuthorizeOrdersViewModel;
import com.zenraren.huoyunzhan.utils.GrayToast;
import com.zenraren.huoyunzhan.utils.UiUtils;

import java.util.ArrayList;
import java.util.List;

//授权委托的运单列表fragment
public class RzAuthorizeChildOrderFragment extends BaseViewModelFragment<ChildfragmentAuthorizeOrderBinding,AuthorizeOrdersViewModel> {
    /**
     * Created in initAdatper; the list callbacks replace or extend its data, and clear it when
     * page 1 comes back empty.
     */
    protected RzAuthorizeAdapter rzAuthorizeAdapter;
    /**
     * Wraps the adapter and is the adapter actually set on the RecyclerView, so change
     * notifications go through this wrapper rather than through rzAuthorizeAdapter.
     */
    protected EmptyWrapper<RzAuthorizeCommonBean> authEmptyWrapper;
    /**
     * Set on the wrapper as its empty view; its content is switched between the all-orders,
     * group-search and status-search variants.
     */
    private AuthOrderEmptyView emptyView;

    @Override
    public void lazyCreateView(View view) {
        super.lazyCreateView(view);
        // initData must run before bindData, because the callbacks registered there use emptyView
        // and authEmptyWrapper, which initAdatper creates.
        initData();
        bindData();
    }

    @Override
    public void onResume() {
        // Reloads on every return, for example from the detail screen. The page index is reset
        // to 1, so the reload replaces the list from the top.
        super.onResume();
        viewmodel.orderCurrentPageIndexObservable.set(1);
        viewmodel.loadAuthOrderList();
    }

    private void initData(){
        binding.setViewModel(getViewModel());
        initAdatper(new ArrayList<>());
    }

    private void bindData(){
        // Empty-page signal from the view model. On page 1 it ends the refresh and sets the flag
        // back to false, so the next empty result changes the value again and fires this callback;
        // that set(false) re-enters here but does nothing, since get() is then false. On later
        // pages it only ends the load-more.
        viewmodel.isCurrDataEmptyObservable.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                if (viewmodel.isCurrDataEmptyObservable.get()) {
                    //如果当前页的数据为空
                    if (viewmodel.orderCurrentPageIndexObservable.get() == 1) {
                        //如果请求第一页出现了空数据
                        binding.idSmartRefreshlayout.finishRefresh();
                        viewmodel.isCurrDataEmptyObservable.set(false);
                    } else {
                        //如果加载更多时出现了空数据
                        binding.idSmartRefreshlayout.finishLoadMore();
                    }
                }
            }
        });

        // Only insert and remove events change the adapter; the other list events are just logged.
        viewmodel.rzOrderListObservable.addOnListChangedCallback(new ObservableList.OnListChangedCallback<ObservableList<RzAuthorizeCommonBean>>() {
            @Override
            public void onChanged(ObservableList<RzAuthorizeCommonBean> sender) {
                Log.i("运单列表:", "onChanged");
            }

            @Override
            public void onItemRangeChanged(ObservableList<RzAuthorizeCommonBean> sender, int positionStart, int itemCount) {
                Log.i("运单列表:", "onItemRangeChanged");
            }

            @Override
            public void onItemRangeInserted(ObservableList<RzAuthorizeCommonBean> sender, int positionStart, int itemCount) {
                Log.i("运单列表:", "onItemRangeInserted");
                // Skips the case of an empty list on page 1, where there is nothing to hand to the
                // adapter.
                if (sender.size() == 0 && viewmodel.orderCurrentPageIndexObservable.get() == 1) {
                    return;
                }
                // The adapter is normally already built by initData, so this branch only covers a
                // null adapter, and it rebuilds the wrapper and empty view as well.
                if (rzAuthorizeAdapter == null) {
                    initAdatper(sender.subList(0, sender.size()));
                } else {
                    // The page index, not positionStart, picks the action: page 1 replaces the
                    // adapter data and ends a refresh, while any higher page adds to it and ends a
                    // load-more. Each call passes subList(0, size), a view over the whole
                    // observable list rather than only the inserted range.
                    if (viewmodel.orderCurrentPageIndexObservable.get() == 1) {
                        //下拉刷新或者第一次进入加载数据
                        binding.idSmartRefreshlayout.finishRefresh();
                        rzAuthorizeAdapter.justSetDataList(sender.subList(0, sender.size()));
                        authEmptyWrapper.notifyDataSetChanged();
                    } else {
                        //加载更多
                        binding.idSmartRefreshlayout.finishLoadMore();
                        rzAuthorizeAdapter.justAddData(sender.subList(0, sender.size()));
                        authEmptyWrapper.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onItemRangeMoved(ObservableList<RzAuthorizeCommonBean> sender, int fromPosition, int toPosition, int itemCount) {
                Log.i("运单列表", "onItemRangeMoved");
            }

            @Override
            public void onItemRangeRemoved(ObservableList<RzAuthorizeCommonBean> sender, int positionStart, int itemCount) {
                // Removal also ends whichever indicator matches the current page, since a load can
                // finish by emptying the list.
                if (viewmodel.orderCurrentPageIndexObservable.get() == 1) {
                    binding.idSmartRefreshlayout.finishRefresh();
                } else {
                    binding.idSmartRefreshlayout.finishLoadMore();
                }
                // An empty list on page 1 means the current query found nothing. The empty view is
                // chosen by which filter is set, and the group name is checked before the status:
                // with both set, the group-name variant is shown.
                if (sender.size() == 0 && viewmodel.orderCurrentPageIndexObservable.get() == 1) {
                    //如果搜索结果为空
                    if (!TextUtils.isEmpty(viewmodel.groupNameSearchStr.get())) {
                        //按货主名称搜索结果为空
                        emptyView.updateGroupOrderEmptyView(viewmodel.groupNameSearchStr.get(), "共发布货源0单", new OnClickEvent() {
                            @Override
                            public void singleClick(View v) {
                                viewmodel.groupNameSearchStr.set("");
                                viewmodel.statusSearchStr.set("");
                                viewmodel.loadAuthOrderList();
                            }
                        });
                        // In each of the three branches the adapter's rows are cleared and the
                        // wrapper notified, so the screen matches the empty result.
                        rzAuthorizeAdapter.getDataList().clear();
                        authEmptyWrapper.notifyDataSetChanged();
                    } else if (!TextUtils.isEmpty(viewmodel.statusSearchStr.get())) {
                        //按状态搜索结果为空
                        emptyView.updateCheckOrderStatusEmptyView(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                viewmodel.groupNameSearchStr.set("");
                                viewmodel.statusSearchStr.set("");
                                viewmodel.loadAuthOrderList();

                            }
                        });
                        rzAuthorizeAdapter.getDataList().clear();
                        authEmptyWrapper.notifyDataSetChanged();
                    } else {
                        rzAuthorizeAdapter.getDataList().clear();
                        authEmptyWrapper.notifyDataSetChanged();
                    }
                }

            }
        });

        // Pull-to-refresh restarts from page 1, so the insert callback then replaces the data.
        binding.idSmartRefreshlayout.setOnRefreshListener(refreshLayout -> {
            this.viewmodel.orderCurrentPageIndexObservable.set(1);
            viewmodel.loadAuthOrderList();
        });
        binding.idSmartRefreshlayout.setOnLoadMoreListener(refreshLayout -> {
            // Loads the next page only while the current page is below the total. With page 2 of 3
            // it sets 3 and loads; at 3 of 3 it just ends the load-more and shows the no-more-data
            // toast.
            if (this.viewmodel.orderCurrentPageIndexObservable.get() < this.viewmodel.orderTotalPagesObservable.get()) {
                viewmodel.orderCurrentPageIndexObservable.set(viewmodel.orderCurrentPageIndexObservable.get() + 1);
                viewmodel.loadAuthOrderList();
            } else {
                binding.idSmartRefreshlayout.finishLoadMore();
                GrayToast.showShort(UiUtils.getString(R.string.string_no_moreData));
            }
        });

        viewmodel.emptyOrderHeaderBeanObservable.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Runs each time the view model sets a new empty-header bean, and toasts that
                // bean's group name.
                GrayToast.showShort(viewmodel.emptyOrderHeaderBeanObservable.get().getGroupName() + "为空");
            }
        });

        viewmodel.groupNameSearchStr.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Keeps the group name in the empty view in step with the search text, but only
                // while page 1 is showing an empty list.
                if (viewmodel.rzOrderListObservable.size() == 0 && viewmodel.orderCurrentPageIndexObservable.get() == 1) {
                    emptyView.updateGroupName(viewmodel.groupNameSearchStr.get());
                }
            }
        });
    }

    private void initAdatper(List<RzAuthorizeCommonBean> initRzOrderList){
        rzAuthorizeAdapter = new RzAuthorizeAdapter(getActivity(),initRzOrderList);
        rzAuthorizeAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            Object itemData = rzAuthorizeAdapter.getItem(position);
            // The list can hold other RzAuthorizeCommonBean types; those resolve to null here, and
            // clicks on them are ignored.
            RzAuthorizeOrderItemBean rzAuthorizeOrderItemBean = itemData instanceof RzAuthorizeOrderItemBean ? (RzAuthorizeOrderItemBean) itemData :  null;
            if (rzAuthorizeOrderItemBean != null){
                if (view.getId() == R.id.id_lay_order){
                    Bundle bundle = new Bundle();
                    // The detail screen receives only the order id, under the key orderId.
                    bundle.putString("orderId", rzAuthorizeOrderItemBean.getId());
                    getActivity().startActivity(new Intent(getActivity(), RzAuthOrderDetailActivity.class).putExtras(bundle));
                }else if (view.getId() == R.id.id_btn_operate){
                    // The operate button acts by status: WAIT_PAY opens payment,
                    // WAIT_GOODS_OWNER_CONFIRM asks to confirm arrival, and any other status does
                    // nothing.
                    if (rzAuthorizeOrderItemBean.getStatus().equals(Constants.OS_WAIT_PAY)){
                        //立即支付
                        final RzPayDialogFragment rzPayDialogFragment = new RzPayDialogFragment();
                        Bundle bundle = new Bundle();
                        // The whole order bean is passed to the dialog as a JSON string under
                        // orderBean.
                        bundle.putString("orderBean", JSON.toJSONString(rzAuthorizeOrderItemBean));
                        rzPayDialogFragment.setArguments(bundle);
                        rzPayDialogFragment.setmIPayResultInterface(new AbsPayResultInterface() {
                            @Override
                            public void paySuccessResult() {
                                rzPayDialogFragment.dismiss();
                                // After a successful payment the list is fetched again from page
                                // 1, replacing what is shown.
                                viewmodel.orderCurrentPageIndexObservable.set(1);
                                viewmodel.loadAuthOrderList();
                            }
                        });
                        rzPayDialogFragment.show(getFragmentManager(), "payDialog");
                    }else if (rzAuthorizeOrderItemBean.getStatus().equals(Constants.OS_WAIT_GOODS_OWNER_CONFIRM)){
                        //确认到货
                        final RzAuthorizeOrderItemBean finalRzAuthorizeOrderItemBean = rzAuthorizeOrderItemBean;
                        new BuildConfirmDialogFragment.Builder()
                                .setContentStr("确认货物已抵达目的地吗?")
                                .setCancelStr("取消")
                                .setSureStr("确认")
                                .setCancelClickListener(new BuildConfirmDialogFragment.OnButtonClickListener() {
                                    @Override
                                    public void onClick(View view, ConfirmDialogFragment fragment) {
                                        fragment.dismiss();
                                    }
                                })
                                .setSureClickListener(new BuildConfirmDialogFragment.OnButtonClickListener() {
                                    @Override
                                    public void onClick(View view, ConfirmDialogFragment fragment) {
                                        fragment.dismiss();
                                        // Dismisses the dialog first, then asks the view model to
                                        // confirm receipt for this order id.
                                        viewmodel.sureReceiveGoods(finalRzAuthorizeOrderItemBean.getId());
                                    }
                                })
                                .show(getActivity().getSupportFragmentManager(), "sureReceived");
                    }

                }
            }
        });
        // The wrapper, empty view and layout manager are all created here along with the adapter,
        // so calling this method again replaces every one of them.
        authEmptyWrapper = new EmptyWrapper<>(rzAuthorizeAdapter);
        emptyView = new AuthOrderEmptyView(getActivity());
        // Starts with the all-orders variant; onItemRangeRemoved switches to a search-specific
        // variant when a filter is set.
        emptyView.updateAllOrderEmptyView();
        authEmptyWrapper.setEmptyView(emptyView);
        binding.idRvEntrustOrders.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.idRvEntrustOrders.setAdapter(authEmptyWrapper);
    }

    @Override
    protected AuthorizeOrdersViewModel getViewModel() {
        // Scoped to the parent fragment, so this fragment shares one AuthorizeOrdersViewModel
        // instance with the parent and with any sibling that obtains it the same way. It needs to
        // be hosted as a child fragment.
        return ViewModelProviders.of(getParentFragment()).get(AuthorizeOrdersViewModel.class);
    }

    @Override
    protected int inflateContentView() {
        return R.layout.childfragment_authorize_order;
    }
}
