/*
 * Shows one tab of the user's saved addresses: either the common-address list or the address
 * history, chosen by the "tag" argument given to newInstance. On first lazy creation it reads the
 * tag, builds the adapter, endpoint and empty view for that tab, then loads the list;
 * pull-to-refresh repeats the same load. Tapping a row closes the enclosing address-choosing
 * dialog, reports the choice to the server for sorting when the address has an id, and then hands
 * the address to the listener set through setmIChooseCommonAddressInterface. Taps are ignored
 * until that listener has been set.
 */
package com.zenraren.huoyunzhan.hzrestruct.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import app.share.com.commonadapter.wrapper.EmptyWrapper;

import com.alibaba.fastjson.JSON;
import com.zenraren.huoyunzhan.HuoyunzhanApp;
import com.zenraren.huoyunzhan.R;
import com.zenraren.huoyunzhan.databinding.RzCommonAddressChildFragmentBinding;
import com.zenraren.huoyunzhan.hzrestruct.adapter.RzCommonAddressAdapter;
import com.zenraren.huoyunzhan.hzrestruct.base.BaseDBFragment;
import com.zenraren.huoyunzhan.hzrestruct.bean.observable.SendOrRecipientGoodsInfoListBean;
import com.zenraren.huoyunzhan.hzrestruct.fragment.dialogfragment.RzChooseCommonAddressDialogFragment;
import com.zenraren.huoyunzhan.impl.ChildAfinalHttpCallBack;
import com.zenraren.huoyunzhan.params.GloableParams;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 常用地址嵌套fragment
 */
public class RzCommonAddressChildFragment extends BaseDBFragment<RzCommonAddressChildFragmentBinding> {

    /**
     * Receiver of the chosen address; row taps do nothing while it is null.
     */
    private IChooseCommonAddressInterface mIChooseCommonAddressInterface;
    /**
     * "0" selects the common-address tab and any other value selects the history tab; initData
     * overwrites it from the arguments.
     */
    protected String tag = "0";
    protected RzCommonAddressAdapter rzAddressOrdersAdapter;
    /**
     * Stays empty until initView picks an endpoint by tag, so getData must not run before
     * initView.
     */
    private String addressUrl = "";
    /**
     * Wraps the address adapter so the tab's empty layout shows when there are no items; the
     * RecyclerView holds this wrapper, not the inner adapter.
     */
    protected EmptyWrapper mEmptyWrapperAdapter;
    /**
     * Receives the chosen address id via PUT in addCommonAddressSort.
     */
    private String sortCommonAddressUrl = GloableParams.RZ_BASE_HOST + "/wl/user/app/address/updateComAddressSort";

    public static RzCommonAddressChildFragment newInstance(String tag) {
        Bundle bundle = new Bundle();
        bundle.putString("tag", tag);
        RzCommonAddressChildFragment rzCommonAddressChildFragment = new RzCommonAddressChildFragment();
        rzCommonAddressChildFragment.setArguments(bundle);
        return rzCommonAddressChildFragment;
    }


    @Override
    protected int inflateContentView() {
        return R.layout.rz_common_address_child_fragment;
    }

    /**
     * initData must come first because initView branches on tag. initView must precede getData
     * because getData uses addressUrl and fills the adapter.
     */
    @Override
    public void lazyCreateView(View rootView) {
        super.lazyCreateView(rootView);
        initData();
        initView(rootView);
        getData();
    }

