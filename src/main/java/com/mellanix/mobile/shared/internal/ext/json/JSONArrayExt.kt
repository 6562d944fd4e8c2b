/*
 * Turns JSONArray entries into lists or lazy sequences, skipping null entries and null results,
 * and wraps Gson to convert values to and from JSON text. The eager helpers build a MutableList in
 * one pass. mapJSONObjectSequence and mapStringSequence only choose a selector and pass it to
 * mapSequence, which yields results as the sequence is iterated.
 */
package com.mellanix.mobile.shared.internal.ext.json

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import org.json.JSONArray
import org.json.JSONObject

/**
 * Entries are JSON objects (null entries are skipped, any other entry fails the cast); entries
 * where block returns null are dropped.
 */
inline fun <T> JSONArray.map(block: (JSONObject) -> T?): List<T> = mutableListOf<T>().apply {
    for (i in 0 until this@map.length()) {
        this@map.opt(i)?.takeIf { it != JSONObject.NULL }?.let {
            block(it as JSONObject)?.let(::add)
        }
    }
}

/**
 * Unlike map, block gets each raw entry, including null, together with its index, and only null
 * results are dropped.
 */
inline fun <T> JSONArray.mapIndexed(block: (Any?, Int) -> T?): List<T> {
    return mutableListOf<T>().apply {
        for (i in 0 until length()) {
            block(opt(i), i)?.let { add(it as T) }
        }
    }
}

fun <T> T.asJson(): String {
    return Gson().toJson(this)
}

/**
 * The anonymous TypeToken subclass captures the full reified type, so generic targets such as
 * lists keep their element type.
 */
inline fun <reified T> String.getFromJson(): T? {
    val myType = object : TypeToken<T>() {}.type
    val gson = GsonBuilder().create()
    return gson.fromJson<T>(this, myType)
}

/**
 * Nothing is read until the sequence is iterated, and a new iteration reads the array again; a
 * null from selector or transform skips that index.
 */
fun <VALUE, NEW_VALUE> JSONArray.mapSequence(
    selector: JSONArray.(Int) -> VALUE?,
    transform: (VALUE) -> NEW_VALUE?
): Sequence<NEW_VALUE> = sequence {
    for (i in 0 until length()) {
        selector(i)?.let(transform)?.let { yield(it) }
    }
}

fun <T> JSONArray.mapJSONObjectSequence(transform: (JSONObject) -> T?): Sequence<T> {
    return mapSequence(selector = JSONArray::optJSONObject, transform = transform)
}

fun JSONArray.mapStringSequence(): Sequence<String> {
    return mapSequence(
        selector = { index -> optString(index, null) },
        transform = { value -> value }
    )
}

/**
 * Entries that are not JSON objects are skipped here, where map would fail the cast.
 */
inline fun <T> JSONArray.mapArray(block: (JSONObject) -> T?): List<T> = mutableListOf<T>().apply {
    for (i in 0 until this@mapArray.length()) {
        this@mapArray.optJSONObject(i)?.let {
            block(it)?.let(::add)
        }
    }
}

/**
 * A null receiver gives an empty list; otherwise each key yields exactly one pair.
 */
inline fun <K, V> JSONObject?.map(block: (String, Any) -> Pair<K, V>): List<Pair<K, V>> = this?.run {
    mutableListOf<Pair<K, V>>().apply {
        keys().forEach { key ->
            this@run.get(key).let { block(key, it) }.let(::add)
        }
    }
} ?: emptyList()
