// Stand-in for the Attentive Android SDK 0.x (not served by any registry): a product variant in an event.
package com.attentive.androidsdk.events;

public class Item {

    private final String mProductId;
    private final String mProductVariantId;
    private final Price mPrice;
    private final String mName;
    private final int mQuantity;

    private Item(Builder builder) {
        mProductId = builder.mProductId;
        mProductVariantId = builder.mProductVariantId;
        mPrice = builder.mPrice;
        mName = builder.mName;
        mQuantity = builder.mQuantity;
    }

    public static class Builder {

        private final String mProductId;
        private final String mProductVariantId;
        private final Price mPrice;
        private String mName;
        private int mQuantity;

        public Builder(String productId, String productVariantId, Price price) {
            mProductId = productId;
            mProductVariantId = productVariantId;
            mPrice = price;
        }

        public Builder name(String name) {
            mName = name;
            return this;
        }

        public Builder quantity(int quantity) {
            mQuantity = quantity;
            return this;
        }

        public Item build() {
            return new Item(this);
        }
    }
}
