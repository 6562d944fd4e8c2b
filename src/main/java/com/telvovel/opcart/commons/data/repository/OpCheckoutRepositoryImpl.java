/*
 * Implements the cart and checkout repository on top of OpCheckoutApi, turning cart edits, payment
 * and shipping choices, credits, coupons and order placement into reactive API calls. Every remote
 * call goes through session(), which reads the stored OpSession and, when a customer API key
 * exists without a customer session key, first fetches and stores a session key before running the
 * request lambda. JSON replies are mapped either to the legacy CheckoutObject or to ShoppingCart,
 * and many mutating calls then re-read the whole cart through cart() or order(). Add-to-cart calls
 * attach a stored PDATA value from shared preferences while it is under a day old, and cart
 * results can be enriched with Country and State objects from the static repository.
 */
package com.telvovel.opcart.commons.data.repository;

import android.text.TextUtils;

import com.braintreepayments.api.PayPalAccountNonce;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.telvovel.opcart.commons.data.datastore.api.ApiRequest;
import com.telvovel.opcart.commons.data.mapper.cart.SavedForLaterJsonMapper;
import com.telvovel.opcart.commons.data.mapper.cart.ShoppingCartJsonMapper;
import com.telvovel.opcart.commons.data.mapper.session.OpCartSessionJsonMapper;
import com.telvovel.opcart.commons.data.rx.RetryWithDelay;
import com.telvovel.opcart.commons.domain.datastore.sharedprefs.OpSessionDataStore;
import com.telvovel.opcart.commons.domain.datastore.sharedprefs.SharedPrefsDataStore;
import com.telvovel.opcart.commons.domain.exception.api.OpUnauthorizedException;
import com.telvovel.opcart.commons.domain.mapper.OpJsonMapper;
import com.telvovel.opcart.commons.domain.model.OpSession;
import com.telvovel.opcart.commons.domain.model.cart.PaymentMethod;
import com.telvovel.opcart.commons.domain.model.cart.SavedForLaterItem;
import com.telvovel.opcart.commons.domain.model.cart.ShoppingCart;
import com.telvovel.opcart.commons.domain.net.OpCheckoutApi;
import com.telvovel.opcart.commons.domain.repository.OpCheckoutRepository;
import com.telvovel.opcart.commons.domain.repository.OpSessionRepository;
import com.telvovel.opcart.commons.domain.repository.OpStaticRepository;
import com.telvovel.opcart.commons.legacy.mapper.AddToCartObjectJsonMapper;
import com.telvovel.opcart.commons.legacy.mapper.account.AddressJsonMapper;
import com.telvovel.opcart.commons.legacy.mapper.account.PaymentJsonMapper;
import com.telvovel.opcart.commons.legacy.mapper.checkout.CheckoutObjectJsonMapper;
import com.telvovel.opcart.commons.legacy.mapper.checkout.CheckoutSubmitObjectJsonMapper;
import com.telvovel.opcart.commons.legacy.mapper.checkout.ItemCountJsonMapper;
import com.telvovel.opcart.commons.legacy.mapper.checkout.PayPalUrlJsonMapper;
import com.telvovel.opcart.commons.legacy.models.account.Address;
import com.telvovel.opcart.commons.legacy.models.account.PayPalPayment;
import com.telvovel.opcart.commons.legacy.models.account.Payment;
import com.telvovel.opcart.commons.legacy.models.checkout.AddToCartObject;
import com.telvovel.opcart.commons.legacy.models.checkout.CartCode;
import com.telvovel.opcart.commons.legacy.models.checkout.CheckoutObject;
import com.telvovel.opcart.commons.legacy.models.checkout.CheckoutSubmitObject;
import com.telvovel.opcart.commons.legacy.models.checkout.GiftCertificate;
import com.telvovel.opcart.commons.legacy.models.checkout.ItemCount;
import com.telvovel.opcart.commons.legacy.models.checkout.PayPalUrl;
import com.telvovel.opcart.commons.legacy.models.checkout.ShippingMethod;
import com.telvovel.opcart.commons.legacy.models.rawmodels.Country;
import com.telvovel.opcart.commons.legacy.models.rawmodels.State;
import com.telvovel.opcart.commons.legacy.utility.TextUtilities;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Func1;

/**
 * Each public method returns an Observable built from a lambda of the form (session, api) -> api
 * call. Methods returning CheckoutObject use checkoutObjectJsonMapper, while those returning
 * ShoppingCart use shoppingCartJsonMapper. The two families often share the same endpoint. Most
 * chains end with compose(applySchedulers()) from the base class.
 */
public class OpCheckoutRepositoryImpl extends OpBaseRepository implements OpCheckoutRepository {

    /**
     * Endpoint interface used both by the request lambdas and directly by obtainCustomerSession to
     * fetch a customer session key.
     */
    private final OpCheckoutApi mCheckoutApi;
    /**
     * Source of the OpSession handed to every request. It is also written to when a new customer
     * session key is obtained, and invalidated on an unauthorized session fetch.
     */
    private final OpSessionDataStore mSessionDataStore;

    /**
     * Supplies Country and State lookups for populateCountryAndState, read synchronously with
     * toBlocking().
     */
    private final OpStaticRepository mStaticRepository;
    private final OpSessionRepository sessionRepository;

    /**
     * Reads the session key out of a session response, and is reused by cartCode() to read the
     * sharecart_code string.
     */
    private final OpCartSessionJsonMapper cartSessionJsonMapper;
    private final CheckoutObjectJsonMapper checkoutObjectJsonMapper;
    private final ShoppingCartJsonMapper shoppingCartJsonMapper;
    private final PayPalUrlJsonMapper payPalUrlMapper;
    private final ItemCountJsonMapper itemCountJsonMapper;
    private final CheckoutSubmitObjectJsonMapper submitObjectJsonMapper;
    private final AddToCartObjectJsonMapper addToCartObjectJsonMapper;
    /**
     * Maps the save_for_later list reply into SavedForLaterItem objects for
     * getSavedForLaterList().
     */
    private final SavedForLaterJsonMapper mSavedForLaterJsonMapper;
    /**
     * Built in the constructor from the inner class below rather than injected, and only used by
     * getCartCode().
     */
    private final EmailCodeJsonMapper mEmailCodeJsonMapper;
    private final PaymentJsonMapper mPaymentJsonMapper;
    private final AddressJsonMapper mAddressJsonMapper;

    /**
     * Field-injected, so the injector fills it after the constructor returns; the constructor must
     * not touch it. Every add-to-cart method reads and may clear the PDATA preferences through it.
     */
    @Inject SharedPrefsDataStore mSharedPrefsDataStore;
    /**
     * Age limit in milliseconds for the stored PDATA value: 24 * 60 * 60 * 1000 = 86,400,000. A
     * timestamp older than this causes the add-to-cart methods to drop both PDATA preferences
     * instead of sending the value.
     */
    private static final long PDATA_LIFETIME = 24 * 60 * 60 * 1000; // 24 hours

    /**
     * Constructor injection of the API, stores, repositories and JSON mappers; it only stores
     * references and performs no calls.
     */
    @Inject
    OpCheckoutRepositoryImpl(OpCheckoutApi checkoutApi,
                             OpSessionDataStore sessionDataStore,
                             OpStaticRepository staticRepository,
                             OpSessionRepository sessionRepository,
                             OpCartSessionJsonMapper cartSessionJsonMapper,
                             CheckoutObjectJsonMapper checkoutObjectJsonMapper,
                             ShoppingCartJsonMapper shoppingCartJsonMapper,
                             PayPalUrlJsonMapper payPalUrlMapper,
                             ItemCountJsonMapper itemCountJsonMapper,
                             CheckoutSubmitObjectJsonMapper submitObjectJsonMapper,
                             AddToCartObjectJsonMapper addToCartObjectJsonMapper,
                             SavedForLaterJsonMapper savedForLaterJsonMapper,
                             PaymentJsonMapper paymentJsonMapper,
                             AddressJsonMapper addressJsonMapper) {
        mCheckoutApi = checkoutApi;
        mSessionDataStore = sessionDataStore;
        mStaticRepository = staticRepository;
        this.sessionRepository = sessionRepository;

        this.cartSessionJsonMapper = cartSessionJsonMapper;
        this.checkoutObjectJsonMapper = checkoutObjectJsonMapper;
        this.shoppingCartJsonMapper = shoppingCartJsonMapper;
        this.payPalUrlMapper = payPalUrlMapper;
        this.itemCountJsonMapper = itemCountJsonMapper;
        this.submitObjectJsonMapper = submitObjectJsonMapper;
        this.addToCartObjectJsonMapper = addToCartObjectJsonMapper;
        this.mSavedForLaterJsonMapper = savedForLaterJsonMapper;
        // The email-code mapper is an inner (non-static) class, so it holds a reference to this
        // repository instance.
        this.mEmailCodeJsonMapper = new EmailCodeJsonMapper();
        this.mPaymentJsonMapper = paymentJsonMapper;
        this.mAddressJsonMapper = addressJsonMapper;
    }

