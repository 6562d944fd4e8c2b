/*
 * A shipping option with a name, a price and a delivery estimate, all kept as strings and exposed
 * to Gson. toString renders it as HTML for display, and identity for equals and hashCode rests on
 * the name alone.
 */
package com.telvovel.opcart.commons.legacy.models.checkout;

import com.google.gson.annotations.Expose;

import java.util.Objects;

import org.parceler.Parcel;

@Parcel(Parcel.Serialization.BEAN)
public class ShippingMethod {

    public static final String FREIGHT_DELIVERY = "Freight Delivery";

    @Expose
    String name;
    @Expose
    String price;
    @Expose
    String estimates;

    public ShippingMethod() {
    }

    public ShippingMethod(String name, String price, String estimates) {
        this.name = name;
        this.price = price;
        this.estimates = estimates;
    }

    /**
     * A price of exactly "FREE" is wrapped in a coloured font. Any other price, including null,
     * follows " - " as plain text. The estimate always comes after it on a small grey line, and a
     * null estimate shows as "null".
     */
    @Override
    public String toString() {
        if (price != null && price.equals("FREE")) {
            return name + "<font color = #2266bb> - " + price + "</font>" + getHtmlEstimate();
        } else {
            return name + " - " + price + getHtmlEstimate();
        }
    }

    private String getHtmlEstimate() {
        return "<br><small><font color=#666666>" + estimates + "</font></small>";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ShippingMethod method = (ShippingMethod) o;
        return Objects.equals(name, method.name);
    }

    @Override
    public int hashCode() {
        return Objects.hash(name);
    }

    public String getEstimates() {
        return estimates;
    }

    public String getName() {
        return name;
    }

    public String getPrice() {
        return price;
    }

    public void setEstimates(String estimates) {
        this.estimates = estimates;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
