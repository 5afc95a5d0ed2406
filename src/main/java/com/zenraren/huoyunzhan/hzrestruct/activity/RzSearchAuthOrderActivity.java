/*
 * Searches authorization orders through the view model and switches between a panel of keyword
 * history and a panel of results. onCreate sets up the views, then the search key action and the
 * observable callbacks, and only then asks for history keywords, so the list callback is in place
 * before that data arrives. Data flows from the view model's observables (history list, order
 * list, empty flag, total count, keyword and date fields) into the two adapters and the panel
 * visibility. currSearchPageIndex decides whether new orders replace the list (page 1) or are
 * appended. Each callback is kept in a field so onDestroy can detach the same instance.
 */
package com.zenraren.huoyunzhan.hzrestruct.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.databinding.Observable;
import androidx.databinding.ObservableList;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.share.com.commonadapter.wrapper.EmptyWrapper;

import com.alibaba.fastjson.JSON;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.zenraren.huoyunzhan.R;
import com.zenraren.huoyunzhan.databinding.ActivityRzSearchAuthOrderBinding;
import com.zenraren.huoyunzhan.hzrestruct.adapter.RzAuthorizeAdapter;
import com.zenraren.huoyunzhan.hzrestruct.adapter.RzHistorySearchAdapter;
import com.zenraren.huoyunzhan.hzrestruct.base.BaseRecycleviewAdapter;
import com.zenraren.huoyunzhan.hzrestruct.base.BaseViewModelActivity;
import com.zenraren.huoyunzhan.hzrestruct.bean.RzAuthorizeCommonBean;
import com.zenraren.huoyunzhan.hzrestruct.bean.RzAuthorizeOrderItemBean;
import com.zenraren.huoyunzhan.hzrestruct.bean.RzHistoryKeyWordsBean;
import com.zenraren.huoyunzhan.hzrestruct.fragment.dialogfragment.ConfirmDialogFragment;
import com.zenraren.huoyunzhan.hzrestruct.fragment.dialogfragment.RzPayDialogFragment;
import com.zenraren.huoyunzhan.hzrestruct.interfaces.AbsPayResultInterface;
import com.zenraren.huoyunzhan.hzrestruct.interfaces.OnItemChildClickListener;
import com.zenraren.huoyunzhan.hzrestruct.utils.BuildConfirmDialogFragment;
import com.zenraren.huoyunzhan.hzrestruct.viewmodel.RzSearchAuthOrderVierModel;
import com.zenraren.huoyunzhan.utils.GrayToast;
import com.zenraren.huoyunzhan.utils.KeyboardUtils;
import com.zenraren.huoyunzhan.utils.UiUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 授权单搜索页
 */
public class RzSearchAuthOrderActivity extends BaseViewModelActivity<ActivityRzSearchAuthOrderBinding, RzSearchAuthOrderVierModel> {

    /**
     * Root of the search-requirements include; it is always shown opposite
     * includeSearchResultsView and is assigned in initView, which must run before any callback
     * that toggles the panels.
     */
    private View includeRequirementsView;
    private View includeSearchResultsView;
    //搜索历史记录
    protected RzHistorySearchAdapter rzHistorySearchAdapter;
    //适配器
    protected RzAuthorizeAdapter rzAuthorizeOrderAdapter;
    //设置空布局的适配器
    protected EmptyWrapper<RzAuthorizeCommonBean> authorizeOrderEmptyWrapper;
    /**
     * Callbacks are held in fields only so that onDestroy can remove these exact instances from
     * the view model.
     */
    private Observable.OnPropertyChangedCallback currDataEmptyCallback;
    private ObservableList.OnListChangedCallback<ObservableList<RzHistoryKeyWordsBean>> historyKeyWordsCallback;
    private ObservableList.OnListChangedCallback<ObservableList<RzAuthorizeOrderItemBean>> orderItemCallback;
    /**
     * One instance shared by the keyword, start-date and end-date observables.
     */
    private Observable.OnPropertyChangedCallback propertyChangedCallback;
    private Observable.OnPropertyChangedCallback orderTotalCallback;

