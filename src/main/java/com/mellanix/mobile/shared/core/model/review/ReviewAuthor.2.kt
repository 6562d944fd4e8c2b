package com.mellanix.mobile.shared.core.model.review

import android.os.Parcelable

import com.mellanix.mobile.shared.internal.ext.json.filteredMap
import com.mellanix.mobile.shared.internal.ext.json.optNullableString

import kotlinx.parcelize.Parcelize

import org.json.JSONObject

/**
 * A short description about the author of a review.
 *
 * @param links
 *     A collection of URLs associated with the Author of the review.
 *
 * @param displayName
 *     The name of the author to display in the user interface.
 *
 * @param country
 *     The author’s country of residence.
 *
 * @param state
 *     The author’s state of residence.
 *
 * @param about
 *     A short description about the author of the review.
 */
@Parcelize
data class ReviewAuthor(
    val links: Map<String, ReviewLink>? = null,
    val displayName: String? = null,
    val country: String? = null,
    val state: String? = null,
    val about: String? = null
) : Parcelable

/**
 * A null receiver yields a null author rather than an empty one, so callers can tell a missing
 * "author" object apart from one whose fields are all absent. Each field is read independently, so
 * any subset may be null.
 */
internal fun JSONObject?.toReviewAuthor(): ReviewAuthor? = this?.let {
    // Links are keyed by their JSON names; entries are produced through toReviewLink on each
    // nested object.
    ReviewAuthor(
        links = it.filteredMap("links") { link -> link.toReviewLink() },
        displayName = it.optNullableString("displayName"),
        country = it.optNullableString("country"),
        state = it.optNullableString("state"),
        about = it.optNullableString("about")
    )
}
