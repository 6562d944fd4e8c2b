/*
 * Contract for a typed key-value store, with setters and getters for each type and the shared key
 * constants that callers pass as keys.
 */
package com.telvovel.opcart.commons.domain.datastore.sharedprefs;

public interface SharedPrefsDataStore {
    String PREF_PDATA_TIMESTAMP = "PREF_PDATA_TIMESTAMP";
    String PREF_PDATA = "PREF_PDATA";
    String PREF_SHOULD_OVERRIDE_GA4 = "PREF_SHOULD_OVERRIDE_GA4";
    String PREF_SHOULD_OVERRIDE_GOOGLE_PAY = "PREF_SHOULD_OVERRIDE_GOOGLE_PAY";
    String PREF_SHOULD_OVERRIDE_POPULAR_ITEMS = "PREF_SHOULD_OVERRIDE_POPULAR_ITEMS";
    String PREF_POPULAR_ITEMS_VALUE = "PREF_POPULAR_ITEMS_VALUE";
    String PREF_SHOULD_OVERRIDE_RMA = "PREF_SHOULD_OVERRIDE_RMA";
    String PREF_RMA = "PREF_RMA";
    String PREF_SHOULD_OVERRIDE_ORDER_CANCELLATION = "PREF_SHOULD_OVERRIDE_ORDER_CANCELLATION";
    String PREF_ORDER_CANCELLATION = "PREF_ORDER_CANCELLATION";
    String PREF_REFERRAL_PROGRAM = "PREF_REFERRAL_PROGRAM";
    String PREF_IS_SUBSCRIBED_TO_PUSH = "PREF_IS_SUBSCRIBED_TO_PUSH";
    String PREF_TOKEN = "PREF_TOKEN";
    String PREF_IS_NOTIFICATION_TOKEN_SENT = "PREF_IS_NOTIFICATION_TOKEN_SENT";
    /**
     * Keys mix naming styles, and a read must use exactly the string its write used, so changing a
     * value here leaves entries already stored under the old key unreachable.
     */
    String USE_FINGERPRINT = "use_fingerprint";
    String LAST_FAILED_FINGERPRINT_AUTH = "LAST_FAILED_FINGERPRINT_AUTH";
    /**
     * These three keys use opaque values, and code refers to them only by the constant names.
     */
    String EMAIL = "objhlhexsz";
    String ENCR_PASSWORD = "vhuqwdcmpl";
    String INITIALIZATION_VECTOR = "gqigcewmgn";
    String PREF_SHOULD_OVERRIDE_WEBP = "PREF_SHOULD_OVERRIDE_WEBP";
    String LAST_INPUTTED_GIFT_CERT = "last_inputted_gift_cert";
    String LAST_INPUTTED_GIFT_CERT_TIME = "last_inputted_gift_cert_time";
    String SHOW_PASSWORD = "show_password";
    String GUEST_LOGIN_NUDGE_LAST_TIME_SHOWED_KEY = "GUEST_LOGIN_NUDGE_LAST_TIME_SHOWED";
    String NOTIFICATION_PERMISSION_DIALOG_SHOWING_ATTEMPTS =
        "NOTIFICATION_PERMISSION_DIALOG_SHOWING_ATTEMPTS";
    String COUPON_CODE = "COUPON_CODE";

    void setString(String key, String val);

    void setLong(String key, long val);

    void setBoolean(String key, boolean val);

    boolean hasKey(String key);

    void removePref(String key);

    String getString(String key);

    long getLong(String key);

    /**
     * Only the boolean getter takes a default, so for strings and longs callers can check hasKey
     * first to tell an absent key from a stored value.
     */
    boolean getBoolean(String key, boolean defaultVal);
}
