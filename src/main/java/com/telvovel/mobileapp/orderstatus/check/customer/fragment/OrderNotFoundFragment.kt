/*
 * Shows a screen for an order that was not found, with a contact-us button and a footer that
 * depends on the host. onViewCreated builds a view holder, wires the button to the view model, and
 * subscribes to the model's error, loading and navigation streams. A navigation action from the
 * model opens the contact dialog. The holder lives only between onViewCreated and onDestroyView,
 * so anything that reads binding must run inside that window.
 */
package com.telvovel.mobileapp.orderstatus.check.customer.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.app.telvovel.R
import com.app.telvovel.views.buttons.PrimaryButton
import com.mellanix.mobile.shared.internal.view.footer.FooterView
import com.telvovel.mobileapp.cart.dialog.WantHelpPlacingOrderDialog
import com.telvovel.mobileapp.cart.dialog.WantHelpPlacingOrderDialogBuilder
import com.telvovel.mobileapp.common.view.CommonViewHelper
import com.telvovel.mobileapp.internal.activity.OpBaseActivityKt
import com.telvovel.mobileapp.internal.activity.OpProgressActivity
import com.telvovel.mobileapp.internal.fragment.OpBaseFragmentKt
import com.telvovel.mobileapp.internal.livedata.Event
import com.telvovel.mobileapp.internal.view.gone
import com.telvovel.mobileapp.orderstatus.check.customer.viewmodel.OrderNotFoundNavigationAction
import com.telvovel.mobileapp.orderstatus.check.customer.viewmodel.OrderNotFoundVM
import com.telvovel.mobileapp.orderstatus.check.customer.viewmodel.OrderNotFoundVMFactory
import com.telvovel.opcart.commons.legacy.utility.observe
import javax.inject.Inject

class OrderNotFoundFragment : OpBaseFragmentKt(R.layout.fragment_order_not_found) {

    @Inject
    lateinit var vmFactory: OrderNotFoundVMFactory

    @Inject
    lateinit var commonViewHelper: CommonViewHelper

    /**
     * Created lazily on first access, so the injected factory is already set by the time it is
     * used.
     */
    private val viewModel: OrderNotFoundVM by viewModels { vmFactory }

    /**
     * Throws if it is read before onViewCreated or after onDestroyView, because the backing field
     * is null then.
     */
    private val binding: ViewBinding
        get() = _binding!!

    private var _binding: ViewBinding? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This must come before setupViews and setupViewModel, because both of them read binding.
        _binding = ViewBinding(requireView())
        setupViews()
        setupViewModel()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun setupViews() {
        // The click goes to the view model instead of opening the dialog directly, so the dialog
        // opens only through the navigation stream.
        binding.buttonContactUs.setOnClickListener {
            hideKeyboard()
            viewModel.onContactUsClick()
        }
        setupFooter()
    }

    // The footer is only shown on phones; its setup depends on the hosting activity type.
    private fun setupFooter() {
        binding.footerView.apply {
            if (isPhone()) {
                // If the activity is neither type, the footer stays visible but nothing sets it
                // up.
                when (val activity = activity) {
                    is OpBaseActivityKt -> activity.setupFooter(this)
                    is OpProgressActivity -> activity.initFooterView(this as FooterView?)
                }
            } else {
                gone()
            }
        }
    }

    private fun setupViewModel() {
        observe(viewModel.error) { showError(it!!) }
        observe(viewModel.loading) { showLoading(it!!) }
        observe(viewModel.navigationActions) { processNavigation(it) }
    }

    private fun processNavigation(event: Event<out OrderNotFoundNavigationAction>) {
        // A null here means the event was already consumed, so the dialog is not opened a second
        // time.
        val action = event.contentIfNotHandled ?: return

        when (action) {
            OrderNotFoundNavigationAction.NavigateToContactUs -> showContactUsDialog()
        }
    }

    private fun showContactUsDialog() {
        val dialog = WantHelpPlacingOrderDialogBuilder()
            .title(getString(R.string.contact_us))
            .build()
        // The dialog uses the parent fragment manager and its TAG, so it is not tied to this
        // fragment's child manager.
        dialog.show(parentFragmentManager, WantHelpPlacingOrderDialog.TAG)
    }

    private class ViewBinding(rootView: View) {
        /**
         * Both fields are non-null types, so a layout without these ids throws here.
         */
        val buttonContactUs: PrimaryButton = rootView.findViewById(R.id.buttonOrderNotFoundContactUs)
        val footerView: FooterView = rootView.findViewById(R.id.footerView)
    }

    companion object {
        const val TAG = "OrderNotFoundFragment"

        /**
         * With JvmStatic, Java callers can call OrderNotFoundFragment.getNewInstance() without
         * going through Companion.
         */
        @JvmStatic
        fun getNewInstance() = OrderNotFoundFragment()
    }
}
