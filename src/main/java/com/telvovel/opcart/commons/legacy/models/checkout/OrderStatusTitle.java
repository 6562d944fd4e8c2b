package com.telvovel.opcart.commons.legacy.models.checkout;

import com.telvovel.opcart.commons.R;

/**
 * This enum class contains constants which represents order status titles.
 * the 'resourceId' param holds a string resource id for association with the title to be shown
 */
public enum OrderStatusTitle {
    ORDER_PLACED(R.string.order_placed_title),
    ORDER_SHIPPED(R.string.order_shipped_title),
    ORDER_BEING_FULFILLED(R.string.order_being_fulfilled_title),
    ORDER_PARTIALLY_SHIPPED(R.string.order_partially_shipped_title),
    ORDER_CANCELED(R.string.order_canceled_title),
    ORDER_CREDIT_ISSUED(R.string.order_credit_issued_title),
    WAITING_FOR_ITEMS_A(R.string.waiting_for_items_a_title),
    ORDER_BEING_PROCESSED(R.string.order_being_processed_title),
    ORDER_NEEDS_YOUR_ATTENTION(R.string.order_needs_your_attention_title),
    WAITING_FOR_ITEMS_B(R.string.waiting_for_items_b_title),
    RETURN_AUTHORIZED(R.string.return_authorized_title),
    ORDER_RETURNED(R.string.order_returned_title),
    ORDER_PARTIALLY_RETURNED(R.string.order_partially_returned_title),
    PENDING_EXPORT_LICENSE(R.string.pending_export_license_title),
    N_A(R.string.n_a);

    // The resource id for a string name to be shown
    private int resourceId;

    /**
     * The enum's constructor
     *
     * @resourceId - The resource id for a string name to be shown
     */
    OrderStatusTitle(int resourceId) {
        this.resourceId = resourceId;
    }

    /**
     * This method returns the relevant order status title
     * according the 'routeTitle' param
     *
     * @routeTitle - Route to string that was received in the model's response
     */
    public static OrderStatusTitle get(String routeTitle) {
        if (routeTitle == null) {
            return N_A;
        }
        String titleRoute = routeTitle;
        // Both replace calls remove every occurrence, not only a prefix or suffix.
        titleRoute = titleRoute.replace("order.status_details.", "");
        titleRoute = titleRoute.replace(".title", "");
        for (OrderStatusTitle orderStatusTitle : values()) {
            // The match is case-sensitive against lower-cased constant names, so the stripped
            // route must already be lower case.
            if (orderStatusTitle.name().toLowerCase().equals(titleRoute)) {
                return orderStatusTitle;
            }
        }
        return N_A;
    }

    public int getResourceId() {
        return resourceId;
    }
}
