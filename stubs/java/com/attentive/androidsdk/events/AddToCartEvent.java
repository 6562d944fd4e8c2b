// Stand-in for the Attentive Android SDK 0.x (not served by any registry): items added to the cart.
package com.attentive.androidsdk.events;

import java.util.List;

public class AddToCartEvent extends Event {

    private final List<Item> mItems;

    private AddToCartEvent(List<Item> items) {
        mItems = items;
    }

    public static class Builder {

        private final List<Item> mItems;

        public Builder(List<Item> items) {
            mItems = items;
        }

        public AddToCartEvent build() {
            return new AddToCartEvent(mItems);
        }
    }
}