    /**
     * Unlike most calls, the merge request is keyed by the customer API key and the guest session
     * key, with an empty JSON body. Its reply is discarded and the merged cart is read again
     * through cart(), so the result also gets country and state filled in.
     */
    @Override
    public Observable<ShoppingCart> mergeCart() {
        return session((s, api) -> api.patchCartsMerge(s.getCustomerApiKey(), s.getGuestSessionKey(), new JsonObject()))
                .flatMap(jsonElement -> cart())
                .compose(applySchedulers());
    }

    /**
     * Same merge request as mergeCart(), but it only reports success as true and skips the
     * follow-up cart fetch.
     */
    @Override
    public Observable<Boolean> merge() {
        return session((s, api) -> api.patchCartsMerge(s.getCustomerApiKey(), s.getGuestSessionKey(), new JsonObject()))
                .map(o -> true)
                .compose(applySchedulers());
    }

    /**
     * Sends the replace request with the customer API key and guest session key, then re-reads the
     * cart through cart(). The raw replace reply itself is not mapped.
     */
    @Override
    public Observable<ShoppingCart> replaceCart() {
        return session((s, api) -> api.patchCartsReplace(s.getCustomerApiKey(), s.getGuestSessionKey(), new JsonObject()))
                .flatMap(jsonElement -> cart())
                .compose(applySchedulers());
    }

    /**
     * Replace variant that emits true once the request succeeds and does not fetch the cart
     * afterwards.
     */
    @Override
    public Observable<Boolean> replace() {
        return session((s, api) -> api.patchCartsReplace(s.getCustomerApiKey(), s.getGuestSessionKey(), new JsonObject()))
                .map(o -> true)
                .compose(applySchedulers());
    }

    /**
     * Sends a cart code to the shared merge-or-replace endpoint with the mode string "merge",
     * using the customer API key and the cart session key.
     */
    @Override
    public Observable<Boolean> mergeByCode(String code) {
        return session((s, api) -> api.mergeOrReplaceCartByCode(s.getCustomerApiKey(), s.getUserAgent(), s.getCartSessionKey(), code, "merge", new JsonObject()))
                .map(o -> true)
                .compose(applySchedulers());
    }

    /**
     * Same endpoint as mergeByCode, differing only in the mode string "replace".
     */
    @Override
    public Observable<Boolean> replaceByCode(String code) {
        return session((s, api) -> api.mergeOrReplaceCartByCode(s.getCustomerApiKey(), s.getUserAgent(), s.getCartSessionKey(), code, "replace", new JsonObject()))
                .map(o -> true)
                .compose(applySchedulers());
    }

    /**
     * Reads the current order with the legacy mapper. Failures are retried according to
     * RetryWithDelay.defaultRetry() before the reply reaches the mapper, so a mapping error is not
     * retried.
     */
    @Override
    public Observable<CheckoutObject> order() {
        return session((s, api) -> api.getOrder(s.getApiKey(), s.getUserAgent(), s.getCartSessionKey(), 1))
                .retryWhen(RetryWithDelay.defaultRetry())
                .map(checkoutObjectJsonMapper::fromJson)
                .compose(applySchedulers());
    }

    /**
     * Reads the same order endpoint as order() but maps it to a ShoppingCart and then attaches
     * Country and State objects. Several other methods chain into this as their final step so they
     * return a fully populated cart.
     */
    @Override
    public Observable<ShoppingCart> cart() {
        return session((s, api) -> api.getOrder(s.getApiKey(), s.getUserAgent(), s.getCartSessionKey(), 1))
                .retryWhen(RetryWithDelay.defaultRetry())
                .map(shoppingCartJsonMapper::fromJson)
                .map(populateCountryAndState())
                .compose(applySchedulers());
    }

    /**
     * Returns a function that fills in address lookups on a mapped cart in place and returns that
     * same cart instance. Each lookup blocks the thread running the map until the static
     * repository emits. firstOrDefault(null) sets null when the lookup completes with no item.
     */
    private Func1<ShoppingCart, ShoppingCart> populateCountryAndState() {
        return (ShoppingCart cart) -> {
            Country country;
            State state;

            // The shipping country is looked up whenever a country id exists, replacing any
            // Country already set.
            if (cart.getShippingAddress() != null && cart.getShippingAddress().getCountryId() != null) {
                country = (Country) mStaticRepository.country(cart.getShippingAddress().getCountryId()).toBlocking().firstOrDefault(null);
                cart.getShippingAddress().setCountry(country);
            }

            // The shipping state is resolved independently of the country, so a cart with a state
            // id but no country id still gets its State set.
            if (cart.getShippingAddress() != null && cart.getShippingAddress().getStateId() != null) {
                state = (State) mStaticRepository.state(cart.getShippingAddress().getStateId()).toBlocking().firstOrDefault(null);
                cart.getShippingAddress().setState(state);
            }

            // For the payment address only the country is filled, and only when it is still
            // missing. An already attached Country therefore avoids a second blocking lookup.
            if (cart.getPayment() != null
                    && cart.getPayment().getAddress() != null
                    && cart.getPayment().getAddress().getCountryId() != null
                    && cart.getPayment().getAddress().getCountry() == null) {
                country = (Country) mStaticRepository.country(cart.getPayment().getAddress().getCountryId()).toBlocking().firstOrDefault(null);
                cart.getPayment().getAddress().setCountry(country);
            }

            return cart;
        };
    }

    /**
     * The JSON body is built once, before subscription, choosing the customer or guest
     * serialisation of the CheckoutObject. It is then sent with putOrder and the reply is mapped
     * to a CheckoutSubmitObject.
     */
    @Override
    public Observable<CheckoutSubmitObject> submitOrder(CheckoutObject checkoutObject, boolean isCustomerOrder) {
        JsonElement checkoutObjectJson = isCustomerOrder ?
                checkoutObjectJsonMapper.toJson(checkoutObject):
                checkoutObjectJsonMapper.toJsonAsGuest(checkoutObject);
        return session((s, api) -> api.putOrder(s.getApiKey(), s.getUserAgent(), s.getCartSessionKey(), checkoutObjectJson,1))
                .map(submitObjectJsonMapper::fromJson)
                .compose(applySchedulers());
    }

