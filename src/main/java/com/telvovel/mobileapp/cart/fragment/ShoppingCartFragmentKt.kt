/*
 * Shows the shopping cart screen and connects its sections to a view model shared with the host
 * activity. onViewCreated first sets click handlers on the fixed buttons, then observes the view
 * model's loading flag and cart, and configures lazily built delegates for the cart items,
 * save-for-later, wishlist, tax relief, adjustments, order summary and checkout buttons. Each cart
 * update makes the container visible, refreshes the item count, can show item-change messages, and
 * can start PayPal when the activity was launched with a proceed flag. The checkout button
 * callbacks log analytics and then route to card checkout, Google Pay or the Braintree PayPal
 * flow.
 */
package com.telvovel.mobileapp.cart.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.activityViewModels
import com.app.telvovel.R
import com.mellanix.mobile.shared.core.model.analytics.FirebaseScreen
import com.mellanix.mobile.shared.core.repository.configuration.ConfigRepository
import com.mellanix.mobile.shared.core.session.SessionNavigation
import com.mellanix.mobile.shared.core.session.injectSessionNavigation
import com.mellanix.mobile.shared.internal.paypal.activity.PayPalActivity
import com.telvovel.mobileapp.cart.delegate.CartAdjustmentsDelegate
import com.telvovel.mobileapp.cart.delegate.CartItemsDelegate
import com.telvovel.mobileapp.cart.delegate.CheckoutButtonsDelegate
import com.telvovel.mobileapp.cart.delegate.OrderSummaryDelegate
import com.telvovel.mobileapp.cart.delegate.SaveForLaterDelegate
import com.telvovel.mobileapp.cart.delegate.TaxReliefDelegate
import com.telvovel.mobileapp.cart.delegate.WishlistDelegate
import com.telvovel.mobileapp.cart.dialog.RetrieveShoppingCartDialogKt
import com.telvovel.mobileapp.cart.dialog.SaveShoppingCartDialogKt
import com.telvovel.mobileapp.cart.viewmodel.ShoppingCartViewModelKt
import com.telvovel.mobileapp.cart.viewmodel.ShoppingCartViewModelKtFactory
import com.telvovel.mobileapp.cart.views.CheckoutButtonsView
import com.telvovel.mobileapp.cart.views.ItemChangesView
import com.telvovel.mobileapp.internal.fragment.OpBaseFragmentKt
import com.telvovel.opcart.android.base.manager.PicturesManager
import com.telvovel.opcart.commons.domain.model.cart.PaymentMethod
import com.telvovel.opcart.commons.domain.model.cart.ShoppingCart
import com.telvovel.opcart.commons.domain.repository.analytics.AnalyticsRepository
import com.telvovel.opcart.commons.legacy.utility.observe
import javax.inject.Inject
import org.koin.core.parameter.parametersOf

class ShoppingCartFragmentKt : OpBaseFragmentKt(R.layout.fragment_shopping_cart_kt_layout) {
    @Inject
    lateinit var factory: ShoppingCartViewModelKtFactory

    @Inject
    lateinit var pictureManager: PicturesManager

    @Inject
    lateinit var analyticsRepository: AnalyticsRepository

    @Inject
    lateinit var configRepository: ConfigRepository

    /**
     * Scoped to the activity, so other fragments of the same activity get this same instance and
     * it outlives this fragment's view. The factory must be injected before the first read, which
     * happens in setupViewModel.
     */
    private val viewModel: com.telvovel.mobileapp.cart.viewmodel.ShoppingCartViewModelKt by activityViewModels { factory }

    private val sessionNavigation: SessionNavigation by injectSessionNavigation { parametersOf(activity) }

    /**
     * Kotlin lazy caches its first result, null included. These lookups must first be read once
     * the view exists, after onViewCreated, or they stay null.
     */
    private val cartContainer: View? by lazy {
        view?.findViewById(R.id.cartContainer)
    }

    private val cartScrollView: NestedScrollView? by lazy {
        view?.findViewById(R.id.cartScrollView)
    }

    /**
     * Each delegate captures the current view when it is first read. That first read happens in
     * setupViewModel, so the view is already set.
     */
    private val cart: CartItemsDelegate by lazy {
        CartItemsDelegate(
            this, navigation, pictureManager, analyticsRepository, configRepository.config(), viewModel, view
        )
    }
    private val checkoutButtons: CheckoutButtonsDelegate by lazy {
        CheckoutButtonsDelegate(this, view)
    }
    private val orderSummary: OrderSummaryDelegate by lazy {
        OrderSummaryDelegate(this, navigation, sessionNavigation, applicationSession, view)
    }
    private val save4Later: SaveForLaterDelegate by lazy {
        SaveForLaterDelegate(this, pictureManager, viewModel, cartScrollView, view, navigation)
    }
    private val wishlist: WishlistDelegate by lazy {
        WishlistDelegate(pictureManager, this, viewModel, cartScrollView, view, navigation)
    }
    private val cartAdjustments: CartAdjustmentsDelegate by lazy {
        CartAdjustmentsDelegate(this, analyticsRepository, applicationSession, viewModel, view)
    }
    private val taxRelief: TaxReliefDelegate by lazy {
        TaxReliefDelegate(this, remoteConfig, viewModel, view)
    }

    private val numberOfItems: TextView? by lazy {
        view?.findViewById(R.id.numberOfItems)
    }

    private val itemChangesView: ItemChangesView? by lazy {
        view?.findViewById(R.id.itemChangesView)
    }

