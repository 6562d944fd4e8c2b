/*
 * Backs the account wishlist screen. A Pager streams wishlist variants, and its page source also
 * pushes the Wishlist header into _wishlist. The paged stream is combined with a set of hidden
 * item ids, so removeItem hides a row at once while removeFromWishlist and restoreFromWishlist
 * call the repository, adjust totalCount and signal the UI. Loading and error streams merge this
 * model's own with those of ShoppingCartManager, which also handles adding to the cart. Banners
 * and analytics are thin pass-throughs.
 */
package com.mellanix.mobile.shared.ui.account.wishlist

import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.filter
import com.mellanix.mobile.shared.core.exceptions.toFirebaseProduct
import com.mellanix.mobile.shared.core.model.analytics.FirebaseProductList
import com.mellanix.mobile.shared.core.model.analytics.FirebaseScreen
import com.mellanix.mobile.shared.core.model.banners.Banner
import com.mellanix.mobile.shared.core.model.cart.ShoppingCart
import com.mellanix.mobile.shared.core.model.product.Variant
import com.mellanix.mobile.shared.core.model.wishlist.Wishlist
import com.mellanix.mobile.shared.core.model.wishlist.WishlistStatus
import com.mellanix.mobile.shared.core.repository.catalog.CatalogRepository
import com.mellanix.mobile.shared.core.repository.checkout.ShoppingCartManager
import com.mellanix.mobile.shared.core.repository.wishlist.WishlistPageSource
import com.mellanix.mobile.shared.core.repository.wishlist.WishlistRepository
import com.mellanix.mobile.shared.data.repository.analytics.FirebaseAnalyticsRepository
import com.mellanix.mobile.shared.internal.viewmodel.BaseViewModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.stateIn

