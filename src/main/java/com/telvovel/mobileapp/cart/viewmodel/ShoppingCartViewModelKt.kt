/*
 * Holds the shopping cart screen's state and runs every cart action against the checkout,
 * wishlist, catalog and account repositories in coroutines on viewModelScope. Most actions follow
 * one pattern: post loading true, call a suspending repository method, post the exception to error
 * on Failure or the returned cart into _ldCart on Success, post loading false, and sometimes
 * invoke a caller's callback on mainDispatcher. _ldCart is the central state, and an observer
 * registered at construction copies each delivered cart into ShoppingCartManager and recomputes
 * the PayPal credit flag. A separate items map keeps each variant's list state across reloads, and
 * analytics events are logged next to the cart changes.
 */
package com.telvovel.mobileapp.cart.viewmodel

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.braintreepayments.api.PayPalAccountNonce
import com.mellanix.mobile.shared.core.model.analytics.FirebaseProduct
import com.mellanix.mobile.shared.core.model.analytics.FirebaseProductList
import com.mellanix.mobile.shared.core.model.analytics.FirebaseScreen
import com.mellanix.mobile.shared.core.repository.configuration.ConfigRepository
import com.telvovel.mobileapp.cart.manager.ShoppingCartManager
import com.telvovel.mobileapp.internal.livedata.Event
import com.telvovel.mobileapp.internal.utils.toFireBaseShoppingCart
import com.telvovel.mobileapp.internal.utils.toFirebaseProduct
import com.telvovel.mobileapp.internal.utils.toListOfFirebaseProducts
import com.telvovel.opcart.commons.data.mapper.cart.ShoppingCartJsonMapper
import com.telvovel.opcart.commons.domain.datastore.api.Resource
import com.telvovel.opcart.commons.domain.datastore.sharedprefs.SharedPrefsDataStore
import com.telvovel.opcart.commons.domain.model.cart.CartListType
import com.telvovel.opcart.commons.domain.model.cart.PaymentMethod
import com.telvovel.opcart.commons.domain.model.cart.SavedForLaterItem
import com.telvovel.opcart.commons.domain.model.cart.ShoppingCart
import com.telvovel.opcart.commons.domain.model.wishlist.Wishlist
import com.telvovel.opcart.commons.domain.repository.account.AccountRepository
import com.telvovel.opcart.commons.domain.repository.analytics.AnalyticsRepository
import com.telvovel.opcart.commons.domain.repository.catalog.CatalogRepository
import com.telvovel.opcart.commons.domain.repository.checkout.CheckoutRepository
import com.telvovel.opcart.commons.domain.repository.local.StaticRepository
import com.telvovel.opcart.commons.domain.repository.wishlist.WishlistRepository
import com.telvovel.opcart.commons.legacy.models.checkout.GiftCertificate
import com.telvovel.opcart.commons.legacy.models.checkout.ShippingMethod
import com.telvovel.opcart.commons.legacy.models.deals.Promo
import com.telvovel.opcart.commons.legacy.models.product.Variant
import com.telvovel.opcart.commons.legacy.models.rawmodels.Country
import com.telvovel.opcart.commons.session.ApplicationSession
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * coroutineDispatcher goes only to the base class. configRepository is both passed to the base
 * class and kept here, where cartAdd reads its GA4 flag.
 */
