/*
 * Parses an input stream as JSON into RoutingDetails. If toJsonObject gives null, every field is
 * null.
 */
package com.telvovel.opcart.commons.legacy.models.routing

import com.telvovel.opcart.commons.utility.toJsonObject
import java.io.InputStream

fun InputStream?.toRoutingDetails(): RoutingDetails {
    val json = this.toJsonObject()

    // A uuid that is not a string becomes null through the safe cast.
    val uuid = json?.opt("uuid") as? String
    // A missing type key still goes through asPageType and gives UNKNOWN, so type is null only
    // when json is null.
    val type = json?.optString("type")?.asPageType()
    val identifier = json?.opt("identifier") as? String

    return RoutingDetails(
        uuid = uuid,
        type = type,
        extraUrl = identifier
    )
}
