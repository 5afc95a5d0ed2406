/*
 * Keeps the application instance and one HttpManager in static fields, both set in onCreate. The
 * getters return null if called before the application has been created.
 */
package com.zenraren.huoyunzhan;

import android.app.Application;

import com.zenraren.huoyunzhan.http.HttpManager;

/**
 * 货运站 Application：保存全局 context 和网络请求管理类
 */
public class HuoyunzhanApp extends Application {

    private static HuoyunzhanApp mContext;
    private static HttpManager mHttpManager;

    @Override
    public void onCreate() {
        super.onCreate();
        mContext = this;
        mHttpManager = new HttpManager();
    }

    public static HuoyunzhanApp getContext() {
        return mContext;
    }

    public static HttpManager getHttpManager() {
        return mHttpManager;
    }
}