class WishlistViewModel(
    coroutineDispatcher: CoroutineDispatcher,
    private val applicationScope: CoroutineScope,
    private val wishlistRepository: WishlistRepository,
    private val catalogRepository: CatalogRepository,
    private val shoppingCartManager: ShoppingCartManager,
    private val firebaseAnalyticsRepository: FirebaseAnalyticsRepository
) : BaseViewModel(coroutineDispatcher) {

    val onCartUpdated: Flow<ShoppingCart> = shoppingCartManager.onCartUpdated
    private val _wishlist = MutableStateFlow<Wishlist?>(null)
    val wishlist: StateFlow<Wishlist?> = _wishlist
    /**
     * Item ids hidden from the paged list. removeItem adds an id and restoreFromWishlist removes
     * it. Each change makes combine re-filter the latest PagingData.
     */
    private val removedItemsNotifications = MutableStateFlow<List<String?>>(emptyList())

    /**
     * A replay of one with DROP_OLDEST means tryEmit never fails, and a late collector still gets
     * the latest banners.
     */
    private val _siteWideBanner = MutableSharedFlow<List<Banner>>(1, 0, BufferOverflow.DROP_OLDEST)
    val siteWideBanner: Flow<List<Banner>> = _siteWideBanner

    /**
     * CONFLATED keeps only the newest undelivered variant. receiveAsFlow hands each event to a
     * single collector.
     */
    private val onRemoveChannel = Channel<Variant>(Channel.CONFLATED)
    val onRemove: Flow<Variant> = onRemoveChannel.receiveAsFlow()

    private val onRestoreChannel = Channel<Variant>(Channel.CONFLATED)
    val onRestore: Flow<Variant> = onRestoreChannel.receiveAsFlow()

    /**
     * Each call builds a new Pager and a new StateFlow, so callers should hold the result. Pages
     * are cached in applicationScope, beyond the view model's life. For example, if ids a and b
     * are loaded and removeItem(a) runs, only b is shown until a is restored.
     */
    fun wishlistItems(wishlistId: String? = null): Flow<PagingData<Variant>> = combine(
        Pager(
            config = PagingConfig(
                pageSize = 10,
                prefetchDistance = 20,
                initialLoadSize = 20,
                enablePlaceholders = true
            ),
            pagingSourceFactory = {
                WishlistPageSource(
                    wishlistRepository,
                    catalogRepository,
                    wishlistId = wishlistId,
                    onWishlist = { _wishlist.tryEmit(it) }
                )
            }
        ).flow.flowOn(coroutineContext).cachedIn(applicationScope),
        removedItemsNotifications
    ) { pagingData, _ -> pagingData.filter { !removedItemsNotifications.value.contains(it.itemId) } }
        .stateIn(
            viewModelScope,
            SharingStarted.Lazily,
            PagingData.empty()
        )

    fun loading(): Flow<Boolean> = merge(loading, shoppingCartManager.loading)
    fun error(): Flow<Throwable> = merge(error, shoppingCartManager.error)

    fun loadSiteWideBanner() {
        launch {
            catalogRepository.siteWide()
                .catch { error ->
                    _siteWideBanner.tryEmit(emptyList())
                    // The empty list is emitted first, so the banner area clears before the
                    // failure reaches the error stream.
                    errorChannel.send(error)
                }
                .collect {
                    _siteWideBanner.tryEmit(it)
                }
        }
    }

    fun addToCart(variant: Variant) {
        shoppingCartManager.addVariantToCart(variant, FirebaseScreen.AccountWishlist.toBundle())
    }

    fun removeFromWishlist(variant: Variant) {
        launch {
            // onCompletion resets the flag whether the flow finishes, fails or is cancelled.
            loading.value = true
            wishlistRepository.remove(variant)
                .onCompletion { loading.value = false }
                .collect {
                    // Only a true result counts as removed. The held count drops by one, for
                    // example from 5 to 4; with no wishlist loaded, nothing is emitted. The row
                    // itself is hidden by removeItem, not here.
                    if (it) {
                        onRemoveChannel.trySend(variant)
                        //Update wishlist count
                        wishlist.value?.let { wishlist ->
                            _wishlist.tryEmit(wishlist.copy(totalCount = wishlist.totalCount - 1))
                        }
                    }
                }
        }
    }

    fun restoreFromWishlist(variant: Variant) {
        launch {
            loading.value = true
            // Every emission, whatever its value, un-hides the id and adds one to the held count.
            wishlistRepository.restore(variant)
                .onCompletion { loading.value = false }
                .collect {
                    //Remove id from filter
                    removedItemsNotifications.value -= variant.itemId
                    //Update wishlist count
                    wishlist.value?.let { wishlist ->
                        _wishlist.tryEmit(wishlist.copy(totalCount = wishlist.totalCount + 1))
                    }
                }
        }
    }

    fun changeStatus(status: WishlistStatus) {
        launch {
            wishlistRepository.changeWishlistStatus(status)
                .collect {
                    if (it) {
                        // isPublic becomes true only for SHAREABLE. If no wishlist is held, copy
                        // yields null, so the state stays null.
                        val isShareable = status == WishlistStatus.SHAREABLE
                        _wishlist.tryEmit(wishlist.value?.copy(isPublic = isShareable))
                    }
                }
        }
    }

    fun shortUrl(): String {
        // Returns an empty string when no wishlist is loaded or it has no short URL.
        return _wishlist.value?.shortUrl ?: ""
    }

    fun logSelectItem(variant: Variant?, position: Int) {
        // A null variant logs nothing. The list position is carried into the analytics product.
        variant?.let {
            firebaseAnalyticsRepository.logSelectItem(it.toFirebaseProduct(position),
                FirebaseScreen.AccountWishlist)
        }
    }

    fun onLogItemList(firebaseProductList: FirebaseProductList) {
        firebaseAnalyticsRepository.logViewItemList(firebaseProductList,
            FirebaseScreen.AccountWishlist)
    }

    fun removeItem(variant: Variant) {
        // This only hides the row locally through the combine filter; the repository call is made
        // by removeFromWishlist.
        removedItemsNotifications.value += variant.itemId
    }

    fun logRemoveItem() {
        firebaseAnalyticsRepository.logRemoveFromWishlist()
    }

    /**
     * A restore is logged as an add-to-wishlist event.
     */
    fun logRestoreItem() {
        firebaseAnalyticsRepository.logAddToWishlist()
    }
}
