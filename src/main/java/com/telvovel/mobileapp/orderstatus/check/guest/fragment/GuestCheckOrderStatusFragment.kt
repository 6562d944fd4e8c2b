/*
 * Lets a guest look up an order by order number and zip code, and opens the order details screen
 * when a matching order is found. Fragment arguments are handed to the view model on first
 * creation. The check button validates both fields and forwards their text to the view model. The
 * view model's LiveData then drives this fragment: error and loading state, site-wide banner data,
 * and one-shot navigation events. A navigation event either adds an order details fragment or
 * shows a lookup error. The binding and the arguments must both be set before they are read, or
 * the read throws.
 */
package com.telvovel.mobileapp.orderstatus.check.guest.fragment

import android.os.Bundle
import android.text.InputFilter
import android.view.View
import android.widget.TextView
import androidx.fragment.app.viewModels
import com.app.telvovel.R
import com.app.telvovel.views.buttons.PrimaryButton
import com.mellanix.mobile.shared.core.model.analytics.FirebaseScreen
import com.mellanix.mobile.shared.core.model.order.Order
import com.mellanix.mobile.shared.data.repository.analytics.FirebaseAnalyticsRepository
import com.mellanix.mobile.shared.internal.navigation.NextPageType
import com.mellanix.mobile.shared.internal.view.SiteWideBannerView
import com.telvovel.mobileapp.account.order.history.details.fragment.OrderDetailsFragmentBuilder
import com.telvovel.mobileapp.account.order.history.details.fragment.WithOrderGuestOrderDetailsFragmentArgs
import com.telvovel.mobileapp.common.view.CommonViewHelper
import com.telvovel.mobileapp.internal.fragment.OpBaseFragmentKt
import com.telvovel.mobileapp.internal.livedata.Event
import com.telvovel.mobileapp.internal.utils.toHydraBannerList
import com.telvovel.mobileapp.internal.view.form.text.TextField
import com.telvovel.mobileapp.orderstatus.CheckOrderStatusHelper
import com.telvovel.mobileapp.orderstatus.check.guest.viewmodel.GuestCheckOrderStatusVM
import com.telvovel.mobileapp.orderstatus.check.guest.viewmodel.GuestCheckOrderStatusVMFactory
import com.telvovel.mobileapp.orderstatus.check.guest.viewmodel.NavigationAction
import com.telvovel.opcart.android.base.manager.PicturesManager
import com.telvovel.opcart.commons.legacy.utility.observe
import org.koin.android.ext.android.inject
import javax.inject.Inject

class GuestCheckOrderStatusFragment : OpBaseFragmentKt(R.layout.fragment_guest_check_order_status) {

    val firebaseAnalyticsRepository: FirebaseAnalyticsRepository by inject()

    @Inject
    lateinit var commonViewHelper: CommonViewHelper

    @Inject
    lateinit var vmFactory: GuestCheckOrderStatusVMFactory

    @Inject
    lateinit var picturesManager: PicturesManager

    @Inject
    lateinit var checkOrderStatusHelper: CheckOrderStatusHelper

    /**
     * The factory is injected before the view model is first read in onCreate, so the lazy
     * delegate can build the view model through it.
     */
    private val viewModel by viewModels<GuestCheckOrderStatusVM> { vmFactory }

    private var _binding: ViewBinding? = null
    /**
     * Reading the binding before onViewCreated or after onDestroyView throws IllegalStateException
     * from checkNotNull.
     */
    private val binding get() = checkNotNull(_binding)

    /**
     * The caller must assign this before onCreate runs, because onCreate reads it through args.
     */
    var _args: GuestCheckOrderStatusFragmentArgs? = null
    private val args get() = checkNotNull(_args)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Arguments go to the view model only on a fresh start; when the fragment is recreated
        // from saved state, setArgs is skipped.
        if (null == savedInstanceState) {
            viewModel.setArgs(args)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding is built first because both setupViews and setupViewModel read it.
        _binding = ViewBinding(requireView())
        setupViews(savedInstanceState != null)
        setupViewModel()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding drops the destroyed view's widgets; any later binding access throws
        // until a new view is created.
        _binding = null
    }

