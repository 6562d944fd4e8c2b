/*
 * Holds one YouTube entry's duration, url, title and name, and lets Android pass it as a Parcel.
 * fullUrl uses url as a watch-page query value. writeToParcel writes the fields, and CREATOR reads
 * them back in matching order.
 */
package com.mellanix.mobile.shared.core.model.product

import android.os.Parcel
import android.os.Parcelable

data class Youtube(
    val durationSeconds: Int,
    override val url: String?,
    override val title: String?,
    override val name: String?
) : UrlItem, Parcelable {

    val fullUrl get() = "http://www.youtube.com/watch?v=$url"

    /**
     * Parcelable
     */

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Youtube> {
            override fun createFromParcel(source: Parcel) = with(source) {
                Youtube(
                    durationSeconds = readInt(),
                    url = readString(),
                    title = readString(),
                    name = readString()
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<Youtube>(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            // The order is one int, then url, title and name, which matches the reads in
            // createFromParcel.
            writeInt(durationSeconds)
            writeString(url)
            writeString(title)
            writeString(name)
        }
    }
}
