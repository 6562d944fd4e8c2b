/*
 * Checkout screen state holder that sits between the UI and the shopping cart manager. Every cart
 * emission runs through setShoppingCart, which refreshes the cached shipping address, payment,
 * shipping method and PayPal Credit flag. Guest details (email, addresses, order time) are also
 * kept in checkout shared prefs. The caller fills in address, payment, nonce, comment and ITAR
 * name first, then calls placeOrder, which reads those fields and picks the PayPal, customer or
 * guest submit path. After a successful order it publishes the order and follow-up catalog content
 * through replaying subjects.
 */
package com.telvovel.mobileapp.checkout.viewmodel;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.braintreepayments.api.PayPalAccountNonce;
import com.mellanix.mobile.shared.core.model.account.payment.PaymentNonce;
import com.mellanix.mobile.shared.core.model.analytics.FirebaseProduct;
import com.mellanix.mobile.shared.core.model.analytics.FirebaseProductList;
import com.mellanix.mobile.shared.core.model.analytics.FirebaseScreen;
import com.mellanix.mobile.shared.core.model.config.RemoteConfig;
import com.mellanix.mobile.shared.core.repository.configuration.ConfigRepository;
import com.telvovel.mobileapp.cart.adapter.QuantityChangedModel;
import com.telvovel.mobileapp.cart.manager.ShoppingCartManager;
import com.telvovel.mobileapp.checkout.internal.sharedprefs.CheckoutSharedPrefs;
import com.telvovel.mobileapp.internal.utils.AnalyticsHydraConvertersExtKt;
import com.telvovel.mobileapp.internal.utils.HydraConvertorsExtKt;
import com.telvovel.opcart.android.base.manager.AuthorizationManager;
import com.telvovel.opcart.commons.domain.exception.api.OpBadRequestException;
import com.telvovel.opcart.commons.domain.model.cart.PaymentMethod;
import com.telvovel.opcart.commons.domain.model.cart.ShoppingCart;
import com.telvovel.opcart.commons.domain.model.catalog.HomeBrand;
import com.telvovel.opcart.commons.domain.repository.OpAccountRepository;
import com.telvovel.opcart.commons.domain.repository.OpAnalyticsRepository;
import com.telvovel.opcart.commons.domain.repository.OpCatalogRepository;
import com.telvovel.opcart.commons.domain.repository.OpCheckoutRepository;
import com.telvovel.opcart.commons.domain.repository.analytics.AnalyticsRepository;
import com.telvovel.opcart.commons.domain.repository.local.StaticRepository;
import com.telvovel.opcart.commons.legacy.models.account.Address;
import com.telvovel.opcart.commons.legacy.models.account.Payment;
import com.telvovel.opcart.commons.legacy.models.checkout.CheckoutSubmitObject;
import com.telvovel.opcart.commons.legacy.models.checkout.Order;
import com.telvovel.opcart.commons.legacy.models.checkout.ShippingMethod;
import com.telvovel.opcart.commons.legacy.models.customer.Customer;
import com.telvovel.opcart.commons.legacy.models.deals.Deals;
import com.telvovel.opcart.commons.legacy.models.product.Variant;
import com.telvovel.opcart.commons.legacy.utility.TextUtilities;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import kotlin.Unit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import rx.subjects.BehaviorSubject;

/**
 * Fields prefixed m cache values that the cart manager or shared prefs also hold. Getters fall
 * back to those sources when the cached value is null, so the order of setter and getter calls
 * decides which value placeOrder sees.
 */
public class CheckoutViewModel extends HydraCheckoutViewModel {

    /**
     * 1000 * 60 * 15 = 900,000 ms, i.e. 15 minutes, measured from the guest order time saved in
     * shared prefs.
     */
    private final long BIND_ORDER_EXPIRY_TIME = 1000 * 60 * 15;

    /**
     * BehaviorSubjects replay their latest value, so a screen that subscribes after placeOrder
     * still receives the order, brands count, deals and expiry signal.
     */
    private final BehaviorSubject<Order> mOrder = BehaviorSubject.create();
    private final BehaviorSubject<List<HomeBrand>> mFeaturedBrands = BehaviorSubject.create();
    private final BehaviorSubject<Deals> mFeaturedDeals = BehaviorSubject.create();
    /**
     * Carries only the number of catalog brands, not the brands themselves.
     */
    private final BehaviorSubject<Integer> mBrands = BehaviorSubject.create();
    private final BehaviorSubject<Boolean> mOnTimeExpired = BehaviorSubject.create();
    /**
     * Filled only by applyCoupon: bad-request failures go here and success goes to
     * mApplyCouponSuccess, while other failures go to the shared onError stream.
     */
    private final BehaviorSubject<Throwable> mApplyCouponError = BehaviorSubject.create();
    private final BehaviorSubject<Boolean> mApplyCouponSuccess = BehaviorSubject.create();

