/*
 * Defines a closed set of Parcelable follow-up actions. Four of them are argument-free singletons
 * that the Parcelize plugin serializes, and one carries a customer id and implements Parcelable by
 * hand.
 */
package com.mellanix.mobile.shared.internal.navigation

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class NextAction : Parcelable {
    @Parcelize
    object EmbeddedSweepstakes : NextAction()
    @Parcelize
    object OnAddToWishListClicked : NextAction()
    @Parcelize
    object OnLogInClicked : NextAction()
    @Parcelize
    object ReviewHome : NextAction()
    class MoveCartToWishlist(val customerId: String) : NextAction() {
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(customerId)
        }

        override fun describeContents() = 0

        companion object CREATOR : Parcelable.Creator<MoveCartToWishlist> {
            /**
             * Reads back the single string that writeToParcel wrote; if that string is null, the
             * !! throws NullPointerException.
             */
            override fun createFromParcel(parcel: Parcel):
                MoveCartToWishlist = MoveCartToWishlist(parcel.readString()!!)

            override fun newArray(size:
                        Int): Array<MoveCartToWishlist?> = arrayOfNulls(size)
        }
    }
}
