/*
 * Converts JSON gift certificate data into GiftCertificate models, and a null array yields an
 * empty list.
 */
package com.telvovel.opcart.commons.legacy.models.checkout

import com.telvovel.opcart.commons.utility.mapJSONObject
import org.json.JSONArray
import org.json.JSONObject

fun JSONArray?.toGiftCertificates(): List<GiftCertificate> {
    return this?.mapJSONObject { it.toGiftCertificate() } ?: emptyList()
}

fun JSONObject.toGiftCertificate(): GiftCertificate {
    return GiftCertificate().apply {
        // A non-empty "giftCertificateAccountUuid" wins, and an empty or missing one falls back to
        // "id".
        id = (opt("giftCertificateAccountUuid") as? String).takeIf { !it.isNullOrEmpty() } ?: opt("id") as? String
        code = opt("code") as? String
        remainingBalance = opt("remaining_balance") as? String
        // A missing or non-numeric "applied" becomes 0.0, and a missing "last_used" becomes an
        // empty string through optString.
        applied = optDouble("applied", 0.0)
        lastUsed = optString("last_used")
    }
}