    private final OpAccountRepository mAccountRepository;
    private final OpAnalyticsRepository mAnalyticsRepository;
    private final AnalyticsRepository mAnalyticsRepositoryKt;
    private final AuthorizationManager mAuthorizationManager;
    private final CheckoutSharedPrefs mSharedPrefs;
    private final OpCatalogRepository mCatalogRepository;
    private final OpCheckoutRepository mCheckoutRepository;
    private final ShoppingCartManager mShoppingCartManager;
    private final StaticRepository mStaticRepository;

    /**
     * Read once in the constructor, so the GA4, Google Pay and cart-changes-message checks use
     * this snapshot for the view model's lifetime.
     */
    private RemoteConfig mRemoteConfig;
    /**
     * setShoppingCart replaces mShippingAddress only with a valid cart address; otherwise the
     * address last set or loaded from prefs is kept.
     */
    private Address mShippingAddress, mBillingAddress;
    private Customer mCustomer;
    /**
     * For customers this is replaced from each cart emission; for guests it is built lazily from
     * the nonce in getPayment.
     */
    private Payment mPayment;
    private PaymentNonce mPaymentMethodNonce;
    private ShippingMethod mShippingMethod;
    /**
     * mBrainTreeToken caches the token fetched by onBraintreeToken until clearToken resets it.
     */
    private String mBrainTreeToken, mEmail, mComment, mItarCertificationName;
    private boolean mIsItarCertificationSkipped = false; // in case user does not want to use itar
                                                         // certification data

    private final MutableLiveData<Boolean> mPayPalCredit = new MutableLiveData<>(false);
    /**
     * Order numbers already reported by isOrderLoggedToFirebase; it only grows, and lookups scan
     * it linearly.
     */
    private ArrayList<String> mLoggedOrder = new ArrayList<>();

    @Inject
    CheckoutViewModel(AuthorizationManager authorizationManager,
            OpCatalogRepository catalogRepository, ShoppingCartManager shoppingCartManager,
            OpAccountRepository accountRepository, OpAnalyticsRepository analyticsRepository,
            AnalyticsRepository analyticsRepositoryKt, CheckoutSharedPrefs sharedPrefs,
            StaticRepository staticRepository, ConfigRepository configRepository,
            OpCheckoutRepository checkoutRepository) {
        mAuthorizationManager = authorizationManager;
        mCatalogRepository = catalogRepository;
        mShoppingCartManager = shoppingCartManager;
        mAccountRepository = accountRepository;
        mAnalyticsRepository = analyticsRepository;
        mSharedPrefs = sharedPrefs;
        mStaticRepository = staticRepository;
        mAnalyticsRepositoryKt = analyticsRepositoryKt;
        mCheckoutRepository = checkoutRepository;

        // Starts the cart reload before the subscriptions below, so the reload callback's coupon
        // and preferred-address steps run independently of them.
        reloadCart();

        // A failure on the customer stream becomes a null customer, so isCustomer reports a guest
        // instead of the error reaching the subscriber.
        subscribe(
                authorizationManager.customer().onErrorReturn(e -> null),
                mCustomer -> this.mCustomer = mCustomer);

        // Each emitted cart refreshes the cached address, payment, shipping method and PayPal
        // Credit flag.
        subscribe(shoppingCartManager.shoppingCart(), this::setShoppingCart);

        mRemoteConfig = configRepository.config();

        // Posts an initial PayPal Credit value right away; it is false while the manager has no
        // cart yet.
        checkPayPalCreditAllowed();
    }

    @Override
    public Observable<Boolean> loading() {
        return combine(
                super.loading(),
                mShoppingCartManager.loading(),
                mAuthorizationManager.loading());
    }

    @Override
    public Observable<Throwable> error() {
        // Cart manager and base class errors share one stream; coupon bad-request errors are
        // excluded because applyCoupon sends them to applyCouponError.
        return Observable.merge(mShoppingCartManager.error(), super.error());
    }

    public Observable<Throwable> applyCouponError() {
        return mApplyCouponError.asObservable();
    }
    public Observable<Boolean> applyCouponSuccess() {
        return mApplyCouponSuccess.asObservable();
    }
    /**
     * After the reload completes, it first tries the saved coupon. If the cart has no valid
     * shipping address but has a preferred one and no identity conflict, it sends the preferred
     * address to the server. The same steps are repeated in setPaymentMethodCreditCard and
     * setPaymentMethodGooglePay.
     */
    public void reloadCart() {
        mShoppingCartManager.reloadCart(() -> {
            ShoppingCart shoppingCart = mShoppingCartManager.getShoppingCart();
            autoApplyCoupon(shoppingCart);
            if ((shoppingCart.getShippingAddress() == null
                    || !shoppingCart.getShippingAddress().isValid()) &&
                    shoppingCart.getPreferredShippingAddress() != null &&
                    !shoppingCart.hasConfirmIdentityConflict()) {
                loading(mShoppingCartManager.setShippingAddress(shoppingCart.getPreferredShippingAddress()));
            }
        });
    }

