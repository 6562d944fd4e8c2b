/*
 * Shows or hides the cart's tax relief view and keeps it in step with the cart. When the remote
 * config flag is off, the view is hidden and the cart is never observed. Otherwise every cart
 * emission recomputes visibility, refreshes the sales tax summary and applied state, and routes
 * the toggle to applyTaxRelief.
 */
package com.telvovel.mobileapp.cart.delegate

import android.view.View
import com.telvovel.mobileapp.cart.viewmodel.ShoppingCartViewModelKt
import com.telvovel.mobileapp.cart.views.TaxReliefView
import com.telvovel.opcart.android.base.delegate.UIDelegate
import com.telvovel.opcart.android.base.delegate.observe
import com.telvovel.opcart.android.base.util.toVisibility
import com.telvovel.opcart.commons.domain.model.config.RemoteConfig
import com.app.telvovel.R

// Tax relief amounts at or below this value are treated as zero
private const val PRECISION = 0.009f

class TaxReliefDelegate(
    delegate: UIDelegate,
    private val remoteConfig: RemoteConfig,
    private val viewModel: ShoppingCartViewModelKt,
    view: View?,
) : UIDelegate by delegate {

    private val taxReliefView: TaxReliefView? by lazy {
        view?.findViewById(R.id.taxRelief)
    }

    fun configure() {
        if (!remoteConfig.isTaxReliefEnabled) {
            taxReliefView?.visibility = View.GONE
            return
        }

        // The summary, applied state and listener are set on every emission, even while the view
        // is hidden. For example, an eligible cart with 0.005 relief stays hidden, while 0.01
        // shows it.
        observe(viewModel.ldCart) { cart ->
            val shouldShow = cart.isTaxReliefEligible
                    && cart.taxReliefAmount > PRECISION

            taxReliefView?.visibility = shouldShow.toVisibility()
            taxReliefView?.setTaxSummary(cart.summary.salesTax)
            taxReliefView?.setTaxReliefApplied(cart.isTaxReliefApplied)
            taxReliefView?.setToggleListener { isChecked ->
                viewModel.applyTaxRelief(isChecked)
            }
        }
    }
}
