// Stand-in for Google Pay's play-services-wallet (not served by any registry): the price of a payment
// request, as Braintree's GooglePayRequest carries it.
package com.google.android.gms.wallet;

import android.os.Parcel;
import android.os.Parcelable;

public final class TransactionInfo implements Parcelable {

    private String mTotalPrice;
    private int mTotalPriceStatus;
    private String mCurrencyCode;

    private TransactionInfo() {
    }

    public static Builder newBuilder() {
        return new TransactionInfo().new Builder();
    }

    public String getTotalPrice() {
        return mTotalPrice;
    }

    public int getTotalPriceStatus() {
        return mTotalPriceStatus;
    }

    public String getCurrencyCode() {
        return mCurrencyCode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mTotalPrice);
        dest.writeInt(mTotalPriceStatus);
        dest.writeString(mCurrencyCode);
    }

    public static final Creator<TransactionInfo> CREATOR = new Creator<TransactionInfo>() {
        @Override
        public TransactionInfo createFromParcel(Parcel source) {
            TransactionInfo info = new TransactionInfo();
            info.mTotalPrice = source.readString();
            info.mTotalPriceStatus = source.readInt();
            info.mCurrencyCode = source.readString();
            return info;
        }

        @Override
        public TransactionInfo[] newArray(int size) {
            return new TransactionInfo[size];
        }
    };

    public final class Builder {

        private Builder() {
        }

        public Builder setTotalPrice(String totalPrice) {
            mTotalPrice = totalPrice;
            return this;
        }

        public Builder setTotalPriceStatus(int totalPriceStatus) {
            mTotalPriceStatus = totalPriceStatus;
            return this;
        }

        public Builder setCurrencyCode(String currencyCode) {
            mCurrencyCode = currencyCode;
            return this;
        }

        public TransactionInfo build() {
            // Nothing is checked here; the Google Pay library's build refuses a missing currency
            // code or price status, so a request this stub accepts may fail there.
            return TransactionInfo.this;
        }
    }
}
