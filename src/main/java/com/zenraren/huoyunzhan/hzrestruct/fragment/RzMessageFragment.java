package com.zenraren.huoyunzhan.hzrestruct.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;

import androidx.core.app.NotificationManagerCompat;
import androidx.databinding.Observable;
import androidx.databinding.ObservableList;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zenraren.huoyunzhan.R;
import com.zenraren.huoyunzhan.databinding.FragmentRzMessageBinding;
import com.zenraren.huoyunzhan.hzrestruct.activity.RzAuthOrderMsgInfoActiivty;
import com.zenraren.huoyunzhan.hzrestruct.activity.RzWalletMsgListActivity;
import com.zenraren.huoyunzhan.hzrestruct.activity.RzWorkMsgListActivity;
import com.zenraren.huoyunzhan.hzrestruct.adapter.RzAllMsgAdapter;
import com.zenraren.huoyunzhan.hzrestruct.base.BaseViewModelFragment;
import com.zenraren.huoyunzhan.hzrestruct.bean.RzHeadMsgItem;
import com.zenraren.huoyunzhan.hzrestruct.bean.RzMsgBean;
import com.zenraren.huoyunzhan.hzrestruct.viewmodel.MessageViewModel;
import com.zenraren.huoyunzhan.hzrestruct.viewmodel.RzMessageEventBean;
import com.zenraren.huoyunzhan.utils.GrayToast;
import com.zenraren.huoyunzhan.utils.UiUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.List;

import app.share.com.commonadapter.wrapper.EmptyWrapper;

/**
 * 消息 tab：钱包消息 / 业务消息入口及未读数，运单消息列表
 */
public class RzMessageFragment extends BaseViewModelFragment<FragmentRzMessageBinding, MessageViewModel> {

    protected RzAllMsgAdapter mRzAllMsgAdapter;
    protected EmptyWrapper<RzMsgBean> mMsgEmptyWrapper;

    @Override
    public void lazyCreateView(View view) {
        super.lazyCreateView(view);
        binding.setViewModel(viewmodel);
        //注册EventBus
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initView();
        bindData();
        viewmodel.currPageShipMsgIndex.set(1);
        viewmodel.loadShipMsgs();
    }

    @Override
    public void onResume() {
        super.onResume();
        // 系统通知关闭时显示开启通知的提示条
        boolean notifyEnabled = NotificationManagerCompat.from(getContext()).areNotificationsEnabled();
        binding.idLayMsgNotify.setVisibility(notifyEnabled ? View.GONE : View.VISIBLE);
    }