    private void initView(View rootView) {

        // The adapter flag is true only for the common-address tab, and each tab gets its own
        // empty-state layout.
        if (tag.equals("0")) {
            rzAddressOrdersAdapter = new RzCommonAddressAdapter(getActivity(), new ArrayList<>(), true);
            addressUrl = GloableParams.RZ_BASE_HOST + "/wl/user/app/address/query/commonAddress";
            mEmptyWrapperAdapter = new EmptyWrapper(rzAddressOrdersAdapter);
            mEmptyWrapperAdapter.setEmptyView(R.layout.rz_layout_empty_address);
        } else {
            addressUrl = GloableParams.RZ_BASE_HOST + "/wl/user/app/address/query/commonAddressByHistory";
            rzAddressOrdersAdapter = new RzCommonAddressAdapter(getActivity(), new ArrayList<>(), false);
            mEmptyWrapperAdapter = new EmptyWrapper(rzAddressOrdersAdapter);
            mEmptyWrapperAdapter.setEmptyView(R.layout.rz_layout_empty_address_history);
        }

        rzAddressOrdersAdapter.setOnItemChildClickListener((baseQuickAdapter, view, i) -> {
            // Only taps on the row root count, and only once a listener is registered;
            // addCommonAddressSort relies on this check for its non-null listener.
            if (view.getId() == R.id.id_rl_rootView && mIChooseCommonAddressInterface != null) {
                if (getParentFragment() instanceof RzChooseCommonAddressDialogFragment) {
                    ((RzChooseCommonAddressDialogFragment) getParentFragment()).dismiss();
                }
                SendOrRecipientGoodsInfoListBean childAt = (SendOrRecipientGoodsInfoListBean) baseQuickAdapter.getItem(i);
                // Copies lng into lon before the bean leaves this fragment, so receivers reading
                // lon get the same coordinate.
                childAt.setLon(childAt.getLng());
                addCommonAddressSort(childAt);
            }
        });

        binding.idRvCommonAddresss.setAdapter(mEmptyWrapperAdapter);
        binding.idPulllayoutAddress.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getData();
            }
        });
    }

    private void addCommonAddressSort(SendOrRecipientGoodsInfoListBean bean) {
        // An address without an id skips the server call and goes straight to the listener.
        if (!TextUtils.isEmpty(bean.getId())) {
            showDialog("加载中...");
            final HashMap<String, String> params = new HashMap<>();
            params.put("commonAddressId", bean.getId());
            // Each of the three callbacks closes the loading dialog and delivers the bean, so a
            // failed request still completes the selection.
            HuoyunzhanApp.getHttpManager().put(sortCommonAddressUrl,
                    params, new ChildAfinalHttpCallBack() {
                        @Override
                        public void onFailure() {
                            dismissDialog();
                            mIChooseCommonAddressInterface.getAddressBean(bean);
                        }

                        @Override
                        public void data(String result) {
                            dismissDialog();
                            mIChooseCommonAddressInterface.getAddressBean(bean);
                        }

                        @Override
                        public void onSuccess() {
                            super.onSuccess();
                            dismissDialog();
                            mIChooseCommonAddressInterface.getAddressBean(bean);
                        }
                    });
        } else {
            mIChooseCommonAddressInterface.getAddressBean(bean);
        }
    }

    private void initData() {
        // This throws if the fragment was created without arguments; newInstance always supplies
        // them.
        tag = getArguments().getString("tag");

    }

    private void getData() {
        // Only the first page of 20 is requested. This screen has no load-more, so a refresh
        // always reloads that same page.
        HashMap<String, String> params = new HashMap<>();
        params.put("pageNum", "1");
        params.put("pageSize", "20");
        HuoyunzhanApp.getHttpManager().get(addressUrl, params, new ChildAfinalHttpCallBack() {
            @Override
            public void onFailure() {
                // Stops the refresh spinner on failure too, so the pull layout does not stay in
                // its refreshing state.
                binding.idPulllayoutAddress.finishRefresh();

            }

            @Override
            public void data(String result) {
                binding.idPulllayoutAddress.finishRefresh();
                try {
                    // The result must be an object whose "list" field holds the address array,
                    // e.g. {"list":[...]}; that array is parsed into beans.
                    JSONObject jsonObject = new JSONObject(result);
                    List<SendOrRecipientGoodsInfoListBean> historyBeanLit = JSON.parseArray
                            (jsonObject.getString("list"), SendOrRecipientGoodsInfoListBean.class);
                    if (historyBeanLit != null) {
                        // Replaces the whole list, then notifies the wrapper attached to the
                        // RecyclerView, which decides between rows and the empty view.
                        rzAddressOrdersAdapter.justSetDataList(historyBeanLit);
                        mEmptyWrapperAdapter.notifyDataSetChanged();
                    }
                } catch (JSONException e) {
                    // A malformed response leaves the previous list on screen.
                    e.printStackTrace();
                }


            }
        });
    }

    public void setmIChooseCommonAddressInterface(IChooseCommonAddressInterface
                                                          mIChooseCommonAddressInterface) {
        this.mIChooseCommonAddressInterface = mIChooseCommonAddressInterface;
    }

    /**
     * Implemented by the host to receive the address the user picked.
     */
    public interface IChooseCommonAddressInterface {
        void getAddressBean(SendOrRecipientGoodsInfoListBean commonAddressBean);

    }
}
