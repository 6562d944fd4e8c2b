package com.telvovel.opcart.commons.domain.model.replacement

import android.os.Parcel
import android.os.Parcelable

data class Replacement(
    val expiresAt: String?,
    val image: String?,
    val name: String?,
    val price: Float?,
    val quantity: Int?,
    val sku: String?,
    val url: String?,
    val offerUuid: String?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order must match createFromParcel exactly. Reordering either side shifts every
     * later read and corrupts the remaining fields.
     */
    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeString(expiresAt)
        writeString(image)
        writeString(name)
        // Each nullable number gets an int flag first. 0 means null and nothing follows; 1 means
        // the value follows. For example, quantity 3 writes 1 then 3.
        if (price == null)
            writeInt(0)
        else {
            writeInt(1)
            writeFloat(price)
        }
        if (quantity == null)
            writeInt(0)
        else {
            writeInt(1)
            writeInt(quantity)
        }
        writeString(sku)
        writeString(url)
        writeString(offerUuid)
    }

    class Creator : Parcelable.Creator<Replacement> {
        override fun createFromParcel(parcel: Parcel): Replacement {
            // Nullable numbers are preceded by a presence flag (0 = null)
            return Replacement(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readFloat(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Replacement?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Replacement> = Creator()
    }
}
