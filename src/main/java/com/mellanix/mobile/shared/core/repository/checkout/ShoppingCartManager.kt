package com.mellanix.mobile.shared.core.repository.checkout

import android.os.Bundle

import com.mellanix.mobile.shared.core.exceptions.toFirebaseProduct
import com.mellanix.mobile.shared.core.model.analytics.FirebaseScreen
import com.mellanix.mobile.shared.core.model.cart.ShoppingCart
import com.mellanix.mobile.shared.core.model.catalog.GridProduct
import com.mellanix.mobile.shared.core.model.catalog.toFirebaseProduct
import com.mellanix.mobile.shared.core.model.product.Variant
import com.mellanix.mobile.shared.core.session.ApplicationSession
import com.mellanix.mobile.shared.data.repository.analytics.FirebaseAnalyticsRepository

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.launch

/**
 * Shopping cart manager.
 *
 * @property coroutineDispatcher the dispatcher the cart coroutines run on
 * @property scope the [kotlinx.coroutines.CoroutineScope] in which to launch the coroutines
 * @property checkoutRepository the repository used for the cart requests
 * @property firebaseAnalyticsRepository the [FirebaseAnalyticsRepository] for tracking analytics
 * @property applicationSession the [ApplicationSession] holding the cart size
 */
class ShoppingCartManager(
    private val coroutineDispatcher: CoroutineDispatcher,
    private val scope: CoroutineScope,
    val checkoutRepository: CheckoutRepository,
    val firebaseAnalyticsRepository: FirebaseAnalyticsRepository,
    val applicationSession: ApplicationSession
) {

    /**
     * Errors from every coroutine started through launch end up here. The channel is conflated, so
     * a burst of failures leaves only the latest for a slow collector.
     */
    private val errorHandler =
        CoroutineExceptionHandler { _, throwable -> errorChannel.trySend(throwable) }
    val loading = MutableStateFlow(false)

    protected val errorChannel = Channel<Throwable>(Channel.CONFLATED)

    /**
     * Exceptions are handled by this [errorHandler] and sent to listeners.
     */
    val error = errorChannel.receiveAsFlow()

    /**
     * Starts as null so that cart emits nothing until a first real cart arrives. getCart can still
     * return that null.
     */
    internal val _cart = MutableStateFlow<ShoppingCart?>(null)
    val cart = _cart.filterNotNull()

    // emits every cart received from the repository or set through setCart
    internal val _onCartUpdated = Channel<ShoppingCart>(Channel.CONFLATED)
    val onCartUpdated = _onCartUpdated.receiveAsFlow()

    /**
     * Each launch gets the dispatcher together with the error handler. Exceptions go to error
     * instead of the scope's own handler.
     */
    val coroutineContext: CoroutineContext
        get() = coroutineDispatcher + errorHandler

    /**
     * Launches a coroutine in the [scope] of this manager, with exceptions
     * forwarded to [error].
     */
    fun launch(block: suspend CoroutineScope.() -> Unit): Job =
        scope.launch(coroutineContext, CoroutineStart.DEFAULT, block)

    fun getCart(): ShoppingCart? {
        return _cart.value
    }

    /**
     * Adds the [variant], as is, to the shopping cart and logs the output to firebase
     */
    fun addVariantToCart(variant: Variant, screenBundle: Bundle) {
        launch {
            // Set before the analytics call so that loading covers the whole add, analytics
            // included.
            loading.value = true
            firebaseAnalyticsRepository.logAddedToCart(
                firebaseScreenBundle = screenBundle,
                products = listOf(variant.toFirebaseProduct(1))
            )

            // onCompletion runs on success, failure and cancellation alike, so loading is cleared
            // even when the request throws into the error handler.
            checkoutRepository.addVariantToCart(variant).onCompletion {
                loading.value = false
            }.collect {
                _cart.value = it
                _onCartUpdated.trySend(it)
                // Cart size goes up by one for every cart the repository emits, not by the
                // variant's quantity, so a flow emitting twice counts two additions.
                applicationSession.setCartSize(applicationSession.cartSize() + 1)
            }
        }
    }

    /**
     * Adds the [product] to the cart and logs this as an add-to-cart event. The analytics trigger is
     * slightly different than the [addVariantToCart] function and passes the [FirebaseScreen] instance
     * rather than a Bundle.
     */
    fun addProductToCart(product: GridProduct, fbScreen: FirebaseScreen) {
        // Same sequence as addVariantToCart, with the screen turned into a bundle for analytics.
        launch {
            loading.value = true
            firebaseAnalyticsRepository.logAddedToCart(
                firebaseScreenBundle = fbScreen.toBundle(),
                products = listOf(product.toFirebaseProduct(1))
            )

            checkoutRepository.addProductToCart(product).onCompletion {
                loading.value = false
            }.collect {
                _cart.value = it
                _onCartUpdated.trySend(it)
                applicationSession.setCartSize(applicationSession.cartSize() + 1)
            }
        }
    }

    fun updateItemQuantity(
        variant: Variant,
        quantity: Int,
        quantityDiff: Int,
        fbScreen: FirebaseScreen
    ) {
        launch {
            loading.value = true
            // The item is addressed by its variant hash. Analytics are logged only after the
            // repository returns a cart.
            checkoutRepository.updateItemQuantity(variant.hash.orEmpty(), quantity).onCompletion {
                loading.value = false
            }.collect {
                _cart.value = it
                _onCartUpdated.trySend(it)

                // A positive difference is logged as a removal and any other value, zero included,
                // as an addition. The event carries the new quantity, not the difference.
                if (quantityDiff > 0) {
                    firebaseAnalyticsRepository.logRemovedFromCart(
                        firebaseScreenBundle = fbScreen.toBundle(),
                        products = listOf(variant.toFirebaseProduct(1, quantity))
                    )
                } else {
                    firebaseAnalyticsRepository.logAddedToCart(
                        firebaseScreenBundle = fbScreen.toBundle(),
                        products = listOf(variant.toFirebaseProduct(1, quantity))
                    )
                }
            }
        }
    }

    /**
     * Sets the [cart] if not null
     */
    fun setCart(cart: ShoppingCart?) {
        // A null cart is ignored, so the current cart and its listeners stay as they are.
        if (cart == null) return

        // The update runs in a coroutine, so the cart is not yet set when this method returns.
        launch {
            _cart.value = cart
            _onCartUpdated.trySend(cart)
        }
    }
}
