/*
 * Backs the shopping cart screen by forwarding cart actions to ShoppingCartManager and to the
 * checkout, wishlist and analytics repositories, and it exposes their results as RxJava
 * observables and one LiveData. Construction starts the cart, saved-for-later and country loads,
 * and every emission of the manager's invalidated stream reloads the cart and the saved-for-later
 * list. Each action that changes saved-for-later items ends in fetchSavedForLaterItems, which is
 * the only place that pushes into savedForLaterItemsStream. Coupon results go to dedicated success
 * and error subjects, while loading and error states are joined with the manager's own.
 */
package com.telvovel.mobileapp.cart.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.mellanix.mobile.shared.core.model.analytics.FirebaseScreen;
import com.mellanix.mobile.shared.core.model.config.RemoteConfig;
import com.telvovel.mobileapp.cart.adapter.QuantityChangedModel;
import com.telvovel.mobileapp.cart.manager.ShoppingCartManager;
import com.telvovel.mobileapp.internal.viewmodel.BaseViewModel;
import com.telvovel.opcart.android.base.activity.ProgressActivity;
import com.telvovel.opcart.commons.domain.exception.api.OpBadRequestException;
import com.telvovel.opcart.commons.domain.model.cart.SavedForLaterItem;
import com.telvovel.opcart.commons.domain.model.cart.ShoppingCart;
import com.telvovel.opcart.commons.domain.repository.OpAnalyticsRepository;
import com.telvovel.opcart.commons.domain.repository.OpCheckoutRepository;
import com.telvovel.opcart.commons.domain.repository.OpStaticRepository;
import com.telvovel.opcart.commons.domain.repository.OpWishlistRepository;
import com.telvovel.opcart.commons.legacy.models.checkout.ShippingMethod;
import com.telvovel.opcart.commons.legacy.models.product.Variant;
import com.telvovel.opcart.commons.legacy.models.rawmodels.Country;

import java.util.List;

import rx.Observable;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.subjects.BehaviorSubject;

public class ShoppingCartViewModel extends BaseViewModel {
    private final ShoppingCartManager mShoppingCartManager;
    private final OpAnalyticsRepository mAnalyticsRepository;
    private final RemoteConfig mRemoteConfig;
    private final OpCheckoutRepository mCheckoutRepository;
    private final OpWishlistRepository mWishlistRepository;
    /**
     * BehaviorSubjects replay their latest value to each new subscriber, so a screen that
     * subscribes after a load has finished still receives the data.
     */
    private final BehaviorSubject<List<Country>> countriesStream = BehaviorSubject.create();
    private final BehaviorSubject<List<SavedForLaterItem>> savedForLaterItemsStream = BehaviorSubject.create();
    private final BehaviorSubject<Throwable> mApplyCouponError = BehaviorSubject.create();
    private final BehaviorSubject<Boolean> mApplyCouponSuccess = BehaviorSubject.create();
    /**
     * Wishlist preview for the screen, capped at ten variants by loadWishlist.
     */
    private final MutableLiveData<List<Variant>> mWishlistStream = new MutableLiveData<>();
    private final BehaviorSubject<String> braintreeTokenStream = BehaviorSubject.create();


    ShoppingCartViewModel(ShoppingCartManager shoppingCartManager,
                          OpStaticRepository staticRepository,
                          OpAnalyticsRepository analyticsRepository,
                          OpCheckoutRepository checkoutRepository,
                          OpWishlistRepository wishlistRepository,
                          RemoteConfig remoteConfig) {
        mShoppingCartManager = shoppingCartManager;
        mAnalyticsRepository = analyticsRepository;
        mCheckoutRepository = checkoutRepository;
        mWishlistRepository = wishlistRepository;
        mRemoteConfig = remoteConfig;

        // Loads begin at construction, so the first subscriber may already find values waiting in
        // the subjects.
        reloadShoppingCart();
        reloadSavedForLaterItems();

        // Countries are fetched only here, once per view model, and each result is pushed into
        // countriesStream.
        loading(
                staticRepository.countries(),
                countriesStream::onNext
        );

        // The emitted Boolean is ignored: any invalidation, true or false, reloads both the cart
        // and the saved-for-later list.
        subscribe(shoppingCartManager.invalidated(), c -> {
            reloadShoppingCart();
            reloadSavedForLaterItems();
        });
    }

    public String getToken(){
        // Returns the subject's latest value, or null while nothing has been emitted into it.
        return braintreeTokenStream.getValue();
    }


    public Observable<ShoppingCart> cart() {
        return mShoppingCartManager.shoppingCart().asObservable();
    }

    public Observable<Boolean> invalidated() {
        return mShoppingCartManager.invalidated();
    }

    public Observable<List<Country>> countries() {
        // Country lists a slow subscriber cannot take are dropped, whereas savedForLaterItems
        // keeps the latest list instead.
        return countriesStream.onBackpressureDrop().asObservable();
    }

