/*
 * Converts JSON into TopProduct values by mapping each array element through toTopProduct.
 */
@file:JvmName("TopProductKt")

package com.mellanix.mobile.shared.core.model.search

import com.mellanix.mobile.shared.internal.ext.json.map
import com.mellanix.mobile.shared.internal.ext.json.optNullableString

import org.json.JSONArray
import org.json.JSONObject

/**
 * A null array yields an empty list, never null.
 */
fun JSONArray?.toTopProducts(): List<TopProduct> = this?.map { it.toTopProduct() }.orEmpty()

/**
 * An absent payload object leaves payload null.
 */
fun JSONObject.toTopProduct() = TopProduct(
    payload = optJSONObject("payload")?.toProductPayload(),
    text = optNullableString("text")
)
