/*
 * Binds a shopping cart view model to the top and bottom order summary views found in the given
 * view. Calling configure starts observing the cart. Each emitted cart is pushed into both
 * summaries with the session's customer flag, and new login/register and shipping-calculator
 * listeners are attached. Other UIDelegate calls go to the wrapped delegate.
 */
package com.telvovel.mobileapp.cart.delegate

import android.view.View
import com.app.telvovel.R
import com.mellanix.mobile.shared.core.session.SessionNavigation
import com.mellanix.mobile.shared.internal.navigation.NavigationController
import com.telvovel.mobileapp.cart.adapter.OrderSummaryAdapter
import com.telvovel.mobileapp.cart.dialog.ShippingCalculatorDialogKtBuilder
import com.telvovel.mobileapp.cart.viewmodel.ShoppingCartViewModelKt
import com.telvovel.mobileapp.cart.views.OrderSummaryView
import com.telvovel.opcart.android.base.delegate.UIDelegate
import com.telvovel.opcart.android.base.delegate.observe
import com.telvovel.opcart.commons.legacy.models.account.Address
import com.telvovel.opcart.commons.session.ApplicationSession

class OrderSummaryDelegate(private val delegate: UIDelegate,
                           val navigation: NavigationController,
                           val sessionNavigation: SessionNavigation,
                           private val session: ApplicationSession,
                           view: View?) : UIDelegate by delegate {

    /**
     * Looked up once, on first access. It stays null when no view was given or the layout lacks
     * this id, and every call on it is then skipped.
     */
    private val topCartSummary: OrderSummaryView? by lazy {
        view?.run { findViewById<OrderSummaryView>(R.id.topCartSummary) }
    }
    private val bottomCartSummary: OrderSummaryView? by lazy {
        view?.run { findViewById<OrderSummaryView>(R.id.bottomCartSummary) }
    }

    fun configure(viewModel: ShoppingCartViewModelKt) {

        viewModel.apply {

            observe(ldCart) { cart ->

                topCartSummary?.setShoppingCart(cart, session.isCustomer())
                // Both summaries get the same cart and customer flag, so they stay in step.
                bottomCartSummary?.setShoppingCart(cart, session.isCustomer())

                val authorizationListener = object : OrderSummaryView.OnLoginRegisterListener {
                    override fun login() {
                        navigation.login()
                    }

                    override fun register() {
                        sessionNavigation.createAccountDialog()
                    }
                }

                val listener = OrderSummaryAdapter.OnShippingCalculatorListener {
                    logShippingCalculatorTriggered()
                    // The address is read when the calculator is triggered, not taken from the
                    // emitted cart. With no cart or no shipping address, an empty Address supplies
                    // the country and zip.
                    val shippingAddress = viewModel.cart?.shippingAddress ?: Address()
                    // Without a fragment manager no dialog is shown, though the trigger was
                    // already logged.
                    fragmentsManager?.let {
                        ShippingCalculatorDialogKtBuilder()
                                .country(shippingAddress.country)
                                .zipCode(shippingAddress.zip)
                                .build().show(it, "ShippingCalculatorDialogKt")
                    }
                }

                // Listeners are replaced on every cart emission, and both views share the same two
                // instances.
                topCartSummary?.setShippingCalculatorListener(listener)
                topCartSummary?.setOnLoginRegisterListener(authorizationListener)

                bottomCartSummary?.setShippingCalculatorListener(listener)
                bottomCartSummary?.setOnLoginRegisterListener(authorizationListener)
            }
        }
    }
}
