/*
 * Turns streams, strings and org.json objects into JSON values and typed fields, giving a default
 * or empty result instead of throwing when data is missing, null or malformed. Stream helpers read
 * the whole stream into text through asString before parsing, so the stream is used up and closed.
 * The optAny readers accept numbers of any type or numeric strings, and optAnyBoolean builds on
 * optIntBoolean.
 */
package com.mellanix.mobile.shared.internal.ext.json

import java.io.BufferedReader
import java.io.InputStream
import java.io.InputStreamReader
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * A null receiver or text that is not a valid array both yield a new empty JSONArray.
 */
internal fun String?.toJsonArray() = try {
    if (this != null) JSONArray(this) else JSONArray()
} catch (e: JSONException) {
    JSONArray()
}

internal fun InputStream.asString(): String {
    // use closes the reader, and with it the stream, even if reading fails.
    return bufferedReader().use { it.readText() }
}

internal fun InputStream?.toJsonArray() = this?.asString().toJsonArray()

internal fun InputStream?.toJsonObject() = try {
    // A null stream gives null without reading, and malformed text is caught below and also gives
    // null.
    this?.let { JSONObject(it.asString()) }
} catch (e: JSONException) {
    null
}

/**
 * optJSONArray yields null when the field is absent or not an array, which becomes an empty array
 * here.
 */
internal fun JSONObject?.jsonArray(name: String) = this?.optJSONArray(name) ?: JSONArray()

internal fun JSONObject?.arrayOfValues(): JSONArray {
    val array = JSONArray()
    this?.apply {
        keys().forEach {
            // get returns JSONObject.NULL for JSON nulls, so they are kept in the array.
            array.put(get(it))
        }
    }
    return array
}

internal fun JSONObject?.optNullableString(fieldName: String, defaultValue: String? = null): String? {
    this?.apply {
        // A JSON null (JSONObject.NULL) counts as absent, so the default is returned for it.
        opt(fieldName)?.takeIf { it != JSONObject.NULL }?.toString()?.let { return it }
    }
    return defaultValue
}

internal fun JSONObject.optAnyLong(fieldName: String, defaultValue: Long): Long {
    var value: Long? = null
    // A numeric string is parsed as a double and then truncated, so "12.9" gives 12. Booleans,
    // JSON nulls and unparsable strings fall through to the default.
    when (val opt = opt(fieldName)) {
        is Long -> value = opt
        is Number -> value = opt.toLong()
        is String -> value = opt.toDoubleOrNull()?.toLong()
    }
    return value ?: defaultValue
}

internal fun JSONObject.optAnyLong(fieldName: String, defaultValue: Long? = null): Long? {
    var value: Long? = null
    when (val opt = opt(fieldName)) {
        is Long -> value = opt
        is Number -> value = opt.toLong()
        is String -> value = opt.toDoubleOrNull()?.toLong()
    }
    return value ?: defaultValue
}

internal fun JSONObject.optAnyInt(fieldName: String, defaultValue: Int): Int {
    var value: Int? = null
    // Same rules as optAnyLong, but a Long such as 3000000000 is narrowed by toInt, which keeps
    // only its low 32 bits.
    when (val opt = opt(fieldName)) {
        is Int -> value = opt
        is Number -> value = opt.toInt()
        is String -> value = opt.toDoubleOrNull()?.toInt()
    }
    return value ?: defaultValue
}

internal fun JSONObject.optAnyInt(fieldName: String, defaultValue: Int? = null): Int? {
    var value: Int? = null
    when (val opt = opt(fieldName)) {
        is Int -> value = opt
        is Number -> value = opt.toInt()
        is String -> value = opt.toDoubleOrNull()?.toInt()
    }
    return value ?: defaultValue
}

internal fun JSONObject.optAnyDouble(fieldName: String, defaultValue: Double): Double {
    var value: Double? = null
    when (val opt = opt(fieldName)) {
        is Double -> value = opt
        is Number -> value = opt.toDouble()
        is String -> value = opt.toDoubleOrNull()
    }
    return value ?: defaultValue
}

internal fun JSONObject.optAnyDouble(fieldName: String, defaultValue: Double? = null): Double? {
    var value: Double? = null
    when (val opt = opt(fieldName)) {
        is Double -> value = opt
        is Number -> value = opt.toDouble()
        is String -> value = opt.toDoubleOrNull()
    }
    return value ?: defaultValue
}

internal fun JSONObject.optAnyFloat(fieldName: String, defaultValue: Float? = null): Float? {
    var value: Float? = null
    // Strings parse with toFloatOrNull, so "1.5" gives 1.5f.
    when (val opt = opt(fieldName)) {
        is Float -> value = opt
        is Double -> value = opt.toFloat()
        is Number -> value = opt.toFloat()
        is String -> value = opt.toFloatOrNull()
    }
    return value ?: defaultValue
}

internal fun JSONObject.optAnyFloat(fieldName: String, defaultValue: Float): Float {
    // With one argument this resolves to the nullable overload, whose default is null, so only
    // defaultValue supplies the fallback.
    return optAnyFloat(fieldName) ?: defaultValue
}

internal fun JSONObject.optAnyBoolean(fieldName: String, defaultValue: Boolean = false): Boolean {
    // Falls back to an Int (0 or 1) value when the field isn't a boolean
    val intBoolean = optIntBoolean(fieldName, defaultValue)
    // A real boolean or a "true"/"false" string wins. Otherwise the int reading stands, so 2 gives
    // true and "0" gives false.
    return optBoolean(fieldName, intBoolean)
}

internal fun JSONObject.optIntBoolean(fieldName: String, defaultValue: Boolean = false): Boolean {
    // Only positive ints count as true, so -1 is false. The default is mapped to 1 or 0 so that it
    // survives the comparison.
    return optInt(fieldName, (if (defaultValue) 1 else 0)) > 0
}

internal fun <T> JSONObject?.filteredMap(name: String, block: (JSONObject) -> T?): List<T> =
    this?.optJSONArray(name)?.map { block(it) } ?: emptyList()

internal fun JSONObject.getStringListFromJson(listName: String): List<String> {
    // A field that is absent or not an array gives an empty list.
    return optJSONArray(listName)?.mapIndexed { value, _ -> value.toString() } ?: emptyList()
}
