package com.zenraren.huoyunzhan.params;

import android.os.Environment;

public class GloableParams {
	public static String HYZ_BASE_HOSE = "http://freight.example";//货运站URL
	public static String HZ_HOST_NEW = "http://shipper.example";
	public static String RZ_BASE_HOST = "http://owner.example";
	public static String cashier = "http://pay.example";
	public static final String EMPLOY_HOST = "http://staff.example";
	//版本检查软件代号
	public static final String APPLICATION_CODE = "WL-hz";
	/**
	 * 本地保存路径
	 */
	public static String FILEPATH = Environment.getExternalStorageDirectory() + "/HuoYunZhan/";
	/**
	 * 版本更新接口
	 */
	public static final String CHECK_UPDATE_URL = "/api/release/releaseRecord/userCheckUpdate";
	//是否需要捕获异常
	public static boolean NEED_CAUGHT_EXCEPTION = false;
	
}
