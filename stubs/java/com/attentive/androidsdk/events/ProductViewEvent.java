// Stand-in for the Attentive Android SDK 0.x (not served by any registry): products viewed.
package com.attentive.androidsdk.events;

import java.util.List;

public class ProductViewEvent extends Event {

    private final List<Item> mItems;

    private ProductViewEvent(List<Item> items) {
        mItems = items;
    }

    public static class Builder {

        private final List<Item> mItems;

        public Builder(List<Item> items) {
            mItems = items;
        }

        public ProductViewEvent build() {
            return new ProductViewEvent(mItems);
        }
    }
}
