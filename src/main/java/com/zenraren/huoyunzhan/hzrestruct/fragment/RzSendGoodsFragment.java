/*
 * Hosts the screen for sending goods: pickup and delivery addresses, a list of stops along the
 * route, a banner and a list of current orders, all kept in a SendGoodsViewModel. On first view
 * creation, the adapters are built, click handlers and list callbacks are registered, and then the
 * banner and login data are requested, so the answers reach callbacks that are already in place.
 * Changes to the view model's observable lists flow back through those callbacks and rebuild the
 * banner, the order list or the stop rows. Address and route dialogs write the chosen beans into
 * the view model and the visible text.
 */
package com.zenraren.huoyunzhan.hzrestruct.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ObservableList;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.share.com.commonadapter.wrapper.EmptyWrapper;

import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.zenraren.huoyunzhan.R;
import com.zenraren.huoyunzhan.databinding.RzFragmentSendgoodsBinding;
import com.zenraren.huoyunzhan.hzrestruct.activity.RzAuthOrderDetailActivity;
import com.zenraren.huoyunzhan.hzrestruct.adapter.TransferOrderAdapter;
import com.zenraren.huoyunzhan.hzrestruct.base.BaseRecycleviewAdapter;
import com.zenraren.huoyunzhan.hzrestruct.base.BaseViewModelFragment;
import com.zenraren.huoyunzhan.hzrestruct.bean.RzClientModelObservable;
import com.zenraren.huoyunzhan.hzrestruct.bean.RzCommUseRoadBean;
import com.zenraren.huoyunzhan.hzrestruct.bean.RzCurTransOrderModel;
import com.zenraren.huoyunzhan.hzrestruct.bean.observable.SendOrRecipientGoodsInfoListBean;
import com.zenraren.huoyunzhan.hzrestruct.fragment.dialogfragment.CommonRoadDialogFragment;
import com.zenraren.huoyunzhan.hzrestruct.fragment.dialogfragment.RzChooseCommonAddressDialogFragment;
import com.zenraren.huoyunzhan.hzrestruct.interfaces.OnItemChildClickListener;
import com.zenraren.huoyunzhan.hzrestruct.view.AbsCustomAddViewLayAdapter;
import com.zenraren.huoyunzhan.hzrestruct.viewmodel.SendGoodsViewModel;
import com.zenraren.huoyunzhan.outsidehyz.view.NetWorkImageHolderView;

import java.util.ArrayList;
import java.util.List;

public class RzSendGoodsFragment extends BaseViewModelFragment<RzFragmentSendgoodsBinding, SendGoodsViewModel> {
    protected AbsCustomAddViewLayAdapter<RzClientModelObservable> addRoadViewLayAdapter;
    protected EmptyWrapper<RzCurTransOrderModel> emptyWrrapterAdapter;
    protected TransferOrderAdapter transferOrderAdapter;
    /**
     * The three callbacks are kept in fields so onDestroy can unregister the very instances that
     * bindData registered.
     */
    private ObservableList.OnListChangedCallback<ObservableList<String>> adverListCallback;
    private ObservableList.OnListChangedCallback<ObservableList<RzCurTransOrderModel>> orderListCallback;
    private ObservableList.OnListChangedCallback<ObservableList<SendOrRecipientGoodsInfoListBean>> roadListCallback;

    /**
     * The argument is stored only when non-empty, so initData finds either a usable string or
     * nothing, and it calls quickOrder only in the first case.
     */
    public static RzSendGoodsFragment newInstance(String quickJson) {
        RzSendGoodsFragment fragment = new RzSendGoodsFragment();
        Bundle bundle = new Bundle();
        if (!TextUtils.isEmpty(quickJson)) bundle.putString("quickJson", quickJson);
        fragment.setArguments(bundle);
        return fragment;
    }


