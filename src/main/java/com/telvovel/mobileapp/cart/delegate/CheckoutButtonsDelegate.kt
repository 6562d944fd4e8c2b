/*
 * Keeps the top and bottom checkout button views in step with the cart view model. `configure`
 * observes the cart and the PayPal credit state, pushing each value to both views. It also
 * attaches one shared listener to each view.
 */
package com.telvovel.mobileapp.cart.delegate

import android.view.View
import com.app.telvovel.R
import com.telvovel.mobileapp.cart.viewmodel.ShoppingCartViewModelKt
import com.telvovel.mobileapp.cart.views.CheckoutButtonsView
import com.telvovel.opcart.android.base.delegate.UIDelegate
import com.telvovel.opcart.android.base.delegate.observe

class CheckoutButtonsDelegate(
    private val delegate: UIDelegate,
    view: View?
) : UIDelegate by delegate {

    /**
     * Both views are found lazily and either may be null; the null-safe calls let one work without
     * the other.
     */
    private val topCheckoutButtonView: CheckoutButtonsView? by lazy {
        view?.findViewById(R.id.topCheckoutButtonView)
    }

    private val bottomCheckoutButtonView: CheckoutButtonsView? by lazy {
        view?.findViewById(R.id.bottomCheckoutButtonView)
    }

    fun configure(viewModel: ShoppingCartViewModelKt, listener: CheckoutButtonsView.OnButtonsListener) {
        observe(viewModel.ldCart) { cart ->
            topCheckoutButtonView?.setShoppingCart(cart)
            bottomCheckoutButtonView?.setShoppingCart(cart)
        }
        // Every PayPal credit value is sent to both views, so they show the same state.
        observe(viewModel.payPalCredit) {
            topCheckoutButtonView?.showPayPalCredit(it)
            bottomCheckoutButtonView?.showPayPalCredit(it)
        }
        // The same listener handles taps from both the top and the bottom buttons.
        topCheckoutButtonView?.setListener(listener)
        bottomCheckoutButtonView?.setListener(listener)
    }

}
