/*
 * Holds the list of priced lines of an order and finds a line by its type string, such as
 * subtotal, shipping or grand total. Each named getter passes one OrderSummaryItem type constant
 * to a linear search, which returns the first matching line or null. As a Parceler bean, its list
 * is carried through getItems and setItems.
 */
package com.telvovel.opcart.commons.domain.model.cart;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;

import org.parceler.Parcel;

@Parcel(Parcel.Serialization.BEAN)
public class OrderSummary implements Serializable {
    /**
     * Starts as an immutable empty list, so the getters return null on a new summary. The lookups
     * need a non-null list, and setItems may replace it with null, for example after reading a
     * parcel that holds the -1 marker.
     */
    private List<OrderSummaryItem> items = Collections.emptyList();

    public OrderSummaryItem getSubtotal() {
        return getSummaryByType(OrderSummaryItem.SUBTOTAL);
    }

    public OrderSummaryItem getShipping() {
        return getSummaryByType(OrderSummaryItem.SHIPPING);
    }

    public OrderSummaryItem getCoupon() {
        return getSummaryByType(OrderSummaryItem.COUPON);
    }

    public OrderSummaryItem getStoreCredits() {
        return getSummaryByType(OrderSummaryItem.STORE_CREDITS);
    }

    public OrderSummaryItem getPromoCredits() {
        return getSummaryByType(OrderSummaryItem.PROMO_CREDITS);
    }

    public OrderSummaryItem getGiftCertificate() {
        return getSummaryByType(OrderSummaryItem.GIFT_CERTIFICATE);
    }

    public OrderSummaryItem getSalesTax() {
        return getSummaryByType(OrderSummaryItem.SALES_TAX);
    }

    public OrderSummaryItem getTaxReliefDiscount() {
        return getSummaryByType(OrderSummaryItem.TAX_RELIEF_DISCOUNT);
    }

    public OrderSummaryItem getGrandTotal() {
        return getSummaryByType(OrderSummaryItem.GRAND_TOTAL);
    }

    /**
     * Returns the first item whose type equals the argument. For example, items [subtotal 10.0,
     * grandtotal 12.5] searched with "grandtotal" give the 12.5 line, and with no match the result
     * is null. Each item's type must be non-null, because equals is called on it.
     */
    private OrderSummaryItem getSummaryByType(final String type) {
        for (OrderSummaryItem item : items) {
            if (item.getType().equals(type)) {
                return item;
            }
        }
        return null;
    }

    public List<OrderSummaryItem> getItems() {
        return items;
    }

    public void setItems(List<OrderSummaryItem> items) {
        this.items = items;
    }
}
