/*
 * Builds a Tracking value from an order's tracking JSON, or returns null when the object itself is
 * null. Carrier, number, link, events and display flags come from the top level. Step text, notice
 * and step counts come from a nested delivery_progress object.
 */
package com.mellanix.mobile.shared.core.model.order

import com.mellanix.mobile.shared.internal.ext.json.optAnyBoolean
import com.mellanix.mobile.shared.internal.ext.json.optAnyInt
import com.mellanix.mobile.shared.internal.ext.json.optNullableString

import org.json.JSONObject

fun JSONObject?.toTracking(): Tracking? {
    return this?.let {
        Tracking(
            carrier = optNullableString("carrier"),
            trackingNumber = optNullableString("tracking_number"),
            trackingUrl = optNullableString("tracking_url"),
            stepText = optJSONObject("delivery_progress")?.optNullableString("step_text"),
            notice = optJSONObject("delivery_progress")?.optNullableString("notice"),
            stepNumber = optJSONObject("delivery_progress")?.optAnyInt("step_number") ?: 0,
            totalSteps = optJSONObject("delivery_progress")?.optAnyInt("total_steps") ?: 0,
            trackingEvents = optJSONArray("tracking_events").toTrackingEvents(),
            displayTrackingStripe = optAnyBoolean("display_progress_bar"),
            packageText = optNullableString("title_prefix"),
            displayStatus = optAnyBoolean("display_status", true),
            deliveryDate = optJSONObject("delivery_date")?.optNullableString("raw")
        )
    }
}
