/*
 * Declares a key-value store for user preferences, with typed getters and setters for strings,
 * booleans and longs, plus key removal and a presence check.
 */
package com.mellanix.mobile.shared.core.datastore

/**
 * Key-value store of user preferences.
 */
interface PrefsDataStore {

    fun getString(key: String): String?

    fun setString(key: String, string: String?)

    fun getBoolean(key: String, defaultValue: Boolean): Boolean

    fun setBoolean(key: String, value: Boolean)

    fun getLong(key: String): Long

    fun setLong(key: String, value: Long)

    fun removePref(key: String)

    fun hasKey(key: String): Boolean
}
