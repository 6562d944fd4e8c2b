/*
 * Holds a cart coupon as three strings that Gson fills from the JSON keys code, mobInfo and info.
 * Parceler carries it through Coupon$$Parcelable, which reads and writes these fields directly.
 */
package com.telvovel.opcart.commons.legacy.models.checkout;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

/**
 * The coupon applied to the cart: its code and the texts describing it.
 */
@Parcel
public class Coupon {

    /**
     * The fields are package-private so the wrapper in this package can set them without going
     * through the setters.
     */
    @SerializedName("code")
    @Expose
    String code;

    @SerializedName("mobInfo")
    @Expose
    String mobInfo;

    @SerializedName("info")
    @Expose
    String info;

    public Coupon() {
    }

    public String getCode() {
        return code;
    }

    public String getMobInfo() {
        return mobInfo;
    }

    public String getInfo() {
        return info;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setMobInfo(String mobInfo) {
        this.mobInfo = mobInfo;
    }

    public void setInfo(String info) {
        this.info = info;
    }
}
