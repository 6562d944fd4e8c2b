package com.telvovel.mobileapp.rma.activity

import android.os.Parcel
import android.os.Parcelable

/**
 * Singleton argument for the search-order screen. It writes one int, and its creator reads that
 * int back and returns this same object, so unparcelling never makes a second instance.
 */
object RmaSearchOrderRmaActivityArgs : RmaActivityArgs() {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    @JvmField
    val CREATOR: Parcelable.Creator<RmaSearchOrderRmaActivityArgs> = Creator()

    class Creator : Parcelable.Creator<RmaSearchOrderRmaActivityArgs> {

        override fun createFromParcel(parcel: Parcel): RmaSearchOrderRmaActivityArgs {
            // Consumes the int that writeToParcel wrote, so any data after it in the parcel stays
            // aligned.
            parcel.readInt()
            return RmaSearchOrderRmaActivityArgs
        }

        override fun newArray(size: Int): Array<RmaSearchOrderRmaActivityArgs?> = arrayOfNulls(size)
    }
}
