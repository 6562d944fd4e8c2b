/*
 * Builds Category objects from JSON. toCategory maps one object's keys onto the fields, and both
 * toCategories overloads run it over each element of a stream or an array.
 */
@file:JvmName("CategoryKt")

package com.telvovel.opcart.commons.domain.model.catalog

import com.telvovel.opcart.commons.utility.map
import com.telvovel.opcart.commons.utility.mapJSONObject
import com.telvovel.opcart.commons.utility.toJsonArray

import java.io.InputStream

import org.json.JSONArray
import org.json.JSONObject

/**
 * featured accepts either a boolean or a number, so "featured": 2 counts as true. image takes the
 * url of the first entry in "images".
 */
fun JSONObject.toCategory(): Category {
    return Category(
        id = opt("category_id") as? String ?: "",
        url = opt("url") as? String,
        shortName = opt("short_name") as? String,
        fullName = opt("full_name") as? String,
        featured = optBoolean("featured") || optInt("featured") > 0,
        image = optJSONArray("images")?.let {
            (it.opt(0) as? JSONObject)?.opt("url") as? String
        },
        parentId = opt("parent_id") as? String,
        count = optInt("orderable_count", 0)
    )
}

fun InputStream.toCategories(): List<Category> {
    return toJsonArray().map {
        (it as? JSONObject)?.toCategory()
    }.filterNotNull()
}

fun JSONArray?.toCategories(): List<Category> {
    return this?.mapJSONObject { it.toCategory() } ?: emptyList()
}
