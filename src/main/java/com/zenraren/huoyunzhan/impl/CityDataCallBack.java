/*
 * Callback that hands its implementer a list of ProvinceModel entries in one call.
 */
package com.zenraren.huoyunzhan.impl;

import com.zenraren.huoyunzhan.model.ProvinceModel;

import java.util.List;

public interface CityDataCallBack {
    void cityData(List<ProvinceModel> provinceModels);
}
