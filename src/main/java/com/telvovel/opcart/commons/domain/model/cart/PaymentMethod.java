/*
 * Lists the payment methods, each with a lookup code and a display text; get maps a code to its
 * constant.
 */
package com.telvovel.opcart.commons.domain.model.cart;

import org.parceler.Parcel;

@Parcel
public enum PaymentMethod {
    UNKNOWN("unknown", ""),
    CREDITCARD("btcreditcard", "Credit Card"),
    PAYPAL_EXPRESS("paypalexpress", "PayPal"),
    BT_PAYPAL("btpaypal", "PayPal"),
    APPLEPAY("btapplepay", "Apple Pay"),
    GOOGLE_PAY("btgooglepay", "Google Pay"),
    GIFTCERTIFICATE("giftcertificate", "Gift Certificate");

    private String value;
    private String text;

    PaymentMethod() {
    }

    PaymentMethod(String value, String text) {
        this.value = value;
        this.text = text;
    }

    /**
     * Matches on the code, not the text or the constant name. For example, "btpaypal" gives
     * BT_PAYPAL, while null, "PayPal" or any unlisted code gives UNKNOWN. PAYPAL_EXPRESS and
     * BT_PAYPAL share the text "PayPal", so the text cannot identify a constant.
     */
    public static PaymentMethod get(String val) {
        if (val == null) {
            return UNKNOWN;
        }
        for (PaymentMethod set : values()) {
            if (set.value.equals(val))
                return set;
        }
        return UNKNOWN;
    }

    public String text() {
        return text;
    }

    public String value() {
        return value;
    }
}