    /**
     * Runs only when a non-empty code is saved, no coupon is applied yet and the cart has at least
     * one item.
     */
    private void autoApplyCoupon(ShoppingCart cart) {
        String savedCoup = mSharedPrefs.loadCouponCode();
        if (savedCoup != null && !savedCoup.isEmpty() && cart.getAppliedCoupon() == null && cart.getItems().size() > 0) {
            mShoppingCartManager.applyCoupon(savedCoup, e -> {
                if (e != null) {
                    onError.onNext(e);
                }
                // The saved code is removed whether applying it failed or succeeded, so each saved
                // code is tried at most once.
                mSharedPrefs.removeCouponCode();
            });
        }
    }

    /**
     * A cached non-empty token is emitted as is; otherwise the customer or guest token endpoint is
     * used, and the result is cached by doOnNext. The endpoint is chosen when this method is
     * called, not when the result is subscribed.
     */
    public Observable<String> onBraintreeToken() {
        return Observable
                .just(mBrainTreeToken)
                .filter(s -> !TextUtilities.isEmpty(s))
                .switchIfEmpty(isCustomer() ? mAccountRepository.braintreeClientToken() : mAccountRepository.braintreeGuestToken())
                .doOnNext(mBrainTreeToken -> this.mBrainTreeToken = mBrainTreeToken);
    }

    public Observable<ShoppingCart> shoppingCart() {
        return mShoppingCartManager.shoppingCart();
    }

    public Observable<Order> order() {
        // onBackpressureDrop discards values a slow subscriber cannot take instead of buffering
        // them.
        return mOrder.asObservable().onBackpressureDrop();
    }

    public Observable<List<HomeBrand>> featuredBrands() {
        return mFeaturedBrands.asObservable().onBackpressureDrop();
    }

    public Observable<Deals> featuredDeals() {
        return mFeaturedDeals.asObservable().onBackpressureDrop();
    }

    public Observable<Integer> brands() {
        return mBrands.asObservable().onBackpressureDrop();
    }

    public Observable<Boolean> onTimeExpired() {
        return mOnTimeExpired.asObservable();
    }

    public ShoppingCart getShoppingCart() {
        return mShoppingCartManager.getShoppingCart();
    }

    /**
     * Resolution order: a PayPal payment uses the cart manager's email; a signed-in customer uses
     * the account email, or null before the customer has loaded; a guest uses the in-memory value,
     * loaded from prefs on first access.
     */
    public String getEmail() {
        if (isPaymentMethodPayPal()) {
            return mShoppingCartManager.getEmail();
        }

        if (isCustomer()) {
            return mCustomer == null ? null : mCustomer.getEmail();
        }

        if (this.mEmail == null) {
            this.mEmail = mSharedPrefs.loadEmail();
        }
        return this.mEmail;
    }

    public void setEmail(String email) {
        // Skipping an unchanged value avoids rewriting prefs; a null email is still saved when it
        // differs.
        if (Objects.equals(this.mEmail, email)) {
            return;
        }

        this.mEmail = email;
        mSharedPrefs.saveEmail(mEmail);
    }

    public Observable<ShoppingCart> getShippingMethods() {
        // A fetch is made only when no method is chosen yet and the address has a country and a
        // non-empty zip.
        if (mShippingMethod == null
                && mShippingAddress != null
                && mShippingAddress.getCountry() != null
                && !TextUtilities.isEmpty(mShippingAddress.getZip())) {

            this.loading(mShoppingCartManager.getShippingMethods(mShippingAddress.getCountry(),
                    mShippingAddress.getZip()), this::setShoppingCart);

            // Skips the stream's first emission, so the caller sees only a later cart, such as one
            // produced after the fetch.
            return this.shoppingCart().skip(1);
        }
        return this.shoppingCart();
    }

    private void setShoppingCart(ShoppingCart shoppingCart) {
        mShippingAddress = (shoppingCart.getShippingAddress() != null && shoppingCart.getShippingAddress().isValid())
                ? shoppingCart.getShippingAddress()
                : mShippingAddress;

        if (isCustomer()) {
            // Customers only: the cart's explicit payment wins, otherwise the preferred payment
            // method is used. A guest's payment is never taken from the cart.
            this.mPayment = shoppingCart.getPayment() == null ? shoppingCart.getPreferredPaymentMethod() : shoppingCart.getPayment();
        }

        mShippingMethod = shoppingCart.getShippingMethod();

        checkPayPalCreditAllowed();
    }

    public Payment getPayment() {
        // Built from the nonce and the billing address at the moment of the call; once built it
        // stays cached until clearPayment, so later billing changes are not reflected.
        if (mPayment == null && this.mPaymentMethodNonce != null) {
            mPayment = new Payment(mPaymentMethodNonce.getCardType(), mPaymentMethodNonce.getCardLastTwoDigits(), mBillingAddress);
        }
        return mPayment;
    }

    public void setPayment(Payment payment) {
        // An equal payment is ignored so the server is not asked to set the same method again.
        if (Objects.equals(this.mPayment, payment)) {
            return;
        }

        this.mPayment = payment;
        this.loading(mShoppingCartManager.setPaymentMethod(payment), this::setShoppingCart);
    }

