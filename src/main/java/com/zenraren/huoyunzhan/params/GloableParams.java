/*
 * Holds shared static settings: server base URLs, paths built from them when the class
 * initializes, and a HOST value that getHOST switches by role for later requests.
 */
package com.zenraren.huoyunzhan.params;

import android.os.Environment;

public class GloableParams {
	public static String HYZ_BASE_HOSE = "http://freight.example";//货运站URL
	public static String HZ_HOST_NEW = "http://shipper.example";
	public static String RZ_BASE_HOST = "http://owner.example";
	public static String cashier = "https://pay.example";
	public static final String EMPLOY_HOST = "http://staff.example";
	//旧接口: 货主(/gwhz)与货运站(/gwhyz)
	public static String HZ_BASE_HOSE = RZ_BASE_HOST;
	/**
	 * Concatenated once at class initialization, so reassigning a base field afterward leaves this
	 * path and the next ones unchanged.
	 */
	public static String HZ_HOST = HZ_BASE_HOSE + "/gwhz/goodsowner";
	public static String HZ_COMMON_HOST = HZ_BASE_HOSE + "/gwhz/commonservice";
	public static String COMMON_HOST = HYZ_BASE_HOSE + "/gwhyz/commonservice";
	public static String LOGIN = HZ_HOST_NEW + "/";
	//当前角色的域名, 由 getHOST 设定
	public static String HOST = HZ_HOST;

	/**
	 * 按角色选择域名: 货运站走 /gwhyz, 货主走 HZ_HOST
	 */
	public static void getHOST(boolean isHyz) {
		if (isHyz) {
			HOST = HYZ_BASE_HOSE + "/gwhyz";
		} else {
			HOST = HZ_HOST;
		}
	}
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