    /**
     * The order matters: initData creates transferOrderAdapter and emptyWrrapterAdapter, which the
     * order callback in bindData uses, and getData runs last so that its results reach callbacks
     * that are already registered.
     */
    @Override
    public void lazyCreateView(View view) {
        super.lazyCreateView(view);
        initData();
        bindView();
        bindData();
        getData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The current orders are requested on every resume either way; the flag only changes from
        // false to true the first time it is seen false.
        if (!viewmodel.isQuickOrderRefresh.get()) {
            viewmodel.getCurrentAuthOrderData();
            viewmodel.isQuickOrderRefresh.set(true);
        } else {
            viewmodel.getCurrentAuthOrderData();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The callbacks are added once per fragment instance, when the view is first made.
        if (adverListCallback != null) {
            viewmodel.adverList.removeOnListChangedCallback(adverListCallback);
            viewmodel.curRzTransOrderModels.removeOnListChangedCallback(orderListCallback);
            viewmodel.roadListObservable.removeOnListChangedCallback(roadListCallback);
        }
    }

    private void bindView() {
        binding.idIvTakeCommonAddress.setOnClickListener(v -> chooseCommonAddress(0));
        binding.idIvDeliverCommonAddress.setOnClickListener(v -> chooseCommonAddress(3));
        binding.idLayChooseCommonRoad.setOnClickListener(v -> chooseCommonRoad());
    }

    /**
     * 选择常发地址，或者常收地址
     */
    public void chooseCommonAddress(int curposition) {
        RzChooseCommonAddressDialogFragment chooseCommonAddressDialogFragment = new RzChooseCommonAddressDialogFragment();
        chooseCommonAddressDialogFragment.setmChooseCommonAddressInterface(
                (bean) -> {
                    if (bean == null) {
                        return;
                    }
                    if (curposition == 0) {
                        updateTakePlace(bean);
                    } else if (curposition == 3) {
                        updateDeliverPlace(bean);
                    } else {
                        updateRoadPlace(curposition - 1, bean);
                    }
                }
        );
        chooseCommonAddressDialogFragment.show(getActivity().getSupportFragmentManager(), "commonaddress");
    }

    private void bindData() {
        // Of the banner changes, only an insertion redraws the banner; the other events are only
        // logged.
        viewmodel.adverList.addOnListChangedCallback(adverListCallback = new ObservableList.OnListChangedCallback<ObservableList<String>>() {
            @Override
            public void onChanged(ObservableList<String> sender) {
                Log.i("轮播图", "onChanged");
            }

            @Override
            public void onItemRangeChanged(ObservableList<String> sender, int positionStart, int itemCount) {
                Log.i("轮播图", "onItemRangeChanged");

            }

            @Override
            public void onItemRangeInserted(ObservableList<String> sender, int positionStart, int itemCount) {
                Log.i("轮播图", "onItemRangeInserted");
                showAderBanner(viewmodel.adverList);

            }

            @Override
            public void onItemRangeMoved(ObservableList<String> sender, int fromPosition, int toPosition, int itemCount) {
                Log.i("轮播图", "onItemRangeMoved");

            }

            @Override
            public void onItemRangeRemoved(ObservableList<String> sender, int positionStart, int itemCount) {
                Log.i("轮播图", "onItemRangeRemoved");

            }
        });

        //运单列表
        viewmodel.curRzTransOrderModels.addOnListChangedCallback(orderListCallback = new ObservableList.OnListChangedCallback<ObservableList<RzCurTransOrderModel>>() {
            @Override
            public void onChanged(ObservableList<RzCurTransOrderModel> sender) {
                Log.i("运单列表", "onChanged");
            }

            @Override
            public void onItemRangeChanged(ObservableList<RzCurTransOrderModel> sender, int positionStart, int itemCount) {
                Log.i("运单列表", "onItemRangeChanged");
            }

            @Override
            public void onItemRangeInserted(ObservableList<RzCurTransOrderModel> sender, int positionStart, int itemCount) {
                Log.i("运单列表", "onItemRangeInserted");
                // Both insertions and removals hand the adapter the list from index 0 to size, so
                // the order list always shows the full current contents and not only the changed
                // range.
                updateOrderAdapter(sender.subList(0, sender.size()));
            }

            @Override
            public void onItemRangeMoved(ObservableList<RzCurTransOrderModel> sender, int fromPosition, int toPosition, int itemCount) {
                Log.i("运单列表", "onItemRangeMoved");

            }

            @Override
            public void onItemRangeRemoved(ObservableList<RzCurTransOrderModel> sender, int positionStart, int itemCount) {
                Log.i("运单列表", "onItemRangeRemoved");
                updateOrderAdapter(sender.subList(0, sender.size()));
            }
        });

        viewmodel.roadListObservable.addOnListChangedCallback(roadListCallback = new ObservableList.OnListChangedCallback<ObservableList<SendOrRecipientGoodsInfoListBean>>() {

            // Every change to the stop list except a move rebuilds the whole stop container from
            // the full list.
            @Override
            public void onChanged(ObservableList<SendOrRecipientGoodsInfoListBean> sender) {
                updateRoadContainerView(sender.subList(0, sender.size()));
            }

            @Override
            public void onItemRangeChanged(ObservableList<SendOrRecipientGoodsInfoListBean> sender, int positionStart, int itemCount) {
                updateRoadContainerView(sender.subList(0, sender.size()));
            }

            @Override
            public void onItemRangeInserted(ObservableList<SendOrRecipientGoodsInfoListBean> sender, int positionStart, int itemCount) {
                updateRoadContainerView(sender.subList(0, sender.size()));
            }

            @Override
            public void onItemRangeMoved(ObservableList<SendOrRecipientGoodsInfoListBean> sender, int fromPosition, int toPosition, int itemCount) {

            }

            @Override
            public void onItemRangeRemoved(ObservableList<SendOrRecipientGoodsInfoListBean> sender, int positionStart, int itemCount) {
                updateRoadContainerView(sender.subList(0, sender.size()));
            }
        });
    }

    /**
     * Each call installs a new adapter over the given list rather than updating rows in place; a
     * null list leaves the container as it was.
     */
    private void updateRoadContainerView(List<SendOrRecipientGoodsInfoListBean> rzClientModelObservableList) {
        if (rzClientModelObservableList == null) {
            return;
        }
        binding.idLayRoadContainer.setmAbsCustomAddViewLayAdapter(new AbsCustomAddViewLayAdapter<SendOrRecipientGoodsInfoListBean>(rzClientModelObservableList, R.layout.item_layout_road) {

            @Override
            public void fillViewData(View rootView, SendOrRecipientGoodsInfoListBean commonLineVO) {
                ImageView deleteView = rootView.findViewById(R.id.id_iv_deleteRoad);
                RelativeLayout relativeLayout = rootView.findViewById(R.id.id_rl_inputRoad);
                TextView road_place = rootView.findViewById(R.id.id_tv_road_place);
                TextView road_contact = rootView.findViewById(R.id.id_tv_road_contact);
                ImageView idIvCommonAddress = rootView.findViewById(R.id.id_iv_commonAddress);
                // The place line is set only when city, county and province descriptions are all
                // non-empty, although it shows city, county and detail address concatenated with
                // no separator; otherwise the row keeps its layout default.
                if (!TextUtils.isEmpty(commonLineVO.getCityIdDesc()) && !TextUtils.isEmpty(commonLineVO.getCountyIdDesc()) && !TextUtils.isEmpty(commonLineVO.getProvinceIdDesc())) {
                    road_place.setText(commonLineVO.getCityIdDesc() + commonLineVO.getCountyIdDesc() + commonLineVO.getDetailAddress());
                }
                // The contact line appears only when a phone exists, as name and phone joined by a
                // full-width comma.
                if (!TextUtils.isEmpty(commonLineVO.getPhone())) {
                    road_contact.setText(commonLineVO.getName() + "，" + commonLineVO.getPhone());
                    road_contact.setVisibility(View.VISIBLE);
                } else {
                    road_contact.setVisibility(View.GONE);
                }

                idIvCommonAddress.setOnClickListener(v -> {
                    // The index is looked up at click time, not when the row is filled, so it
                    // reflects the list as it stands when the user taps.
                    int index = rzClientModelObservableList.indexOf(commonLineVO);
                    chooseCommonAddress(index + 1);
                });
                relativeLayout.setOnClickListener(v -> {
                    // The row index is offset by two and sent as a string; for example, the first
                    // stop (index 0) sends "2".
                    int index = rzClientModelObservableList.indexOf(commonLineVO) + 2;
                    viewmodel.selectRoadPalce(String.valueOf(index));
                });
                deleteView.setOnClickListener(v -> {
                    // Removing from the observable list fires its removal callback, which rebuilds
                    // the container without this row.
                    viewmodel.roadListObservable.remove(commonLineVO);

                });
            }
        });
    }


    /**
     * 填装运单
     */
    private void updateOrderAdapter(List<RzCurTransOrderModel> orderModelObservableList) {
        // A null list is ignored; an empty one clears the orders and the count.
        if (orderModelObservableList != null) {
            // The wrapper is the adapter attached to the RecyclerView, so it is the one that is
            // notified. It then either shows the rows or the empty layout.
            transferOrderAdapter.setDataList(orderModelObservableList);
            emptyWrrapterAdapter.notifyDataSetChanged();
            // The heading shows the count, e.g. three orders give "当前委托单(3)".
            binding.idTvCurrentAuthOrderTip.setText("当前委托单" + "(" + orderModelObservableList.size() + ")");
        }
    }


    private void getData() {
        viewmodel.getCovinentBannerData();
        viewmodel.addLoginInfo();

    }


    private void initData() {
        binding.setViewModel(getViewModel());
        transferOrderAdapter = new TransferOrderAdapter(getActivity(), new ArrayList<>());
        transferOrderAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseRecycleviewAdapter adapter, View childView, int position) {
                // Only taps on the row root react: the id of the order at that position is read
                // from the adapter's data and passed as "orderId" to the detail screen.
                switch (childView.getId()) {
                    case R.id.id_lay_root: {
                        //进入授权运单详情
                        String orderId = transferOrderAdapter.getDataList().get(position).getId();
                        Bundle bundle = new Bundle();
                        bundle.putString("orderId", orderId);
                        startActivity(new Intent(getActivity(), RzAuthOrderDetailActivity.class).putExtras(bundle));
                    }
                    break;
                }

            }
        });
        binding.idRvTransOrders.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Nested scrolling is turned off and focus is removed from the list, so the list does not
        // scroll on its own or take focus inside the enclosing layout.
        binding.idRvTransOrders.setNestedScrollingEnabled(false);
        binding.idRvTransOrders.setHasFixedSize(true);
        // The order adapter is wrapped so that the rz_empty_curr_orders layout appears while there
        // are no orders.
        emptyWrrapterAdapter = new EmptyWrapper<>(transferOrderAdapter);
        emptyWrrapterAdapter.setEmptyView(R.layout.rz_empty_curr_orders);
        binding.idRvTransOrders.setAdapter(emptyWrrapterAdapter);
        binding.idRvTransOrders.setFocusable(false);

        // A quick-order string passed through newInstance is handed to the view model once, when
        // the view is first made.
        Bundle bundle = getArguments();
        if (bundle != null) {
            String quickJson = bundle.getString("quickJson");
            if (!TextUtils.isEmpty(quickJson)) {
                viewmodel.quickOrder(quickJson);
            }
        }
    }

    /**
     * The bean is stored on the view model as the pickup address, and the pickup text is set to
     * city, county and detail address, with name and phone joined by a full-width comma.
     */
    public void updateTakePlace(SendOrRecipientGoodsInfoListBean takeGoodsObservable) {
        viewmodel.takeGoodsObservable = takeGoodsObservable;
        binding.idTvTakeGoodsPerson.setVisibility(View.VISIBLE);
        binding.idTvTakeGoodsPlace.setText(takeGoodsObservable.getCityIdDesc() + takeGoodsObservable.getCountyIdDesc() + takeGoodsObservable.getDetailAddress());
        binding.idTvTakeGoodsPerson.setText(takeGoodsObservable.getName() + "，" + takeGoodsObservable.getPhone());
        binding.idTvTakeGoodsPerson.setVisibility(View.VISIBLE);
    }

    /**
     * Same as updateTakePlace, but for the delivery address and its views.
     */
    public void updateDeliverPlace(SendOrRecipientGoodsInfoListBean deliverGoodsObservable) {
        viewmodel.deliverGoodsObservable = deliverGoodsObservable;
        binding.idTvDeliverPserson.setVisibility(View.VISIBLE);
        binding.idTvDeliverGoodsPlace.setText(deliverGoodsObservable.getCityIdDesc() + deliverGoodsObservable.getCountyIdDesc() + deliverGoodsObservable.getDetailAddress());
        binding.idTvDeliverPserson.setText(deliverGoodsObservable.getName() + "，" + deliverGoodsObservable.getPhone());
    }

    /**
     * 选择自己的常见路线
     */
    public void chooseCommonRoad() {
        CommonRoadDialogFragment commonRoadDialogFragment = new CommonRoadDialogFragment();
        commonRoadDialogFragment.setmIChooseCommonRoad((commonRoadBean) -> {
            RzCommUseRoadBean roadDesc = commonRoadBean;
            if (roadDesc == null) {
                return;
            }
            List<SendOrRecipientGoodsInfoListBean> commonLineVOList = roadDesc.getSendOrRecipientCommonLineVOList();
            // A route with fewer than two entries is ignored entirely, and the current addresses
            // and stop list are left unchanged.
            if (commonLineVOList == null || commonLineVOList.size() < 2) {
                return;
            }
            for (int i = 0; i < commonLineVOList.size(); i++) {
                SendOrRecipientGoodsInfoListBean roadBean = commonLineVOList.get(i);
                // Each entry's lng value is copied into lon before the entry is applied.
                roadBean.setLon(roadBean.getLng());
                dealRoadBeanByTag(roadBean);
            }

            // Clearing the stop list fires its callback, which empties the stop container. The
            // route therefore replaces any stops entered earlier, and only its sender and
            // recipient entries remain.
            viewmodel.roadListObservable.clear();

        });
        commonRoadDialogFragment.show(getActivity().getSupportFragmentManager(), "commonRoad");
    }

    private void dealRoadBeanByTag(SendOrRecipientGoodsInfoListBean roadBean) {
        // Tags are compared exactly: "SENDER" fills the pickup, "RECIPIENT" fills the delivery,
        // and entries with other tags are skipped.
        if (roadBean.getTag().equals("SENDER")) {
            updateTakePlace(roadBean);
        } else if (roadBean.getTag().equals("RECIPIENT")) {
            updateDeliverPlace(roadBean);
        }

    }

    /**
     * 更新经过路线
     */
    public void updateRoadPlace(int curposition, SendOrRecipientGoodsInfoListBean roadBean) {
        // Replacing an item fires the list's change callback, so the stop row is redrawn without
        // any further call.
        viewmodel.roadListObservable.set(curposition, roadBean);
    }


    /**
     * 轮播图
     **/
    protected void showAderBanner(List<Integer> networkImgUrls) {
        // A single image is shown without looping; with more images the banner loops and turns
        // every 4000 ms, which is four seconds.
        if (networkImgUrls.size() == 1) {
            binding.idCbBanner.setCanLoop(false);
        } else {
            binding.idCbBanner.startTurning(4000L);
            binding.idCbBanner.setCanLoop(true);
        }
        binding.idCbBanner.setPages(new CBViewHolderCreator<NetWorkImageHolderView>() {
            @Override
            public NetWorkImageHolderView createHolder() {
                return new NetWorkImageHolderView(false);
            }
        }, networkImgUrls).setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {

            }
        });
    }

    @Override
    protected SendGoodsViewModel getViewModel() {
        // ViewModelProviders.of(this) scopes the view model to this fragment, so it survives
        // configuration changes but is not shared with the host activity.
        return ViewModelProviders.of(this).get(SendGoodsViewModel.class);
    }

    @Override
    protected int inflateContentView() {
        return R.layout.rz_fragment_sendgoods;
    }

}
