/*
 * Shows orders in a spinner, with each row showing the parent order's number, date and grand
 * total. A lazily built ArrayAdapter is handed to the base spinner during construction, and
 * setOrders appends data to it. Both the collapsed view and the dropdown rows replace the
 * adapter's default text with orderToString.
 */
package com.telvovel.mobileapp.rma.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

import com.app.telvovel.R
import com.app.telvovel.views.dropdown.AbstractSpinnerView
import com.mellanix.mobile.shared.core.model.order.Order
import com.telvovel.opcart.commons.utility.date
import com.telvovel.opcart.commons.utility.getDefaultDateFormat
import com.telvovel.opcart.commons.utility.getFormattedPrice

class OrdersSpinnerView(context: Context, attrs: AttributeSet) : AbstractSpinnerView<Order>(context, attrs) {

    /**
     * Created on first access, which happens in the init block, so the adapter exists before any
     * call to setOrders.
     */
    private val orderAdapter: ArrayAdapter<Order> by lazy {
        object : ArrayAdapter<Order>(context, android.R.layout.simple_spinner_item) {
            override fun getDropDownView(
                    position: Int,
                    convertView: View?,
                    parent: ViewGroup
            ): View {
                // The super call inflates or reuses a dropdown row and fills it with the item's
                // toString text, which is then overwritten.
                val rawView = super.getDropDownView(position, convertView, parent)

                // With no item at this position, the default row is returned unchanged.
                val item = getItem(position) ?: return rawView

                if (rawView is TextView) {
                    rawView.text = orderToString(context, item)
                }
                return rawView
            }

            override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
                val rawView = super.getView(position, convertView, parent)

                val item = getItem(position) ?: return rawView

                if (rawView is TextView) {
                    rawView.text = orderToString(context, item)
                }
                return rawView
            }
        }.apply {
            setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        }
    }

    init {
        setAdapter(orderAdapter)
    }

    /**
     * Appends to whatever the adapter already holds; nothing is cleared first.
     */
    fun setOrders(list: List<Order>) {
        orderAdapter.addAll(list)
    }

    @SuppressLint("StringFormatMatches")
    private fun orderToString(context: Context, order: Order): CharSequence {
        // Picks the first total flagged as the grand total. This is null when none is flagged, and
        // it is still passed to getFormattedPrice.
        val grandTotal = order.parentOrder.totals.firstOrNull { it.isGrandTotal }
        return context.getString(
                R.string.rmaOrderDescriptionShort,
                order.parentOrder.orderNumberFormatted,
                date(order.parentOrder.orderDate).getDefaultDateFormat(),
                grandTotal.getFormattedPrice()
        )
    }
}