    public Observable<List<SavedForLaterItem>> savedForLaterItems() {
        return savedForLaterItemsStream.onBackpressureLatest().asObservable();
    }

    @Override
    public Observable<Boolean> loading() {
        // Joins the manager's loading state with this view model's own, so progress covers both
        // manager work and requests started here.
        return combine(mShoppingCartManager.loading(), super.loading());
    }

    @Override
    public Observable<Throwable> error() {
        // Merged so one subscriber sees failures from both sources; bad-request coupon failures go
        // to applyCouponError instead.
        return Observable.merge(
                super.error(),
                mShoppingCartManager.error()
        );
    }

    public Observable<Throwable> applyCouponError() {
        return mApplyCouponError.asObservable();
    }

    public Observable<Boolean> applyCouponSuccess() {
        return mApplyCouponSuccess.asObservable();
    }

    public void reloadShoppingCart() {
        loading(mShoppingCartManager.reloadShoppingCart());
    }

    public void calculateShipping(Country country, String zipCode) {
        mShoppingCartManager.calculateShipping(country, zipCode);
    }

    public void setShippingMethod(ShippingMethod shippingMethod) {
        mShoppingCartManager.setShippingMethod(shippingMethod);
    }

    public void removeItem(Variant item) {
        mShoppingCartManager.removeItem(item, FirebaseScreen.ShoppingCart.INSTANCE.toBundle());
    }

    public void removeItems(List<Variant> items) {
        mShoppingCartManager.removeItems(items, FirebaseScreen.ShoppingCart.INSTANCE.toBundle());
    }

    public void restoreItem(String itemId) {
        mShoppingCartManager.restoreItem(itemId);
    }

    public void updateQuantity(QuantityChangedModel model, Action0 onQuantityUpdatedAction) {
        mShoppingCartManager.updateQuantity(
                model,
                FirebaseScreen.ShoppingCart.INSTANCE.toBundle(),
                cart -> {
                    // Runs only once the manager reports the updated cart: the quantity-changed
                    // event is sent first, then the caller's action.
                    analyticsQuantityUpdated();
                    onQuantityUpdatedAction.call();
                }
        );
    }

    public void applyStoreCredits(float credits) {
        mShoppingCartManager.applyStoreCredits(credits);
    }

    public void applyPromoCredits(float credits) {
        mShoppingCartManager.applyPromoCredits(credits);
    }

    public void applyCoupon(String code) {
        mShoppingCartManager.applyCoupon(code, error -> {
                    // A null error means the coupon was applied; an OpBadRequestException goes to
                    // the coupon-specific subject so the screen can treat a rejected code apart
                    // from other failures, and any other exception joins the general onError
                    // stream.
                    if (error != null) {
                        if (error instanceof OpBadRequestException) {
                            mApplyCouponError.onNext(error);
                        } else
                            onError.onNext(error);
                    } else {
                        mApplyCouponSuccess.onNext(true);
                    }
                }
        );
    }

    public void applyCouponSilent(String code) {
        // Same request as applyCoupon, but neither success nor failure reaches any stream.
        mShoppingCartManager.applyCoupon(code, error -> {
            //left blank intentionally
        });
    }

    public void removeCoupon() {
        // When tax relief is applied, removing the discount means switching tax relief off instead
        // of calling removeCoupon on the manager.
        if (mShoppingCartManager.getShoppingCart().isTaxReliefApplied())
            applyTaxRelief(false);
        else
            mShoppingCartManager.removeCoupon();
    }

    public void emailCart(String email, Action0 onSuccessAction) {
        mShoppingCartManager.emailCart(email, onSuccessAction);
    }

    public void retrieveCart(ProgressActivity activity, String cartCode, Action0 completed) {
        mShoppingCartManager.retrieveCart(activity, cartCode, completed);
    }

    public void setPaymentMethodPayPal(String pp, Action0 completed) {
        mShoppingCartManager.setPaymentMethodPayPal(pp, completed);
    }

    public void setPaymentMethodCreditCard() {
        mShoppingCartManager.setPaymentMethodCreditCard(null);
    }

    public void reloadSavedForLaterItems() {
        fetchSavedForLaterItems();
    }

    public void restoreFromSavedForLater(String itemId) {
        // Once the manager has restored the item, the saved-for-later list is refetched so its
        // stream reflects the change.
        mShoppingCartManager.restoreItemFromSaveForLater(itemId, cart ->
                fetchSavedForLaterItems());
    }

    public void removeFromSaveForLater(String hash) {
        // The removal runs through loading; its resulting cart is ignored and only triggers a
        // refetch of the saved-for-later list.
        loading(
                removeItemFromSaveForLater(hash),
                cart -> fetchSavedForLaterItems()
        );
    }

    public void moveToSavedForLater(String itemId, boolean toShoppingCart) {
        mShoppingCartManager.moveItemToSaveForLater(itemId, toShoppingCart, cart ->
                fetchSavedForLaterItems());
    }

