/*
 * Holds the state of a product detail screen and turns user actions into repository and cart
 * calls. loadProduct fetches a product from the catalog repository, and its availability when the
 * identifier is all digits. The results go into BehaviorSubjects, which views read as streams
 * through product() and selectedVariant() or at once through the getters. Cart changes go to
 * ShoppingCartManager, and its loading and error streams are joined with the superclass ones. The
 * constructor subscribes to the cart before asking the manager to reload it, so each cart emission
 * sets the added-to-cart state to true. The variant filter and the matched-variant count are
 * exposed as LiveData, and the remaining booleans are plain flags that callers set and read.
 */
package com.telvovel.mobileapp.catalog.product.detail.viewmodel;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.app.telvovel.modul.VariantFilter;
import com.telvovel.mobileapp.cart.adapter.QuantityChangedModel;
import com.telvovel.mobileapp.cart.manager.ShoppingCartManager;
import com.telvovel.mobileapp.catalog.product.detail.fragment.review.ProductReviewFragment;
import com.telvovel.mobileapp.catalog.product.list.FilterData;
import com.telvovel.mobileapp.internal.utils.HydraConvertorsExtKt;
import com.telvovel.opcart.commons.domain.model.cart.ShoppingCart;
import com.telvovel.opcart.commons.domain.model.catalog.FacetsContainer;
import com.telvovel.opcart.commons.domain.model.catalog.GridProduct;
import com.telvovel.opcart.commons.domain.model.catalog.OpProductAvailability;
import com.telvovel.opcart.commons.domain.model.catalog.ProductInfo;
import com.telvovel.opcart.commons.domain.repository.OpCatalogRepository;
import com.telvovel.opcart.commons.domain.repository.OpQnARepository;
import com.telvovel.opcart.commons.legacy.models.checkout.AddToCartObject;
import com.telvovel.opcart.commons.legacy.models.product.Variant;
import com.telvovel.opcart.commons.legacy.models.product.VariantKt;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.observables.ConnectableObservable;
import rx.subjects.BehaviorSubject;

public class ProductDetailViewModel extends HydraProductDetailViewModel {

    /**
     * Identifier of the last product that loadProduct chose to fetch; loadProduct compares it with
     * the next identifier to decide whether to fetch again.
     */
    private String mProductIdentifier;

    /**
     * BehaviorSubjects keep their latest value, so new subscribers and the getValue-based getters
     * see the current product, variant and availability without waiting for a new emission.
     */
    private final BehaviorSubject<ProductInfo> onProduct = BehaviorSubject.create();
    private final BehaviorSubject<Variant> onSelectedVariant = BehaviorSubject.create();
    private final BehaviorSubject<OpProductAvailability> onAvailability = BehaviorSubject.create();
    /**
     * Seeded with false in the constructor, and this class only ever pushes non-null values, so
     * the unboxing in toggleMadeInUsa and isMadeInUsaExpanded always has a value.
     */
    private final BehaviorSubject<Boolean> onMadeInUsa;
    /**
     * Seeded with false; every cart emission sets it to true, hideAddedToCart sets it back to
     * false, and shouldShowAddToCart reads it.
     */
    private final BehaviorSubject<Boolean> mOnAddedToCart;
    /**
     * Has no seed, so subscribers wait until setStartSelectingVariant is first called and then get
     * the latest product passed to it.
     */
    private final BehaviorSubject<ProductInfo> onStartSelectingVariant;
    /**
     * Written with postValue, which delivers later on the main thread, so getValue right after a
     * set can still return the previous filter.
     */
    private MutableLiveData<VariantFilter> onVariantFilter = new MutableLiveData<>();

    private final ShoppingCartManager mShoppingCartManager;
    private final OpCatalogRepository mCatalogRepository;
    private final OpQnARepository mQnARepository;
    /**
     * Updated with setValue, which LiveData allows only on the main thread.
     */
    private final MutableLiveData<Integer> mMatchedVariantCount;

