/*
 * Holds one order as Gson parses it from JSON, and carries it between Android components through
 * its Parceler wrapper. Its accessors turn the raw strings and the totals map into payment
 * methods, statuses and amounts. Amounts live in a map of Totals keyed by integer; each amount
 * getter scans the values for the first entry with a given type string and returns 0 when none
 * matches. setTotals filters that map before storing it. Order status and payment method are
 * stored as strings and converted to enums on every call.
 */
package com.telvovel.opcart.commons.legacy.models.checkout;

import android.text.TextUtils;

import com.mellanix.mobile.shared.core.model.order.RmaReturnReason;
import com.mellanix.mobile.shared.internal.view.restriction.model.Restriction;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.telvovel.opcart.commons.domain.model.cart.OrderSummary;
import com.telvovel.opcart.commons.domain.model.cart.PaymentMethod;
import com.telvovel.opcart.commons.legacy.models.product.Discount;
import com.telvovel.opcart.commons.legacy.models.product.Variant;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.parceler.Parcel;

/**
 * Fields are package-private so the Parcel wrapper in this package can set them directly; only
 * mRestrictions and mIsCheckoutRestricted are private and need reflection there.
 */
@Parcel
@SuppressWarnings("FieldCanBeLocal")
@Deprecated
public class Order implements Serializable {

    /**
     * Gson fills id from the JSON key order_uuid, or from id when the JSON uses that name instead.
     */
    @Expose
    @SerializedName(value = "order_uuid", alternate = {"id"})
    String id;

    @Expose
    String email;

    @Expose
    String comment;

    @Expose
    @SerializedName("shipping_method")
    String shippingMethod;

    @Expose
    @SerializedName("shipping_estimate")
    String shippingEstimate;

    @Expose
    @SerializedName("payment_method")
    String paymentMethod;

    @Expose
    @SerializedName("order_status")
    String orderStatus;

    @Expose
    String total;

    @Expose
    @SerializedName("se_order_number")
    String seOrderNumber;

    @Expose
    @SerializedName("se_original_order_number")
    String seOriginalOrderNumber;

    @Expose
    @SerializedName("date_added")
    String dateAdded;

    @Expose
    @SerializedName("order_status_text")
    String orderStatusText;

    @Expose
    @SerializedName("is_free_shipping")
    boolean isFreeShipping;

    @Expose
    Shipping shipping;

    @Expose
    PaymentAddress paymentAddress;

    /**
     * Defaults to an empty Discount and an empty item list, so a newly built Order starts with
     * non-null values. Unparceling overwrites them with whatever was written, null included.
     */
    @Expose
    @SerializedName("total_discount")
    Discount totalDiscount = new Discount();

    @Expose
    List<Variant> items = new ArrayList<>();

    /**
     * Collections.emptyMap is immutable, so totals are replaced as a whole, as setTotals does,
     * rather than added to.
     */
    @Expose
    Map<Integer, Totals> totals = Collections.emptyMap();

    @Expose
    @SerializedName("order_status_details")
    OrderStatusDetails orderStatusDetails;

    /**
     * Boxed so an absent cashback stays null; the parcel form keeps that null with its -1 marker.
     */
    Float mCashback;
    /**
     * Private, and read and written by name from the Parcel wrapper, so renaming it breaks
     * parcelling.
     */
    private boolean mIsCheckoutRestricted;
    boolean isCancelable;
    boolean hasCancelableItems;
    private List<Restriction> mRestrictions;
    List<Tracking> trackings;
    List<RmaReturnReason> returnReasons;
    OrderSummary summary;

    public Order() {
    }

    public Order(String dateAdded, String seOrderNumber, String orderStatusText) {
        this.dateAdded = dateAdded;
        this.seOrderNumber = seOrderNumber;
        this.orderStatusText = orderStatusText;
    }

    /**
     * Converts the stored string through PaymentMethod.get on every call instead of caching an
     * enum.
     */
    public PaymentMethod getPaymentMethod() {
        return PaymentMethod.get(paymentMethod);
    }

    /**
     * Stores the enum's string value, so v must be non-null.
     */
    public void setPaymentMethod(PaymentMethod v) {
        paymentMethod = v.value();
    }

