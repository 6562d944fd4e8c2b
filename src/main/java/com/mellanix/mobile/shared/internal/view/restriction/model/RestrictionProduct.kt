/*
 * RestrictionProduct is parcelled as three nullable strings: name, url and imageUrl, in that
 * order. createFromParcel must read them in the same order, and Restriction reads each item
 * through this CREATOR after the item count.
 */
package com.mellanix.mobile.shared.internal.view.restriction.model

import android.os.Parcel
import android.os.Parcelable

data class RestrictionProduct constructor(
    val name: String?,
    val url: String?,
    val imageUrl: String?
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * No count or type tag is written, so the reader must already know it is reading a
     * RestrictionProduct.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
        out.writeString(url)
        out.writeString(imageUrl)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RestrictionProduct> = object : Parcelable.Creator<RestrictionProduct> {
            override fun createFromParcel(parcel: Parcel): RestrictionProduct {
                val name = parcel.readString()
                val url = parcel.readString()
                val imageUrl = parcel.readString()

                return RestrictionProduct(name, url, imageUrl)
            }

            override fun newArray(size: Int): Array<RestrictionProduct?> {
                return arrayOfNulls(size)
            }
        }
    }
}
