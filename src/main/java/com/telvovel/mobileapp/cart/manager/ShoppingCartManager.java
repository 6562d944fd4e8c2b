/*
 * Keeps the client's shopping cart as reactive state and sends cart, coupon, payment, shipping and
 * order calls to the checkout repository. Some methods hand a repository observable to the
 * inherited loading helpers with success callbacks. Others return the observable with a doOnNext
 * hook. In both cases a returned cart is pushed into a replaying subject, and a subscription made
 * in the constructor derives the item-count subject from it. Publish subjects announce additions,
 * removals, invalidation and reloads. Several add and order paths also write the count into the
 * application session, and the add, remove and quantity paths log analytics events.
 */
package com.telvovel.mobileapp.cart.manager;

import android.os.Bundle;

import com.braintreepayments.api.PayPalAccountNonce;
import com.mellanix.mobile.shared.core.model.analytics.FirebaseProduct;
import com.mellanix.mobile.shared.core.model.analytics.FirebaseScreen;
import com.google.gson.JsonObject;
import com.telvovel.mobileapp.cart.adapter.QuantityChangedModel;
import com.telvovel.mobileapp.cart.dialog.MergeReplaceDialog;
import com.telvovel.mobileapp.internal.utils.AnalyticsHydraConvertersExtKt;
import com.telvovel.opcart.android.base.activity.ProgressActivity;
import com.telvovel.opcart.commons.data.mapper.cart.ShoppingCartJsonMapper;
import com.telvovel.opcart.commons.domain.exception.OpException;
import com.telvovel.opcart.commons.domain.model.cart.PaymentMethod;
import com.telvovel.opcart.commons.domain.model.cart.ShoppingCart;
import com.telvovel.opcart.commons.domain.model.catalog.GridProduct;
import com.telvovel.opcart.commons.domain.model.catalog.GridProductKtKt;
import com.telvovel.opcart.commons.domain.model.catalog.ProductInfo;
import com.telvovel.opcart.commons.domain.repository.OpCheckoutRepository;
import com.telvovel.opcart.commons.legacy.models.account.Address;
import com.telvovel.opcart.commons.legacy.models.account.Payment;
import com.telvovel.opcart.commons.legacy.models.checkout.AddToCartObject;
import com.telvovel.opcart.commons.legacy.models.checkout.CheckoutSubmitObject;
import com.telvovel.opcart.commons.legacy.models.checkout.GiftCertificate;
import com.telvovel.opcart.commons.legacy.models.checkout.ItemCount;
import com.telvovel.opcart.commons.legacy.models.checkout.ShippingMethod;
import com.telvovel.opcart.commons.legacy.models.product.Variant;
import com.telvovel.opcart.commons.legacy.models.product.VariantKt;
import com.telvovel.opcart.commons.legacy.models.rawmodels.Country;
import com.telvovel.opcart.commons.session.ApplicationSession;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.subjects.BehaviorSubject;
import rx.subjects.PublishSubject;

/**
 * loading, loadingWithCustomError, subscribe and getFirebaseAnalyticsRepository are not declared
 * in this class; they are inherited from the parent manager.
 */
public class ShoppingCartManager extends ShoppingCartHydraManager {

    /**
     * Holds the latest cart. As a BehaviorSubject it replays the last cart to new subscribers, and
     * getValue returns null until a first cart is pushed.
     */
    private final BehaviorSubject<ShoppingCart> mShoppingCart = BehaviorSubject.create();
    /**
     * Mirrors the item count. It is fed by the constructor subscription, fetchCartSize and
     * loadCartSize, and getCartSize reads it with a zero fallback.
     */
    private final BehaviorSubject<Integer> mCartSize = BehaviorSubject.create();
    /**
     * Emits true when reloadCart starts, before the reload request is made. Publish subjects
     * replay nothing, so only current subscribers see it.
     */
    private final PublishSubject<Boolean> mResetCartStream = PublishSubject.create();
    /**
     * Emits the new cart after a successful add. Removals use the next subject in the same way.
     */
    private final PublishSubject<ShoppingCart> mAddedToCart = PublishSubject.create();
    private final PublishSubject<ShoppingCart> mRemovedFromCart = PublishSubject.create();
    /**
     * Raised after merge or replace calls succeed. Those paths do not push a cart themselves, so
     * listeners use this signal to refresh.
     */
    private final PublishSubject<Boolean> mInvalidated = PublishSubject.create();
    private final OpCheckoutRepository mCheckoutRepository;
    private final ApplicationSession mApplicationSession;

