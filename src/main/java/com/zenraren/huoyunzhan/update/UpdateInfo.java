/*
 * Serializable holder for the Android version block of the station-info response: version code,
 * version name, notes, apk link and a mandatory flag. Unlike NewUpdateInfoModel, it carries a
 * numeric androidVcode that can be compared directly with AppUtils.getAppVersionCode. The
 * mandatory flag is a boolean that defaults to false.
 */
package com.zenraren.huoyunzhan.update;

import java.io.Serializable;

/**
 * 货运站信息接口(featchFreightstationInfo.do)返回的安卓版本信息
 */
public class UpdateInfo implements Serializable {
	/** 版本号(versionCode) */
	private int androidVcode;
	/** 版本名称 */
	private String androidVersion;
	/** 更新说明 */
	private String androidComment;
	/** apk下载地址 */
	private String androidPackageUrl;
	/** 是否强制更新 */
	private boolean androidUpdateMadatory;

	public int getAndroidVcode() {
		return androidVcode;
	}

	public void setAndroidVcode(int androidVcode) {
		this.androidVcode = androidVcode;
	}

	public String getAndroidVersion() {
		return androidVersion;
	}

	public void setAndroidVersion(String androidVersion) {
		this.androidVersion = androidVersion;
	}

	public String getAndroidComment() {
		return androidComment;
	}

	public void setAndroidComment(String androidComment) {
		this.androidComment = androidComment;
	}

	public String getAndroidPackageUrl() {
		return androidPackageUrl;
	}

	public void setAndroidPackageUrl(String androidPackageUrl) {
		this.androidPackageUrl = androidPackageUrl;
	}

	public boolean isAndroidUpdateMadatory() {
		return androidUpdateMadatory;
	}

	public void setAndroidUpdateMadatory(boolean androidUpdateMadatory) {
		this.androidUpdateMadatory = androidUpdateMadatory;
	}
}
