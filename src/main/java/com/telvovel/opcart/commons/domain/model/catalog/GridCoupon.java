/*
 * Holds one coupon's code, display text and expiry as three strings and carries them across an
 * Android Parcel.
 */
package com.telvovel.opcart.commons.domain.model.catalog;

import android.os.Parcel;
import android.os.Parcelable;

public class GridCoupon implements Parcelable {
    /**
     * Android looks up this static CREATOR to rebuild coupons, one at a time or as an array.
     */
    public static final Creator<GridCoupon> CREATOR = new Creator<GridCoupon>() {

        public GridCoupon createFromParcel(Parcel parcel) {
            return new GridCoupon(parcel);
        }

        public GridCoupon[] newArray(int size) {
            return new GridCoupon[size];
        }
    };
    private String couponCode;
    private String couponText;
    /**
     * Kept as a raw string; nothing here parses or checks the date format.
     */
    private String expirationDatetime;

    /**
     * Writes code, text and expiry in that order, which the parcel constructor reads back in the
     * same order; a null string survives the round trip as null.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.couponCode);
        parcel.writeString(this.couponText);
        parcel.writeString(this.expirationDatetime);
    }

    public GridCoupon() {
    }

    protected GridCoupon(Parcel parcel) {
        this.couponCode = parcel.readString();
        this.couponText = parcel.readString();
        this.expirationDatetime = parcel.readString();
    }

    public int describeContents() {
        return 0;
    }

    public String getCouponCode() {
        return this.couponCode;
    }

    public String getCouponText() {
        return this.couponText;
    }

    public String getExpirationDatetime() {
        return this.expirationDatetime;
    }

    public void setCouponCode(String couponCode) {
        this.couponCode = couponCode;
    }

    public void setCouponText(String couponText) {
        this.couponText = couponText;
    }

    public void setExpirationDatetime(String expirationDatetime) {
        this.expirationDatetime = expirationDatetime;
    }
}