    /**
     * Builds the customer order body under op_customer_checkout and sends it through putOrder. The
     * payment branch is chosen in order: gift certificate if the grand total is covered, else
     * Google Pay, else a saved card. Because shipping is read for the SMS consent field after the
     * branch, shipping must be non-null in every case. A saved payment must be non-null in the
     * card branch.
     */
    @Override
    public Observable<CheckoutSubmitObject> placeCustomerOrder(Payment payment, String googlePayNonce, Address shipping, ShippingMethod shippingMethod,
                                                               String comment, boolean isGrandTotalCovered, boolean isGooglePay, boolean isElectronicOrder, String itarCertificationName) {
        JsonObject root = new JsonObject();
        JsonObject orderCheckout = new JsonObject();
        orderCheckout.addProperty("comment", comment);
        orderCheckout.addProperty("comment", comment);

        // A covered total takes precedence over isGooglePay. For example, isGrandTotalCovered=true
        // and isGooglePay=true still sends paymentMethod "giftcertificate". The shipping address
        // id and method name are only sent when a shipping method is given.
        if (isGrandTotalCovered) {
            orderCheckout.addProperty("paymentMethod", "giftcertificate");
            if (shippingMethod != null) {
                orderCheckout.addProperty("shippingAddress", shipping.getId());
                orderCheckout.addProperty("shippingMethod", shippingMethod.getName());
            }
        } else if (isGooglePay) {
            JsonObject payment2 = new JsonObject();
            payment2.addProperty("payment_nonce", googlePayNonce);
            JsonObject shipping2 = new JsonObject();
            shipping2.addProperty("state", shipping.getStateId());
            shipping2.addProperty("zip", shipping.getZip());
            shipping2.addProperty("city", shipping.getCity());
            shipping2.addProperty("addressOne", shipping.getAddressOne());
            shipping2.addProperty("addressTwo", shipping.getAddressTwo());
            shipping2.addProperty("phone", shipping.getPhone());
            shipping2.addProperty("country", shipping.getCountryId());
            shipping2.addProperty("lastName", shipping.getLastName());
            shipping2.addProperty("firstName", shipping.getFirstName());
            orderCheckout.addProperty("paymentMethod", PaymentMethod.GOOGLE_PAY.value());
            orderCheckout.addProperty("paymentAsShipping", 1);
            orderCheckout.addProperty("shippingMethod", shippingMethod != null ? shippingMethod.getName() : "");
            orderCheckout.add("payment", payment2);
            orderCheckout.add("shippingAddress", shipping2);
        } else {
            orderCheckout.addProperty("paymentMethod", "btcreditcard");
            orderCheckout.addProperty("payment", payment.getId());
            if (!isElectronicOrder) {
                orderCheckout.addProperty("shippingAddress", shipping.getId());
            }
            orderCheckout.addProperty("shippingMethod", shippingMethod != null ? shippingMethod.getName() : "");
        }

        // The electronic flag is only added when true; the key is absent rather than 0 otherwise.
        if (isElectronicOrder) {
            orderCheckout.addProperty("isElectronicOrder", 1);
        }
        // The ITAR certification name is sent only when non-empty.
        if (!TextUtils.isEmpty(itarCertificationName)) {
            orderCheckout.addProperty("itarCertificationName", itarCertificationName);
        }
        // SMS consent is taken from the shipping address only when its phone number passes
        // validation. Otherwise the literal "TBC" is sent.
        if (shipping.isPhoneNumberValid()) {
            orderCheckout.addProperty("smsOrderConsent", shipping.getSmsOrderConsent());
        } else {
            orderCheckout.addProperty("smsOrderConsent", "TBC");
        }
        root.add("op_customer_checkout", orderCheckout);

        // The root object is captured by the lambda and sent as-is. It is built fully before the
        // Observable is returned, so later changes to the arguments do not affect it.
        return session((s, api) -> api.putOrder(s.getApiKey(), s.getUserAgent(), s.getCartSessionKey(), root, 1))
                .map(submitObjectJsonMapper::fromJson)
                .compose(applySchedulers());
    }

    /**
     * Builds a guest order under op_order_checkout and sends it through putOrder. Google Pay sends
     * addresses inline, while the other path serialises them with mAddressJsonMapper. The
     * cardType, lastNumber and paymentType arguments are not read in this method.
     */
    @Override
    public Observable<CheckoutSubmitObject> placeGuestOrder(String nonce, String cardType, String lastNumber,
                                                            String paymentType, Address shippingAddress, Address billingAddress,
                                                            ShippingMethod shippingMethod, String comment, String email,
                                                            boolean isGrandTotalCovered, boolean isGooglePay, String itarCertificationName) {
        JsonObject root = new JsonObject();
        JsonObject orderCheckout = new JsonObject();
        orderCheckout.addProperty("comment", comment);
        // Google Pay path: shippingAddress is dereferenced unconditionally, so it must be non-null
        // here.
        if (isGooglePay) {
            JsonObject payment = new JsonObject();
            payment.addProperty("payment_nonce", nonce);
            JsonObject shipping2 = new JsonObject();
            shipping2.addProperty("state", shippingAddress.getStateId());
            shipping2.addProperty("zip", shippingAddress.getZip());
            shipping2.addProperty("city", shippingAddress.getCity());
            shipping2.addProperty("addressOne", shippingAddress.getAddressOne());
            shipping2.addProperty("addressTwo", shippingAddress.getAddressTwo());
            shipping2.addProperty("phone", shippingAddress.getPhone());
            shipping2.addProperty("country", shippingAddress.getCountryId());
            shipping2.addProperty("lastName", shippingAddress.getLastName());
            shipping2.addProperty("firstName", shippingAddress.getFirstName());
            // A billing address switches paymentAsShipping to the number 0 and adds it as
            // paymentAddress. Without one, the number 1 is sent and the server gets no separate
            // billing data.
            if (billingAddress != null) {
                JsonObject billingAddress2 = new JsonObject();
                billingAddress2.addProperty("state", billingAddress.getStateId());
                billingAddress2.addProperty("zip", billingAddress.getZip());
                billingAddress2.addProperty("city", billingAddress.getCity());
                billingAddress2.addProperty("addressOne", billingAddress.getAddressOne());
                billingAddress2.addProperty("addressTwo", billingAddress.getAddressTwo());
                billingAddress2.addProperty("phone", billingAddress.getPhone());
                billingAddress2.addProperty("country", billingAddress.getCountryId());
                billingAddress2.addProperty("lastName", billingAddress.getLastName());
                billingAddress2.addProperty("firstName", billingAddress.getFirstName());

                orderCheckout.addProperty("paymentAsShipping", 0);
                orderCheckout.add("paymentAddress", billingAddress2);
            } else {
                orderCheckout.addProperty("paymentAsShipping", 1);
            }
            orderCheckout.addProperty("paymentMethod", PaymentMethod.GOOGLE_PAY.value());
            orderCheckout.addProperty("shippingMethod", shippingMethod != null ? shippingMethod.getName() : "");
            orderCheckout.add("payment", payment);
            orderCheckout.add("shippingAddress", shipping2);
        } else {
            // In the non-Google Pay path, a covered grand total selects gift certificate payment;
            // otherwise the Braintree card method is named, and in both cases a nonce is still
            // attached below.
            if (isGrandTotalCovered) {
                orderCheckout.addProperty("paymentMethod", "giftcertificate");
            } else {
                orderCheckout.addProperty("paymentMethod", "btcreditcard");
            }

            // Shipping is optional in this path, so a guest order with no shipping address simply
            // omits the key.
            if (shippingAddress != null) {
                orderCheckout.add("shippingAddress", mAddressJsonMapper.toJson(shippingAddress));
            }

            // Billing counts as the same as shipping when it is absent or equal by Objects.equals.
            // A separate paymentAddress with "0" is sent only when billing differs and is valid.
            // For example, a differing but invalid billing address falls through and sends "1"
            // with no paymentAddress. Here the flag is sent as a string, while the Google Pay
            // branch sends a number.
            boolean paymentAsShipping = (billingAddress == null || Objects.equals(billingAddress, shippingAddress));
            boolean isBillingAddressValid = (billingAddress != null && billingAddress.isValid());
            if (!paymentAsShipping && isBillingAddressValid) {
                orderCheckout.add("paymentAddress", mAddressJsonMapper.toJson(billingAddress));
                orderCheckout.addProperty("paymentAsShipping", "0");
            } else {
                orderCheckout.addProperty("paymentAsShipping", "1");
            }

            // The nonce is wrapped in a payment object exactly as in the Google Pay path, even
            // when a gift certificate covers the total.
            JsonObject payment = new JsonObject();
            payment.addProperty("payment_nonce", nonce);
            orderCheckout.add("payment", payment);
            if (shippingMethod != null) {
                orderCheckout.addProperty("shippingMethod", shippingMethod.getName());
            }
        }

        // Email and ITAR name are shared by both payment paths and are each added only when
        // non-empty.
        if (!TextUtilities.isEmpty(email)) {
            orderCheckout.addProperty("email", email);
        }
        if (!TextUtils.isEmpty(itarCertificationName)) {
            orderCheckout.addProperty("itarCertificationName", itarCertificationName);
        }

        root.add("op_order_checkout", orderCheckout);

        return session((s, api) -> api.putOrder(s.getApiKey(), s.getUserAgent(), s.getCartSessionKey(), root, 1))
                .map(submitObjectJsonMapper::fromJson)
                .compose(applySchedulers());
    }

