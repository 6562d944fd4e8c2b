/*
 * Extensions that turn streams, strings and Gson trees into org.json values and read typed fields
 * leniently, giving an empty container, null or the caller's default instead of throwing. Stream
 * readers decode UTF-8 text through asString and pass it to the string parsers. JSONObject and
 * JsonElement values convert through their text form. Parse errors are swallowed, and only the
 * Gson path logs them.
 */
package com.telvovel.opcart.commons.utility

import android.util.Log
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.google.gson.JsonParser
import java.io.BufferedReader
import java.io.InputStream
import java.io.InputStreamReader
import kotlin.io.readText
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

fun String?.toJsonArray() =
    try {
        // A null string gives an empty array, just as malformed text does below.
        this?.let { JSONArray(it) } ?: JSONArray()
    } catch (_: JSONException) {
        JSONArray()
    }

/**
 * use closes the reader and the stream under it, so a stream can be read only once.
 */
fun InputStream.asString(): String = this.bufferedReader(Charsets.UTF_8).use { it.readText() }

fun InputStream?.toJsonArray() = this?.asString().toJsonArray()

fun InputStream?.toJsonObject() =
    try {
        this?.let { JSONObject(asString()) }
    } catch (_: JSONException) {
        null
    }

fun JSONObject?.jsonArray(name: String) = this?.optJSONArray(name) ?: JSONArray()

/**
 * Blanks the text only when all of it is N/A with optional surrounding whitespace, so " N/A "
 * becomes "" while "N/A yes" is kept.
 */
fun CharSequence?.clearNA() = this?.replace(Regex("^\\s*N/A\\s*\$"), "")

fun InputStream?.toJsonElement() = this?.asString().toJsonElement()

fun JSONObject?.toJsonElement() = this?.toString().toJsonElement()

private fun String?.toJsonElement(): JsonElement? =
    try {
        this?.let { JsonParser().parse(it) }
    } catch (e: JsonParseException) {
        // The error is logged with the tag "InputStream", and the caller gets null.
        Log.e(InputStream::class.java.simpleName, e.message ?: "", e)
        null
    }

fun JSONObject.getStringListFromJson(listName: String): List<String?> =
    this.optJSONArray(listName)?.map { it?.toString() } ?: emptyList()

fun <T> JSONObject?.filteredMap(
    name: String,
    block: (JSONObject) -> T?
) = this?.optJSONArray(name)?.mapJSONObject(block) ?: emptyList()

fun JSONObject?.optNullableString(
    fieldName: String,
    defaultValue: String? = null
): String? {
    // A JSON null is stored as JSONObject.NULL, whose toString is "null": it gives the default.
    return this?.opt(fieldName)?.takeUnless { it == JSONObject.NULL }?.toString() ?: defaultValue
}

fun JSONObject.optNullableLong(
    fieldName: String,
    defaultValue: Long? = null
): Long? {
    // Numeric strings are parsed as Double and then truncated, so "12.9" gives 12; other strings
    // and types give the default.
    return when (val value = opt(fieldName)) {
        is Long -> value
        is Number -> value.toLong()
        is String -> value.toDoubleOrNull()?.toLong() ?: defaultValue
        else -> defaultValue
    }
}

fun JSONObject.optNullableInt(
    fieldName: String,
    defaultValue: Int? = null
): Int? {
    return when (val value = opt(fieldName)) {
        is Int -> value
        is Number -> value.toInt()
        is String -> value.toDoubleOrNull()?.toInt() ?: defaultValue
        else -> defaultValue
    }
}

fun JSONObject.optNullableDouble(
    fieldName: String,
    defaultValue: Double? = null
): Double? {
    return when (val value = opt(fieldName)) {
        is Double -> value
        is Number -> value.toDouble()
        is String -> value.toDoubleOrNull() ?: defaultValue
        else -> defaultValue
    }
}

fun JSONObject.optAnyBoolean(
    fieldName: String,
    defaultValue: Boolean = false
): Boolean {
    // A true/false value wins; otherwise the int rule below applies, so 1 gives true and 0 gives
    // false.
    return optBoolean(fieldName, optIntBoolean(fieldName, defaultValue))
}

fun JSONObject.optIntBoolean(
    fieldName: String,
    defaultValue: Boolean = false
): Boolean {
    // Only positive numbers count as true, so 0 and -1 give false.
    return optInt(fieldName, if (defaultValue) 1 else 0) > 0
}

fun JsonElement?.toJSONObject(): JSONObject? =
    try {
        this?.let { JSONObject(it.toString()) }
    } catch (_: JSONException) {
        null
    }

fun JsonElement?.toJSONArray(): JSONArray? =
    try {
        this?.let { JSONArray(it.toString()) }
    } catch (_: JSONException) {
        null
    }
