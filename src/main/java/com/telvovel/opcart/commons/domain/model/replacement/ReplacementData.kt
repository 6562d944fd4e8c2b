/*
 * Parcelable pairing of one source item with its replacement offers. It is written as uuid, order
 * number, a count, each Replacement, and finally the Source.
 */
package com.telvovel.opcart.commons.domain.model.replacement

import android.os.Parcel
import android.os.Parcelable

data class ReplacementData(
    val uuid: String,
    val orderNumber: Long,
    val replacement: List<Replacement>,
    val source: Source
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The count goes before the items so that createFromParcel knows how many Replacement records
     * to read. Source is written last and must be read last.
     */
    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeString(uuid)
        writeLong(orderNumber)
        writeInt(replacement.size)
        replacement.forEach { it.writeToParcel(out, flags) }
        source.writeToParcel(out, flags)
    }

    class Creator : Parcelable.Creator<ReplacementData> {
        override fun createFromParcel(parcel: Parcel): ReplacementData {
            // The !! throws if the string read back is null; writeToParcel always writes a
            // non-null uuid here.
            val uuid = parcel.readString()!!
            val orderNumber = parcel.readLong()
            val size = parcel.readInt()
            val replacement = ArrayList<Replacement>(size)
            repeat(size) {
                replacement.add(Replacement.CREATOR.createFromParcel(parcel))
            }
            val source = Source.CREATOR.createFromParcel(parcel)
            return ReplacementData(uuid, orderNumber, replacement, source)
        }

        override fun newArray(size: Int): Array<ReplacementData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReplacementData> = Creator()
    }
}
