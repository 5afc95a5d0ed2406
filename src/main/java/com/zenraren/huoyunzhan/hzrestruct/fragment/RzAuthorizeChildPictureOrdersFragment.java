/*
 * Shows the paged list of photo-shipment orders inside the entrust screen. It shares
 * AuthorizeOrdersViewModel with the parent fragment, so the page index, total pages and list data
 * live in one place. On lazy creation it registers for EventBus updates, builds an adapter over an
 * empty list, attaches observable callbacks and refresh listeners, then asks the view model to
 * load. Results arrive through the view model's observable list: the insert callback stops the
 * refresh or load-more spinner, then replaces the adapter data on page 1 or appends it on later
 * pages. Row taps open details, copy the order id, show the voucher image or open the receipt,
 * depending on the order's status string.
 */
package com.zenraren.huoyunzhan.hzrestruct.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.databinding.Observable;
import androidx.databinding.ObservableList;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.share.com.commonadapter.wrapper.EmptyWrapper;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.zenraren.huoyunzhan.R;
import com.zenraren.huoyunzhan.databinding.ChildfragmentAuthorizePicturesOrdersBinding;
import com.zenraren.huoyunzhan.hzrestruct.activity.RZLoginActivity;
import com.zenraren.huoyunzhan.hzrestruct.activity.RzAuthOrderDetailActivity;
import com.zenraren.huoyunzhan.hzrestruct.activity.RzPictureTakenGoodsActivity;
import com.zenraren.huoyunzhan.hzrestruct.adapter.RzAuthorizePictureAdapter;
import com.zenraren.huoyunzhan.hzrestruct.base.BaseViewModelFragment;
import com.zenraren.huoyunzhan.hzrestruct.bean.PictureOrderUpdateEvent;
import com.zenraren.huoyunzhan.hzrestruct.bean.RzPictureOrderBean;
import com.zenraren.huoyunzhan.hzrestruct.utils.StringUtils;
import com.zenraren.huoyunzhan.hzrestruct.viewmodel.AuthorizeOrdersViewModel;
import com.zenraren.huoyunzhan.params.GloableParams;
import com.zenraren.huoyunzhan.utils.GrayToast;
import com.zenraren.huoyunzhan.utils.UiUtils;
import com.zenraren.huoyunzhan.utils.Utils;
import com.zenraren.huoyunzhan.view.ImageDetailsActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 委托单: 拍照发货
 */
public class RzAuthorizeChildPictureOrdersFragment extends BaseViewModelFragment<ChildfragmentAuthorizePicturesOrdersBinding, AuthorizeOrdersViewModel> {
    //委托单 拍照发货数据适配器
    protected RzAuthorizePictureAdapter rzAuthorizePictureAdapter;

    /**
     * Wraps the real adapter so the RecyclerView shows the empty view when there are no rows;
     * data-change notifications are sent through this wrapper because it is the adapter actually
     * attached to the list.
     */
    protected EmptyWrapper<RzPictureOrderBean> emptyWrapper;

    @Override
    public void lazyCreateView(View baseyView) {
        super.lazyCreateView(baseyView);
        // The adapter and callbacks are set up before the load is requested, so the list callbacks
        // already exist when any result is delivered.
        initData();
        bindData();

        viewmodel.loadPictureOrderList();
    }

    /**
     * 初始化数据
     */
    private void initData() {
        //注册事件
        if (!EventBus.getDefault().isRegistered(this)) {
            // EventBus rejects a second registration of the same subscriber, so this check keeps a
            // repeated lazyCreateView from throwing.
            EventBus.getDefault().register(this);
        }
        //默认为空数据
        initAdatper(new ArrayList<>());
    }

