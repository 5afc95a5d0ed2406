/*
 * Holds one truck selection as text and id pairs for model, length and carriage, plus a maximum
 * weight, together with three lists of EnumModel choices, and can be passed through an Android
 * Parcel. writeToParcel writes six strings, then the three typed lists, then maxWeight, and the
 * protected Parcel constructor reads them back in that same order. CREATOR is the entry point
 * Android uses to rebuild an instance, and it simply calls that constructor. Reordering, adding or
 * removing a field in only one of the two methods shifts every later read, so both must change
 * together.
 */
package com.zenraren.huoyunzhan.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class TruckGridModel implements Parcelable {


    /**
     * Declared first but written to the Parcel last, after the three lists, so its position here
     * does not reflect its place in the Parcel.
     */
    private String maxWeight;


    /**
     * Leaves every field null. It is needed because the only other constructor requires a Parcel.
     */
    public TruckGridModel(){}
    public String getMaxWeight() {
        return maxWeight;
    }

    public void setMaxWeight(String maxWeight) {
        this.maxWeight = maxWeight;
    }

    private String truckModel;
    private String truckModelId;
    private String truckLength;
    private String truckLengthId;
    private String truckCarriage;
    private String truckCarriageId;

    /**
     * writeTypedList and createTypedArrayList need EnumModel to be Parcelable with a CREATOR. Any
     * of these lists may be null, and a null list round-trips as null rather than as an empty
     * list.
     */
    private List<EnumModel> TRUCK_TYPE;
    private List<EnumModel> TRUCK_LENGTH;
    private List<EnumModel> TRUCK_CARRIAGE;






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

    public List<EnumModel> getTRUCK_TYPE() {
        return TRUCK_TYPE;
    }

    public void setTRUCK_TYPE(List<EnumModel> TRUCK_TYPE) {
        this.TRUCK_TYPE = TRUCK_TYPE;
    }

    public List<EnumModel> getTRUCK_LENGTH() {
        return TRUCK_LENGTH;
    }

    public void setTRUCK_LENGTH(List<EnumModel> TRUCK_LENGTH) {
        this.TRUCK_LENGTH = TRUCK_LENGTH;
    }

    public List<EnumModel> getTRUCK_CARRIAGE() {
        return TRUCK_CARRIAGE;
    }

    public void setTRUCK_CARRIAGE(List<EnumModel> TRUCK_CARRIAGE) {
        this.TRUCK_CARRIAGE = TRUCK_CARRIAGE;
    }


    @Override
    public int describeContents() {
        // Returning 0 declares that the Parcel carries no special objects such as file
        // descriptors.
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
        // Typed lists, matching createTypedArrayList in the Parcel constructor
        dest.writeTypedList(this.TRUCK_TYPE);
        dest.writeTypedList(this.TRUCK_LENGTH);
        dest.writeTypedList(this.TRUCK_CARRIAGE);
        // Must stay the last write, because the constructor reads maxWeight only after all three
        // lists.
        dest.writeString(this.maxWeight);
    }

    /**
     * Protected so that instances are normally rebuilt through CREATOR. Each read consumes the
     * next value in the order writeToParcel used.
     */
    protected TruckGridModel(Parcel in) {
        this.truckModel = in.readString();
        this.truckModelId = in.readString();
        this.truckLength = in.readString();
        this.truckLengthId = in.readString();
        this.truckCarriage = in.readString();
        this.truckCarriageId = in.readString();
        // The EnumModel CREATOR rebuilds each element. When writeTypedList was given null, this
        // yields null.
        this.TRUCK_TYPE=in.createTypedArrayList(EnumModel.CREATOR);
        this.TRUCK_LENGTH=in.createTypedArrayList(EnumModel.CREATOR);
        this.TRUCK_CARRIAGE=in.createTypedArrayList(EnumModel.CREATOR);
        this.maxWeight=in.readString();
    }

    /**
     * The Parcelable contract requires a public static CREATOR. newArray only allocates an array
     * of nulls, which Android fills when it unparcels arrays.
     */
    public static final Creator<TruckGridModel> CREATOR = new Creator<TruckGridModel>() {
        @Override
        public TruckGridModel createFromParcel(Parcel source) {
            return new TruckGridModel(source);
        }

        @Override
        public TruckGridModel[] newArray(int size) {
            return new TruckGridModel[size];
        }
    };
}
