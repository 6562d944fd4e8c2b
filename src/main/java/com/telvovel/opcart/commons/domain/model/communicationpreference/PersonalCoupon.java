/*
 * Mutable coupon data, set field by field and read back unchanged. The setters do no checks, so
 * each value is exactly what was given.
 */
package com.telvovel.opcart.commons.domain.model.communicationpreference;

/**
 * A coupon offered to the customer: its code, what it gives, the order amount it needs and until
 * when it can be used.
 */
public class PersonalCoupon {

    private String code;
    /**
     * A float, so an amount like 0.1 is a binary approximation; compare or format it with
     * rounding, not exact equality.
     */
    private float minimumAmount;
    /**
     * Kept as raw text, so comparing it with a date needs parsing by the caller.
     */
    private String expirationDate;
    private String offerValue;
    /**
     * Set from outside, not derived from expirationDate, so the two can disagree.
     */
    private boolean valid;

    public String getCode() {
        return code;
    }

    public float getMinimumAmount() {
        return minimumAmount;
    }

    public String getExpirationDate() {
        return expirationDate;
    }

    public String getOfferValue() {
        return offerValue;
    }

    public boolean isValid() {
        return valid;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setMinimumAmount(float minimumAmount) {
        this.minimumAmount = minimumAmount;
    }

    public void setExpirationDate(String expirationDate) {
        this.expirationDate = expirationDate;
    }

    public void setOfferValue(String offerValue) {
        this.offerValue = offerValue;
    }

    public void setValid(boolean valid) {
        this.valid = valid;
    }
}
