/*
 * Maps specification JSON into Specification models with nested Value lists. Gson arrays go
 * through toJSONObject for each element, while org.json arrays use mapJSONObject. It also builds a
 * short name-to-value map for display and can narrow a list to the filterable specifications.
 * Missing ids default to -1.
 */
package com.telvovel.opcart.commons.legacy.models.product

import com.google.gson.JsonArray
import com.telvovel.opcart.commons.utility.jsonArray
import com.telvovel.opcart.commons.utility.mapJSONObject
import com.telvovel.opcart.commons.utility.optAnyBoolean
import com.telvovel.opcart.commons.utility.optNullableString
import com.telvovel.opcart.commons.utility.toJSONObject
import org.json.JSONArray
import org.json.JSONObject

@Suppress("unused")
@Deprecated(
    "Used in legacy mappers",
    ReplaceWith(
        ""
    )
)
fun JsonArray?.toSpecifications() = this
    ?.mapNotNull { it.toJSONObject()?.toSpecification() }
    ?: emptyList()

fun JSONObject?.toSpecification() = this?.let { json->
    Specification().apply {
        specificationId = optInt("specification_id", -1)
        specificationName = optNullableString("specification_name")
        // The title key is preferred, and the name key supplies the fallback value.
        title = optNullableString("title", optNullableString("name"))
        isModel = optAnyBoolean("is_model")
        isFilterable = optAnyBoolean("is_filterable")
        values = json.jsonArray("values").toSpecValues()
        valuesExtended = json.jsonArray("values_extended").toSpecValues()
        slug = optNullableString("slug")
    }
}

/**
 * Maps each specification_name to its first value and keeps insertion order. Entries missing
 * either string are skipped. A repeated name overwrites its earlier value without growing the map,
 * so the loop may continue past five elements.
 */
fun JSONArray?.toSpecMap(): LinkedHashMap<String, String> {
    val map = LinkedHashMap<String, String>()
    if (this == null) return map
    for (index in 0 until length()) {
        optJSONObject(index)?.let { ite ->
            val name = ite.opt("specification_name") as? String
            // Only the first element of values is used, and the safe cast drops any value that is
            // not a String.
            val value = ite.optJSONArray("values")?.optJSONObject(0)?.opt("value") as? String
            if (name != null && value != null)
                map[name] = value
        }
        // Keep at most five entries
        if (map.size == 5) break
    }
    return map
}

fun JSONArray?.toSpecValues() = this
    ?.mapJSONObject { it.toSpecValue() }
    ?: emptyList()

fun JSONObject?.toSpecValue() = this?.let { json->
    Value().apply {
        specificationValueId = optInt("specification_value_id", -1)
        // Prefers title over value, the same fallback pattern used for a specification's title.
        value = optNullableString("title", optNullableString("value"))
        slug = optNullableString("slug")
    }
}

fun List<Specification>.onlyFilterable() = filter { it.isFilterable }