    private boolean mIsActivity;
    private boolean mAddToWishlist = false;
    private boolean mAddedToCart = false;
    /**
     * Starts as true, unlike the other flags, until a caller changes it.
     */
    private boolean mCartUpdated = true;

    public ProductDetailViewModel(OpCatalogRepository catalogRepository, OpQnARepository qnARepository, ShoppingCartManager shoppingCartManager) {
        onMadeInUsa = BehaviorSubject.create(false);
        mOnAddedToCart = BehaviorSubject.create(false);
        onStartSelectingVariant = BehaviorSubject.create();
        mMatchedVariantCount = new MutableLiveData<>();
        mCatalogRepository = catalogRepository;
        mQnARepository = qnARepository;
        mShoppingCartManager = shoppingCartManager;
        // Subscribing before reloadCart means that when the manager emits the reloaded cart, the
        // added-to-cart state is already set by it.
        subscribe(cart(), cart -> mOnAddedToCart.onNext(true));
        shoppingCartManager.reloadCart();
    }

    @Override
    public Observable<Boolean> loading() {
        return combine(mShoppingCartManager.loading(), super.loading());
    }

    @Override
    public Observable<Throwable> error() {
        // Errors from the superclass and from the cart manager reach a single subscriber in the
        // order they occur.
        return Observable.merge(super.error(), mShoppingCartManager.error());
    }

    public void setStartSelectingVariant(ProductInfo productInfo) {
        onStartSelectingVariant.onNext(productInfo);
    }

    public Observable<ProductInfo> product() {
        // A slow subscriber gets only the newest product instead of a buffer of every one.
        return onProduct.asObservable().onBackpressureLatest();
    }

    public Observable<Variant> selectedVariant() {
        return onSelectedVariant.asObservable().onBackpressureLatest();
    }

    public Observable<ShoppingCart> cart() {
        return mShoppingCartManager.getShoppingCartSubject().asObservable();
    }

    public Observable<Boolean> onMadeInUsa() {
        // A BehaviorSubject replays its current value on subscribe, and skip(1) drops that replay
        // so subscribers see only later toggles; for example, subscribing while the value is false
        // and then toggling delivers just true.
        return onMadeInUsa.skip(1).asObservable().onBackpressureLatest();
    }

    public Observable<ProductInfo> loadProduct(String productIdentifier, boolean shouldRefreshData, boolean isActivity) {
        boolean isIdentifierEmpty = TextUtils.isEmpty(productIdentifier);
        boolean isSameProduct = false;
        // The emptiness check on the stored identifier comes first, so equals is called on a
        // non-null stored identifier and a null productIdentifier simply does not match.
        if (!TextUtils.isEmpty(mProductIdentifier) && mProductIdentifier.equals(productIdentifier)) {
            isSameProduct = true;
        }
        // Example: with "123" stored and a product loaded, a call for "123" or "" reuses the
        // cached product, while a call for "456", or any call while nothing is loaded, fetches
        // again.
        ProductInfo productInfo = onProduct.getValue();
        // Reload only for a new, non-empty identifier or when nothing is loaded yet
        if ((!isIdentifierEmpty && !isSameProduct) || productInfo == null) {
            mProductIdentifier = productIdentifier;
            mIsActivity = isActivity;
            // A refresh calls the superclass unsubscribe before the new loading calls are
            // registered; without a refresh, the wishlist flag is reset instead.
            if (shouldRefreshData) {
                unsubscribe();
            }
            if (!shouldRefreshData) {
                mAddToWishlist = false;
            }
            // Runs for each product emitted: it saves the converted product locally and publishes
            // it. When the product has exactly one variant, it selects that variant and first logs
            // a page impression if it is a buy-direct variant.
            Action1<ProductInfo> productAction = info -> {
                saveProductInLocalDB(HydraConvertorsExtKt.toHydraProductInfo(info));
                onProduct.onNext(info);

                if (info != null && info.getVariants() != null && info.getVariants().size() == 1) {
                    if (info.hasBuyDirectVariant()) {
                        logRAPPageImpression();
                    }
                    onSelectedVariant.onNext(info.getVariants().get(0));
                }
            };
            Observable<ProductInfo> observable = mCatalogRepository.product(productIdentifier);
            loading(observable, productAction);
            // Availability is requested only for all-digit identifiers. A failed request emits
            // null instead of an error, and other identifiers push null directly, so both cases
            // leave null as the current availability.
            if (mProductIdentifier != null && TextUtils.isDigitsOnly(mProductIdentifier)) {
                Observable<OpProductAvailability> availabilityObservable =
                        mCatalogRepository.productAvailability(mProductIdentifier)
                                .onErrorReturn(throwable -> null);
                loading(availabilityObservable, onAvailability::onNext);
            } else {
                onAvailability.onNext(null);
            }
            // The caller gets the repository observable itself; productAction is attached to it
            // separately through loading.
            return observable;
        } else {
            // Re-emitting the cached product makes current product() subscribers receive it again,
            // and the returned product() stream replays it to the new subscriber as well.
            onProduct.onNext(productInfo);
            return product();
        }
    }

