/*
 * Holds shared server constants for this module: the host built from GloableParams.HYZ_BASE_HOSE
 * plus a path, and two message keys.
 */
package com.zenraren.huoyunzhan.outsidehyz;

import com.zenraren.huoyunzhan.params.GloableParams;

public class OutHyzCommon {
	public static String HOST = GloableParams.HYZ_BASE_HOSE+"/gwhyz";//域名地址
	
	public static String DEBT_AMOUNT_SURE = "auction.debt.amount.sure";//确认欠款
	public static String CREEDIT_CHANGE = "auction.credit.change";
}
