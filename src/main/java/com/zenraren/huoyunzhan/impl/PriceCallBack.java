/*
 * Callback that delivers ten values at once: the prices as numbers, and the place and plan names
 * as strings.
 */
package com.zenraren.huoyunzhan.impl;

public interface PriceCallBack {

    void data(int minPrice, String startProName, String endProName, String startCityName, double designatePrice, double maxPrice, double weighted, double minUnitPrice, String plan, double maxUnitPrice);
}
