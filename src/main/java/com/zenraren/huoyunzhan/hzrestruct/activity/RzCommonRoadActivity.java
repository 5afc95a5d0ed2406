/*
 * Shows the user's common routes and runs the multi-step flow for adding one, with
 * CommonUsedRoadViewModel holding the data and request codes. The activity subscribes to the view
 * model's observable route list. Insertions push the whole list into the adapter, and removals
 * prune the adapter's list to match. Edit taps go to viewmodel.editRoad. Adding a route chains
 * screens through onActivityResult. The start address is stored, and then the end-address screen
 * opens. Its result code decides whether to save the route, pick again, or restart. A successful
 * add or edit reloads the list.
 */
package com.zenraren.huoyunzhan.hzrestruct.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableList;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.share.com.commonadapter.wrapper.EmptyWrapper;

import com.zenraren.huoyunzhan.R;
import com.zenraren.huoyunzhan.databinding.ActivityRzCommonRoadBinding;
import com.zenraren.huoyunzhan.hzrestruct.adapter.CommonUsedRoadAdapter;
import com.zenraren.huoyunzhan.hzrestruct.base.BaseRecycleviewAdapter;
import com.zenraren.huoyunzhan.hzrestruct.base.BaseViewModelActivity;
import com.zenraren.huoyunzhan.hzrestruct.bean.RzCommUseRoadBean;
import com.zenraren.huoyunzhan.hzrestruct.interfaces.OnItemChildClickListener;
import com.zenraren.huoyunzhan.hzrestruct.view.RecyclerViewSpacesItemDecoration;
import com.zenraren.huoyunzhan.hzrestruct.viewmodel.CommonUsedRoadViewModel;
import com.zenraren.huoyunzhan.utils.GrayToast;
import com.scwang.smartrefresh.layout.util.DensityUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 常用线路
 *
 */
public class RzCommonRoadActivity extends BaseViewModelActivity<ActivityRzCommonRoadBinding, CommonUsedRoadViewModel> {

    protected CommonUsedRoadAdapter mCommonUsedRoadAdapter;
    protected EmptyWrapper mEmptyWrapperAdapter;
    /**
     * Kept in a field so onDestroy can unregister this same instance; the view model can outlive
     * the activity, and the callback would otherwise keep the activity referenced.
     */
    private ObservableList.OnListChangedCallback<ObservableList<RzCommUseRoadBean>> roadListCallback;


    /**
     * Result codes returned by the end-address screen: -1 has the value of Activity.RESULT_OK, and
     * 1 that of RESULT_FIRST_USER.
     */
    protected final int resultCodeTwoRoadChooseFinish = -1;
    protected final int resultCodeReChooseBegin = 0x01;
    protected final int resultCodeExitAddRoad = 0x02;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initData creates the adapter before bindData subscribes, and the subscription is in
        // place before the first load, so inserted items reach the list.
        initData();
        bindData();

