/*
 * Observable holder for a chosen location. Setting the interest text or the detail address tells
 * bound views to refresh. lat and lonitude are plain strings that send no notice, so changing only
 * them leaves a bound layout as it was.
 */
package com.zenraren.huoyunzhan.hzrestruct.bean;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

public class CurrentLocationBean extends BaseObservable {
    private String interestStr,detailAddressStr,lat,lonitude;

    @Bindable
    public String getInterestStr() {
        return interestStr;
    }

    public void setInterestStr(String interestStr) {
        this.interestStr = interestStr;
        // binding id of interestStr
        notifyPropertyChanged(33);
    }

    @Bindable
    public String getDetailAddressStr() {
        return detailAddressStr;
    }

    public void setDetailAddressStr(String detailAddressStr) {
        this.detailAddressStr = detailAddressStr;
        // binding id of detailAddressStr
        notifyPropertyChanged(18);
    }

    public String getLat() {
        return lat;
    }

    /**
     * Coordinates stay strings; nothing here parses them or checks their range.
     */
    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLonitude() {
        return lonitude;
    }

    public void setLonitude(String lonitude) {
        this.lonitude = lonitude;
    }
}
