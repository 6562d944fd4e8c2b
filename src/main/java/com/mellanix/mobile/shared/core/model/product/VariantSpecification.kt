/*
 * Builds a VariantSpecification from a nullable JSON object, merging its "values_extended" entries
 * into one display string.
 */
package com.mellanix.mobile.shared.core.model.product

import com.mellanix.mobile.shared.internal.ext.json.optAnyBoolean
import com.mellanix.mobile.shared.internal.ext.json.optNullableString

import org.json.JSONObject

data class VariantSpecification(
    val specificationName: String? = null,
    val specificationValue: String? = null,
    val isFilterable: Boolean = false,
    val isVirtual: Boolean = false
)

fun JSONObject?.toVariantSpecification(): VariantSpecification? {
    this ?: return null
    return VariantSpecification(
        specificationName = optNullableString("specification_name"),
        specificationValue = optJSONArray("values_extended")?.let {
            // An empty array gives "", while an absent one leaves the value null.
            if (it.length() > 0) {
                (0 until it.length()).joinToString("") { index ->
                    val item = it.getJSONObject(index)
                    val value = item.optNullableString("value")
                    // The unit gets a leading space only when present, so "5" and "kg" give "5
                    // kg".
                    val uom = item.optNullableString("uom")?.let { " $it" }.orEmpty()
                    // A comma goes after every item except the last, so two items read "5 kg, 10
                    // kg".
                    value + uom + if (it.length() > 0 && index < it.length() - 1) ", " else ""
                }
            } else ""
        },
        isFilterable = optAnyBoolean("is_filterable"),
        isVirtual = optAnyBoolean("is_virtual")
    )
}
