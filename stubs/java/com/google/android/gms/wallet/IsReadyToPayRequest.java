// Stand-in for Google Pay's play-services-wallet (not served by any registry): a readiness check in its JSON
// form.
package com.google.android.gms.wallet;

public final class IsReadyToPayRequest {

    private final String mJson;

    private IsReadyToPayRequest(String json) {
        mJson = json;
    }

    public static IsReadyToPayRequest fromJson(String json) {
        return new IsReadyToPayRequest(json);
    }
}
