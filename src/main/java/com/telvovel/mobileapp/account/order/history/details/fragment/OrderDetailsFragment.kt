/*
 * Shows the details of a single order from the account order history and passes the user's actions
 * on it back to OrderDetailsViewModel. The caller sets _args before the fragment is created, and
 * onCreate passes them to the view model once. onViewCreated subscribes to the view model's
 * LiveData, and each emission redraws part of the screen: order data rebuilds the replacement
 * rows, the repair and billing panels and one OrderDetailsView per suborder. One-shot Event values
 * drive snackbars, dialogs and navigation through processNavigation. onResume re-runs setupViews
 * each time, so click handlers, result listeners and visibility that depend on the args type are
 * set again on every resume.
 */
package com.telvovel.mobileapp.account.order.history.details.fragment

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.text.inSpans
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.app.telvovel.R
import com.app.telvovel.views.buttons.PrimaryButton
import com.mellanix.mobile.shared.core.model.analytics.FirebaseScreen
import com.mellanix.mobile.shared.core.model.order.Order
import com.mellanix.mobile.shared.core.model.order.OrderRepair
import com.mellanix.mobile.shared.core.model.order.Suborder
import com.mellanix.mobile.shared.data.repository.analytics.FirebaseAnalyticsRepository
import com.mellanix.mobile.shared.internal.dialog.payment.PaymentDialog
import com.mellanix.mobile.shared.internal.dialog.showInfoDialog
import com.mellanix.mobile.shared.internal.dialog.showRegularInfo
import com.mellanix.mobile.shared.internal.view.SiteWideBannerView
import com.mellanix.mobile.shared.internal.view.footer.FooterView
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.telvovel.mobileapp.account.main.fragment.IAccountMenuFragment
import com.telvovel.mobileapp.account.main.model.AccountSection
import com.telvovel.mobileapp.account.order.history.details.dialog.GuestCheckOrderStatusDialog
import com.telvovel.mobileapp.account.order.history.details.dialog.OneButtonInformationDialog
import com.telvovel.mobileapp.account.order.history.details.dialog.OneButtonInformationDialogBuilder
import com.telvovel.mobileapp.account.order.history.details.dialog.OrderItemActionDialogArgs
import com.telvovel.mobileapp.account.order.history.details.dialog.OrderItemActionDialogBuilder
import com.telvovel.mobileapp.account.order.history.details.view.OrderDetailsView
import com.telvovel.mobileapp.account.order.history.details.viewmodel.NavigationAction
import com.telvovel.mobileapp.account.order.history.details.viewmodel.OrderDetailsViewModel
import com.telvovel.mobileapp.account.order.history.details.viewmodel.OrderDetailsViewModelFactory
import com.telvovel.mobileapp.account.order.history.list.dialog.OrderReplacementResultDialog
import com.telvovel.mobileapp.account.order.history.list.dialog.OrderReplacementResultDialogBuilder
import com.telvovel.mobileapp.account.order.history.view.OrderRepairActionView
import com.telvovel.mobileapp.account.order.history.view.OrderRepairActionViewState
import com.telvovel.mobileapp.account.order.history.view.OrderReplacementView
import com.telvovel.mobileapp.account.order.history.view.OrderReplacementViewState
import com.telvovel.mobileapp.account.order.history.view.UpdateBillingActionView
import com.telvovel.mobileapp.account.orders.fragment.OrderCancellationFragment
import com.telvovel.mobileapp.account.orders.fragment.OrderCancellationFragmentBuilder
import com.telvovel.mobileapp.checkout.view.FirearmOwnersIdWarningView
import com.telvovel.mobileapp.internal.activity.OpBaseActivityKt
import com.telvovel.mobileapp.internal.activity.OpProgressActivity
import com.telvovel.mobileapp.internal.dialog.InfoDialog
import com.telvovel.mobileapp.internal.fragment.OpBaseFragmentKt
import com.telvovel.mobileapp.internal.livedata.Event
import com.telvovel.mobileapp.internal.utils.toHydraBannerList
import com.telvovel.mobileapp.internal.utils.onResult
import com.telvovel.mobileapp.internal.view.gone
import com.telvovel.mobileapp.internal.view.visible
import com.telvovel.mobileapp.orderstatus.CheckOrderStatusHelper
import com.telvovel.opcart.android.DeprecationManager
import com.telvovel.opcart.android.base.delegate.SnackBarDelegate
import com.telvovel.opcart.android.base.manager.PicturesManager
import com.telvovel.opcart.android.base.util.toVisibility
import com.telvovel.opcart.android.base.util.getColorCompat
import com.telvovel.opcart.commons.domain.model.order.OrderHistoryUtils
import com.telvovel.opcart.commons.domain.model.order.parseOrderHistoryDate
import com.telvovel.opcart.commons.domain.repository.analytics.AnalyticsRepository
import com.telvovel.opcart.commons.legacy.utility.observe
import com.telvovel.opcart.commons.legacy.utility.PixelUtil
import org.koin.android.ext.android.inject
import javax.inject.Inject

