/*
 * Models a record with a contact-us flag, optional content text and a list of links.
 * toNonProductResults builds it from a JSON object. It moves between Android components as a
 * Parcelable, and createFromParcel must read fields in exactly the order writeToParcel writes
 * them.
 */
package com.telvovel.opcart.commons.domain.model.catalog

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.telvovel.opcart.commons.utility.optAnyBoolean
import com.telvovel.opcart.commons.utility.optNullableString
import org.json.JSONObject

@Keep
data class NonProductResults(

    val showContactUs: Boolean = false,

    val content: String? = null,

    val links: List<NonProductResultsLink> = emptyList(),

) : Parcelable {

    /**
     * showContactUs is ignored here, so a result with only the flag set still counts as empty.
     */
    val isEmpty get() = content == null && links.isEmpty()

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (showContactUs) 1 else 0)
        dest.writeString(content)
        // The count goes before the links so createFromParcel knows how many link records follow;
        // for example, two links write 2 and then two title/url string pairs.
        dest.writeInt(links.size)
        links.forEach {
            it.writeToParcel(dest, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<NonProductResults> {
        override fun createFromParcel(parcel: Parcel) = NonProductResults(
            showContactUs = parcel.readInt() != 0,
            content = parcel.readString(),
            links = run {
                var linksCount = parcel.readInt()
                val result = ArrayList<NonProductResultsLink>(linksCount)
                // The loop consumes exactly the number of link records written, leaving the parcel
                // positioned after them.
                while (linksCount > 0) {
                    result += NonProductResultsLink.CREATOR.createFromParcel(parcel)
                    linksCount -= 1
                }
                result
            }
        )

        override fun newArray(size: Int): Array<NonProductResults?> = arrayOfNulls(size)
    }
}

/**
 * A missing "links" key makes optJSONArray return null, which toNonProductResultsLinks turns into
 * an empty list.
 */
fun JSONObject.toNonProductResults() = NonProductResults(
    showContactUs = optAnyBoolean("show_contact_us"),
    content = optNullableString("content"),
    links = optJSONArray("links").toNonProductResultsLinks(),
)