    /**
     * Runs on the main thread because the reload ends up touching views. The current page index is
     * not reset, so the reload fetches whatever page is current.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PictureOrderUpdateEvent event) {
        if (null != event) {
            if (event.isPicturOrderUpdated()) {
                viewmodel.loadPictureOrderList();
            }
        }
    }

    /**
     * 委托单数据绑定
     */
    private void bindData() {
        //拍照发货数据为空通知
        viewmodel.isPictureDataEmptyObservable.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                // This callback only acts on an empty result. The insert callback ignores an empty
                // first page, so without this the spinner would keep running. Page 1 means a
                // pull-to-refresh is in progress; any other page means a load-more is in progress.
                if (viewmodel.isPictureDataEmptyObservable.get()) {
                    if (viewmodel.pictureOrderCurPageIndexObservable.get() == 1) {
                        //关闭下拉刷新
                        binding.idSmartRefreshlayout.finishRefresh();
                    } else {
                        //关闭加载更多
                        binding.idSmartRefreshlayout.finishLoadMore();
                    }
                }
            }
        });

        //订单列表刷新
        viewmodel.rzPictureOrderListObservable.addOnListChangedCallback(new ObservableList.OnListChangedCallback<ObservableList<RzPictureOrderBean>>() {
            @Override
            public void onChanged(ObservableList<RzPictureOrderBean> rzPictureOrderBeans) {
                // Only logs; the adapter is updated solely from onItemRangeInserted.
                Log.i("运单列表:", "onChanged");
            }

            @Override
            public void onItemRangeChanged(ObservableList<RzPictureOrderBean> rzPictureOrderBeans, int i, int i1) {
                Log.i("运单列表:", "onItemRangeChanged");
            }

            @Override
            public void onItemRangeInserted(ObservableList<RzPictureOrderBean> rzPictureOrderBeans, int positionStart, int i1) {
                Log.i("运单列表:", "onItemRangeInserted");
                // An empty first page leaves the adapter alone, and the empty-data callback stops
                // the spinner. In every other case the whole observable list is passed on, not
                // only the inserted range, so positionStart and the count are ignored.
                if (rzPictureOrderBeans.size() == 0 && viewmodel.pictureOrderCurPageIndexObservable.get() == 1) {
                    //无列表数据
                } else {
                    if (viewmodel.pictureOrderCurPageIndexObservable.get() == 1) {
                        //关闭下拉刷新
                        binding.idSmartRefreshlayout.finishRefresh();
                    } else {
                        //关闭加载更多
                        binding.idSmartRefreshlayout.finishLoadMore();
                    }

                    updateAuthOrderAdapter(rzPictureOrderBeans.subList(0, rzPictureOrderBeans.size()));
                }
            }

            @Override
            public void onItemRangeMoved(ObservableList<RzPictureOrderBean> rzPictureOrderBeans, int i, int i1, int i2) {

            }

            @Override
            public void onItemRangeRemoved(ObservableList<RzPictureOrderBean> rzPictureOrderBeans, int i, int i1) {

            }
        });

        //订单数据刷新事件
        binding.idSmartRefreshlayout.setOnRefreshListener(refreshLayout -> {
            // Going back to page 1 makes updateAuthOrderAdapter replace the rows instead of
            // appending them.
            viewmodel.pictureOrderCurPageIndexObservable.set(1);
            viewmodel.loadPictureOrderList();
        });

        //加载更多数据事件
        binding.idSmartRefreshlayout.setOnLoadMoreListener(refreshLayout -> {
            //检查是否还有分页信息
            if (viewmodel.pictureOrderCurPageIndexObservable.get() < viewmodel.pictureOrderTotalPagesObservable.get()) {
                // Example: at page 2 of 3 the index becomes 3 and a load starts; at page 3 of 3
                // the else branch stops the spinner and shows the no-more-data toast instead.
                viewmodel.pictureOrderCurPageIndexObservable.set(viewmodel.pictureOrderCurPageIndexObservable.get() + 1);
                viewmodel.loadPictureOrderList();
            } else {
                //关闭加载更多状态
                binding.idSmartRefreshlayout.finishLoadMore();
                //关闭时，添加提示:暂无更多数据
                GrayToast.showShort(UiUtils.getString(R.string.string_no_moreData));
            }
        });
    }


    /**
     * 更新拍照发货数据
     */
    private void updateAuthOrderAdapter(List<RzPictureOrderBean> list) {
        // initData normally creates the adapter first, so this branch is a fallback that builds
        // one from the given list.
        if (rzAuthorizePictureAdapter == null) {
            initAdatper(list.subList(0, list.size()));
        } else {
            // The page index decides between replace and append. After a pull-to-refresh (page 1)
            // the rows are swapped with justSetDataList; after a load-more (page 2 or later) they
            // are added with justAddData.
            if (viewmodel.pictureOrderCurPageIndexObservable.get() == 1) {
                rzAuthorizePictureAdapter.justSetDataList(list);
                emptyWrapper.notifyDataSetChanged();
            } else {
                rzAuthorizePictureAdapter.justAddData(list);
                emptyWrapper.notifyDataSetChanged();
            }

        }
    }

    /**
     * 委托单数据适配器
     */
    private void initAdatper(List<RzPictureOrderBean> list) {
        // Every call builds a new adapter and a new EmptyWrapper and attaches them, replacing
        // whatever the RecyclerView showed before.
        rzAuthorizePictureAdapter = new RzAuthorizePictureAdapter(getActivity(), list);
        //委托单拍照发货，列表数据适配
        binding.idRvEntrustPictureOrders.setLayoutManager(new LinearLayoutManager(getActivity()));
        rzAuthorizePictureAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // The tapped row's bean is looked up by its position in the inner adapter; which
            // action runs depends on the id of the child view that was clicked.
            RzPictureOrderBean rzPictureOrderBean = (RzPictureOrderBean) adapter.getItem(position);
            if (view.getId() == R.id.id_lay_authOrder) {
                Bundle bundle = new Bundle();
                bundle.putString("orderId", rzPictureOrderBean.getId());
                //跳转运单提的货图片详情
                getActivity().startActivity(
                        new Intent(getActivity(), RzPictureTakenGoodsActivity.class).putExtras(bundle));
            } else if (view.getId() == R.id.id_iv_copyOrderNum) {
                //复制订单号
                if (StringUtils.copyStr(rzPictureOrderBean.getId())) {
                    GrayToast.showShort("已复制");
                }
            } else if (view.getId() == R.id.id_tv_pictureOrder_1) {
                // Status "1" shows the voucher image, whose full URL is formed by prefixing
                // RZ_BASE_HOST to the stored path; status "2" only shows the customer-service tip.
                if (rzPictureOrderBean.getStatus().equals("1")) {
                    //查看凭证
                    showPicBigImg(GloableParams.RZ_BASE_HOST + rzPictureOrderBean.getSpdlPicUrl());
                } else if (rzPictureOrderBean.getStatus().equals("2")) {
                    GrayToast.showShort(UiUtils.getString(R.string.string_customerServiceTip));
                }
            } else if (view.getId() == R.id.id_tv_pictureOrder_2) {
                // Status "2" opens the receipt detail, passing the order id under the "spdlId"
                // key. Any other status sends a logged-out user to the login screen and shows the
                // tip to a logged-in user.
                if (rzPictureOrderBean.getStatus().equals("2")) {
                    //查看回执单
                    Bundle bundle = new Bundle();
                    bundle.putString("spdlId", rzPictureOrderBean.getId());
                    startActivity(new Intent(getActivity(), RzAuthOrderDetailActivity.class).putExtras(bundle));
                } else {
                    //未登录时跳转登录
                    if (!Utils.isLogin()) {
                        startActivity(new Intent(getContext(), RZLoginActivity.class));
                    } else {
                        GrayToast.showShort(UiUtils.getString(R.string.string_customerServiceTip));
                    }
                }
            }
        });
        emptyWrapper = new EmptyWrapper<>(rzAuthorizePictureAdapter);
        // The placeholder image and the "no records" text appear whenever the wrapped adapter
        // holds no rows.
        emptyWrapper.setEmptyView(getCommonEmptyView(R.drawable.rz_pic_no_order, "无运单记录"));
        binding.idRvEntrustPictureOrders.setAdapter(emptyWrapper);
    }

    /**
     * 查看图片凭证大图
     */
    private void showPicBigImg(String picurl) {

        // An empty URL does nothing; otherwise Glide decodes the image as a Bitmap before the
        // viewer is opened.
        if (!TextUtils.isEmpty(picurl)) {
            Glide.with(getContext())
                    .load(picurl)
                    .asBitmap()
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> arg1) {
                            Intent i = new Intent(getActivity(), ImageDetailsActivity.class);
                            i.putExtra("type", 2);
                            // The bitmap is handed over through ImageDetailsActivity's static
                            // list, which is cleared first so the viewer shows only this image.
                            ImageDetailsActivity.listBitmap.clear();
                            ImageDetailsActivity.listBitmap.add(resource);
                            startActivity(i);
                        }
                    });
        }
    }

    /**
     * ViewModel
     */
    @Override
    protected AuthorizeOrdersViewModel getViewModel() {
        // Scoped to the parent fragment, so this is the same instance RzAuthorizeFragment obtains
        // with of(this), and both share its paging state and filters.
        return ViewModelProviders.of(getParentFragment()).get(AuthorizeOrdersViewModel.class);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Matches the registration made in initData, so the destroyed fragment stops receiving
        // update events.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    protected int inflateContentView() {
        return R.layout.childfragment_authorize_pictures_orders;
    }
}
