/*
 * Guest counterpart of the customer with-order args, holding an already loaded Order plus two
 * boolean flags. It writes them to a Parcel in the order order, foidRequired, idRequired, and
 * CREATOR rebuilds them from the parcel in that sequence.
 */
package com.telvovel.mobileapp.account.order.history.details.fragment

import android.os.Parcel
import android.os.Parcelable
import com.mellanix.mobile.shared.core.model.order.Order

data class WithOrderGuestOrderDetailsFragmentArgs(
        val order: Order,
        val foidRequired: Boolean = false,
        val idRequired: Boolean = false
) : GuestOrderDetailsFragmentArgs(), Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeParcelable(order, flags)
        // Each boolean becomes an int, 1 for true and 0 for false, because the matching reads
        // below treat any non-zero value as true.
        out.writeInt(if (foidRequired) 1 else 0)
        out.writeInt(if (idRequired) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WithOrderGuestOrderDetailsFragmentArgs> {

        override fun createFromParcel(parcel: Parcel): WithOrderGuestOrderDetailsFragmentArgs {
            // The class loader of this args class is passed so the parcel can resolve the Order
            // type. A null result fails the !! check.
            return WithOrderGuestOrderDetailsFragmentArgs(
                order = parcel.readParcelable(WithOrderGuestOrderDetailsFragmentArgs::class.java.classLoader)!!,
                foidRequired = parcel.readInt() != 0,
                idRequired = parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<WithOrderGuestOrderDetailsFragmentArgs?> = arrayOfNulls(size)

    }

}
