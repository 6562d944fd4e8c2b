// Stand-in for the Attentive Android SDK 0.x (not served by any registry): items bought in an order.
package com.attentive.androidsdk.events;

import java.util.List;

public class PurchaseEvent extends Event {

    private final List<Item> mItems;
    private final Order mOrder;
    private final Cart mCart;

    private PurchaseEvent(Builder builder) {
        mItems = builder.mItems;
        mOrder = builder.mOrder;
        mCart = builder.mCart;
    }

    public static class Builder {

        private final List<Item> mItems;
        private final Order mOrder;
        private Cart mCart;

        public Builder(List<Item> items, Order order) {
            mItems = items;
            mOrder = order;
        }

        public Builder cart(Cart cart) {
            mCart = cart;
            return this;
        }

        public PurchaseEvent build() {
            return new PurchaseEvent(this);
        }
    }
}