    /**
     * Places a PayPal order whose payment is already set on the cart, so only comment, method,
     * shipping method and ITAR name are sent. btPayPal selects "btpaypal"; otherwise
     * "paypalexpress" is named.
     */
    @Override
    public Observable<CheckoutSubmitObject> placePayPalOrder(ShippingMethod shippingMethod, String comment, boolean btPayPal, String itarCertificationName) {
        JsonObject root = new JsonObject();
        JsonObject orderCheckout = new JsonObject();

        orderCheckout.addProperty("comment", comment);
        orderCheckout.addProperty("paymentMethod", btPayPal ? "btpaypal" : "paypalexpress");

        if (shippingMethod != null) {
            orderCheckout.addProperty("shippingMethod", shippingMethod.getName());
        }
        if (!TextUtils.isEmpty(itarCertificationName)) {
            orderCheckout.addProperty("itarCertificationName", itarCertificationName);

        }
        root.add("op_order_checkout", orderCheckout);

        return session((s, api) -> api.putOrder(s.getApiKey(), s.getUserAgent(), s.getCartSessionKey(), root, 1))
                .map(submitObjectJsonMapper::fromJson)
                .compose(applySchedulers());
    }

    /**
     * Reads the cart item count. onBackpressureLatest keeps only the newest reply if downstream
     * falls behind, and failures are retried by RetryWithDelay.defaultRetry() before mapping to
     * ItemCount.
     */
    @Override
    public Observable<ItemCount> orderSize() {
        return session((s, api) -> api.getOrderSize(s.getApiKey(), s.getUserAgent(), s.getCartSessionKey()))
                .onBackpressureLatest()
                .retryWhen(RetryWithDelay.defaultRetry())
                .map(itemCountJsonMapper::fromJson)
                .compose(applySchedulers());
    }

    /**
     * Adds one item described by variant SKU, product URL and vwitem, sent as a one-element JSON
     * array serialised to a string. Returns the legacy CheckoutObject.
     */
    @Override
    public Observable<CheckoutObject> addItem(String variantSku,
                                              String productUrl,
                                              String vwitem) {
        JsonArray jsonArray = new JsonArray();
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("Variant", variantSku);
        jsonObject.addProperty("ProductUrl", productUrl);
        jsonObject.addProperty("vwitem", vwitem);
        // PDATA freshness check shared by all add-to-cart methods. A stored timestamp of 0 or
        // less, or one at least PDATA_LIFETIME old, clears both preferences. For example, a
        // timestamp from 2 hours ago gives 7,200,000 < 86,400,000, so PDATA is sent. One from 25
        // hours ago removes both keys and sends no PDATA. This runs when the method is called, not
        // on subscription.
        long pdataDate = mSharedPrefsDataStore.getLong("PREF_PDATA_TIMESTAMP");
        if (pdataDate > 0 && System.currentTimeMillis() - pdataDate < PDATA_LIFETIME) {
            jsonObject.addProperty("PDATA", mSharedPrefsDataStore.getString("PREF_PDATA"));
        } else {
            mSharedPrefsDataStore.removePref("PREF_PDATA");
            mSharedPrefsDataStore.removePref("PREF_PDATA_TIMESTAMP");
        }
        jsonArray.add(jsonObject);
        return session((s, api) -> api.putItem(s.getApiKey(), s.getUserAgent(), s.getCartSessionKey(), jsonArray.toString(), 1))
                .map(checkoutObjectJsonMapper::fromJson)
                .compose(applySchedulers());

    }

    /**
     * Same request shape as addItem, plus an optional coupon, mapped to a ShoppingCart. Country
     * and state are not populated on this result.
     */
    @Override
    public Observable<ShoppingCart> addProductToCart(String variantSku,
                                                     String productUrl,
                                                     String vwitem,
                                                     String clickableCoupon) {
        JsonArray jsonArray = new JsonArray();
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("Variant", variantSku);
        jsonObject.addProperty("ProductUrl", productUrl);
        jsonObject.addProperty("vwitem", vwitem);
        // The coupon is sent under the key clippable_coupon only when non-null and non-empty;
        // otherwise the key is left out.
        if (clickableCoupon != null && !clickableCoupon.isEmpty()) {
            jsonObject.addProperty("clippable_coupon", clickableCoupon);
        }
        long pdataDate = mSharedPrefsDataStore.getLong("PREF_PDATA_TIMESTAMP");
        if (pdataDate > 0 && System.currentTimeMillis() - pdataDate < PDATA_LIFETIME) {
            jsonObject.addProperty("PDATA", mSharedPrefsDataStore.getString("PREF_PDATA"));
        } else {
            mSharedPrefsDataStore.removePref("PREF_PDATA");
            mSharedPrefsDataStore.removePref("PREF_PDATA_TIMESTAMP");
        }
        jsonArray.add(jsonObject);
        return session((s, api) -> api.putItem(s.getApiKey(), s.getUserAgent(), s.getCartSessionKey(), jsonArray.toString(), 1))
                .map(shoppingCartJsonMapper::fromJson)
                .compose(applySchedulers());
    }

    /**
     * Adds a gift certificate item whose extra fields come from details, copied as string
     * properties onto the same object as Variant, ProductUrl and vwitem. details must be non-null.
     */
    @Override
    public Observable<ShoppingCart> addGiftCertificateToCart(String variantSku,
                                                             String productUrl,
                                                             String vwitem,
                                                             Map<String, String> details) {
        JsonArray jsonArray = new JsonArray();
        JsonObject jsonObject = new JsonObject();

        jsonObject.addProperty("Variant", variantSku);
        jsonObject.addProperty("ProductUrl", productUrl);
        jsonObject.addProperty("vwitem", vwitem);
        // Gson's JsonObject.addProperty replaces an existing member, so a details key such as
        // "Variant" overrides the value set above. Likewise a fresh PDATA, added afterwards,
        // overrides a details entry named "PDATA".
        for (String key : details.keySet()) {

            jsonObject.addProperty(key, details.get(key));
        }

        long pdataDate = mSharedPrefsDataStore.getLong("PREF_PDATA_TIMESTAMP");
        if (pdataDate > 0 && System.currentTimeMillis() - pdataDate < PDATA_LIFETIME) {
            jsonObject.addProperty("PDATA", mSharedPrefsDataStore.getString("PREF_PDATA"));
        } else {
            mSharedPrefsDataStore.removePref("PREF_PDATA");
            mSharedPrefsDataStore.removePref("PREF_PDATA_TIMESTAMP");
        }
        jsonArray.add(jsonObject);

        return session((s, api) -> api.putItem(s.getApiKey(), s.getUserAgent(), s.getCartSessionKey(), jsonArray.toString(), 1))
                .map(shoppingCartJsonMapper::fromJson)
                .compose(applySchedulers());
    }

    /**
     * Adds several items in one request. Serialising the list, the PDATA value and the coupon is
     * left to addToCartObjectJsonMapper.listToJson.
     */
    @Override
    public Observable<ShoppingCart> addBundleToCart(List<AddToCartObject> items, String clickableCoupon) {
        // pdata stays null when the stored value is stale or missing, and that null is passed to
        // the mapper; the preferences are cleared in that case.
        String pdata = null;
        long pdataDate = mSharedPrefsDataStore.getLong("PREF_PDATA_TIMESTAMP");
        if (pdataDate > 0 && System.currentTimeMillis() - pdataDate < PDATA_LIFETIME) {
            pdata = mSharedPrefsDataStore.getString("PREF_PDATA");
        } else {
            mSharedPrefsDataStore.removePref("PREF_PDATA");
            mSharedPrefsDataStore.removePref("PREF_PDATA_TIMESTAMP");
        }

        // Copied into an effectively final local so the lambda can capture it.
        String finalPdata = pdata;
        // listToJson is called inside the lambda, so the items list is serialised when session()
        // builds the request rather than earlier.
        return session((s, api) -> api.putItem(s.getApiKey(), s.getUserAgent(), s.getCartSessionKey(),
                addToCartObjectJsonMapper.listToJson(items, finalPdata, clickableCoupon),
                1))
                .map(shoppingCartJsonMapper::fromJson)
                .compose(applySchedulers());
    }

