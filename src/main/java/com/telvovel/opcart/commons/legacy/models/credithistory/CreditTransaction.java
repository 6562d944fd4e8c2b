/*
 * Holds one credit transaction as strings that Gson fills from JSON and that setters can change.
 * Three fields carry explicit JSON key names, and the rest are matched by Gson's field naming
 * policy.
 */
package com.telvovel.opcart.commons.legacy.models.credithistory;

import com.google.gson.annotations.SerializedName;

public class CreditTransaction {
    /**
     * Read from and written to the JSON key transaction_id, and exposed in code as
     * getTransactionId and setTransactionId, not under the name id.
     */
    @SerializedName("transaction_id")
    private String id;
    /**
     * Has a setter but no getter, so code cannot read it back.
     */
    @SerializedName("customer_id")
    private String customerId;
    /**
     * The amount is kept as the text received, with no numeric parsing or check.
     */
    private String amount;
    private String originId;
    private String type;
    /**
     * Mapped to the created_at key and kept as raw text, with no date parsing.
     */
    @SerializedName("created_at")
    private String createdAt;
    private String description;
    private String statusText;

    public String getAmount() {
        return amount;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getDescription() {
        return description;
    }

    public String getOriginId() {
        return originId;
    }

    public String getStatusText() {
        return statusText;
    }

    public String getTransactionId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setOriginId(String originId) {
        this.originId = originId;
    }

    public void setStatusText(String statusText) {
        this.statusText = statusText;
    }

    public void setTransactionId(String id) {
        this.id = id;
    }

    public void setType(String type) {
        this.type = type;
    }
}
