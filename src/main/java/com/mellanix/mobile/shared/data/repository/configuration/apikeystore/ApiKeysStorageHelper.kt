package com.mellanix.mobile.shared.data.repository.configuration.apikeystore

import android.util.Base64

open class ApiKeysStorageHelper {
    /**
     * Generate base64 encoded string
     *
     * @param [input]
     * @return [String]
     */
    private fun encodeString(input: String): String {
        // DEFAULT mode appends a trailing newline, so encoded output ends with "\n".
        val encodedData = Base64.encodeToString(input.toByteArray(), Base64.DEFAULT)
        return encodedData
    }

    /**
     * Decode Base64 String to its actual value.
     *
     * @param [encodedData]
     * @return A decoded string.
     */
    protected fun decodeString(encodedData: String): String {
        // DEFAULT decoding skips line breaks, so a trailing "\n" in the input is accepted.
        val data = Base64.decode(encodedData, Base64.DEFAULT)
        // Bytes are read with the platform default charset, which is UTF-8 on Android.
        return String(data)
    }
}
