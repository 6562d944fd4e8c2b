/*
 * Builds a Deals model from a JSON stream or object, filling in its page and its promotion list.
 */
package com.telvovel.opcart.commons.legacy.models.deals

import com.telvovel.opcart.commons.legacy.models.page.toPage
import com.telvovel.opcart.commons.utility.toJsonObject

import java.io.InputStream

import org.json.JSONObject

/**
 * A stream that gives no JSON object yields an empty Deals rather than null.
 */
fun InputStream.toDeals(): Deals = this.toJsonObject()?.toDeals() ?: Deals()

fun JSONObject?.toDeals(): Deals? {
    this ?: return null
    return Deals().apply {
        // If page exists but is not an object, org.json's getJSONObject throws.
        if (has("page"))
            page = getJSONObject("page").toPage()
        promos = toPromos()
    }
}
