/*
 * Holds one code string that Gson maps from "sharecart_code"; the no-argument constructor lets
 * Parceler rebuild it from a Parcel.
 */
package com.telvovel.opcart.commons.legacy.models.checkout;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class CartCode {
    @Expose
    @SerializedName("sharecart_code")
    String code;

    public CartCode() {
    }

    public CartCode(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
