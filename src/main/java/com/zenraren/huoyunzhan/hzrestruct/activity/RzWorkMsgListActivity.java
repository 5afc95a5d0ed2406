package com.zenraren.huoyunzhan.hzrestruct.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.Observable;
import androidx.databinding.ObservableList;
import androidx.lifecycle.ViewModelProviders;

import app.share.com.commonadapter.wrapper.EmptyWrapper;

import com.zenraren.huoyunzhan.R;
import com.zenraren.huoyunzhan.databinding.ActivityRzWorkMsgListBinding;
import com.zenraren.huoyunzhan.hzrestruct.adapter.RzWorkMsgAdapter;
import com.zenraren.huoyunzhan.hzrestruct.base.BaseRecycleviewAdapter;
import com.zenraren.huoyunzhan.hzrestruct.base.BaseViewModelActivity;
import com.zenraren.huoyunzhan.hzrestruct.bean.RzMsgBean;
import com.zenraren.huoyunzhan.hzrestruct.interfaces.OnItemChildClickListener;
import com.zenraren.huoyunzhan.hzrestruct.viewmodel.MessageViewModel;
import com.zenraren.huoyunzhan.hzrestruct.viewmodel.RzMessageEventBean;
import com.zenraren.huoyunzhan.utils.GrayToast;
import com.zenraren.huoyunzhan.utils.UiUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 工作台--业务消息界面
 */
public class RzWorkMsgListActivity extends BaseViewModelActivity<ActivityRzWorkMsgListBinding, MessageViewModel> {

    /*业务消息模块的*/
    protected RzWorkMsgAdapter mRzMsgAdapter;
    protected EmptyWrapper<RzMsgBean> mMsgEmptyWrapper;
    private Observable.OnPropertyChangedCallback dataEmptyCallback;
    private Observable.OnPropertyChangedCallback unreadNumCallback;
    private ObservableList.OnListChangedCallback<ObservableList<RzMsgBean>> msgListCallback;

    @Override
    public int getStatusColor() {
        return UiUtils.getResColor(R.color.white);
    }

    @Override
    protected boolean isDarkTextColor() {
        return true;
    }

    @Override
    protected int inflateContentView() {
        return R.layout.activity_rz_work_msg_list;
    }

    @Override
    protected MessageViewModel getViewModel() {
        return ViewModelProviders.of(this).get(MessageViewModel.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Same order as the wallet screen: the adapter exists and the callbacks are registered
        // before the first business-message load.
        initView();
        bindView();
        bindData();
        getWorkMsgDataList();
    }

    @Override
    protected void onDestroy() {
        viewmodel.isCurrDataEmptyObservable.removeOnPropertyChangedCallback(dataEmptyCallback);
        viewmodel.unReadBizMsgNumObservable.removeOnPropertyChangedCallback(unreadNumCallback);
        viewmodel.bizMsgListObservable.removeOnListChangedCallback(msgListCallback);
        super.onDestroy();
    }

    /**
     * 绑定数据
     */
    private void bindData() {
        // Stops the refresh spinner on page 1 and the load-more spinner otherwise, when the view
        // model reports an empty result.
        viewmodel.isCurrDataEmptyObservable.addOnPropertyChangedCallback(dataEmptyCallback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                //通知刷新结束
                if (viewmodel.currPageBizMsgIndex.get() == 1) {
                    binding.idIncludeRvRefresh.idRvSmartRefreshlayout.finishRefresh();
                    // Only a page-1 empty result resets the flag, so a later empty refresh is
                    // again a change.
                    viewmodel.isCurrDataEmptyObservable.set(false);
                } else {
                    binding.idIncludeRvRefresh.idRvSmartRefreshlayout.finishLoadMore();
                }

            }
        });

