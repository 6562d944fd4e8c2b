/*
 * Collects a coupon code and passes it to the cart view model, which is shared with the host
 * activity, then reacts to that model's replies. Once the view exists, the input and button
 * listeners are wired first, then the loading, error and navigation observers. A code is sent only
 * when the field validates. The model answers through one-shot navigation events that either put
 * an error on the field or close the dialog.
 */
package com.telvovel.mobileapp.cart.dialog

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import com.app.telvovel.R
import com.app.telvovel.views.textviews.AwesomeEditView
import com.telvovel.mobileapp.cart.viewmodel.NavigationAction
import com.telvovel.mobileapp.cart.viewmodel.ShoppingCartViewModelKt
import com.telvovel.mobileapp.cart.viewmodel.ShoppingCartViewModelKtFactory
import com.telvovel.mobileapp.internal.dialog.OpBaseDialogKt
import com.telvovel.mobileapp.internal.livedata.Event
import com.telvovel.opcart.commons.legacy.utility.observe
import javax.inject.Inject

class ShoppingCartApplyCouponDialogKt : OpBaseDialogKt(R.layout.dialog_apply_coupon_layout) {

    @Inject
    lateinit var vmFactory: ShoppingCartViewModelKtFactory
    /**
     * Scoped to the activity, so the dialog shares cart state with the screen that opened it;
     * vmFactory must be injected before this is first read.
     */
    private val viewModel by activityViewModels<ShoppingCartViewModelKt> { vmFactory }
    /**
     * Looked up once, on first access, which happens in setupViews after the view exists.
     */
    private val couponCode: AwesomeEditView? by lazy { view?.findViewById(R.id.couponCode) }

    companion object {
        const val TAG = "ShoppingCartApplyCouponDialogKt"

        fun show(fragmentManager: FragmentManager?) {
            // With no fragment manager, nothing is shown.
            fragmentManager ?: return
            ShoppingCartApplyCouponDialogKt().show(fragmentManager, TAG)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        setupViewModel()
    }

    private fun setupViews() {
        // Typing clears any error on the field, including one set by ShowApplyCouponDialogError.
        couponCode?.addTextListener { couponCode?.hideError() }
        view?.findViewById<View>(R.id.wbCancel)?.setOnClickListener { dialog?.cancel() }
        view?.findViewById<View>(R.id.buttonClose)?.setOnClickListener { dialog?.cancel() }
        view?.findViewById<View>(R.id.pbApply)?.setOnClickListener {
            couponCode?.let {
                // Input that fails validation, or null text, never reaches the view model.
                if (it.validate()) it.text?.let { text -> viewModel.onApplyCouponClick(text) }
            }
        }
    }

    private fun setupViewModel() {
        observe(viewModel.loading, ::showLoading)
        observe(viewModel.error, ::showError)
        observe(viewModel.navigationActions) { processNavigation(it) }
    }

    private fun processNavigation(event: Event<out NavigationAction>) {
        // contentIfNotHandled yields each event's content only once, so an event that is delivered
        // again is skipped; any other navigation action is ignored here.
        when (val value = event.contentIfNotHandled ?: return) {
            is NavigationAction.ShowApplyCouponDialogError -> couponCode?.showCustomError(value.message)
            is NavigationAction.DismissApplyCouponDialog -> dismiss()
            else -> return
        }
    }
}
