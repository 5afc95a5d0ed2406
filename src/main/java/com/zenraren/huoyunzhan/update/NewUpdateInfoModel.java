/*
 * Serializable holder for the update-check response: the latest version name, download link,
 * update notes and force flag. Because latestVersion is a dotted name, AppUtils.getVersionInt can
 * turn it into a comparable number. forceUpdate stays 0 until it is set.
 */
package com.zenraren.huoyunzhan.update;

import java.io.Serializable;

/**
 * 新版本检查接口(userCheckUpdate)返回的版本信息
 */
public class NewUpdateInfoModel implements Serializable {
	/** 最新版本号(版本名称,如 1.2.0) */
	private String latestVersion;
	/** apk下载地址 */
	private String downloadLink;
	/** 更新说明 */
	private String updateInfo;
	/** 是否强制更新 1:强制 */
	private int forceUpdate;

	public String getLatestVersion() {
		return latestVersion;
	}

	public void setLatestVersion(String latestVersion) {
		this.latestVersion = latestVersion;
	}

	public String getDownloadLink() {
		return downloadLink;
	}

	public void setDownloadLink(String downloadLink) {
		this.downloadLink = downloadLink;
	}

	public String getUpdateInfo() {
		return updateInfo;
	}

	public void setUpdateInfo(String updateInfo) {
		this.updateInfo = updateInfo;
	}

	public int getForceUpdate() {
		return forceUpdate;
	}

	public void setForceUpdate(int forceUpdate) {
		this.forceUpdate = forceUpdate;
	}
}
