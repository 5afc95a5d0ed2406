/*
 * Sets the colors and footer texts of a PullToRefreshLayout. The two text setters are opposites:
 * each overwrites all three load states, namely pull, loading and release. So the last call
 * decides what the footer shows.
 */
package com.zenraren.huoyunzhan.utils;

import com.zenraren.huoyunzhan.R;
import com.zenraren.pullToRefreshAndLoad.view.PullToRefreshLayout;

public class PullToRefreshLayoutManger {
    public static void setBackgroundGray(PullToRefreshLayout pullToRefreshLayout){
        // Background and text colors are passed as color resource ids, not resolved color values.
        pullToRefreshLayout.setRefresh_background(R.color.theme_bg);
        pullToRefreshLayout.setLoad_more_background(R.color.theme_bg);
        pullToRefreshLayout.setRefresh_text_color(R.color.gray);
        pullToRefreshLayout.setLoad_text_color(R.color.gray);
    }
    /**
     * 设置数据已全部加载完时的提示文字
     */
    public static void setLoadNoData(PullToRefreshLayout pullToRefreshLayout){
        pullToRefreshLayout.setPullup_to_load("已加载完");
        pullToRefreshLayout.setLoading("已加载完");
        pullToRefreshLayout.setRelease_to_load("已加载完");
    }

    /**
     * 设置还有更多数据时的提示文字
     */
    public static void setLoadHasData(PullToRefreshLayout pullToRefreshLayout){
        pullToRefreshLayout.setPullup_to_load("上拉加载更多");
        pullToRefreshLayout.setLoading("正在加载...");
        pullToRefreshLayout.setRelease_to_load("释放立即加载");
    }
}