    /**
     * Minimal add: only the variant SKU and, when fresh, PDATA are sent, without product URL or
     * vwitem.
     */
    @Override
    public Observable<ShoppingCart> addVariantToCart(String variantSku) {
        JsonArray jsonArray = new JsonArray();
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("Variant", variantSku);
        long pdataDate = mSharedPrefsDataStore.getLong("PREF_PDATA_TIMESTAMP");
        if (pdataDate > 0 && System.currentTimeMillis() - pdataDate < PDATA_LIFETIME) {
            jsonObject.addProperty("PDATA", mSharedPrefsDataStore.getString("PREF_PDATA"));
        } else {
            mSharedPrefsDataStore.removePref("PREF_PDATA");
            mSharedPrefsDataStore.removePref("PREF_PDATA_TIMESTAMP");
        }
        jsonArray.add(jsonObject);
        return session((s, api) -> api.putItem(s.getApiKey(), s.getUserAgent(), s.getCartSessionKey(), jsonArray.toString(), 1))
                .map(shoppingCartJsonMapper::fromJson)
                .compose(applySchedulers());
    }

    /**
     * Removing moves the item identified by its hash from the "cart" list to the "remove_list"
     * list rather than deleting it, which is what lets restoreItem move it back.
     */
    @Override
    public Observable<CheckoutObject> removeItem(String hash) {
        return session((s, api) -> api.postMoveItem(s.getApiKey(), s.getUserAgent(), s.getCartSessionKey(), hash, "cart", "remove_list", 1))
                .map(checkoutObjectJsonMapper::fromJson)
                .compose(applySchedulers());
    }

    /**
     * Same move as removeItem but mapped to a ShoppingCart with country and state filled in.
     */
    @Override
    public Observable<ShoppingCart> removeProduct(String hash) {
        return session((s, api) -> api.postMoveItem(s.getApiKey(), s.getUserAgent(), s.getCartSessionKey(), hash, "cart", "remove_list", 1))
                .map(shoppingCartJsonMapper::fromJson)
                .map(populateCountryAndState())
                .compose(applySchedulers());
    }

    /**
     * Removes several items by hash in one call, discards that reply and re-reads the cart with
     * cart().
     */
    @Override
    public Observable<ShoppingCart> removeProducts(List<String> hashs) {
        return session((s, api) -> api.removeItems(s.getApiKey(), s.getUserAgent(), s.getCartSessionKey(), hashs))
                .flatMap(jsonElement -> cart())
                .compose(applySchedulers());
    }

    /**
     * Reverse of removeItem: moves the hash from "remove_list" back to "cart".
     */
    @Override
    public Observable<CheckoutObject> restoreItem(String hash) {
        return session((s, api) -> api.postMoveItem(s.getApiKey(), s.getUserAgent(), s.getCartSessionKey(), hash, "remove_list", "cart", 1))
                .map(checkoutObjectJsonMapper::fromJson)
                .compose(applySchedulers());
    }

    /**
     * Reverse of removeProduct, returning a populated ShoppingCart.
     */
    @Override
    public Observable<ShoppingCart> restoreProduct(String hash) {
        return session((s, api) -> api.postMoveItem(s.getApiKey(), s.getUserAgent(), s.getCartSessionKey(), hash, "remove_list", "cart", 1))
                .map(shoppingCartJsonMapper::fromJson)
                .map(populateCountryAndState())
                .compose(applySchedulers());
    }

    /**
     * The source list depends on isRemoved. For example, true moves the item from "remove_list" to
     * "save_for_later", and false moves it from "cart".
     */
    @Override
    public Observable<ShoppingCart> saveProductForLater(String hash, boolean isRemoved) {
        return session((s, api) -> api.postMoveItem(s.getApiKey(), s.getUserAgent(), s.getCartSessionKey(), hash, isRemoved ? "remove_list" : "cart", "save_for_later", 1))
                .map(shoppingCartJsonMapper::fromJson)
                .map(populateCountryAndState())
                .compose(applySchedulers());
    }

    /**
     * Moves a saved item from "save_for_later" back to "cart".
     */
    @Override
    public Observable<ShoppingCart> restoreProductFromSaveForLater(String hash) {
        return session((s, api) -> api.postMoveItem(s.getApiKey(), s.getUserAgent(), s.getCartSessionKey(), hash, "save_for_later", "cart", 1))
                .map(shoppingCartJsonMapper::fromJson)
                .map(populateCountryAndState())
                .compose(applySchedulers());
    }

    /**
     * Moves a saved item from "save_for_later" to "remove_list".
     */
    @Override
    public Observable<ShoppingCart> removeProductFromSavedForLater(String hash) {
        return session((s, api) -> api.postMoveItem(s.getApiKey(), s.getUserAgent(), s.getCartSessionKey(), hash, "save_for_later", "remove_list", 1))
                .map(shoppingCartJsonMapper::fromJson)
                .map(populateCountryAndState())
                .compose(applySchedulers());
    }

    /**
     * Fetches the save_for_later list. onErrorReturn turns any failure into an empty list,
     * including network, session and mapping errors. Callers cannot tell an error from an empty
     * list, though an unauthorized session fetch still invalidates the session store first.
     */
    @Override
    public Observable<List<SavedForLaterItem>> getSavedForLaterList() {
        return session((s, api) -> api.getSavedForLaterList(
                s.getApiKey(), s.getUserAgent(), s.getCartSessionKey(),"save_for_later"))
                .map(mSavedForLaterJsonMapper::fromJson)
                .onErrorReturn(throwable -> Collections.emptyList())
                .compose(applySchedulers());
    }

    /**
     * Quantity updates are sent as a form map with one entry whose key embeds the hash. For
     * example, hash "ab12" and count "3" become items[ab12]=3. The count string is passed through
     * unchecked.
     */
    @Override
    public Observable<CheckoutObject> changeItemCount(String hash, String count) {
        Map<String, String> data = new HashMap<>();
        data.put("items[" + hash + "]", count);

        return session((s, api) -> api.patchItemCount(s.getApiKey(), s.getUserAgent(), s.getCartSessionKey(), data, 1))
                .map(checkoutObjectJsonMapper::fromJson)
                .compose(applySchedulers());
    }

    /**
     * Same quantity request as changeItemCount, mapped to a ShoppingCart without country and state
     * population.
     */
    @Override
    public Observable<ShoppingCart> updateItemQuantity(String hash, String count) {
        Map<String, String> data = new HashMap<>();
        data.put("items[" + hash + "]", count);

        return session((s, api) -> api.patchItemCount(s.getApiKey(), s.getUserAgent(), s.getCartSessionKey(), data, 1))
                .map(shoppingCartJsonMapper::fromJson)
                .compose(applySchedulers());
    }

    /**
     * Applies a coupon code and returns the legacy CheckoutObject.
     */
    @Override
    public Observable<CheckoutObject> applyCoupon(String couponCode) {
        return session((s, api) -> api.putCoupon(s.getApiKey(), s.getUserAgent(), s.getCartSessionKey(),
                couponCode, 1))
                .map(checkoutObjectJsonMapper::fromJson)
                .compose(applySchedulers());
    }

    /**
     * Deletes the coupon by passing an empty string where a code would go.
     */
    @Override
    public Observable<CheckoutObject> deleteCoupon() {
        return session((s, api) -> api.deleteCoupon(s.getApiKey(), s.getUserAgent(), s.getCartSessionKey(), "", 1))
                .map(checkoutObjectJsonMapper::fromJson)
                .compose(applySchedulers());
    }

    /**
     * Requests shipping methods for a zip and country id. countryId is boxed and forwarded as
     * given.
     */
    @Override
    public Observable<CheckoutObject> shippingMethod(String zip, Integer countryId) {
        return session((s, api) -> api.getShippingMethods(s.getApiKey(), s.getUserAgent(), s.getCartSessionKey(), zip, countryId, 1))
                .map(checkoutObjectJsonMapper::fromJson)
                .compose(applySchedulers());
    }

    /**
     * ShoppingCart variant: country must be non-null because its id is read while the request is
     * built. Failures are retried by the default retry policy before mapping and population.
     */
    @Override
    public Observable<ShoppingCart> getShippingMethods(Country country, String zipCode) {
        return session((s, api) -> api.getShippingMethods(s.getApiKey(), s.getUserAgent(), s.getCartSessionKey(), zipCode, country.getCountryId(), 1))
                .retryWhen(RetryWithDelay.defaultRetry())
                .map(shoppingCartJsonMapper::fromJson)
                .map(populateCountryAndState())
                .compose(applySchedulers());
    }

