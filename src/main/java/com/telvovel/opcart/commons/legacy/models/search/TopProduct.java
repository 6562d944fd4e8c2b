/*
 * Top product suggestion: a UserSearch that also carries a Payload, read by Gson from "payload"
 * and parceled after the inherited text and URL.
 */
package com.telvovel.opcart.commons.legacy.models.search;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TopProduct extends UserSearch {

    @SerializedName("payload")
    @Expose
    private Payload payload;

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The superclass writes text and searchUrl first, and the Parcel constructor calls super(in)
     * before reading the payload, so writer and reader keep the same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.payload, flags);
    }

    public TopProduct() {
    }

    protected TopProduct(Parcel in) {
        super(in);
        this.payload = in.readParcelable(Payload.class.getClassLoader());
    }

    /**
     * This CREATOR hides the one in UserSearch, so a parcel read through TopProduct.CREATOR is
     * rebuilt as a TopProduct with its payload.
     */
    public static final Parcelable.Creator<TopProduct> CREATOR = new Parcelable.Creator<TopProduct>() {
        @Override
        public TopProduct createFromParcel(Parcel source) {
            return new TopProduct(source);
        }

        @Override
        public TopProduct[] newArray(int size) {
            return new TopProduct[size];
        }
    };

    public Payload getPayload() {
        return payload;
    }

    public void setPayload(Payload payload) {
        this.payload = payload;
    }
}
