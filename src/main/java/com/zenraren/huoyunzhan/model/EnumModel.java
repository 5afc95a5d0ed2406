/*
 * A key/value entry with an extra values string that can be passed inside Android Parcels.
 * writeToParcel writes key, value and values in that order, and the Parcel constructor reads them
 * back in the same order. Any field added later must be written and read at the same position on
 * both sides, or every later field is read into the wrong member. CREATOR is the entry point
 * Android uses to rebuild single objects and arrays.
 */
package com.zenraren.huoyunzhan.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A key/value enum entry; values carries an extra value (the load of a truck length).
 */
public class EnumModel implements Parcelable {
    private String key;
    private String value;
    private String values;

    public EnumModel() {
    }

    @Override
    public int describeContents() {
        // No special contents such as file descriptors are written, so 0 is returned.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the fields in order; this order must match the reads in the Parcel constructor.
        dest.writeString(this.key);
        dest.writeString(this.value);
        dest.writeString(this.values);
    }

    /**
     * Reads the strings back in the order they were written, so a null written for any field comes
     * back as null.
     */
    protected EnumModel(Parcel in) {
        this.key = in.readString();
        this.value = in.readString();
        this.values = in.readString();
    }

    public static final Creator<EnumModel> CREATOR = new Creator<EnumModel>() {
        @Override
        public EnumModel createFromParcel(Parcel source) {
            return new EnumModel(source);
        }

        @Override
        public EnumModel[] newArray(int size) {
            // Returns an array of the requested size with every slot null; Android fills the slots
            // itself.
            return new EnumModel[size];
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

    public String getValues() {
        return values;
    }

    public void setValues(String values) {
        this.values = values;
    }
}
