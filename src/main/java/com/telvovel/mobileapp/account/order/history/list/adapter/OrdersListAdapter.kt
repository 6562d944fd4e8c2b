/*
 * Shows order-history rows of three kinds, plus an optional loading row at the end, in a
 * RecyclerView. Each AdapterItem subclass maps to a view type constant in getItemViewType.
 * onCreateViewHolder builds the matching holder and wires it to the constructor callbacks, and
 * onBindViewHolder hands the item to holder.bind. The shared flag shouldDisplayLoader adds one
 * extra position at the end, which is typed as loading and never bound. set clears that flag,
 * while add raises it for any non-empty page, so a paging caller keeps the loader showing until an
 * empty page arrives.
 */
package com.telvovel.mobileapp.account.order.history.list.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.app.telvovel.R
import com.mellanix.mobile.shared.core.model.order.Order
import com.mellanix.mobile.shared.core.model.order.OrderItem
import com.telvovel.mobileapp.account.order.history.view.OrderRepairView
import com.telvovel.mobileapp.account.order.history.view.OrderRepairViewState
import com.telvovel.mobileapp.account.order.history.view.OrderReplacementView
import com.telvovel.mobileapp.account.order.history.view.OrderReplacementViewState
import com.telvovel.opcart.android.base.adapter.BaseAdapterKt
import com.telvovel.opcart.android.base.manager.PicturesManager

/**
 * Takes one callback per user action; the holders never get the item list, only lambdas that look
 * items up here by position.
 */