    /**
     * Selects a shipping method by name and returns a CheckoutObject.
     */
    @Override
    public Observable<CheckoutObject> setShippingMethod(String shippingMethodName) {
        return session((s, api) -> api.putShippingMethod(s.getApiKey(), s.getUserAgent(), s.getCartSessionKey(), shippingMethodName, 1))
                .map(checkoutObjectJsonMapper::fromJson)
                .compose(applySchedulers());
    }

    /**
     * Selects a shipping method by its object's name and returns a populated ShoppingCart;
     * shippingMethod must be non-null.
     */
    @Override
    public Observable<ShoppingCart> setShippingMethod(ShippingMethod shippingMethod) {
        return session((s, api) -> api.putShippingMethod(s.getApiKey(), s.getUserAgent(), s.getCartSessionKey(), shippingMethod.getName(), 1))
                .map(shoppingCartJsonMapper::fromJson)
                .map(populateCountryAndState())
                .compose(applySchedulers());
    }

    /**
     * Requests a PayPal URL with the literal "cart" argument and maps the reply to PayPalUrl.
     */
    @Override
    public Observable<PayPalUrl> payPalUrl() {
        return session((s, api) -> api.getPayPalUrl(s.getApiKey(), s.getUserAgent(), s.getCartSessionKey(), "cart"))
                .map(payPalUrlMapper::fromJson)
                .compose(applySchedulers());
    }

    /**
     * Shared helper that patches the cart's payment method to a saved payment's id and returns the
     * raw reply. Callers chain their own re-read and apply schedulers a second time.
     */
    private Observable<JsonElement> patchPayment(Payment payment) {
        return session((s, api) -> api.patchPaymentMethod(s.getApiKey(), s.getUserAgent(), s.getCartSessionKey(), payment.getId()))
                .compose(applySchedulers());
    }

    /**
     * Patches the payment, then replaces the patch reply with a fresh order().
     */
    @Override
    public Observable<CheckoutObject> setPaymentMethod(Payment payment) {
        return patchPayment(payment)
                .flatMap(jsonElement -> order())
                .compose(applySchedulers());
    }

    /**
     * Patches the payment, then re-reads the populated cart through cart().
     */
    @Override
    public Observable<ShoppingCart> setPayment(Payment payment) {
        return patchPayment(payment)
                .flatMap(jsonElement -> cart())
                .compose(applySchedulers());
    }

    /**
     * Sends the address as a form map with every field, plus its id when the id is non-null and
     * not "0". An id of "0" therefore behaves like a new address. Java string concatenation builds
     * fullName, so a null name part appears as the text null.
     */
    @Override
    public Observable<CheckoutObject> setShippingAddress(Address address) {
        Map<String, String> data = new HashMap<>();

        if (address.getId() != null && !address.getId().equalsIgnoreCase("0")) {
            data.put("id", address.getId());
        }
        data.put("title", address.getTitle());
        data.put("firstName", address.getFirstName());
        data.put("lastName", address.getLastName());
        data.put("fullName", address.getFirstName() + " " + address.getLastName());
        data.put("company", address.getCompany());
        data.put("phone", address.getPhone());
        data.put("addressOne", address.getAddressOne());
        data.put("addressTwo", address.getAddressTwo());
        data.put("city", address.getCity());
        data.put("state", address.getStateId());
        data.put("zip", address.getZip());
        data.put("country", String.valueOf(address.getCountryId()));
        data.put("primary", String.valueOf(address.isPrimary()));

        return session((s, api) -> api.patchShippingAddress(s.getApiKey(), s.getUserAgent(), s.getCartSessionKey(), data, 1))
                .map(checkoutObjectJsonMapper::fromJson)
                .compose(applySchedulers());
    }

    /**
     * ShoppingCart variant that builds its form data with addressAsMap, so a saved address is sent
     * by reference only.
     */
    @Override
    public Observable<ShoppingCart> setShipping(Address address) {
        return session((s, api) -> api.patchShippingAddress(s.getApiKey(), s.getUserAgent(), s.getCartSessionKey(), addressAsMap(address), 1))
                .map(shoppingCartJsonMapper::fromJson)
                .map(populateCountryAndState())
                .compose(applySchedulers());
    }

    /**
     * Chooses between referencing and describing an address. A non-empty id other than "0" sends
     * just customerAddressUuid. Otherwise every field is sent, as in setShippingAddress but
     * without an id. For example, id "0" or "" gives the full field set.
     */
    private Map<String, String> addressAsMap(Address address) {
        final Map<String, String> map = new HashMap<>();
        if (!TextUtilities.isEmpty(address.getId()) && !address.getId().equals("0")) {
            map.put("customerAddressUuid", address.getId());
        } else {
            map.put("title", address.getTitle());
            map.put("firstName", address.getFirstName());
            map.put("lastName", address.getLastName());
            map.put("fullName", address.getFirstName() + " " + address.getLastName());
            map.put("company", address.getCompany());
            map.put("phone", address.getPhone());
            map.put("addressOne", address.getAddressOne());
            map.put("addressTwo", address.getAddressTwo());
            map.put("city", address.getCity());
            map.put("state", address.getStateId());
            map.put("zip", address.getZip());
            map.put("country", String.valueOf(address.getCountryId()));
            map.put("primary", String.valueOf(address.isPrimary()));
        }
        return map;
    }

    /**
     * Applies a gift certificate code and returns a CheckoutObject.
     */
    @Override
    public Observable<CheckoutObject> applyGiftCertificate(String giftCertificate) {
        return session((s, api) -> api.putGiftCertificate(s.getApiKey(), s.getUserAgent(), s.getCartSessionKey(), giftCertificate, 1))
                .map(checkoutObjectJsonMapper::fromJson)
                .compose(applySchedulers());
    }

    /**
     * Same request using the certificate object's code, returning a ShoppingCart without country
     * and state population.
     */
    @Override
    public Observable<ShoppingCart> applyGiftCertificate(GiftCertificate giftCertificate) {
        return session((s, api) -> api.putGiftCertificate(s.getApiKey(), s.getUserAgent(), s.getCartSessionKey(), giftCertificate.getCode(), 1))
                .map(shoppingCartJsonMapper::fromJson)
                .compose(applySchedulers());
    }

    /**
     * Deletes a gift certificate by code and returns a CheckoutObject.
     */
    @Override
    public Observable<CheckoutObject> removeGiftCertificate(String giftCertificate) {
        return session((s, api) -> api.deleteGiftCertificate(s.getApiKey(), s.getUserAgent(), s.getCartSessionKey(), giftCertificate, 1))
                .map(checkoutObjectJsonMapper::fromJson)
                .compose(applySchedulers());
    }

    /**
     * Deletes a gift certificate by the object's code and returns a ShoppingCart.
     */
    @Override
    public Observable<ShoppingCart> removeGiftCertificate(GiftCertificate giftCertificate) {
        return session((s, api) -> api.deleteGiftCertificate(s.getApiKey(), s.getUserAgent(), s.getCartSessionKey(), giftCertificate.getCode(), 1))
                .map(shoppingCartJsonMapper::fromJson)
                .compose(applySchedulers());
    }

    /**
     * Chooses the credit type string: isBucks selects "promo_credit", otherwise "store_credit".
     * The credit argument is passed through unchanged.
     */
    @Override
    public Observable<CheckoutObject> removeCredits(String credit, boolean isBucks) {
        String value = "";
        if (isBucks) {
            value = "promo_credit";
        } else {
            value = "store_credit";
        }

        // Copied to an effectively final local so the lambda can capture it.
        String finalValue = value;
        return session((s, api) -> api.removeCredits(s.getApiKey(), s.getUserAgent(), s.getCartSessionKey(), credit, finalValue))
                .map(checkoutObjectJsonMapper::fromJson)
                .compose(applySchedulers());
    }

    /**
     * Same type selection as removeCredits, but calls the apply endpoint with the given amount
     * string.
     */
    @Override
    public Observable<CheckoutObject> applyCredits(String amount, boolean isBucks) {
        String value = "";

        if (isBucks) {
            value = "promo_credit";
        } else {
            value = "store_credit";
        }

        String finalValue = value;
        return session((s, api) -> api.applyCredits(s.getApiKey(), s.getUserAgent(), s.getCartSessionKey(), amount, finalValue))
                .map(checkoutObjectJsonMapper::fromJson)
                .compose(applySchedulers());
    }