        //获取常用线路数据
        viewmodel.getCommonUseRoadData();
    }

    @Override
    protected void onDestroy() {
        // Unregisters before super.onDestroy so the view model stops calling into this activity.
        viewmodel.commUseRoadBeanObservableArrayList.removeOnListChangedCallback(roadListCallback);
        super.onDestroy();
    }

    private void bindData() {
        /**
         * list改变回调监听
         */
        viewmodel.commUseRoadBeanObservableArrayList.addOnListChangedCallback(roadListCallback = new ObservableList.OnListChangedCallback<ObservableList<RzCommUseRoadBean>>() {
            @Override
            public void onChanged(ObservableList<RzCommUseRoadBean> sender) {

            }

            @Override
            public void onItemRangeChanged(ObservableList<RzCommUseRoadBean> sender, int positionStart, int itemCount) {

            }

            @Override
            public void onItemRangeInserted(ObservableList<RzCommUseRoadBean> sender, int positionStart, int itemCount) {
                // Passes a full-range view of the whole list rather than only the inserted range,
                // so the adapter always reflects every route.
                List<RzCommUseRoadBean> rzCommUseRoadBeans = sender.subList(0, sender.size());
                updateCommonUseRoadAdapter(rzCommUseRoadBeans);
            }

            @Override
            public void onItemRangeMoved(ObservableList<RzCommUseRoadBean> sender, int fromPosition, int toPosition, int itemCount) {

            }

            @Override
            public void onItemRangeRemoved(ObservableList<RzCommUseRoadBean> sender, int positionStart, int itemCount) {
                if (mCommonUsedRoadAdapter != null) {
                    // Keeps only the adapter entries still present in the view model's list, which
                    // relies on the bean's equals; then the wrapper refreshes.
                    mCommonUsedRoadAdapter.getDataList().retainAll(sender);
                    mEmptyWrapperAdapter.notifyDataSetChanged();
                }
            }
        });
    }


    private void updateCommonUseRoadAdapter(List<RzCommUseRoadBean> beans) {
        if (beans == null) return;

        // When no adapter exists, this builds the adapter, edit handler and empty wrapper as
        // initData does; otherwise it replaces the data and refreshes through the wrapper.
        if (mCommonUsedRoadAdapter == null) {
            mCommonUsedRoadAdapter = new CommonUsedRoadAdapter(this, beans.subList(0, beans.size()), true);
            mCommonUsedRoadAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseRecycleviewAdapter baseAdapter, View view, int position) {
                    //点击编辑按钮
                    if (view.getId() == R.id.id_iv_edit) {
                        RzCommUseRoadBean item = (RzCommUseRoadBean) baseAdapter.getDataList().get(position);
                        if (view.getId() == R.id.id_iv_edit) {
                            viewmodel.editRoad(item);
                        }
                    }
                }
            });

            mEmptyWrapperAdapter = new EmptyWrapper(mCommonUsedRoadAdapter);
            mEmptyWrapperAdapter.setEmptyView(R.layout.rz_layout_empty_road);
            binding.idRvCommonRoad.setAdapter(mEmptyWrapperAdapter);
        } else {
            mCommonUsedRoadAdapter.setDataList(beans.subList(0, beans.size()));
            mEmptyWrapperAdapter.notifyDataSetChanged();
        }
    }


    private void initData() {
        binding.setViewModel(viewmodel);

        binding.idIncludeTitle.idIvBack.setOnClickListener(view -> finish());
        binding.idIncludeTitle.idTvTitle.setText("常用线路");

        //分割线
        RecyclerViewSpacesItemDecoration divider = new RecyclerViewSpacesItemDecoration.Builder().setTopDecoration(DensityUtil.dp2px(10)).build();
        binding.idRvCommonRoad.addItemDecoration(divider);

        binding.idRvCommonRoad.setLayoutManager(new LinearLayoutManager(this));
        //初始化常用线路列表
        mCommonUsedRoadAdapter = new CommonUsedRoadAdapter(RzCommonRoadActivity.this, new ArrayList<>(), true);
        mCommonUsedRoadAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseRecycleviewAdapter baseAdapter, View view, int position) {
                if (view.getId() == R.id.id_iv_edit) {
                    RzCommUseRoadBean item = (RzCommUseRoadBean) baseAdapter.getDataList().get(position);
                    viewmodel.editRoad(item);
                }
            }
        });

        mEmptyWrapperAdapter = new EmptyWrapper(mCommonUsedRoadAdapter);
        mEmptyWrapperAdapter.setEmptyView(R.layout.rz_layout_empty_road);
        binding.idRvCommonRoad.setAdapter(mEmptyWrapperAdapter);
    }


    @Override
    protected CommonUsedRoadViewModel getViewModel() {
        // Scoped to this activity, so the same view model instance returns after the activity is
        // recreated.
        return ViewModelProviders.of(this).get(CommonUsedRoadViewModel.class);
    }

    @Override
    protected int inflateContentView() {
        return R.layout.activity_rz_common_road;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The request codes are observable fields on the view model, read with get() each time.
        if (requestCode == viewmodel.addRoadBeginRequestCode.get()) {
            // 税筹地图界面中拿到起点终点信息后,更新常用线路起点
            if (resultCode == RESULT_OK && data != null && data.getExtras() != null) {
                String addressInfo = data.getStringExtra("addressInfo");
                if (!TextUtils.isEmpty(addressInfo)) {
                    viewmodel.startAddressJsonStr.set(addressInfo);
                    //进入地图选择终点界面
                    viewmodel.addEndAddress();
                } else {
                    // An empty start leaves the flow here, and the end-address screen is not
                    // opened.
                    GrayToast.showShort("起点无效,请重新添加");
                }
            } else {
                viewmodel.startAddressJsonStr.set("");
                viewmodel.endAddressJsonStr.set("");
            }

        } else if (requestCode == viewmodel.addRoadEndRequestCode.get()) {
            // Result codes other than the three handled below are ignored.
            switch (resultCode) {
                // No break: after clearing both addresses it falls into the re-choose case. For
                // example, result 2 with addressInfo "X" gives start "", end "X", then
                // addNewAddress.
                case resultCodeExitAddRoad:
                    viewmodel.startAddressJsonStr.set("");
                    viewmodel.endAddressJsonStr.set("");
                    // 继续执行重新选择起点的逻辑
                case resultCodeReChooseBegin:
                    if (data != null && data.getExtras() != null) {
                        String addressInfo = data.getStringExtra("addressInfo");
                        if (!TextUtils.isEmpty(addressInfo)) {
                            viewmodel.endAddressJsonStr.set(addressInfo);
                        }
                        // addNewAddress runs only when extras came back, even if addressInfo was
                        // empty.
                        viewmodel.addNewAddress();
                    }
                    break;
                // -1 finishes the route: a non-empty end address is stored and addNewRoad is
                // called; an empty one only shows a toast.
                case resultCodeTwoRoadChooseFinish:
                    if (data != null && data.getExtras() != null) {
                        String addressInfo = data.getStringExtra("addressInfo");
                        if (!TextUtils.isEmpty(addressInfo)) {
                            viewmodel.endAddressJsonStr.set(addressInfo);
                            viewmodel.addNewRoad();
                        } else {
                            GrayToast.showShort("终点无效,请重新添加");
                        }
                    }
                    break;
            }
        } else if (requestCode == viewmodel.addRoadRequestCode.get()) {
            // The list reloads only on success, but the stored start and end are cleared whatever
            // the result.
            if (resultCode == RESULT_OK) {
                viewmodel.getCommonUseRoadData();
            }
            viewmodel.startAddressJsonStr.set("");
            viewmodel.endAddressJsonStr.set("");
        } else if (requestCode == viewmodel.editRoadRequestCode.get()) {
            // Editing does not touch the stored start and end; only a successful edit reloads the
            // list.
            if (resultCode == RESULT_OK) {
                viewmodel.getCommonUseRoadData();
            }
        }
    }
}
