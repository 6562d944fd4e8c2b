/*
 * Carries the optional order number and zip code into the guest order-status screen. It is
 * Parcelable so Android can store it in a Bundle and restore it.
 */
package com.telvovel.mobileapp.orderstatus.check.guest.fragment

import android.os.Parcel
import android.os.Parcelable

data class GuestCheckOrderStatusFragmentArgs(val orderNumber : String? = null, val zipCode : String? = null): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Fields are written in a fixed order, order number then zip code. createFromParcel must read
     * them back in that same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(orderNumber)
        parcel.writeString(zipCode)
    }

    companion object CREATOR : Parcelable.Creator<GuestCheckOrderStatusFragmentArgs> {
        /**
         * Kotlin evaluates arguments left to right, so the first readString fills orderNumber.
         * Null strings written earlier come back as null.
         */
        override fun createFromParcel(parcel: Parcel): GuestCheckOrderStatusFragmentArgs {
            return GuestCheckOrderStatusFragmentArgs(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<GuestCheckOrderStatusFragmentArgs?> {
            return arrayOfNulls(size)
        }
    }

}
