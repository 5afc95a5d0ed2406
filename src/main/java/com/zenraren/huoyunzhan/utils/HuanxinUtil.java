/*
 * Holds a single package-private static counter, refresh, starting at zero.
 */
package com.zenraren.huoyunzhan.utils;

public class HuanxinUtil {
	static int refresh = 0;
}
