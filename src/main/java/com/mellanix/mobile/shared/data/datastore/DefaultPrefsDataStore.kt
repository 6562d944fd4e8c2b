/*
 * Wraps one private SharedPreferences file as a PrefsDataStore of string, boolean and long values
 * looked up by key. Each write opens an editor, makes one change and calls apply(), so readers see
 * the change at once while it reaches disk in the background. String and boolean reads return null
 * or the given default when the key holds a value of another type.
 */
package com.mellanix.mobile.shared.data.datastore

import android.content.Context
import android.content.SharedPreferences

import com.mellanix.mobile.shared.core.datastore.PrefsDataStore

/**
 * User preferences cache
 */
open class DefaultPrefsDataStore(context: Context) : PrefsDataStore {

    companion object {
        private const val OP_SHARED_PREFS_NAME = "telvovel_shared_prefs"
        /**
         * One day in milliseconds (24 × 60 × 60 × 1000 = 86,400,000), the age limit getPdata
         * checks against the saved timestamp.
         */
        const val PDATA_LIFETIME = 24 * 60 * 60 * 1000L
    }

    private val sharedPreferences = context.getSharedPreferences(OP_SHARED_PREFS_NAME, Context.MODE_PRIVATE)

    override fun getString(key: String) = try {
        sharedPreferences.getString(key, null)
    } catch (e: ClassCastException) {
        null
    }

    override fun setString(key: String, string: String?) {
        sharedPreferences.edit().also {
            // A null string deletes the key rather than storing null, so getString then returns
            // null and hasKey returns false.
            if (string == null) {
                it.remove(key)
            } else {
                it.putString(key, string)
            }
        }.apply()
    }

    override fun getBoolean(key: String, defaultValue: Boolean) = try {
        sharedPreferences.getBoolean(key, defaultValue)
    } catch (e: ClassCastException) {
        defaultValue
    }

    override fun setBoolean(key: String, value: Boolean) {
        sharedPreferences.edit().also {
            it.putBoolean(key, value)
        }.apply()
    }

    override fun setLong(key: String, value: Long) {
        sharedPreferences.edit().also {
            it.putLong(key, value)
        }.apply()
    }

    override fun getLong(key: String): Long {
        // A missing key reads as 0, which getPdata treats as no timestamp saved.
        return sharedPreferences.getLong(key, 0)
    }

    override fun removePref(key: String) {
        sharedPreferences.edit().also {
            it.remove(key)
        }.apply()
    }

    override fun hasKey(key: String): Boolean = sharedPreferences.contains(key)

}
