/*
 * Carries one truck choice (model, length and carriage, each as a text and an id) plus three
 * option lists of OutEnumModel, and packs into an Android Parcel so it can be passed between
 * components. writeToParcel writes the six strings and then the three lists, and the Parcel
 * constructor reads them back in that same order. CREATOR is what Android uses to rebuild single
 * instances and arrays. The two sides must change together, because a Parcel holds values by
 * position, not by name.
 */
package com.zenraren.huoyunzhan.outsidehyz.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class OutTruckGridModel implements Parcelable {

    private String truckModel;
    private String truckModelId;
    private String truckLength;
    private String truckLengthId;
    private String truckCarriage;
    private String truckCarriageId;

    /**
     * These lists start as null; nothing in this class fills them, so they hold only what the
     * setters or the Parcel supply.
     */
    private List<OutEnumModel> TRUCK_TYPE;
    private List<OutEnumModel> TRUCK_LENGTH;
    private List<OutEnumModel> TRUCK_CARRIAGE;

    /**
     * Leaves every field null; it is needed because the only other constructor takes a Parcel and
     * is protected.
     */
    public OutTruckGridModel() {

    }

    public String getTruckModel() {
        return truckModel;
    }

    public void setTruckModel(String truckModel) {
        this.truckModel = truckModel;
    }

    public String getTruckModelId() {
        return truckModelId;
    }

    public void setTruckModelId(String truckModelId) {
        this.truckModelId = truckModelId;
    }

    public String getTruckLength() {
        return truckLength;
    }

    public void setTruckLength(String truckLength) {
        this.truckLength = truckLength;
    }

    public String getTruckLengthId() {
        return truckLengthId;
    }

    public void setTruckLengthId(String truckLengthId) {
        this.truckLengthId = truckLengthId;
    }

    public String getTruckCarriage() {
        return truckCarriage;
    }

    public void setTruckCarriage(String truckCarriage) {
        this.truckCarriage = truckCarriage;
    }

    public String getTruckCarriageId() {
        return truckCarriageId;
    }

    public void setTruckCarriageId(String truckCarriageId) {
        this.truckCarriageId = truckCarriageId;
    }

    public List<OutEnumModel> getTRUCK_TYPE() {
        return TRUCK_TYPE;
    }

    public void setTRUCK_TYPE(List<OutEnumModel> TRUCK_TYPE) {
        this.TRUCK_TYPE = TRUCK_TYPE;
    }

    public List<OutEnumModel> getTRUCK_LENGTH() {
        return TRUCK_LENGTH;
    }

    public void setTRUCK_LENGTH(List<OutEnumModel> TRUCK_LENGTH) {
        this.TRUCK_LENGTH = TRUCK_LENGTH;
    }

    public List<OutEnumModel> getTRUCK_CARRIAGE() {
        return TRUCK_CARRIAGE;
    }

    public void setTRUCK_CARRIAGE(List<OutEnumModel> TRUCK_CARRIAGE) {
        this.TRUCK_CARRIAGE = TRUCK_CARRIAGE;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor, the only content the Parcelable flag
        // marks.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.truckModel);
        dest.writeString(this.truckModelId);
        dest.writeString(this.truckLength);
        dest.writeString(this.truckLengthId);
        dest.writeString(this.truckCarriage);
        dest.writeString(this.truckCarriageId);
        // writeTypedList marks a null list so that createTypedArrayList turns it back into null,
        // so null lists survive the round trip; each element is written through its own
        // writeToParcel.
        dest.writeTypedList(this.TRUCK_TYPE);
        dest.writeTypedList(this.TRUCK_LENGTH);
        dest.writeTypedList(this.TRUCK_CARRIAGE);
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; swapping any two reads would
     * put one field's value into another.
     */
    protected OutTruckGridModel(Parcel in) {
        this.truckModel = in.readString();
        this.truckModelId = in.readString();
        this.truckLength = in.readString();
        this.truckLengthId = in.readString();
        this.truckCarriage = in.readString();
        this.truckCarriageId = in.readString();
        // Each list comes back as a new ArrayList whose elements are built with
        // OutEnumModel.CREATOR.
        this.TRUCK_TYPE = in.createTypedArrayList(OutEnumModel.CREATOR);
        this.TRUCK_LENGTH = in.createTypedArrayList(OutEnumModel.CREATOR);
        this.TRUCK_CARRIAGE = in.createTypedArrayList(OutEnumModel.CREATOR);
    }

    /**
     * Android finds this static field by name to rebuild the object; newArray returns an array of
     * nulls of the requested size.
     */
    public static final Parcelable.Creator<OutTruckGridModel> CREATOR = new Parcelable.Creator<OutTruckGridModel>() {
        @Override
        public OutTruckGridModel createFromParcel(Parcel source) {
            return new OutTruckGridModel(source);
        }

        @Override
        public OutTruckGridModel[] newArray(int size) {
            return new OutTruckGridModel[size];
        }
    };
}
