/*
 * Converts an order JSON object into an Order. Scalar fields are read directly, while nested
 * shipping, payment address, totals, trackings and status details go to the injected sub-mappers.
 * Line items are regrouped so that bundle members sit together. The raw "totals" object is read a
 * second time to build an OrderSummary whose lines are ordered by numeric key, with zero-valued
 * lines dropped.
 */
package com.telvovel.opcart.commons.legacy.mapper.checkout;

import android.text.TextUtils;

import com.mellanix.mobile.shared.internal.view.restriction.model.RestrictionKt;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.telvovel.opcart.commons.domain.mapper.OpJsonMapper;
import com.telvovel.opcart.commons.domain.model.cart.OrderSummary;
import com.telvovel.opcart.commons.domain.model.cart.OrderSummaryItem;
import com.telvovel.opcart.commons.domain.model.cart.PaymentMethod;
import com.telvovel.opcart.commons.legacy.models.checkout.Order;
import com.telvovel.opcart.commons.legacy.models.product.DiscountKt;
import com.telvovel.opcart.commons.legacy.models.product.Variant;
import com.telvovel.opcart.commons.legacy.models.product.VariantKt;
import com.telvovel.opcart.commons.utility.DateUtilsKt;
import com.telvovel.opcart.commons.utility.InputStreamKt;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import javax.inject.Inject;

public class OrderJsonMapper extends OpJsonMapper<Order> {

    /**
     * These are sub-mappers, one for each nested object of the order JSON, and each is called once
     * per fromJson.
     */
    private final ShippingJsonMapper shippingMapper;
    private final CheckoutPaymentJsonMapper paymentMapper;
    private final TotalsJsonMapper totalsMapper;
    private final TrackingsJsonMapper trackingsMapper;
    private final OrderStatusDetailsJsonMapper statusDetailsJsonMapper;

    @Inject
    public OrderJsonMapper(ShippingJsonMapper shippingMapper, CheckoutPaymentJsonMapper paymentMapper,
                           TotalsJsonMapper totalsMapper, TrackingsJsonMapper trackingsMapper,
                           OrderStatusDetailsJsonMapper statusDetailsJsonMapper) {
        this.shippingMapper = shippingMapper;
        this.paymentMapper = paymentMapper;
        this.totalsMapper = totalsMapper;
        this.trackingsMapper = trackingsMapper;
        this.statusDetailsJsonMapper = statusDetailsJsonMapper;
    }

