/*
 * Keeps guest checkout data in shared preferences through SharedPrefsDataStore: the guest email,
 * the shipping and billing addresses stored as JSON text, the place-order time, and a coupon code
 * that is only read and removed here. On save, addresses go through AddressJsonMapper. On load,
 * the stored string is parsed with Gson's JsonParser and mapped back, and null is returned when
 * nothing is stored.
 */
package com.telvovel.mobileapp.checkout.internal.sharedprefs;

import androidx.annotation.Nullable;

import com.google.gson.JsonParser;
import com.telvovel.opcart.commons.domain.datastore.sharedprefs.SharedPrefsDataStore;
import com.telvovel.opcart.commons.legacy.mapper.account.AddressJsonMapper;
import com.telvovel.opcart.commons.legacy.models.account.Address;

import javax.inject.Inject;

public class CheckoutSharedPrefs {
    private static final String PREF_CHECKOUT_GUEST_EMAIL = "PREF_CHECKOUT_GUEST_EMAIL";
    private static final String PREF_CHECKOUT_GUEST_SHIPPING_ADDRESS = "PREF_CHECKOUT_GUEST_SHIPPING_ADDRESS";
    private static final String PREF_CHECKOUT_GUEST_BILLING_ADDRESS = "PREF_CHECKOUT_GUEST_BILLING_ADDRESS";
    private static final String PREF_CHECKOUT_GUEST_PLACE_ORDER_TIME = "PREF_CHECKOUT_GUEST_PLACE_ORDER_TIME";

    private final AddressJsonMapper mAddressJsonMapper;
    /**
     * One parser instance serves both address loads.
     */
    private final JsonParser mJsonParser = new JsonParser();
    private final SharedPrefsDataStore mSharedPrefsDataStore;

    @Inject
    public CheckoutSharedPrefs(final SharedPrefsDataStore sharedPrefsDataStore,
                               final AddressJsonMapper addressJsonMapper) {
        this.mSharedPrefsDataStore = sharedPrefsDataStore;
        this.mAddressJsonMapper = addressJsonMapper;
    }

    public String loadEmail() {
        return mSharedPrefsDataStore.getString(PREF_CHECKOUT_GUEST_EMAIL);
    }

    public void saveEmail(final String email) {
        mSharedPrefsDataStore.setString(PREF_CHECKOUT_GUEST_EMAIL, email);
    }

    @Nullable
    public Address loadGuestShippingAddress() {
        // A missing key returns null before any parsing; otherwise the string is read a second
        // time for the parse.
        if (mSharedPrefsDataStore.getString(PREF_CHECKOUT_GUEST_SHIPPING_ADDRESS) == null) {
            return null;
        }
        return mAddressJsonMapper.fromJson(
                mJsonParser.parse(mSharedPrefsDataStore.getString(PREF_CHECKOUT_GUEST_SHIPPING_ADDRESS)));
    }

    public void saveGuestShippingAddress(final Address shipping) {
        // The address is mapped to a JSON element and stored as its text form, which the matching
        // load parses back.
        mSharedPrefsDataStore.setString(PREF_CHECKOUT_GUEST_SHIPPING_ADDRESS,
                mAddressJsonMapper.toJson(shipping).toString());
    }

    @Nullable
    public Address loadGuestBillingAddress() {
        if (mSharedPrefsDataStore.getString(PREF_CHECKOUT_GUEST_BILLING_ADDRESS) == null) {
            return null;
        }
        // Follows the same null-then-parse path as the shipping address, under its own key.
        return mAddressJsonMapper.fromJson(
                mJsonParser.parse(mSharedPrefsDataStore.getString(PREF_CHECKOUT_GUEST_BILLING_ADDRESS)));
    }

    public void saveGuestBillingAddress(final Address billing) {
        mSharedPrefsDataStore.setString(PREF_CHECKOUT_GUEST_BILLING_ADDRESS,
                mAddressJsonMapper.toJson(billing).toString());
    }

    public void removeGuestBillingAddress() {
        mSharedPrefsDataStore.removePref(PREF_CHECKOUT_GUEST_BILLING_ADDRESS);
    }

    public void savePlaceOrderTime() {
        // Stores the current wall-clock time in milliseconds since the epoch.
        mSharedPrefsDataStore.setLong(PREF_CHECKOUT_GUEST_PLACE_ORDER_TIME, System.currentTimeMillis());
    }

    public long getPlaceOrderTime() {
        return mSharedPrefsDataStore.getLong(PREF_CHECKOUT_GUEST_PLACE_ORDER_TIME);
    }

    public String loadCouponCode() {
        // The coupon key is a literal rather than one of the constants above, and this class never
        // writes it.
        return mSharedPrefsDataStore.getString("COUPON_CODE");
    }

    public void removeCouponCode() {
        mSharedPrefsDataStore.removePref("COUPON_CODE");
    }
}