    @Inject
    public ShoppingCartManager(OpCheckoutRepository checkoutRepository, ApplicationSession applicationSession) {
        mCheckoutRepository = checkoutRepository;
        mApplicationSession = applicationSession;
        // Derives the count from each new cart and emits only when it differs from the stored
        // value, so count subscribers see no repeats. Objects.equals handles the null held before
        // any count arrives. For example, a cart count of 3 against a stored 3 emits nothing,
        // while 4 emits 4.
        subscribe(shoppingCart(), shoppingCart -> {
            if (!Objects.equals(shoppingCart.getItemsCount(), mCartSize.getValue())) {
                mCartSize.onNext(shoppingCart.getItemsCount());
            }
        });

        // Nothing has been pushed into either subject by this point in construction, so this
        // starts a server count request when the manager is built.
        if (mCartSize.getValue() == null) {
            fetchCartSize();
        }
    }

    /**
     * Synchronous snapshot; null before any cart has been loaded or set.
     */
    public ShoppingCart getShoppingCart() {
        return mShoppingCart.getValue();
    }

    /**
     * onBackpressureDrop discards carts that a slow subscriber cannot take yet. asObservable hides
     * the subject, so callers of this stream cannot emit into it.
     */
    public Observable<ShoppingCart> shoppingCart() {
        return mShoppingCart.onBackpressureDrop().asObservable();
    }

    /**
     * Nothing is fetched until the result is subscribed. Each cart it emits also replaces the
     * shared cart.
     */
    public Observable<ShoppingCart> reloadShoppingCart() {
        return mCheckoutRepository.cart()
                .doOnNext(mShoppingCart::onNext);
    }

    public Observable<Integer> cartSize() {
        return mCartSize.onBackpressureDrop().asObservable();
    }

    /**
     * On success the count is requested again from the server and invalidation is signalled, then
     * the optional callback runs. The shared cart subject is not updated here.
     */
    public void mergeCart(Action0 completed) {
        loading(mCheckoutRepository.merge(), object -> {
            fetchCartSize();
            invalidate();
            if (completed != null) {
                completed.call();
            }
        });
    }

    public void replaceCart(Action0 completed) {
        loading(mCheckoutRepository.replace(), object -> {
            fetchCartSize();
            invalidate();
            if (completed != null) {
                completed.call();
            }
        });
    }

    /**
     * Code-based variants of merge and replace, reached from retrieveCart and from the
     * merge/replace dialog. They follow the same steps after success.
     */
    private void mergeCartByCode(String cartCode, Action0 completed) {
        loading(mCheckoutRepository.mergeByCode(cartCode), object -> {
            fetchCartSize();
            invalidate();
            if (completed != null) {
                completed.call();
            }
        });
    }

    private void replaceCartByCode(String cartCode, Action0 completed) {
        loading(mCheckoutRepository.replaceByCode(cartCode), object -> {
            fetchCartSize();
            invalidate();
            if (completed != null) {
                completed.call();
            }
        });
    }

    /**
     * The reset signal goes out before the request is handed to loading. The fetched cart reaches
     * the shared subject through reloadShoppingCart's doOnNext, and completed runs after that.
     */
    public void reloadCart(Action0 completed) {
        mResetCartStream.onNext(true);
        loading(reloadShoppingCart(), object -> {
            if (completed != null) {
                completed.call();
            }
        });
    }

    public void invalidate() {
        mInvalidated.onNext(true);
    }

