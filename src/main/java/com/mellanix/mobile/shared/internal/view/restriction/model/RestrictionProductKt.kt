/*
 * Converts a JSON array of product objects into RestrictionProduct values and returns an empty
 * list for a null array.
 */
@file:JvmName("RestrictionProductKt")

package com.mellanix.mobile.shared.internal.view.restriction.model

import com.mellanix.mobile.shared.internal.ext.json.map
import com.mellanix.mobile.shared.internal.ext.json.optNullableString
import org.json.JSONArray
import org.json.JSONObject

fun JSONArray?.toRestrictionProductItems(): List<RestrictionProduct> = this?.map { it.toRestrictionProductItem() } ?: emptyList()

fun JSONObject.toRestrictionProductItem() = RestrictionProduct(
    name = optNullableString("name"),
    url = optNullableString("url"),
    imageUrl = optNullableString("image")
)
