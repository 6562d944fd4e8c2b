// Stand-in for the Attentive Android SDK 0.x (not served by any registry): the order of a purchase event.
package com.attentive.androidsdk.events;

public class Order {

    private final String mOrderId;

    private Order(String orderId) {
        mOrderId = orderId;
    }

    public static class Builder {

        private final String mOrderId;

        public Builder(String orderId) {
            mOrderId = orderId;
        }

        public Order build() {
            return new Order(mOrderId);
        }
    }
}