    public Address getShippingAddress() {

        // Customers rely only on the cart-derived field; guests fall back to the address saved in
        // prefs.
        if (isCustomer()) {
            return mShippingAddress;
        }

        if (this.mShippingAddress == null) {
            this.mShippingAddress = mSharedPrefs.loadGuestShippingAddress();
        }
        return this.mShippingAddress;
    }

    public void setShippingAddress(Address shippingAddress, boolean force, Action0 onComplete) {
        // force resends the address even when it equals the cached one.
        if (!force && Objects.equals(this.mShippingAddress, shippingAddress)) {
            return;
        }

        // The field stores the result of copy() rather than the argument itself, while guest prefs
        // receive the argument.
        this.mShippingAddress = shippingAddress != null ? shippingAddress.copy() : null;

        if (!isCustomer()) {
            mSharedPrefs.saveGuestShippingAddress(shippingAddress);
        }

        // A null address clears the field (and guest prefs) but sends nothing to the server, and
        // onComplete is not called.
        if (shippingAddress != null) {
            this.loading(mShoppingCartManager.setShippingAddress(shippingAddress),
                    cart -> {
                        getFirebaseAnalyticsRepository().logShipping();
                        setShoppingCart(cart);

                        // onComplete runs only after the server accepted the address and the
                        // cached cart fields were refreshed.
                        if (onComplete != null) {
                            onComplete.call();
                        }
                    });
        }
    }

    public void setShippingAddress(Address shippingAddress) {
        setShippingAddress(shippingAddress, false, null);
    }

    public void setSmsOrderConsent(boolean isConsent) {
        Address address = getShippingAddress();
        // Consent is stored on the address as the string "true" or "false".
        address.setSmsOrderConsent(isConsent ? "true" : "false");
        setShippingAddress(address);
    }

    public Address getBillingAddress() {
        // Falls back to the guest address in prefs whenever the field is null, for customers as
        // well.
        if (mBillingAddress == null) {
            mBillingAddress = mSharedPrefs.loadGuestBillingAddress();
        }
        return mBillingAddress;
    }

    public void setBillingAddress(Address billingAddress, Action0 onComplete) {
        // An unchanged address or an invalid one completes at once without a server call. An
        // invalid one also clears the cached address and leaves prefs untouched.
        if (Objects.equals(mBillingAddress, billingAddress)) {
            if (onComplete != null) {
                onComplete.call();
            }
            return;
        } else if (!billingAddress.isValid()) {
            this.mBillingAddress = null;
            if (onComplete != null) {
                onComplete.call();
            }
            return;
        }

        this.mBillingAddress = billingAddress;
        if (!isCustomer()) {
            mSharedPrefs.saveGuestBillingAddress(billingAddress);
        }
        // The cart manager receives onComplete, so in this path completion depends on the patch
        // request.
        mShoppingCartManager.patchBillingAddress(billingAddress, onComplete);
    }

    public void setShippingMethod(ShippingMethod shippingMethod) {
        mShoppingCartManager.setShippingMethod(shippingMethod);
    }

    public void placeOrder() {
        // Runs after the order is submitted: optional GA4 purchase logging, FOID logging,
        // publishing the order, the guest expiry timer, post-order catalog content and a cart
        // reload.
        Action1<CheckoutSubmitObject> action = object -> {

            if (mRemoteConfig.isGA4Enabled()) {
                // analytics
                String appliedCoupon = null;
                if (getShoppingCart().getAppliedCoupon() != null){
                    appliedCoupon = getShoppingCart().getAppliedCoupon().getCode();
                }
                getFirebaseAnalyticsRepository().logPurchase(
                        FirebaseScreen.Checkout.INSTANCE.toBundle(),
                        AnalyticsHydraConvertersExtKt.toFireBaseShoppingCart(object.getOrder(), appliedCoupon),
                        AnalyticsHydraConvertersExtKt.toListOfFirebaseProducts(getShoppingCart())
                );
            }

            // foid analytics
            String seOrderNumber = object.getOrder().getSeOrderNumber();

            // A FOID transaction is logged only when documentation was required and submitted and
            // the order has an order number.
            boolean isFoidDocumentSubmitted = getShoppingCart() != null
                    && getShoppingCart().isAmmoDocumentationRequired()
                    && getShoppingCart().isAmmoDocumentationSubmitted();

            if (seOrderNumber != null && isFoidDocumentSubmitted) {
                mAnalyticsRepositoryKt.logFoidTransaction(seOrderNumber);
            }

            mOrder.onNext(object.getOrder());

            // Only guests get the saved order time and the 15-minute expiry check.
            if (!isCustomer()) {
                mSharedPrefs.savePlaceOrderTime();
                startTimeExpireCheck();
            }

            loading(mCatalogRepository.homeBrands(), mFeaturedBrands::onNext);

            // Only the size of the brands list is published through mBrands.
            subscribe(mCatalogRepository.brands(), list -> mBrands.onNext(list.size()));

            subscribe(mCatalogRepository.deals(), mFeaturedDeals::onNext);

            // Reloading makes the cart stream emit the server's state after the order.
            mShoppingCartManager.reloadCart();
        };

        // An invalid billing address is dropped, so a guest order is sent with null billing
        // instead.
        if (mBillingAddress != null && !mBillingAddress.isValid()) {
            mBillingAddress = null;
        }

        // Branch priority: a PayPal payment wins even for customers, then signed-in customers,
        // then guests with a nonce. A guest without a nonce submits nothing and the action never
        // runs.
        if (isPaymentMethodPayPal()) {
            boolean isBraintreePayPal = mShoppingCartManager.isPaymentMethodBraintreePayPal();
            mShoppingCartManager.placePayPalOrder(mShippingMethod, mComment, isBraintreePayPal, mItarCertificationName, action);
        } else if (isCustomer()) {
            mShoppingCartManager.placeCustomerOrder(
                    mPayment,
                    mPaymentMethodNonce != null ? mPaymentMethodNonce.getPaymentNonce() : null,
                    mShippingAddress,
                    mShippingMethod,
                    mComment,
                    getShoppingCart().isGrandTotalCovered(),
                    isPaymentMethodGooglePay(),
                    mShoppingCartManager.getShoppingCart().isElectronicOrder(),
                    mItarCertificationName,
                    action);
        } else if (mPaymentMethodNonce != null) {
            mShoppingCartManager.placeGuestOrder(
                    mPaymentMethodNonce.getPaymentNonce(),
                    mPaymentMethodNonce.getCardType(),
                    mPaymentMethodNonce.getCardLastTwoDigits(),
                    mPaymentMethodNonce.getCardType(),
                    mShippingAddress,
                    mBillingAddress,
                    mShippingMethod,
                    mComment,
                    mEmail,
                    getShoppingCart().isGrandTotalCovered(),
                    isPaymentMethodGooglePay(),
                    mItarCertificationName,
                    action
            );
        }
    }

