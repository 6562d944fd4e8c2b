/*
 * Shows TrackingEvents as a vertical timeline: each row has a circle, connector lines above and
 * below it, and a text made of the formatted event date, the optional address and the status.
 * Binding is done by overriding onBindViewHolder instead of passing a bind lambda.
 */
package com.telvovel.mobileapp.account.order.history.details.adapter

import android.widget.TextView
import android.view.View
import com.app.telvovel.R
import com.mellanix.mobile.shared.core.model.order.TrackingEvent
import com.telvovel.opcart.android.base.adapter.SimpleAdapterKt
import com.telvovel.opcart.android.base.util.toVisibility
import com.telvovel.opcart.commons.domain.model.order.OrderHistoryUtils
import com.telvovel.opcart.commons.domain.model.order.parseOrderHistoryDate

class TrackingDetailsAdapter(events: List<TrackingEvent>) : SimpleAdapterKt<TrackingEvent>(
    R.layout.row_tracking_details, list = events
) {

    override fun onBindViewHolder(holder: SimpleViewHolder, position: Int) {
        val trackingInfoText = holder.itemView.findViewById<TextView>(R.id.tv_tracking_event_text)

        val topLine: View = holder.itemView.findViewById(R.id.v_tracking_line_top)
        val bottomLine: View = holder.itemView.findViewById(R.id.v_tracking_line_bottom)

        // Only the first row's circle is disabled.
        holder.itemView.findViewById<View>(R.id.v_tracking_circle)
            .isEnabled = position > 0

        // With three events, row 0 shows only the bottom line, row 1 both lines and row 2 only the
        // top line; a single event shows neither, so lines only join neighbouring circles.
        topLine.visibility = (position > 0).toVisibility()
        bottomLine.visibility = (itemCount > 1 && position < itemCount - 1).toVisibility()

        get(position)?.let {
            it.date?.let { date ->
                with(date.parseOrderHistoryDate()) {
                    // The text is set only when the date is present and parses.
                    if (this != null) {
                        trackingInfoText.text =
                            OrderHistoryUtils.TO_DATE_TIME_FORMAT.format(this) + '\n' +
                                    (it.address?.let { address -> address + "\n" }
                                        ?: "") + it.status
                    }
                }
            }
        }
    }

}
