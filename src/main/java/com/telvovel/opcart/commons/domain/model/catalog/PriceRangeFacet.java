/*
 * Holds a price range given by two floats and an int count, and implements Parcelable by hand:
 * writeToParcel writes the three values in a fixed order, and the private constructor called by
 * CREATOR reads them back in that same order.
 */
package com.telvovel.opcart.commons.domain.model.catalog;

import android.os.Parcel;
import android.os.Parcelable;

public class PriceRangeFacet implements Parcelable{
    private float from;
    private float to;
    private int count;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The sequence float, float, int must match the constructor; from 10.0, to 50.0 and count
        // 7 come back as 10.0, 50.0 and 7 only if both sides keep this order.
        dest.writeFloat(this.from);
        dest.writeFloat(this.to);
        dest.writeInt(this.count);
    }

    public PriceRangeFacet() {
    }

    /**
     * Private, so instances come from a parcel only through CREATOR.createFromParcel.
     */
    private PriceRangeFacet(Parcel in) {
        this.from = in.readFloat();
        this.to = in.readFloat();
        this.count = in.readInt();
    }

    /**
     * Android finds this static field by name to rebuild instances and arrays of them.
     */
    public static final Parcelable.Creator<PriceRangeFacet> CREATOR = new Parcelable.Creator<PriceRangeFacet>() {
        public PriceRangeFacet createFromParcel(Parcel source) {
            return new PriceRangeFacet(source);
        }

        public PriceRangeFacet[] newArray(int size) {
            return new PriceRangeFacet[size];
        }
    };

    public int getCount() {
        return this.count;
    }

    public float getFrom() {
        return this.from;
    }

    public float getTo() {
        return this.to;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setFrom(float from) {
        this.from = from;
    }

    public void setTo(float to) {
        this.to = to;
    }
}
