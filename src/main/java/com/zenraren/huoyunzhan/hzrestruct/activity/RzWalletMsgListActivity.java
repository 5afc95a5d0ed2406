/*
 * Shows a paged list of wallet transaction messages with pull-to-refresh and load-more, driven by
 * observable fields and an observable list on the message view model. onCreate builds an empty
 * adapter, wires the click and refresh listeners, registers three callbacks on the view model and
 * then requests the first page; onDestroy removes those same callbacks. The view model's current
 * page index decides whether new rows replace the shown ones (page 1) or are appended, and whether
 * the refresh or the load-more spinner is stopped. Row taps either open an order detail screen or
 * mark one message read.
 */
package com.zenraren.huoyunzhan.hzrestruct.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.Observable;
import androidx.databinding.ObservableList;
import androidx.lifecycle.ViewModelProviders;

import app.share.com.commonadapter.wrapper.EmptyWrapper;

import com.zenraren.huoyunzhan.R;
import com.zenraren.huoyunzhan.databinding.ActivityRzWalletMsgListBinding;
import com.zenraren.huoyunzhan.hzrestruct.adapter.RzWalletMsgAdapter;
import com.zenraren.huoyunzhan.hzrestruct.base.BaseRecycleviewAdapter;
import com.zenraren.huoyunzhan.hzrestruct.base.BaseViewModelActivity;
import com.zenraren.huoyunzhan.hzrestruct.bean.RzMsgBean;
import com.zenraren.huoyunzhan.hzrestruct.interfaces.OnItemChildClickListener;
import com.zenraren.huoyunzhan.hzrestruct.viewmodel.MessageViewModel;
import com.zenraren.huoyunzhan.utils.GrayToast;
import com.zenraren.huoyunzhan.utils.UiUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 交易钱包的消息列表
 */
