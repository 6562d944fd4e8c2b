/*
 * Describes one tracking record that Gson fills from JSON. Implementing Serializable lets it pass
 * through Java serialization. Unlike the Parceler models beside it, it has no Parcel wrapper.
 */
package com.telvovel.opcart.commons.legacy.models.checkout;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;


/**
 * A shipment of an order and where it can be tracked.
 */
public class Tracking implements Serializable {

    /**
     * When reading, Gson accepts order_tracking_uuid or id. When writing, it uses
     * order_tracking_uuid.
     */
    @SerializedName(value = "order_tracking_uuid", alternate = "id")
    @Expose
    String id;

    /**
     * A boxed Integer, so when auto_number is missing from the JSON the value stays null rather
     * than 0.
     */
    @SerializedName("auto_number")
    @Expose
    Integer autoNumber;

    @SerializedName("carrier")
    @Expose
    String carrier;

    @SerializedName("shipping_method")
    @Expose
    String shippingMethod;

    @SerializedName("tracking_id")
    @Expose
    String trackingId;

    /**
     * Kept as the raw text from the JSON; no date parsing happens here.
     */
    @SerializedName("date_added")
    @Expose
    String dateAdded;

    @SerializedName("tracking_url")
    @Expose
    String trackingUrl;

    public Tracking() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setAutoNumber(Integer autoNumber) {
        this.autoNumber = autoNumber;
    }

    public void setCarrier(String carrier) {
        this.carrier = carrier;
    }

    public void setShippingMethod(String shippingMethod) {
        this.shippingMethod = shippingMethod;
    }

    public void setTrackingId(String trackingId) {
        this.trackingId = trackingId;
    }

    public void setDateAdded(String dateAdded) {
        this.dateAdded = dateAdded;
    }

    public void setTrackingUrl(String trackingUrl) {
        this.trackingUrl = trackingUrl;
    }
}