    private void initView() {
        mRzAllMsgAdapter = new RzAllMsgAdapter(getContext(), viewmodel.shipMsgListObservable);
        mMsgEmptyWrapper = new EmptyWrapper<>(mRzAllMsgAdapter);
        mMsgEmptyWrapper.setEmptyView(getCommonEmptyView(R.drawable.rz_img_no_message, "当前暂时没有消息~"));
        mRzAllMsgAdapter.setOnItemChildClickListener((adapter, childView, position) -> {
            if (childView.getId() == R.id.id_layout_msg) {
                RzMsgBean msgBean = (RzMsgBean) adapter.getDataList().get(position);
                if (TextUtils.isEmpty(msgBean.getExtra())) {
                    GrayToast.showShort("委托单id为空");
                    return;
                }
                Intent intent = new Intent(getContext(), RzAuthOrderMsgInfoActiivty.class);
                intent.putExtra("orderId", msgBean.getExtra());
                intent.putExtra("msgId", msgBean.getId());
                startActivity(intent);
            }
        });
        binding.idRvMsgs.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.idRvMsgs.setAdapter(mMsgEmptyWrapper);

        binding.idSmartRefreshlayout.setOnRefreshListener(refreshLayout -> {
            viewmodel.currPageShipMsgIndex.set(1);
            viewmodel.loadShipMsgs();
            binding.idSmartRefreshlayout.finishRefresh();
        });
        binding.idSmartRefreshlayout.setOnLoadMoreListener(refreshLayout -> {
            if (viewmodel.currPageShipMsgIndex.get() < viewmodel.totalPagesShipMsg.get()) {
                viewmodel.currPageShipMsgIndex.set(viewmodel.currPageShipMsgIndex.get() + 1);
                viewmodel.loadShipMsgs();
            } else {
                GrayToast.showShort(UiUtils.getString(R.string.string_no_moreData));
            }
            binding.idSmartRefreshlayout.finishLoadMore();
        });

        binding.idFlWallet.setOnClickListener(v -> startActivity(new Intent(getContext(), RzWalletMsgListActivity.class)));
        binding.idFlBusiness.setOnClickListener(v -> startActivity(new Intent(getContext(), RzWorkMsgListActivity.class)));
        binding.idFlCustomerService.setOnClickListener(v -> GrayToast.showShort(UiUtils.getString(R.string.string_customerServiceTip)));
        binding.idLayReadAll.setOnClickListener(v -> viewmodel.readAllMsgs());
        binding.idTvOpen.setOnClickListener(v -> {
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.fromParts("package", getContext().getPackageName(), null));
            startActivity(intent);
        });
        binding.idIvCloseMsgNotify.setOnClickListener(v -> binding.idLayMsgNotify.setVisibility(View.GONE));
    }

    private void bindData() {
        viewmodel.headMsgObjObservable.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                List<RzHeadMsgItem> items = viewmodel.headMsgObjObservable.get();
                if (items == null) {
                    return;
                }
                for (RzHeadMsgItem item : items) {
                    if (viewmodel.walletMsgTypeObservable.get().equals(item.getMsgType())) {
                        showUnreadNum(binding.idTvWalletMsgNum, item.getUnreadCount());
                    } else if (viewmodel.bizMsgTypeObservable.get().equals(item.getMsgType())) {
                        showUnreadNum(binding.idTvBusinessMsgNum, item.getUnreadCount());
                    }
                }
            }
        });
        viewmodel.shipMsgListObservable.addOnListChangedCallback(new ObservableList.OnListChangedCallback<ObservableList<RzMsgBean>>() {
            @Override
            public void onChanged(ObservableList<RzMsgBean> sender) {
                showMsgs(sender);
            }

            @Override
            public void onItemRangeChanged(ObservableList<RzMsgBean> sender, int positionStart, int itemCount) {
                showMsgs(sender);
            }

            @Override
            public void onItemRangeInserted(ObservableList<RzMsgBean> sender, int positionStart, int itemCount) {
                showMsgs(sender);
            }

            @Override
            public void onItemRangeMoved(ObservableList<RzMsgBean> sender, int fromPosition, int toPosition, int itemCount) {
                showMsgs(sender);
            }

            @Override
            public void onItemRangeRemoved(ObservableList<RzMsgBean> sender, int positionStart, int itemCount) {
                showMsgs(sender);
            }
        });
    }

    // 适配器保存的是列表副本，列表变化后交给它最新的消息
    private void showMsgs(List<RzMsgBean> msgs) {
        mRzAllMsgAdapter.justSetDataList(msgs);
        mMsgEmptyWrapper.notifyDataSetChanged();
    }

    /**
     * 未读数大于0时显示
     */
    private void showUnreadNum(android.widget.TextView numTv, String unreadCount) {
        int num = TextUtils.isEmpty(unreadCount) ? 0 : Integer.parseInt(unreadCount);
        numTv.setVisibility(num > 0 ? View.VISIBLE : View.GONE);
        numTv.setText(String.valueOf(num));
    }

    //消息已读或未读数变化后刷新首页未读数
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RzMessageEventBean event) {
        if (event != null) {
            viewmodel.getIndexPageMsg();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    protected int inflateContentView() {
        return R.layout.fragment_rz_message;
    }

    @Override
    protected MessageViewModel getViewModel() {
        // 与 RzAuthOrderMsgInfoActiivty 共用 RZMainActivity 的 MessageViewModel，已读后列表随之刷新
        return ViewModelProviders.of(getActivity()).get(MessageViewModel.class);
    }
}
