/*
 * Holds a single isAllowed flag, mapped from JSON by Gson and packed into parcels by Parceler,
 * with plain accessors.
 */
package com.telvovel.opcart.commons.legacy.models.checkout;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class PaypalExpress {

    @Expose
    @SerializedName("isAllowed")
    boolean isAllowed;


    public boolean isAllowed() {
        return isAllowed;
    }

    public void setAllowed(boolean allowed) {
        isAllowed = allowed;
    }
}
