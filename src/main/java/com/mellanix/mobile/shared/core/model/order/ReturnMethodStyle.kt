/*
 * Holds a return method's text and style with an optional quantity and url, and flattens them to
 * and from an Android Parcel. writeToParcel and CREATOR.createFromParcel must use the same field
 * order: text, style, a presence flag then quantity, then url.
 */
package com.mellanix.mobile.shared.core.model.order

import android.os.Parcel
import android.os.Parcelable

data class ReturnMethodStyle(
        val text: String,
        val style: String,
        val quantity: Int? = null,
        val url: String? = null) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(text)
        dest.writeString(style)
        // A 0/1 flag comes before quantity so null can be told apart from a real value: quantity 3
        // is written as 1 then 3, and null is written as 0 alone.
        if (quantity == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(quantity)
        }
        dest.writeString(url)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ReturnMethodStyle> = object : Parcelable.Creator<ReturnMethodStyle> {
            override fun createFromParcel(source: Parcel): ReturnMethodStyle {
                // The !! on text and style throws if the parcel holds a null string in either
                // place.
                return ReturnMethodStyle(source.readString()!!,
                        source.readString()!!,
                        if (source.readInt() == 0) null else source.readInt(),
                        source.readString())
            }

            override fun newArray(size: Int): Array<ReturnMethodStyle?> {
                return arrayOfNulls(size)
            }
        }
    }
}
