/*
 * Pairs a repair id string with an order id and passes them through a Parcel by hand, writing the
 * string before the long.
 */
package com.mellanix.mobile.shared.core.model.order

import android.os.Parcel
import android.os.Parcelable

data class OrderRepair(
        val orderRepairId: String,
        val orderId: Long
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(orderRepairId)
        out.writeLong(orderId)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<OrderRepair> {
            // The fields are read back in write order; the id is written from a non-null property,
            // so the non-null assertion holds for parcels this class wrote.
            override fun createFromParcel(source: Parcel) = OrderRepair(
                    orderRepairId = source.readString()!!,
                    orderId = source.readLong()
            )
            override fun newArray(size: Int) = arrayOfNulls<OrderRepair>(size)
        }
    }

}
