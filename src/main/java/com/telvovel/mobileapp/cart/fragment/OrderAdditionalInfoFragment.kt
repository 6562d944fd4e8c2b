/*
 * Shows the cart's order summary panel: a list of summary rows, a grand total heading, a cashback
 * message and the checkout buttons. On each start it wires the button and row listeners, then
 * observes the activity-scoped cart view model. Every cart emission is stored in shoppingCart and
 * redraws the heading, buttons, rows and cashback text. Row taps are routed by section either to
 * dialogs (coupon, gift certificates, shipping calculator, coupon removal) or to credit toggles on
 * the view model. The PayPal buttons start a Braintree payment whose nonce goes back to the view
 * model before checkout opens.
 */
package com.telvovel.mobileapp.cart.fragment

import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned.SPAN_INCLUSIVE_EXCLUSIVE
import android.text.TextUtils
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.app.telvovel.R
import com.mellanix.mobile.shared.core.model.analytics.FirebaseScreen
import com.mellanix.mobile.shared.core.session.injectSessionNavigation
import com.mellanix.mobile.shared.internal.paypal.activity.PayPalActivity
import com.google.firebase.analytics.FirebaseAnalytics
import com.telvovel.mobileapp.cart.adapter.OrderSummaryTabletAdapter
import com.telvovel.mobileapp.cart.dialog.GiftCertificatesDialog
import com.telvovel.mobileapp.cart.dialog.ShippingCalculatorDialogKtBuilder
import com.telvovel.mobileapp.cart.dialog.ShoppingCartApplyCouponDialogKt
import com.telvovel.mobileapp.cart.model.OrderSummarySection
import com.telvovel.mobileapp.cart.viewmodel.ShoppingCartViewModelKt
import com.telvovel.mobileapp.cart.viewmodel.ShoppingCartViewModelKtFactory
import com.telvovel.mobileapp.cart.views.CheckoutButtonsView
import com.telvovel.mobileapp.cart.views.ForgivingMovementMethod
import com.telvovel.mobileapp.internal.dialog.ConfirmationDialog
import com.telvovel.mobileapp.internal.dialog.InfoDialogKtBuilder
import com.telvovel.mobileapp.internal.fragment.OpBaseFragmentKt
import com.telvovel.mobileapp.internal.utils.price
import com.telvovel.opcart.android.DeprecationManager
import com.telvovel.opcart.android.base.view.decoration.DividerItemDecoration
import com.telvovel.opcart.commons.domain.model.cart.OrderSummary
import com.telvovel.opcart.commons.domain.model.cart.OrderSummaryItem
import com.telvovel.opcart.commons.domain.model.cart.PaymentMethod
import com.telvovel.opcart.commons.domain.model.cart.ShoppingCart
import com.telvovel.opcart.commons.domain.repository.analytics.AnalyticsRepository
import com.telvovel.opcart.commons.legacy.models.account.Address
import com.telvovel.opcart.commons.legacy.utility.observe
import com.telvovel.opcart.commons.utility.EPSILON
import com.telvovel.opcart.commons.utility.SpanUtil
import com.telvovel.opcart.commons.utility.formatRemainingPromoCredits
import com.telvovel.opcart.commons.utility.formatRemainingStoreCredits
import com.telvovel.opcart.commons.utility.getCashback
import com.telvovel.opcart.commons.utility.toFormattedPrice

import java.util.Locale

import javax.inject.Inject

import org.koin.core.parameter.parametersOf

/**
 * Fragment additional info (summary/et cetera) about order
 */
class OrderAdditionalInfoFragmentKt : OpBaseFragmentKt(R.layout.fragment_order_additional_info) {

    /**
     * Analytics logger used for checkout, PayPal, coupon, gift certificate and shipping calculator
     * events.
     */
    @Inject
    lateinit var analytics: AnalyticsRepository
    /**
     * Factory for the cart view model; vm depends on it, so it has to be injected before vm is
     * first read.
     */
    @Inject
    lateinit var vmFactory: ShoppingCartViewModelKtFactory

    /**
     * Navigation resolved with the hosting activity as its parameter; used here only to open the
     * create-account dialog from the cashback text.
     */
    private val sessionNavigation by injectSessionNavigation { parametersOf(activity) }