public class RzWalletMsgListActivity extends BaseViewModelActivity<ActivityRzWalletMsgListBinding, MessageViewModel> {
    /*钱包交易消息模块的*/
    protected RzWalletMsgAdapter mRzWalletMsgAdapter;
    /**
     * The RecyclerView holds this wrapper rather than the adapter, so data changes are announced
     * through it and its empty view can appear when there are no rows.
     */
    protected EmptyWrapper<RzMsgBean> mMsgEmptyWrapper;
    /**
     * Kept in fields so onDestroy can remove the exact instances; the view model can outlive this
     * activity across configuration changes, and callbacks left attached would keep touching a
     * dead binding.
     */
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
        return R.layout.activity_rz_wallet_msg_list;
    }

    @Override
    protected MessageViewModel getViewModel() {
        // ViewModelProviders scopes the instance to this activity, so the same view model and its
        // paging state come back after a configuration change.
        return ViewModelProviders.of(this).get(MessageViewModel.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView must run first so the adapter exists before any callback delivers rows;
        // bindData must run before the first load so its result is not missed.
        initView();
        bindView();
        bindData();
        getWalletDataList();
    }

    @Override
    protected void onDestroy() {
        viewmodel.isCurrDataEmptyObservable.removeOnPropertyChangedCallback(dataEmptyCallback);
        viewmodel.unReadWalletMsgNumObservable.removeOnPropertyChangedCallback(unreadNumCallback);
        viewmodel.walletMsgListObservable.removeOnListChangedCallback(msgListCallback);
        super.onDestroy();
    }

    /**
     * 绑定数据
     */
    private void bindData() {
        // On page 1 this stops the refresh spinner and resets the flag. Because the observable
        // notifies only when its value changes, the reset lets the next true value notify again,
        // and the reset itself re-enters this callback once with no further effect.
        viewmodel.isCurrDataEmptyObservable.addOnPropertyChangedCallback(dataEmptyCallback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                //通知刷新结束
                if (viewmodel.currPageWalletMsgIndex.get() == 1) {
                    binding.idIncludeRvRefresh.idRvSmartRefreshlayout.finishRefresh();
                    viewmodel.isCurrDataEmptyObservable.set(false);
                } else {
                    binding.idIncludeRvRefresh.idRvSmartRefreshlayout.finishLoadMore();
                }

            }
        });

        /*未读钱包消息数量*/
        viewmodel.unReadWalletMsgNumObservable.addOnPropertyChangedCallback(unreadNumCallback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // A count above zero is appended to the title, for example 3 gives the title with
                // "(3)"; zero or less shows the plain title.
                int unReadWalletMsgNum = viewmodel.unReadWalletMsgNumObservable.get();
                if (unReadWalletMsgNum > 0) {
                    binding.idTvTitle.setText("钱包消息" + "(" + unReadWalletMsgNum + ")");
                } else {
                    binding.idTvTitle.setText("钱包消息");
                }
            }
        });

        //钱包消息
        viewmodel.walletMsgListObservable.addOnListChangedCallback(msgListCallback = new ObservableList.OnListChangedCallback<ObservableList<RzMsgBean>>() {
            @Override
            public void onChanged(ObservableList<RzMsgBean> sender) {

            }

            @Override
            public void onItemRangeChanged(ObservableList<RzMsgBean> sender, int positionStart, int itemCount) {

            }

            @Override
            public void onItemRangeInserted(ObservableList<RzMsgBean> sender, int positionStart, int itemCount) {
                // Only the inserted range is handed on. For example, 10 rows inserted at position
                // 20 while on page 3 stop the load-more spinner and pass positions 20 to 29 to be
                // appended.
                if (viewmodel.currPageWalletMsgIndex.get() == 1) {
                    //刷新操作
                    binding.idIncludeRvRefresh.idRvSmartRefreshlayout.finishRefresh();
                } else {
                    //加载更多操作
                    binding.idIncludeRvRefresh.idRvSmartRefreshlayout.finishLoadMore();
                }
                updateWalletAdapter(sender.subList(positionStart, positionStart + itemCount));
            }

            @Override
            public void onItemRangeMoved(ObservableList<RzMsgBean> sender, int fromPosition, int toPosition, int itemCount) {

            }

            @Override
            public void onItemRangeRemoved(ObservableList<RzMsgBean> sender, int positionStart, int itemCount) {
                if (viewmodel.currPageWalletMsgIndex.get() == 1) {
                    //刷新操作
                    binding.idIncludeRvRefresh.idRvSmartRefreshlayout.finishRefresh();
                    // The adapter's rows at the removed positions are taken out by equality, which
                    // relies on the adapter list mirroring the view model list position for
                    // position.
                    mRzWalletMsgAdapter.getDataList().removeAll(mRzWalletMsgAdapter.getDataList().subList(positionStart, positionStart + itemCount));
                    mMsgEmptyWrapper.notifyDataSetChanged();
                } else {
                    //加载更多操作
                    binding.idIncludeRvRefresh.idRvSmartRefreshlayout.finishLoadMore();
                }

            }
        });


    }

    /**
     * 获取钱包消息数据
     */
    private void getWalletDataList() {
        viewmodel.loadWalletMsgs();
    }

    /**
     * 钱包消息更新数据
     */
    private void updateWalletAdapter(List<RzMsgBean> dataList) {
        // A null list is ignored, so neither the adapter nor the spinners change.
        if (dataList == null) {
            return;
        }
        // The first call, made from initView with an empty list, builds the adapter and wrapper;
        // every later call only updates the existing adapter.
        if (mRzWalletMsgAdapter == null) {
            mRzWalletMsgAdapter = new RzWalletMsgAdapter(this, dataList);
            mMsgEmptyWrapper = new EmptyWrapper<>(mRzWalletMsgAdapter);
            // The wrapper shows this picture and text whenever the adapter has no rows.
            mMsgEmptyWrapper.setEmptyView(getCommonEmptyView(R.drawable.rz_img_no_message, "当前暂时没有消息~"));
            mRzWalletMsgAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseRecycleviewAdapter adapter, View childView, int position) {
                    // Two child views are handled: the order link opens the order detail, and the
                    // read marker marks that single message read.
                    if (childView.getId() == R.id.id_lay_checkOrder) {

                        Object itemData = adapter.getDataList().get(position);
                        if (itemData instanceof RzMsgBean) {
                            RzMsgBean currWalletMsgBean = (RzMsgBean) itemData;
                            // The message's extra value is passed to the detail screen as its
                            // "orderId"; an empty value shows a toast instead of opening the
                            // screen.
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
                            // The read request carries the current wallet message type together
                            // with this message's id.
                            viewmodel.readOneMsg(viewmodel.walletMsgTypeObservable.get(), currWalletMsgBean.getId());

                        } else {
                            GrayToast.showShort("没有消息数据");
                        }

                    }
                }
            });
            binding.idIncludeRvRefresh.idRv.setAdapter(mMsgEmptyWrapper);

        } else {
            // Page 1 replaces the rows and later pages append them; in both cases the wrapper, not
            // the adapter, is notified.
            if (viewmodel.currPageWalletMsgIndex.get() == 1) {
                //数据刷新
                mRzWalletMsgAdapter.justSetDataList(dataList);
                mMsgEmptyWrapper.notifyDataSetChanged();
            } else {
                //加载更多
                mRzWalletMsgAdapter.justAddData(dataList);
                mMsgEmptyWrapper.notifyDataSetChanged();
            }
        }
    }

    /**
     * 设置界面的监听相关
     */
    private void bindView() {
        binding.idIvBack.setOnClickListener(view -> finish());

        // Reading all takes two taps: the first reveals the tip, and a tap while the tip is
        // visible sends the read-all request for the current type and hides the tip again.
        binding.idLayReadAll.setOnClickListener(v -> {
            if (binding.idTvReadAllTip.getVisibility() == View.VISIBLE) {
                viewmodel.readNumbersMsg(viewmodel.walletMsgTypeObservable.get());
                binding.idTvReadAllTip.setVisibility(View.GONE);
            } else {
                binding.idTvReadAllTip.setVisibility(View.VISIBLE);
            }
        });
        binding.idIvBack.setOnClickListener(view -> finish());
        binding.idIncludeRvRefresh.idRvSmartRefreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The page index is reset to 1 before loading so the insertion callback treats the
                // result as a replacement and stops the refresh spinner.
                viewmodel.currPageWalletMsgIndex.set(1);
                viewmodel.loadWalletMsgs();
            }
        });

        binding.idIncludeRvRefresh.idRvSmartRefreshlayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Loading continues only while the current page is below the total. For example,
                // page 2 of 3 advances to 3 and loads; at page 3 of 3 a toast is shown and the
                // spinner is stopped here, because no load will arrive to stop it.
                if (viewmodel.currPageWalletMsgIndex.get() < viewmodel.totalPagesWalletMsg.get()) {
                    viewmodel.currPageWalletMsgIndex.set((viewmodel.currPageWalletMsgIndex.get()) + 1);
                    viewmodel.loadWalletMsgs();
                } else {
                    GrayToast.showShort(UiUtils.getString(R.string.string_no_moreData));
                    binding.idIncludeRvRefresh.idRvSmartRefreshlayout.finishLoadMore();
                }
            }
        });
    }


    /**
     * 初始化界面布局
     */
    private void initView() {
        binding.idTvTitle.setText("钱包消息");
        // Passing an empty list attaches the wrapper at once, so the empty view shows until the
        // first page arrives.
        updateWalletAdapter(new ArrayList<>());
    }


}
