/*
 * Holds one totals line that Gson reads from JSON: a type, a display title and a numeric value.
 * Parceler moves it through Totals$$Parcelable, which touches these package-private fields
 * directly.
 */
package com.telvovel.opcart.commons.legacy.models.checkout;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

/**
 * One line of an order's totals, such as the subtotal, shipping or grand total.
 */
@Parcel
public class Totals {

    @SerializedName("type")
    @Expose
    String type;

    @SerializedName("title")
    @Expose
    String title;

    /**
     * Stored as a double, so amounts can show binary rounding; for example, 0.1 + 0.2 gives
     * 0.30000000000000004.
     */
    @SerializedName("value")
    @Expose
    double value;

    public Totals() {
    }

    public String getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public double getValue() {
        return value;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setValue(double value) {
        this.value = value;
    }
}
