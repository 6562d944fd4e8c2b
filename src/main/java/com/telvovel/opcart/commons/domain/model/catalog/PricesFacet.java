/*
 * Holds a price range for a catalog facet and lets it travel through Android parcels. The parcel
 * constructor reads the two floats in the same order writeToParcel writes them, minimum then
 * maximum. isValid decides whether the range can be used.
 */
package com.telvovel.opcart.commons.domain.model.catalog;

import android.os.Parcel;
import android.os.Parcelable;
import com.telvovel.opcart.commons.utility.PriceFormattersKt;

public class PricesFacet implements Parcelable {

    public static final Parcelable.Creator<PricesFacet> CREATOR = new Parcelable.Creator<PricesFacet>() {
        public PricesFacet createFromParcel(Parcel source) {
            return new PricesFacet(source);
        }

        public PricesFacet[] newArray(int size) {
            return new PricesFacet[size];
        }
    };
    /**
     * Stays 0f until a setter or the parcel constructor fills it, and so does maxPrice.
     */
    private float minPrice;
    private float maxPrice;

    public PricesFacet() {
    }

    private PricesFacet(Parcel in) {
        this.minPrice = in.readFloat();
        this.maxPrice = in.readFloat();
    }

    public int describeContents() {
        return 0;
    }

    public float getMaxPrice() {
        return this.maxPrice;
    }

    public float getMinPrice() {
        return this.minPrice;
    }

    /**
     * The comparison is exact, so 20f and 20f give false, and 19.99f against 19.990001f counts as
     * a range. The maximum must also exceed EPSILON.
     */
    public boolean isValid() {
        return (this.maxPrice > PriceFormattersKt.EPSILON) && this.minPrice != this.maxPrice;
    }

    public void setMaxPrice(float maxPrice) {
        this.maxPrice = maxPrice;
    }

    public void setMinPrice(float minPrice) {
        this.minPrice = minPrice;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeFloat(this.minPrice);
        dest.writeFloat(this.maxPrice);
    }
}
