/*
 * Turns a possibly null JSON object into an Image, returning null when the object is null; a
 * missing variant_id becomes 0 through optInt.
 */
package com.mellanix.mobile.shared.core.model.image

import com.mellanix.mobile.shared.internal.ext.json.optNullableString
import org.json.JSONObject

fun JSONObject?.toImage(): Image? = this?.let {
    Image(
        variantId = it.optInt("variant_id"),
        type = it.optNullableString("type"),
        url = it.optNullableString("url"),
        title = it.optNullableString("title"),
        name = it.optNullableString("name")
    )
}
