/*
 * Carries the update dialog's settings: the package URL, description, title, version text and a
 * force flag, plus two listeners. The parcel format is the base layout id followed by the four
 * strings and then one byte for the flag. Subclass fields must be read in exactly the order
 * writeToParcel writes them. The listeners are set and read through plain accessors.
 */
package com.example.appupdate.news.dialog.params;

import android.os.Parcel;
import android.os.Parcelable;

import com.example.appupdate.news.interf.OnDownloadListener;
import com.example.appupdate.news.interf.OnViewListener;

/**
 * 更新弹窗的参数;监听不随状态保存
 */
public class UpdateDialogController extends BaseDialogController {
    private String apkUrl;
    private String desc;
    private String updateTitle;
    private String versionNo;
    private boolean isForceUpdate;
    /**
     * These two listeners are left out of writeToParcel, so an instance rebuilt through CREATOR
     * has both set to null until they are set again.
     */
    private OnDownloadListener onDownloadListener;
    private OnViewListener onViewListener;

    public UpdateDialogController() {
    }

    protected UpdateDialogController(Parcel in) {
        // The base reads the layout id first, matching super.writeToParcel, so the strings follow
        // in the same order they are written below.
        super(in);
        apkUrl = in.readString();
        desc = in.readString();
        updateTitle = in.readString();
        versionNo = in.readString();
        // Any nonzero byte reads as true; writeToParcel only ever writes 1 or 0.
        isForceUpdate = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(apkUrl);
        dest.writeString(desc);
        dest.writeString(updateTitle);
        dest.writeString(versionNo);
        dest.writeByte((byte) (isForceUpdate ? 1 : 0));
    }

    /**
     * Parcel reading looks up this field by name to rebuild instances. It delegates to the Parcel
     * constructor, so the read order always matches writeToParcel.
     */
    public static final Parcelable.Creator<UpdateDialogController> CREATOR = new Parcelable.Creator<UpdateDialogController>() {
        @Override
        public UpdateDialogController createFromParcel(Parcel in) {
            return new UpdateDialogController(in);
        }

        @Override
        public UpdateDialogController[] newArray(int size) {
            return new UpdateDialogController[size];
        }
    };

    public String getApkUrl() {
        return apkUrl;
    }

    public void setApkUrl(String apkUrl) {
        this.apkUrl = apkUrl;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getUpdateTitle() {
        return updateTitle;
    }

    public void setUpdateTitle(String updateTitle) {
        this.updateTitle = updateTitle;
    }

    public String getVersionNo() {
        return versionNo;
    }

    public void setVersionNo(String versionNo) {
        this.versionNo = versionNo;
    }

    public boolean isForceUpdate() {
        return isForceUpdate;
    }

    public void setForceUpdate(boolean forceUpdate) {
        isForceUpdate = forceUpdate;
    }

    public OnDownloadListener getOnDownloadListener() {
        return onDownloadListener;
    }

    public void setOnDownloadListener(OnDownloadListener onDownloadListener) {
        this.onDownloadListener = onDownloadListener;
    }

    public OnViewListener getOnViewListener() {
        return onViewListener;
    }

    public void setOnViewListener(OnViewListener onViewListener) {
        this.onViewListener = onViewListener;
    }
}