class ShoppingCartViewModelKt(
    coroutineDispatcher: CoroutineDispatcher,
    private val mainDispatcher: CoroutineDispatcher,
    private val sharedPrefs: SharedPrefsDataStore,
    private val checkoutRepository: CheckoutRepository,
    private val wishlistRepository: WishlistRepository,
    private val analyticsRepository: AnalyticsRepository,
    private val catalogRepository: CatalogRepository,
    private val staticRepository: StaticRepository,
    private val account: AccountRepository,
    internal val applicationSession: ApplicationSession,
    private val shoppingCartManager: ShoppingCartManager,
    internal val shoppingCartJsonMapper: ShoppingCartJsonMapper,
    private val configRepository: ConfigRepository
) : ShoppingCartHydraViewModelKt(coroutineDispatcher, configRepository, sharedPrefs) {
    /**
     * 24 * 60 * 60 * 1000 = 86,400,000 ms, one day. A stored pData value older than this is
     * discarded by the pData getter.
     */
    private val PDATA_LIFETIME = 24 * 60 * 60 * 1000L
    /**
     * The single source of the current cart. Every value delivered here also reaches the observer
     * in init, so posting a cart also updates ShoppingCartManager and payPalCredit.
     */
    internal val _ldCart = MutableLiveData<ShoppingCart>()
    private val _savedForLater = MutableLiveData<Resource<List<SavedForLaterItem>>>()
    private val _wishList = MutableLiveData<Resource<Wishlist>>()
    private val _featuredDeals = MutableLiveData<List<Promo>>()
    private val _giftCertificates = MutableLiveData<List<GiftCertificate>>()
    /**
     * Filled once from staticRepository when the view model is built, and not reloaded afterwards
     * in this class.
     */
    private val _countries = MutableLiveData<List<Country>>(staticRepository.countries())
    /**
     * Maps each cart variant to the list it is shown in. LinkedHashMap keeps the server's item
     * order, and applyItemStates, markItem and removeItem rebuild or mutate it.
     */
    val items = MutableLiveData<LinkedHashMap<Variant, CartListType?>>(LinkedHashMap())
    /**
     * True whenever the items map has no entries, recomputed each time items gets a new value.
     */
    val isEmpty: LiveData<Boolean> = Transformations.map(items) { it.isEmpty() }
    private val _payPalCredit = MutableLiveData<Boolean>()
    private val _navigationActions = MutableLiveData<Event<NavigationAction>>()
    /**
     * Read once at construction, so a later remote config change does not affect this instance.
     */
    val showCartItemsChangesMessage = !remoteConfig.hideCartItemsChangesMessage

    /*Live data*/

    init {
        // Registered with observeForever, so it runs for every delivered cart regardless of any
        // screen lifecycle. Several postValue calls made before the main thread runs collapse into
        // one delivery of the last cart.
        _ldCart.observeForever { cart ->
            shoppingCartManager.shoppingCart = cart
            // PayPal credit is offered only when the cart allows it and the network country allows
            // it; either being false posts false.
            _payPalCredit.postValue(
                cart.isPayPalCreditAllowed && staticRepository.isNetworkCountryPayPalCreditAllowed()
            )
        }
    }

    val ldCart: LiveData<ShoppingCart> get() = _ldCart
    /**
     * A snapshot of whatever ldCart holds now. Because postValue delivers later on the main
     * thread, a read right after a post may still return the previous cart.
     */
    val cart: ShoppingCart? get() = ldCart.value
    val savedForLater: LiveData<Resource<List<SavedForLaterItem>>> get() = _savedForLater
    val wishList: LiveData<Resource<Wishlist>> get() = _wishList
    val featuredDeals: LiveData<List<Promo>> get() = _featuredDeals
    val giftCertificates: LiveData<List<GiftCertificate>> get() = _giftCertificates
    val countries: LiveData<List<Country>> get() = _countries
    val payPalCredit: LiveData<Boolean> get() = _payPalCredit
    /**
     * Exposes the session's own LiveData directly; invalidation is signalled by the session, not
     * by this class.
     */
    val cartWasInvalidated: LiveData<Long> get() = applicationSession.cartInvalidated
    val navigationActions: LiveData<Event<NavigationAction>> get() = _navigationActions

    /*Refresh actions*/
    fun reload() {
        // The four loads run independently and are not awaited. loadFeaturedDeals reads the cart
        // at call time, so it sees the cart from before this reloadCart finishes.
        reloadCart()
        reloadSaved4Later()
        loadWishlist()
        loadFeaturedDeals()
    }

    /**
     * Fetches the cart through applicationSession rather than checkoutRepository. A Loading or any
     * other result leaves the cart untouched and only toggles the loading flag.
     */
    internal fun reloadCart() {
        viewModelScope.launch(coroutineContext) {
            loading.postValue(true)
            when (val result = applicationSession.shoppingCart()) {
                is Resource.Failure -> error.postValue(result.exception)
                is Resource.Success -> postValuesAndAutoApplyCoupon(result.value)
                else -> Unit
            }
            loading.postValue(false)
        }
    }

    /**
     * Posts the cart and the item state map together so both views stay in step; item states come
     * from applyItemStates, keeping earlier per-item states.
     */
    private fun postValues(cart: ShoppingCart) {
        _ldCart.postValue(cart)
        items.postValue(applyItemStates(cart.items))
    }

    /**
     * Example: the pref holds "ABC", the cart has 2 items and no coupon, so applyCoupon runs and
     * its result or the original cart is posted. An empty code, an existing coupon or an empty
     * cart skips straight to postValues. The pref is removed once applyCoupon returns, whatever
     * the coupon outcome.
     */
    private fun postValuesAndAutoApplyCoupon(cart: ShoppingCart) {
        // a stored coupon code is applied once, if the cart has items and no coupon yet
        (sharedPrefs.getString("COUPON_CODE")
            ?.takeIf { it.isNotEmpty() && cart.appliedCoupon == null && cart.items.size > 0 })
            ?.let {
                // In applyCoupon's failure path this onComplete also runs with the current ldCart
                // value, after onError posts the cart passed in here.
                applyCoupon(
                    code = it,
                    onComplete = { cart, _ -> postValues(cart) },
                    onError = { throwable ->
                        error.postValue(throwable)
                        postValues(cart)
                    })
                sharedPrefs.removePref("COUPON_CODE")
            } ?: postValues(cart)
    }

    /**
     * Keeps the previous list state of each variant still in the cart and defaults new ones to
     * Cart. Example: states {A: Saved4Later}, source [A, B] gives {A: Saved4Later, B: Cart}.
     * Variants missing from source are dropped, and matching relies on Variant equality.
     */
    private fun applyItemStates(source: List<Variant>): LinkedHashMap<Variant, CartListType?> {
        val states = items.value ?: LinkedHashMap()
        val target = LinkedHashMap<Variant, CartListType?>()
        source.forEach { target[it] = states[it] ?: CartListType.Cart }
        return target
    }

    /**
     * Refreshes the saved-for-later list through the base class resource helper, which writes into
     * _savedForLater.
     */
    private fun reloadSaved4Later() = resource(_savedForLater) { checkoutRepository.savedForLater() }

    fun toggleStoreCredits(apply: Boolean) {
        viewModelScope.launch(coroutineContext) {
            loading.postValue(true)
            // Enabling sends all remaining store credits (0 if no cart yet), and disabling sends
            // 0. For example, 12.5f remaining is sent as 12.5.
            val amount = if (apply) cart?.storeCreditsRemaining ?: 0f else 0f
            when (val result = checkoutRepository.applyStoreCredits(amount.toDouble())) {
                is Resource.Failure -> error.postValue(result.exception)
                is Resource.Success -> result.value?.let { _ldCart.postValue(it) }
                else -> Unit
            }
            loading.postValue(false)
        }
    }

    fun togglePromoCredits(apply: Boolean) {
        viewModelScope.launch(coroutineContext) {
            loading.postValue(true)
            // Same rule as store credits: the remaining promo credits when applying, 0 when
            // removing or when there is no cart.
            val amount = if (apply) cart?.promoCreditsRemaining ?: 0f else 0f
            when (val result = checkoutRepository.applyPromoCredits(amount.toDouble())) {
                is Resource.Failure -> error.postValue(result.exception)
                is Resource.Success -> result.value?.let { _ldCart.postValue(it) }
                else -> Unit
            }
            loading.postValue(false)
        }
    }

    /**
     * Applies a coupon typed by the user. Success is judged by the returned cart having an
     * appliedCoupon, not by the request succeeding alone.
     */
    fun onApplyCouponClick(code: String) {
        fun onComplete(cart: ShoppingCart, success: Boolean) {
            _ldCart.postValue(cart)
            if (success) {
                // Wrapped in Event so the dismiss is consumed once even if the LiveData is
                // observed again.
                _navigationActions.postValue(Event(NavigationAction.DismissApplyCouponDialog))
                firebaseAnalyticsRepository.logCouponApplied(code, "Apply Coupon - Success")
            } else {
                firebaseAnalyticsRepository.logCouponApplied(code, "Apply Coupon - Invalid")
            }
        }

        // Runs when the request fails; applyCoupon then also calls onComplete with the current
        // cart, so an "Invalid" event is logged too.
        fun onError(error: Throwable) {
            _navigationActions.postValue(
                Event(NavigationAction.ShowApplyCouponDialogError(error.localizedMessage))
            )
        }

        applyCoupon(code, ::onComplete, ::onError)
    }

    /**
     * Shared by the user-entered path and the stored coupon path. The caller's callbacks decide
     * what is posted and logged.
     */
    private fun applyCoupon(
        code: String,
        onComplete: (ShoppingCart, Boolean) -> Unit,
        onError: (Throwable) -> Unit
    ) {
        resource(
            block = { checkoutRepository.applyCoupon(code) },
            onSuccess = { shoppingCart -> onComplete(shoppingCart, shoppingCart.appliedCoupon != null) },
            onFailure = { throwable ->
                onError(throwable)
                cart?.let { onComplete(it, false) }
            }
        )
    }

    /**
     * With tax relief applied, removing the coupon turns tax relief off instead of calling
     * removeCoupon. Without a cart nothing happens.
     */
    fun removeCoupon() {
        val cart = cart ?: return
        if (cart.isTaxReliefApplied) {
            applyTaxRelief(false)
        } else {
            viewModelScope.launch(coroutineContext) {
                loading.postValue(true)
                when (val result = checkoutRepository.removeCoupon()) {
                    is Resource.Failure -> error.postValue(result.exception)
                    is Resource.Success -> result.value?.let { _ldCart.postValue(it) }
                    else -> Unit
                }
                loading.postValue(false)
            }
        }
    }

    /**
     * Returns a LiveData built by the base class resource helper around the email request.
     */
    fun emailCart(email: String): LiveData<Boolean> = resource { checkoutRepository.emailCart(email) }

    fun getCartCode(): LiveData<String> = resource { checkoutRepository.cartCode() }

    /**
     * Validates a shared cart code on the background context and hands a non-null snapshot status
     * to handleRetrieveCartStatus. A null snapshot skips both the handler and complete.
     */
    fun retrieveCart(code: String, complete: () -> Unit) {
        viewModelScope.launch(coroutineContext) {
            loading.postValue(true)
            val snapshot = validateCartSnapshot(code)
            // The snapshot status is handled on the main dispatcher, only when the server returned
            // one. On failure only the error is posted.
            withContext(mainDispatcher) {
                if (snapshot != null) handleRetrieveCartStatus(this@ShoppingCartViewModelKt, snapshot, code, complete)
            }
            loading.postValue(false)
        }
    }

    /**
     * Returns the snapshot value only on Success. A Failure posts its exception to error, and any
     * other result returns null silently.
     */
    private suspend fun validateCartSnapshot(code: String): String? {
        val result = checkoutRepository.validateCartSnapshot(code)
        if (result is Resource.Failure) error.postValue(result.exception)
        return if (result is Resource.Success) result.value else null
    }

    /**
     * Returns null and logs nothing when toAdd is null. The legacy add event is sent only when GA4
     * is disabled, and the Firebase event always uses quantity 1. pData is sent only if it is
     * still within its lifetime.
     */
    fun cartAdd(toAdd: Variant?): Job? = toAdd?.let {
        if (!configRepository.config().isGA4Enabled) {
            analyticsRepository.logAddToCart(toAdd.sku, toAdd.productUrl)
        }
        firebaseAnalyticsRepository.logAddedToCart(
            FirebaseScreen.ShoppingCart.toBundle(),
            listOf(toAdd.toFirebaseProduct(1))
        )
        viewModelScope.launch(coroutineContext) {
            loading.postValue(true)
            when (val result = checkoutRepository.addItem(toAdd, pData)) {
                is Resource.Failure -> error.postValue(result.exception)
                is Resource.Success -> {
                    result.value?.let { _ldCart.postValue(it) }
                    items.postValue(applyItemStates(result.value.items))
                    // Keeps the session's cart count equal to the server's itemsCount after the
                    // add.
                    applicationSession.setCartSize(result.value.itemsCount)
                }
                else -> Unit
            }
            loading.postValue(false)
        }
    }

    /**
     * Adds items described by a queue string. The add-to-cart event is logged once per item in the
     * returned cart, which includes items that were already there.
     */
    fun cartAdd(cartQueue: String) {
        viewModelScope.launch(coroutineContext) {
            loading.postValue(true)
            when (val result = checkoutRepository.addItem(cartQueue)) {
                is Resource.Failure -> error.postValue(result.exception)
                is Resource.Success -> {
                    result.value?.let { _ldCart.postValue(it) }
                    items.postValue(applyItemStates(result.value.items))
                    applicationSession.setCartSize(result.value.itemsCount)
                    result.value.items.forEach {
                        firebaseAnalyticsRepository.logAddedToCart(
                            FirebaseScreen.ShoppingCart.toBundle(),
                            listOf(it.toFirebaseProduct(1))
                        )
                    }
                }
                else -> Unit
            }
            loading.postValue(false)
        }
    }

    /**
     * Logs the removal before the request. success runs on mainDispatcher only after the
     * repository succeeds; on failure only the error is posted.
     */
    fun wishlistRemove(toRemove: Variant?, success: (toRemove: Variant) -> Unit): Job? = toRemove?.let {
        firebaseAnalyticsRepository.logRemoveFromWishlist()
        viewModelScope.launch(coroutineContext) {
            loading.postValue(true)
            when (val result = wishlistRepository.remove(toRemove)) {
                is Resource.Failure -> error.postValue(result.exception)
                is Resource.Success -> {
                    withContext(mainDispatcher) { success(toRemove) }
                }
                else -> Unit
            }
            loading.postValue(false)
        }
    }

    /**
     * Mirror of wishlistRemove: the add-to-wishlist event is logged first, and success runs on
     * mainDispatcher only when restore succeeds.
     */
    fun wishlistRestore(toRestore: Variant?, success: (toRemove: Variant) -> Unit): Job? =
        toRestore?.let {
            firebaseAnalyticsRepository.logAddToWishlist()
            viewModelScope.launch(coroutineContext) {
                loading.postValue(true)
                when (val result = wishlistRepository.restore(toRestore)) {
                    is Resource.Failure -> error.postValue(result.exception)
                    is Resource.Success -> {
                        withContext(mainDispatcher) { success(toRestore) }
                    }
                    else -> Unit
                }
                loading.postValue(false)
            }
        }

    /**
     * Returns null for a null hash. When moving out of Cart, a removal event is logged before the
     * request from current cart items with that hash; no event is logged if none match. quantity
     * goes only into that event.
     */
    fun move(hash: String?, from: CartListType, to: CartListType, quantity: Int? = 1): Job? = hash?.let {
        if (to != CartListType.Cart) cart?.items
            ?.filter { it.hash == hash }
            ?.mapIndexed { idx, product -> product.toFirebaseProduct(idx, quantity) }
            ?.takeIf { it.isNotEmpty() }
            ?.let { firebaseAnalyticsRepository.logRemovedFromCart(FirebaseScreen.ShoppingCart.toBundle(), it) }

        viewModelScope.launch(coroutineContext) {
            loading.postValue(true)
            when (val result = checkoutRepository.move(hash, from, to)) {
                is Resource.Failure -> error.postValue(result.exception)
                is Resource.Success -> {
                    // Updates the local list state before posting the cart, so the moved item
                    // keeps its new list state when items is next rebuilt from applyItemStates.
                    markItem(hash, to)
                    result.value?.let { _ldCart.postValue(it) }
                    applicationSession.setCartSize(result.value.itemsCount)

                    // Either end being Saved4Later changes that list, so it is reloaded and a
                    // save-for-later event is logged.
                    if (from == CartListType.Saved4Later || to == CartListType.Saved4Later) {
                        firebaseAnalyticsRepository.logSaveForLater()
                        reloadSaved4Later()
                    }
                    // An add-to-cart event is logged only when the destination is Cart, built from
                    // the returned cart's items with that hash.
                    result.value.items
                        ?.filter { it.hash == hash }
                        ?.mapIndexed { idx, product -> product.toFirebaseProduct(idx) }
                        ?.takeIf { to == CartListType.Cart }
                        ?.let {
                            firebaseAnalyticsRepository.logAddedToCart(
                                FirebaseScreen.ShoppingCart.toBundle(),
                                it
                            )
                        }
                }
                else -> {}
            }
            loading.postValue(false)
        }
    }

    /**
     * Removes the entries with this hash from the current map in place and reposts the same
     * instance. filter builds a separate map first, so removing from lhm while iterating does not
     * raise ConcurrentModificationException.
     */
    fun removeItem(hash: String) {
        items.value?.let { lhm ->
            lhm.filter { pair -> pair.key.hash == hash }
                .forEach { (key, _) -> lhm.remove(key) }
            items.postValue(lhm)
        }
    }

    /**
     * Sets the list state of every entry with this hash in place and reposts the map; iterating a
     * filtered copy avoids modifying the map being iterated.
     */
    private fun markItem(hash: String, to: CartListType) {
        items.value?.let { lhm ->
            lhm.filter { pair -> pair.key.hash == hash }
                .forEach { (key, _) -> lhm[key] = to }
            items.postValue(lhm)
        }
    }

    /**
     * quantity is the new total sent to the server; quantityDifference only chooses the analytics
     * event. Example: -2 logs a removal with quantity 2, while 0 falls into the removal branch
     * with quantity 0. complete runs on mainDispatcher only on success.
     */
    fun updateQuantity(
        hash: String,
        quantity: String,
        quantityDifference: Int,
        complete: (ShoppingCart) -> Unit
    ) {
        // Reads the GA4 flag through the base class configurationRepository, while cartAdd uses
        // the injected configRepository.
        if (!configurationRepository.config().isGA4Enabled) {
            analyticsRepository.logQuantityChanged()
        }
        if (quantityDifference > 0) {
            firebaseAnalyticsRepository.logAddedToCart(
                FirebaseScreen.ShoppingCart.toBundle(),
                cart?.items?.filter { it.hash == hash }
                    ?.mapIndexed { idx, product -> product.toFirebaseProduct(idx, quantityDifference) }
                    ?: emptyList()
            )
        } else {
            firebaseAnalyticsRepository.logRemovedFromCart(
                FirebaseScreen.ShoppingCart.toBundle(),
                cart?.items?.filter { it.hash == hash }
                    ?.mapIndexed { idx, product -> product.toFirebaseProduct(idx, quantityDifference * -1) }
                    ?: emptyList()
            )
        }

        viewModelScope.launch(coroutineContext) {
            loading.postValue(true)
            when (val result = checkoutRepository.updateQuantity(hash, quantity)) {
                is Resource.Failure -> error.postValue(result.exception)
                is Resource.Success -> {
                    result.value?.let { _ldCart.postValue(it) }
                    applicationSession.setCartSize(result.value.itemsCount)
                    withContext(mainDispatcher) { complete(result.value) }
                }
                else -> Unit
            }
            loading.postValue(false)
        }
    }

    /**
     * Moves a saved-for-later item to Removed. The removal event is built from cart, which may
     * still hold the cart from before this call because the post just made is delivered later.
     */
    fun sflDelete(hash: String?): Job? = hash?.let {
        viewModelScope.launch(coroutineContext) {
            loading.postValue(true)
            when (val result = checkoutRepository.move(
                hash,
                CartListType.Saved4Later,
                CartListType.Removed
            )) {
                is Resource.Failure -> error.postValue(result.exception)
                is Resource.Success -> {
                    result.value?.let { _ldCart.postValue(it) }
                    applicationSession.setCartSize(result.value.itemsCount)
                    (cart?.items
                        ?.filter { it.hash == hash }
                        ?.mapIndexed { idx, product -> product.toFirebaseProduct(idx) }
                        ?: emptyList()).let {
                            firebaseAnalyticsRepository.logRemovedFromCart(
                                FirebaseScreen.ShoppingCart.toBundle(),
                                it
                            )
                        }
                }
                else -> Unit
            }
            loading.postValue(false)
        }
    }

    /**
     * Moves a saved item back into the cart, rebuilds item states, refreshes the saved list, and
     * logs an add event only when the returned cart contains that hash.
     */
    fun sflAddToCart(hash: String?): Job? = hash?.let {
        viewModelScope.launch(coroutineContext) {
            loading.postValue(true)
            when (val result = checkoutRepository.move(
                hash,
                CartListType.Saved4Later,
                CartListType.Cart
            )) {
                is Resource.Failure -> error.postValue(result.exception)
                is Resource.Success -> {
                    result.value?.let { _ldCart.postValue(it) }
                    items.postValue(applyItemStates(result.value.items))
                    applicationSession.setCartSize(result.value.itemsCount)
                    reloadSaved4Later()
                    result.value.items
                        .filter { it.hash == hash }
                        .mapIndexed { idx, product -> product.toFirebaseProduct(idx) }
                        .takeIf { it.isNotEmpty() }
                        ?.let {
                            firebaseAnalyticsRepository.logAddedToCart(
                                FirebaseScreen.ShoppingCart.toBundle(),
                                it
                            )
                        }
                }
                else -> Unit
            }
            loading.postValue(false)
        }
    }

    /**
     * Undoes a deletion by moving Removed back to Saved4Later, then refreshes the saved list. Both
     * a removal event and a save-for-later event are logged.
     */
    fun sflUndo(hash: String?): Job? = hash?.let {
        viewModelScope.launch(coroutineContext) {
            loading.postValue(true)
            when (val result = checkoutRepository.move(
                hash,
                CartListType.Removed,
                CartListType.Saved4Later
            )) {
                is Resource.Failure -> error.postValue(result.exception)
                is Resource.Success -> {
                    result.value?.let { _ldCart.postValue(it) }
                    applicationSession.setCartSize(result.value.itemsCount)
                    reloadSaved4Later()
                    (cart?.items?.filter { it.hash == hash }
                        ?.mapIndexed { idx, product -> product.toFirebaseProduct(idx) }
                        ?: emptyList()).let {
                            firebaseAnalyticsRepository.logRemovedFromCart(
                                FirebaseScreen.ShoppingCart.toBundle(),
                                it
                            )
                            firebaseAnalyticsRepository.logSaveForLater()
                        }
                }
                else -> Unit
            }
            loading.postValue(false)
        }
    }

    /**
     * Switches payment to credit card. complete is optional and runs on mainDispatcher only on
     * success.
     */
    fun setPaymentMethodCreditCard(complete: (() -> Unit)? = null) {
        viewModelScope.launch(coroutineContext) {
            loading.postValue(true)
            when (val result = checkoutRepository.updatePaymentMethod(PaymentMethod.CREDITCARD)) {
                is Resource.Failure -> error.postValue(result.exception)
                is Resource.Success -> {
                    result.value?.let { _ldCart.postValue(it) }
                    applicationSession.setCartSize(result.value.itemsCount)
                    withContext(mainDispatcher) { complete?.invoke() }
                }
                else -> Unit
            }
            loading.postValue(false)
        }
    }

    fun setPaymentMethodPayPal(payPalToken: String, complete: (() -> Unit)? = null) {
        viewModelScope.launch(coroutineContext) {
            loading.postValue(true)
            when (val result = checkoutRepository.updatePaymentMethodPayPal(payPalToken)) {
                is Resource.Failure -> error.postValue(result.exception)
                is Resource.Success -> {
                    result.value?.let { _ldCart.postValue(it) }
                    // The manager is told about PayPal only after the server accepted the token,
                    // together with the cart (and its shipping address) PayPal returned.
                    shoppingCartManager.setPaymentMethodPayPal(payPalToken)
                    // Assigned directly here as well as through the ldCart observer, which runs
                    // later on the main thread.
                    shoppingCartManager.shoppingCart = result.value
                    withContext(mainDispatcher) { complete?.invoke() }
                }
                else -> Unit
            }
            loading.postValue(false)
        }
    }

    /**
     * Applies a gift certificate to the cart. complete runs on mainDispatcher only on success; a
     * failure posts only the error.
     */
    fun applyGiftCertificate(gc: GiftCertificate, complete: (() -> Unit)? = null) {
        viewModelScope.launch(coroutineContext) {
            loading.postValue(true)
            when (val result = checkoutRepository.applyGiftCertificate(gc)) {
                is Resource.Failure -> error.postValue(result.exception)
                is Resource.Success -> {
                    result.value?.let { _ldCart.postValue(it) }
                    withContext(mainDispatcher) { complete?.invoke() }
                }
                else -> Unit
            }
            loading.postValue(false)
        }
    }

    /**
     * Same flow as applyGiftCertificate, but removes the certificate from the cart.
     */
    fun removeGiftCertificate(gc: GiftCertificate, complete: (() -> Unit)? = null) {
        viewModelScope.launch(coroutineContext) {
            loading.postValue(true)
            when (val result = checkoutRepository.removeGiftCertificate(gc)) {
                is Resource.Failure -> error.postValue(result.exception)
                is Resource.Success -> {
                    result.value?.let { _ldCart.postValue(it) }
                    withContext(mainDispatcher) { complete?.invoke() }
                }
                else -> Unit
            }
            loading.postValue(false)
        }
    }

    /**
     * Saves a certificate to the account rather than the cart, so the result updates
     * _giftCertificates and leaves the cart untouched.
     */
    fun saveGiftCertificate(code: String, complete: (() -> Unit)? = null) {
        viewModelScope.launch(coroutineContext) {
            loading.postValue(true)
            when (val result = account.saveGiftCertificate(code)) {
                is Resource.Failure -> error.postValue(result.exception)
                is Resource.Success -> {
                    result.value?.let { _giftCertificates.postValue(it) }
                    withContext(mainDispatcher) { complete?.invoke() }
                }
                else -> Unit
            }
            loading.postValue(false)
        }
    }

    /**
     * Loads the account's certificates into _giftCertificates through the base class fetch helper.
     */
    fun fetchGiftCertificates() = fetch(_giftCertificates) { account.giftCertificates() }

    /*Local methods*/
    private val pData: String?
        get() {
            val timestamp = sharedPrefs.getLong("PREF_PDATA_TIMESTAMP")
            val pdata = sharedPrefs.getString("PREF_PDATA")

            // Valid only with a positive timestamp and an age under PDATA_LIFETIME. Example: a
            // timestamp 25 hours old fails, so both prefs are removed and null is returned.
            // Reading an expired value therefore also clears it.
            val isValid = timestamp > 0 && System.currentTimeMillis() - timestamp < PDATA_LIFETIME
            if (!isValid) {
                sharedPrefs.removePref("PREF_PDATA")
                sharedPrefs.removePref("PREF_PDATA_TIMESTAMP")
            }
            return if (isValid) pdata else null
        }

    /**
     * Guests get an empty Wishlist as Success without any request. Customers see Loading first,
     * then the repository's result.
     */
    private fun loadWishlist() {
        if (!applicationSession.isCustomer()) {
            _wishList.postValue(Resource.Success(Wishlist()))
        } else viewModelScope.launch(coroutineContext) {
            _wishList.postValue(Resource.Loading)
            _wishList.postValue(wishlistRepository.wishlist(10))
        }
    }

    /**
     * Deals are fetched only when there is no cart or it has zero items; a cart with items clears
     * them. A Failure also posts an empty list, so the deals section empties instead of showing an
     * error.
     */
    private fun loadFeaturedDeals() {
        val cart = cart
        if (cart != null && cart.itemsCount != 0) {
            _featuredDeals.postValue(emptyList())
        } else viewModelScope.launch(coroutineContext) {
            when (val result = catalogRepository.deals()) {
                is Resource.Success -> result.value?.let { _featuredDeals.postValue(it) }
                is Resource.Failure -> _featuredDeals.postValue(emptyList())
                else -> Unit
            }
        }
    }

    fun logShippingCalculatorTriggered() = analyticsRepository.logShippingCalculatorTriggered()

    /**
     * complete receives the returned cart on mainDispatcher before the cart is posted to _ldCart;
     * nothing is called on failure.
     */
    fun setShippingMethod(shippingMethod: ShippingMethod, complete: (shippingCart: ShoppingCart) -> Unit) {
        viewModelScope.launch(coroutineContext) {
            loading.postValue(true)
            when (val result = checkoutRepository.setShippingMethod(shippingMethod)) {
                is Resource.Failure -> error.postValue(result.exception)
                is Resource.Success -> {
                    withContext(mainDispatcher) { complete(result.value) }
                    result.value?.let { _ldCart.postValue(it) }
                }
                else -> Unit
            }
            loading.postValue(false)
        }
    }

    /**
     * Returns a liveData builder tied to this call: the shipping result cart is emitted to it and
     * also posted as the current cart. On failure nothing is emitted and only error is posted.
     */
    fun calculateShipping(country: Country, zipCode: String): LiveData<ShoppingCart> = liveData(coroutineContext) {
        loading.postValue(true)
        when (val result = checkoutRepository.shippingMethods(country, zipCode)) {
            is Resource.Failure -> error.postValue(result.exception)
            is Resource.Success -> {
                emit(result.value)
                result.value?.let { _ldCart.postValue(it) }
            }
            else -> Unit
        }
        loading.postValue(false)
    }

    /**
     * Turns tax relief on or off on the server and posts the returned cart. removeCoupon also uses
     * it when tax relief is active.
     */
    fun applyTaxRelief(apply: Boolean) {
        viewModelScope.launch(coroutineContext) {
            loading.postValue(true)
            when (val result = checkoutRepository.taxRelief(apply)) {
                is Resource.Failure -> error.postValue(result.exception)
                is Resource.Success -> result.value?.let { _ldCart.postValue(it) }
                else -> Unit
            }
            loading.postValue(false)
        }
    }

    /**
     * Typed Any? because it yields the summary's value or the Int 0 when the cart, summary or
     * grand total is missing.
     */
    val grandTotal: Any?
        get() = cart?.summary?.grandTotal?.value ?: 0

    /**
     * Sends the Braintree PayPal nonce and amount. On success the returned cart is posted and also
     * set on ShoppingCartManager directly before complete runs on mainDispatcher.
     */
    fun setPaymentMethodBraintreePayPal(nonce: PayPalAccountNonce, amount: String, complete: (() -> Unit)? = null) {
        viewModelScope.launch(coroutineContext) {
            loading.postValue(true)
            when (val result = checkoutRepository.updatePaymentMethodBraintreePayPal(nonce, amount)) {
                is Resource.Failure -> error.postValue(result.exception)
                is Resource.Success -> {
                    result.value?.let { _ldCart.postValue(it) }
                    shoppingCartManager.shoppingCart = result.value
                    withContext(mainDispatcher) { complete?.invoke() }
                }
                else -> Unit
            }
            loading.postValue(false)
        }
    }

    /**
     * Reloads when there is no cart yet or its itemsCount differs from the manager's cartSize.
     * Example: 3 items here and cartSize 4 triggers reloadCart.
     */
    fun checkCartChanged() = with(cart) {
        if (this == null || itemsCount != shoppingCartManager.cartSize) {
            reloadCart()
        }
    }

    /**
     * Asks the server to clear the changes message only when the cart actually has one; the result
     * is not checked.
     */
    fun deleteItemsChangesMessage(cart: ShoppingCart) {
        if (!cart.cartItemsChangesMessage.isNullOrEmpty()) {
            viewModelScope.launch(coroutineContext) { checkoutRepository.deleteItemsChangesMessage() }
        }
    }

    /**
     * Guests get false without a request. onResult is called from within the launched coroutine,
     * not switched to mainDispatcher, and a null address list counts as false.
     */
    fun doesUserHaveAddedAddresses(
        onResult: (isUserHasAddress: Boolean) -> Unit
    ) {
        viewModelScope.launch(coroutineContext) {
            if (!applicationSession.isCustomer()) {
                onResult(false)
                return@launch
            }

            val data = account.getAllAddresses().data
            onResult(data != null && data.size > 0)
        }
    }

    /**
     * Forwards the payment method's value() string to Firebase analytics.
     */
    fun logPayment(pm: PaymentMethod) {
        firebaseAnalyticsRepository.logPayment(pm.value())
    }

    /**
     * Falls back to the Home screen bundle when no source screen is given; nothing is logged while
     * ldCart has no cart.
     */
    fun logViewCartAnalytics(fromFirebaseScreenBundle: Bundle?) {
        val screen = fromFirebaseScreenBundle ?: FirebaseScreen.Home.toBundle()
        ldCart.value?.let {
            firebaseAnalyticsRepository.logViewCart(
                screen,
                it.toFireBaseShoppingCart(),
                it.toListOfFirebaseProducts()
            )
        }
    }

    /**
     * A null list is ignored; otherwise the list view is logged against the ShoppingCart screen.
     */
    fun logItemList(firebaseProducts: FirebaseProductList?) {
        firebaseProducts?.let {
            firebaseAnalyticsRepository.logViewItemList(it, FirebaseScreen.ShoppingCart)
        }
    }

    /**
     * A null product is ignored; otherwise the selection is logged against the ShoppingCart
     * screen.
     */
    fun logSelectItem(product: FirebaseProduct?) {
        product?.let {
            firebaseAnalyticsRepository.logSelectItem(it, FirebaseScreen.ShoppingCart)
        }
    }
}