    /**
     * initView must come before bindView and bindData, because their listeners use the panel views
     * and bindings it sets up.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        bindView();
        bindData();
        viewmodel.getHistoryKeyWords();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the first, so returning from the detail screen or the
        // pay flow re-queries the current search.
        viewmodel.refreshSearch();
    }

    @Override
    protected void onDestroy() {
        // The view model comes from ViewModelProviders and can outlive this activity; removing
        // each callback stops it keeping references to a destroyed activity.
        viewmodel.isCurrDataEmptyObservable.removeOnPropertyChangedCallback(currDataEmptyCallback);
        viewmodel.rzHistoryKeyWordsBeanObservableList.removeOnListChangedCallback(historyKeyWordsCallback);
        viewmodel.rzOrderItemObservableList.removeOnListChangedCallback(orderItemCallback);
        viewmodel.searchStrObservable.removeOnPropertyChangedCallback(propertyChangedCallback);
        viewmodel.gmtCreateStartObservable.removeOnPropertyChangedCallback(propertyChangedCallback);
        viewmodel.gmtCreateEndObservable.removeOnPropertyChangedCallback(propertyChangedCallback);
        viewmodel.orderTotalObservable.removeOnPropertyChangedCallback(orderTotalCallback);
        super.onDestroy();
    }

    private void bindView() {
        // Only IME_ACTION_SEARCH is consumed (returns true); any other editor action returns false
        // and falls through to default handling.
        binding.idEtInputKeyWords.setOnEditorActionListener((TextView v, int actionId, KeyEvent event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                //点击搜索的时候隐藏软键盘
                KeyboardUtils.closeKeybord(binding.idEtInputKeyWords, RzSearchAuthOrderActivity.this);
                //隐藏搜索历史纪录界面
                if (!isSearchResultsShow())
                    isNeedShowSearchRequirements(false);
                // The results panel is forced visible only if it is not already showing; the
                // keyword search itself runs either way.
                viewmodel.searchByKeyWords();
                return true;
            }
            return false;
        });
    }

    private void bindData() {

        // Acts only when the empty flag is true on page 1; an empty later page leaves the rows
        // already loaded. If rows exist they are cleared. Otherwise the adapter is built or set
        // with an empty list so the empty view shows.
        viewmodel.isCurrDataEmptyObservable.addOnPropertyChangedCallback(currDataEmptyCallback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                if (viewmodel.isCurrDataEmptyObservable.get() && viewmodel.currSearchPageIndex.get() == 1) {
                    //直接清空所有数据
                    if (rzAuthorizeOrderAdapter != null &&
                            rzAuthorizeOrderAdapter.getDataList() != null && rzAuthorizeOrderAdapter.getDataList().size() > 0) {
                        rzAuthorizeOrderAdapter.getDataList().clear();
                        authorizeOrderEmptyWrapper.notifyDataSetChanged();
                        // Setting false re-enters this callback, which does nothing because the
                        // flag is false. Since observables notify only on a change, it also lets
                        // the next true fire again.
                        viewmodel.isCurrDataEmptyObservable.set(false);
                    } else {//显示空的列表
                        updateSearcOrdersAdapter(new ArrayList<>());
                    }
                }
            }
        });

        // Only insertions and removals rebuild the history adapter from the whole list; onChanged
        // only logs, and range changes or moves leave the shown tags unchanged.
        viewmodel.rzHistoryKeyWordsBeanObservableList.addOnListChangedCallback(historyKeyWordsCallback = new ObservableList.OnListChangedCallback<ObservableList<RzHistoryKeyWordsBean>>() {
            @Override
            public void onChanged(ObservableList<RzHistoryKeyWordsBean> sender) {
                Log.i("关键词:", "onChanged");
            }

            @Override
            public void onItemRangeChanged(ObservableList<RzHistoryKeyWordsBean> sender, int positionStart, int itemCount) {

            }

            @Override
            public void onItemRangeInserted(ObservableList<RzHistoryKeyWordsBean> sender, int positionStart, int itemCount) {
                // subList(0, size) is a view spanning the whole observable list, not a copy.
                updateSearchWordsAdapter(sender.subList(0, sender.size()));
            }

            @Override
            public void onItemRangeMoved(ObservableList<RzHistoryKeyWordsBean> sender, int fromPosition, int toPosition,
                                         int itemCount) {

            }

            @Override
            public void onItemRangeRemoved(ObservableList<RzHistoryKeyWordsBean> sender, int positionStart, int itemCount) {
                updateSearchWordsAdapter(sender.subList(0, sender.size()));
            }
        });

        // Only insertions push data to the adapter, always the full list; updateSearcOrdersAdapter
        // then replaces or appends depending on the page index.
        viewmodel.rzOrderItemObservableList.addOnListChangedCallback(orderItemCallback = new ObservableList.OnListChangedCallback<ObservableList<RzAuthorizeOrderItemBean>>() {
            @Override
            public void onChanged(ObservableList<RzAuthorizeOrderItemBean> sender) {
                Log.i(viewmodel.tagObservable.get(), "onChanged");
            }

            @Override
            public void onItemRangeChanged(ObservableList<RzAuthorizeOrderItemBean> sender, int positionStart, int itemCount) {
                Log.i(viewmodel.tagObservable.get(), "onItemRangeChanged");
            }

            @Override
            public void onItemRangeInserted(ObservableList<RzAuthorizeOrderItemBean> sender, int positionStart, int itemCount) {
                Log.i(viewmodel.tagObservable.get(), "onItemRangeInserted");
                updateSearcOrdersAdapter(sender.subList(0, sender.size()));
            }

            @Override
            public void onItemRangeMoved(ObservableList<RzAuthorizeOrderItemBean> sender, int fromPosition, int toPosition,
                                         int itemCount) {
                Log.i(viewmodel.tagObservable.get(), "onItemRangeMoved");
            }

            @Override
            public void onItemRangeRemoved(ObservableList<RzAuthorizeOrderItemBean> sender, int positionStart, int itemCount) {
                Log.i(viewmodel.tagObservable.get(), "onItemRangeRemoved");
                // The adapter is cleared only when the list is now empty on page 1, as when a new
                // search empties it; partial removals leave the shown rows alone.
                if (sender.size() == 0 && viewmodel.currSearchPageIndex.get() == 1) {//直接清空所有数据
                    rzAuthorizeOrderAdapter.getDataList().clear();
                    authorizeOrderEmptyWrapper.notifyDataSetChanged();
                }
            }
        });
        //监听搜索条件是否有输入，有输入隐藏搜索条件界面，显示搜索结果界面
        propertyChangedCallback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                if (TextUtils.isEmpty(viewmodel.searchStrObservable.get()) && TextUtils.isEmpty(viewmodel.gmtCreateStartObservable.get())
                        && TextUtils.isEmpty(viewmodel.gmtCreateEndObservable.get())) {
                    isNeedShowSearchRequirements(true);
                } else {
                    isNeedShowSearchRequirements(false);
                }
            }
        };
        viewmodel.searchStrObservable.addOnPropertyChangedCallback(propertyChangedCallback);
        viewmodel.gmtCreateStartObservable.addOnPropertyChangedCallback(propertyChangedCallback);
        viewmodel.gmtCreateEndObservable.addOnPropertyChangedCallback(propertyChangedCallback);

        // Mirrors the view model's total count into the results header text each time it changes.
        viewmodel.orderTotalObservable.addOnPropertyChangedCallback(orderTotalCallback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                RzSearchAuthOrderActivity.this.updateOrderNumStr(viewmodel.orderTotalObservable.get());
            }
        });
    }

    /**
     * The adapter is created lazily on the first call from a copied list, with the page index
     * ignored on that path. Later calls replace the data on page 1 and append on other pages.
     * Notifications go through the wrapper because it, not the inner adapter, is attached to the
     * RecyclerView.
     */
    private void updateSearcOrdersAdapter(List<RzAuthorizeOrderItemBean> rzOrderItemBeanList) {
        if (rzAuthorizeOrderAdapter == null) {
            rzAuthorizeOrderAdapter = new RzAuthorizeAdapter(getContext(), new ArrayList<>(rzOrderItemBeanList));
            rzAuthorizeOrderAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {

                @Override
                public void onItemChildClick(BaseRecycleviewAdapter adapter, View view, int position) {
                    // getItem is untyped; anything that is not an order bean makes the click a
                    // no-op.
                    Object object = adapter.getItem(position);
                    RzAuthorizeOrderItemBean bean = object instanceof RzAuthorizeOrderItemBean ? (RzAuthorizeOrderItemBean) object : null;
                    if (bean == null) {
                        return;
                    }
                    String authOrderId = bean.getId();
                    // Two clickable children: the order row opens the detail screen with the id
                    // under "orderId", and the operate button picks an action from the status.
                    if (view.getId() == R.id.id_lay_order) {
                        //跳转到授权单详情界面
                        Bundle bundle = new Bundle();
                        bundle.putString("orderId", bean.getId());
                        startActivity(new Intent(getContext(), RzAuthOrderDetailActivity.class).putExtras(bundle));
                    } else if (view.getId() == R.id.id_btn_operate) {
                        // Status to action: WAIT_PAY → 1 (pay dialog), WAIT_GOODS_OWNER_CONFIRM →
                        // 2 (confirm-receipt dialog), any other status stays 0 and the switch does
                        // nothing.
                        int showDialog = 0;
                        if (bean.getStatus().equals("WAIT_PAY")) {
                            showDialog = 1;
                        } else if (bean.getStatus().equals("WAIT_GOODS_OWNER_CONFIRM")) {
                            showDialog = 2;
                        }

                        switch (showDialog) {
                            case 1:
                                RzPayDialogFragment rzPayDialogFragment = new RzPayDialogFragment();
                                Bundle bundle = new Bundle();
                                // The whole bean travels to the dialog as a fastjson string under
                                // "orderBean" rather than as a parcelable.
                                bundle.putString("orderBean", JSON.toJSONString(bean));
                                rzPayDialogFragment.setArguments(bundle);
                                // Only the success path is handled here; the dialog is dismissed
                                // and the search rerun so the paid order shows its new status.
                                rzPayDialogFragment.setmIPayResultInterface(new AbsPayResultInterface() {
                                    @Override
                                    public void paySuccessResult() {
                                        //关闭弹框
                                        rzPayDialogFragment.dismiss();
                                        //刷新搜索结果
                                        viewmodel.refreshSearch();
                                    }
                                });
                                rzPayDialogFragment.show(getSupportFragmentManager(), "payDialog");

                                break;
                            case 2:
                                // Cancel only dismisses. Confirm dismisses, then sends the id
                                // captured before the dialog opened to sureReceiveGoods.
                                new BuildConfirmDialogFragment.Builder()
                                        .setContentStr("确认货物已抵达目的地吗?")
                                        .setCancelStr("取消")
                                        .setSureStr("确认")
                                        .setCancelClickListener(new BuildConfirmDialogFragment.OnButtonClickListener() {
                                            @Override
                                            public void onClick(View view, ConfirmDialogFragment fragment) {
                                                fragment.dismiss();
                                            }
                                        }).setSureClickListener(new BuildConfirmDialogFragment.OnButtonClickListener() {
                                    @Override
                                    public void onClick(View view, ConfirmDialogFragment fragment) {
                                        fragment.dismiss();
                                        viewmodel.sureReceiveGoods(authOrderId);
                                    }
                                }).show(getSupportFragmentManager(), "sureReceived");

                                break;
                        }
                    }
                }
            });

            // The empty view is set once, when the wrapper is created alongside the adapter.
            authorizeOrderEmptyWrapper = new EmptyWrapper<>(rzAuthorizeOrderAdapter);
            authorizeOrderEmptyWrapper.setEmptyView(getCommonEmptyView(R.drawable.rz_pic_no_search_results, "暂无相关搜索结果"));
            binding.idIncludeResults.idRvAuthOrder.setAdapter(authorizeOrderEmptyWrapper);
        } else {
            if (viewmodel.currSearchPageIndex.get() == 1) {
                rzAuthorizeOrderAdapter.setDataList(rzOrderItemBeanList.subList(0, rzOrderItemBeanList.size()));
                authorizeOrderEmptyWrapper.notifyDataSetChanged();
            } else {
                rzAuthorizeOrderAdapter.addData(rzOrderItemBeanList);
                authorizeOrderEmptyWrapper.notifyDataSetChanged();
            }
        }
    }

    /**
     * A non-empty count fills the string_contain_order format. Null or "" falls back to a fixed
     * text reading zero orders.
     */
    private void updateOrderNumStr(String orderNum) {
        if (!TextUtils.isEmpty(orderNum)) {
            binding.idIncludeResults.idTvOrderTotalNum.setText(getResources().getString(R.string.string_contain_order, orderNum));
        } else {
            binding.idIncludeResults.idTvOrderTotalNum.setText("以下0个运单包含您的搜索信息");
        }

    }

    /**
     * Built lazily on the first history update. Tapping a tag closes the keyboard, fills the
     * keyword, shows results, resets to page 1 and searches; later updates just swap the data
     * list.
     */
    private void updateSearchWordsAdapter(List<RzHistoryKeyWordsBean> rzHistoryKeyWordsBeanList) {
        if (rzHistorySearchAdapter == null) {
            rzHistorySearchAdapter = new RzHistorySearchAdapter(getContext(), rzHistoryKeyWordsBeanList);
            binding.idIncludeSearchRequireMents.idRvHistorRecord.setAdapter(rzHistorySearchAdapter);
            rzHistorySearchAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                if (view.getId() == R.id.id_tv_item) {
                    KeyboardUtils.closeKeybord(binding.idEtInputKeyWords, RzSearchAuthOrderActivity.this);
                    // Setting a non-empty keyword also fires the shared property callback, which
                    // switches panels as well; the explicit call below still makes the switch if
                    // the keyword is unchanged or empty.
                    viewmodel.searchStrObservable.set(rzHistorySearchAdapter.getItem(position).getKeywords());
                    //隐藏搜索记录界面
                    isNeedShowSearchRequirements(false);
                    //重新发起网络请求
                    viewmodel.currSearchPageIndex.set(1);
                    // The page is reset to 1 just before this, so the results replace the current
                    // list instead of being appended to it.
                    viewmodel.searchByKeyWords();
                }
            });
        } else {
            rzHistorySearchAdapter.setDataList(rzHistoryKeyWordsBeanList);
        }

    }


    /**
     * 搜索要求界面和搜索结果界面切换
     */
    private void isNeedShowSearchRequirements(boolean isShowSearchRequirements) {
        // GONE rather than INVISIBLE, so the hidden panel takes no layout space; after any call
        // exactly one panel is visible.
        if (isShowSearchRequirements) {
            includeRequirementsView.setVisibility(View.VISIBLE);
            includeSearchResultsView.setVisibility(View.GONE);
        } else {
            includeRequirementsView.setVisibility(View.GONE);
            includeSearchResultsView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 搜索结果是否显示
     */
    private boolean isSearchResultsShow() {
        // Only VISIBLE counts; INVISIBLE or GONE both read as not shown.
        return includeSearchResultsView.getVisibility() == View.VISIBLE;
    }


    /**
     * History tags flow in rows, wrap and start-align through Flexbox. Pull-to-refresh is
     * disabled, leaving only load-more paging.
     */
    private void initView() {
        binding.setViewModel(viewmodel);
        //标签流式布局
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(this);
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
        flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
        binding.idIncludeSearchRequireMents.setViewModel(viewmodel);
        binding.idIncludeSearchRequireMents.idRvHistorRecord.setLayoutManager(flexboxLayoutManager);
        binding.idIncludeResults.idRvAuthOrder.setLayoutManager(new LinearLayoutManager(this));
        //输入关键词搜索
        includeRequirementsView = findViewById(R.id.id_include_searchRequireMents);
        //显示的是搜索内容
        includeSearchResultsView = findViewById(R.id.id_include_results);
        binding.idIncludeResults.idSmartRefreshlayout.setEnableRefresh(false);
        binding.idIncludeResults.idSmartRefreshlayout.setOnLoadMoreListener((RefreshLayout refreshlayout) -> {
            // Example: page 2 of 3 → page 3 is requested; page 3 of 3 → "no more data" toast and
            // no request.
            if (viewmodel.currSearchPageIndex.get() < viewmodel.searchPageTotalIndex.get()) {
                viewmodel.currSearchPageIndex.set(viewmodel.currSearchPageIndex.get() + 1);
                viewmodel.searchOrders();
            } else {
                GrayToast.showShort(UiUtils.getString(R.string.string_no_moreData));
            }
            // Called on both branches, so the loading indicator stops at once instead of waiting
            // for the request to finish.
            refreshlayout.finishLoadMore();
        });

    }


    @Override
    protected boolean isDarkTextColor() {
        return true;
    }

    @Override
    public int getStatusColor() {
        return UiUtils.getResColor(R.color.white);
    }

    @Override
    protected RzSearchAuthOrderVierModel getViewModel() {
        // Scoped to this activity, so repeated calls return the same view model instance.
        return ViewModelProviders.of(this).get(RzSearchAuthOrderVierModel.class);
    }

    @Override
    protected int inflateContentView() {
        return R.layout.activity_rz_search_auth_order;
    }
}
