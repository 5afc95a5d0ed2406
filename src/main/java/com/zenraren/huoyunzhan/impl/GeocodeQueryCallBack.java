/*
 * Callback that delivers a LatLng through getLL, or signals failure through fail.
 */
package com.zenraren.huoyunzhan.impl;

import com.amap.api.maps2d.model.LatLng;

public interface GeocodeQueryCallBack {
    void getLL(LatLng latLng);

    void fail();
}