    private void startTimeExpireCheck() {
        // Ticks immediately and then every 5 seconds. Each tick rereads the saved time, so a newer
        // guest order restarts the 15 minutes. Example: an order saved 900,005 ms ago gives
        // 900,005 > 900,000, so true is emitted, and again on every later tick.
        subscribe(Observable.interval(0, 5, TimeUnit.SECONDS)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()),
                o -> {
                    long timeNow = System.currentTimeMillis();
                    long timeOrdered = mSharedPrefs.getPlaceOrderTime();

                    if (timeNow - timeOrdered > BIND_ORDER_EXPIRY_TIME) {
                        mOnTimeExpired.onNext(true);
                    }
                });
    }

    public void createAccount(String emailAddress, String password, boolean movePaypal, Action1<Unit> onCompleted) {
        // The same password is passed for both the password and its confirmation argument.
        mAuthorizationManager.register(emailAddress, password, password, movePaypal, onCompleted, onError::onNext);

    }

    public void checkIfCustomerAlready(String emailAddress, Action1<Boolean> onResult) {
        loading(mAccountRepository.isEmailRegistered(emailAddress), onResult);
    }

    public void removeCoupon() {
        // An applied tax relief is undone by turning tax relief off instead of calling
        // removeCoupon.
        if (mShoppingCartManager.getShoppingCart().isTaxReliefApplied()){
            applyTaxRelief(false);
        } else {
            this.mShoppingCartManager.removeCoupon();
        }
    }

    public void removeItem(Variant variant) {
        mShoppingCartManager.removeItem(variant, FirebaseScreen.Checkout.INSTANCE.toBundle());
    }

    public void removeItems(List<Variant> restrictedItems) {
        mShoppingCartManager.removeItems(restrictedItems, FirebaseScreen.Checkout.INSTANCE.toBundle());
    }

    public void restoreItem(String itemId) {
        mShoppingCartManager.restoreItem(itemId);
    }

    public void updateQuantity(QuantityChangedModel quantityChangedModel, Action0 onQuantityUpdatedAction) {
        // After the update, the quantity-changed analytics event is sent first and then the
        // caller's action runs; the action must not be null.
        mShoppingCartManager.updateQuantity(quantityChangedModel, FirebaseScreen.Checkout.INSTANCE.toBundle(), shoppingCart -> {
            analyticsQuantityUpdated();
            onQuantityUpdatedAction.call();
        });
    }

    public boolean isPaymentMethodPayPal() {
        return mShoppingCartManager.isPaymentMethodBraintreePayPal();
    }

    public boolean isPaymentMethodGooglePay(){
        return mShoppingCartManager.isPaymentMethodBraintreeGooglePay();
    }

    public boolean isPaymentMethodGiftCertificate() {
        return mShoppingCartManager.isPaymentMethodGiftCertificate();
    }

    public boolean isPaymentMethodCreditCard() {
        return mShoppingCartManager.isPaymentMethodCreditCard();
    }

    public boolean isPayPalAvailable() {
        return mShoppingCartManager.isPayPalAvailable();
    }

    public boolean isGooglePayAvailable(){
        return mShoppingCartManager.isGooglePayAvailable() && mRemoteConfig.isGooglePayEnabled();
    }

    public void setPaymentMethodPayPal(String paypalEmail, Action0 completed) {
        mShoppingCartManager.setPaymentMethodPayPal(paypalEmail, completed);
    }

    public void setPaymentMethodCreditCard() {
        // Passes a null completion to the cart manager, so none of the post-switch coupon or
        // address steps run here.
        this.mShoppingCartManager.setPaymentMethodCreditCard(null);
    }

    public void setPaymentMethodCreditCard(Action0 completed) {
        // Same post-switch steps as reloadCart, followed by the caller's completion, which must
        // not be null.
        mShoppingCartManager.setPaymentMethodCreditCard(() -> {
            ShoppingCart shoppingCart = mShoppingCartManager.getShoppingCart();
            autoApplyCoupon(shoppingCart);
            if ((shoppingCart.getShippingAddress() == null
                    || !shoppingCart.getShippingAddress().isValid()) &&
                    shoppingCart.getPreferredShippingAddress() != null &&
                    !shoppingCart.hasConfirmIdentityConflict()) {
                loading(mShoppingCartManager.setShippingAddress(shoppingCart.getPreferredShippingAddress()));
            }
            completed.call();
        });
    }

    public void setPaymentMethodGooglePay(Action0 completed){
        // Same steps as setPaymentMethodCreditCard, but switching to Google Pay.
        mShoppingCartManager.setPaymentMethodGooglePay(() ->{
            ShoppingCart shoppingCart = mShoppingCartManager.getShoppingCart();
            autoApplyCoupon(shoppingCart);
            if ((shoppingCart.getShippingAddress() == null
                    || !shoppingCart.getShippingAddress().isValid()) &&
                    shoppingCart.getPreferredShippingAddress() != null &&
                    !shoppingCart.hasConfirmIdentityConflict()) {
                loading(mShoppingCartManager.setShippingAddress(shoppingCart.getPreferredShippingAddress()));
            }
            completed.call();
        });
    }

    /**
     * Fills checkout data from a Google Pay nonce. Customers get the nonce address added to their
     * address book as primary; guests get the nonce email stored. The address is then set as the
     * shipping address, and payment is switched to Google Pay if needed before onComplete runs. If
     * the nonce converts to a null address, onComplete is never called, because setShippingAddress
     * sends nothing.
     */
    public void useGooglePayNonceToFillUserInfo(PaymentNonce paymentNonce, Action0 onComplete){

        if (isGA4Enabled()) {
            logPayment(PaymentMethod.GOOGLE_PAY);
            logBeginCheckout();
        }

        Address address = HydraConvertorsExtKt.toAddress(paymentNonce.getShippingAddress());

        if (isCustomer()){
            if (address != null) {
                address.setTitle("Google Pay Address");
                address.setPrimary(true);
                // The updated address list is ignored; only the server-side add matters here.
                subscribe(mAccountRepository.addAddress(address), list -> {

                });
            }
        } else {
            setEmail(paymentNonce.getEmail());
        }

         setShippingAddress(address, false, () -> {
            if (isPaymentMethodGooglePay()){
                if (onComplete != null){
                    onComplete.call();
                }
            } else {
                setPaymentMethodGooglePay(() -> {
                    if (onComplete != null){
                        onComplete.call();
                    }
                });
            }
        });


    }

    public void applyStoreCredits(float amount) {
        this.mShoppingCartManager.applyStoreCredits(amount);
    }

    public void applyPromoCredits(float amount) {
        this.mShoppingCartManager.applyPromoCredits(amount);
    }

    public void moveToSavedForLater(String id, boolean isRemoved) {
        // The empty callback means the result is observed only through the cart stream.
        mShoppingCartManager.moveItemToSaveForLater(id, isRemoved, shoppingCart -> {
        });
    }

    public void restoreFromSavedForLater(String itemId) {
        mShoppingCartManager.restoreItemFromSaveForLater(itemId, (shoppingCart) -> {
        });
    }

    public void analyticsQuantityClicked() {
        mAnalyticsRepository.sendGoogleAnalyticsEvent("Cart", "tapped","Item quantity");
    }

    private void analyticsQuantityUpdated() {
        mAnalyticsRepository.sendGoogleAnalyticsEvent("Cart", "changed","Item quantity");
    }

    public void analyticsCouponsTriggered() {
        mAnalyticsRepository.sendGoogleAnalyticsEvent("Cart", "tapped","Cart coupon");
    }

    public void analyticsGiftCertificateTriggered() {
        mAnalyticsRepository.sendGoogleAnalyticsEvent("Cart", "tapped","Cart GC");
    }

    public void applyCoupon(String couponCode) {
        // Bad-request failures count as an invalid coupon and are logged with a separate analytics
        // label; any other failure goes to the shared error stream.
        this.mShoppingCartManager.applyCoupon(couponCode, exception -> {
            if (exception != null) {
                if (exception instanceof OpBadRequestException) {
                    getFirebaseAnalyticsRepository().logCouponApplied(couponCode, "Apply Coupon - Invalid");
                    mApplyCouponError.onNext(exception);
                } else {
                    onError.onNext(exception);
                }
            } else {
                getFirebaseAnalyticsRepository().logCouponApplied(couponCode, "Apply Coupon - Success");
                mApplyCouponSuccess.onNext(true);
            }
        });
    }

    public void analyticsPayPalPaymentTriggered(boolean isCustomer) {
        mAnalyticsRepository.sendGoogleAnalyticsEvent("Checkout", "tapped", isCustomer ? "Paypal" : "Guest Paypal");
    }

    public void analyticsShippingCalculatorTriggered() {
        mAnalyticsRepository.sendGoogleAnalyticsEvent("Cart", "tapped", "Cart shipping calculator");
    }

    public PaymentMethod getPaymentMethod(){
        return mShoppingCartManager.getPaymentMethod();
    }

    public boolean hasShippingMethods() {
        // Returns false for a missing cart or a null or empty shipping-method list.
        final ShoppingCart shoppingCart = this.getShoppingCart();

        if (shoppingCart == null) {
            return false;
        }

        final List<ShippingMethod> shippingMethods = this.getShoppingCart().getShippingMethods();

        return shippingMethods != null && shippingMethods.size() > 0;
    }

    public void applyTaxRelief(boolean isChecked) {
        mShoppingCartManager.applyTaxRelief(isChecked);
    }

    /**
     * Check-and-mark: the first call for a number records it and returns false, and later calls
     * return true. Example: "A1" gives false, then true.
     */
    public boolean isOrderLoggedToFirebase(String seOrderNumber) {
        boolean result = mLoggedOrder.contains(seOrderNumber);
        if (result) return true;
        mLoggedOrder.add(seOrderNumber);
        return false;
    }

    public void setPaymentMethodBraintreePayPal(PayPalAccountNonce nonceResult, String amount, Action0 completed) {
        this.mShoppingCartManager.updatePaymentMethodBraintreePayPal(nonceResult, amount, completed);
    }

    public String getGrandTotalAmount() {
        // A missing grand total yields "0"; otherwise the value is formatted with String.valueOf.
        if (getShoppingCart().getSummary().getGrandTotal() == null){
            return "0";
        }
        return String.valueOf(getShoppingCart().getSummary().getGrandTotal().getValue());
    }

    public boolean isItarCertificationRequired() {
            return isItarCertificationRequired(getShoppingCart());
    }

    public Observable<Boolean> isItarCertificationRequiredObs() {
        return shoppingCart().map(this::isItarCertificationRequired);
    }

    private boolean isItarCertificationRequired(ShoppingCart shoppingCart) {
        // Required only when the cart allows certification, the user has not skipped it and no
        // certification name has been entered yet.
        return (shoppingCart.isAbleToItarCertify()) && !mIsItarCertificationSkipped && TextUtils.isEmpty(mItarCertificationName);
    }


    public Observable<Boolean> showFoidMessage() {
        // True while required ammo documentation is still missing; showFoidSuccess is the
        // submitted counterpart.
        return mShoppingCartManager.shoppingCart()
                .map(shoppingCart -> shoppingCart.isAmmoDocumentationRequired() && !shoppingCart.isAmmoDocumentationSubmitted());
    }

    public Observable<Boolean> showFoidSuccess() {
        return mShoppingCartManager.shoppingCart()
                .map(shoppingCart -> shoppingCart.isAmmoDocumentationRequired() && shoppingCart.isAmmoDocumentationSubmitted());
    }

    public Observable<ShoppingCart> onItemRemoved() {
        return mShoppingCartManager.onRemoveFromCart();
    }

    public void logRestrictedItem() {
        if (mShoppingCartManager != null &&
                mShoppingCartManager.getShoppingCart() != null &&
                mShoppingCartManager.getShoppingCart().getItems() != null
        ) {

            List<Variant> cartItems = mShoppingCartManager.getShoppingCart().getItems();
            if (cartItems == null) {
                return;
            }

            String restrictedItemCondition = null;
            // The first item that is either non-exportable vendor stock or ITAR-restricted decides
            // the result. Within an item, the vendor check comes first, and at most one event is
            // logged.
            for (Variant item : cartItems) {
                if (item.isNonExportableVendorItem()) {
                    restrictedItemCondition = "Brand";
                    break;
                } else if (item.isItarRestrictedItem()) {
                    restrictedItemCondition = "ITAR";
                    break;
                }
            }

            if (restrictedItemCondition != null) {
                if (restrictedItemCondition.equals("Brand")) {
                    getFirebaseAnalyticsRepository().logCheckoutRestrictedItem("Brand");
                } else {
                    getFirebaseAnalyticsRepository().logItarRestrictedItem("ITAR");
                }
            }
        }
    }

    private void checkPayPalCreditAllowed(){
        ShoppingCart shoppingCart = getShoppingCart();
        // All three conditions must hold and the cart must already use a payment method other than
        // Braintree PayPal; with no cart the flag is false.
        boolean isPayPalCreditAllowed = shoppingCart != null && shoppingCart.isPayPalCreditAllowed()
                                        && mStaticRepository.isNetworkCountryPayPalCreditAllowed()
                                        && !shoppingCart.isPaymentMethodBraintreePayPal();
    // postValue is used because setShoppingCart can run from the cart stream's thread rather than
    // the main thread.
    mPayPalCredit.postValue(isPayPalCreditAllowed);
    }

    public LiveData<Boolean>onPayPalCredit(){
        return mPayPalCredit;
    }

    public void removeRestrictedItems() {
        mShoppingCartManager.removeRestrictedItems();
    }

    public Boolean showCartItemsChangesMessage() {
        // Inverts the remote hide flag, so true means the message should be shown.
        return !mRemoteConfig.getHideCartItemsChangesMessage();
    }


    public Boolean isGA4Enabled() {
        return mRemoteConfig.isGA4Enabled();
    }

    public void deleteItemsChangesMessage(ShoppingCart shoppingCart) {
        // The delete request is sent only when the cart actually carries a non-empty changes
        // message.
        if (shoppingCart.getCartItemsChangesMessage() != null && !shoppingCart.getCartItemsChangesMessage().isEmpty()) {
            loading(mCheckoutRepository.deleteItemsChangesMessage());
        }
    }

    public void logBeginCheckoutAnalytics(Bundle screenBundle) {
        // Without a source screen bundle, the event is attributed to the Home screen.
        if (screenBundle == null) {
            screenBundle = FirebaseScreen.Home.INSTANCE.toBundle();
        }
        ShoppingCart cart = getShoppingCart();
        if (cart != null) {
            getFirebaseAnalyticsRepository().logBeginCheckout(
                    screenBundle,
                    AnalyticsHydraConvertersExtKt.toFireBaseShoppingCart(cart),
                    AnalyticsHydraConvertersExtKt.toListOfFirebaseProducts(cart));
        }
    }

    public void logUserValidationAnalytics() {
        ShoppingCart cart = getShoppingCart();
        if (cart != null) {
            getFirebaseAnalyticsRepository().logUserValidation(
                    FirebaseScreen.Checkout.INSTANCE.toBundle(),
                    AnalyticsHydraConvertersExtKt.toFireBaseShoppingCart(cart),
                    AnalyticsHydraConvertersExtKt.toListOfFirebaseProducts(cart)
            );
        }
    }

    public void logPayment(PaymentMethod paymentType) {
        getFirebaseAnalyticsRepository().logPayment(paymentType.value());
    }

    public void logBeginCheckout() {
        ShoppingCart cart = getShoppingCart();
        if (cart != null) {
            getFirebaseAnalyticsRepository().logBeginCheckout(
                    FirebaseScreen.Checkout.INSTANCE.toBundle(),
                    AnalyticsHydraConvertersExtKt.toFireBaseShoppingCart(cart),
                    AnalyticsHydraConvertersExtKt.toListOfFirebaseProducts(cart));
        }
    }

    public void logItemList(FirebaseProductList firebaseProductList) {
        if (firebaseProductList != null) {
            FirebaseScreen screen = FirebaseScreen.Checkout.INSTANCE;
            getFirebaseAnalyticsRepository().logViewItemList(firebaseProductList, screen);
        }
    }


    public void logSelectItem(FirebaseProduct product) {
        if (product != null) {
            FirebaseScreen screen = FirebaseScreen.Checkout.INSTANCE;
            getFirebaseAnalyticsRepository().logSelectItem(product, screen);
        }
    }

    public void clearPayment() {
        // With the payment cleared, the next getPayment rebuilds it from the nonce, if one is set.
        this.mPayment = null;
    }

    public void clearToken() {
        // Clearing forces the next onBraintreeToken call to fetch a fresh token.
        this.mBrainTreeToken = null;
    }

    public String getComment() {
        return mComment;
    }

    public String getItarCertificationName(){
        return mItarCertificationName;
    }

    public PaymentNonce getPaymentMethodNonce() {
        return mPaymentMethodNonce;
    }

    public ShippingMethod getShippingMethod() {
        return mShippingMethod;
    }

    public boolean isCustomer() {
        // True only after the authorization manager has emitted a non-null customer.
        return this.mCustomer != null;
    }

    public boolean isItarCertificationSkipped() { return this.mIsItarCertificationSkipped; }

    public void setComment(String comment) {
        this.mComment = comment;
    }

    public void setItarCertificationName(String itarCertificationName){
        // A non-empty name makes isItarCertificationRequired return false, and the name is passed
        // to every placeOrder path.
        this.mItarCertificationName = itarCertificationName;
    }

    public void setItarCertificationSkipped(boolean itarCertificationSkipped) {
        this.mIsItarCertificationSkipped = itarCertificationSkipped;
    }

    public void setPaymentMethodNonce(PaymentNonce paymentMethodNonce) {
        this.mPaymentMethodNonce = paymentMethodNonce;
    }
}
