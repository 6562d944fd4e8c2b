package com.telvovel.opcart.commons.legacy.models.checkout;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

/**
 * Parceler fills paypalExpress directly, so it stays package-private rather than private.
 */
@Parcel
public class AvailablePaymentMethods {
    /**
     * Gson reads it from the "paypalexpress" key.
     */
    @Expose
    @SerializedName("paypalexpress")
    PaypalExpress paypalExpress;

    public PaypalExpress getPaypalExpress() {
        return paypalExpress;
    }

    public void setPaypalExpress(PaypalExpress paypalExpress) {
        this.paypalExpress = paypalExpress;
    }
}