    public void toggleMadeInUsa() {
        // Flips the stored Boolean, and onMadeInUsa subscribers receive the new value.
        onMadeInUsa.onNext(!onMadeInUsa.getValue());
    }

    public boolean isMadeInUsaExpanded() {
        return onMadeInUsa.getValue();
    }

    public Observable<OpProductAvailability> loadAvailability() {
        // Uses the current product, or the next one if none is loaded yet; take(1) limits the
        // stream to a single availability lookup by that product's id. A failed lookup yields an
        // availability with an empty variant map instead of an error.
        return product()
                .onBackpressureLatest()
                .take(1)
                .flatMap(info -> mCatalogRepository.productAvailability(info.getId())
                        .onErrorReturn(throwable -> new OpProductAvailability() {{
                            setVariantsAvailability(new HashMap<>());
                        }}));
    }

    public void addToCart(ProductInfo product, Variant variant) {
        // No completion callback is passed here; the overload that takes an Action0 passes one.
        mShoppingCartManager.addProductToCart(product, variant, null);
    }

    public void updateQuantity(String hash, String quantity, int quantityDifference,
                               Bundle firebaseScreenBundle, Action1<ShoppingCart> completed) {
        // Packs the line hash, the new quantity and the difference into one model; the completed
        // callback goes to the manager unchanged.
        mShoppingCartManager.updateQuantity(new QuantityChangedModel(hash, quantity, quantityDifference),
                firebaseScreenBundle, completed);
    }

    public void addToCart(ProductInfo product, Variant variant, Action0 added) {
        mShoppingCartManager.addProductToCart(product, variant, added);
    }

    public void addToCart(ProductInfo product, Variant variant, Map<String, String> giftCertificateData) {
        mShoppingCartManager.addGiftCertificateToCart(product, variant, giftCertificateData);
        // The flag is set as soon as the request is handed to the manager, whatever its outcome.
        mAddedToCart = true;
    }

    public void addToCart(List<AddToCartObject> products) {
        // An empty list leaves the flag unchanged but is still passed to the manager; the coupon
        // is taken from the currently selected variant.
        if (!products.isEmpty()) {
            mAddedToCart = true;
        }
        mShoppingCartManager.addBundleToCart(products, VariantKt.getClickableCoupon(getSelectedVariant()));
    }

    public void addToCart(GridProduct product) {
        mShoppingCartManager.addProductToCart(product);
    }

    public Variant getSelectedVariant() {
        return onSelectedVariant.getValue();
    }

    public void setSelectedVariant(Variant variant) {
        onSelectedVariant.onNext(variant);
    }

    public VariantFilter getVariantFilter() {
        return onVariantFilter.getValue();
    }

    public void setVariantFilter(VariantFilter variantFilter) {
        onVariantFilter.postValue(variantFilter);
    }