    /**
     * Latest cart from ldCart; the row list, the section click routing, the shipping calculator
     * and the cashback text all read it.
     */
    lateinit var shoppingCart: ShoppingCart

    /**
     * Each view reference is looked up once, on first access, from the fragment's current view and
     * then reused.
     */
    private val mSubtotalDetails: TextView? by lazy {
        view?.findViewById(R.id.tv_grand_total_details)
    }
    private val mGrandTotalTitle: TextView? by lazy {
        view?.findViewById(R.id.tv_grand_total_title)
    }
    private val mCheckoutButtonsView: CheckoutButtonsView? by lazy {
        view?.findViewById(R.id.cb_checkout_button_view)
    }
    private val orderSummaryView: RecyclerView? by lazy {
        view?.findViewById(R.id.order_summary_view)
    }
    private val mCashback: TextView? by lazy {
        view?.findViewById(R.id.tv_cashback)
    }
    /**
     * Scoped to the activity, so this fragment shares cart state with other fragments of that
     * activity.
     */
    private val vm: ShoppingCartViewModelKt by activityViewModels { vmFactory }
    /**
     * One adapter per fragment; on every cart update it receives both the cart and the rebuilt row
     * list.
     */
    private val mAdapter: OrderSummaryTabletAdapter by lazy {
        OrderSummaryTabletAdapter(context)
    }

    /**
     * Listeners are wired before observing starts, so the first cart emission finds the adapter
     * already attached to the list.
     */
    override fun onStart() {
        super.onStart()
        setupViews()
        setupViewModel()
    }

    private fun setupViewModel() {
        // Each emission replaces shoppingCart before redrawing, because the list getter and the
        // click handlers read the field, not the emitted value.
        observe(this@OrderAdditionalInfoFragmentKt, vm.ldCart) { cart ->
            shoppingCart = cart
            updateViews(shoppingCart)
        }
        // PayPal Credit availability is forwarded straight to the checkout buttons view.
        observe(this@OrderAdditionalInfoFragmentKt, vm.payPalCredit) { payPalCredit ->
            mCheckoutButtonsView?.showPayPalCredit(payPalCredit)
        }
    }

    private fun setupViews() {
        mCheckoutButtonsView?.setListener(object : CheckoutButtonsView.OnButtonsListener {
            // Card checkout logs the event, then opens checkout with the credit card method and
            // the shopping cart screen bundle.
            override fun onCheckout() {
                analytics.logProceedToCheckout()
                navigation.checkout(
                    FirebaseScreen.ShoppingCart.toBundle(),
                    PaymentMethod.CREDITCARD.value()
                )
            }

            override fun onGooglePay() {
                // Asks the view model whether the user has saved addresses; the negation is
                // passed, so a user with no addresses gets true.
                vm.doesUserHaveAddedAddresses { userHasAddedAddresses ->
                    navigation.checkoutWithGooglePay(
                        FirebaseScreen.ShoppingCart.toBundle(),
                        !userHasAddedAddresses,
                    )
                }
            }

            // PayPal goes through showPayPal for analytics first; PayPal Credit skips that and
            // starts the Braintree flow with credit enabled.
            override fun onPayPal() = showPayPal()

            override fun onPayPalCredit() = startBraintreePayPal(true)
        })
        // Vertical list with dividers between rows but not before the first one.
        orderSummaryView?.run {
            adapter = mAdapter
            layoutManager = LinearLayoutManager(this@OrderAdditionalInfoFragmentKt.context, RecyclerView.VERTICAL, false)
            addItemDecoration(
                DividerItemDecoration(
                    context = this@OrderAdditionalInfoFragmentKt.context,
                    dividerStartMarginInDPs = null,
                    marginParallelToRightEdge = false,
                    divideFirstElement = false
                )
            )
        }
        // Only rows flagged isAction respond to taps; all other rows ignore them.
        mAdapter.setOnItemClickListener {
            if (it.isAction) handleSectionClick(it)
        }
        setupCashback()
    }

