/*
 * Supplies the key string for Google geo requests, always as a non-null String.
 */
package com.mellanix.mobile.shared.core.repository.apikeystore

interface ApiKeysStorage {
    fun getGoogleGeoApiKey(): String
}
