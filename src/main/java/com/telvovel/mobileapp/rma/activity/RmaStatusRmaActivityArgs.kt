/*
 * Carries the order, order-item uuid and RMA id that RmaActivity passes to its view model before
 * it shows the status screen. writeToParcel and Creator must keep these fields in the same order.
 */
package com.telvovel.mobileapp.rma.activity

import android.os.Parcel
import android.os.Parcelable
import com.mellanix.mobile.shared.core.model.order.Order

data class RmaStatusRmaActivityArgs(
    val order: Order,
    val orderItemUuid: String,
    val rmaId: Int
) : RmaActivityArgs() {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeParcelable(order, flags)
        out.writeString(orderItemUuid)
        out.writeInt(rmaId)
    }

    class Creator : Parcelable.Creator<RmaStatusRmaActivityArgs> {

        /**
         * Reads the fields in the order writeToParcel wrote them: order, then uuid, then id. The
         * non-null assertions throw if the parcel yields no order or uuid.
         */
        override fun createFromParcel(parcel: Parcel) = RmaStatusRmaActivityArgs(
            parcel.readParcelable(RmaStatusRmaActivityArgs::class.java.classLoader)!!,
            parcel.readString()!!,
            parcel.readInt()
        )

        override fun newArray(size: Int): Array<RmaStatusRmaActivityArgs?> = arrayOfNulls(size)
    }

    companion object {

        /**
         * JvmField exposes CREATOR as a static field, which Android's Parcelable lookup requires.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<RmaStatusRmaActivityArgs> = Creator()
    }
}
