/*
 * Holds one search suggestion, made of a label, a link, a scope name and a product count, and lets
 * Android pass it between components as a Parcelable. writeToParcel and CREATOR.createFromParcel
 * must handle the fields in the same order: three strings, then one int.
 */
package com.telvovel.opcart.commons.domain.model.catalog

import android.os.Parcel
import android.os.Parcelable

data class Suggest(
    val text: String? = null,
    val url: String? = null,
    val scopeName: String? = null,
    val count: Int = 0
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order here must match createFromParcel. Swapping any two writes would silently put
     * values into the wrong fields on the receiving side.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(text)
        out.writeString(url)
        out.writeString(scopeName)
        out.writeInt(count)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Suggest> = object : Parcelable.Creator<Suggest> {
            override fun createFromParcel(parcel: Parcel): Suggest {
                return Suggest(
                    text = parcel.readString(),
                    url = parcel.readString(),
                    scopeName = parcel.readString(),
                    count = parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<Suggest?> {
                return arrayOfNulls(size)
            }
        }
    }
}
