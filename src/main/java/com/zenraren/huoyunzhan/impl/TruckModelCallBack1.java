/*
 * Callback that delivers three TruckGridModel lists in one call: the main list, the length list
 * and the count list.
 */
package com.zenraren.huoyunzhan.impl;

import com.zenraren.huoyunzhan.model.TruckGridModel;

import java.util.List;

public interface TruckModelCallBack1 {
    void truckModel(List<TruckGridModel> truckGridModels, List<TruckGridModel> lengthModelList, List<TruckGridModel> countModelList);
}
