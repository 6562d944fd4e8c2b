/*
 * Models a stored card that Gson builds from JSON and Parceler copies field by field, which is why
 * the fields are package-private rather than private. The constructors chain from two values up to
 * all eight, each adding fields on top of the shorter one. isEmpty lets callers treat a blank
 * instance as no card at all.
 */
package com.telvovel.opcart.commons.legacy.models.account;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.parceler.Parcel;

/**
 * A saved payment card: its title, issuer, last digits, expiry and billing address.
 */
@Parcel
public class Payment implements Serializable {

    /**
     * Gson accepts either key on input and writes customer_credit_card_uuid on output.
     */
    @SerializedName(value = "customer_credit_card_uuid", alternate = "id")
    @Expose
    String id;

    @SerializedName("title")
    @Expose
    String title;

    /**
     * This is a primitive, so JSON without the key reads as false.
     */
    @SerializedName("primary")
    @Expose
    boolean primary;

    @SerializedName("issuer")
    @Expose
    String issuer;

    @SerializedName("lastNumbers")
    @Expose
    String lastNumbers;

    @SerializedName("expirationMonth")
    @Expose
    String expirationMonth;

    @SerializedName("expirationYear")
    @Expose
    String expirationYear;

    @SerializedName("address")
    @Expose
    Address address;

    public Payment() {
    }

    /**
     * A card known only by its issuer and last digits, such as one just entered in checkout.
     */
    public Payment(String issuer, String lastNumbers) {
        this.issuer = issuer;
        this.lastNumbers = lastNumbers;
    }

    public Payment(String issuer, String lastNumbers, Address address) {
        this(issuer, lastNumbers);
        this.address = address;
    }

    public Payment(String id, String title, boolean primary, String issuer, String lastNumbers,
                   String expirationMonth, String expirationYear, Address address) {
        // Delegating first sets issuer, lastNumbers and address; the remaining fields are then
        // assigned here.
        this(issuer, lastNumbers, address);
        this.id = id;
        this.title = title;
        this.primary = primary;
        this.expirationMonth = expirationMonth;
        this.expirationYear = expirationYear;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public boolean isPrimary() {
        return primary;
    }

    public String getIssuer() {
        return issuer;
    }

    public String getLastNumbers() {
        return lastNumbers;
    }

    public String getExpirationMonth() {
        return expirationMonth;
    }

    public String getExpirationYear() {
        return expirationYear;
    }

    /**
     * The expiry as the card shows it, month/year.
     */
    public String getExpirationDate() {
        // Joins the two strings as they are, with no padding or checks; for month mm and year yy
        // it returns mm/yy.
        return expirationMonth + "/" + expirationYear;
    }

    /**
     * A payment without an id and card number stands for "no payment chosen".
     */
    public boolean isEmpty() {
        // TextUtils.isEmpty counts both null and an empty string, and both fields must be blank. A
        // card built from issuer and last digits alone is therefore not empty, while one holding
        // only a title or an address is.
        return TextUtils.isEmpty(id) && TextUtils.isEmpty(lastNumbers);
    }

    public Address getAddress() {
        return address;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setPrimary(boolean primary) {
        this.primary = primary;
    }

    public void setIssuer(String issuer) {
        this.issuer = issuer;
    }

    public void setLastNumbers(String lastNumbers) {
        this.lastNumbers = lastNumbers;
    }

    public void setExpirationMonth(String expirationMonth) {
        this.expirationMonth = expirationMonth;
    }

    public void setExpirationYear(String expirationYear) {
        this.expirationYear = expirationYear;
    }

    public void setAddress(Address address) {
        this.address = address;
    }
}
