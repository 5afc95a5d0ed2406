/*
 * Hosts two tabs, all entrust orders and photo shipment, in a FragmentTabHost driven by the child
 * fragment manager. Custom header views switch tabs and restyle their titles and underlines. It
 * owns the AuthorizeOrdersViewModel that the photo-shipment child reaches through
 * getParentFragment. Tapping the orders header while that tab is already shown opens a status
 * popup instead. Picking a status clears the company filter, resets paging to page 1 and reloads
 * the order list.
 */
package com.zenraren.huoyunzhan.hzrestruct.fragment;

import android.view.Gravity;
import android.view.View;

import androidx.fragment.app.FragmentTabHost;
import androidx.lifecycle.ViewModelProviders;

import com.zenraren.huoyunzhan.R;
import com.zenraren.huoyunzhan.databinding.LayoutFragmentAutorizeBinding;
import com.zenraren.huoyunzhan.hzrestruct.base.BaseViewModelFragment;
import com.zenraren.huoyunzhan.hzrestruct.popwindow.OrderStatusPopWindow;
import com.zenraren.huoyunzhan.hzrestruct.viewmodel.AuthorizeOrdersViewModel;
import com.zenraren.huoyunzhan.utils.UiUtils;

/**
 * 委托
 */
public class RzAuthorizeFragment extends BaseViewModelFragment<LayoutFragmentAutorizeBinding, AuthorizeOrdersViewModel> {

    //委托单tab
    protected FragmentTabHost mTabHost;
    //委托单tab索引
    protected int INDEX_AUTHORIZE_ORDER = 0;
    //拍照发货tab索引
    protected int INDEX_AUTHORIZE_PICTURE = 1;

    //委托单状态选择器
    protected OrderStatusPopWindow orderStatusPopWindow;

    @Override
    public void lazyCreateView(View baseyView) {
        super.lazyCreateView(baseyView);
        // Views and the popup are built before the view model is bound to the layout; initView
        // reads viewmodel.statusSearchStr to seed the popup.
        initView(baseyView);
        initData();
        bindData();
    }

    /**
     * 委托单界面tab布局
     */
    private void initView(View baseyView) {
        //委托单界面 tab布局
        mTabHost = baseyView.findViewById(android.R.id.tabhost);
        //委托单界面 tabHost属性
        mTabHost.setup(getActivity(), getChildFragmentManager(), R.id.id_authoFrameContainer);
        //电子委托单界面
        mTabHost.addTab(mTabHost.newTabSpec("authOrder").setIndicator("全部委托单"),
                RzAuthorizeChildOrderFragment.class, null);
        //司机拍照发货界面
        mTabHost.addTab(mTabHost.newTabSpec("authPictureOrder").setIndicator("拍照发货"),
                RzAuthorizeChildPictureOrdersFragment.class, null);

        //监听tab切换
        mTabHost.setOnTabChangedListener(tabId -> {

        });
        //初始默认选中全部委托单tab
        mTabHost.setCurrentTab(0);

        //全部委托单
        binding.idRlAllAuthorizeOrders.setOnClickListener(v -> {
            // The same header acts both as tab selector and filter button. The popup, created
            // later in initView, exists before any click can arrive, and it is told the current
            // status key so it can mark the choice.
            if (mTabHost.getCurrentTab() == INDEX_AUTHORIZE_ORDER) {
                //选择运单状态
                orderStatusPopWindow.setmChooseKey(viewmodel.statusSearchStr.get());
                orderStatusPopWindow.showPopupWindow(binding.idFlTitle);
            } else {
                //1、设置TAB被选中
                mTabHost.setCurrentTab(INDEX_AUTHORIZE_ORDER);
                //2、字体和下划线刷新
                setTabIndexSelected(INDEX_AUTHORIZE_ORDER);
            }
        });


        //司机拍照发货
        binding.idRlPictureOrders.setOnClickListener(v -> {
            // Taps on an already selected photo tab are ignored; otherwise the tab switches and
            // the header styling follows.
            if (mTabHost.getCurrentTab() != INDEX_AUTHORIZE_PICTURE) {
                //1、设置TAB被选中
                mTabHost.setCurrentTab(INDEX_AUTHORIZE_PICTURE);
                //2、字体和下划线刷新
                setTabIndexSelected(INDEX_AUTHORIZE_PICTURE);
            }
        });

        //委托单状态选择器
        orderStatusPopWindow = new OrderStatusPopWindow(getActivity(), viewmodel.statusSearchStr.get());
        //设置底部弹出
        orderStatusPopWindow.setPopupGravity(Gravity.BOTTOM);
        // The popup spans the full screen width.
        orderStatusPopWindow.setWidth(UiUtils.getScreenWidth(getActivity()));
        // Example: choosing a status sets statusSearchStr to its key, empties groupNameSearchStr
        // and sets the page back to 1, so the reloaded list starts from its first page under the
        // new filter.
        orderStatusPopWindow.setiChooseOrderStatus((chooseBean, pos) -> {
            //清空公司名称
            viewmodel.groupNameSearchStr.set("");
            //更新运单状态
            viewmodel.statusSearchStr.set(chooseBean.getKey());
            viewmodel.orderCurrentPageIndexObservable.set(1);
            //运单列表更新
            viewmodel.loadAuthOrderList();
            //选择完后，关闭弹窗
            orderStatusPopWindow.dismiss();
        });
    }


    /**
     * 设置界面tab字体、分割线等属性
     */
    private void setTabIndexSelected(int tabIndex) {
        // The selected tab gets white text and a visible underline; the other gets the
        // text_white_60ff color and an INVISIBLE underline, which keeps its layout space. An index
        // other than the two tab constants changes nothing.
        if (tabIndex == INDEX_AUTHORIZE_ORDER) {
            binding.idTvAutorizeTitle.setTextColor(UiUtils.getResColor(R.color.white));
            binding.idTvAuthorizePhoto.setTextColor(UiUtils.getResColor(R.color.text_white_60ff));
            binding.idViewAuthoOrderLine.setVisibility(View.VISIBLE);
            binding.idViewAuthPictureLine.setVisibility(View.INVISIBLE);
        } else if (tabIndex == INDEX_AUTHORIZE_PICTURE) {
            binding.idTvAuthorizePhoto.setTextColor(UiUtils.getResColor(R.color.white));
            binding.idTvAutorizeTitle.setTextColor(UiUtils.getResColor(R.color.text_white_60ff));
            binding.idViewAuthPictureLine.setVisibility(View.VISIBLE);
            binding.idViewAuthoOrderLine.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * 数据初始化
     */
    private void initData() {
        //绑定viewmodel
        binding.setViewModel(viewmodel);
    }

    /**
     * 绑定viewmodel
     */
    @Override
    protected AuthorizeOrdersViewModel getViewModel() {
        // Scoped to this fragment; the photo-shipment child fetches the same instance through
        // getParentFragment.
        return ViewModelProviders.of(this).get(AuthorizeOrdersViewModel.class);
    }

    private void bindData() {

    }

    @Override
    protected int inflateContentView() {
        return R.layout.layout_fragment_autorize;
    }
}
