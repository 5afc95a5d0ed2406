/*
 * Backs the profile screen through data binding: realName, company, cellPhone, detailArea,
 * pcdShowStr and userLocalPicUrl are @Bindable and notify on set, so edits and shown text stay in
 * step with the layout. The region fields, their ids, userFace and detailAddress are plain and
 * never notify, so changing them updates no view until a bindable field is set or the binding is
 * rebuilt.
 */
package com.zenraren.huoyunzhan.hzrestruct.bean.observable;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.zenraren.huoyunzhan.BR;

/**
 * Profile of the goods owner. province, city and district hold names when read and region ids when
 * saved; detailArea is the detail address being edited, pcdShowStr the region text shown.
 */
public class RzUserInfoObservable extends BaseObservable {
    /**
     * userFace sits beside userLocalPicUrl, but only the latter is bindable, so setting userFace
     * alone refreshes no bound view.
     */
    private String userFace;
    private String realName;
    private String company;
    private String cellPhone;
    /**
     * Because province, city and district change meaning between read and save, code that copies
     * them must know which stage filled them; provinceId, cityId and districtId are separate, and
     * nothing here links the two sets.
     */
    private String province;
    private String city;
    private String district;
    private String provinceId;
    private String cityId;
    private String districtId;
    /**
     * detailAddress is a plain field while detailArea is bindable; setting one never updates the
     * other, so callers copy between them when loading or saving.
     */
    private String detailAddress;
    private String detailArea;
    private String pcdShowStr;
    private String userLocalPicUrl;

    public String getUserFace() {
        return userFace;
    }

    public void setUserFace(String userFace) {
        this.userFace = userFace;
    }

    @Bindable
    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
        notifyPropertyChanged(BR.realName);
    }

    @Bindable
    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
        notifyPropertyChanged(BR.company);
    }

    @Bindable
    public String getCellPhone() {
        return cellPhone;
    }

    public void setCellPhone(String cellPhone) {
        this.cellPhone = cellPhone;
        notifyPropertyChanged(BR.cellPhone);
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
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

    public String getDistrictId() {
        return districtId;
    }

    public void setDistrictId(String districtId) {
        this.districtId = districtId;
    }

    public String getDetailAddress() {
        return detailAddress;
    }

    public void setDetailAddress(String detailAddress) {
        this.detailAddress = detailAddress;
    }

    @Bindable
    public String getDetailArea() {
        return detailArea;
    }

    public void setDetailArea(String detailArea) {
        this.detailArea = detailArea;
        notifyPropertyChanged(BR.detailArea);
    }

    @Bindable
    public String getPcdShowStr() {
        return pcdShowStr;
    }

    public void setPcdShowStr(String pcdShowStr) {
        // pcdShowStr is never built from the region fields here; a caller must set it after a
        // region is chosen, or the shown text stays old.
        this.pcdShowStr = pcdShowStr;
        notifyPropertyChanged(BR.pcdShowStr);
    }

    @Bindable
    public String getUserLocalPicUrl() {
        return userLocalPicUrl;
    }

    public void setUserLocalPicUrl(String userLocalPicUrl) {
        this.userLocalPicUrl = userLocalPicUrl;
        notifyPropertyChanged(BR.userLocalPicUrl);
    }
}
