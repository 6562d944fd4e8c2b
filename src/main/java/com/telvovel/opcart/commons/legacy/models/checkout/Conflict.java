/*
 * Holds one conflict entry that Gson reads from JSON by the keys type and message, and that
 * Parceler carries as a package model. isConfirmIdentity tells the confirm-identity case apart by
 * comparing the type text with a fixed constant.
 */
package com.telvovel.opcart.commons.legacy.models.checkout;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

/**
 * A problem the server found with the cart or order, such as the need to confirm the customer's
 * identity before the order can be placed.
 */
@Parcel
public class Conflict {

    /**
     * The match is exact and case-sensitive, so a type that differs only in capitals is not a
     * confirm-identity conflict.
     */
    static final String CONFIRM_IDENTITY = "confirm_identity";

    @SerializedName("type")
    @Expose
    String type;

    @SerializedName("message")
    @Expose
    String message;

    public Conflict() {
    }

    public String getType() {
        return type;
    }

    public String getMessage() {
        return message;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * True for the conflict that asks the customer to confirm their identity.
     */
    public boolean isConfirmIdentity() {
        // Calling equals on the constant rather than on type means a missing type (null) gives
        // false instead of throwing.
        return CONFIRM_IDENTITY.equals(type);
    }
}