class OrdersListAdapter(
    val orders: List<AdapterItem>,
    val picturesManager: PicturesManager,
    private val onOrderItemClicked: (OrderItem) -> Unit,
    private val onFinalSaleClicked: () -> Unit,
    private val onPackageInfoClicked: (
        orderTrackingInfo: String?, packageInfo: String
    ) -> Unit,
    private val onPackageTitleClicked: (
        orderTrackingInfo: String?, packageInfo: String
    ) -> Unit,
    private val onViewDetailsListener: (orderNumber: String?) -> Unit,
    private val onOrderReplacementItemClickListener: (id: String) -> Unit,
    private val onOrderReplacementReplaceClickListener: (
        orderNumber: String,
        newOrderId: Long
    ) -> Unit,
    private val onOrderReplacementDismissClickListener: (
        OrderReplacementViewState
    ) -> Unit,
    private val onOrderReplacementDismissAllClickListener: (
        OrderReplacementViewState
    ) -> Unit,
    private val onOrderRepairHelpCenterClickListener: () -> Unit,
    private val onOrderRepairOnTakeActionClickListener: (
        orderNumber: Long
    ) -> Unit
) : BaseAdapterKt<OrdersListAdapter.AdapterItem, OrdersListAdapter.ViewHolder<OrdersListAdapter.AdapterItem>>() {

    /**
     * Writing this directly changes itemCount without notifying RecyclerView, so callers normally
     * change it through set or add, which refresh the list.
     */
    var shouldDisplayLoader = false

    init {
        // The add method's parameter shadows this orders property, so the two names refer to
        // different lists inside add.
        setItems(orders)
    }

    override fun getItemCount(): Int {
        // With 10 items and the loader on, this reports 11 positions.
        return super.getItemCount() + if (shouldDisplayLoader) 1 else 0
    }

    override fun getItemViewType(position: Int) = when {
        // In that 10-item case, position 10 is the loader and positions 0 to 9 are read through
        // get.
        position == itemCount - 1 && shouldDisplayLoader -> VIEW_TYPE_LOADING
        else -> when (get(position)) {
            is AdapterItem.OrderAdapterItem -> VIEW_TYPE_ORDER
            is AdapterItem.OrderReplacementAdapterItem -> VIEW_TYPE_ORDER_REPLACEMENT
            is AdapterItem.OrderRepairAdapterItem -> VIEW_TYPE_ORDER_REPAIR
            // get returns a nullable item, so a missing entry fails loudly here instead of
            // producing a blank row.
            null -> throw IllegalStateException("OrdersListAdapter item is null")
        }
    }

    /**
     * The cast to ViewHolder<AdapterItem> holds at bind time only because getItemViewType pairs
     * each item class with exactly one holder class.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): ViewHolder<AdapterItem> {
        val inflater: LayoutInflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            VIEW_TYPE_ORDER ->
                inflater
                    .inflate(R.layout.row_orders_list_order_item, parent, false).let {
                        OrderVH(
                            it,
                            picturesManager,
                            onOrderItemClicked,
                            onFinalSaleClicked,
                            onPackageInfoClicked,
                            onPackageTitleClicked,
                            onViewDetailsListener
                        ) as ViewHolder<AdapterItem>
                    }

            VIEW_TYPE_ORDER_REPLACEMENT ->
                inflater
                    .inflate(
                        R.layout.row_orders_list_order_replacement_item, parent, false
                    )
                    .let {
                        // The layout's root view must be an OrderReplacementView, and it receives
                        // picturesManager before the holder wraps it.
                        OrderReplacementVH(
                            (it as OrderReplacementView).apply {
                                init(picturesManager)
                            },
                            { position: Int ->
                                if (position != RecyclerView.NO_POSITION) {
                                    // The item is looked up at click time, because a holder is
                                    // reused for other rows. NO_POSITION, which a holder reports
                                    // while its row is being removed or rebound, is skipped. The
                                    // nullable cast still throws if the row at that position is
                                    // not a replacement item.
                                    val item = get(position) as AdapterItem.OrderReplacementAdapterItem?
                                    item?.let { adapterItem ->
                                        val source =
                                            adapterItem.orderReplacementViewState.source.url
                                        // Rows with a null or empty source URL ignore the click;
                                        // the next lambda feeds the same listener with an id
                                        // supplied by the view.
                                        if (!source.isNullOrEmpty()) {
                                            onOrderReplacementItemClickListener(source)
                                        }
                                    }
                                }
                            },
                            { id: String ->
                                onOrderReplacementItemClickListener(id)
                            },
                            { orderNumber: String, newOrderId: Long ->
                                onOrderReplacementReplaceClickListener(
                                    orderNumber, newOrderId
                                )
                            },
                            { position: Int ->
                                if (position != RecyclerView.NO_POSITION) {
                                    val item = get(position) as AdapterItem.OrderReplacementAdapterItem?
                                    item?.let { adapterItem ->
                                        onOrderReplacementDismissClickListener(
                                            adapterItem.orderReplacementViewState
                                        )
                                    }
                                }
                            },
                            { position: Int ->
                                if (position != RecyclerView.NO_POSITION) {
                                    val item = get(position) as AdapterItem.OrderReplacementAdapterItem?
                                    item?.let { adapterItem ->
                                        onOrderReplacementDismissAllClickListener(
                                            adapterItem.orderReplacementViewState
                                        )
                                    }
                                }
                            }
                        ) as ViewHolder<AdapterItem>
                    }

            VIEW_TYPE_ORDER_REPAIR ->
                inflater
                    .inflate(R.layout.row_orders_list_order_repair_item, parent, false)
                    .let {
                        // As with replacements, the inflated root must be an OrderRepairView.
                        OrderRepairVH(
                            it as OrderRepairView,
                            { position: Int ->
                                if (position != RecyclerView.NO_POSITION) {
                                    val item = get(position) as AdapterItem.OrderRepairAdapterItem?
                                    item?.let {
                                        // The item is only checked for existence; the help-center
                                        // callback takes no data from it.
                                        onOrderRepairHelpCenterClickListener()
                                    }
                                }
                            },
                            { position: Int ->
                                if (position != RecyclerView.NO_POSITION) {
                                    val item = get(position) as AdapterItem.OrderRepairAdapterItem?
                                    item?.let { adapterItem ->
                                        val orderNumber =
                                            adapterItem.orderRepairViewState.seOriginalOrderNumber
                                        // The repair row's seOriginalOrderNumber, a Long, is what
                                        // the take-action callback receives.
                                        onOrderRepairOnTakeActionClickListener(orderNumber)
                                    }
                                }
                            }
                        ) as ViewHolder<AdapterItem>
                    }

            VIEW_TYPE_LOADING ->
                inflater
                    .inflate(
                        R.layout.row_loading_indicator_transparent, parent, false
                    )
                    .let { LoadingVH(it) as ViewHolder<AdapterItem> }

            else -> {
                // Reached only if a view type outside the four constants arrives, since
                // getItemViewType returns nothing else.
                throw IllegalArgumentException(
                    "Invalid viewType in OrdersListAdapter"
                )
            }
        }
    }

    override fun onBindViewHolder(holder: ViewHolder<AdapterItem>, position: Int) {
        // The loader row has no backing item, so it is skipped: with 10 items and the loader on,
        // position 10 is never bound.
        if (position != itemCount - 1 || !shouldDisplayLoader) {
            holder.bind(get(position) ?: throw IllegalStateException("OrdersListAdapter item is null"))
        }
    }

    fun set(items: List<AdapterItem>) {
        // Replacing the whole list always hides the loader until the next add.
        shouldDisplayLoader = false
        setItems(items)
    }

    fun add(orders: List<AdapterItem>) {
        // An empty page turns the loader off, which is how the end of paging is shown; any
        // non-empty page keeps it on for a further load.
        shouldDisplayLoader = orders.isNotEmpty()
        _items.addAll(orders)
        // The full refresh redraws every row, including the loader row appearing or disappearing.
        notifyDataSetChanged()
    }

    /**
     * T is contravariant, so a holder for AdapterItem could also accept any subclass.
     */
    abstract class ViewHolder<in T : AdapterItem>(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        abstract fun bind(item: T)
    }

    companion object {
        /**
         * These values only need to be distinct; getItemViewType and onCreateViewHolder must agree
         * on them.
         */
        private const val VIEW_TYPE_ORDER = 0
        private const val VIEW_TYPE_ORDER_REPLACEMENT = 1
        private const val VIEW_TYPE_ORDER_REPAIR = 2
        private const val VIEW_TYPE_LOADING = 3
    }

    /**
     * Because the class is sealed, the when in getItemViewType must cover every subclass, so
     * adding one forces a new view type and holder.
     */
    sealed class AdapterItem {
        data class OrderAdapterItem(
            val order: Order
        ) : AdapterItem()

        data class OrderReplacementAdapterItem(
            val orderReplacementViewState: OrderReplacementViewState
        ) : AdapterItem()

        data class OrderRepairAdapterItem(
            val orderRepairViewState: OrderRepairViewState
        ) : AdapterItem()
    }
}
