/*
 * Extension functions that parse Fuel response triples and strings into org.json values and map
 * over JSONObject keys and JSONArray elements. Parsing helpers catch only JSONException and fall
 * back to an empty object or array. Mapping helpers walk keys() or indices 0 until length(), call
 * the caller's block, and leave out null results. The sequence variants do the same work lazily.
 */
package com.telvovel.opcart.commons.utility

import com.github.kittinunf.fuel.core.FuelError
import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.Response
import com.github.kittinunf.result.Result
import com.google.gson.JsonArray
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Extension methods for dealing with Fuel objects
 */

/**
 * Maps every element that converts to a JSONObject, skipping the rest and null results
 */
@Deprecated("Used in legacy mappers", ReplaceWith(""))
inline fun <T> JsonArray?.mapJSONObject(transform: (JSONObject) -> T) =
    this?.mapNotNull { it.toJSONObject()?.let(transform) }.orEmpty()

/**
 * Only JSONException falls back to an empty object; anything else thrown by third.get() reaches
 * the caller.
 */
fun Triple<Request, Response?, Result<String, FuelError>>.jsonObject(): JSONObject {
    return try {
        JSONObject(third.get())
    } catch (e: JSONException) {
        JSONObject()
    }
}

fun Triple<Request, Response?, Result<String, FuelError>>.jsonArray(): JSONArray {
    return try {
        JSONArray(third.get())
    } catch (e: JSONException) {
        JSONArray()
    }
}

/**
 * Text that is not a JSON object gives an empty object; for example "[1]" is rejected by
 * JSONObject and becomes {}.
 */
fun String.jsonObject(): JSONObject {
    return try {
        JSONObject(this)
    } catch (e: JSONException) {
        JSONObject()
    }
}

/**
 * Same fallback as the array version for triples: text that does not parse gives an empty array
 * rather than an exception.
 */
fun String.jsonArray(): JSONArray {
    return try {
        JSONArray(this)
    } catch (e: JSONException) {
        JSONArray()
    }
}

/** JSON object functions **/

inline fun <T> JSONObject?.map(block: (Any) -> T?): T? = this?.let(block)

inline fun <K, V> JSONObject?.map(block: (String, Any) -> Pair<K, V>): List<Pair<K, V>> {
    this ?: return emptyList()

    return mutableListOf<Pair<K, V>>().apply {
        for (key in keys()) {
            // The key comes from keys(), so get finds it and does not throw for a missing key.
            val value = get(key)
            add(block(key, value))
        }
    }
}

/**
 * Builds a map from the pair produced for each key, or an empty map for null
 */
inline fun <K, V> JSONObject?.toMap(block: (String, Any) -> Pair<K, V>): Map<K, V> {
    this ?: return emptyMap()

    return mutableMapOf<K, V>().apply {
        for (key in keys()) {
            // The label is needed because inside apply a bare get would look up the map being
            // built, not the JSONObject.
            val value = this@toMap.get(key)
            val pair = block(key, value)
            // If two keys give the same first value, the later put wins, so the map can hold fewer
            // entries than the object has keys.
            put(pair.first, pair.second)
        }
    }
}

/**
 * Gets the keys as a list
 */
fun JSONObject?.keyList(): List<String> {
    val list = mutableListOf<String>()
    this?.keys()?.forEach {
        list.add(it)
    }
    return list
}

/**
 * Concatenates all the values as a JSONArray, in the order they were iterated
 */
fun JSONObject?.arrayOfValues(): JSONArray {
    val array = JSONArray()
    if (this != null) {
        keys().forEach { key ->
            array.put(get(key))
        }
    }
    return array
}

/** JSON array functions **/

inline fun <T> JSONArray.map(block: (Any?) -> T?): List<T> {
    return mutableListOf<T>().apply {
        for (i in 0 until length()) {
            // Null results are dropped, so for [a, b, c] where b maps to null the list is [A, C]
            // and output positions no longer match the array's indices.
            val value = block(opt(i))
            value?.also(this::add)
        }
    }
}

inline fun <T> JSONArray.mapIndexed(block: (Any?, Int) -> T?): List<T> {
    return mutableListOf<T>().apply {
        for (i in 0 until length()) {
            // i is the array index, which stays correct even after earlier elements were dropped.
            val value = block(opt(i), i)
            value?.also(this::add)
        }
    }
}

/**
 * Special mapper that only passes non-null JSON objects to the block
 */
inline fun <T> JSONArray.mapArray(block: (JSONObject) -> T?): List<T> {
    return mutableListOf<T>().apply {
        for (i in 0 until length()) {
            // Elements that are not JSON objects give null here and never reach the block.
            val obj = optJSONObject(i)
            val value = obj?.let(block)
            value?.also(this::add)
        }
    }
}

fun <VALUE, NEW_VALUE> JSONArray.map(selector: JSONArray.(index: Int) -> VALUE?, transform: (VALUE) -> NEW_VALUE?): List<NEW_VALUE> {
    return mutableListOf<NEW_VALUE>().apply {
        for (i in 0 until length()) {
            // The selector runs with the array as receiver, so JSONArray::optJSONObject fits it
            // directly.
            val value = selector.invoke(this@map, i)
            val newValue = value?.let(transform)
            newValue?.also(this::add)
        }
    }
}

fun JSONArray.mapString() = map<String, String>({ optString(it, null) }) { it }

fun <T> JSONArray.mapJSONObject(transform: (JSONObject) -> T?) = map(JSONArray::optJSONObject, transform)

fun <T> JSONArray.mapJSONArray(transform: (JSONArray) -> T?) = map(JSONArray::optJSONArray, transform)

/** Sequences **/

fun <VALUE, NEW_VALUE> JSONArray.mapSequence(selector: JSONArray.(index: Int) -> VALUE?, transform: (VALUE) -> NEW_VALUE?): Sequence<NEW_VALUE> {
    // The array is read only when the sequence is iterated, and again on each new iteration.
    return sequence {
        for (i in 0 until length()) {
            val value = selector.invoke(this@mapSequence, i)
            // A null from the selector or the transform means nothing is yielded for that index.
            value?.let(transform)
                ?.also { yield(it) }
        }
    }
}

fun JSONArray.mapStringSequence() = mapSequence<String, String>({ optString(it, null) }) { it }

fun <T> JSONArray.mapJSONObjectSequence(transform: (JSONObject) -> T?) = mapSequence(JSONArray::optJSONObject, transform)

fun <T> JSONArray.mapJSONArraySequence(transform: (JSONArray) -> T?) = mapSequence(JSONArray::optJSONArray, transform)