    public Observable<Boolean> invalidated() {
        return mInvalidated.asObservable().onBackpressureDrop();
    }


    /**
     * On failure the count is set to zero instead of being left empty, so getCartSize and count
     * subscribers still get a number. The server's count is converted with intValue.
     */
    private void fetchCartSize() {
        loading(mCheckoutRepository.orderSize(),
                count -> mCartSize.onNext(count.getItemsCount().intValue()),
                throwable -> mCartSize.onNext(0));
    }

    /**
     * Returns zero when no count has been received yet.
     */
    public int getCartSize() {
        return mCartSize.hasValue() ? mCartSize.getValue() : 0;
    }

    public void reloadCart() {
        reloadCart(null);
    }

    /**
     * Makes the same repository call as getShippingMethods, but runs it through loading instead of
     * returning it.
     */
    public void calculateShipping(Country country, String zip) {
        loading(mCheckoutRepository.getShippingMethods(country, zip), mShoppingCart::onNext);
    }

    public void setShippingMethod(ShippingMethod shippingMethod) {
        loading(mCheckoutRepository.setShippingMethod(shippingMethod), mShoppingCart::onNext);
    }

    /**
     * The analytics event is logged before the request, so it is recorded whether or not the
     * removal succeeds. It is logged with the converter arguments 1 and null.
     */
    public void removeItem(Variant variant, Bundle bundle) {
        getFirebaseAnalyticsRepository().logRemovedFromCart(bundle,
                List.of(AnalyticsHydraConvertersExtKt.toFirebaseProduct(variant, 1, null)));

        // The variant is identified by its hash. The returned cart goes to both the shared subject
        // and the removal stream.
        loading(mCheckoutRepository.removeProduct(variant.getHash()), shoppingCart -> {
            mShoppingCart.onNext(shoppingCart);
            mRemovedFromCart.onNext(shoppingCart);
        });
    }

    /**
     * Builds the hash list and the analytics list in one pass, so both keep the input order. The
     * loop index goes to the converter, so three variants are logged at 0, 1 and 2. An empty input
     * still logs an event and sends an empty hash list.
     */
    public void removeItems(List<Variant> variants, Bundle bundle) {
        List<String> hashes = new ArrayList<>();
        List<FirebaseProduct> firebaseProducts = new ArrayList<>();
        for(int i = 0; i < variants.size(); i++){
            Variant variant = variants.get(i);
            firebaseProducts.add(AnalyticsHydraConvertersExtKt.toFirebaseProduct(variant, i, null));
            hashes.add(variant.getHash());
        }

        getFirebaseAnalyticsRepository().logRemovedFromCart(bundle, firebaseProducts);

        loading(mCheckoutRepository.removeProducts(hashes), shoppingCart -> {
            mShoppingCart.onNext(shoppingCart);
            mRemovedFromCart.onNext(shoppingCart);
        });
    }

    public void restoreItem(String hash) {
        loading(mCheckoutRepository.restoreProduct(hash), mShoppingCart::onNext);
    }

    public void updateQuantity(QuantityChangedModel quantityChangedModel,
                               Bundle firebaseScreen, Action1<ShoppingCart> success) {
        // The variant is looked up by hash in the cart the server returns. If the hash is absent,
        // the event is logged with an empty product list. The sign of the difference picks the
        // event: a positive value logs an add of that amount, while zero or a negative value logs
        // a removal of the negated amount. For example, -2 logs 2 removed and 0 logs a removal of
        // 0.
        loading(
                mCheckoutRepository.updateItemQuantity(quantityChangedModel.getHash(),
                        quantityChangedModel.getQuantity()),
                shoppingCart -> {
                    Variant variant = shoppingCart.getItems().stream()
                            .filter(it -> it.getHash().equals(quantityChangedModel.getHash()))
                            .findFirst()
                            .orElse(null);
                    if (quantityChangedModel.getQuantityDifference() > 0) {
                        getFirebaseAnalyticsRepository().logAddedToCart(firebaseScreen,
                                variant == null ? Collections.emptyList() : List.of(AnalyticsHydraConvertersExtKt.toFirebaseProduct(
                                        variant, 1, quantityChangedModel.getQuantityDifference()))
                        );
                    } else {
                        getFirebaseAnalyticsRepository().logRemovedFromCart(firebaseScreen,
                                variant == null ? Collections.emptyList() : List.of(AnalyticsHydraConvertersExtKt.toFirebaseProduct(
                                        variant, 1, quantityChangedModel.getQuantityDifference() * -1))
                        );
                    }

                    // The shared cart is updated before success runs, so the callback also sees
                    // the new cart through getShoppingCart. success is invoked without a null
                    // check.
                    mShoppingCart.onNext(shoppingCart);
                    success.call(shoppingCart);
                }
        );
    }

