// Stand-in for the Attentive Android SDK 0.x (not served by any registry): an item's price.
package com.attentive.androidsdk.events;

import java.math.BigDecimal;
import java.util.Currency;

public class Price {

    private final BigDecimal mPrice;
    private final Currency mCurrency;

    private Price(BigDecimal price, Currency currency) {
        mPrice = price;
        mCurrency = currency;
    }

    public static class Builder {

        private final BigDecimal mPrice;
        private final Currency mCurrency;

        public Builder(BigDecimal price, Currency currency) {
            mPrice = price;
            mCurrency = currency;
        }

        public Price build() {
            return new Price(mPrice, mCurrency);
        }
    }
}
