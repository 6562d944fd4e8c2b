package com.mellanix.mobile.shared.core.model.review

import android.os.Parcel
import android.os.Parcelable

import java.util.ArrayList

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

    /**
     * Layout for links: flag 0 when null, or flag 1, the element count, then each link in order;
     * an empty list writes flag 1 and count 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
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
                    var arrayList: ArrayList<ReviewLink>? = null
                    parcel.readInt().let {
                        arrayList = arrayListOf()
                        // Reads exactly count links so the strings that follow start at the right
                        // position.
                        for (i in 0 until it) {
                            arrayList!!.add(ReviewLink.CREATOR.createFromParcel(parcel))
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