    @SuppressLint("StringFormatMatches")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupViews()
        setupViewModel()
    }

    private fun setupViews() {
        view?.findViewById<View>(R.id.continueShopping)?.setOnClickListener {
            navigation.home()
        }

        view?.findViewById<View>(R.id.wantHelpTop)?.setOnClickListener {
            navigation.wantHelpPlacingOrder()
        }

        view?.findViewById<View>(R.id.wantHelpBottom)?.setOnClickListener {
            navigation.wantHelpPlacingOrder()
        }

        view?.findViewById<View>(R.id.emailCart)?.setOnClickListener {
            SaveShoppingCartDialogKt.show(fragmentManager)
        }

        view?.findViewById<View>(R.id.retrieveCart)?.setOnClickListener {
            RetrieveShoppingCartDialogKt.show(fragmentManager)
        }
    }

    @SuppressLint("StringFormatMatches")
    private fun setupViewModel() {
        observe(this, viewModel.loading, ::showLoading)

        observe(this, viewModel.ldCart) { cart ->
            cartContainer?.visibility = View.VISIBLE
            // itemsCount is passed twice: once to pick the plural form and once as the format
            // argument. For example, 1 picks the singular string and 3 picks the plural string
            // with 3 in it.
            numberOfItems?.text =
                resources.getQuantityString(R.plurals.number_of_items_in_cart, cart.itemsCount, cart.itemsCount)
            // When the view model's flag is set, the message is shown for this cart and the same
            // cart is then handed to deleteItemsChangesMessage.
            if (viewModel.showCartItemsChangesMessage) {
                itemChangesView?.setShoppingCart(cart, navigation)
                viewModel.deleteItemsChangesMessage(cart)
            }
            proceedToPaypal(cart)
        }

        // The two delegates are cross-wired, so each one's undo hook clears the other's pending
        // undo. The cart items callback is assigned before configure, while the save-for-later
        // callback is assigned after it.
        cart.shouldClearUndo = save4Later::clearUndo
        cart.configure()
        wishlist.configure()
        taxRelief.configure()
        cartAdjustments.configure()

        save4Later.configure(viewModel)
        save4Later.shouldClearUndo = cart::clearUndo
        orderSummary.configure(viewModel)

        checkoutButtons.configure(viewModel, checkoutButtonsListener())
    }

    /**
     * Each call builds a new listener object. proceedToPaypal calls onPayPal on its own fresh
     * instance, not on the one given to the buttons.
     */
    private fun checkoutButtonsListener() = object : CheckoutButtonsView.OnButtonsListener {
        override fun onCheckout() {
            analyticsRepository.logProceedToCheckout()
            navigation.checkout(
                FirebaseScreen.ShoppingCart.toBundle(),
                PaymentMethod.CREDITCARD.value()
            )
        }

        override fun onPayPal() {
            // The PayPal event is logged here only when GA4 is off. onPayPalCredit logs nothing
            // before it starts.
            if (!remoteConfig.isGA4Enabled) {
                analyticsRepository.logPayPalCheckout()
            }
            startBraintreePaypal(false)
        }

        override fun onPayPalCredit() = startBraintreePaypal(true)

        override fun onGooglePay() {
            // Navigation waits for the asynchronous address check. The second argument is true
            // only when the user has no saved addresses.
            viewModel.doesUserHaveAddedAddresses { addressesExist ->
                navigation.checkoutWithGooglePay(
                    FirebaseScreen.ShoppingCart.toBundle(),
                    !addressesExist
                )
            }
        }
    }

    /**
     * Starts Braintree PayPal with the grand total as a string. On success it logs the payment,
     * stores the nonce with that same total, and only then navigates to checkout with the PayPal
     * method. On failure it shows the error.
     */
    fun startBraintreePaypal(useCredit: Boolean) = PayPalActivity.startPayment(
        this.requireActivity(),
        useCredit,
        viewModel.grandTotal.toString(),
        { nonce ->
            viewModel.logPayment(PaymentMethod.BT_PAYPAL)
            viewModel.setPaymentMethodBraintreePayPal(nonce, viewModel.grandTotal.toString()) {
                // The bundle argument keeps its default value
                navigation.checkout(
                    paymentMethod = PaymentMethod.BT_PAYPAL.value()
                )
            }
        },
        {
            showError(it)
        }
    )

    private fun proceedToPaypal(cart: ShoppingCart) {
        // The extra is read from the activity's launch intent on every cart emission, not only the
        // first one.
        val isProceedToPaypal = requireActivity().intent
            .getBooleanExtra("com.telvovel.mobileapp.cart.activity.EXTRA_PROCEED_TO_PAYPAL", false)

        if (isProceedToPaypal) {
            if (cart.isPaypalAvailable) {
                // Covers the gap while PayPal launches by keeping the loader up for 5 seconds.
                showLoadingFor(5_000L)
                checkoutButtonsListener().onPayPal()
            } else {
                showError(getString(R.string.sorry_paypal_is_not_available_for_this_products))
            }
            // The extra is removed once it has been handled, whether PayPal was available or not.
            // Later cart updates then do not launch PayPal again or repeat the error.
            requireActivity().intent.removeExtra("com.telvovel.mobileapp.cart.activity.EXTRA_PROCEED_TO_PAYPAL")
        }
    }

    /**
     * The timer turns the loader back on about every 400 ms, roughly a dozen times over 5000 ms,
     * so it stays visible even if something else hides it. onFinish hides the loader whatever the
     * PayPal outcome, and nothing cancels the timer.
     */
    private fun showLoadingFor(millis: Long) {
        showLoading(true)
        object : CountDownTimer(millis, 400L) {
            override fun onTick(untilFinished: Long) = showLoading(true)
            override fun onFinish() = showLoading(false)
        }.start()
    }
}
