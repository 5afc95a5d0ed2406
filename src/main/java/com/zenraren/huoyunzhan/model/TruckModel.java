/*
 * Flat truck summary holding display text for length, plate, type, carriage and capacity, plus a
 * Boolean dumper flag, with getters and setters only.
 */
package com.zenraren.huoyunzhan.model;

public class TruckModel {
    /**
     * Exposed only through getSerialVersionUID, since this class does not implement Serializable.
     */
    private static final long serialVersionUID = 3413230228091615272L;

    private String id;
    private String truckLengthText;
    private String truckNumber;
    private String truckTypeText;
    /**
     * Capacity is kept as text, with no unit handling in this class.
     */
    private String truckcarryCapacity;
    private String truckCarriage;
    /**
     * A Boolean wrapper, so it is null until set. Unboxing a null from getIsDumper into a boolean
     * throws NullPointerException.
     */
    private Boolean isDumper;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }


    public String getTruckLengthText() {
        return truckLengthText;
    }

    public void setTruckLengthText(String truckLengthText) {
        this.truckLengthText = truckLengthText;
    }

    public String getTruckNumber() {
        return truckNumber;
    }

    public void setTruckNumber(String truckNumber) {
        this.truckNumber = truckNumber;
    }

    public String getTruckTypeText() {
        return truckTypeText;
    }

    public void setTruckTypeText(String truckTypeText) {
        this.truckTypeText = truckTypeText;
    }

    public String getTruckcarryCapacity() {
        return truckcarryCapacity;
    }

    public void setTruckcarryCapacity(String truckcarryCapacity) {
        this.truckcarryCapacity = truckcarryCapacity;
    }

    public String getTruckCarriage() {
        return truckCarriage;
    }

    public void setTruckCarriage(String truckCarriage) {
        this.truckCarriage = truckCarriage;
    }

    public Boolean getIsDumper() {
        return isDumper;
    }

    public void setIsDumper(Boolean dumper) {
        isDumper = dumper;
    }

    public static long getSerialVersionUID() {
        return serialVersionUID;
    }

}
