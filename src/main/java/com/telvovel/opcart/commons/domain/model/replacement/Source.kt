/*
 * Carries one replacement source's nullable fields across Android Parcel boundaries. Each nullable
 * number is written as an int flag (0 for null, 1 followed by the value), and the Parcel
 * constructor reads fields back in the same order.
 */
package com.telvovel.opcart.commons.domain.model.replacement

import android.os.Parcel
import android.os.Parcelable

data class Source(
    val estShipDate: String?,
    val image: String?,
    val name: String?,
    val price: Float?,
    val quantity: Int?,
    val sku: String?,
    val url: String?,
    val variantId: Long?
) : Parcelable {
    /**
     * Reads must follow writeToParcel's order exactly, or every later field is misread; a null
     * price arrives as a lone 0, so readFloat is skipped.
     */
    constructor(parcel: Parcel) : this(
        estShipDate = parcel.readString(),
        image = parcel.readString(),
        name = parcel.readString(),
        price = if (parcel.readInt() == 0) null else parcel.readFloat(),
        quantity = if (parcel.readInt() == 0) null else parcel.readInt(),
        sku = parcel.readString(),
        url = parcel.readString(),
        variantId = if (parcel.readInt() == 0) null else parcel.readLong()
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(estShipDate)
        parcel.writeString(image)
        parcel.writeString(name)

        // writeFloat has no null form, so the flag records whether a value follows.
        when (price) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                parcel.writeFloat(price)
            }
        }

        when (quantity) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                parcel.writeInt(quantity)
            }
        }

        parcel.writeString(sku)
        parcel.writeString(url)

        when (variantId) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                parcel.writeLong(variantId)
            }
        }
    }

    /**
     * Android finds the static CREATOR field by name to rebuild Source objects from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<Source> {
        override fun createFromParcel(parcel: Parcel): Source = Source(parcel)

        override fun newArray(size: Int): Array<Source?> = arrayOfNulls(size = size)
    }
}
