/*
 * Key/value pair that can travel inside an Intent or Bundle as a Parcelable. writeToParcel writes
 * key and then value, the protected Parcel constructor reads them back in that same order, and
 * CREATOR calls that constructor to rebuild single objects and allocates arrays for whole lists.
 */
package com.zenraren.huoyunzhan.outsidehyz.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A key/value enum entry.
 */
public class OutEnumModel implements Parcelable {
    private String key;
    private String value;

    public OutEnumModel() {
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order must match the Parcel constructor below; swapping these writes would swap key
        // and value after unparceling.
        dest.writeString(this.key);
        dest.writeString(this.value);
    }

    protected OutEnumModel(Parcel in) {
        this.key = in.readString();
        this.value = in.readString();
    }

    public static final Creator<OutEnumModel> CREATOR = new Creator<OutEnumModel>() {
        @Override
        public OutEnumModel createFromParcel(Parcel source) {
            return new OutEnumModel(source);
        }

        @Override
        public OutEnumModel[] newArray(int size) {
            return new OutEnumModel[size];
        }
    };

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
