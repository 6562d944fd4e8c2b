/*
 * Renders one suborder of an order as a custom FrameLayout. It inflates its layout once, then
 * setOrder fills in the order number, a clickable cancel link, a vertical list of packages and an
 * optional totals list. The cancel link's span does not hold a callback passed to setOrder. It
 * reads the field set by setOnCancelOrderClickListener when the click happens, so the two calls
 * can come in either order. Calling setOrder again replaces the package adapter and the link text.
 */
package com.telvovel.mobileapp.account.order.history.details.view

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.app.telvovel.R
import com.mellanix.mobile.shared.core.model.order.Order
import com.mellanix.mobile.shared.core.model.order.OrderItem
import com.mellanix.mobile.shared.core.model.order.Suborder
import com.telvovel.mobileapp.account.order.history.details.adapter.OrderDetailsAdapter
import com.telvovel.mobileapp.account.order.history.details.adapter.OrderSummaryAdapter
import com.telvovel.mobileapp.account.order.history.details.decoration.OrderDetailsItemsDecoration
import com.telvovel.mobileapp.internal.view.gone
import com.telvovel.mobileapp.internal.view.visible
import com.telvovel.opcart.android.base.manager.PicturesManager
import com.telvovel.opcart.android.base.util.getColorCompat

class OrderDetailsView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * These lookups resolve on first access, which must come after init has added the inflated
     * layout; before that findViewById finds nothing to return.
     */
    private val orderNumber: TextView by lazy { findViewById(R.id.tv_order_number) }
    private val cancelOrderButton: TextView by lazy { findViewById(R.id.tvCancelOrder) }
    private val packages: RecyclerView by lazy { findViewById(R.id.rv_order_packages) }
    private val orderSummaryTitle: TextView by lazy { findViewById(R.id.tv_order_summary) }
    private val orderSummary: RecyclerView by lazy { findViewById(R.id.rv_order_summary) }

    /**
     * Stays null until setOnCancelOrderClickListener runs, so a tap on the link before then does
     * nothing.
     */
    private var onCancelOrderClickListener: (() -> Unit)? = null

    init {
        // Inflated with attachToRoot false and then added, so the layout root becomes this view's
        // only child.
        addView(LayoutInflater.from(context).inflate(R.layout.view_order_details, this, false))

        packages.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        packages.addItemDecoration(OrderDetailsItemsDecoration(context))

        orderSummary.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)

        // Without LinkMovementMethod the TextView would not pass taps on to the ClickableSpan.
        cancelOrderButton.movementMethod = LinkMovementMethod.getInstance()
    }

    fun setOrder(
            order: Order,
            suborder: Suborder,
            picturesManager: PicturesManager,
            onItemClicked: (OrderItem) -> Unit,
            onItemArrowClicked: (OrderItem) -> Unit,
            onFinalSaleClicked: () -> Unit,
            onStatusTooltipClicked: (String, String) -> Unit,
            onVisitCarrierListener: (String) -> Unit
    ) {
        orderNumber.text = suborder.orderNumberFormatted


        // Item-level cancelling wins, so when both flags are true the text is cancel_order_items.
        // When neither flag is set the result is null, and spannable below is null too.
        val cancelButtonText = when {
            order.canCancelOrderItems -> R.string.cancel_order_items
            order.isCancelable -> R.string.cancel_order
            else -> null
        }?.let { resId -> context.getString(resId) }


        val hyperLinkColor = context.getColorCompat(R.color.hyper_link)

        val onCancelClick = { _: View ->
            onCancelOrderClickListener?.invoke()
        }

        val spannable = cancelButtonText?.let {
            val spannableString = SpannableStringBuilder()
            val colorSpan = ForegroundColorSpan(hyperLinkColor)
            // On the fresh builder both colorStart and clickablePartStart are 0. Both spans
            // therefore cover the whole label: a 12-character label gets both spans over 0 to 12.
            val colorStart = spannableString.length
            val clickableSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    onCancelClick(widget)
                }
            }
            val clickablePartStart = spannableString.length
            spannableString.append(it)
            spannableString.setSpan(clickableSpan, clickablePartStart, spannableString.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            spannableString.setSpan(colorSpan, colorStart, spannableString.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            spannableString
        }
        cancelOrderButton.text = spannable
        // This uses the same condition as the when above, so the button is shown exactly when link
        // text was built.
        cancelOrderButton.visibility = if (order.canCancelOrderItems || order.isCancelable) VISIBLE else GONE
        packages.adapter = OrderDetailsAdapter(
                suborder, picturesManager, onItemClicked, onItemArrowClicked, onFinalSaleClicked,
                onStatusTooltipClicked, onVisitCarrierListener
        )

        // The title and list are hidden together when totals is empty. No adapter is set in that
        // case, so an adapter from an earlier call stays attached, though hidden.
        if (suborder.totals.isNotEmpty()) {
            orderSummary.adapter = OrderSummaryAdapter(suborder.totals)
            orderSummaryTitle.visible()
            orderSummary.visible()
        } else {
            orderSummaryTitle.gone()
            orderSummary.gone()
        }
    }

    /**
     * Only stored here. The span built in setOrder looks it up at click time, so this can be set
     * before or after setOrder.
     */
    fun setOnCancelOrderClickListener(action: () -> Unit) {
        onCancelOrderClickListener = action
    }
}
