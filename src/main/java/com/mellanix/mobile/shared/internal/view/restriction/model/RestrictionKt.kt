/*
 * Builds Restriction values from JSON and hands the nested items and customerActionEndpoints
 * arrays to the product and button converters, so a missing array becomes an empty list.
 */
@file:JvmName("RestrictionKt")

package com.mellanix.mobile.shared.internal.view.restriction.model

import com.mellanix.mobile.shared.internal.ext.json.map
import com.mellanix.mobile.shared.internal.ext.json.optAnyBoolean
import com.mellanix.mobile.shared.internal.ext.json.optNullableString
import org.json.JSONArray
import org.json.JSONObject

fun JSONArray?.toRestrictions(): List<Restriction> = this?.map { it.toRestriction() } ?: emptyList()

fun JSONObject.toRestriction() = Restriction(
    title = optNullableString("title"),
    message = optNullableString("message"),
    isCustomerActionRequired = optAnyBoolean("isCustomerActionRequired"),
    type = optNullableString("type"),
    level = optNullableString("level"),
    items = optJSONArray("items").toRestrictionProductItems(),
    customerActionEndpoints = optJSONArray("customerActionEndpoints").toRestrictionButtons()
        .sortedBy { it.isPrimary }
)
