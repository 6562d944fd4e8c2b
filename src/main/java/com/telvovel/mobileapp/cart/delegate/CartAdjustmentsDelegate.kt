/*
 * Connects the cart adjustments view to the shopping cart view model. After configure runs, each
 * cart emission redraws the view with the session's customer flag. The four toggle listeners send
 * gift certificate, coupon, store credit and promo credit changes to analytics, dialogs or
 * view-model calls. The view and its context are looked up lazily, and each view call is skipped
 * when the view is missing.
 */
package com.telvovel.mobileapp.cart.delegate

import android.content.Context
import android.view.View
import com.app.telvovel.R
import com.telvovel.mobileapp.cart.adapter.CartAdjustmentsAdapter
import com.telvovel.mobileapp.cart.dialog.GiftCertificatesDialog
import com.telvovel.mobileapp.cart.dialog.ShoppingCartApplyCouponDialogKt
import com.telvovel.mobileapp.cart.viewmodel.ShoppingCartViewModelKt
import com.telvovel.mobileapp.cart.views.CartAdjustmentsView
import com.telvovel.mobileapp.internal.dialog.ConfirmationDialog
import com.telvovel.opcart.android.base.delegate.UIDelegate
import com.telvovel.opcart.android.base.delegate.observe
import com.telvovel.opcart.commons.domain.repository.analytics.AnalyticsRepository
import com.telvovel.opcart.commons.session.ApplicationSession

class CartAdjustmentsDelegate(
	delegate: UIDelegate,
	private val analyticsRepository: AnalyticsRepository,
	private val session: ApplicationSession,
	private val viewModel: ShoppingCartViewModelKt,
	view: View?
): UIDelegate by delegate {
	
	private val cartAdjustmentsView: CartAdjustmentsView? by lazy { view?.findViewById<CartAdjustmentsView>(R.id.cartAdjustmentsView) }
	private val context: Context? by lazy { cartAdjustmentsView?.context }
	
	fun configure() {
		observe(viewModel.ldCart) {
			cartAdjustmentsView?.setShoppingCart(it, session.isCustomer())
		}
		
		cartAdjustmentsView?.setGCToggleListener(gcToggleListener())
		cartAdjustmentsView?.setCouponToggleListener(couponToggleListener())
		cartAdjustmentsView?.setStoreCreditToggleListener { value ->
			viewModel.toggleStoreCredits(value)
		}
		cartAdjustmentsView?.setPromoCreditToggleListener { value ->
			viewModel.togglePromoCredits(value)
		}
	}
	
	private fun couponToggleListener() = CartAdjustmentsAdapter.ToggleListener { enabled ->
		if (enabled) {
			analyticsRepository.logCouponsTriggered()
			
			ShoppingCartApplyCouponDialogKt.show(fragmentsManager)
		} else {
			// Turning the coupon off asks for confirmation first; removeCoupon runs only on
			// confirm, and the dialog is not shown if there is no fragment manager.
			ConfirmationDialog.Builder(context)
				.title(context?.getString(R.string.want_delete_coupon))
				.confirmTitle(R.string.delete)
				.onConfirm { viewModel.removeCoupon() }
				.build()
				.show(fragmentsManager ?: return@ToggleListener, "ConfirmationDialog")
		}
	}
	
	/**
	 * The toggle value is ignored: on or off, it logs the event and opens the gift certificates
	 * dialog, unless there is no fragment manager.
	 */
	private fun gcToggleListener() = CartAdjustmentsAdapter.ToggleListener { _ ->
		analyticsRepository.logGiftCertificateTriggered()
		
		GiftCertificatesDialog().show(fragmentsManager ?: return@ToggleListener, "GiftCertificatesDialog")
	}
}