    public void setTotals(Map<Integer, Totals> totals) {
        // keep non-zero totals, plus grand total and shipping even when zero
        Map<Integer, Totals> mNewTotals = new LinkedHashMap<>();
        // A value counts as zero when it lies within 1e-5 of 0. A coupon of 0.0 is dropped, a
        // coupon of -2.5 is kept, and a shipping entry of 0.0 is kept because of its type. The
        // LinkedHashMap keeps the input's iteration order. The argument must be non-null.
        for (Map.Entry<Integer, Totals> entry : totals.entrySet()) {
            if (entry.getValue().value > 1.0E-5f || entry.getValue().value < -1.0E-5f
                    || entry.getValue().type.equals("grandtotal")
                    || entry.getValue().type.equals("shipping"))

                mNewTotals.put(entry.getKey(), entry.getValue());
        }
        this.totals = mNewTotals;
    }

    /**
     * Returns the absolute value of the first grandtotal entry, so a stored -20.0 reads as 20.0;
     * with no such entry the result is 0.
     */
    public double getGrandTotal() {
        for (Totals total : getTotals().values()) {
            if (total.getType().equals("grandtotal")) {
                return Math.abs(total.getValue());
            }
        }
        return 0;
    }

    public double getSubTotal() {
        for (Totals total : getTotals().values()) {
            if (total.getType().equals("subtotal")) {
                return Math.abs(total.getValue());
            }
        }
        return 0;
    }

    public double getTaxReliefDiscount() {
        for (Totals total : getTotals().values()) {
            if (total.getType().equals("tax_relief_discount")) {
                return Math.abs(total.getValue());
            }
        }
        return 0;
    }

    public double getCouponDiscount() {
        for (Totals total : getTotals().values()) {
            if (total.getType().equals("coupon")) {
                return Math.abs(total.getValue());
            }
        }
        return 0;
    }

    /**
     * Unlike the grand total, subtotal and discount getters, shipping and tax return the stored
     * value with its sign.
     */
    public double getShippingTotal() {
        for (Totals total : getTotals().values()) {
            if (total.getType().equals("shipping")) {
                return total.getValue();
            }
        }
        return 0;
    }

    public double getTaxTotal() {
        for (Totals total : getTotals().values()) {
            if (total.getType().equals("tax")) {
                return total.getValue();
            }
        }
        return 0;
    }

    /**
     * Boxes the primitive field, so the result is never null.
     */
    public Boolean isCheckoutRestricted() {
        return mIsCheckoutRestricted;
    }

    /**
     * The argument must be non-null, because it is unboxed into the primitive field.
     */
    public void setCheckoutRestricted(Boolean isCheckoutRestricted) {
        mIsCheckoutRestricted = isCheckoutRestricted;
    }

    public boolean isPaymentMethodPayPal() {
        // The null check returns false at once when no method is stored; otherwise the converted
        // constant is compared by identity.
        return this.paymentMethod != null && PaymentMethod.get(paymentMethod) == PaymentMethod.BT_PAYPAL;
    }

    public boolean isPaymentMethodPayPalExpress() {
        return this.paymentMethod != null && PaymentMethod.get(paymentMethod) == PaymentMethod.PAYPAL_EXPRESS;
    }

    public boolean isPaymentMethodCreditCard() {
        return this.paymentMethod != null && PaymentMethod.get(paymentMethod) == PaymentMethod.CREDITCARD;
    }

    public boolean isPaymentMethodGiftCertificate() {
        return this.paymentMethod != null && PaymentMethod.get(paymentMethod) == PaymentMethod.GIFTCERTIFICATE;
    }

    /**
     * True both when the grandtotal entry is zero and when there is no grandtotal entry, because
     * getGrandTotal returns 0 in either case.
     */
    public boolean isGrandTotalCovered() {
        return getGrandTotal() == 0.0d;
    }

    /**
     * Each constant carries the string code compared with orderStatus. A status string outside
     * this set maps to OrderStatusNotDefined.
     */
    public enum OrderStatus implements Serializable {
        OrderStatusNotDefined("0"), OrderStatusPending("1"), OrderStatusProcessing("2"),
        OrderStatusShipped("3"), OrderStatusCompleted("5"), OrderStatusCanceled("7"), OrderStatusDenied("8");

        public final String orderStatusId;

        OrderStatus(final String id) {
            this.orderStatusId = id;
        }
    }

