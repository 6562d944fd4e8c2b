/*
 * Describes a gift certificate that Gson parses and that travels through either Parceler or Java
 * serialization. Two instances count as the same certificate when their codes match, so sets and
 * list lookups collapse copies that differ in id, balance or applied amount.
 */
package com.telvovel.opcart.commons.legacy.models.checkout;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

import org.parceler.Parcel;

/**
 * A gift certificate of the customer or of the cart: its code, remaining balance and the amount
 * applied to the order.
 */
@Parcel
public class GiftCertificate implements Serializable {

    /**
     * When reading, Gson accepts either giftCertificateAccountUuid or id. When writing, it uses
     * giftCertificateAccountUuid.
     */
    @SerializedName(value = "giftCertificateAccountUuid", alternate = "id")
    @Expose
    String id;

    @SerializedName("code")
    @Expose
    String code;

    @SerializedName("remaining_balance")
    @Expose
    String remainingBalance;

    @SerializedName("applied")
    @Expose
    double applied;

    @SerializedName("last_used")
    @Expose
    String lastUsed;

    public GiftCertificate() {
    }

    /**
     * Sets only code and id. applied stays 0.0 and the other strings stay null.
     */
    public GiftCertificate(String code, String id) {
        this.code = code;
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public String getCode() {
        return code;
    }

    public String getRemainingBalance() {
        return remainingBalance;
    }

    public double getApplied() {
        return applied;
    }

    public String getLastUsed() {
        return lastUsed;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setRemainingBalance(String remainingBalance) {
        this.remainingBalance = remainingBalance;
    }

    public void setApplied(double applied) {
        this.applied = applied;
    }

    public void setLastUsed(String lastUsed) {
        this.lastUsed = lastUsed;
    }

    // One certificate by its code, whichever cart or list answer brought it
    @Override
    public boolean equals(Object o) {
        // For example, certificates with code "A" and ids "1" and "2" are equal, and two with null
        // codes are equal too. A null argument or another type gives false.
        return o instanceof GiftCertificate && Objects.equals(code, ((GiftCertificate) o).code);
    }

    @Override
    public int hashCode() {
        // Hashes only code so that it agrees with equals. A null code hashes to 0.
        return Objects.hashCode(code);
    }
}
