package com.mellanix.mobile.shared.core.model.catalog

import com.mellanix.mobile.shared.internal.ext.json.map
import com.mellanix.mobile.shared.internal.ext.json.mapIndexed
import com.mellanix.mobile.shared.internal.ext.json.optNullableString
import com.mellanix.mobile.shared.internal.ext.json.toJsonObject
import java.io.InputStream
import org.json.JSONObject

/**
 * An explicit id overrides "department_id"; nested children get their list position as id, and a
 * missing id becomes an empty string.
 */
fun JSONObject.toDepartment(id: Int? = null): Department {
    return Department(
        id = id?.toString() ?: optNullableString("department_id").orEmpty(),
        contentUrl = optNullableString("url"),
        title = optNullableString("title", optNullableString("short_name")),
        productsCount = optNullableString("department_products_count"),
        subDepartments = optJSONArray("children")?.mapIndexed { jsonObject, i ->
            (jsonObject as JSONObject).toDepartment(i)
        } ?: emptyList()
    )
}

// region Null safe extension functions

fun InputStream?.toDepartments(): List<Department> =
    toJsonObject()?.optJSONArray("menuItems")?.mapIndexed { jsonObject, i ->
        (jsonObject as JSONObject).toDepartment(i)
    }.orEmpty()

/**
 * Legacy payloads keep ids from "department_id", since no index is passed here.
 */
fun InputStream?.toLegacyDepartments(): List<Department> =
    toJsonObject()?.optJSONArray("items")?.map { json ->
        json.toDepartment()
    }.orEmpty()
// endregion