    public void applyStoreCredits(float storeCredits) {
        loading(mCheckoutRepository.applyStoreCredits(storeCredits), mShoppingCart::onNext);
    }

    public void applyPromoCredits(float promoCredits) {
        loading(mCheckoutRepository.applyPromoCredits(promoCredits), mShoppingCart::onNext);
    }

    /**
     * The optional callback receives null on success and the throwable on failure, after any cart
     * update.
     */
    public void applyCoupon(String couponCode, Action1<Throwable> callback) {
        loadingWithCustomError(mCheckoutRepository.applyCouponCode(couponCode),
                shoppingCart -> {
                    mShoppingCart.onNext(shoppingCart);
                    if (callback != null) {
                        callback.call(null);
                    }
                },
                throwable -> {
                    // If the error carries a JSON body, its exclusion message, support message and
                    // per-item coupon messages are copied onto the current cart object. That same
                    // instance is then emitted again so subscribers redraw with the messages.
                    if (throwable instanceof OpException) {
                        JsonObject response = ((OpException) throwable).getJsonResponse();
                        if (response != null) {
                            ShoppingCartJsonMapper mapper = new ShoppingCartJsonMapper();
                            ShoppingCart shoppingCart = mShoppingCart.getValue();
                            shoppingCart.setExclusionsMessage(mapper.getString(response, "exclusions_message"));
                            shoppingCart.setCustomerSupportMessage(mapper.getString(response, "customer_support_message"));
                            shoppingCart.setItemsWithCouponMessage(mapper.parseItemWithCouponMessage(response));
                            mShoppingCart.onNext(shoppingCart);
                        }
                    }

                    if (callback != null) {
                        callback.call(throwable);
                    }
                }
        );
    }

    /**
     * success is required here, because it is called directly after the cart is stored. The same
     * holds for removeGiftCertificate.
     */
    public void applyGiftCertificate(GiftCertificate giftCertificate, Action0 success) {
        loading(mCheckoutRepository.applyGiftCertificate(giftCertificate), shoppingCart -> {
            mShoppingCart.onNext(shoppingCart);
            success.call();
        });
    }

    public void removeGiftCertificate(GiftCertificate giftCertificate, Action0 success) {
        loading(mCheckoutRepository.removeGiftCertificate(giftCertificate), shoppingCart -> {
            mShoppingCart.onNext(shoppingCart);
            success.call();
        });
    }

    public void removeCoupon() {
        loading(mCheckoutRepository.removeCoupon(), mShoppingCart::onNext);
    }

    /**
     * Stores the cart returned by the email request, then runs the optional callback.
     */
    public void emailCart(String email, Action0 completed) {
        loading(mCheckoutRepository.emailShoppingCart(email), shoppingCart -> {
            mShoppingCart.onNext(shoppingCart);
            if (completed != null) completed.call();
        });
    }

