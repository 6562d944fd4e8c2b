/*
 * Models one priced line of an order summary: a type string from the constants here, a double
 * amount, a display title, and an optional coupon code and offer value. The type decides the
 * line's role. The isGrandTotal, isShipping and isSubTotal checks compare it to a constant, and
 * OrderSummary looks lines up by it. As a Parceler bean, it has a no-arg constructor and setters,
 * which OrderSummaryItem$$Parcelable uses to rebuild it.
 */
package com.telvovel.opcart.commons.domain.model.cart;

import com.telvovel.opcart.commons.legacy.utility.TextUtilities;

import java.io.Serializable;

import org.parceler.Parcel;

@Parcel(Parcel.Serialization.BEAN)
public class OrderSummaryItem implements Serializable {
    /**
     * These are the values compared with the type field. GIFT_CERTIFICATE is the text "credits"
     * and SALES_TAX is "tax", so the constant names do not match their text.
     */
    public static final String SUBTOTAL = "subtotal";
    public static final String SHIPPING = "shipping";
    public static final String TAX_RELIEF_DISCOUNT = "tax_relief_discount";
    public static final String GRAND_TOTAL = "grandtotal";
    public static final String COUPON = "coupon";
    public static final String STORE_CREDITS = "store_credits";
    public static final String GIFT_CERTIFICATE = "credits";
    public static final String SALES_TAX = "tax";
    public static final String PROMO_CREDITS = "promotion_credits";

    private String type;
    private double value;
    private String title;
    private String couponCode;
    private String offerValue;

    /**
     * Used by the parcel reader, which creates an empty item and fills it through the setters.
     */
    public OrderSummaryItem() {
    }

    /**
     * couponCode and offerValue stay null with this constructor.
     */
    public OrderSummaryItem(String type, double value, String title) {
        this.type = type;
        this.value = value;
        this.title = title;
    }

    public boolean isGrandTotal() {
        // Compares text, not references, so a type string built at runtime still matches the
        // constant.
        return TextUtilities.equals(type, GRAND_TOTAL);
    }

    public boolean isShipping() {
        return TextUtilities.equals(type, SHIPPING);
    }

    public boolean isSubTotal() {
        return TextUtilities.equals(type, SUBTOTAL);
    }

    @Override
    public String toString() {
        // Shows type, value and title only; couponCode and offerValue are left out.
        return "OrderSummaryItem{" +
                "type='" + type + '\'' +
                ", value=" + value +
                ", title='" + title + '\'' +
                '}';
    }

    public String getCouponCode() {
        return couponCode;
    }

    public String getOfferValue() {
        return offerValue;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public double getValue() {
        return value;
    }

    /**
     * Treats amounts within one millionth of zero as zero, to absorb double rounding. For example,
     * 0.0000004 and -0.0000004 give true and 0.01 gives false. Exactly 1e-6 also gives false,
     * because both bounds are strict.
     */
    public boolean isZero() {
        return value < 1e-6 && value > -1e-6;
    }

    public void setCouponCode(String couponCode) {
        this.couponCode = couponCode;
    }

    public void setOfferValue(String offerValue) {
        this.offerValue = offerValue;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setValue(double value) {
        this.value = value;
    }
}