        viewmodel.unReadBizMsgNumObservable.addOnPropertyChangedCallback(unreadNumCallback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                int unreadMsgNum = viewmodel.unReadBizMsgNumObservable.get();
                if (unreadMsgNum > 0) {
                    // The count appears in the title only when it is above zero.
                    binding.idTvTitle.setText("业务消息" + "(" + unreadMsgNum + ")");
                } else {
                    binding.idTvTitle.setText("业务消息");
                }
                // Posted on every change, zero included, so listeners elsewhere receive the
                // current unread business count.
                EventBus.getDefault().post(new RzMessageEventBean(1, unreadMsgNum));
            }
        });
        viewmodel.bizMsgListObservable.addOnListChangedCallback(msgListCallback = new ObservableList.OnListChangedCallback<ObservableList<RzMsgBean>>() {
            @Override
            public void onChanged(ObservableList<RzMsgBean> sender) {

            }

            @Override
            public void onItemRangeChanged(ObservableList<RzMsgBean> sender, int positionStart, int itemCount) {

            }

            @Override
            public void onItemRangeInserted(ObservableList<RzMsgBean> sender, int positionStart, int itemCount) {
                // The page index must be set before loading so the matching spinner is stopped.
                if (viewmodel.currPageBizMsgIndex.get() == 1) {
                    //刷新操作
                    binding.idIncludeRvRefresh.idRvSmartRefreshlayout.finishRefresh();
                } else {
                    //加载更多操作
                    binding.idIncludeRvRefresh.idRvSmartRefreshlayout.finishLoadMore();
                }

                // The whole view-model list is passed, not the inserted slice. For example, 10
                // rows plus 10 more on page 2 sends all 20, and the adapter replaces its list with
                // them.
                updateBizAdapter(sender.subList(0, sender.size()));
            }

            @Override
            public void onItemRangeMoved(ObservableList<RzMsgBean> sender, int fromPosition, int toPosition, int itemCount) {

            }

            @Override
            public void onItemRangeRemoved(ObservableList<RzMsgBean> sender, int positionStart, int itemCount) {
                // On page 1 a removal clears every row. On later pages it only ends load-more.
                if (viewmodel.currPageBizMsgIndex.get() == 1) {
                    //刷新操作
                    binding.idIncludeRvRefresh.idRvSmartRefreshlayout.finishRefresh();
                    mRzMsgAdapter.getDataList().clear();
                    // Notified on the inner adapter, not on the wrapper the RecyclerView holds.
                    mRzMsgAdapter.notifyDataSetChanged();
                } else {
                    //加载更多操作
                    binding.idIncludeRvRefresh.idRvSmartRefreshlayout.finishLoadMore();
                }

            }
        });

    }

    /**
     * 获取业务消息数据
     */
    private void getWorkMsgDataList() {
        viewmodel.loadBizMsgs();
    }

    /**
     * 业务消息更新数据
     */
    private void updateBizAdapter(List<RzMsgBean> dataList) {
        // A null list leaves the adapter as it is.
        if (dataList == null) {
            return;
        }
        // Built once, with the initial empty list from initView. The click handling and empty view
        // are set up only here.
        if (mRzMsgAdapter == null) {
            mRzMsgAdapter = new RzWorkMsgAdapter(this, dataList);
            mMsgEmptyWrapper = new EmptyWrapper<>(mRzMsgAdapter);
            mMsgEmptyWrapper.setEmptyView(getCommonEmptyView(R.drawable.rz_img_no_message, "当前暂时没有消息~"));
            mRzMsgAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseRecycleviewAdapter adapter, View childView, int position) {
                    if (childView.getId() == R.id.id_lay_checkOrder) {

                        Object itemData = adapter.getDataList().get(position);
                        if (itemData instanceof RzMsgBean) {
                            RzMsgBean currWalletMsgBean = (RzMsgBean) itemData;
                            // The extra field carries the order id for the detail screen. An empty
                            // value shows a toast instead of opening it.
                            String jsonData = currWalletMsgBean.getExtra();
                            if (!TextUtils.isEmpty(jsonData)) {
                                Bundle bundle = new Bundle();
                                bundle.putString("orderId", jsonData);
                                startExtrasActivity(RzAuthOrderDetailActivity.class, bundle);
                            } else {
                                GrayToast.showShort("委托单id为空");
                            }
                        } else {
                            GrayToast.showShort("没有消息数据");
                        }
                    } else if (childView.getId() == R.id.id_fl_msgRead) {
                        Object itemData = adapter.getDataList().get(position);
                        if (itemData instanceof RzMsgBean) {
                            RzMsgBean currWalletMsgBean = (RzMsgBean) itemData;
                            // Marks one message read under the business message type.
                            viewmodel.readOneMsg(viewmodel.bizMsgTypeObservable.get(), currWalletMsgBean.getId());

                        } else {
                            GrayToast.showShort("没有消息数据");
                        }

                    }
                }
            });
            binding.idIncludeRvRefresh.idRv.setAdapter(mMsgEmptyWrapper);

        } else {
            // Always replaces the list, whatever the page. Appending is not needed because the
            // full accumulated list arrives each time.
            mRzMsgAdapter.justSetDataList(dataList);
            mMsgEmptyWrapper.notifyDataSetChanged();


        }
    }

    /**
     * 设置界面的监听相关
     */
    private void bindView() {
        binding.idIvBack.setOnClickListener(view -> finish());
        binding.idLayReadAll.setOnClickListener(v -> {
            // The first tap only shows the tip. A second tap while it is visible marks all
            // business messages read.
            if (binding.idTvReadAllTip.getVisibility() == View.VISIBLE) {
                viewmodel.readNumbersMsg(viewmodel.bizMsgTypeObservable.get());
                binding.idTvReadAllTip.setVisibility(View.GONE);
            } else {
                binding.idTvReadAllTip.setVisibility(View.VISIBLE);
            }
        });
        binding.idIvBack.setOnClickListener(view -> finish());
        binding.idIncludeRvRefresh.idRvSmartRefreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The page is reset to 1 before loading so the result is handled as a refresh.
                viewmodel.currPageBizMsgIndex.set(1);
                viewmodel.loadBizMsgs();
            }
        });

        binding.idIncludeRvRefresh.idRvSmartRefreshlayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Loads only while the current page is below the total, and bumps the page before
                // the request.
                if (viewmodel.currPageBizMsgIndex.get() < viewmodel.totalPagesBizMsg.get()) {
                    viewmodel.currPageBizMsgIndex.set((viewmodel.currPageBizMsgIndex.get()) + 1);
                    viewmodel.loadBizMsgs();
                } else {
                    GrayToast.showShort(UiUtils.getString(R.string.string_no_moreData));
                    // No request is made here, so the load-more spinner is stopped directly.
                    binding.idIncludeRvRefresh.idRvSmartRefreshlayout.finishLoadMore();
                }
            }
        });

    }


    /**
     * 初始化界面的布局
     */
    private void initView() {
        binding.idTvTitle.setText("业务消息");

        // Creates the adapter with an empty list so the empty view shows before the first load.
        updateBizAdapter(new ArrayList<>());

    }


}
