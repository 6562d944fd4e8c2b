/*
 * Carries one url string through a plain getter and setter, with no Gson annotations or Parcel
 * support.
 */
package com.telvovel.opcart.commons.legacy.models.checkout;

/**
 * The PayPal page the customer is sent to for paying the order.
 */
public class PayPalUrl {

    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