    /**
     * The repository yields a status string, and the branch depends on whether the local cart is
     * missing or empty. An empty cart is replaced by the shared one unless the status is empty or
     * expired_share_cart. A non-empty cart completes at once on identical and opens the
     * merge/replace choice on success. Other combinations do nothing, and completed is not called
     * in them. For example, a non-empty cart with status success runs completed only after the
     * user's merge or replace succeeds.
     */
    public void retrieveCart(ProgressActivity progressActivity, String cartCode, Action0 completed) {
        loading(mCheckoutRepository.retrieveShoppingCart(cartCode), status -> {
            final boolean isCartEmpty = mShoppingCart.getValue() == null || mShoppingCart.getValue().isEmpty();
            if (isCartEmpty) {
                if (!status.equals("") && !status.equals("expired_share_cart")) {
                    replaceCartByCode(cartCode, completed);
                }
            } else {
                if (status.equals("identical")) {
                    completed.call();
                } else {
                    if (status.equals("success")) {
                        mergeOrReplace(progressActivity, cartCode, completed);
                    }
                }
            }
        });
    }

    /**
     * Overload with no completion callback.
     */
    public void setPaymentMethodPayPal(String token) {
        setPaymentMethodPayPal(token, null);
    }

    public void setPaymentMethodPayPal(String token, Action0 completed) {
        loading(mCheckoutRepository.updatePaymentMethodPayPal(token), shoppingCart -> {
            mShoppingCart.onNext(shoppingCart);
            if (completed != null) {
                completed.call();
            }
        });
    }

    /**
     * The nonce and the amount string are forwarded together; the cart is stored before the
     * optional callback.
     */
    public void updatePaymentMethodBraintreePayPal(PayPalAccountNonce payPalAccountNonce,
                                                   String amount, Action0 completed) {
        loading(
                mCheckoutRepository.updatePaymentMethodBraintreePayPal(payPalAccountNonce, amount), shoppingCart -> {
                    mShoppingCart.onNext(shoppingCart);
                    if (completed != null) {
                        completed.call();
                    }
                });
    }

    public void setPaymentMethodCreditCard(Action0 completed) {
        loading(mCheckoutRepository.updatePaymentMethodCreditCard(), shoppingCart -> {
            mShoppingCart.onNext(shoppingCart);
            if (completed != null) completed.call();
        });
    }

    public void setPaymentMethodGooglePay(Action0 completed) {
        loading(mCheckoutRepository.updatePaymentMethodGooglePay(), shoppingCart -> {
            mShoppingCart.onNext(shoppingCart);
            if (completed != null) completed.call();
        });
    }

    /**
     * Returned rather than run through loading, so the caller subscribes and handles errors. Each
     * emitted cart is stored.
     */
    public Observable<ShoppingCart> setPaymentMethod(Payment payment) {
        return mCheckoutRepository.setPayment(payment).doOnNext(mShoppingCart::onNext);
    }

    /**
     * The code is passed straight to the caller's action, and no cart state changes.
     */
    public void getCartCode(Action1<String> action) {
        loading(mCheckoutRepository.getCartCode(), action);
    }

    /**
     * Exposes the signal raised at the start of reloadCart.
     */
    public Observable<Boolean> resetCartStream() {
        return mResetCartStream.asObservable();
    }

    /**
     * Logs the add under the product-details screen bundle before the request. The product URL is
     * sent as two separate arguments. On success the cart is stored, the add stream fires, and the
     * session count is taken from the returned cart, before the optional completion runs.
     */
    public void addProductToCart(ProductInfo product, Variant variant, Action0 completion) {
        getFirebaseAnalyticsRepository().logAddedToCart(
                FirebaseScreen.ProductDetails.INSTANCE.toBundle(),
                List.of(AnalyticsHydraConvertersExtKt.toFirebaseProduct(variant, 1, 1)));

        loading(mCheckoutRepository.addProductToCart(variant.getSku(), product.getUrl(),
                product.getUrl(), VariantKt.getClickableCoupon(variant)), shoppingCart -> {
            mShoppingCart.onNext(shoppingCart);
            mAddedToCart.onNext(shoppingCart);
            mApplicationSession.setCartSize(shoppingCart.getItemsCount());
            if (completion != null) {
                completion.call();
            }
        });
    }

