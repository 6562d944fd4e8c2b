/*
 * Holds a list of credits, each with optional text and an optional link of title and url; when
 * reading, Parceler builds each level through its annotated constructor.
 */
package com.telvovel.opcart.commons.legacy.models.customer

import java.io.Serializable
import org.parceler.Parcel
import org.parceler.ParcelConstructor

@Parcel
data class ExpiringCredits @ParcelConstructor constructor(val credits: List<Credit>) : Serializable {

    @Parcel
    data class Credit @ParcelConstructor constructor(
        val text: String?,
        val link: Link?
    ) : Serializable {

        @Parcel
        data class Link @ParcelConstructor constructor(
            val title: String?,
            val url: String?
        ) : Serializable
    }
}
