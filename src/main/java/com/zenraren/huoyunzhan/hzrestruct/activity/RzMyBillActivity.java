/*
 * Shows the user's bill list in a paged RecyclerView backed by RzBillViewModel. The refresh and
 * load-more gestures only change the view model's page number and ask it to load; results come
 * back through two callbacks, one on the view model's observable bill list and one on its
 * empty-data flag. Those callbacks stop the matching refresh or load-more animation and feed the
 * adapter, which is built on the first inserted batch and appended to afterwards. An EventBus
 * event with its update flag set reloads the list, and onDestroy unregisters the bus and detaches
 * both callbacks.
 */
package com.zenraren.huoyunzhan.hzrestruct.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.Observable;
import androidx.databinding.ObservableList;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.zenraren.huoyunzhan.R;
import com.zenraren.huoyunzhan.databinding.ActivityMyBillBinding;
import com.zenraren.huoyunzhan.hzrestruct.adapter.RzBillAdapter;
import com.zenraren.huoyunzhan.hzrestruct.base.BaseViewModelActivity;
import com.zenraren.huoyunzhan.hzrestruct.bean.BillListModel;
import com.zenraren.huoyunzhan.hzrestruct.bean.RzUpdateMyBillEventBean;
import com.zenraren.huoyunzhan.hzrestruct.view.RecyclerViewSpacesItemDecoration;
import com.zenraren.huoyunzhan.hzrestruct.viewmodel.RzBillViewModel;
import com.zenraren.huoyunzhan.utils.GrayToast;
import com.zenraren.huoyunzhan.utils.UiUtils;
import com.scwang.smartrefresh.layout.util.DensityUtil;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 描述：我的账单
 */
public class RzMyBillActivity extends BaseViewModelActivity<ActivityMyBillBinding, RzBillViewModel> implements View.OnClickListener {

