/*
 * Builds Country values from JSON. toCountries maps each array object through toCountry, and it
 * returns an empty list for a null array or a null mapping result.
 */
package com.telvovel.opcart.commons.legacy.models.rawmodels

import com.telvovel.opcart.commons.utility.mapJSONObject
import org.json.JSONArray
import org.json.JSONObject

fun JSONArray?.toCountries(): List<Country> {
    return this?.let {
        val result: List<Country>? = mapJSONObject { jsonObject ->
            jsonObject.toCountry()
        }
        if (result == null)
            emptyList()
        else
            result
    } ?: emptyList()
}

fun JSONObject.toCountry(): Country {
  // The safe casts turn a non-string name or iso_code_2 into null instead of throwing, and a
  // missing country_id becomes 0.
  return Country(
    optInt("country_id", 0),
    opt("name") as? String,
    opt("iso_code_2") as? String
  )
}
