/*
 * Describes a review's author with profile links. toReviewAuthor builds it from JSON, and
 * hand-written Parcel code moves it between components. The link list is written as a presence
 * flag, then a count, then each link's own parcel form. createFromParcel reads this back in the
 * same order using ReviewLink's creator, before the four strings.
 */
package com.mellanix.mobile.shared.core.model.review

import kotlinx.parcelize.parcelableCreator

import android.os.Parcel
import android.os.Parcelable

import com.mellanix.mobile.shared.internal.ext.json.filteredMap
import com.mellanix.mobile.shared.internal.ext.json.optNullableString
import java.util.ArrayList
import org.json.JSONObject

data class ReviewAuthor(
    val links: List<ReviewLink>?,
    val name: String?,
    val country: String?,
    val state: String?,
    val about: String?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null list writes only 0, and a list of two links writes 1, 2 and then both links. An
        // empty list writes 1 and 0, so empty and null stay distinct.
        links.takeIf { it != null }?.let {
            parcel.writeInt(1)
            parcel.writeInt(links!!.size)
            links.forEach {
                it.writeToParcel(parcel, flags)
            }
        } ?: parcel.writeInt(0)
        parcel.writeString(name)
        parcel.writeString(country)
        parcel.writeString(state)
        parcel.writeString(about)
    }

    companion object CREATOR : Parcelable.Creator<ReviewAuthor> {
        override fun createFromParcel(parcel: Parcel): ReviewAuthor {
            return ReviewAuthor(
                parcel.readInt().takeIf { it != 0 }?.let {
                    // A count of 0 still yields an empty list rather than null, which preserves
                    // the empty-versus-null distinction written above.
                    var arrayList: ArrayList<ReviewLink>? = null
                    parcel.readInt().let {
                        arrayList = arrayListOf()
                        for (i in 0 until it) {
                            arrayList!!.add(parcelableCreator<ReviewLink>().createFromParcel(parcel))
                        }
                    }
                    arrayList
                },
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ReviewAuthor?> {
            return arrayOfNulls(size)
        }
    }
}

/**
 * Reads displayName, country, state and about as nullable strings. Links come from the links
 * entry, with each item converted by toReviewLink through filteredMap.
 */
internal fun JSONObject?.toReviewAuthor(): ReviewAuthor? = this?.let {
    ReviewAuthor(
        links = it.filteredMap("links") { link -> link.toReviewLink() },
        name = it.optNullableString("displayName"),
        country = it.optNullableString("country"),
        state = it.optNullableString("state"),
        about = it.optNullableString("about")
    )
}
