/*
 * Callback contract that hands a caller three lists of truck grid options in one call, all of the
 * same element type.
 */
package com.zenraren.huoyunzhan.outsidehyz.impl;

import com.zenraren.huoyunzhan.outsidehyz.model.OutTruckGridModel;

import java.util.List;

public interface OutTruckModelCallBack {
    void truckModel(List<OutTruckGridModel> carrierBrandList, List<OutTruckGridModel> plateLengthModelList, List<OutTruckGridModel> carrierTypeModelList);
}