    /**
     * Grid-product form of the add, with the same screen bundle and order of steps but no
     * completion callback.
     */
    public void addProductToCart(GridProduct product) {
        getFirebaseAnalyticsRepository().logAddedToCart(
                FirebaseScreen.ProductDetails.INSTANCE.toBundle(),
                List.of(AnalyticsHydraConvertersExtKt.toFirebaseProduct(product, 1, 1)));

        loading(mCheckoutRepository.addProductToCart(product.getSku(), product.getUrl(),
                product.getUrl(), GridProductKtKt.getClickableCoupon(product)), shoppingCart -> {
            mShoppingCart.onNext(shoppingCart);
            mAddedToCart.onNext(shoppingCart);
            mApplicationSession.setCartSize(shoppingCart.getItemsCount());
        });
    }

    /**
     * Unlike the other add methods, this one logs no analytics and does not update the session
     * count.
     */
    public void addGiftCertificateToCart(ProductInfo product,
                                         Variant variant,
                                         Map<String, String> giftCertificateParams) {
        loading(mCheckoutRepository.addGiftCertificateToCart(variant.getSku(), product.getUrl(),
                product.getUrl(), giftCertificateParams), shoppingCart -> {
            mShoppingCart.onNext(shoppingCart);
            mAddedToCart.onNext(shoppingCart);
        });
    }

    /**
     * Analytics are built after success from the returned cart. For each cart item, every request
     * object with an equal variant id adds one product, numbered by a running counter. The counter
     * is an AtomicInteger because lambdas cannot reassign a local variable. For example, if the
     * cart holds ids 5, 7 and 9 and the bundle asked for 7 and 9, products are logged at 0 and 1.
     */
    public void addBundleToCart(List<AddToCartObject> addToCartObjects, String coupon) {
        loading(mCheckoutRepository.addBundleToCart(addToCartObjects, coupon), shoppingCart -> {
            List<FirebaseProduct> firebaseProducts = new ArrayList<>();
            AtomicInteger i = new AtomicInteger();
            shoppingCart.getItems().forEach(variant ->
                    addToCartObjects.forEach(addToCartObject -> {
                        if (variant.getVariantId() == addToCartObject.getVariantId()) {
                            firebaseProducts.add(AnalyticsHydraConvertersExtKt.toFirebaseProduct(variant, i.get(), null));
                            i.addAndGet(1);
                        }
                    })
            );

            getFirebaseAnalyticsRepository().logAddedToCart(
                    FirebaseScreen.ProductDetails.INSTANCE.toBundle(),
                    firebaseProducts);

            mShoppingCart.onNext(shoppingCart);
            mAddedToCart.onNext(shoppingCart);
            mApplicationSession.setCartSize(shoppingCart.getItemsCount());
        });
    }

    /**
     * Logs the add with the caller's screen bundle before the request, then stores the cart, fires
     * the add stream and sets the session count.
     */
    public void addVariantToCart(Variant variant, Bundle firebaseScreen) {
        getFirebaseAnalyticsRepository().logAddedToCart(firebaseScreen,
                List.of(AnalyticsHydraConvertersExtKt.toFirebaseProduct(variant, 1, null)));

        loading(mCheckoutRepository.addVariantToCart(variant.getSku()), shoppingCart -> {
            mShoppingCart.onNext(shoppingCart);
            mAddedToCart.onNext(shoppingCart);
            mApplicationSession.setCartSize(shoppingCart.getItemsCount());
        });
    }

    /**
     * Shows the dialog and then attaches the listener. Merge and replace each start the code-based
     * call and dismiss the dialog, and cancel also falls back to a merge.
     */
    public void mergeOrReplace(ProgressActivity progressActivity,
                               String cartCode,
                               Action0 completed) {
        MergeReplaceDialog dialog = new MergeReplaceDialog();
        dialog.show(progressActivity.getSupportFragmentManager(), MergeReplaceDialog.TAG);
        dialog.setListener(new MergeReplaceDialog.Listener() {
            @Override
            public void merge() {
                mergeCartByCode(cartCode, completed);
                dialog.dismiss();
            }

            @Override
            public void replace() {
                replaceCartByCode(cartCode, completed);
                dialog.dismiss();
            }

            @Override
            public void cancel() {
                mergeCartByCode(cartCode, completed);
            }
        });
    }

