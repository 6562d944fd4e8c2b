/*
 * Holds a "source / medium" dimension and an optional campaign, and splits the dimension on "/"
 * into trimmed parts. For "google / cpc", the source is google and the medium is cpc; a missing or
 * blank part becomes "none".
 */
package com.mellanix.mobile.shared.data.repository.analytics

data class UtmParameters(
    val sourceDimension: String,
    val campaign: String? = null
) {
    fun getUtmSourceFromSourceDimension(): String {
        val segments = this.sourceDimension.split("/").map { currentWord ->
            currentWord.trim()
        }

        return if (0 < segments.size) {
            segments[0]
        } else {
            "none"
        }.ifEmpty { "none" }
    }

    fun getUtmMediumFromSourceDimension(): String {
        val segments = this.sourceDimension.split("/").map { currentWord ->
            currentWord.trim()
        }
        return if (1 < segments.size) {
            segments[1]
        } else {
            "none"
        }.ifEmpty { "none" }
    }
}
