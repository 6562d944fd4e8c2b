// Stand-in for Firebase Remote Config (firebase-config is not served by any registry): one config
// value and where it came from.
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfigValue {

    private final String mValue;
    private final int mSource;

    FirebaseRemoteConfigValue(String value, int source) {
        mValue = value;
        mSource = source;
    }

    /**
     * Package-private here, public in Firebase.
     */
    String asString() {
        return mValue;
    }

    public int getSource() {
        return mSource;
    }
}
