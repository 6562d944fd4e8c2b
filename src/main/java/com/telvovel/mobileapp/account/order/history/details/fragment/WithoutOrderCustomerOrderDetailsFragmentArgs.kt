/*
 * Customer order details arguments for when no Order object is at hand, carrying only the order's
 * uuid string. It is written to and read from a Parcel as a single string.
 */
package com.telvovel.mobileapp.account.order.history.details.fragment

import android.os.Parcel
import android.os.Parcelable

data class WithoutOrderCustomerOrderDetailsFragmentArgs(val orderUuid: String) :
        CustomerOrderDetailsFragmentArgs(), Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(orderUuid)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WithoutOrderCustomerOrderDetailsFragmentArgs> {

        override fun createFromParcel(parcel: Parcel): WithoutOrderCustomerOrderDetailsFragmentArgs {
            // A null string read from the parcel makes the !! throw a NullPointerException rather
            // than produce args without a uuid.
            return WithoutOrderCustomerOrderDetailsFragmentArgs(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<WithoutOrderCustomerOrderDetailsFragmentArgs?> = arrayOfNulls(size)

    }

}
