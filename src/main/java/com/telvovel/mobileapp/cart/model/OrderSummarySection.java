/*
 * Describes one row of an order summary: its title, an optional subtitle, a text color, whether
 * the row is a tappable action, whether it is bold, and optional right-hand text. Text comes
 * either as a string resource id (title, rightText) or as a literal CharSequence (titleString,
 * rightTextString); the shared constants use ids and the public constructor uses literals. Rows
 * compare by value over all eight fields and can pass between Android components as a Parcelable,
 * with writeToParcel and the Parcel constructor agreeing on field order.
 */
package com.telvovel.mobileapp.cart.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.app.telvovel.R;

import java.util.Objects;

import org.parceler.Parcels;

public class OrderSummarySection implements Parcelable {
    /**
     * Rows with a right-hand label (add, apply, calculate) are actions drawn in the hyper_link
     * color; SUBTOTAL and GRAND_TOTAL are plain rows, and GRAND_TOTAL is the only bold constant,
     * drawn in red.
     */
    public static final OrderSummarySection SUBTOTAL = new OrderSummarySection(R.string.order_subtotal, false, R.color.black, false, null);
    public static final OrderSummarySection COUPON = new OrderSummarySection(R.string.coupon, true, R.color.hyper_link, false, R.string.add);
    public static final OrderSummarySection STORE_CREDITS = new OrderSummarySection(R.string.store_credits, true, R.color.hyper_link, false, R.string.apply);
    public static final OrderSummarySection PROMO_CREDITS = new OrderSummarySection(R.string.optics_planet_bucks, true, R.color.hyper_link, false, R.string.apply);
    public static final OrderSummarySection GIFT_CERTIFICATES = new OrderSummarySection(R.string.gift_certificate_s, true, R.color.hyper_link, false, R.string.add);
    public static final OrderSummarySection SHIPPING_AND_TAX = new OrderSummarySection(R.string.shipping_and_tax, true, R.color.hyper_link, false, R.string.calculate);
    public static final OrderSummarySection GRAND_TOTAL = new OrderSummarySection(R.string.grand_total, false, R.color.red, true, null);

    /**
     * The applied variants are still actions but are drawn green and carry no right-hand resource
     * label.
     */
    public static final OrderSummarySection APPLIED_COUPON = new OrderSummarySection(R.string.coupon_x, true, R.color.green, false, null);
    public static final OrderSummarySection APPLIED_STORE_CREDITS = new OrderSummarySection(R.string.applied_store_credit, true, R.color.green, false, null);
    public static final OrderSummarySection APPLIED_PROMO_CREDITS = new OrderSummarySection(R.string.applied_promo_credit, true, R.color.green, false, null);
    public static final OrderSummarySection APPLIED_GIFT_CERTIFICATES = new OrderSummarySection(R.string.applied_gift_certificates, true, R.color.green, false, null);

    /**
     * Android uses CREATOR to rebuild rows from a Parcel through the protected constructor.
     */
    public static final Parcelable.Creator<OrderSummarySection> CREATOR = new Parcelable.Creator<OrderSummarySection>() {
        @Override
        public OrderSummarySection createFromParcel(Parcel source) {
            return new OrderSummarySection(source);
        }

        @Override
        public OrderSummarySection[] newArray(int size) {
            return new OrderSummarySection[size];
        }
    };
    /**
     * String resource id for the title; null when the row was built from literal text, in which
     * case titleString holds the title.
     */
    private Integer title;
    private CharSequence titleString;
    private CharSequence subtitle;
    private boolean isAction;
    private Integer color;
    private boolean isBold;
    /**
     * String resource id for the right-hand label; null for rows without one and for rows built
     * from literals.
     */
    private Integer rightText;
    private CharSequence rightTextString;

    /**
     * Resource-based constructor, used only by the constants above; the literal fields and
     * subtitle stay null.
     */
    private OrderSummarySection(Integer title, boolean isAction, Integer color, boolean isBold, Integer rightText) {
        this.title = title;
        this.isAction = isAction;
        this.color = color;
        this.isBold = isBold;
        this.rightText = rightText;
    }

    /**
     * Literal-text constructor; the resource id fields title and rightText stay null, as does
     * subtitle until setSubtitle is called.
     */
    public OrderSummarySection(CharSequence titleString, boolean isAction, Integer color, boolean isBold, CharSequence rightTextString) {
        this.titleString = titleString;
        this.isAction = isAction;
        this.color = color;
        this.isBold = isBold;
        this.rightTextString = rightTextString;
    }


    /**
     * Value equality over every field, including subtitle and the literal strings, so a row whose
     * text is changed through a setter stops matching a row it equalled before.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof OrderSummarySection)) return false;
        OrderSummarySection that = (OrderSummarySection) o;
        return isAction == that.isAction &&
                isBold == that.isBold &&
                Objects.equals(title, that.title) &&
                Objects.equals(titleString, that.titleString) &&
                Objects.equals(subtitle, that.subtitle) &&
                Objects.equals(color, that.color) &&
                Objects.equals(rightText, that.rightText) &&
                Objects.equals(rightTextString, that.rightTextString);
    }

    @Override
    public int hashCode() {
        // Hashes the same fields that equals compares, so the hash also changes whenever a setter
        // runs.
        return Objects.hash(title, titleString, subtitle, isAction, color, isBold, rightText, rightTextString);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The field order here must match the Parcel constructor exactly; writeValue is used for
        // the Integer ids because it also records null.
        dest.writeValue(this.title);
        // CharSequence fields are wrapped with Parceler so they can be written as Parcelables.
        dest.writeParcelable(Parcels.wrap(titleString), flags);
        dest.writeParcelable(Parcels.wrap(subtitle), flags);
        dest.writeByte(this.isAction ? (byte) 1 : (byte) 0);
        dest.writeValue(this.color);
        dest.writeByte(this.isBold ? (byte) 1 : (byte) 0);
        dest.writeValue(this.rightText);
        dest.writeParcelable(Parcels.wrap(rightTextString), flags);
    }

    protected OrderSummarySection(Parcel in) {
        // Reads in the same order as writeToParcel; any nonzero byte reads back as true.
        this.title = (Integer) in.readValue(Integer.class.getClassLoader());
        this.titleString = Parcels.unwrap(in.readParcelable(OrderSummarySection.class.getClassLoader()));
        this.subtitle = Parcels.unwrap(in.readParcelable(OrderSummarySection.class.getClassLoader()));
        this.isAction = in.readByte() != 0;
        this.color = (Integer) in.readValue(Integer.class.getClassLoader());
        this.isBold = in.readByte() != 0;
        this.rightText = (Integer) in.readValue(Integer.class.getClassLoader());
        this.rightTextString = Parcels.unwrap(in.readParcelable(OrderSummarySection.class.getClassLoader()));
    }

    public Integer getColor() {
        return this.color;
    }

    public Integer getRightText() {
        return this.rightText;
    }

    public CharSequence getRightTextString() {
        return this.rightTextString;
    }

    public CharSequence getSubtitle() {
        return this.subtitle;
    }

    public Integer getTitle() {
        return this.title;
    }

    public CharSequence getTitleString() {
        return this.titleString;
    }

    public boolean isAction() {
        return this.isAction;
    }

    public boolean isBold() {
        return this.isBold;
    }

    public void setRightTextString(CharSequence rightTextString) {
        this.rightTextString = rightTextString;
    }

    public void setSubtitle(CharSequence subtitle) {
        this.subtitle = subtitle;
    }

    public void setTitleString(CharSequence titleString) {
        this.titleString = titleString;
    }
}
