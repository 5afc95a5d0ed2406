/*
 * Shows a full-height dialog that lists the user's common routes and returns the one the user
 * taps. initView binds the views first, because initAdapter attaches the adapter to commonRoadRv;
 * it then registers for EventBus and builds the adapter inside an EmptyWrapper, and finally loads
 * the routes with a GET. A CommonRoadUpdateEvent tagged 1 reloads the list while the dialog is
 * open. A tap on a route first sends a sort update by PUT when the route has an id, then hands the
 * route to IChooseCommonRoad and closes the dialog. onDestroy removes the EventBus registration.
 */
package com.zenraren.huoyunzhan.hzrestruct.fragment.dialogfragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.share.com.commonadapter.wrapper.EmptyWrapper;

import com.alibaba.fastjson.JSON;
import com.zenraren.huoyunzhan.HuoyunzhanApp;
import com.zenraren.huoyunzhan.R;
import com.zenraren.huoyunzhan.hzrestruct.activity.RzCommonRoadActivity;
import com.zenraren.huoyunzhan.hzrestruct.adapter.CommonUsedRoadAdapter;
import com.zenraren.huoyunzhan.hzrestruct.base.BaseAbsDialogFragment;
import com.zenraren.huoyunzhan.hzrestruct.base.BaseRecycleviewAdapter;
import com.zenraren.huoyunzhan.hzrestruct.bean.CommonRoadUpdateEvent;
import com.zenraren.huoyunzhan.hzrestruct.bean.RzCommUseRoadBean;
import com.zenraren.huoyunzhan.hzrestruct.interfaces.OnItemChildClickListener;
import com.zenraren.huoyunzhan.hzrestruct.view.RecyclerViewSpacesItemDecoration;
import com.zenraren.huoyunzhan.impl.ChildAfinalHttpCallBack;
import com.zenraren.huoyunzhan.params.GloableParams;
import com.scwang.smartrefresh.layout.util.DensityUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @ClassName CommonRoadDialogFragment
 * @Description 选择常用线路
 */
public class CommonRoadDialogFragment extends BaseAbsDialogFragment {

    public RecyclerView commonRoadRv;

    /**
     * GET endpoint that lists the current user's common routes.
     */
    private String commonLineListQueryUrl = GloableParams.RZ_BASE_HOST + "/wl/user/app/transport/query/commonLineByUserId";
    /**
     * PUT endpoint that receives commonLineId when a route is picked.
     */
    private String commonRoadUrl = GloableParams.RZ_BASE_HOST + "/wl/user/app/transport/updateSort";

    protected CommonUsedRoadAdapter mCommonUsedRoadAdapter;
    /**
     * The RecyclerView is bound to this wrapper, not to mCommonUsedRoadAdapter, so change
     * notifications go through it; the wrapper shows the empty view when the inner list has no
     * items.
     */
    protected EmptyWrapper mEmptyWrapperAdapter;
    /**
     * Must be set before the user taps a route; while it is null, taps are ignored.
     */
    public IChooseCommonRoad mIChooseCommonRoad;

    @Override
    public int getHeight() {
        return WindowManager.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.rz_dialog_choose_common_road;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        //初始化页面View
        findView();
        //初始化数据
        initData();
        //加载常用线路
        refreshCommonRoad();
    }

    /**
     * 更新常用线路EventBus
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(final CommonRoadUpdateEvent updateEvent) {
        if (updateEvent == null)
            return;
        // Only tag 1 triggers a reload; any other tag is ignored.
        if (updateEvent.getOperateResultTag() == 1) {
            //常用线路变更，重新获取常用线路
            refreshCommonRoad();
        }
    }

    private void refreshCommonRoad() {
        Map<String, String> params = new HashMap<>();
        HuoyunzhanApp.getHttpManager().get(commonLineListQueryUrl, params, new ChildAfinalHttpCallBack() {
            @Override
            public void data(String t) {
                List<RzCommUseRoadBean> rzCommUseRoadBeans = JSON.parseArray(t, RzCommUseRoadBean.class);
                // An unparseable or null response leaves whatever list is already shown unchanged.
                if (rzCommUseRoadBeans == null) return;
                if (rzCommUseRoadBeans.size() > 0) {
                    mCommonUsedRoadAdapter.setDataList(rzCommUseRoadBeans);
                    mEmptyWrapperAdapter.notifyDataSetChanged();
                } else {
                    // An empty response clears the existing list in place, so a route list that
                    // had items switches back to the empty view.
                    mCommonUsedRoadAdapter.getDataList().clear();
                    mEmptyWrapperAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure() {
            }
        });
    }

    /**
     * 初始化数据变量
     */
    private void initData() {
        // Registration belongs here because onEvent must receive updates for as long as the dialog
        // exists; onDestroy undoes it.
        EventBus.getDefault().register(this);
        initAdapter();
    }

