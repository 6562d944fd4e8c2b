package com.mellanix.mobile.shared.data.repository.configuration.apikeystore

import com.mellanix.mobile.shared.core.repository.apikeystore.ApiKeysStorage

/**
 * This class is a final implementation of [ApiKeysStorage]
 * which keeps API Keys Base64-encoded.
 */

class ApiKeysStorageImpl : ApiKeysStorageHelper(), ApiKeysStorage {

    /**
     * The trailing "\n" matches what the DEFAULT encoder produces and is ignored when decoding.
     */
    private val googleGeoApiKeyEncoded =
        "QUl6YVN5RHkyaGFDQXR0eUNadFB0bElLME43ZUVHVmRNQjR6anhZ\n"

    /**
     * The value is decoded again on every call; nothing is cached.
     */
    override fun getGoogleGeoApiKey(): String {
        return decodeString(googleGeoApiKeyEncoded)
    }
}
