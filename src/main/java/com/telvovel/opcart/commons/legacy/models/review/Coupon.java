/*
 * Holds a coupon read from JSON, with each field annotated for Gson with @Expose and its JSON
 * name. Parceler accesses the package-private fields directly through Coupon$$Parcelable. Boxed
 * fields such as savingPercent, isExpired and expiresAt stay null when never set, while error
 * defaults to false.
 */
package com.telvovel.opcart.commons.legacy.models.review;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class Coupon {
    @Expose @SerializedName("description") String description;
    @Expose @SerializedName("error") boolean error;
    @Expose @SerializedName("savingPercent") Float savingPercent;
    @Expose @SerializedName("title") String title;
    /**
     * Reached through isExpired() and setExpired(), which differ from the field and JSON key
     * names.
     */
    @Expose @SerializedName("isExpired") Boolean isExpired;
    @Expose @SerializedName("couponCode") String couponCode;
    @Expose @SerializedName("expiresAt") Long expiresAt;

    public String getCouponCode() {
        return couponCode;
    }

    public String getDescription() {
        return description;
    }

    public Long getExpiresAt() {
        return expiresAt;
    }

    public Float getSavingPercent() {
        return savingPercent;
    }

    public String getTitle() {
        return title;
    }

    public boolean isError() {
        return error;
    }

    public Boolean isExpired() {
        return isExpired;
    }

    public void setCouponCode(String couponCode) {
        this.couponCode = couponCode;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setError(boolean error) {
        this.error = error;
    }

    public void setExpired(Boolean expired) {
        isExpired = expired;
    }

    public void setExpiresAt(Long expiresAt) {
        this.expiresAt = expiresAt;
    }

    public void setSavingPercent(Float savingPercent) {
        this.savingPercent = savingPercent;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