    /**
     * Returned for the caller to subscribe; each emitted cart replaces the shared one.
     */
    public Observable<ShoppingCart> setShippingAddress(Address address) {
        return mCheckoutRepository.setShipping(address).doOnNext(mShoppingCart::onNext);
    }

    public Observable<ShoppingCart> getShippingMethods(Country country, String zip) {
        return mCheckoutRepository.getShippingMethods(country, zip).doOnNext(mShoppingCart::onNext);
    }

    /**
     * doOnNext stores the cart before action receives it, so action sees the updated shared cart.
     * isRemoved is forwarded unchanged.
     */
    public void moveItemToSaveForLater(String hash,
                                       boolean isRemoved,
                                       Action1<ShoppingCart> action) {
        loading(
                mCheckoutRepository.saveProductForLater(hash, isRemoved).doOnNext(mShoppingCart::onNext),
                action);

    }

    /**
     * Same pattern as moveItemToSaveForLater: the cart is stored before action runs.
     */
    public void restoreItemFromSaveForLater(String hash, Action1<ShoppingCart> action) {
        loading(
                mCheckoutRepository.restoreProductFromSaveForLater(hash).doOnNext(mShoppingCart::onNext),
                action);
    }

    public void placeGuestOrder(String nonce,
                                String cardType,
                                String lastNumber,
                                String paymentType,
                                Address shippingAddress,
                                Address billingAddress,
                                ShippingMethod shippingMethod,
                                String comment,
                                String email,
                                boolean isGrandTotalCovered,
                                boolean isGooglePay,
                                String itarCertificationName,
                                Action1<CheckoutSubmitObject> result) {
        // On success the result reaches the caller first, then the session count is set to zero.
        // The cart and count subjects are not touched here.
        loading(mCheckoutRepository.placeGuestOrder(nonce,
                cardType,
                lastNumber,
                paymentType,
                shippingAddress,
                billingAddress,
                shippingMethod,
                comment,
                email,
                isGrandTotalCovered,
                isGooglePay, itarCertificationName), object -> {
            result.call(object);
            mApplicationSession.setCartSize(0);
        });
    }

    public void placeCustomerOrder(Payment paymentSelected,
                                   String googlePayNonce,
                                   Address shippingAddress,
                                   ShippingMethod shippingMethodSelected,
                                   String orderComment,
                                   boolean isGrandTotalCovered,
                                   boolean isGooglePay,
                                   boolean isElectronicOrder,
                                   String itarCertificationName,
                                   Action1<CheckoutSubmitObject> result) {
        // Same completion steps as placeGuestOrder: the result goes to the caller, then the
        // session count is set to zero.
        loading(mCheckoutRepository.placeCustomerOrder(paymentSelected,
                googlePayNonce,
                shippingAddress,
                shippingMethodSelected,
                orderComment,
                isGrandTotalCovered,
                isGooglePay,
                isElectronicOrder, itarCertificationName), object -> {
            result.call(object);
            mApplicationSession.setCartSize(0);
        });
    }

    public void placePayPalOrder(ShippingMethod shippingMethod,
                                 String orderComment,
                                 boolean isBraintreePayPal,
                                 String itarCertificationName,
                                 Action1<CheckoutSubmitObject> result) {
        // The result is passed straight through. Unlike the other two order methods, this one does
        // not reset the session count.
        loading(
                mCheckoutRepository.placePayPalOrder(shippingMethod,
                        orderComment, isBraintreePayPal, itarCertificationName), result);
    }

