package com.mellanix.mobile.shared.core.model.search

import android.os.Parcelable

import com.mellanix.mobile.shared.internal.ext.json.optAnyInt
import com.mellanix.mobile.shared.internal.ext.json.optNullableString

import kotlinx.parcelize.Parcelize

import org.json.JSONObject

/**
 * Result specific details related to the Type.
 *
 * @param directLink
 *     (optional) If set, use this link directly.
 *
 * @param productCount
 *     (optional) Number of products.
 *
 * @param scope
 *     (optional) Scope of the result.
 *
 * @param type
 *     (optional) The result type.
 */
@Parcelize
data class Payload(
    val directLink: String? = null,
    val productCount: Int? = null,
    val scope: Scope? = null,
    val type: String? = null
) : Parcelable

/**
 * Unlike the review mappers, this requires a non-null receiver, so callers must handle a missing
 * payload object themselves.
 */
internal fun JSONObject.toPayload(): Payload {
    // Scope is only mapped when "scope" holds a JSON object; any other value leaves scope null.
    val scopeObj = optJSONObject("scope")
    // JSON keys are snake_case while properties are camelCase, so renames must update both sides.
    return Payload(
        directLink = optNullableString("direct_link"),
        productCount = optAnyInt("product_count"),
        scope = scopeObj?.toScope(),
        type = optNullableString("type")
    )
}
