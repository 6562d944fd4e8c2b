/*
 * Connects the cart item list and coupon message views to the shopping cart view model and turns
 * user actions on items into view model calls. The views are looked up lazily in the given root
 * view. `configure` must be called to start observing `ldCart`, which pushes each cart into both
 * views. The listener callbacks move items between the Cart, Removed and Saved4Later lists, update
 * quantities or remove items. Other `UIDelegate` behaviour is forwarded to `delegate`.
 */
package com.telvovel.mobileapp.cart.delegate

import android.view.View
import com.app.telvovel.R
import com.mellanix.mobile.shared.core.model.config.RemoteConfig
import com.mellanix.mobile.shared.internal.ext.isPhone
import com.mellanix.mobile.shared.internal.navigation.NavigationController
import com.telvovel.mobileapp.cart.adapter.CartItemsAdapter
import com.telvovel.mobileapp.cart.viewmodel.ShoppingCartViewModelKt
import com.telvovel.mobileapp.cart.views.CartItemsView
import com.telvovel.mobileapp.cart.views.CouponMessageView
import com.telvovel.mobileapp.internal.dialog.InfoDialog
import com.telvovel.opcart.android.DeprecationManager
import com.telvovel.opcart.android.base.delegate.UIDelegate
import com.telvovel.opcart.android.base.delegate.observe
import com.telvovel.opcart.android.base.manager.PicturesManager
import com.telvovel.opcart.commons.domain.model.cart.CartListType
import com.telvovel.opcart.commons.domain.repository.analytics.AnalyticsRepository
import com.telvovel.opcart.commons.legacy.models.product.Variant
import com.telvovel.opcart.commons.utility.getCashback

class CartItemsDelegate(
    private val delegate: UIDelegate,
    private val navigation: NavigationController,
    private val pictureManager: PicturesManager,
    private val analyticsRepository: AnalyticsRepository,
    private val remoteConfig: RemoteConfig,
    private val viewModel: ShoppingCartViewModelKt,
    view: View?
) : UIDelegate by delegate, CartItemsAdapter.Listener {

    /**
     * Found and set up on first access; null when `view` is null or the id is absent. Sharing is
     * enabled only on non-phone devices.
     */
    private val cartItemsView: CartItemsView? by lazy {
        view?.findViewById<CartItemsView>(R.id.cartItemsView)?.apply {
            setPicturesManager(pictureManager)
            setListener(this@CartItemsDelegate)
            setSharing(!context.isPhone(), remoteConfig.defaultEndPointUrl)
        }
    }

    /**
     * Closing the coupon message also hides the coupon messages inside the item list, linking the
     * two views.
     */
    private val couponMessageView: CouponMessageView? by lazy {
        view?.findViewById<CouponMessageView?>(R.id.coupon_message_view)?.apply {
            onClose { cartItemsView?.hideCouponMessages() }
        }
    }

    /**
     * Null when no root view is given; used for strings in `onCashback`.
     */
    private val context = view?.context

    /**
     * Set by the owner and invoked after an item is deleted or saved for later.
     */
    var shouldClearUndo: (() -> Unit)? = null

    fun configure() {
        // Each emitted cart goes to both views, so they always show the same cart.
        observe(viewModel.ldCart) { cart ->
            cartItemsView?.setShoppingCart(cart)
            couponMessageView?.setShoppingCart(cart, navigation)
        }
    }

    // Cart Items Listener

    override fun onItemClicked(url: String?) {
        navigation.productDetails(url)
    }

    override fun onItemDelete(variant: Variant) {
        // The removal analytics event is logged here only when GA4 is disabled.
        if (!remoteConfig.isGA4Enabled) analyticsRepository.logRemoveItem(variant)
        // Moves the variant's whole quantity from Cart to Removed, the list `onItemRestore` takes
        // it back from.
        viewModel.move(variant.hash, CartListType.Cart, CartListType.Removed, variant.quantity)
        shouldClearUndo?.invoke()
    }

    override fun onItemRestore(hash: String?) {
        viewModel.move(hash, CartListType.Removed, CartListType.Cart)
    }

    override fun onCashback(variant: Variant) {
        val infoDialog = InfoDialog()
        // The tooltip string is formatted with the variant's cashback before HTML parsing.
        val message =
            DeprecationManager.fromHtml(context?.getString(R.string.op_bucks_tooltip, variant.getCashback(context)))
        val title = DeprecationManager.fromHtml(context?.getString(R.string.order_now_and_get_promo_credits))
        // Uses `fragmentsManager` supplied through the delegated `UIDelegate`.
        infoDialog.show(fragmentsManager, InfoDialog.TAG, title, message)
    }

    override fun onQuantityChanged(
        hash: String?,
        quantity: String?,
        quantityDifference: Int
    ) {
        // A null hash or quantity makes the change a silent no-op.
        if (hash == null) return
        if (quantity == null) return
        // Passes a callback that shows the quantity-changed snack.
        viewModel.updateQuantity(hash, quantity, quantityDifference) {
            makeSnack(R.string.quantity_changed)
        }
    }

    override fun onSaveForLater(hash: String?, removed: Boolean, quantity: Int) {
        // The source list depends on `removed`: with `removed` true the item moves from Removed to
        // Saved4Later, otherwise from Cart.
        viewModel.move(
            hash,
            if (removed) CartListType.Removed else CartListType.Cart,
            CartListType.Saved4Later,
            quantity
        )
        shouldClearUndo?.invoke()
    }

    override fun onRestoreFromLater(hash: String?) {
        viewModel.move(hash, CartListType.Saved4Later, CartListType.Cart)
    }

    override fun onClearClicked(hash: String?) {
        // A null hash returns without touching the view model.
        hash ?: return
        viewModel.removeItem(hash)
    }

    /**
     * Called by the owner to drop the undo views from the item list.
     */
    fun clearUndo() {
        cartItemsView?.clearUndoViews()
    }

}
