/*
 * Holds a product flag's title and message, which Gson fills from the named JSON keys and Parceler
 * copies between screens.
 */
package com.telvovel.opcart.commons.legacy.models.product;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

/**
 * A flag shown with a product, such as a shipping or restriction notice.
 */
@Parcel
public class VariantFlag {

    @SerializedName("title")
    @Expose
    String title;

    @SerializedName("message")
    @Expose
    String message;

    public VariantFlag() {
    }
}
