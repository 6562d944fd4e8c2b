/*
 * Builds TrackingEvent values from JSON: a null array gives an empty list and a null object gives
 * null.
 */
package com.mellanix.mobile.shared.core.model.order

import com.mellanix.mobile.shared.internal.ext.json.map
import com.mellanix.mobile.shared.internal.ext.json.optNullableString

import org.json.JSONArray
import org.json.JSONObject

fun JSONArray?.toTrackingEvents() : List<TrackingEvent> {
    return this?.map { it.toTrackingEvent() } ?: emptyList()
}

fun JSONObject?.toTrackingEvent() : TrackingEvent? {
    return if ( this != null ) {
        TrackingEvent(
            optNullableString("status"),
            optNullableString("address"),
            optJSONObject("date")?.optNullableString("raw")
        )
    } else {
        null
    }
}
