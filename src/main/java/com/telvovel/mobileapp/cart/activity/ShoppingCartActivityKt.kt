/*
 * Runs the shopping cart screen, showing either an empty-cart fragment or the cart fragment, plus
 * an optional side panel, based on the view model's emptiness state. onCreate first wires the
 * observers and then handles the deep-link extras. An add-to-cart code is sent at once, while the
 * cart and coupon codes wait for the first cart emission. Each extra is removed after it is used,
 * so later observer calls find nothing to repeat. Two session sources reload the cart when it is
 * invalidated, and onResume asks the view model to check for changes.
 */
package com.telvovel.mobileapp.cart.activity

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.distinctUntilChanged
import com.app.telvovel.R
import com.mellanix.mobile.shared.core.session.ApplicationSession
import com.telvovel.mobileapp.cart.fragment.EmptyShoppingCartFragmentKt
import com.telvovel.mobileapp.cart.fragment.OrderAdditionalInfoFragmentKtBuilder
import com.telvovel.mobileapp.cart.fragment.ShoppingCartFragmentKt
import com.telvovel.mobileapp.cart.fragment.WantHelpFragment
import com.telvovel.mobileapp.cart.viewmodel.ShoppingCartViewModelKt
import com.telvovel.mobileapp.cart.viewmodel.ShoppingCartViewModelKtFactory
import com.telvovel.mobileapp.internal.activity.OpBaseActivityKt
import com.telvovel.opcart.commons.legacy.utility.observe
import javax.inject.Inject
import org.koin.android.ext.android.inject

class ShoppingCartActivityKt : OpBaseActivityKt(R.layout.activity_shopping_kt_cart) {

    @Inject
    lateinit var factory: ShoppingCartViewModelKtFactory

    /**
     * The lazy delegate reads factory on first access, which happens in setupViewModel during
     * onCreate, so factory must be injected by then.
     */
    private val viewModel: ShoppingCartViewModelKt by viewModels { factory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupViewModel()
        setupDeepLinking()
    }

    override fun onResume() {
        super.onResume()
        viewModel.checkCartChanged()
    }

    private fun setupDeepLinking() {
        val cartCodeToAdd = intent.getStringExtra(EXTRA_ADD_TO_CART).orEmpty()
        if (cartCodeToAdd.isNotEmpty()) {
            viewModel.cartAdd(cartCodeToAdd)
            intent.removeExtra(EXTRA_ADD_TO_CART)
        }

        // Runs on every ldCart emission, but only the first one sees the extras, because both are
        // removed at the end. The coupon waits for retrieveCart's callback, so it is applied after
        // that cart is loaded.
        observe(viewModel.ldCart) {
            val couponCode = intent.getStringExtra(EXTRA_COUPON_CODE)
            val cartCode = intent.getStringExtra(EXTRA_CART_CODE)

            if (!cartCode.isNullOrEmpty()) {
                viewModel.retrieveCart(cartCode) {
                    applyCouponSilently(couponCode)
                }
            } else {
                applyCouponSilently(couponCode)
            }

            intent.removeExtra(EXTRA_CART_CODE)
            intent.removeExtra(EXTRA_COUPON_CODE)
        }
    }

    private fun setupViewModel() {
        observe(viewModel.error, ::showError)
        observe(viewModel.loading, ::showLoading)

        observe(viewModel.isEmpty) { isEmpty ->
            val previousActivity = intent.getBundleExtra(EXTRA_OPENED_FROM)
            // Logged only once, because the extra is removed right after.
            if (previousActivity != null) {
                viewModel.logViewCartAnalytics(previousActivity)
                intent.removeExtra(EXTRA_OPENED_FROM)
            }
            // Null takes the empty-cart path, but the line below hides the container. For example,
            // null shows the empty fragment with the container GONE, while false shows the cart
            // fragment with it VISIBLE.
            if (isEmpty == null || isEmpty) {
                showEmptyCart()
            } else if (!isEmpty) {
                showShoppingCart()
            }
            cartContainer?.visibility = if (isEmpty == null) View.GONE else View.VISIBLE
        }

        observe(applicationSession.cartInvalidated.distinctUntilChanged()) {
            viewModel.reload()
        }

        // Unlike the session above, a value of 0 is ignored here, so only a distinct non-zero
        // value triggers a reload.
        observe(applicationSessionHydra.cartInvalidated.distinctUntilChanged()) {
            if (it != 0L) {
                viewModel.reload()
            }
        }
    }

    private fun showEmptyCart() {
        replace(R.id.cartActivityContent, EmptyShoppingCartFragmentKt())

        // Null when the current layout has no such view, so the side panel is filled only where it
        // exists.
        if (additionalInfoContainer != null)
            replace(R.id.additionalInfoContainer, WantHelpFragment())
    }

    private fun showShoppingCart() {
        replace(R.id.cartActivityContent, ShoppingCartFragmentKt())

        if (additionalInfoContainer != null) {
            // With no cart yet, the side panel is left as it was.
            val cart = viewModel.cart ?: return
            val fragment = OrderAdditionalInfoFragmentKtBuilder(cart).build()
            replace(R.id.additionalInfoContainer, fragment)
        }
    }

    /**
     * A null or empty code does nothing.
     */
    private fun applyCouponSilently(couponCode: String?) =
        couponCode?.takeIf { it.isNotEmpty() }?.let { viewModel.onApplyCouponClick(it) }

    private val applicationSessionHydra by inject<ApplicationSession>()

    private val cartContainer by lazy { findViewById<View>(R.id.cartContainer) }
    private val additionalInfoContainer by lazy { findViewById<View>(R.id.additionalInfoContainer) }

    companion object {
        const val EXTRA_CART_CODE = "com.telvovel.mobileapp.cart.activity.EXTRA_CART_CODE"
        const val EXTRA_COUPON_CODE = "com.telvovel.mobileapp.cart.activity.EXTRA_COUPON_CODE"
        const val EXTRA_OPENED_FROM = "com.telvovel.mobileapp.cart.activity.EXTRA_OPENED_FROM"
        const val EXTRA_ADD_TO_CART = "com.telvovel.mobileapp.cart.activity.EXTRA_ADD_TO_CART"
        const val EXTRA_PROCEED_TO_PAYPAL = "com.telvovel.mobileapp.cart.activity.EXTRA_PROCEED_TO_PAYPAL"
    }
}
