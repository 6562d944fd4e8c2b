/*
 * A mutable name and value pair that implements Parcelable so it can ride in a Bundle or Intent.
 * Both strings are written and read in the order name, value.
 */
package com.telvovel.opcart.commons.domain.model.catalog;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A top specification of a grid product: its name and its values joined in one text.
 */
public class ProductSpecification implements Parcelable {
    /**
     * The platform uses this to rebuild instances from a Parcel; newArray returns an array of null
     * slots.
     */
    public static final Creator<ProductSpecification> CREATOR = new Creator<ProductSpecification>() {

        public ProductSpecification createFromParcel(Parcel parcel) {
            return new ProductSpecification(parcel);
        }

        public ProductSpecification[] newArray(int size) {
            return new ProductSpecification[size];
        }
    };
    private String name;
    private String value;

    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.name);
        parcel.writeString(this.value);
    }

    public ProductSpecification() {
    }

    /**
     * Reads name and then value, matching writeToParcel. Swapping the order on one side would
     * silently exchange the two fields.
     */
    protected ProductSpecification(Parcel parcel) {
        this.name = parcel.readString();
        this.value = parcel.readString();
    }

    public int describeContents() {
        return 0;
    }

    public String getName() {
        return this.name;
    }

    public String getValue() {
        return this.value;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