    /**
     * 列表初始化
     */
    private void initAdapter() {
        mCommonUsedRoadAdapter = new CommonUsedRoadAdapter(getActivity(), new ArrayList<RzCommUseRoadBean>(), false);
        mCommonUsedRoadAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseRecycleviewAdapter adapter, View view, int position) {
                // Only taps on the row's root layout count as a choice.
                if (view.getId() == R.id.id_lay_rootRoad) {
                    RzCommUseRoadBean rzCommUseRoadBean = (RzCommUseRoadBean) adapter.getItem(position);
                    if (mIChooseCommonRoad != null) {
                        sortCommonRoad(rzCommUseRoadBean);
                    }
                }
            }
        });
        mEmptyWrapperAdapter = new EmptyWrapper(mCommonUsedRoadAdapter);
        mEmptyWrapperAdapter.setEmptyView(getCommonEmptyView(R.drawable.rz_img_line_empty, "您当前还没有常用线路哦~"));
        commonRoadRv.setAdapter(mEmptyWrapperAdapter);
    }

    private void sortCommonRoad(RzCommUseRoadBean rzCommUseRoadBean) {
        // A route without an id skips the request and is returned at once.
        if (!TextUtils.isEmpty(rzCommUseRoadBean.getId())) {
            // The loading dialog is hidden in each of the three callbacks below, so it closes
            // whichever one the request ends in.
            showDialog("加载中...");
            HashMap<String, String> params = new HashMap<>();
            params.put("commonLineId", rzCommUseRoadBean.getId());
            HuoyunzhanApp.getHttpManager().put(commonRoadUrl, params, new ChildAfinalHttpCallBack() {
                @Override
                public void onFailure() {
                    dismissDialog();
                    // A failed sort update still returns the chosen route and closes the dialog;
                    // the sort update does not block the choice.
                    mIChooseCommonRoad.getChooseRoad(rzCommUseRoadBean);
                    dismiss();
                }

                @Override
                public void onSuccess() {
                    super.onSuccess();
                    dismissDialog();
                    mIChooseCommonRoad.getChooseRoad(rzCommUseRoadBean);
                    dismiss();
                }

                @Override
                public void data(String t) {
                    dismissDialog();
                    mIChooseCommonRoad.getChooseRoad(rzCommUseRoadBean);
                    dismiss();
                }
            });
        } else {
            mIChooseCommonRoad.getChooseRoad(rzCommUseRoadBean);
            dismiss();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //页面销毁 解除EventBus注册
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * 页面的各组建实例化
     */
    private void findView() {
        ImageView closeIv = view.findViewById(R.id.id_iv_close);
        closeIv.setOnClickListener((View mView) -> {
            //关闭页面
            dismiss();
        });

        TextView manageRoadTv = view.findViewById(R.id.id_tv_manageRoad);
        manageRoadTv.setOnClickListener((View mView) -> {
            //管理常用线路
            Intent gotoCommonRoadIntent = new Intent(getActivity(), RzCommonRoadActivity.class);
            startActivity(gotoCommonRoadIntent);
        });

        // Must be looked up before initAdapter runs, since initAdapter calls setAdapter on it.
        commonRoadRv = view.findViewById(R.id.id_rv_commonRoad);
        //RecyclerView的分割线
        RecyclerViewSpacesItemDecoration dividerItemDecoration = new RecyclerViewSpacesItemDecoration.Builder()
                .setTopDecoration(DensityUtil.dp2px((float) 10))
                .build();
        commonRoadRv.addItemDecoration(dividerItemDecoration);
    }

    public void setmIChooseCommonRoad(IChooseCommonRoad mIChooseCommonRoad) {
        this.mIChooseCommonRoad = mIChooseCommonRoad;
    }

    /**
     * 常用线路选择
     */
    public interface IChooseCommonRoad {
        public void getChooseRoad(RzCommUseRoadBean rzCommUseRoadBean);
    }
}
