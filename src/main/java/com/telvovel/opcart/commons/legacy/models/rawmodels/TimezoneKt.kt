/*
 * Converts JSON into Timezone values. toTimezone reads id, timezone and name from one object.
 * toTimezones walks a Gson JsonArray, turns each element into an org.json object with
 * toJSONObject, and keeps those that convert.
 */
@file:JvmName("TimezoneKt")

package com.telvovel.opcart.commons.legacy.models.rawmodels

import com.google.gson.JsonArray
import com.telvovel.opcart.commons.utility.optNullableInt
import com.telvovel.opcart.commons.utility.optNullableString
import com.telvovel.opcart.commons.utility.toJSONObject
import org.json.JSONObject

fun JSONObject?.toTimezone(): Timezone {
  return Timezone(
    id = if (this != null) optNullableInt("id") else null,
    timezone = optNullableString("timezone"),
    name = optNullableString("name")
  )
}

@Deprecated(message = "Used in legacy mappers", replaceWith = ReplaceWith(expression = "", imports = []))
fun JsonArray?.toTimezones(): List<Timezone> {
  if (this == null)
    return emptyList()

  val result = mutableListOf<Timezone>()
  this.forEach {
    val json = it.toJSONObject()
    // toTimezone never returns null, so timezone is null only when toJSONObject gave null, and
    // that element is skipped.
    val timezone = json?.toTimezone()

    if (timezone != null) {
      result.add(timezone)
    }
  }
  return result
}
