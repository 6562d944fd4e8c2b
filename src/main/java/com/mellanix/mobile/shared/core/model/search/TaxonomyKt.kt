/*
 * Converts JSON into Taxonomy values: toTaxonomies maps each array element through toTaxonomy,
 * which reads snake_case keys into the model fields.
 */
@file:JvmName("TaxonomyKt")

package com.mellanix.mobile.shared.core.model.search

import com.mellanix.mobile.shared.internal.ext.json.map
import com.mellanix.mobile.shared.internal.ext.json.optNullableString

import org.json.JSONArray
import org.json.JSONObject

/**
 * A null array gives an empty list, never null.
 */
fun JSONArray?.toTaxonomies(): List<Taxonomy> = this?.map { it.toTaxonomy() }.orEmpty()

fun JSONObject.toTaxonomy() = Taxonomy(
    payload = optJSONObject("payload")?.toPayload(),
    scopeLabel = optNullableString("scope_label"),
    searchUrl = optNullableString("search_url"),
    text = optNullableString("text")
)
