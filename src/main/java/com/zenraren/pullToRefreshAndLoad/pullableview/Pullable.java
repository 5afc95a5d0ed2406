package com.zenraren.pullToRefreshAndLoad.pullableview;

/**
 * 可以下拉刷新、上拉加载的控件：PullToRefreshLayout 问它此刻能不能拉
 */
public interface Pullable {

    /** 到顶了，可以下拉刷新 */
    boolean canPullDown();

    /** 到底了，可以上拉加载 */
    boolean canPullUp();
}
