// Stand-in for the Attentive Android SDK 0.x (not served by any registry): the cart of a purchase event.
package com.attentive.androidsdk.events;

public class Cart {

    private final String mCartCoupon;

    private Cart(String cartCoupon) {
        mCartCoupon = cartCoupon;
    }

    public static class Builder {

        private String mCartCoupon;

        public Builder cartCoupon(String cartCoupon) {
            mCartCoupon = cartCoupon;
            return this;
        }

        public Cart build() {
            return new Cart(mCartCoupon);
        }
    }
}