    /**
     * Stores the cart returned after the tax relief flag is sent.
     */
    public void applyTaxRelief(boolean isTaxReliefActive) {
        loading(mCheckoutRepository.applyTaxRelief(isTaxReliefActive), mShoppingCart::onNext);
    }

    /**
     * This check and the three below it return false while no cart is loaded.
     */
    public boolean isPaymentMethodBraintreePayPal() {
        return getShoppingCart() != null && getShoppingCart().isPaymentMethodBraintreePayPal();
    }

    public boolean isPaymentMethodBraintreeGooglePay() {
        return getShoppingCart() != null && getShoppingCart().isPaymentMethodBraintreeGooglePay();
    }

    public boolean isPaymentMethodCreditCard() {
        return getShoppingCart() != null && getShoppingCart().isPaymentMethodCreditCard();
    }

    public boolean isPaymentMethodGiftCertificate() {
        return getShoppingCart() != null && getShoppingCart().isPaymentMethodGiftCertificate();
    }

    /**
     * True only when a cart exists, checkout is not restricted and the cart reports PayPal as
     * available. Google Pay below uses the same three conditions.
     */
    public boolean isPayPalAvailable() {
        return getShoppingCart() != null
                && !getShoppingCart().isCheckoutRestricted()
                && getShoppingCart().isPaypalAvailable();
    }

    public boolean isGooglePayAvailable() {
        return getShoppingCart() != null
                && !getShoppingCart().isCheckoutRestricted()
                && getShoppingCart().isGooglePayAvailable();
    }

    /**
     * Returns null when no cart is loaded.
     */
    public String getEmail() {
        return getShoppingCart() == null ? null : getShoppingCart().getEmail();
    }

    /**
     * Expects a loaded cart, since getShoppingCart is dereferenced directly.
     */
    public PaymentMethod getPaymentMethod() {
        return getShoppingCart().getPaymentMethod();
    }

    /**
     * Emits carts from successful add calls; late subscribers miss earlier events.
     */
    public Observable<ShoppingCart> onAddToCart() {
        return mAddedToCart.asObservable();
    }

    /**
     * Emits carts from removals, including removeRestrictedItems.
     */
    public Observable<ShoppingCart> onRemoveFromCart() {
        return mRemovedFromCart.asObservable();
    }

    /**
     * Observable form of fetchCartSize. The count is stored on success and zero is stored on
     * error, and the error still reaches the subscriber because doOnError does not consume it.
     */
    public Observable<Integer> loadCartSize() {
        return mCheckoutRepository.orderSize()
                .map(count -> count.getItemsCount().intValue())
                .doOnNext(mCartSize::onNext)
                .doOnError(throwable -> mCartSize.onNext(0));
    }

    /**
     * Pushes a caller-supplied cart without a repository call. The constructor subscription still
     * updates the count from it.
     */
    public void setShoppingCart(ShoppingCart shoppingCart) {
        mShoppingCart.onNext(shoppingCart);
    }

    /**
     * Returns the subject itself, so holders can emit carts directly, unlike the read-only
     * shoppingCart stream.
     */
    public BehaviorSubject<ShoppingCart> getShoppingCartSubject() {
        return mShoppingCart;
    }

    public void patchBillingAddress(Address address, Action0 action) {
        Observable<ShoppingCart> observable =
                mCheckoutRepository
                        .setBillingAddress(address);
        // The error handler does nothing, so on failure the cart stays as it was and action is not
        // run.
        loading(observable, shoppingCart -> {
            mShoppingCart.onNext(shoppingCart);
            if (action != null) {
                action.call();
            }
        },throwable -> {});
    }

    public void removeRestrictedItems() {
        Observable<ShoppingCart> observable =
                mCheckoutRepository
                        .removeRestrictedItems();
        // On success the whole cart is reloaded, which raises the reload signal first. The removal
        // stream receives the cart returned by this call, not the reloaded one.
        loading(observable, shoppingCart -> {
            reloadCart();
            mRemovedFromCart.onNext(shoppingCart);
        });
    }
}