    @Override
    public Order fromJson(JsonElement jsonElement) {
        assertJsonObject(jsonElement);

        Order order = new Order();
        order.setId(getString(jsonElement, "order_uuid"));
        // The "order_uuid" key is preferred, and "id" is used only when the uuid is null or empty.
        if (TextUtils.isEmpty(order.getId())) {
            order.setId(getString(jsonElement, "id"));
        }
        order.setPaymentMethod(PaymentMethod.get(getString(jsonElement, "payment_method")));
        order.setSeOrderNumber(getString(jsonElement, "se_order_number"));
        order.setSeOriginalOrderNumber(getString(jsonElement, "se_original_order_number"));
        order.setOrderStatus(getString(jsonElement, "order_status"));
        order.setOrderStatusText(getString(jsonElement, "order_status_text"));
        order.setEmail(getString(jsonElement, "email"));
        order.setShippingMethod(getString(jsonElement, "shipping_method"));
        order.setShippingEstimate(getString(jsonElement, "shipping_estimate"));
        String total = getString(jsonElement, "total");
        // A missing or empty total is replaced by "0", so setTotal never receives null or an empty
        // string.
        order.setTotal(TextUtils.isEmpty(total) ? "0" : total);
        order.setComment(getString(jsonElement, "comment"));
        order.setDateAdded(DateUtilsKt.formatDate(getStringNA(jsonElement, "date_added")));
        order.setFreeShipping(getBoolean(jsonElement, "is_free_shipping"));
        order.setShipping(shippingMapper.fromJson(jsonElement, "shipping"));
        order.setPaymentAddress(paymentMapper.fromJson(jsonElement, "payment"));
        order.setTotalDiscount(DiscountKt.toDiscount(getJsonElement(jsonElement, "total_discount")));
        // The parsed Variants are reordered by sortCartItems before they are stored, so the
        // members of each bundle are contiguous.
        order.setItems(sortCartItems(VariantKt.toVariants(getJsonArray(jsonElement, "items"))));
        order.setTotals(totalsMapper.integerMapFromJson(jsonElement, "totals"));
        order.setTrackings(trackingsMapper.collectionFromJson(jsonElement, "trackings"));
        order.setOrderStatusDetails(statusDetailsJsonMapper.fromJson(jsonElement, "order_status_details"));
        order.setCashback(getFloat(jsonElement, "cashback"));
        order.setCancelable(getBoolean(jsonElement, "is_cancellable"));
        order.setCheckoutRestricted(getBoolean(jsonElement, "isCheckoutRestricted"));
        order.setRestrictions(RestrictionKt.toRestrictions(InputStreamKt.toJSONArray(getJsonElement(jsonElement, "restrictions"))));

        // If totals is null, the order still gets an OrderSummary, only without items.
        JsonObject totals = getJsonObject(jsonElement, "totals");

        OrderSummary summary = new OrderSummary();
        if (totals != null) {
            List<Map.Entry<String, JsonElement>> orderSummaryEntries = new ArrayList<>(totals.entrySet());
            // Keys are compared as integers, and a non-numeric key parses to -1, so it sorts
            // before every key of 0 or above. For example, the keys "2", "x" and "10" come out as
            // "x", "2", "10", while string order would give "10", "2", "x". Collections.sort is
            // stable, so keys that parse to the same value keep their JSON order.
            Collections.sort(orderSummaryEntries, (o1, o2) -> Integer.compare(safeIntParse(o1.getKey()), safeIntParse(o2.getKey())));

            List<OrderSummaryItem> orderSummaryItems = new ArrayList<>();

            for (Map.Entry<String, JsonElement> entry : orderSummaryEntries) {
                // A null value becomes 0d so the item can still be built and then pass through the
                // zero filter below.
                Double value = getDouble(entry.getValue(),"value");
                OrderSummaryItem item = new OrderSummaryItem(
                        getString(entry.getValue(), "type"),
                        value == null ? 0d : value,
                        getString(entry.getValue(), "title")
                );
                // Zero lines are dropped, except shipping, subtotal and grand total lines, which
                // are kept even at zero.
                if (!item.isZero() || item.isShipping() || item.isSubTotal() || item.isGrandTotal()) {
                    orderSummaryItems.add(item);
                }
            }
            summary.setItems(orderSummaryItems);
            // Coupon details are filled in only when the summary reports a coupon. The code and
            // the "mobInfo" text come from the top-level "coupon" object, not from the totals
            // entries.
            if(summary.getCoupon() != null){
                summary.getCoupon().setCouponCode(getString(getJsonElement(jsonElement, "coupon"), "code"));
                summary.getCoupon().setOfferValue(getString(getJsonElement(jsonElement, "coupon"), "mobInfo"));
            }
        }
        order.setSummary(summary);
        return order;
    }
    /**
     * Returns -1 for any key Integer.parseInt rejects, so the totals comparator never throws on a
     * non-numeric key.
     */
    private int safeIntParse(String s) {
        try {
            return Integer.parseInt(s);
        } catch (NumberFormatException ignored) {}
        return -1;
    }

    /**
     * Groups items by bundle hash, or by their own hash when there is none, and keeps the groups
     * in first-seen order through the LinkedHashMap before flattening them. For example, A(hash
     * a), B(bundle b, child), C(bundle b, parent), D(hash d) gives the groups [A], [B, C], [D],
     * and the result A, C, B, D.
     */
    private List<Variant> sortCartItems(List<Variant> cartItems) {
        List<Variant> sortedItems = new ArrayList<>();
        Map<String, List<Variant>> map = new LinkedHashMap<>();
        for (Variant variant : cartItems) {
            String key = variant.getBundleHash() == null ? variant.getHash() : variant.getBundleHash();
            if (map.containsKey(key)) {
                map.get(key).add(variant);
            } else {
                List<Variant> value = new ArrayList<>();
                value.add(variant);
                map.put(key, value);
            }
        }
        for (List<Variant> item : map.values()) {
            // Within a bundle group the parent goes first
            Collections.sort(item, (variant, other) -> {
                // A pair compares as 0 when either side lacks a bundle hash or when the two hashes
                // differ. Because the sort is stable, such items keep their input order.
                if(variant.getBundleHash() != null && other.getBundleHash() != null){
                    return !Objects.equals(variant.getBundleHash(), other.getBundleHash()) ? 0 : variant.isBundleParent() ? -1 : other.isBundleParent() ? 1 : 0;
                } else {
                    return 0;
                }
            });
            sortedItems.addAll(item);
        }
        return sortedItems;
    }

    @Override
    public JsonElement toJson(Order obj) {
        // Orders are only read, so serialisation throws UnsupportedOperationException.
        throw new UnsupportedOperationException();
    }

}
