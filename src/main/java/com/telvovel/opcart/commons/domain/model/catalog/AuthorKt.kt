/*
 * Maps a possibly null JSON object to an Author, returning null for a null receiver.
 */
package com.telvovel.opcart.commons.domain.model.catalog

import com.telvovel.opcart.commons.utility.optAnyBoolean
import com.telvovel.opcart.commons.utility.optNullableString
import org.json.JSONObject

internal fun (JSONObject?).toAuthor(): Author? {
    if (this != null) {
        val model = Author()
        model.uuid = optNullableString("author_uuid")
        model.name = optNullableString("display_name")
        model.country = optNullableString("country")
        model.state = optNullableString("state")
        model.isExpert = optAnyBoolean("expert")

        // Membership comes from public_url: optString yields an empty string for an absent key, so
        // isMember is false then.
        model.isMember = optString("public_url").length > 0
        model.isManufacturer = optAnyBoolean("manufacturer")
        return model
    } else return null
}
