/*
 * Models one checkout: shipping methods, free-shipping deficit, gift certificates, conflicts,
 * order, coupon, payment options and preferred data, plus client-side state such as a comment, a
 * reservation flag and the chosen payments. It is filled either by the JsonObject constructor,
 * which parses the server keys with a Gson limited to @Expose fields, or field by field through
 * setters by the parcel wrapper. Fields without @Expose are never read from JSON and change only
 * through setters. getSelectedPayment joins the two sources by preferring the explicit choice over
 * the one in preferredData.
 */
package com.telvovel.opcart.commons.legacy.models.checkout;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;
import com.telvovel.opcart.commons.legacy.models.account.Payment;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * BEAN serialization makes Parceler go through the getters and setters, so each persisted field
 * needs both.
 */
@org.parceler.Parcel(org.parceler.Parcel.Serialization.BEAN)
public class CheckoutObject {

    @Expose
    @SerializedName("shipping_methods")
    List<ShippingMethod> shippingMethods = new ArrayList<>();
    @Expose
    @SerializedName("free_shipping_deficit")
    Double shippingDeficit;
    @Expose
    @SerializedName("gift_certificates")
    List<GiftCertificate> giftCertificates = new ArrayList<>();
    @Expose
    @SerializedName("conflicts")
    List<Conflict> conflicts = Collections.emptyList();
    @Expose
    Order order;
    @Expose
    Coupon coupon;
    @Expose
    @SerializedName("available_payment_methods")
    AvailablePaymentMethods paymentMethods;
    @Expose
    @SerializedName("preferred_data")
    PreferredData preferredData;
    /**
     * Not exposed, so JSON parsing leaves it null and only its setter fills it.
     */
    private Float storeCreditAppliedToOrder;

    protected String comment;

    protected boolean reserved;
    protected Payment selectedPayment;
    /**
     * Separate from paymentMethods: this holds a single BtPaymentMethod set through
     * setBtPaymentMethod.
     */
    protected BtPaymentMethod paymentMethod;

    public CheckoutObject() {
    }

    public CheckoutObject(JsonObject exposedFieldsObject) {
        // The Expose filter applies to every type this Gson builds, nested Order, Coupon and list
        // elements included.
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        // Gson returns null for a missing key, so each absent key leaves its field null,
        // overriding the empty-list defaults declared above.
        order = gson.fromJson(exposedFieldsObject.get("order"), Order.class);
        coupon = gson.fromJson(exposedFieldsObject.get("coupon"), Coupon.class);
        paymentMethods = gson.fromJson(exposedFieldsObject.get("available_payment_methods"), AvailablePaymentMethods.class);
        shippingDeficit = gson.fromJson(exposedFieldsObject.get("free_shipping_deficit"), Double.class);
        Type conflictsType = new TypeToken<List<Conflict>>() {
        }.getType();
        conflicts = gson.fromJson(exposedFieldsObject.get("conflicts"), conflictsType);
        Type shippingMethodsType = new TypeToken<List<ShippingMethod>>() {
        }.getType();
        shippingMethods = gson.fromJson(exposedFieldsObject.get("shipping_methods"), shippingMethodsType);
        Type giftCertificateType = new TypeToken<List<GiftCertificate>>() {
        }.getType();
        giftCertificates = gson.fromJson(exposedFieldsObject.get("gift_certificates"), giftCertificateType);
        // preferred_data goes through PreferredData's own JsonObject constructor instead of Gson,
        // and only when the value is a JSON object; a missing, null or array value leaves
        // preferredData null.
        JsonElement data = exposedFieldsObject.get("preferred_data");
        if (data != null && data.isJsonObject()) {
            preferredData = new PreferredData(data.getAsJsonObject());
        }

    }

    /**
     * The explicit selection wins when set; with neither it nor preferred data, the result is
     * null.
     */
    public Payment getSelectedPayment() {
        Payment selectedPayment = this.selectedPayment;
        if (selectedPayment == null) {
            // Fall back to the preferred payment when none was picked explicitly
            selectedPayment = getPreferredData() != null ? getPreferredData().getPayment() : null;
        }
        return selectedPayment;
    }

    public boolean isGiftCertificateUsed() {
        // Checks for null because the JSON constructor can leave the list null.
        return giftCertificates != null && !giftCertificates.isEmpty();
    }

    public boolean hasConfirmIdentityConflict() {
        // True for any non-empty conflict list, whatever kinds of conflict it holds.
        return conflicts != null && conflicts.size() > 0;
    }


    public String getComment() {
        return comment;
    }

    public List<Conflict> getConflicts() {
        return conflicts;
    }

    public Coupon getCoupon() {
        return coupon;
    }

    public List<GiftCertificate> getGiftCertificates() {
        return giftCertificates;
    }

    public Order getOrder() {
        return order;
    }

    /**
     * Returns the single BtPaymentMethod from setBtPaymentMethod, not the available-methods object
     * returned by getPaymentMethods.
     */
    public BtPaymentMethod getPaymentMethod() {
        return paymentMethod;
    }

    public AvailablePaymentMethods getPaymentMethods() {
        return paymentMethods;
    }

    public PreferredData getPreferredData() {
        return preferredData;
    }

    public Double getShippingDeficit() {
        return shippingDeficit;
    }

    public List<ShippingMethod> getShippingMethods() {
        return shippingMethods;
    }

    public Float getStoreCreditAppliedToOrder() {
        return storeCreditAppliedToOrder;
    }

    public boolean isReserved() {
        return reserved;
    }

    public void setBtPaymentMethod(BtPaymentMethod btPaymentMethod) {
        this.paymentMethod = btPaymentMethod;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setConflicts(List<Conflict> conflicts) {
        this.conflicts = conflicts;
    }

    public void setCoupon(Coupon coupon) {
        this.coupon = coupon;
    }

    public void setGiftCertificates(List<GiftCertificate> giftCertificates) {
        this.giftCertificates = giftCertificates;
    }

    public void setOrder(Order order) {
        this.order = order;
    }

    public void setPaymentMethods(AvailablePaymentMethods paymentMethods) {
        this.paymentMethods = paymentMethods;
    }

    public void setPreferredData(PreferredData preferredData) {
        this.preferredData = preferredData;
    }

    public void setReserved(boolean reserved) {
        this.reserved = reserved;
    }

    public void setSelectedPayment(Payment selectedPayment) {
        this.selectedPayment = selectedPayment;
    }

    public void setShippingDeficit(Double shippingDeficit) {
        this.shippingDeficit = shippingDeficit;
    }

    public void setShippingMethods(List<ShippingMethod> shippingMethods) {
        this.shippingMethods = shippingMethods;
    }

    public void setStoreCreditAppliedToOrder(Float storeCreditAppliedToOrder) {
        this.storeCreditAppliedToOrder = storeCreditAppliedToOrder;
    }
}
