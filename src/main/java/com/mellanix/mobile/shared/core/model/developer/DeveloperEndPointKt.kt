@file:JvmName("DeveloperEndPointKt")

package com.mellanix.mobile.shared.core.model.developer

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Parses a list of endpoints from JSON, returns null if parsing fails.
 */
inline fun String?.getListOfDeveloperEndPointFromJson(): List<DeveloperEndPoint>? = try {
    // The anonymous TypeToken keeps the generic element type, so Gson builds DeveloperEndPoint
    // objects rather than untyped maps.
    val type = object : TypeToken<List<DeveloperEndPoint>>() {}.type
    // A null or empty receiver makes Gson return null rather than throw, so the result is null
    // there too.
    Gson().fromJson(this, type)
} catch (e: Exception) {
    // Any parse failure, including malformed JSON, collapses to null, so callers cannot tell bad
    // input from absent input.
    null
}

/**
 * The output uses the same Gson field mapping, so getListOfDeveloperEndPointFromJson can read it
 * back.
 */
fun List<DeveloperEndPoint>.toJson(): String = Gson().toJson(this)
