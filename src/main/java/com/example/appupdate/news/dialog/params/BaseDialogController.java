/*
 * Holds the custom layout id shared by all dialog parameter types. It writes the id to a Parcel as
 * a single int and reads it back in the same position. clone() returns a shallow copy of every
 * field.
 */
package com.example.appupdate.news.dialog.params;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 弹窗的公共参数
 */
public class BaseDialogController implements Parcelable, Cloneable {
    /** 自定义布局,0 表示用弹窗自己的布局 */
    private int layoutId;

    public BaseDialogController() {
    }

    protected BaseDialogController(Parcel in) {
        layoutId = in.readInt();
    }

    public int getLayoutId() {
        return layoutId;
    }

    public void setLayoutId(int layoutId) {
        this.layoutId = layoutId;
    }

    @Override
    public BaseDialogController clone() {
        try {
            // The class implements Cloneable, so super.clone() cannot throw here; the catch exists
            // only to satisfy the checked exception.
            return (BaseDialogController) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(layoutId);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
