/*
 * Holds a title, message and selected state and makes them Parcelable, writing the three fields in
 * a fixed order that the nested Creator reads back in the same order.
 */
package com.mellanix.mobile.shared.core.model.catalog

import android.os.Parcel
import android.os.Parcelable

data class VariantFlag(
    var title: String? = null,
    val message: String? = null,
    val selected: Boolean = false
) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.also {
            it.writeString(title)
            it.writeString(message)
            // The boolean is stored as an int, 1 for true and 0 for false; on reading, any nonzero
            // value counts as true.
            it.writeInt(if (selected) 1 else 0)
        }
    }

    override fun describeContents() = 0

    class Creator : Parcelable.Creator<VariantFlag> {
        override fun createFromParcel(parcel: Parcel) =
            VariantFlag(
                title = parcel.readString(),
                message = parcel.readString(),
                selected = parcel.readInt() != 0
            )

        override fun newArray(parcel: Int) = arrayOfNulls<VariantFlag>(parcel)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VariantFlag> = Creator()
    }
}