    public OrderStatus getOrderStatus() {
        // The comparison starts from the enum's id, so a null orderStatus matches nothing and
        // falls through to OrderStatusNotDefined without throwing.
        for (final OrderStatus v : EnumSet.allOf(OrderStatus.class)) {
            if (v.orderStatusId.equals(this.orderStatus)) {
                return v;
            }
        }

        return OrderStatus.OrderStatusNotDefined;
    }

    public String getOrderNumber() {
        // Prefers the original order number when it is non-null and non-empty; a null original
        // falls back to seOrderNumber.
        return !TextUtils.isEmpty(seOriginalOrderNumber) ? getSeOriginalOrderNumber() : getSeOrderNumber();
    }

    public Float getCashback() {
        return mCashback;
    }

    public String getComment() {
        return comment;
    }

    public String getDateAdded() {
        return dateAdded;
    }

    public String getEmail() {
        return email;
    }

    public String getId() {
        return id;
    }

    public List<Variant> getItems() {
        return items;
    }

    public OrderStatusDetails getOrderStatusDetails() {
        return orderStatusDetails;
    }

    public String getOrderStatusText() {
        return orderStatusText;
    }

    /**
     * Returns the stored list itself, so changes made by callers affect this Order.
     */
    public List<Restriction> getRestrictions() {
        return mRestrictions;
    }

    public String getSeOrderNumber() {
        return seOrderNumber;
    }

    public String getSeOriginalOrderNumber() {
        return seOriginalOrderNumber;
    }

    public Shipping getShipping() {
        return shipping;
    }

    public String getShippingEstimate() {
        return shippingEstimate;
    }

    public String getShippingMethod() {
        return shippingMethod;
    }

    public OrderSummary getSummary() {
        return summary;
    }

    public String getTotal() {
        return total;
    }

    public Discount getTotalDiscount() {
        return totalDiscount;
    }

    /**
     * Returns the live map. Callers see the immutable empty default, the filtered LinkedHashMap
     * set by setTotals, or the HashMap built by unparceling.
     */
    public Map<Integer, Totals> getTotals() {
        return totals;
    }

    public void setCancelable(final boolean cancelable) {
        isCancelable = cancelable;
    }

    public void setCashback(final Float v) {
        mCashback = v;
    }

    public void setComment(final String v) {
        comment = v;
    }

    public void setDateAdded(final String v) {
        dateAdded = v;
    }

    public void setEmail(final String v) {
        email = v;
    }

    public void setFreeShipping(final boolean freeShipping) {
        isFreeShipping = freeShipping;
    }

    public void setHasCancelableItems(final boolean hasCancelableItems) {
        this.hasCancelableItems = hasCancelableItems;
    }

    public void setId(final String v) {
        id = v;
    }

    /**
     * Accepts null, which the parcel writer records as -1 and read restores as null.
     */
    public void setItems(final List<Variant> v) {
        items = v;
    }

    public void setOrderStatus(final String v) {
        orderStatus = v;
    }

    public void setOrderStatusDetails(final OrderStatusDetails v) {
        orderStatusDetails = v;
    }

    public void setOrderStatusText(final String v) {
        orderStatusText = v;
    }

    public void setPaymentAddress(final PaymentAddress v) {
        paymentAddress = v;
    }

    public void setRestrictions(final List<Restriction> restrictions) {
        mRestrictions = restrictions;
    }

    public void setReturnReasons(List<RmaReturnReason> returnReason) {
        returnReasons = returnReason;
    }

    public void setSeOrderNumber(final String v) {
        seOrderNumber = v;
    }

    public void setSeOriginalOrderNumber(String seOriginalOrderNumber) {
        this.seOriginalOrderNumber = seOriginalOrderNumber;
    }

    public void setShipping(final Shipping v) {
        shipping = v;
    }

    public void setShippingEstimate(final String v) {
        shippingEstimate = v;
    }

    public void setShippingMethod(final String v) {
        shippingMethod = v;
    }

    /**
     * Stored as given; the summary is parcelled through the OrderSummary wrapper with the shared
     * identity collection.
     */
    public void setSummary(final OrderSummary orderSummary) {
        summary = orderSummary;
    }

    public void setTotal(final String v) {
        total = v;
    }

    public void setTotalDiscount(final Discount v) {
        totalDiscount = v;
    }

    /**
     * Stored as given; each Tracking is later parcelled with Java serialization, and a null list
     * becomes the -1 marker.
     */
    public void setTrackings(final List<Tracking> v) {
        trackings = v;
    }
}