    public Observable<ShoppingCart> purchaseRestrictionDetected() {
        // Emits only carts whose hasRestrictedItems is true; carts without restrictions pass by
        // silently.
        return mShoppingCartManager.shoppingCart()
                .filter(ShoppingCart::hasRestrictedItems);
    }

    /**
     * Starts the fetch and pushes the result into savedForLaterItemsStream.
     */
    private void fetchSavedForLaterItems() {
        // doOnNext pushes each list into the subject as a side effect before loading receives it.
        loading(
                mCheckoutRepository.getSavedForLaterList()
                        .doOnNext(savedForLaterItemsStream::onNext)
        );
    }

    private Observable<ShoppingCart> removeItemFromSaveForLater(String hash) {
        // onBackpressureLatest keeps only the newest cart if the consumer lags behind.
        return mCheckoutRepository
                .removeProductFromSavedForLater(hash)
                .onBackpressureLatest()
                .asObservable();
    }

    public void getCartCode(Action1<String> onSuccess) {
        mShoppingCartManager.getCartCode(onSuccess);
    }

    public Observable<Boolean> resetCart() {
        return mShoppingCartManager.resetCartStream();
    }

    //WISHLIST
    public void loadWishlist() {
        subscribe(mWishlistRepository.getMyAccountWishlist(), wishlist -> {
            List<Variant> variants = wishlist.getVariants();
            // A null variant list posts nothing, so the LiveData keeps its previous value; with 14
            // variants, subList(0, 10) posts items 0 to 9 as a view backed by the original list,
            // and postValue allows this to run off the main thread.
            if(variants != null) {
                if(variants.size() > 10) {
                    mWishlistStream.postValue(variants.subList(0, 10));
                } else {
                    mWishlistStream.postValue(variants);
                }
            }
        });
    }

    public void addToCart(Variant wishlist) {
        mShoppingCartManager.addVariantToCart(wishlist, FirebaseScreen.ShoppingCart.INSTANCE.toBundle());
    }

    public void removeFromWishlist(Variant wishlist, Action1<Boolean> onSuccess) {
        // Both wishlist calls send the item id rather than the variant and hand the Boolean result
        // to the caller's action through loading.
        loading(mWishlistRepository.removeFromWishlist(wishlist.getItemId()), onSuccess);
    }

    public void restoreRemovedFromWishlist(Variant wishlist, Action1<Boolean> onRestoreSuccessAction) {
        loading(mWishlistRepository.restoreRemoved(wishlist.getItemId()), onRestoreSuccessAction);
    }
    //WISHLIST

    //ANALYTICS
    public void analyticsProceedToCheckout() {
        mAnalyticsRepository.sendGoogleAnalyticsEvent("Cart", "tapped", "Cart checkout");
    }

    public void analyticsQuantityClicked() {
        // Quantity events are sent only when GA4 is disabled; the other analytics methods send
        // regardless of that flag.
        if(!mRemoteConfig.isGA4Enabled()) {
            mAnalyticsRepository.sendGoogleAnalyticsEvent("Cart", "tapped", "Item quantity");
        }
    }

    private void analyticsQuantityUpdated() {
        if(!mRemoteConfig.isGA4Enabled()) {
            mAnalyticsRepository.sendGoogleAnalyticsEvent("Cart", "changed", "Item quantity");
        }
    }

    public void analyticsCouponsTriggered() {
        mAnalyticsRepository.sendGoogleAnalyticsEvent("Cart", "tapped", "Cart coupon");
    }

    public void analyticsGiftCertificateTriggered() {
        mAnalyticsRepository.sendGoogleAnalyticsEvent("Cart", "tapped", "Cart GC");
    }

    public void analyticsPayPalCheckout() {
        mAnalyticsRepository.sendGoogleAnalyticsEvent("Checkout", "tapped", "Paypal");
    }

    public void analyticsShippingCalculatorTriggered() {
        mAnalyticsRepository.sendGoogleAnalyticsEvent("Cart", "tapped", "Cart shipping calculator");
    }
    //ANALYTICS

    public void applyTaxRelief(boolean select) {
        mShoppingCartManager.applyTaxRelief(select);
    }

    public Boolean showCartItemsChangesMessage() {
        // Inverts the remote hide flag: true from getHideCartItemsChangesMessage means false here.
        return !mRemoteConfig.getHideCartItemsChangesMessage();
    }

    public Boolean isGA4Enabled() {
        return mRemoteConfig.isGA4Enabled();
    }

    public void deleteItemsChangesMessage(ShoppingCart cart) {
        // Only a non-null, non-empty message triggers the delete request; otherwise nothing is
        // sent.
        if(cart.getCartItemsChangesMessage() != null && !cart.getCartItemsChangesMessage().isEmpty())
            loading(mCheckoutRepository.deleteItemsChangesMessage());
    }

    public LiveData<List<Variant>> wishlist() {
        return mWishlistStream;
    }
}
