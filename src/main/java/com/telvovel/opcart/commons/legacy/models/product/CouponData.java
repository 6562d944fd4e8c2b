/*
 * Binds the three variant coupon strings from JSON and parcels them through its wrapper; unlike
 * the sibling models, it does not implement Serializable.
 */
package com.telvovel.opcart.commons.legacy.models.product;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class CouponData {

    /**
     * The JSON keys carry a variant_coupon_ prefix that the field names drop, so the annotations
     * are needed for Gson to find these values.
     */
    @Expose
    @SerializedName("variant_coupon_text")
    String couponText;

    @Expose
    @SerializedName("variant_coupon_url")
    String couponUrl;

    @Expose
    @SerializedName("variant_coupon_code")
    String couponCode;


    public CouponData() {

    }

    public String getCouponCode() {
        return couponCode;
    }

    public String getCouponText() {
        return couponText;
    }

    public String getCouponUrl() {
        return couponUrl;
    }

    public void setCouponCode(String couponCode) {
        this.couponCode = couponCode;
    }

    public void setCouponText(String couponText) {
        this.couponText = couponText;
    }

    public void setCouponUrl(String couponUrl) {
        this.couponUrl = couponUrl;
    }
}
