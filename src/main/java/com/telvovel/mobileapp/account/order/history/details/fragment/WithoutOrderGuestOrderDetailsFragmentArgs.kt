/*
 * Guest order details arguments for when no Order object is at hand, carrying an order number and
 * a zip code. Both are written to a Parcel as two strings and read back in the same order.
 */
package com.telvovel.mobileapp.account.order.history.details.fragment

import android.os.Parcel
import android.os.Parcelable

data class WithoutOrderGuestOrderDetailsFragmentArgs(
    val orderNumber: String,
    val zipCode: String
) : GuestOrderDetailsFragmentArgs(), Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(orderNumber)
        out.writeString(zipCode)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WithoutOrderGuestOrderDetailsFragmentArgs> {

        override fun createFromParcel(parcel: Parcel): WithoutOrderGuestOrderDetailsFragmentArgs {
            // The reads must match the write order, orderNumber then zipCode, or the two values
            // swap. A null read for either one fails the !! check.
            return WithoutOrderGuestOrderDetailsFragmentArgs(
                orderNumber = parcel.readString()!!,
                zipCode = parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<WithoutOrderGuestOrderDetailsFragmentArgs?> = arrayOfNulls(size)

    }

}