    private fun setupCashback() {
        // An empty cashback result hides the view in the else branch.
        val cashback = shoppingCart.getCashback(requireContext())
        if (cashback.isNotEmpty()) {
            // Members see the earn message and guests see the login-or-register prompt, each with
            // the amount inserted.
            val cashbackString = if (isCustomer()) {
                R.string.earn_n_after_items_ship
            } else {
                R.string.login_or_register_to_get
            }
            val cashbackSpannableString = SpannableString(getString(cashbackString, cashback))
            context?.let {
                // Only the cashback amount substring is coloured green and then made bold.
                SpanUtil.colorize(
                    cashbackSpannableString,
                    cashback,
                    ContextCompat.getColor(it, R.color.green)
                )
            }
            SpanUtil.setTextStyle(cashbackSpannableString, cashback, Typeface.BOLD)
            // For guests the literal words Login and Register become links to login and to the
            // create-account dialog.
            if (!isCustomer()) {
                SpanUtil.setClickableSpan(cashbackSpannableString, "Login", context) {
                    navigation.login()
                }
                SpanUtil.setClickableSpan(cashbackSpannableString, "Register", context) {
                    sessionNavigation.createAccountDialog()
                }
            }
            // Clickable spans in a TextView only react to taps when a movement method handles
            // touch.
            mCashback?.movementMethod = ForgivingMovementMethod()
            context?.let {
                // The final character of the message, range length-1 to length, is drawn as the
                // blue question icon.
                cashbackSpannableString.setSpan(
                    ImageSpan(
                        it,
                        R.drawable.question_icon_blue,
                        ImageSpan.ALIGN_BOTTOM
                    ),
                    cashbackSpannableString.length - 1,
                    cashbackSpannableString.length,
                    SPAN_INCLUSIVE_EXCLUSIVE
                )
            }
            // The same one-character range is made clickable, so tapping the icon opens an info
            // dialog whose HTML tooltip includes the cashback amount. When there is no fragment
            // manager, the click returns without showing anything.
            cashbackSpannableString.setSpan(
                object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        InfoDialogKtBuilder()
                            .title(
                                context!!.getString(
                                    R.string.order_now_and_get_promo_credits
                                )
                            )
                            .message(
                                DeprecationManager.fromHtml(
                                    getString(
                                        R.string.op_bucks_tooltip,
                                        cashback
                                    )
                                )
                            )
                            .build()
                            .show(
                                fragmentsManager ?: return,
                                "InfoDialogKt"
                            )
                    }
                },
                cashbackSpannableString.length - 1,
                cashbackSpannableString.length,
                SPAN_INCLUSIVE_EXCLUSIVE
            )
            mCashback!!.text = cashbackSpannableString
            mCashback!!.visibility = View.VISIBLE
        } else {
            mCashback!!.visibility = View.GONE
        }
    }

    private fun updateViews(cart: ShoppingCart) {
        // The heading is only updated when the summary has a grand total; otherwise the previous
        // heading text stays.
        cart.summary.grandTotal?.let {
            setupOrderSubtotal(cart.itemsCount, it)
        }
        mCheckoutButtonsView!!.setShoppingCart(cart)
        mAdapter.setShoppingCart(cart)
        // list is a computed property, so each read rebuilds the rows from the current
        // shoppingCart.
        mAdapter.setItems(items = list)
        // Cashback text is rebuilt on every cart change because it depends on both the cart and
        // the login state.
        setupCashback()
    }

    private fun setupOrderSubtotal(subtotalItemsCount: Int, subtotal: OrderSummaryItem?) {
        // The plural form is picked by item count: a count of 1 uses the singular title, and 3
        // uses the plural with 3 inserted.
        mGrandTotalTitle!!.text = resources.getQuantityString(
            R.plurals.order_grand_total,
            subtotalItemsCount,
            subtotalItemsCount
        )
        // A null total clears the detail text.
        mSubtotalDetails!!.text = if (subtotal != null) subtotal.price else null
    }

    private fun showPayPal() {
        // Legacy PayPal analytics are sent only when GA4 is disabled in remote config; the payment
        // starts in either case.
        if (!remoteConfig.isGA4Enabled) {
            analytics.logPayPalCheckout()
            if (context != null) {
                // The checkout option label separates members from guests in the begin-checkout
                // event.
                var checkoutOption = if (isCustomer()) "Member Paypal" else "Guest Paypal"
                val checkoutOptionBundle = Bundle()
                checkoutOptionBundle.putString(
                    FirebaseAnalytics.Param.CHECKOUT_OPTION,
                    checkoutOption
                )
                context?.let { FirebaseAnalytics.getInstance(it).logEvent(
                    FirebaseAnalytics.Event.BEGIN_CHECKOUT,
                    checkoutOptionBundle
                )}
            }
        }
        startBraintreePayPal(false)
    }

    fun startBraintreePayPal(useCredit: Boolean) {
        // The grand total is passed as its toString form. When a nonce arrives, the payment is
        // logged and the nonce and the same total are stored on the view model. Checkout then
        // opens with the Braintree PayPal method, but only from that call's completion callback.
        // The trailing lambda shows any payment error.
        PayPalActivity.startPayment(
            requireActivity(),
            useCredit,
            vm.grandTotal.toString(),
            { nonce ->
                vm.logPayment(PaymentMethod.BT_PAYPAL)
                vm.setPaymentMethodBraintreePayPal(nonce, vm.grandTotal.toString()) {
                    navigation.checkout(paymentMethod = PaymentMethod.BT_PAYPAL.value())
                }
            }
        ) {
            showError(it)
        }
    }

    private fun handleSectionClick(section: OrderSummarySection) {
        // Because && binds tighter than ||, this matches APPLIED_COUPON, or COUPON while tax
        // relief is applied; both ask the user to confirm coupon removal.
        if (OrderSummarySection.APPLIED_COUPON == section ||
            OrderSummarySection.COUPON == section && shoppingCart.isTaxReliefApplied
        ) {
            val builder = ConfirmationDialog.Builder(context)
                .title(getString(R.string.want_delete_coupon))
                .confirmTitle(R.string.delete)
                .onConfirm {
                    vm.removeCoupon()
                }
            builder.build().show(
                fragmentsManager ?: return,
                "ConfirmationDialog"
            )
        } else if (OrderSummarySection.COUPON == section) {
            // A plain COUPON row without tax relief opens the apply-coupon dialog instead.
            analytics.logCouponsTriggered()
            ShoppingCartApplyCouponDialogKt.show(fragmentManager)
        } else if (OrderSummarySection.STORE_CREDITS == section) {
            // Available-credit rows apply credits and applied-credit rows remove them, so one tap
            // flips the state.
            vm.toggleStoreCredits(true)
        } else if (OrderSummarySection.APPLIED_STORE_CREDITS == section) {
            vm.toggleStoreCredits(false)
        } else if (OrderSummarySection.PROMO_CREDITS == section) {
            vm.togglePromoCredits(true)
        } else if (OrderSummarySection.APPLIED_PROMO_CREDITS == section) {
            vm.togglePromoCredits(false)
        } else if (OrderSummarySection.GIFT_CERTIFICATES == section
            || OrderSummarySection.APPLIED_GIFT_CERTIFICATES == section
        ) {
            // Both gift certificate rows open the same dialog; when there is no fragment manager,
            // nothing is shown.
            analytics.logGiftCertificateTriggered()
            GiftCertificatesDialog()
                .show(fragmentManager ?: return, "GiftCertificatesDialog")
        } else if (OrderSummarySection.SHIPPING_AND_TAX == section || isShippingMethodSection(section)) {
            // The shipping-and-tax row and any row whose title names the selected shipping method
            // both open the calculator.
            showShippingCalculator()
        }
    }

    private fun isShippingMethodSection(section: OrderSummarySection): Boolean {
        // True when the row title contains the selected method's name. For example, a row titled
        // Ground (3-5 days) matches method Ground. With no selected method the result is false.
        return shoppingCart.shippingMethod?.run {
            section.titleString != null && section.titleString.toString().contains(name)
        } ?: false
    }

    private fun showShippingCalculator() {
        analytics.logShippingCalculatorTriggered()
        // Without a saved shipping address, an empty Address supplies the calculator's country and
        // zip.
        val shippingAddress = shoppingCart.shippingAddress ?: Address()
        ShippingCalculatorDialogKtBuilder()
            .country(shippingAddress.country)
            .zipCode(shippingAddress.zip)
            .build().show(
                fragmentsManager ?: return,
                "ShippingCalculatorDialogKt"
            )
    }

    /**
     * Builds the rows in display order: subtotal, coupon, tax and shipping, store credits, promo
     * credits, gift certificates, grand total. Predefined sections are updated in place before
     * being added, while the tax and shipping rows are new instances.
     */
    private val list: java.util.ArrayList<OrderSummarySection>
        get() {
            val list: ArrayList<OrderSummarySection> = ArrayList()
            val summary = shoppingCart.summary
            val section = OrderSummarySection.SUBTOTAL
            // The subtitle is the pluralised item count, but the subtotal row is added only when
            // the summary has a subtotal.
            section.setSubtitle(
                resources.getQuantityString(
                    R.plurals.items,
                    shoppingCart.itemsCount,
                    shoppingCart.itemsCount
                )
            )
            val subtotal = summary.subtotal
            if (subtotal != null) {
                section.setRightTextString(subtotal.price)
                list.add(section)
            }
            val coupon = summary.coupon
            // An applied-coupon row needs both a coupon amount in the summary and a coupon on the
            // cart; otherwise the plain COUPON entry row is shown.
            if (coupon != null && shoppingCart.appliedCoupon != null) {
                val appliedCoupon = shoppingCart.appliedCoupon
                val newCoupon = OrderSummarySection.APPLIED_COUPON
                var string = getString(newCoupon.title)
                // The title resource is a format string that receives the coupon code, and the
                // code is then coloured green within it.
                string = String.format(string, appliedCoupon.code)
                val sb = SpannableString(string)
                SpanUtil.colorize(
                    sb, appliedCoupon.code,
                    resources.getColor(R.color.green)
                )
                newCoupon.titleString = sb
                newCoupon.setSubtitle(appliedCoupon.mobInfo)
                newCoupon.setRightTextString(coupon.price)
                list.add(newCoupon)
            } else {
                list.add(OrderSummarySection.COUPON)
            }
            val salesTax = summary.salesTax
            if (salesTax != null) {
                // A non-zero tax adds its own row followed by the shipping method row; a zero or
                // missing tax falls back to the combined shipping-and-tax row.
                if (!salesTax.isZero) {
                    val title = salesTax.title
                    val spsalesTax = SpannableString(title)
                    // Text from the first opening parenthesis to the end is shown in the secondary
                    // colour; in Tax (8%) only (8%) is dimmed.
                    if (spsalesTax.contains("(")) {
                        context?.let {
                            spsalesTax.setSpan(
                                ForegroundColorSpan(
                                    ContextCompat.getColor(
                                        it, R.color.third_text_color
                                    )
                                ),
                                spsalesTax.indexOf("("),
                                title.length,
                                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                            )
                        }
                    }
                    // The second argument is the action flag, so the tax row ignores taps.
                    list.add(
                        OrderSummarySection(
                            spsalesTax,
                            false,
                            R.color.black,
                            false,
                            salesTax.price
                        )
                    )
                    addShippingMethod(list, summary)
                } else {
                    list.add(OrderSummarySection.SHIPPING_AND_TAX)
                }
            } else {
                list.add(OrderSummarySection.SHIPPING_AND_TAX)
            }
            // Credit rows appear only for logged-in customers whose applied or remaining credit
            // exceeds EPSILON, so tiny floating remainders don't produce a row.
            if (isCustomer() &&
                (shoppingCart.storeCreditsApplied > EPSILON ||
                        shoppingCart.storeCreditsRemaining > EPSILON)
            ) {
                val storeCredits = summary.storeCredits
                // A storeCredits amount in the summary means credits are applied, giving the
                // removable row with the remaining balance. Otherwise the applicable row shows the
                // available balance.
                if (storeCredits != null) {
                    val newStoreCredits = OrderSummarySection.APPLIED_STORE_CREDITS
                    newStoreCredits.setRightTextString(storeCredits.price)
                    newStoreCredits.setSubtitle(
                        getString(
                            R.string.you_have_money_remaining,
                            shoppingCart.formatRemainingStoreCredits()
                        )
                    )
                    list.add(newStoreCredits)
                } else {
                    val newStoreCredits = OrderSummarySection.STORE_CREDITS
                    newStoreCredits.setSubtitle(
                        getString(
                            R.string.you_have_money_available,
                            shoppingCart.formatRemainingStoreCredits()
                        )
                    )
                    list.add(newStoreCredits)
                }
            }
            // Promo credits follow the same visibility and applied/available rules as store
            // credits.
            if (isCustomer() &&
                (shoppingCart.promoCreditsApplied > EPSILON ||
                        shoppingCart.promoCreditsRemaining > EPSILON)
            ) {
                val promoCredits = summary.promoCredits
                if (promoCredits != null) {
                    val newPromoCredits = OrderSummarySection.APPLIED_PROMO_CREDITS
                    newPromoCredits.setRightTextString(promoCredits.price)
                    newPromoCredits.setSubtitle(
                        getString(
                            R.string.you_have_money_remaining,
                            shoppingCart.formatRemainingPromoCredits()
                        )
                    )
                    list.add(newPromoCredits)
                } else {
                    val newPromoCredits = OrderSummarySection.PROMO_CREDITS
                    newPromoCredits.setSubtitle(
                        getString(
                            R.string.you_have_money_available,
                            shoppingCart.formatRemainingPromoCredits()
                        )
                    )
                    list.add(newPromoCredits)
                }
            }
            val giftCertificate = summary.giftCertificate
            // Gift certificates always get a row: the applied row with its amount, or the entry
            // row.
            if (giftCertificate != null) {
                val appliedGiftCertificates = OrderSummarySection.APPLIED_GIFT_CERTIFICATES
                appliedGiftCertificates.setRightTextString(giftCertificate.price)
                list.add(appliedGiftCertificates)
            } else {
                list.add(OrderSummarySection.GIFT_CERTIFICATES)
            }
            val grandTotal = summary.grandTotal
            // The grand total row comes last and is added only when the summary has a grand total.
            if (grandTotal != null) {
                OrderSummarySection.GRAND_TOTAL.setRightTextString(grandTotal.price)
                list.add(OrderSummarySection.GRAND_TOTAL)
            }
            return list
        }

    /**
     * A shipping method row is added only when the summary has a shipping amount, and is skipped
     * when no title could be resolved.
     */
    private fun addShippingMethod(list: ArrayList<OrderSummarySection>, summary: OrderSummary) {
        val shipping = summary.shipping
        if (shipping != null) {
            var isActionExists = true
            val methods = shoppingCart.shippingMethods
            var title: String? = null
            var price: String? = null
            var estimates: String? = null
            // With a zero amount and no free shipping, there are three cases. A selected method
            // priced as the free string shows as free. A method named Freight Delivery shows a
            // to-be-determined price with taps disabled. Anything else shows Calculate.
            if (shipping.isZero) {
                if (!shoppingCart.isFreeShipping) {
                    val method = shoppingCart.shippingMethod
                    if (method != null && getString(R.string.free)
                            .equals(method.price, ignoreCase = true)
                    ) {
                        title = method.name
                        price = getString(R.string.free)
                        estimates = method.estimates
                    } else if (method != null && "Freight Delivery"
                            .equals(method.name, ignoreCase = true)
                    ) {
                        title = getString(R.string.shipping)
                        price = getString(R.string.tbd)
                        isActionExists = false
                    } else {
                        title = getString(R.string.shipping)
                        price = getString(R.string.calculate)
                    }
                } else {
                    // With free shipping, the first method priced as the free string is shown; if
                    // none matches, the title stays null and no row is added.
                    val method = methods.firstOrNull { method ->
                            getString(R.string.free)
                                .equals(method.price, ignoreCase = true)
                        }
                    if (method != null) {
                        title = method.name
                        price = getString(R.string.free)
                        estimates = method.estimates
                    }
                }
            } else {
                // A non-zero amount is formatted with two decimals in US locale and matched
                // against each method's price string; for example, 7.5 becomes 7.50.
                val method = methods.firstOrNull { method ->
                        method.price.equals(
                            String.format(Locale.US, "%.2f", shipping.value),
                            ignoreCase = true
                        )
                    }
                if (method != null) {
                    title = method.name
                    price = method.price.toFormattedPrice()
                    estimates = method.estimates
                }
            }
            val shippingMethod =
                OrderSummarySection(
                    title,
                    isActionExists,
                    R.color.hyper_link,
                    false,
                    price
                )
            // Estimates become the subtitle only when present.
            if (!TextUtils.isEmpty(estimates)) {
                shippingMethod.setSubtitle(estimates)
            }
            if (!TextUtils.isEmpty(shippingMethod.titleString)) {
                list.add(shippingMethod)
            }
        }
    }

    companion object {
        /**
         * Tag value for this fragment, equal to its class name.
         */
        const val TAG = "OrderAdditionalInfoFragmentKt"
    }
}
