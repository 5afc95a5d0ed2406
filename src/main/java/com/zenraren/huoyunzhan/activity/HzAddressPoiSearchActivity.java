/*
 * Searches AMap points of interest by keyword within a city code supplied by the caller, and shows
 * the results in a paged list that loads more pages when pulled up. Tapping a row returns that
 * item's LatLonPoint as the "LatLonObj" extra with RESULT_OK and closes the screen. Each keystroke
 * starts a fresh search from page 0, and load-more requests the next page. Results go through
 * fillNewData into poiItemList, the same list the adapter was built with. currentKeyWords,
 * currentPageNum and pageCount are the state shared between the text watcher, the load-more
 * listener and the search callback.
 */
package com.zenraren.huoyunzhan.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.zenraren.huoyunzhan.R;
import com.zenraren.huoyunzhan.adapter.HZAddressPoiSearchAdapter;
import com.zenraren.huoyunzhan.adapter.intrface.IAdapterChidClickInterface;
import com.zenraren.huoyunzhan.utils.PromptManager;
import com.zenraren.pullToRefreshAndLoad.pullableview.PullableListView;
import com.zenraren.pullToRefreshAndLoad.view.PullToRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 地址POI搜索页
 */
public class HzAddressPoiSearchActivity extends BaseActivity {
    protected String logTag = "地址搜索";
    // 当前城市(由前一页传递过来)
    protected String cityCode;
    protected View emptyView;
    protected TextView cityNameTv;
    protected EditText addressInputEt;
    protected TextView cancelTv;
    protected PullToRefreshLayout mPullToRefreshLayout;
    protected PullableListView mPullableListView;

    protected HZAddressPoiSearchAdapter mHzAddressPoiAdapter;