    /**
     * Null until the first inserted batch arrives, which is why the removal and empty-data
     * callbacks check it before use.
     */
    private RzBillAdapter mBillAdapter;
    /**
     * Both callbacks are kept in fields so onDestroy can remove exactly the instances added in
     * bindData.
     */
    private ObservableList.OnListChangedCallback<ObservableList<BillListModel>> billListCallback;
    private Observable.OnPropertyChangedCallback dataEmptyCallback;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initData runs first so the binding has its view model, layout manager and EventBus
        // registration before listeners are attached. The first load comes last, after bindData
        // has registered the callbacks that receive its results.
        initData();
        bindData();
        viewmodel.loadMyBillList();

    }

    /**
     * Delivered on the main thread, so the reload and the UI callbacks it triggers run there. A
     * null bean or a false update flag is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RzUpdateMyBillEventBean bean) {
        if (bean != null) {
            if (bean.isNeedUpdate()) {  //更新账单状态
                viewmodel.loadMyBillList();
            }
        }
    }

    private void bindData() {
        binding.idIvBack.setOnClickListener(view -> finish());
        binding.idTvTitle.setText("我的账单");
        binding.idTvRight.setOnClickListener(view -> viewmodel.qucikSearchAuthOrder());

        binding.idSmartRefreshlayout.setOnRefreshListener(refreshLayout -> {
            // Resetting to page 1 also makes the insert and empty callbacks end the refresh
            // animation rather than the load-more one.
            viewmodel.currMyBillPageNum.set(1);
            viewmodel.loadMyBillList();
        });

        //上拉加载更多
        binding.idSmartRefreshlayout.setOnLoadMoreListener(refreshLayout -> {
            // With page 3 of 3 already loaded, no request is made. The toast is shown and
            // finishLoadMore stops the spinner, since no callback would do it.
            if (viewmodel.currMyBillPageNum.get() < viewmodel.myBillTotalPage.get()) {
                viewmodel.currMyBillPageNum.set(viewmodel.currMyBillPageNum.get() + 1);
                viewmodel.loadMyBillList();
            } else {
                GrayToast.showShort(UiUtils.getString(R.string.string_no_moreData));
                binding.idSmartRefreshlayout.finishLoadMore();
            }
        });

        //账单列表-监听数据更新
        viewmodel.myBillListObservable.addOnListChangedCallback(billListCallback = new
                                                              ObservableList.OnListChangedCallback<ObservableList<BillListModel>>() {
                                                                  @Override
                                                                  public void onChanged(ObservableList<BillListModel> sender) {
                                                                  }

                                                                  @Override
                                                                  public void onItemRangeChanged(ObservableList<BillListModel> sender, int
                                                                          positionStart, int itemCount) {
                                                                  }

                                                                  @Override
                                                                  public void onItemRangeInserted(ObservableList<BillListModel> sender, int
                                                                          positionStart, int itemCount) {
                                                                      //更新UI
                                                                      if (viewmodel.currMyBillPageNum.get() == 1) {
                                                                          binding.idSmartRefreshlayout.finishRefresh();   //下拉刷新
                                                                      } else {
                                                                          binding.idSmartRefreshlayout.finishLoadMore(); //上拉更多
                                                                      }
                                                                      // Only the newly inserted range is passed, for
                                                                      // example positions 20 to 29 when 10 items are added
                                                                      // at 20. The adapter is created from it or has it
                                                                      // appended.
                                                                      updateBillListAdater(sender.subList(positionStart, positionStart + itemCount));
                                                                  }

                                                                  @Override
                                                                  public void onItemRangeMoved(ObservableList<BillListModel> sender, int
                                                                          fromPosition, int toPosition, int itemCount) {
                                                                  }

                                                                  @Override
                                                                  public void onItemRangeRemoved(ObservableList<BillListModel> sender, int
                                                                          positionStart, int itemCount) {
                                                                      //更新UI
                                                                      if (mBillAdapter != null) {
                                                                          // After removals the adapter is given the whole
                                                                          // remaining list instead of the removed range.
                                                                          mBillAdapter.setDataList(viewmodel.myBillListObservable);
                                                                      }
                                                                  }
                                                              });

        viewmodel.isCurrDataEmptyObservable.addOnPropertyChangedCallback(dataEmptyCallback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                //数据为空
                if (viewmodel.isCurrDataEmptyObservable.get()) {
                    //更新UI
                    if (viewmodel.currMyBillPageNum.get() == 1) {
                        binding.idSmartRefreshlayout.finishRefresh();   //下拉刷新
                        // Setting the flag back to false calls this callback again, where the
                        // false check makes it do nothing.
                        viewmodel.isCurrDataEmptyObservable.set(false);
                        // Clearing the list fires onItemRangeRemoved when items were present. The
                        // adapter is then given the empty list so a refresh with no data shows no
                        // old rows.
                        viewmodel.myBillListObservable.clear();
                        if (mBillAdapter != null) {
                            mBillAdapter.setDataList(viewmodel.myBillListObservable);
                        }
                    } else {
                        // An empty later page only stops the load-more animation and keeps the
                        // rows already shown.
                        binding.idSmartRefreshlayout.finishLoadMore(); //上拉更多
                    }
                }
            }
        });
    }

    private void updateBillListAdater(List<BillListModel> itemData) {
        if (itemData == null) {
            return;
        }

        if (mBillAdapter == null) {
            // The first batch becomes the adapter's initial data, and the child-click listener is
            // attached once here.
            mBillAdapter = new RzBillAdapter(this, itemData);
            mBillAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                BillListModel billListModel = mBillAdapter.getItem(position);

                // Tapping the row opens the bill details with several fields and the whole model
                // serialized as JSON. The see_fp child opens invoice management with request code
                // 1000.
                if (view.getId() == R.id.id_lay_item) {
                    Intent intent = new Intent(this, RZBillDetailsActivity.class);
                    intent.putExtra("title", billListModel.getReconDesc());
                    intent.putExtra("isJump", billListModel.getJump());
                    intent.putExtra("billCycleCodeId", billListModel.getId());
                    intent.putExtra("billIdByAuthOrder", billListModel.getReconciliationId());
                    intent.putExtra("billJson", JSON.toJSONString(billListModel));
                    startActivity(intent);
                } else if (view.getId() == R.id.see_fp) {
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("isJump", billListModel.getJump());
                    bundle.putString("reconDetailId", billListModel.getId());
                    startActivityForResult(NewRzInvoiceManageActivity.class, bundle, 1000);
                }
            });
            binding.idRvBills.setAdapter(mBillAdapter);
        } else {
            mBillAdapter.addData(itemData);
        }
    }

    private void initData() {
        binding.setViewModel(getViewModel());

        //设置列表分割线
        RecyclerViewSpacesItemDecoration decoration = new RecyclerViewSpacesItemDecoration.Builder()
                .setTopDecoration(DensityUtil.dp2px(10))
                .build();
        binding.idRvBills.addItemDecoration(decoration);
        binding.idRvBills.setLayoutManager(new LinearLayoutManager(this));

        // Paired with unRegisterEventBus in onDestroy.
        registerEventBus();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        unRegisterEventBus();
        viewmodel.myBillListObservable.removeOnListChangedCallback(billListCallback);
        viewmodel.isCurrDataEmptyObservable.removeOnPropertyChangedCallback(dataEmptyCallback);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.back) {
            finish();
        }
    }

    @Override
    protected RzBillViewModel getViewModel() {
        // ViewModelProviders.of(this) scopes the view model to this activity, so repeated calls
        // return the same instance.
        return ViewModelProviders.of(this).get(RzBillViewModel.class);
    }

    @Override
    protected int inflateContentView() {
        return R.layout.activity_my_bill;
    }


}
