/*
 * Parses countries from JSON: a null array gives an empty list and a null object gives null.
 */
package com.mellanix.mobile.shared.core.model.account.address

import com.mellanix.mobile.shared.internal.ext.json.map
import com.mellanix.mobile.shared.internal.ext.json.optAnyInt
import com.mellanix.mobile.shared.internal.ext.json.optNullableString

import org.json.JSONArray
import org.json.JSONObject

fun JSONArray?.toCountries(): List<Country> = this?.map { it.toCountry() }.orEmpty()

fun JSONObject?.toCountry(): Country? {
    if (this == null) {
        return null
    }

    return Country(
        countryId = optAnyInt("country_id", optAnyInt("country")),
        // "country" is used as a name only when it holds no digits
        name = optNullableString("name", optNullableString("country_name", optNullableString("country")?.takeIf { !Regex("\\d").containsMatchIn(it) })),
        isoCode2 = optNullableString("iso_code_2", optNullableString("country_iso_code_2"))
    )
}