    /**
     * Applies store credit by amount string, then re-reads the cart.
     */
    @Override
    public Observable<ShoppingCart> applyStoreCredits(String amount) {
        return session((s, api) -> api.applyCredits(s.getApiKey(), s.getUserAgent(), s.getCartSessionKey(), amount, "store_credit"))
                .flatMap(jsonElement -> cart())
                .compose(applySchedulers());
    }

    /**
     * Float overload of the store credit call, also followed by a cart re-read.
     */
    @Override
    public Observable<ShoppingCart> applyStoreCredits(float amount) {
        return session((s, api) -> api.applyCredits(s.getApiKey(), s.getUserAgent(), s.getCartSessionKey(), amount, "store_credit"))
                .flatMap(jsonElement -> cart())
                .compose(applySchedulers());
    }

    /**
     * Applies promo credit by float amount, then re-reads the cart.
     */
    @Override
    public Observable<ShoppingCart> applyPromoCredits(float amount) {
        return session((s, api) -> api.applyCredits(s.getApiKey(), s.getUserAgent(), s.getCartSessionKey(), amount, "promo_credit"))
                .flatMap(jsonElement -> cart())
                .compose(applySchedulers());
    }

    /**
     * Coupon request mapped to a ShoppingCart without country and state population.
     */
    @Override
    public Observable<ShoppingCart> applyCouponCode(String couponCode) {
        return session((s, api) -> api.putCoupon(s.getApiKey(), s.getUserAgent(), s.getCartSessionKey(),
                couponCode, 1))
                .map(shoppingCartJsonMapper::fromJson)
                .compose(applySchedulers());
    }

    /**
     * Coupon removal with an empty code, mapped to a ShoppingCart.
     */
    @Override
    public Observable<ShoppingCart> removeCoupon() {
        return session((s, api) -> api.deleteCoupon(s.getApiKey(), s.getUserAgent(), s.getCartSessionKey(), "", 1))
                .map(shoppingCartJsonMapper::fromJson)
                .compose(applySchedulers());
    }

    /**
     * Submits a cart code to the retrieve endpoint and reports success as true; the reply body is
     * ignored.
     */
    @Override
    public Observable<Boolean> retrieveCart(String cartCode) {
        return session((s, api) -> api.retrieveCart(s.getApiKey(), s.getUserAgent(), s.getCartSessionKey(), cartCode))
                .map(jsonElement -> true)
                .compose(applySchedulers());
    }

    /**
     * Requests the share code with an empty argument and wraps the sharecart_code string in a
     * CartCode. A null reply emits a null item rather than an error.
     */
    @Override
    public Observable<CartCode> cartCode() {
        return session((s, api) -> api.getCartCode(s.getApiKey(), s.getUserAgent(), s.getCartSessionKey(), ""))
                .map(json -> json != null
                        ? new CartCode(cartSessionJsonMapper.getString(json, "sharecart_code"))
                        : null)
                .compose(applySchedulers());
    }

    /**
     * Sends the cart to an email address and maps the reply to a CheckoutObject.
     */
    @Override
    public Observable<CheckoutObject> sendCartToEmail(String email) {
        return session((s, api) -> api.putCartToEmail(s.getApiKey(), s.getUserAgent(), s.getCartSessionKey(), email))
                .map(checkoutObjectJsonMapper::fromJson)
                .compose(applySchedulers());
    }

    /**
     * Sends the cart by email, discards that reply and re-reads the cart.
     */
    @Override
    public Observable<ShoppingCart> emailShoppingCart(String email) {
        return session((s, api) -> api.putCartToEmail(s.getApiKey(), s.getUserAgent(), s.getCartSessionKey(), email))
                .flatMap(jsonElement -> cart())
                .compose(applySchedulers());
    }

    /**
     * Retrieves a cart by code and emits the reply's message text. A non-object reply or a missing
     * message member is caught and replaced by an empty string.
     */
    @Override
    public Observable<String> retrieveShoppingCart(String code) {
        return session((s, api) -> api.retrieveCart(s.getApiKey(), s.getUserAgent(), s.getCartSessionKey(), code))
                .flatMap((Func1<JsonElement, Observable<String>>) jsonElement -> {
                    try {
                        return Observable.just(jsonElement.getAsJsonObject().get("message").getAsString());
                    } catch (IllegalStateException | NullPointerException e) {
                        e.printStackTrace();
                        return Observable.just("");
                    }
                })
                .compose(applySchedulers());
    }

    /**
     * Calls the cart-to-email endpoint with an empty email and reads sharecart_code from the reply
     * through the inner mapper, which rejects non-object replies.
     */
    @Override
    public Observable<String> getCartCode() {
        return session((s, api) -> api.putCartToEmail(s.getApiKey(), s.getUserAgent(), s.getCartSessionKey(), ""))
                .map(mEmailCodeJsonMapper::fromJson)
                .compose(applySchedulers());
    }

    /**
     * Applies the checkout's preferred payment and shipping one after the other, then re-reads the
     * order. checkoutObject and its preferred data must be non-null.
     */
    @Override
    public Observable<CheckoutObject> applyPreferredData(CheckoutObject checkoutObject) {
        Payment payment = checkoutObject.getPreferredData().getPayment();
        Address shipping = checkoutObject.getPreferredData().getShipping();

        // A missing preference becomes Observable.just(null), which emits one null item so the
        // following flatMap still runs. For example, with only shipping set, the payment step
        // passes null through and the shipping step runs.
        final Observable<JsonElement> paymentChange = payment == null ? Observable.just(null) : patchPayment(payment);
        final Observable<?> shippingChange = shipping == null ? Observable.just(null) : setShippingAddress(shipping);

        // The shipping observable is subscribed only after the payment step emits, which orders
        // the two server changes. order() runs for each item the shipping step emits.
        return paymentChange
                .flatMap((Func1<JsonElement, Observable<?>>) jsonElement -> shippingChange)
                .flatMap((Func1<Object, Observable<CheckoutObject>>) o -> order())
                .compose(applySchedulers());
    }

    /**
     * Same sequencing as applyPreferredData but with explicit arguments, using setShipping and
     * ending with a populated cart().
     */
    @Override
    public Observable<ShoppingCart> applyPreferred(Address shipping, Payment payment) {
        final Observable<JsonElement> paymentChange = payment == null ? Observable.just(null) : patchPayment(payment);
        final Observable<?> shippingChange = shipping == null ? Observable.just(null) : setShipping(shipping);

        return paymentChange
                .flatMap((Func1<JsonElement, Observable<?>>) jsonElement -> shippingChange)
                .flatMap(o -> cart())
                .compose(applySchedulers());
    }

    /**
     * Switches the payment method to credit card with an empty JSON body, then re-reads the order.
     */
    @Override
    public Observable<CheckoutObject> setPaymentMethodCreditCard() {
        return session((s, api) -> api.putPaymentMethod(s.getApiKey(), s.getUserAgent(), s.getCartSessionKey(), PaymentMethod.CREDITCARD.value(), new JsonObject()))
                .flatMap(jsonElement -> order())
                .compose(applySchedulers());
    }

    /**
     * Credit card switch followed by a cart re-read.
     */
    @Override
    public Observable<ShoppingCart> updatePaymentMethodCreditCard() {
        return session((s, api) -> api.putPaymentMethod(s.getApiKey(), s.getUserAgent(), s.getCartSessionKey(), PaymentMethod.CREDITCARD.value(), new JsonObject()))
                .flatMap(jsonElement -> cart())
                .compose(applySchedulers());
    }

    /**
     * Google Pay switch followed by a cart re-read.
     */
    @Override
    public Observable<ShoppingCart> updatePaymentMethodGooglePay() {
        return session((s, api) -> api.putPaymentMethod(s.getApiKey(), s.getUserAgent(), s.getCartSessionKey(), PaymentMethod.GOOGLE_PAY.value(), new JsonObject()))
                .flatMap(jsonElement -> cart())
                .compose(applySchedulers());
    }

    /**
     * Switches to credit card, then sets the shipping address; the emitted CheckoutObject comes
     * from setShippingAddress, not from the order re-read.
     */
    @Override
    public Observable<CheckoutObject> setPaymentMethodCreditCard(Address address) {
        return setPaymentMethodCreditCard()
                .flatMap(jsonElement -> setShippingAddress(address))
                .compose(applySchedulers());
    }

