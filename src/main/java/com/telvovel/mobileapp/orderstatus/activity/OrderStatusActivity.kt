/*
 * Hosts the order status flow: it reads its launch arguments from the intent, hands them to the
 * view model on first creation, and then shows whichever screen the view model asks for. The view
 * model publishes loading state, errors and navigation events, and the activity observes all
 * three. Each navigation event is handled at most once and swaps a single fragment into the
 * activity's content container. Guest error events also show an error dialog once the window is
 * attached.
 */
package com.telvovel.mobileapp.orderstatus.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.view.doOnAttach
import androidx.fragment.app.Fragment
import com.app.telvovel.R
import com.telvovel.mobileapp.account.order.history.details.fragment.OrderDetailsFragmentArgs
import com.telvovel.mobileapp.account.order.history.details.fragment.OrderDetailsFragmentBuilder
import com.telvovel.mobileapp.account.order.history.details.fragment.WithOrderCustomerOrderDetailsFragmentArgs
import com.telvovel.mobileapp.account.order.history.details.fragment.WithOrderGuestOrderDetailsFragmentArgs
import com.telvovel.mobileapp.internal.activity.OpBaseActivityKt
import com.telvovel.mobileapp.internal.livedata.Event
import com.telvovel.mobileapp.orderstatus.CheckOrderStatusHelper
import com.telvovel.mobileapp.orderstatus.check.customer.fragment.OrderNotFoundFragment
import com.telvovel.mobileapp.orderstatus.check.guest.fragment.GuestCheckOrderStatusFragmentArgs
import com.telvovel.mobileapp.orderstatus.check.guest.fragment.GuestCheckOrderStatusFragmentBuilder
import com.telvovel.mobileapp.orderstatus.viewmodel.NavigationAction
import com.telvovel.mobileapp.orderstatus.viewmodel.OrderStatusVM
import com.telvovel.mobileapp.orderstatus.viewmodel.OrderStatusVMFactory
import com.telvovel.opcart.commons.legacy.utility.observe
import javax.inject.Inject

class OrderStatusActivity : OpBaseActivityKt() {

    @Inject
    lateinit var checkOrderStatusHelper: CheckOrderStatusHelper

    @Inject
    lateinit var vmFactory: OrderStatusVMFactory
    /**
     * The delegate builds the view model only on first access, so vmFactory must already be
     * injected by the time viewModel is first read.
     */
    private val viewModel: OrderStatusVM by viewModels { vmFactory }

    /**
     * The double-bang throws if the intent carries no value under KEY_ARGS, so the activity must
     * be started with an intent from newIntent.
     */
    private val args: OrderStatusActivityArgs by lazy<OrderStatusActivityArgs> {
        intent.getParcelableExtra(KEY_ARGS)!!
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // After recreation savedInstanceState is non-null, and the activity-scoped view model
        // keeps the arguments it was given on the first start, so they are not passed again.
        if (savedInstanceState == null) {
            viewModel.setArgs(args)
        }
        // Observers are registered on every onCreate because they are bound to this activity
        // instance's lifecycle.
        setupViewModel()
    }

    private fun setupViewModel() {
        observe(this, viewModel.loading, ::showLoading)
        observe(this, viewModel.error, ::showError)
        observe(this, viewModel.navigationActions, ::processNavigation)
    }

    private fun processNavigation(event: Event<out NavigationAction>) {
        // Returns early when the event gives null content, so a branch below runs only when the
        // event hands its content out.
        val action = event.contentIfNotHandled ?: return
        when (action) {
            NavigationAction.CustomerOrderHistory -> {
                navigation.orderHistory()
                // Closing this activity after opening the history screen keeps Back from returning
                // to it.
                finish()
            }
            is NavigationAction.CustomerOrderDetails -> {
                navigateToOrderDetails(
                    WithOrderCustomerOrderDetailsFragmentArgs(
                        order = action.order,
                        foidRequired = action.foidRequired,
                        idRequired = action.idRequired
                    )
                )
            }
            NavigationAction.CustomerOrderNotFound -> {
                navigateToCustomerOrderNotFound()
            }
            is NavigationAction.GuestCheckOrderStatus -> {
                navigateToGuestCheckOrderStatus(action.orderNumber, action.zipCode)
            }
            is NavigationAction.GuestCheckOrderStatusShowingError -> {
                // The error dialog needs an attached window
                window.decorView.doOnAttach {
                    // The same showError reference serves as both callbacks the helper accepts.
                    checkOrderStatusHelper.showCheckStatusError(
                        action.exception,
                        this,
                        this::showError,
                        this::showError
                    )
                }
                // Runs at once, while the dialog waits for attachment, so the guest form is shown
                // with the order number and zip code prefilled, behind the error.
                navigateToGuestCheckOrderStatus(action.orderNumber, action.zipCode)
            }
            is NavigationAction.GuestOrderDetails -> {
                // As in the customer branch, each document flag is passed on as the action holds it.
                navigateToOrderDetails(
                    WithOrderGuestOrderDetailsFragmentArgs(
                        order = action.order,
                        foidRequired = action.foidRequired,
                        idRequired = action.idRequired
                    )
                )
            }
        }
    }

    private fun navigateToOrderDetails(args: OrderDetailsFragmentArgs) {
        val fragment = OrderDetailsFragmentBuilder.newOrderDetailsFragment(args)
        replaceFragment(fragment, "OrderDetailsFragment")
    }

    private fun navigateToCustomerOrderNotFound() {
        val fragment = OrderNotFoundFragment.getNewInstance()
        replaceFragment(fragment, "OrderNotFoundFragment")
    }

    private fun navigateToGuestCheckOrderStatus(orderNumber: String?, zipCode: String?) {
        val fragment = GuestCheckOrderStatusFragmentBuilder.newGuestCheckOrderStatusFragment(
            GuestCheckOrderStatusFragmentArgs(orderNumber, zipCode)
        )
        replaceFragment(fragment, "GuestCheckOrderStatusFragment")
    }

    /**
     * Replacing rather than adding keeps one screen in activityContent, and with no back stack
     * entry, Back leaves the activity instead of restoring the previous screen.
     */
    private fun replaceFragment(fragment: Fragment, tag: String) {
        supportFragmentManager.beginTransaction()
            .replace(R.id.activityContent, fragment, tag)
            .commit()
    }

    companion object {
        const val KEY_ARGS = "args"

        @JvmStatic
        fun newIntent(context: Context, args: OrderStatusActivityArgs): Intent {
            // Stored under the same KEY_ARGS key that the args delegate reads back as a
            // parcelable.
            return Intent(context, OrderStatusActivity::class.java).putExtra(KEY_ARGS, args)
        }
    }
}
