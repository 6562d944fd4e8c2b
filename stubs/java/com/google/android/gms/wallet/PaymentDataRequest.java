// Stand-in for Google Pay's play-services-wallet (not served by any registry): a payment request in its JSON
// form, as Braintree builds it and hands it to its GooglePayActivity.
package com.google.android.gms.wallet;

import android.os.Parcel;
import android.os.Parcelable;

public final class PaymentDataRequest implements Parcelable {

    private final String mJson;

    private PaymentDataRequest(String json) {
        mJson = json;
    }

    public static PaymentDataRequest fromJson(String json) {
        return new PaymentDataRequest(json);
    }

    public String toJson() {
        return mJson;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mJson);
    }

    public static final Creator<PaymentDataRequest> CREATOR = new Creator<PaymentDataRequest>() {
        @Override
        public PaymentDataRequest createFromParcel(Parcel source) {
            return new PaymentDataRequest(source.readString());
        }

        @Override
        public PaymentDataRequest[] newArray(int size) {
            return new PaymentDataRequest[size];
        }
    };
}