    private fun setupViews(isRecreated: Boolean) {
        binding.siteWideBannerView.setup(FirebaseScreen.Checkout)
        val orderNumberField =
            requireView().findViewById<TextField>(R.id.textFieldGuestCheckOrderStatusFragmentNumberValue)

        val zipCodeField =
            requireView().findViewById<TextField>(R.id.textFieldGuestCheckOrderStatusFragmentZipCodeValue)

        // Validation no longer runs on focus change, so field errors appear only when the check
        // button calls validate.
        sequenceOf(orderNumberField, zipCodeField)
            .forEach { it.setValidateOnFocusChange(false) }

        // Only a fresh view is prefilled from the arguments; a recreated view keeps the text it
        // restored.
        if (!isRecreated) {
            orderNumberField.value = args.orderNumber
            zipCodeField.value = args.zipCode
        }

        binding.buttonCheckStatus.setOnClickListener {
            // Each field is validated on its own line instead of with a short-circuiting &&, so
            // one tap shows errors on both fields.
            val orderNumberValid = orderNumberField.validate()
            val zipCodeValid = zipCodeField.validate()

            if (orderNumberValid && zipCodeValid) {
                hideKeyboard()

                viewModel.onCheckStatusClick(
                    binding.textFieldOrderNumberValue.text.toString(),
                    binding.textFieldZipCodeValue.text.toString()
                )
            }
        }

        binding.buttonMyAccount.setOnClickListener {
            // The session's customer flag is passed along so that navigation can choose its
            // target.
            NextPageType.AccountOrderHistory.navigate(navigation, applicationSession.isCustomer())
        }

        commonViewHelper.setFaqAboutOrderStatus(navigation, binding.textViewDescription2)

        // accepts only input that contains a digit or a dash
        binding.textFieldOrderNumberValue.filters = arrayOf(InputFilter { source, start, end, dest, dstart, dend ->
            orderStatusInputFilter(source)
        })
    }

    /**
     * Under the InputFilter contract, returning null keeps the inserted text and returning an
     * empty string drops it. For example, "12" is kept, "AB" is dropped, and "AB-" is kept whole
     * because it contains a dash. A null source is also dropped.
     */
    private fun orderStatusInputFilter(source: CharSequence?): CharSequence? {
        source?.let { text ->
            (0 until text.length).forEach {
                if (Character.isDigit(text[it])) return null
            }
            if (text.contains("-")) return null
        }
        return ""
    }

    private fun setupViewModel() {
        observe(viewModel.error, ::showError)
        observe(viewModel.loading, ::showLoading)

        observe(viewModel.siteWideBanner) {
            binding.siteWideBannerView.setData(it.toHydraBannerList())
        }
        observe(viewModel.navigationActions, ::processNavigation)
    }

    private fun processNavigation(event: Event<NavigationAction>) {
        // When contentIfNotHandled yields null, the event is ignored, so an event already handled
        // is not acted on again.
        val action = event.contentIfNotHandled ?: return

        when (action) {
            is NavigationAction.NavigateToOrderDetails ->
                navigateToOrderDetails(action.order)
            is NavigationAction.ShowCheckStatusError -> {
                // the error is shown only once the view is attached to a window
                val rootView = view ?: return
                if (rootView.isAttachedToWindow) {
                    // The same showError reference is passed as both callbacks, so every failure
                    // path the helper reports ends in the same error display.
                    checkOrderStatusHelper.showCheckStatusError(
                        action.exception,
                        requireContext(),
                        ::showError,
                        ::showError
                    )
                } else {
                    // The listener removes itself on the first attach, so the error is shown at
                    // most once. A detach before attaching does nothing.
                    rootView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                        override fun onViewAttachedToWindow(v: View) {
                            rootView.removeOnAttachStateChangeListener(this)
                            checkOrderStatusHelper.showCheckStatusError(
                                action.exception,
                                requireContext(),
                                ::showError,
                                ::showError
                            )
                        }

                        override fun onViewDetachedFromWindow(v: View) { }
                    })
                }
            }
        }
    }

    private fun navigateToOrderDetails(order: Order) {
        // The fetched order is wrapped in guest order details arguments so the details screen can
        // show it without another lookup.
        val fragment = OrderDetailsFragmentBuilder.newOrderDetailsFragment(
            WithOrderGuestOrderDetailsFragmentArgs(order)
        )
        // The details screen is added on top of this fragment, not in place of it, and goes on the
        // back stack, so back returns here. If fragmentsManager is null, nothing happens.
        fragmentsManager
            ?.beginTransaction()
            ?.add(R.id.activityContent, fragment, "OrderDetailsFragment")
            ?.addToBackStack("OrderDetailsFragment")
            ?.commit()
    }

    /**
     * All views are looked up once from the root view. The two TextFields match the IDs that
     * setupViews also looks up.
     */
    private class ViewBinding(rootView: View) {
        val textFieldOrderNumberValue: TextField =
            rootView.findViewById(R.id.textFieldGuestCheckOrderStatusFragmentNumberValue)

        val textFieldZipCodeValue: TextField =
            rootView.findViewById(R.id.textFieldGuestCheckOrderStatusFragmentZipCodeValue)

        val buttonCheckStatus: PrimaryButton = rootView.findViewById(R.id.buttonGuestCheckOrderStatusFragmentCheckStatus)
        val buttonMyAccount: PrimaryButton = rootView.findViewById(R.id.buttonGuestCheckOrderStatusFragmentMyAccount)
        val textViewDescription2: TextView = rootView.findViewById(R.id.textViewGuestCheckOrderStatusFragmentDescription2)

        val siteWideBannerView: SiteWideBannerView = rootView.findViewById(R.id.siteWideBannerView)
    }

    companion object {
        const val TAG = "GuestCheckOrderStatusFragment"
    }
}
