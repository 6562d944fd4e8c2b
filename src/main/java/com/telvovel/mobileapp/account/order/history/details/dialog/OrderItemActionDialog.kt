/*
 * Shows one item of an order together with the actions the customer can take on it: return or
 * return status, cancel, review and buy again. Callers must set _args before the view is created,
 * because onViewCreated starts loading through RmaViewModel with the order and item id taken from
 * it at once. Whenever historyActions emits, the item card is filled from the view model's order
 * and variant, and a new adapter is built from orderActions. A collector on OrderChangedEventStore
 * reloads the same item on each change event, which refreshes the card and the action list again.
 */
package com.telvovel.mobileapp.account.order.history.details.dialog

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.telvovel.R
import com.app.telvovel.views.buttons.DialogCloseButton
import com.app.telvovel.views.buttons.WhiteButton
import com.mellanix.mobile.shared.core.model.order.Order
import com.telvovel.mobileapp.account.orders.adapter.OrderHistoryAction
import com.telvovel.mobileapp.account.orders.adapter.OrderHistoryActionAdapter
import com.telvovel.mobileapp.account.orders.dialog.ReportDamageDialog
import com.telvovel.mobileapp.catalog.product.detail.view.VariantDealsBadgeView
import com.telvovel.mobileapp.internal.dialog.InfoDialog
import com.telvovel.mobileapp.internal.dialog.OpDialogFragment
import com.telvovel.mobileapp.internal.view.gone
import com.telvovel.mobileapp.internal.view.visible
import com.telvovel.mobileapp.rma.viewmodel.RmaViewModel
import com.telvovel.mobileapp.rma.viewmodel.RmaViewModelFactory
import com.telvovel.opcart.android.base.manager.PicturesManager
import com.telvovel.opcart.android.base.util.toVisibility
import com.telvovel.opcart.android.base.view.loadingimageview.LoadingImageView
import com.telvovel.opcart.commons.data.eventstore.OrderChangedEventStore
import com.telvovel.opcart.commons.domain.model.catalog.VariantDeal
import com.telvovel.opcart.commons.legacy.models.checkout.OrderStatusStyle
import com.telvovel.opcart.commons.legacy.utility.observe
import com.telvovel.opcart.commons.utility.getFormattedPriceForCheckout
import javax.inject.Inject
import kotlinx.coroutines.launch

class OrderItemActionDialog : OpDialogFragment() {

    /**
     * All three injected fields are lateinit and are read from onViewCreated on, so injection has
     * to happen before the view is created.
     */
    @Inject
    lateinit var picturesManager: PicturesManager

    @Inject
    lateinit var rmaFactory: RmaViewModelFactory

    @Inject
    lateinit var orderChangedEventStore: OrderChangedEventStore

    /**
     * Each view is looked up on first use and then cached, so the first access must come after
     * setContentView.
     */
    private val closeCross by lazy { requireView().findViewById<DialogCloseButton>(R.id.closeCross) }
    private val closeButton by lazy { requireView().findViewById<WhiteButton>(R.id.closeButton) }
    private val itemImage by lazy { requireView().findViewById<LoadingImageView>(R.id.image) }
    private val itemTitle by lazy { requireView().findViewById<TextView>(R.id.text) }
    private val itemCode by lazy { requireView().findViewById<TextView>(R.id.code) }
    private val itemQuantity by lazy { requireView().findViewById<TextView>(R.id.models) }
    private val itemStatus by lazy { requireView().findViewById<TextView>(R.id.status) }
    private val itemStatusSeparator by lazy { requireView().findViewById<View>(R.id.v_status_separator) }
    private val itemPackageId by lazy { requireView().findViewById<TextView>(R.id.tv_package_id) }
    private val actionsRecycler by lazy { requireView().findViewById<RecyclerView>(R.id.actionsRecycler) }
    private val variantDealsBadgeView by lazy { view?.findViewById<VariantDealsBadgeView>(R.id.vVariantDealBadge)!! }
    private val orderItemContainer by lazy { view?.findViewById<View>(R.id.orderItem)!! }

    /**
     * Created on first access from a ViewModelProvider scoped to this dialog fragment, using the
     * injected factory.
     */
    private val rmaViewModel: RmaViewModel by lazy { ViewModelProvider(this, rmaFactory).get(RmaViewModel::class.java) }

