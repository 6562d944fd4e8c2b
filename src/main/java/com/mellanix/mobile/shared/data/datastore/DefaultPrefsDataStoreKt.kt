/*
 * Returns the cached PREF_PDATA string only while its saved timestamp is positive and less than
 * one day old; otherwise it deletes both keys and returns null.
 */
package com.mellanix.mobile.shared.data.datastore

import com.mellanix.mobile.shared.core.datastore.PrefsDataStore

fun PrefsDataStore.getPdata(): String? {
    val timestamp = getLong("PREF_PDATA_TIMESTAMP")
    // Example: saved 23 hours ago passes, but saved 25 hours ago or never saved (0) fails.
    return if (timestamp > 0 && System.currentTimeMillis() - timestamp < DefaultPrefsDataStore.PDATA_LIFETIME) {
        getString("PREF_PDATA")
    } else {
        // cleanup
        removePref("PREF_PDATA")
        removePref("PREF_PDATA_TIMESTAMP")
        null
    }
}