    /**
     * Sets PayPal as payment using the given token and an empty body, then re-reads the order.
     */
    @Override
    public Observable<CheckoutObject> setPaymentMethodPayPal(String token) {
        return session((s, api) -> api.putPayPalAsPayment(s.getApiKey(), s.getUserAgent(), s.getCartSessionKey(), token, new JsonObject()))
                .flatMap(jsonElement -> order())
                .compose(applySchedulers());
    }

    /**
     * PayPal token payment followed by a cart re-read.
     */
    @Override
    public Observable<ShoppingCart> updatePaymentMethodPayPal(String token) {
        return session((s, api) -> api.putPayPalAsPayment(s.getApiKey(), s.getUserAgent(), s.getCartSessionKey(), token, new JsonObject()))
                .flatMap(jsonElement -> cart())
                .compose(applySchedulers());
    }

    /**
     * The request body is built by PayPalPayment.convertToJson from the nonce and amount before
     * the Observable is returned. After the update, the cart is re-read.
     */
    @Override
    public Observable<ShoppingCart> updatePaymentMethodBraintreePayPal(PayPalAccountNonce nonce, String amount) {
        JsonElement root = PayPalPayment.convertToJson(nonce, amount);
        return session((s, api) -> api.setPayPalPaymentV3(s.getApiKey(), s.getUserAgent(), s.getCartSessionKey(), root))
                .flatMap(jsonElement -> cart())
                .compose(applySchedulers());
    }

    /**
     * Chains three steps: switch to credit card, then patch the saved payment, then re-read the
     * order inside setPaymentMethod. The first order() result is discarded.
     */
    @Override
    public Observable<CheckoutObject> setPaymentMethodCreditCard(Payment payment) {
        return setPaymentMethodCreditCard()
                .flatMap(o -> setPaymentMethod(payment))
                .compose(applySchedulers());
    }

    /**
     * Sends the item hash to the reserve-again endpoint and returns a CheckoutObject.
     */
    @Override
    public Observable<CheckoutObject> reserveAgain(String itemHash) {
        return session((s, api) -> api.reserveAgain(s.getApiKey(), s.getUserAgent(), s.getCartSessionKey(), itemHash))
                .map(checkoutObjectJsonMapper::fromJson)
                .compose(applySchedulers());
    }

    /**
     * Uses the customer API key and unwraps the reply's "payment" member before mapping it to a
     * Payment.
     */
    @Override
    public Observable<Payment> getPaymentMethod(String paymentId) {
        return session((s, api) -> api.getPaymentById(s.getCustomerApiKey(), s.getUserAgent(), s.getCartSessionKey(), paymentId))
                .map(jsonElement -> mPaymentJsonMapper.fromJson(mPaymentJsonMapper.getJsonElement(jsonElement, "payment")))
                .compose(applySchedulers());
    }

    /**
     * Sends tax relief as 1 when apply is true and 0 otherwise, with the customer API key, and
     * returns a populated cart.
     */
    @Override
    public Observable<ShoppingCart> applyTaxRelief(boolean apply) {
        return session((s, api) -> api.applyTaxRelief(
                s.getCustomerApiKey(), s.getUserAgent(), s.getCartSessionKey(), apply ? 1 : 0, 1))
                .map(shoppingCartJsonMapper::fromJson)
                .map(populateCountryAndState())
                .compose(applySchedulers());
    }

    /**
     * Builds the same full form map as setShippingAddress, including id only when non-null and not
     * "0", and patches the billing address. The resulting cart is not populated with country and
     * state.
     */
    @Override
    public Observable<ShoppingCart> setBillingAddress(final Address address) {
        Map<String, String> addressMap = new HashMap<>();
        if (address.getId() != null && !address.getId().equalsIgnoreCase("0")) {
            addressMap.put("id", address.getId());
        }
        addressMap.put("title", address.getTitle());
        addressMap.put("firstName", address.getFirstName());
        addressMap.put("lastName", address.getLastName());
        addressMap.put("fullName", address.getFirstName() + " " + address.getLastName());
        addressMap.put("company", address.getCompany());
        addressMap.put("phone", address.getPhone());
        addressMap.put("addressOne", address.getAddressOne());
        addressMap.put("addressTwo", address.getAddressTwo());
        addressMap.put("city", address.getCity());
        addressMap.put("state", address.getStateId());
        addressMap.put("zip", address.getZip());
        addressMap.put("country", String.valueOf(address.getCountryId()));
        addressMap.put("primary", String.valueOf(address.isPrimary()));

        return session((s, api) -> api.patchBillingAddress(s.getApiKey(), s.getUserAgent(), s.getCartSessionKey(), addressMap, 1))
                .map(shoppingCartJsonMapper::fromJson)
                .compose(applySchedulers());
    }

    /**
     * Entry point for every request. The stored session is read when this method is called, not at
     * subscription. A customer API key with an empty customer session key routes through
     * obtainCustomerSession. Otherwise the lambda runs at once with the stored session.
     */
    private Observable<JsonElement> session(ApiRequest<JsonElement, OpCheckoutApi> request) {
        OpSession session = mSessionDataStore.session();
        if (!TextUtilities.isEmpty(session.getCustomerApiKey()) && TextUtilities.isEmpty(session.getCustomerSessionKey())) {
            return obtainCustomerSession(request, session);
        } else {
            return request.call(session, mCheckoutApi);
        }
    }

    /**
     * Fetches a customer session key before running the request. On OpUnauthorizedException the
     * session store is invalidated and the error still propagates, so the request never runs. On
     * success the stored session is re-read, given the new customer session key and saved, and the
     * request runs with that updated session.
     */
    private Observable<JsonElement> obtainCustomerSession(ApiRequest<JsonElement, OpCheckoutApi> request,
                                                          OpSession session) {
        return mCheckoutApi
                .getSession(session.getCustomerApiKey(), session.getUserAgent())
                .onErrorResumeNext(throwable -> {
                    if (throwable instanceof OpUnauthorizedException) {
                        mSessionDataStore.invalidate();
                    }
                    return Observable.error(throwable);
                })
                .map((jsonElement) -> {
                    String sessionKey = cartSessionJsonMapper.fromJson(jsonElement);
                    // The session is read again from the store instead of reusing the argument, so
                    // the key is set on the current stored values.
                    OpSession newSession = mSessionDataStore.session();
                    newSession.setCustomerSessionKey(sessionKey);
                    mSessionDataStore.update(newSession);
                    return newSession;
                })
                .flatMap((session2) -> request.call(session2, mCheckoutApi));
    }

    /**
     * Uses the customer API key with an empty body and returns a populated cart.
     */
    @Override
    public Observable<ShoppingCart> removeRestrictedItems() {
        return session((s, api) -> api.removeRestrictedItems(
                s.getCustomerApiKey(), s.getUserAgent(), s.getCartSessionKey(), new JsonObject(), 1))
                .map(shoppingCartJsonMapper::fromJson)
                .map(populateCountryAndState())
                .compose(applySchedulers());
    }

    /**
     * Returns the raw reply of the delete call without mapping it.
     */
    @Override
    public Observable<JsonElement> deleteItemsChangesMessage() {
        return session((s, api) -> api.deleteItemsChangesMessage(
                s.getCustomerApiKey(), s.getUserAgent(), s.getCartSessionKey()))
                .compose(applySchedulers());
    }

    /**
     * Stores a guest session key parsed from a session response into the session store and returns
     * the updated session, mirroring the customer-key update in obtainCustomerSession.
     */
    private OpSession updateGuestSession(JsonElement jsonElement) {
        String sessionKey = cartSessionJsonMapper.fromJson(jsonElement);
        OpSession newSession = mSessionDataStore.session();
        newSession.setGuestSessionKey(sessionKey);
        mSessionDataStore.update(newSession);
        return newSession;
    }

    /**
     * Read-only mapper that extracts the sharecart_code string; toJson is not supported.
     */
    private class EmailCodeJsonMapper extends OpJsonMapper<String> {

        @Override
        public String fromJson(final JsonElement jsonElement) {
            // Rejects a reply that is not a JSON object before reading the code.
            assertJsonObject(jsonElement);
            return getString(jsonElement, "sharecart_code");
        }

        @Override
        public JsonElement toJson(String item) {
            throw new UnsupportedOperationException("Should not be used!");
        }
    }
}
