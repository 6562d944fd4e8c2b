/*
 * Binds each OrderTotal to one summary row, showing its label with a trailing colon and its value
 * as a price, then picking typeface and colours by the kind of total. All of the binding lives in
 * the lambda handed to SimpleAdapterKt along with the row layout and the list, so the class adds
 * no members of its own.
 */
package com.telvovel.mobileapp.account.order.history.details.adapter

import android.graphics.Typeface
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.app.telvovel.R
import com.mellanix.mobile.shared.core.model.order.OrderTotal
import com.telvovel.opcart.android.base.adapter.SimpleAdapterKt
import com.telvovel.opcart.commons.utility.toPrice

class OrderSummaryAdapter(totals: List<OrderTotal>) :
    SimpleAdapterKt<OrderTotal>(R.layout.row_order_summary, { holder, entity ->
        val orderTotalText = holder.itemView.findViewById<TextView>(R.id.tv_total_title)
        val orderTotalValue = holder.itemView.findViewById<TextView>(R.id.tv_total_value)
        orderTotalText.text = entity.text + ':'
        orderTotalValue.text = entity.value.toPrice()
        /**
         * The first matching branch wins, so a total flagged both as credits and as shipping is
         * styled as credits. Every branch sets typeface and colour on both views, which keeps a
         * recycled row from carrying over bold or coloured text from a previous total.
         */
        when {
            entity.isCredits || entity.isCoupon -> {
                orderTotalText.setTypeface(null, Typeface.NORMAL)
                orderTotalText.setTextColor(
                    ContextCompat.getColor(holder.itemView.context, R.color.middle_gray)
                )
                orderTotalValue.setTypeface(null, Typeface.NORMAL)
                orderTotalValue.setTextColor(
                    ContextCompat.getColor(holder.itemView.context, R.color.green)
                )
            }
            entity.isShipping -> {
                orderTotalText.setTypeface(null, Typeface.NORMAL)
                orderTotalText.setTextColor(
                    ContextCompat.getColor(holder.itemView.context, R.color.middle_gray)
                )

                // A zero shipping value replaces the price set above with the free label in bold;
                // any other value keeps its price in normal weight.
                if (entity.isZero) {
                    orderTotalValue.setText(R.string.free)
                    orderTotalValue.setTypeface(null, Typeface.BOLD)
                } else {
                    orderTotalValue.setTypeface(null, Typeface.NORMAL)
                }

                orderTotalValue.setTextColor(
                    ContextCompat.getColor(holder.itemView.context, R.color.dark_blue)
                )
            }
            // This is the only branch that makes the label bold.
            entity.isGrandTotal -> {
                orderTotalText.setTypeface(null, Typeface.BOLD)
                orderTotalText.setTextColor(
                    ContextCompat.getColor(holder.itemView.context, R.color.black)
                )
                orderTotalValue.setTypeface(null, Typeface.BOLD)
                orderTotalValue.setTextColor(
                    ContextCompat.getColor(holder.itemView.context, R.color.price_red)
                )
            }
            else -> {
                orderTotalText.setTypeface(null, Typeface.NORMAL)
                orderTotalText.setTextColor(
                    ContextCompat.getColor(holder.itemView.context, R.color.middle_gray)
                )
                orderTotalValue.setTypeface(null, Typeface.NORMAL)
                orderTotalValue.setTextColor(
                    ContextCompat.getColor(holder.itemView.context, R.color.black)
                )
            }
        }
    }, list = totals)
