/*
 * Holds a preferred shipping Address and Payment. It is built empty for Parceler and the setters,
 * or from a JSON object whose "shipping" and "payment" members Gson parses.
 */
package com.telvovel.opcart.commons.legacy.models.checkout;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.telvovel.opcart.commons.legacy.models.account.Address;
import com.telvovel.opcart.commons.legacy.models.account.Payment;

import org.parceler.Parcel;

@Parcel
public class PreferredData {
    Address shipping;
    Payment payment;

    public PreferredData() {
    }

    public PreferredData(JsonObject jsonObject) {
        JsonElement shippingJson = jsonObject.get("shipping");
        if (shippingJson != null && shippingJson.isJsonObject()) {
            shipping = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create().fromJson(shippingJson, Address.class);
        }
        JsonElement paymentJson = jsonObject.get("payment");
        if (paymentJson != null && paymentJson.isJsonObject()) {
            payment = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create().fromJson(paymentJson, Payment.class);
        }
    }

    public Payment getPayment() {
        return payment;
    }

    public Address getShipping() {
        return shipping;
    }

    public void setPayment(Payment payment) {
        this.payment = payment;
    }

    public void setShipping(Address shipping) {
        this.shipping = shipping;
    }
}
