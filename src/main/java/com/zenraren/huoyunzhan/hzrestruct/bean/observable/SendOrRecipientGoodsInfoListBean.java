package com.zenraren.huoyunzhan.hzrestruct.bean.observable;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.zenraren.huoyunzhan.BR;

/**
 * An address point of an order or road (sender, recipient or a stop on the way), with the goods
 * loaded there. Server answers carry lng and provinceName/cityName/countyName/latitude/longitude;
 * the app sends lon, lat and the *IdDesc names.
 */
public class SendOrRecipientGoodsInfoListBean extends BaseObservable {
    private String id;
    private String tag;
    /**
     * name and phone start as empty strings, not null, so a new point shows blank fields and
     * string calls on them work until something sets null.
     */
    private String name = "";
    private String phone = "";
    /**
     * provinceId, cityId and countyId hold the region ids, while the *IdDesc fields hold names for
     * display; setting an id never fills its name, so both must be set together.
     */
    private String provinceId;
    private String cityId;
    private String countyId;
    private String provinceIdDesc;
    private String cityIdDesc;
    private String countyIdDesc;
    /**
     * provinceName, cityName and countyName do not notify, so a form bound to the *IdDesc fields
     * shows nothing from them until the names are copied there.
     */
    private String provinceName;
    private String cityName;
    private String countyName;
    private String detailAddress;
    /**
     * lon and lat are the outgoing pair, while lng and longitude/latitude come in, so a point read
     * from the server keeps lon and lat null until a caller copies the values over.
     */
    private String lon;
    private String lat;
    private String lng;
    private String longitude;
    private String latitude;
    private String goodsName;
    private String goodsTypeId;
    /**
     * goodsAmount, goodsWeight and goodsVolume are text; nothing here parses them, so an empty or
     * non-numeric value passes through to whatever sends it.
     */
    private String goodsAmount;
    /**
     * goodsAmountUnit is the unit value, goodsAmountUnitStr its bindable shown text and
     * goodsAmountUnitText a plain text form; setting one leaves the other two unchanged.
     */
    private String goodsAmountUnit;
    private String goodsAmountUnitStr;
    private String goodsAmountUnitText;
    private String goodsWeight;
    private String goodsVolume;
    /**
     * goodsPicLocalPath is kept apart from goodsPic, so picking a new local file neither clears
     * nor replaces goodsPic.
     */
    private String goodsPic;
    private String goodsPicLocalPath;
    /**
     * listItemIndex is a primitive int starting at 0, so an unset index looks the same as the
     * first item; nothing here keeps it in step with a list position.
     */
    private int listItemIndex;
    private String useCount;
    private String sortId;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    @Bindable
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
        notifyPropertyChanged(BR.name);
    }

    @Bindable
    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
        notifyPropertyChanged(BR.phone);
    }

    public String getProvinceId() {
        return provinceId;
    }

    public void setProvinceId(String provinceId) {
        this.provinceId = provinceId;
    }

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public String getCountyId() {
        return countyId;
    }

    public void setCountyId(String countyId) {
        this.countyId = countyId;
    }

    @Bindable
    public String getProvinceIdDesc() {
        return provinceIdDesc;
    }

    public void setProvinceIdDesc(String provinceIdDesc) {
        this.provinceIdDesc = provinceIdDesc;
        notifyPropertyChanged(BR.provinceIdDesc);
    }

    @Bindable
    public String getCityIdDesc() {
        return cityIdDesc;
    }

    public void setCityIdDesc(String cityIdDesc) {
        this.cityIdDesc = cityIdDesc;
        notifyPropertyChanged(BR.cityIdDesc);
    }

    @Bindable
    public String getCountyIdDesc() {
        return countyIdDesc;
    }

    public void setCountyIdDesc(String countyIdDesc) {
        this.countyIdDesc = countyIdDesc;
        notifyPropertyChanged(BR.countyIdDesc);
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getCountyName() {
        return countyName;
    }

    public void setCountyName(String countyName) {
        this.countyName = countyName;
    }

    @Bindable
    public String getDetailAddress() {
        return detailAddress;
    }

    public void setDetailAddress(String detailAddress) {
        this.detailAddress = detailAddress;
        notifyPropertyChanged(BR.detailAddress);
    }

    public String getLon() {
        return lon;
    }

    public void setLon(String lon) {
        this.lon = lon;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    @Bindable
    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
        notifyPropertyChanged(BR.goodsName);
    }

    public String getGoodsTypeId() {
        return goodsTypeId;
    }

    public void setGoodsTypeId(String goodsTypeId) {
        this.goodsTypeId = goodsTypeId;
    }

    @Bindable
    public String getGoodsAmount() {
        return goodsAmount;
    }

    public void setGoodsAmount(String goodsAmount) {
        this.goodsAmount = goodsAmount;
        notifyPropertyChanged(BR.goodsAmount);
    }

    public String getGoodsAmountUnit() {
        return goodsAmountUnit;
    }

    public void setGoodsAmountUnit(String goodsAmountUnit) {
        this.goodsAmountUnit = goodsAmountUnit;
    }

    @Bindable
    public String getGoodsAmountUnitStr() {
        return goodsAmountUnitStr;
    }

    public void setGoodsAmountUnitStr(String goodsAmountUnitStr) {
        this.goodsAmountUnitStr = goodsAmountUnitStr;
        notifyPropertyChanged(BR.goodsAmountUnitStr);
    }

    public String getGoodsAmountUnitText() {
        return goodsAmountUnitText;
    }

    public void setGoodsAmountUnitText(String goodsAmountUnitText) {
        this.goodsAmountUnitText = goodsAmountUnitText;
    }

    public String getGoodsWeight() {
        return goodsWeight;
    }

    public void setGoodsWeight(String goodsWeight) {
        this.goodsWeight = goodsWeight;
    }

    public String getGoodsVolume() {
        return goodsVolume;
    }

    public void setGoodsVolume(String goodsVolume) {
        this.goodsVolume = goodsVolume;
    }

    public String getGoodsPic() {
        return goodsPic;
    }

    public void setGoodsPic(String goodsPic) {
        this.goodsPic = goodsPic;
    }

    public String getGoodsPicLocalPath() {
        return goodsPicLocalPath;
    }

    public void setGoodsPicLocalPath(String goodsPicLocalPath) {
        this.goodsPicLocalPath = goodsPicLocalPath;
    }

    public int getListItemIndex() {
        return listItemIndex;
    }

    public void setListItemIndex(int listItemIndex) {
        this.listItemIndex = listItemIndex;
    }

    public String getUseCount() {
        return useCount;
    }

    public void setUseCount(String useCount) {
        this.useCount = useCount;
    }

    public String getSortId() {
        return sortId;
    }

    public void setSortId(String sortId) {
        this.sortId = sortId;
    }
}