    // 当前的关键字输入框文字内容
    protected String currentKeyWords = "";
    /**
     * This is the zero-based page last requested: it is reset to 0 for each new keyword and
     * incremented by load-more.
     */
    protected int currentPageNum;
    // 总页数
    private int pageCount;
    // 存放POIitem集合
    protected List<PoiItem> poiItemList;
    // 每页搜索的数量
    private int pageSize = 30;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hz_address_poi_search);
        // The order matters: initData sets cityCode, which initView reads for the city label, and
        // bindView needs addressInputEt and the pull layout from initView before it can run the
        // initial search.
        initData();
        initView();
        bindView();
    }

    private void initData() {
        Intent recIntent = getIntent();
        // 城市编码
        cityCode = recIntent.getStringExtra("cityCode");
        Log.i(logTag, "城市码:" + cityCode);
        // The "keyWords" extra may be absent, and bindView tests it with TextUtils.isEmpty, which
        // accepts null.
        currentKeyWords = recIntent.getStringExtra("keyWords");

        currentPageNum = 0;
        poiItemList = new ArrayList<>();
        mHzAddressPoiAdapter = new HZAddressPoiSearchAdapter(this, poiItemList, new IAdapterChidClickInterface<PoiItem>() {
            @Override
            public void onClick(View view, PoiItem obj, int position) {
                switch (view.getId()) {
                    case R.id.id_lay_rootView:
                        Intent intent = new Intent();
                        // 返回LatLonPoint点击对象
                        obj.getLatLonPoint();
                        intent.putExtra("LatLonObj", obj.getLatLonPoint());
                        setResult(Activity.RESULT_OK, intent);
                        finish();
                        break;
                }
            }
        });
        mPullableListView = (PullableListView) findViewById(R.id.id_pulistview_address);
        // Pull-down is turned off, which matches the empty onRefresh; only pull-up paging is used.
        mPullableListView.setCanPullDown(false);
        mPullableListView.setAdapter(mHzAddressPoiAdapter);
    }

    private void bindView() {
        // 监听输入的文字
        addressInputEt.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Clearing the box empties the list and shows the empty view without sending any
                // request.
                if (s.length() > 0) {
                    currentPageNum = 0;
                    currentKeyWords = s.toString();
                    searchAddressData(currentKeyWords, cityCode, currentPageNum);
                } else {
                    poiItemList.clear();
                    mHzAddressPoiAdapter.setmList(poiItemList);
                    updateEmptyView();
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // 取消
        cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The passed-in keywords are searched directly without being put into the input box, so
        // the text watcher does not fire for them.
        if (!TextUtils.isEmpty(currentKeyWords)) {
            currentPageNum = 0;
            searchAddressData(currentKeyWords, cityCode, currentPageNum);
        }
    }

    /**
     * 根据关键字和城市来发起查询
     */
    private void searchAddressData(String keyWords, String cityCode, final int pageNum) {
        PromptManager.showProgressDialog(this, "加载中...");
        // A null or empty city code becomes "", so the Query never receives null.
        cityCode = TextUtils.isEmpty(cityCode) ? "" : cityCode;
        Log.i(logTag, "搜索关键词:" + keyWords);
        Log.i(logTag, "搜索页数:" + pageNum);
        // 第一个参数表示查询关键字，第二个参数表示POI搜索类型(""表示全部类型)，第三个参数表示查询城市
        PoiSearch.Query query = new PoiSearch.Query(keyWords, "", cityCode);
        // 设置每页最多返回多少条poiitem
        query.setPageSize(pageSize);
        // 设置查询页码
        query.setPageNum(pageNum);
        PoiSearch poiSearch = new PoiSearch(this, query);
        poiSearch.setOnPoiSearchListener(new PoiSearch.OnPoiSearchListener() {
            @Override
            public void onPoiItemSearched(PoiItem poiItem, int i) {
                PromptManager.closeProgressDialog();
                // Both callbacks close the dialog and call loadmoreFinish(0), so the pull layout
                // leaves its loading state whatever the outcome.
                mPullToRefreshLayout.loadmoreFinish(0);
            }

            @Override
            public void onPoiSearched(PoiResult result, int resultCode) {
                PromptManager.closeProgressDialog();
                mPullToRefreshLayout.loadmoreFinish(0);

                // For any code other than 1000, poiItemList and pageCount are left as they were
                // and only the empty view is refreshed.
                if (resultCode == 1000) { // 当返回为1000代表成功
                    // 获取总页数
                    pageCount = result.getPageCount();
                    Log.i(logTag, "此次搜索结果总页数:" + pageCount);
                    ArrayList<PoiItem> list = result.getPois(); // 取得当前页的poiitem数据
                    // pageNum is the final value captured for this request, so fillNewData knows
                    // whether this response is page 0 even if currentPageNum has changed since.
                    fillNewData(list, pageNum);
                } else {
                    //查询无结果
                    updateEmptyView();
                }
            }
        });
        poiSearch.searchPOIAsyn();
    }

    /**
     * 更新空数据视图
     */
    private void updateEmptyView() {
        if (poiItemList == null || poiItemList.size() == 0) {
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.GONE);
        }
    }

    private void fillNewData(List<PoiItem> list, int pageNum) {
        // 如果是搜索第一页，将原来的集合清空
        if (pageNum == 0) {
            poiItemList.clear();
        }
        if (list != null && list.size() > 0) {
            poiItemList.addAll(list);
        }
        mHzAddressPoiAdapter.setmList(poiItemList);
        updateEmptyView();
    }

    private void initView() {
        emptyView = findViewById(R.id.id_include_emptyView);
        cityNameTv = (TextView) findViewById(R.id.id_tv_cityName);
        addressInputEt = (EditText) findViewById(R.id.id_et_input_address);
        cancelTv = (TextView) findViewById(R.id.id_tv_cancel);
        mPullToRefreshLayout = (PullToRefreshLayout) findViewById(R.id.id_pulllayout_address);
        mPullToRefreshLayout.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {

            }

            @Override
            public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
                // 上拉加载更多,调用API
                if (currentPageNum < pageCount) {
                    currentPageNum++;
                    searchAddressData(currentKeyWords, cityCode, currentPageNum);
                } else {
                    mPullToRefreshLayout.loadmoreFinish(0);
                }
            }
        });

        if (!TextUtils.isEmpty(cityCode)) {
            // The label shows the city code string itself, and when the code is empty the text
            // from the layout stays.
            cityNameTv.setText(cityCode);
        }
    }
}
