/*
 * Converts breadcrumb JSON into BreadCrumb values by applying the object converter to each array
 * element.
 */
package com.mellanix.mobile.shared.core.model.product

import com.mellanix.mobile.shared.internal.ext.json.map
import com.mellanix.mobile.shared.internal.ext.json.optNullableString

import org.json.JSONArray
import org.json.JSONObject

/**
 * A null array yields an empty list rather than null.
 */
fun JSONArray?.toBreadCrumbs(): List<BreadCrumb> {
    return this?.map {
        it.toBreadCrumb()
    } ?: emptyList()
}

/**
 * A null object yields null, and each field may be null too.
 */
fun JSONObject?.toBreadCrumb(): BreadCrumb? {
    return this?.let {
        BreadCrumb(
            title = optNullableString("title"),
            url = optNullableString("url"),
            separator = optNullableString("separator")
        )
    }
}
