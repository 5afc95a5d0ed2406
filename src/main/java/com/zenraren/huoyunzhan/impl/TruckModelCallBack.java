/*
 * Callback that delivers two TruckMode lists, list and longlist, in a single call.
 */
package com.zenraren.huoyunzhan.impl;

import com.zenraren.huoyunzhan.model.TruckMode;

import java.util.List;

public interface TruckModelCallBack {
    void truckModel(List<TruckMode> list, List<TruckMode> longlist);
}
