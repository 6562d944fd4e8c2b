/*
 * Holds a single Order reference, which is null until setOrder stores one; no copy or check is
 * made.
 */
package com.telvovel.opcart.commons.legacy.models.checkout;

/**
 * The server's answer to placing an order: the order it created.
 */
public class CheckoutSubmitObject {

    private Order order;

    public Order getOrder() {
        return order;
    }

    public void setOrder(Order order) {
        this.order = order;
    }
}
