/*
 * Holds one stored payment entry (its identifiers, card display data and an optional billing
 * Address) as a mutable value that can also be passed through an Android Parcel. validate reports
 * whether every descriptive field and the address are filled in. writeToParcel and
 * Creator.createFromParcel must write and read the same values in the same order.
 */
package com.mellanix.mobile.shared.core.model.account.payment

import kotlinx.parcelize.parcelableCreator

import android.os.Parcel
import android.os.Parcelable
import com.mellanix.mobile.shared.core.model.account.address.Address

data class Payment(
        var id: String? = null,
        var title: String? = null,
        var isPrimary: Boolean = false,
        var issuer: String? = null,
        var lastNumbers: String? = null,
        var expirationMonth: String? = null,
        var expirationYear: String? = null,
        var address: Address? = null
) : Parcelable {

        /**
         * True only when all six strings are non-null and non-empty and an address is present;
         * isPrimary is not checked, so a title of "" makes the whole result false.
         */
        fun validate() = arrayOf(id,
                title,
                issuer,
                lastNumbers,
                expirationMonth,
                expirationYear).all {
                it != null && !it.isEmpty()
        }
                && address != null

        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, flags: Int): Unit = with(out) {
                writeString(id)
                writeString(title)
                // The Boolean is stored as an int that is read back as readInt() != 0, so any
                // nonzero value restores true.
                writeInt(if (isPrimary) 1 else 0)
                writeString(issuer)
                writeString(lastNumbers)
                writeString(expirationMonth)
                writeString(expirationYear)
                // A 0/1 presence marker comes before the address so the reader knows whether
                // Address data follows.
                if (address == null) {
                        writeInt(0)
                } else {
                        writeInt(1)
                        address?.writeToParcel(out, flags)
                }
        }

        companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<Payment> = Creator()
        }

        class Creator : Parcelable.Creator<Payment> {
                /**
                 * The reads follow writeToParcel's order: seven values in constructor order, then
                 * the address marker and the optional address. Reordering either side shifts every
                 * later field.
                 */
                override fun createFromParcel(parcel: Parcel) = with(parcel) {
                        Payment(
                                readString(),
                                readString(),
                                readInt() != 0,
                                readString(),
                                readString(),
                                readString(),
                                readString(),
                                when {
                                        // A marker of 0 gives a null address and nothing more is
                                        // read; any other value hands the rest of the parcel to
                                        // Address's parcelize-generated creator.
                                        readInt() == 0 -> null
                                        else -> parcelableCreator<Address>().createFromParcel(parcel)
                                }
                        )
                }

                override fun newArray(size: Int): Array<Payment?> = arrayOfNulls(size)
        }
}
