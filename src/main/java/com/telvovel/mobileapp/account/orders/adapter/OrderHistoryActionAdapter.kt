/*
 * Turns a list of OrderHistoryAction values into order_history_action_row rows, setting each row's
 * icon and title from the action and passing the tapped action to onClicked.
 */
package com.telvovel.mobileapp.account.orders.adapter

import android.widget.ImageView
import android.widget.TextView

import com.app.telvovel.R
import com.telvovel.opcart.android.base.adapter.SimpleAdapterKt

class OrderHistoryActionAdapter(
    list: List<OrderHistoryAction>,
    onClicked: (OrderHistoryAction) -> Unit
) :
    SimpleAdapterKt<OrderHistoryAction>(
        R.layout.order_history_action_row,
        { holder, action ->
            holder.itemView.findViewById<ImageView>(R.id.actionIcon)
                ?.setImageResource(action.icon)
            /**
             * If the row has no view with that id, findViewById returns null and the safe call
             * skips that field.
             */
            holder.itemView.findViewById<TextView>(R.id.actionTitle)
                ?.setText(action.title)
        }, onClicked, list
    )
