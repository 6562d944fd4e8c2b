/*
 * Maps a JSON payload into ExpiringCredits, reading one Credit per entry of the nested
 * expiringCredits object; the mapping runs one way only.
 */
package com.telvovel.opcart.commons.legacy.mapper.account

import com.google.gson.JsonElement
import com.telvovel.opcart.commons.domain.mapper.OpJsonMapper
import com.telvovel.opcart.commons.legacy.models.customer.ExpiringCredits

class ExpiringCreditsMapper : OpJsonMapper<ExpiringCredits>() {

    override fun fromJson(jsonElement: JsonElement): ExpiringCredits {
        assertJsonObject(jsonElement)

        // Each key of expiringCredits stands for one credit, and only its value is read for text
        // and the link's title and url. A missing object gives an empty credit list.
        val credits = getJsonObject(jsonElement, "expiringCredits")?.let {
            ExpiringCredits(
                credits = it.keySet().map { key ->
                    ExpiringCredits.Credit(
                        text = getString(it[key], "text"),
                        link = ExpiringCredits.Credit.Link(
                            title = getString(getJsonObject(it[key], "link"), "title"),
                            url = getString(getJsonObject(it[key], "link"), "url")
                        )
                    )
                }
            )
        } ?: ExpiringCredits(listOf())

        return credits
    }

    override fun toJson(obj: ExpiringCredits): JsonElement {
        // Serializing back to JSON always throws.
        throw UnsupportedOperationException()
    }
}
