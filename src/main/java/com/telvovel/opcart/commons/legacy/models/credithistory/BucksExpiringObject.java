/*
 * Holds the display values of one expiring credit entry as plain strings, filled only through its
 * two constructors.
 */
package com.telvovel.opcart.commons.legacy.models.credithistory;

public class BucksExpiringObject {
    String amount;
    String createdAt;
    String description;
    String statusText;

    /**
     * statusText stays null with this form.
     */
    public BucksExpiringObject(String amount, String createdAt, String description) {
        this.amount = amount;
        this.createdAt = createdAt;
        this.description = description;
    }

    /**
     * createdAt and description stay null with this form, so callers must pick getters that match
     * the constructor used.
     */
    public BucksExpiringObject(String amount, String statusText) {
        this.amount = amount;
        this.statusText = statusText;
    }

    public String getAmount() {
        return this.amount;
    }

    public String getCreatedAt() {
        return this.createdAt;
    }

    public String getDescription() {
        return this.description;
    }

    public String getStatusText() {
        return this.statusText;
    }
}
