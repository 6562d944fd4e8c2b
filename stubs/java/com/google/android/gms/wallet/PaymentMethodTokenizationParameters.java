// Stand-in for Google Pay's play-services-wallet (not served by any registry): how the payment token is made.
package com.google.android.gms.wallet;

import android.os.Bundle;

/**
 * Unlike the library class, this stub is not Parcelable and has no getters for the tokenization
 * type or parameters the builder sets.
 */
public final class PaymentMethodTokenizationParameters {

    private int mPaymentMethodTokenizationType;
    private final Bundle mParameters = new Bundle();

    private PaymentMethodTokenizationParameters() {
    }

    public static Builder newBuilder() {
        return new PaymentMethodTokenizationParameters().new Builder();
    }

    public final class Builder {

        private Builder() {
        }

        public Builder setPaymentMethodTokenizationType(int type) {
            mPaymentMethodTokenizationType = type;
            return this;
        }

        public Builder addParameter(String name, String value) {
            mParameters.putString(name, value);
            return this;
        }

        public PaymentMethodTokenizationParameters build() {
            return PaymentMethodTokenizationParameters.this;
        }
    }
}
