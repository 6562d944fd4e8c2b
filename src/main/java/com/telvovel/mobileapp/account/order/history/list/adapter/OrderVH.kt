/*
 * Binds one order card in the order history list: date, formatted number, a nested vertical list
 * of packages, a colored status strip and a view details button. The package rows are built by
 * OrderPackagesAdapter from the same order, and the item, final sale and package callbacks are
 * handed to it, while view details is invoked here with the order's uuid.
 */
package com.telvovel.mobileapp.account.order.history.list.adapter

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.telvovel.R
import com.mellanix.mobile.shared.core.model.order.OrderItem
import com.telvovel.mobileapp.account.order.history.list.decoration.OrderListItemDecoration
import com.telvovel.opcart.android.base.manager.PicturesManager
import com.telvovel.opcart.commons.domain.model.order.OrderHistoryUtils
import com.telvovel.opcart.commons.domain.model.order.parseOrderHistoryDate

class OrderVH(
    itemView: View,
    private val picturesManager: PicturesManager,
    private val onOrderItemClicked: (OrderItem) -> Unit,
    private val onFinalSaleClicked: () -> Unit,
    private val onPackageInfoClicked: (String, String) -> Unit,
    private val onPackageTitleClicked: (String, String) -> Unit,
    private val onViewDetailsListener: (String) -> Unit,
) : OrdersListAdapter.ViewHolder<OrdersListAdapter.AdapterItem>(itemView) {

    /**
     * Maps the order's status style key to the strip color; bind compares orderStatusStyle exactly
     * against each key.
     */
    enum class OrderState(@ColorRes val colorRes: Int, val key: String) {
        ATTENTION(R.color.attention_orange, "attention"),
        PROCESSING(R.color.green, "processing"),
        COMPLETED(R.color.progress_indicator_grey, "completed")
    }

    /**
     * Read on each access from the holder's current view.
     */
    private val context: Context
        get() = itemView.context

    /**
     * Looked up once when the holder is created and reused for every later bind.
     */
    private val date: TextView = itemView.findViewById(R.id.tv_order_date)
    private val number: TextView = itemView.findViewById(R.id.tv_order_number)
    private val packages: RecyclerView = itemView.findViewById(R.id.rv_packages)
    private val indicator: View = itemView.findViewById(R.id.v_strip)
    private val viewDetailsBtn: View = itemView.findViewById(R.id.btn_view_details)

    override fun bind(item: OrdersListAdapter.AdapterItem) {
        val order = (item as OrdersListAdapter.AdapterItem.OrderAdapterItem).order
        // If the date does not parse, the date view keeps the text it had, which may be the date
        // of an earlier order shown in this recycled holder.
        order.parentOrder.orderDate.parseOrderHistoryDate()?.let {
            date.text = OrderHistoryUtils.TO_DATE_FORMAT.format(it)
        }
        number.text = order.parentOrder.orderNumberFormatted

        // A new layout manager and adapter are set on every bind, so a recycled holder never shows
        // the package rows of an order it held before.
        packages.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        packages.adapter = OrderPackagesAdapter(order, picturesManager, onOrderItemClicked, onFinalSaleClicked, onPackageInfoClicked, onPackageTitleClicked)
        // Decorations persist across binds; without this check each rebind would add another
        // OrderListItemDecoration, and their effects would stack.
        if (packages.itemDecorationCount == 0) {
            packages.addItemDecoration(OrderListItemDecoration(context))
        }

        // "attention" gives the orange strip and "processing" the green one; any other value falls
        // to COMPLETED grey.
        val orderState = when (order.orderStatusStyle) {
            OrderState.ATTENTION.key -> OrderState.ATTENTION
            OrderState.PROCESSING.key -> OrderState.PROCESSING
            else -> OrderState.COMPLETED
        }
        indicator.setBackgroundColor(ContextCompat.getColor(context, orderState.colorRes))

        // Replaced on each bind, so the click sends the uuid of the order bound last.
        viewDetailsBtn.setOnClickListener {
            onViewDetailsListener(order.parentOrder.orderUuid)
        }
    }
}
