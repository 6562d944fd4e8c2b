/*
 * Maps a JSON array of conflict objects to Conflict models with an optional type and message; a
 * null array yields an empty list.
 */
package com.telvovel.opcart.commons.legacy.models.checkout

import com.telvovel.opcart.commons.utility.mapJSONObject
import org.json.JSONArray
import org.json.JSONObject

fun JSONArray?.toConflicts(): List<Conflict> {
    return this?.mapJSONObject { it.toConflict() } ?: emptyList()
}

fun JSONObject.toConflict(): Conflict {
    return Conflict().apply {
        type = opt("type") as? String
        message = opt("message") as? String
    }
}
