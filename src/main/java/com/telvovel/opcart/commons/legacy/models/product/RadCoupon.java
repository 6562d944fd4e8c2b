/*
 * Holds a coupon that Gson decodes, taking code from the couponCode key. isPercent tells the two
 * kinds apart by comparing type with a constant, and Parceler carries the fields through
 * RadCoupon$$Parcelable.
 */
package com.telvovel.opcart.commons.legacy.models.product;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

/**
 * The coupon of a product's special-offer (RAD) button: a percent or an amount off, and its code.
 */
@Parcel
public class RadCoupon {

    static final String PERCENT = "percent";

    @SerializedName("type")
    @Expose
    String type;

    @SerializedName("value")
    @Expose
    int value;

    @SerializedName("couponCode")
    @Expose
    String code;

    public RadCoupon() {
    }

    public String getType() {
        return type;
    }

    public int getValue() {
        return value;
    }

    public String getCode() {
        return code;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setValue(int value) {
        this.value = value;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public boolean isPercent() {
        // Calling equals on the constant means a missing type gives false. The match is exact, so
        // "Percent" with a capital also gives false.
        return PERCENT.equals(type);
    }
}
