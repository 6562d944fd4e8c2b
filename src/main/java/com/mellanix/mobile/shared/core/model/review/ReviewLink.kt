package com.mellanix.mobile.shared.core.model.review

import android.os.Parcelable

import com.mellanix.mobile.shared.internal.ext.json.optNullableString

import kotlinx.parcelize.Parcelize

import org.json.JSONObject

/**
 * A simple URL object.
 *
 * @property href
 *     The URL address.
 */
@Parcelize
data class ReviewLink(
    val href: String?
) : Parcelable

/**
 * A null receiver gives a null link, not a ReviewLink with a null href.
 */
internal fun JSONObject?.toReviewLink() = this?.let {
    // href stays null when the key is absent rather than defaulting to a placeholder.
    ReviewLink(href = it.optNullableString("href"))
}