    public void setVariantFilterQuery(CharSequence query) {
        // Needs a filter to be present: getValue is null until setVariantFilter or
        // clearVariantFilter has posted one and it has been delivered. The existing filter object
        // is changed in place and then posted again.
        VariantFilter variantFilter = onVariantFilter.getValue();
        variantFilter.setQuery(query);
        onVariantFilter.postValue(variantFilter);
    }

    public void clearVariantFilter() {
        // Posts a new, empty VariantFilter rather than null, so a later setVariantFilterQuery
        // finds an object once it is delivered.
        onVariantFilter.postValue(new VariantFilter());
    }

    public void hideAddedToCart() {
        mOnAddedToCart.onNext(false);
    }

    public boolean shouldShowAddToCart() {
        return mOnAddedToCart.getValue();
    }

    public void voteAnswer(String answerId, int reaction) {
        // The empty action ignores the vote result.
        subscribe(mQnARepository.postVote(answerId, reaction), aVoid -> {

        });
    }

    public void reportQuestion(String questionId, String message, Action0 action0) {
        // action0 runs when the report observable emits, through the superclass loading helper.
        loading(mQnARepository.reportQuestion(questionId, message), aVoid -> action0.call());
    }

    public Observable<ShoppingCart> onAddToCart() {
        return mShoppingCartManager.onAddToCart();
    }

    @SuppressWarnings("unused")
    public ProductInfo getProductInfo() {
        // Returns null if no product has been loaded yet.
        return onProduct.getValue();
    }

    public void setMatchedVariantCount(Integer matchedVariantCount) {
        mMatchedVariantCount.setValue(matchedVariantCount);
    }

    public void logReviewVote(int vote) {
        // Only the helpful and not-helpful votes are logged; any other value is ignored.
        switch (vote) {
            case ProductReviewFragment.REVIEW_VOTE_HELPFUL:
                getFirebaseAnalyticsRepository().logReviewEngagementHelpful();
                break;
            case ProductReviewFragment.REVIEW_VOTE_NOT_HELPFUL:
                getFirebaseAnalyticsRepository().logReviewEngagementNotHelpful();
                break;
        }
    }

    public void logBuyDirectClick() {
        getFirebaseAnalyticsRepository().logBuyDirectClick();
    }

    public void logRAPPageImpression() {
        getFirebaseAnalyticsRepository().logRAPPageImpression();
    }

    public ConnectableObservable<FacetsContainer> loadFacets(String searchIdentifier, FilterData filterData) {
        // publish followed by an immediate connect starts the facet request at once and shares it
        // among subscribers; anything emitted before a subscriber attaches is not replayed to it.
        ConnectableObservable<FacetsContainer> connectableObservable = mCatalogRepository.getSearchFacets(searchIdentifier, filterData.getFiltersMap(true)).publish();
        connectableObservable.connect();
        return connectableObservable;
    }

    /**
     * These flags are read and written only through these accessors and the addToCart and
     * loadProduct paths above.
     */
    public boolean didAddToCart() {
        return mAddedToCart;
    }

    public boolean isAddToWishlist() {
        return mAddToWishlist;
    }

    public boolean isCartUpdated() {
        return mCartUpdated;
    }

    public boolean isHostActivity() {
        return mIsActivity;
    }

    public LiveData<Integer> matchedVariantCountLd() {
        return mMatchedVariantCount;
    }

    public Observable<ProductInfo> onStartSelectingVariant() {
        // Each new subscriber receives the most recent product passed to setStartSelectingVariant.
        return onStartSelectingVariant;
    }

    public void setAddToWishlist(boolean addToWishlist) {
        mAddToWishlist = addToWishlist;
    }

    public void setAddedToCart(boolean addedToCart) {
        mAddedToCart = addedToCart;
    }

    public void setCartUpdated(boolean cartUpdated) {
        mCartUpdated = cartUpdated;
    }

    public LiveData<VariantFilter> variantFilter() {
        return onVariantFilter;
    }
}
