/*
 * Maps a nullable JSON object to a Video: null stays null, and a missing duration becomes 0.
 */
package com.telvovel.opcart.commons.legacy.models.product

import org.json.JSONObject

fun JSONObject?.toVideo(): Video? {
  return this?.let {
    val result = Video(it.toUrlItem())
    result.durationSeconds = it.optInt("duration", 0)
    result
  }
}
