/*
 * Wraps one page of order history, a list of orders and a count, as Gson reads them from JSON.
 */
package com.telvovel.opcart.commons.legacy.models.customer;

import com.google.gson.annotations.Expose;
import com.telvovel.opcart.commons.legacy.models.checkout.Order;

import java.util.List;

public class OrderHistoryContainer {
    /**
     * Stays null when the JSON has no orders key, because no initial list is assigned.
     */
    @Expose
    List<Order> orders;
    /**
     * Taken from the JSON as is and not checked against the list size.
     */
    @Expose
    int count;

    @Override
    public String toString() {
        return "OrderHistoryContainer{orders=" + orders + ", count=" + count + '}';
    }

    public int getCount() {
        return count;
    }

    public List<Order> getOrders() {
        return orders;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setOrders(List<Order> orders) {
        this.orders = orders;
    }
}