    /**
     * Throws a NullPointerException if _args was never set.
     */
    private val args: OrderItemActionDialogArgs
        get() = _args!!

    private lateinit var adapter: OrderHistoryActionAdapter

    /**
     * Must be non-null before onViewCreated runs, since the initial load reads it through args.
     */
    var _args: OrderItemActionDialogArgs? = null

    /**
     * Invoked with the order from the args when the cancel action is tapped. If it is null, that
     * action does nothing.
     */
    var onCancelClicked: ((Order) -> Unit)? = null

    override fun hasPreferredSize() = true

    override fun dialogPreferredSize(): Rect = defaultPreferredSize()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setContentView(R.layout.dialog_order_history_action)
        setupViews()
        setupViewModel()
        setupListeners()
    }

    /**
     * Only sets a vertical layout manager here, because the adapter is attached later when the
     * actions arrive.
     */
    private fun setupViews() = with(actionsRecycler) {
        layoutManager = LinearLayoutManager(this@OrderItemActionDialog.context, LinearLayoutManager.VERTICAL, false)
    }

    private fun setupViewModel() {
        observe(rmaViewModel.loading, ::setLoadingVisible)
        observe(rmaViewModel.error, ::showError)

        // Each emission refills the card and replaces the adapter as a whole. Example: actions
        // containing both RETURN and VIEW_RETURN_STATUS give only a return entry, because
        // orderActions prefers RETURN.
        observe(rmaViewModel.historyActions) { actions ->
            setupOrderItem()
            val actionList = orderActions(
                order = args.order,
                showReturns = actions.contains(OrderHistoryAction.RETURN),
                showRmaStatus = actions.contains(OrderHistoryAction.VIEW_RETURN_STATUS)
            )
            adapter = OrderHistoryActionAdapter(actionList) {
                onItemClick(it)
            }
            actionsRecycler.adapter = adapter
        }

        // Reload the order whenever it is changed elsewhere
        lifecycleScope.launch {
            // Runs in the fragment's lifecycleScope, so collection stops when the fragment is
            // destroyed. Each event repeats the load with the same order and item id.
            orderChangedEventStore.observe().collect {
                rmaViewModel.loadOrder(args.order, args.orderItemUuid)
            }
        }

        // The initial load runs after the observers above are registered, so they are already in
        // place to receive its results.
        rmaViewModel.loadOrder(args.order, args.orderItemUuid)
    }

    private fun setupListeners() {
        closeButton.setOnClickListener { dismiss() }
        closeCross.setOnClickListener { dismiss() }
    }

    /**
     * If no variant has been loaded, the method returns before touching any view, and the item
     * card stays hidden.
     */
    private fun setupOrderItem() {
        val order = rmaViewModel.order
        val variant = rmaViewModel.variant
        variant ?: return

        when {
            // An empty image URL goes straight to the placeholder instead of making a load
            // request.
            variant.imageUrl.isNotEmpty() -> picturesManager.loadSmallImage(
                itemImage,
                variant.imageUrl,
                R.drawable.placeholder,
                false,
                false
            )
            else -> itemImage.setImageResource(R.drawable.placeholder)
        }

        itemTitle.text = variant.title
        itemQuantity.text = variant.quantity.toString()
        itemCode.text = variant.sku
        // The status text comes from the dialog args, while its colour comes from the loaded
        // order's status style. The package id is always hidden when a status is shown. Example: a
        // non-null args status with style CANCELED gives red text, and a null args status hides
        // both the status and its separator.
        args.orderItemStatus?.let {
            itemStatus.text = it
            itemStatus.visible()
            itemStatusSeparator.visible()
            itemStatus.isAllCaps = false
            itemPackageId.visibility = View.GONE

            // Shipped and processing share green and canceled is red. Any other result of
            // OrderStatusStyle.get is shown in orange.
            when (OrderStatusStyle.get(order?.orderStatusStyle)) {
                OrderStatusStyle.SHIPPED, OrderStatusStyle.PROCESSING -> {
                    itemStatus.setTextColor(ContextCompat.getColor(requireContext(), R.color.processing_green))
                }
                OrderStatusStyle.CANCELED -> {
                    itemStatus.setTextColor(ContextCompat.getColor(requireContext(), R.color.red))
                }
                else -> {
                    itemStatus.setTextColor(ContextCompat.getColor(requireContext(), R.color.attention_orange))
                }
            }
        } ?: run {
            itemStatus.gone()
            itemStatusSeparator.gone()
        }

        // A final-sale item gets a badge built here with the final_sale text and the FinalSale
        // type, and tapping it opens an InfoDialog with the final-deal message. Other items have
        // the badge hidden.
        if (variant.isFinalSale) {
            val finalSaleDeal = VariantDeal().apply {
                setBadge(requireContext().getString(R.string.final_sale))
                setType(VariantDeal.Type.FinalSale)
            }
            variantDealsBadgeView?.apply {
                setFinalSaleDeal(finalSaleDeal) {
                    InfoDialog().show(fragmentManager, InfoDialog.TAG, getString(R.string.final_deal_message))
                }
            }
            variantDealsBadgeView?.visibility = true.toVisibility()
        } else {
            variantDealsBadgeView?.visibility = false.toVisibility()
        }

        // The item card becomes visible only after all its fields have been filled.
        orderItemContainer.visible()
    }

    /**
     * Does nothing when no variant is loaded. Otherwise it opens the review screen with the item's
     * url, title, image and checkout-formatted price, passing null for two further arguments.
     */
    private fun writeReview() {
        val orderItem = rmaViewModel.variant
        orderItem?.let {
            val price = orderItem.getFormattedPriceForCheckout()
            navigation.writeReview(
                orderItem.url,
                orderItem.title,
                orderItem.imageUrl,
                null,
                price,
                null
            )
        }
    }

    /**
     * Opens the product page for the loaded variant's url, and does nothing when no variant is
     * loaded.
     */
    private fun buyProductAgain() {
        val orderItem = rmaViewModel.variant
        orderItem?.let {
            navigation.productDetails(orderItem.url)
        }
    }

    /**
     * Routes a tapped action to its handler, and any action not listed here falls back to buying
     * the product again. VIEW_RETURN_STATUS and CANCEL_ORDER read the dialog args rather than the
     * data loaded by the view model.
     */
    internal fun onItemClick(action: OrderHistoryAction) {
        when (action) {
            OrderHistoryAction.REPORT_DAMAGE -> {
                ReportDamageDialog().show(requireFragmentManager(), "ReportDamageDialog")
            }
            OrderHistoryAction.RETURN -> {
                navigation.rma()
            }
            OrderHistoryAction.WRITE_REVIEW -> {
                writeReview()
            }
            OrderHistoryAction.BUY_PRODUCT_AGAIN -> {
                buyProductAgain()
            }
            OrderHistoryAction.VIEW_RETURN_STATUS -> {
                navigation.rmaStatus(args.order, args.orderItemUuid, args.rmaRequestId)
            }
            OrderHistoryAction.CANCEL_ORDER -> {
                onCancelClicked?.invoke(args.order)
            }
            else -> {
                buyProductAgain()
            }
        }
    }

    /**
     * Builds the actions in a fixed order. RETURN and VIEW_RETURN_STATUS exclude each other, with
     * RETURN winning when both flags are set. Cancel is added when the order allows cancelling
     * items or the whole order, and review and buy again always end the list. Example: showReturns
     * false, showRmaStatus true and a non-cancelable order give VIEW_RETURN_STATUS, WRITE_REVIEW,
     * BUY_PRODUCT_AGAIN.
     */
    fun orderActions(order: Order, showReturns: Boolean, showRmaStatus: Boolean): List<OrderHistoryAction> {
        val actionList = mutableListOf<OrderHistoryAction>()
        if (showReturns) actionList.add(OrderHistoryAction.RETURN) else if (showRmaStatus) actionList.add(OrderHistoryAction.VIEW_RETURN_STATUS)
        if (order.canCancelOrderItems || order.isCancelable) actionList.add(OrderHistoryAction.CANCEL_ORDER)
        actionList.add(OrderHistoryAction.WRITE_REVIEW)
        actionList.add(OrderHistoryAction.BUY_PRODUCT_AGAIN)
        return actionList
    }

    companion object {
        const val TAG = "OrderItemActionDialog"
    }
}
