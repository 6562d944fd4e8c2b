/*
 * Models a single title/url link. It can be read from a JSON object and is flattened into a Parcel
 * as two strings. A helper maps a possibly null JSON array into a list of links.
 */
package com.telvovel.opcart.commons.domain.model.catalog

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.telvovel.opcart.commons.utility.mapJSONObject
import org.json.JSONArray
import org.json.JSONObject

@Keep
data class NonProductResultsLink(

    val title: String? = null,

    val url: String? = null,

) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes exactly two strings. NonProductResults depends on this fixed size when it reads
     * several links back to back from the same parcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(url)
    }

    companion object CREATOR : Parcelable.Creator<NonProductResultsLink> {
        override fun createFromParcel(parcel: Parcel): NonProductResultsLink {
            return NonProductResultsLink(
                title = parcel.readString(),
                url = parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<NonProductResultsLink?> {
            return arrayOfNulls(size)
        }
    }
}

fun JSONObject.toNonProductResultsLink() = NonProductResultsLink(
    title = opt("title") as? String,
    url = opt("url") as? String
)

/**
 * A null array yields an empty list rather than null.
 */
fun JSONArray?.toNonProductResultsLinks() =
    this?.mapJSONObject { it.toNonProductResultsLink() } ?: emptyList()