class OrderDetailsFragment : OpBaseFragmentKt(R.layout.fragment_order_details),
    IAccountMenuFragment {

    @Inject
    lateinit var picturesManager: PicturesManager

    @Inject
    lateinit var analyticsRepository: AnalyticsRepository

    @Inject
    lateinit var checkOrderStatusHelper: CheckOrderStatusHelper

    /**
     * Read only when the view model is first created by the viewModels delegate, so it must be
     * injected before the first access to viewModel in onCreate.
     */
    @Inject
    lateinit var vmFactory: OrderDetailsViewModelFactory

    val firebaseAnalyticsRepository: FirebaseAnalyticsRepository by inject()

    /**
     * Built by vmFactory on first access and scoped to this fragment.
     */
    internal val viewModel: OrderDetailsViewModel by viewModels { vmFactory }

    /**
     * Each view lookup below runs once, on first access, and the result is kept for this fragment
     * instance. If the fragment has no view at that moment, the nullable result is cast to a
     * non-null type and the cast throws.
     */
    private val progressOverlay by lazy { view?.findViewById<View>(R.id.v_progress_layout) as View }

    private val siteWideBannerView by lazy {
        view?.findViewById<SiteWideBannerView>(R.id.siteWideBannerView) as SiteWideBannerView
    }

    private val tvCheckDifferentOrder by lazy {
        view
            ?.findViewById<TextView>(R.id.tvOrderDetailsCheckDifferentOrder) as TextView
    }

    private val orderDate by lazy {
        view?.findViewById<TextView>(R.id.tv_order_details_date) as TextView
    }

    private val orderReplacementItems by lazy {
        view
            ?.findViewById<LinearLayout>(R.id.ll_order_replacement_items) as LinearLayout
    }

    private val orderRepairActionView by lazy {
        view?.findViewById<OrderRepairActionView>(R.id.orderRepairActionViewOrderDetails) as OrderRepairActionView
    }

    private val updateBillingView by lazy {
        view?.findViewById<UpdateBillingActionView>(R.id.updateBillingView) as UpdateBillingActionView
    }

    internal val firearmOwnersIdWarningView by lazy {
        view?.findViewById<FirearmOwnersIdWarningView>(R.id.firearmOwnersIdWarningView) as FirearmOwnersIdWarningView
    }

    private val orderItems by lazy {
        view?.findViewById<LinearLayout>(R.id.ll_order_items) as LinearLayout
    }

    private val orderInfo by lazy {
        view?.findViewById<TextView>(R.id.tv_order_information) as TextView
    }

    private val orderShippingAddress by lazy {
        view?.findViewById<TextView>(R.id.tv_order_shipped_summary) as TextView
    }

    private val orderShippingMethod by lazy {
        view?.findViewById<TextView>(R.id.tv_order_shipping_method_summary) as TextView
    }

    private val orderPaymentMethod by lazy {
        view?.findViewById<TextView>(R.id.tv_order_payment_method_summary) as TextView
    }

    private val orderInfoAddressContainer by lazy { view?.findViewById<View>(R.id.cl_order_info) as View }

    private val orderShippingAddressContainer by lazy { view?.findViewById<View>(R.id.cl_shipping_address) as View }

    private val orderShippingMethodContainer by lazy { view?.findViewById<View>(R.id.cl_shipping_method) as View }

    private val orderPaymentMethodContainer by lazy { view?.findViewById<View>(R.id.cl_payment) as View }

    private val buttonSendInvoice by lazy {
        view
            ?.findViewById<PrimaryButton>(
                R.id.button_order_details_send_invoice_to_email
            ) as PrimaryButton
    }

    private val footerView by lazy { view?.findViewById<FooterView>(R.id.footerView) as FooterView }

    /**
     * Throws a NullPointerException if _args was not assigned before the first read, which happens
     * in onCreate on first creation.
     */
    private val args
        get() = _args!!

    /**
     * Assigned from outside before the fragment is created; its concrete subtype (customer or
     * guest) switches several sections on or off.
     */
    var _args: OrderDetailsFragmentArgs? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Args go to the view model only on first creation; on a restore the bundle is non-null
        // and the view model's existing args are kept.
        if (savedInstanceState == null) {
            viewModel.setArgs(args)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are registered only once the view exists, because their callbacks write into
        // the lazily looked-up views.
        setupViewModel()
    }

    override fun onStart() {
        super.onStart()

        // Reports this fragment's account section to the host on every start; nothing happens if
        // no listener is set.
        fragmentSwitchListener?.invoke(accountSection)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so listeners and visibility are reassigned each time the fragment
        // returns to the foreground.
        setupViews()
    }

    override val accountSection: AccountSection
        get() = AccountSection.OrderHistory

    private fun setupViews() {
        setupFooter()
        setupSiteWideBanner()
        setupInfo()
        setupCheckDifferentGuestOrder()
        setupSendInvoiceToEmail()
        setupOrderRepair()
    }

    private fun setupFooter() {
        // On phones the footer is set up through the host activity, whose type decides which setup
        // method is called; any other activity type leaves it untouched. On other devices the
        // footer is hidden.
        if (isPhone()) {
            when (activity) {
                is OpBaseActivityKt -> with(activity as OpBaseActivityKt) { setupFooter(footerView) }

                is OpProgressActivity -> with(activity as OpProgressActivity) {
                    initFooterView(
                        footerView as FooterView?
                    )
                }
            }
        } else {
            footerView.gone()
        }
    }

    private fun setupSiteWideBanner() {
        siteWideBannerView.setup(FirebaseScreen.OrderDetails)
    }

    private fun setupInfo() {
        // The order information block is shown only for customer args and hidden for any other
        // args subtype.
        val visibility = if (args is CustomerOrderDetailsFragmentArgs) View.VISIBLE else View.GONE
        listOf<View>(
            orderInfo,
            orderInfoAddressContainer,
        ).forEach {
            it.visibility = visibility
        }
    }

    private fun setupCheckDifferentGuestOrder() {
        val label = getString(R.string.order_details_check_different_order)
        val colorSpecific = requireContext().getColorCompat(R.color.hyper_link)
        // Each tap creates a new guest status dialog; its listener wraps this fragment, and the
        // dialog is later dismissed by tag once new order data arrives.
        val orderListener = { _: View ->
            val dialog = GuestCheckOrderStatusDialog()
            dialog.setListener(GuestCheckStatusListener(this))
            dialog.show(parentFragmentManager, GuestCheckOrderStatusDialog.TAG)
        }

        // The whole label is colored as a link and is clickable
        val createOrderHint = SpannableStringBuilder()
        // The foreground color span wraps the clickable span, and both cover the whole label text.
        createOrderHint.inSpans(ForegroundColorSpan(colorSpecific)) {
            inSpans(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    orderListener(widget)
                }
            }) {
                append(label)
            }
        }

        tvCheckDifferentOrder.text = createOrderHint

        // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpan, and the
        // link would do nothing.
        tvCheckDifferentOrder.movementMethod = LinkMovementMethod.getInstance()
        // The link is visible only for guest args when the user is not signed in as a customer;
        // customer args always hide it.
        tvCheckDifferentOrder.visibility =
            if (args is GuestOrderDetailsFragmentArgs && !isCustomer()) View.VISIBLE else View.GONE
    }

    private fun setupSendInvoiceToEmail() {
        buttonSendInvoice.setOnClickListener { viewModel.onSendInvoiceToEmailClick() }
        // The reverse of setupInfo: customer args hide the send-invoice button and any other args
        // show it.
        buttonSendInvoice.visibility =
            if (args is CustomerOrderDetailsFragmentArgs) View.GONE else View.VISIBLE
    }

    private fun setupOrderRepair() {
        orderRepairActionView.setOnCompleteOrderClickListener(OrderRepairCompleteAction(viewModel))
        orderRepairActionView.setOnCancelOrderClickListener(OrderRepairCancelAction(viewModel))
        // Registers for the "ON_SAVED" result, which carries a Long. On receipt it hides the
        // billing panel and formats the number into the success message, e.g. 411111 becomes
        // "411111" in the text.
        onResult("ON_SAVED") { bin: Long ->
            updateBillingView.isGone = true
            val message = getString(R.string.payment_order_repair_success_text, bin.toString())
            showInfoDialog(
                message,
                getString(R.string.payment_order_repair_success_title)
            )
        }
    }

    private fun setupViewModel() {
        // Errors from the view model and repair failures from processNavigation both end in
        // showError.
        observe(viewModel.error, ::showError)
        observe(viewModel.loading) { isVisible ->
            progressOverlay.visibility = isVisible!!.toVisibility()
        }
        observe(viewModel.banners) { bannerList ->
            siteWideBannerView.setData(bannerList.toHydraBannerList())
        }
        // A single emission redraws everything in a fixed order: replacements, repair panel,
        // billing panel and order views. The guest status dialog is closed last, because fresh
        // order data means its lookup has produced a result.
        observe(viewModel.orderData) { data ->
            data.apply {
                fillOrderReplacements(orderReplacements)
                showOrderRepairActionView(orderRepair)
                showUpdateBillingView(updateBilling)
                fillOrder(order)
                dismissGuestCheckOrderStatusDialogIfShown()
            }
        }
        observe(viewModel.isEmailSentEvent) {
            // Event content is handed out once; a repeat delivery of the same event returns null
            // and shows nothing.
            val data =
                it.contentIfNotHandled ?: return@observe
            val message =
                if (data) R.string.order_details_invoice_was_sent else R.string.order_details_invoice_was_not_sent
            (requireActivity() as SnackBarDelegate).makeSnack(message)
        }
        observe(viewModel.navigationActions) { event ->
            processNavigation(event)
        }
        observe(viewModel.documentsRequired) { requiredDoc ->
            firearmOwnersIdWarningView.isVisible = requiredDoc.foid || requiredDoc.id
            firearmOwnersIdWarningView.setFoidDescriptionText(requireContext().getString(R.string.foid_message_new))
            firearmOwnersIdWarningView.hideRemoveRestrictedItems()
            firearmOwnersIdWarningView.onAttachDocuments = UploadFoidAction(requiredDoc, this)
            // The FOID result listener is registered again on every documentsRequired emission,
            // and its action uses this fragment.
            onResult("FOID_RESULT_KEY", FoidUploadResultAction(this))
        }
    }

    private fun fillOrderReplacements(orderReplacements: List<OrderReplacementViewState>) {
        // The container is cleared first so that repeated emissions replace the rows instead of
        // appending to them.
        orderReplacementItems.removeAllViews()
        orderReplacements.forEach { state ->
            val context = requireContext()
            OrderReplacementView(context).apply {
                init(picturesManager)
                setState(state)
                // A source click handler is installed only when the source has a URL, and it sends
                // that URL to the view model; without a URL the listener is null.
                onSourceClickListener = state.source.url?.run {
                    { viewModel.onOrderReplacementItemClick(this) }
                }
                onReplacementClickListener = { viewModel.onOrderReplacementItemClick(it) }
                // Logs the offer price to analytics, then asks the view model to accept the offer
                // by its uuid.
                onReplaceClickListener = { offerUuid, price ->
                    analyticsRepository.logOrderReplacementReplaceClick(price)
                    viewModel.onOrderReplacementReplaceClick(offerUuid)
                }
                // Dismissing one offer and dismissing all offers log the same analytics event with
                // the order number, then call different view model methods with the same offer
                // uuid.
                onDismissClickListener = {
                    analyticsRepository.logOrderReplacementDismissClick(state.orderNumber)
                    viewModel.onOrderReplacementDismissClick(state.offerUuid)
                }
                onDismissAllClickListener = {
                    analyticsRepository.logOrderReplacementDismissClick(state.orderNumber)
                    viewModel.onOrderReplacementDismissAllClick(state.offerUuid)
                }
                orderReplacementItems.addView(
                    this,
                    ViewGroup.MarginLayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    ).apply {
                        // Each replacement row gets a 10 dp bottom margin, converted to pixels for
                        // the current screen density.
                        setMargins(0, 0, 0, PixelUtil.dpToPx(context, 10))
                    }
                )
            }
        }
    }

    private fun showOrderRepairActionView(state: OrderRepairActionViewState?) {
        // The repair panel is visible exactly when a repair state is present.
        orderRepairActionView.isGone = state == null
    }

    /**
     * The billing panel takes the same state type as the repair panel and is hidden when that
     * state is null.
     */
    private fun showUpdateBillingView(state: OrderRepairActionViewState?) {
        updateBillingView.isGone = state == null
        // Click handlers are attached only when a state is present; a null state hides the panel
        // and leaves its earlier handlers in place.
        state?.let {
            with(updateBillingView) {
                onUpdateClicked {
                    // Opens the payment dialog for the order being repaired, built from the repair
                    // request uuid and the order id.
                    PaymentDialog.show(
                        parentFragmentManager,
                        orderRepair = OrderRepair(state.orderRepairRequestUuid, state.orderId)
                    )
                }
                onCancelClicked(UpdateBillingCancelAction(viewModel))
                onHintClicked(HintClickAction(viewModel))
            }
        }
    }

    private fun fillOrder(order: Order?) {
        // Order views are removed before rebuilding, so a null order leaves the list empty.
        orderItems.removeAllViews()
        val parentOrder = order?.parentOrder
        // The date is parsed with one format and printed with another. If the source date is
        // missing or does not parse, the field is cleared.
        orderDate.text = parentOrder?.orderDate?.parseOrderHistoryDate()
            ?.let { OrderHistoryUtils.TO_DATE_FORMAT.format(it) }

        // The address and payment method are turned into text with toString; the shipping method
        // is already a String.
        val shippingAddress = parentOrder?.shippingAddress?.toString()
        val shippingMethod = parentOrder?.shippingMethod
        val paymentMethod = parentOrder?.paymentMethod?.toString()

        // TextUtils.isEmpty treats null and "" alike, so a missing order or field hides its
        // section. A hidden section keeps its previous text.
        if (TextUtils.isEmpty(shippingAddress)) {
            orderShippingAddressContainer.gone()
        } else {
            orderShippingAddress.text = shippingAddress
            orderShippingAddressContainer.visible()
        }

        if (TextUtils.isEmpty(shippingMethod)) {
            orderShippingMethodContainer.gone()
        } else {
            orderShippingMethod.text = shippingMethod
            orderShippingMethodContainer.visible()
        }

        if (TextUtils.isEmpty(paymentMethod)) {
            orderPaymentMethodContainer.gone()
        } else {
            orderPaymentMethod.text = paymentMethod
            orderPaymentMethodContainer.visible()
        }

        // One view for the parent order, then one per child order in list order; a parent with two
        // children gives three views. Each view also receives the full order.
        order?.let { fullOrder ->
            addOrderView(fullOrder.parentOrder, fullOrder)
            fullOrder.childOrders.forEach {
                addOrderView(it, fullOrder)
            }
        }
    }

    private fun addOrderView(suborder: Suborder, order: Order) {
        val context = requireContext()
        OrderDetailsView(context).apply {
            // The cancel action holds the whole order and this fragment.
            setOnCancelOrderClickListener(OrderCancelAction(order, this@OrderDetailsFragment))
            setOrder(
                order,
                suborder,
                picturesManager,
                { orderItem ->
                    activity?.let {
                        val dialog = OrderItemActionDialogBuilder.newOrderItemActionDialog(
                            OrderItemActionDialogArgs(
                                order,
                                orderItem.uuid,
                                orderItem.status,
                                orderItem.rmaRequestId
                            )
                        ).apply {
                            // The item cancel action holds this fragment, the dialog and the
                            // activity.
                            onCancelClicked = OrderItemCancelAction(this@OrderDetailsFragment, this, it)
                        }

                        // Shown through the activity's supportFragmentManager, unlike the other
                        // dialogs here, which use parentFragmentManager.
                        dialog.show(it.supportFragmentManager, "OrderItemActionDialog")
                    }
                },
                { orderItem ->
                    navigation.productDetails(orderItem.url)
                },
                {
                    // The final deal notice uses a fixed string; the next callback shows a
                    // caller-supplied title with an HTML message converted for display.
                    InfoDialog().show(
                        parentFragmentManager,
                        InfoDialog.TAG,
                        getString(R.string.final_deal_message)
                    )
                },
                { title, message ->
                    InfoDialog().show(
                        parentFragmentManager,
                        InfoDialog.TAG,
                        title,
                        DeprecationManager.fromHtml(message)
                    )
                },
                {
                    // Opens the given link in a browser through the navigation helper.
                    navigation.launchBrowser(it)
                }
            )
            orderItems.addView(this)
        }
    }

    /**
     * The nullable cast makes this a no-op when no dialog has that tag; a fragment of another type
     * under the same tag would throw ClassCastException.
     */
    private fun dismissGuestCheckOrderStatusDialogIfShown() {
        (parentFragmentManager.findFragmentByTag(GuestCheckOrderStatusDialog.TAG) as GuestCheckOrderStatusDialog?)
            ?.dismiss()
    }

    override var fragmentSwitchListener: ((AccountSection) -> Unit)? = null

    override var childFragmentListener: ((IAccountMenuFragment) -> Unit)? = null

    private fun processNavigation(event: Event<NavigationAction>) {
        // Each navigation event is handled once; a consumed event returns here without acting.
        val action = event.contentIfNotHandled ?: return
        when (action) {
            is NavigationAction.ShowCheckStatusError -> {
                // Passes the exception to the helper, together with two handlers that wrap this
                // fragment.
                checkOrderStatusHelper.showCheckStatusError(
                    action.exception,
                    requireContext(),
                    NavigationErrorHandler(this),
                    NavigationThrowableHandler(this)
                )
            }

            is NavigationAction.NavigateToProductDetails -> {
                navigation.navigate(action.url)
            }

            NavigationAction.ShowReplaceSuccessDialog -> {
                showOrderReplacementResultDialog(OrderReplacementResultDialog.DialogType.SUCCESS)
            }

            // Replace failures and dismiss failures share the same failure dialog.
            NavigationAction.ShowReplaceFailureDialog,
            NavigationAction.ShowDismissFailureDialog,
                -> {
                showOrderReplacementResultDialog(OrderReplacementResultDialog.DialogType.FAILURE)
            }

            NavigationAction.ShowRepairCompletedDialog -> {
                showOrderRepairCompletedDialog()
            }

            NavigationAction.ShowRepairCanceledDialog -> {
                showOrderRepairCanceledDialog()
            }

            NavigationAction.ShowUpdateBillingHintDialog -> {
                showUpdateBillingHintDialog()
            }

            is NavigationAction.ShowRepairFailureDialog -> {
                // Repair failures are shown as ordinary errors rather than in a dialog of their
                // own.
                showError(action.exception)
            }
        }
    }

    private fun showOrderReplacementResultDialog(type: OrderReplacementResultDialog.DialogType) {
        OrderReplacementResultDialogBuilder.newOrderReplacementResultDialog(type)
            .show(parentFragmentManager, OrderReplacementResultDialog.TAG)
    }

    private fun showOrderRepairCompletedDialog() {
        // The completed and canceled dialogs differ only in their strings and share one tag.
        OneButtonInformationDialogBuilder(
            getString(R.string.order_repair_complete_dialog_content),
            getString(R.string.ok),
            getString(R.string.action_complete_completed_order)
        ).build()
            .show(parentFragmentManager, OneButtonInformationDialog.TAG)
    }

    private fun showOrderRepairCanceledDialog() {
        OneButtonInformationDialogBuilder(
            getString(R.string.order_repair_cancel_dialog_content),
            getString(R.string.ok),
            getString(R.string.action_complete_order_canceled)
        ).build()
            .show(parentFragmentManager, OneButtonInformationDialog.TAG)
    }

    private fun showUpdateBillingHintDialog() {
        val title = getString(R.string.add_info)
        val description = getString(R.string.we_have_unable_to_process_the_billing_information)
        val buttonText = getString(R.string.op_ok)
        // The description comes first, then the title, then the button text.
        showRegularInfo(description, title, buttonText)
    }

    internal fun navigateToOrderCancellation(order: Order) {
        // The container id depends on the host activity type and, for OpProgressActivity, on
        // whether the device is a phone.
        val container: Int = when (val activity = requireActivity()) {
            is OpBaseActivityKt -> R.id.activityContent

            is OpProgressActivity -> if (isPhone()) {
                R.id.content_container
            } else {
                R.id.fl_account_fragments_container
            }

            else -> {
                // Any other activity type is recorded to Crashlytics as a non-fatal exception, and
                // the method returns without navigating.
                val exception =
                    IllegalStateException("Can not navigate to OrderCancellation: wrong Activity class")

                FirebaseCrashlytics.getInstance().recordException(exception)
                return
            }
        }

        val fragment =
            OrderCancellationFragmentBuilder(order)
                .build()
                .apply { childFragmentListener = this@OrderDetailsFragment.childFragmentListener }

        // The cancellation screen is added on top of the current content and recorded on the back
        // stack under its tag, so Back returns here. If fragmentsManager is null, nothing happens.
        fragmentsManager
            ?.beginTransaction()
            ?.add(
                container,
                fragment,
                OrderCancellationFragment.TAG
            )
            ?.addToBackStack(OrderCancellationFragment.TAG)
            ?.commit()
    }

    companion object {
        /**
         * Constant tag string for this fragment.
         */
        const val TAG = "OrderDetailsFragment"
    }
}
