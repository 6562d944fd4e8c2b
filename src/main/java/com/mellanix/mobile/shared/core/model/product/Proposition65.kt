/*
 * Carries the label, popup title and subtitle, icon and messages of a Proposition65 notice, and
 * moves them through an Android Parcel. writeToParcel and CREATOR must list the five fields in the
 * same order, because the parcel stores only bare values and no field names.
 */
package com.mellanix.mobile.shared.core.model.product

import android.os.Parcel
import android.os.Parcelable
import java.util.regex.Pattern

data class Proposition65(
    val label: String?,
    val popupTitle: String?,
    val popupSubtitle: String?,
    val icon: String?,
    val messages: List<String>?
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(label)
        writeString(popupTitle)
        writeString(popupSubtitle)
        writeString(icon)
        writeStringList(messages)
    }

    companion object {
        /**
         * Matches URL-like text: an optional http or https scheme, a host-like run that contains
         * at least one dot, then URL characters up to a word boundary.
         */
        val WEBSITE_PATTERN: Pattern = Pattern.compile("(?:http(s)?://)?[\\w.-]+(?:\\.[\\w.-]+)+[\\w\\-._~:/?#\\[\\]@!\$&'()*+,;=]+\\b")

        @JvmField
        val CREATOR: Parcelable.Creator<Proposition65> = object : Parcelable.Creator<Proposition65> {
            override fun createFromParcel(parcel: Parcel) = Proposition65(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.createStringArrayList())

            override fun newArray(size: Int): Array<Proposition65?> = arrayOfNulls(size)
        }
    }
}
