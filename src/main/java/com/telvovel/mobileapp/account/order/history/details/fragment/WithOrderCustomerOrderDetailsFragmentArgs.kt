/*
 * Carries an already loaded Order and two boolean flags as arguments for the customer order
 * details screen, and moves them through an Android Parcel. writeToParcel writes the order first
 * and then each flag, and CREATOR.createFromParcel reads them back in that same order.
 */
package com.telvovel.mobileapp.account.order.history.details.fragment

import android.os.Parcel
import android.os.Parcelable
import com.mellanix.mobile.shared.core.model.order.Order

data class WithOrderCustomerOrderDetailsFragmentArgs(
    val order: Order,
    val foidRequired: Boolean = false,
    val idRequired: Boolean = false
) : CustomerOrderDetailsFragmentArgs(), Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeParcelable(order, flags)
        // Each flag is stored as 1 or 0. It is read back as true for any non-zero int, so false
        // becomes 0 and comes back as false.
        out.writeInt(if (foidRequired) 1 else 0)
        out.writeInt(if (idRequired) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WithOrderCustomerOrderDetailsFragmentArgs> {

        override fun createFromParcel(parcel: Parcel): WithOrderCustomerOrderDetailsFragmentArgs {
            // The reads must follow the write order exactly. If the parcel yields a null order,
            // the !! throws a NullPointerException instead of building args.
            return WithOrderCustomerOrderDetailsFragmentArgs(
                order = parcel.readParcelable(WithOrderCustomerOrderDetailsFragmentArgs::class.java.classLoader)!!,
                foidRequired = parcel.readInt() != 0,
                idRequired = parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<WithOrderCustomerOrderDetailsFragmentArgs?> = arrayOfNulls(size)

    }
}
