/*
 * Looks up enum constants by exact name, returning null or a given default instead of throwing.
 */
package com.telvovel.opcart.commons.utility

inline fun <reified T : Enum<T>> valueOf(type: String) = try {
    enumValueOf<T>(type)
} catch (e: Exception) {
    null
}

inline fun <reified T : Enum<T>> valueOf(type: String, default: T) = try {
    enumValueOf<T>(type)
} catch (e: Exception) {
    null
} ?: default
