/*
 * Carries an order lookup (order number, ZIP code and an optional list of document codes) across a
 * Parcel. Both Boolean flags are derived from the list when the object is built, so they are never
 * parcelled themselves.
 */
package com.telvovel.mobileapp.orderstatus.activity

import android.os.Parcel
import android.os.Parcelable

data class OrderStatusActivityArgs(
    val orderNumber: String? = null,
    val zipCode: String? = null,
    private val requiredDocuments: List<String>? = null
) : Parcelable {

    /**
     * A null list makes both flags false, the same as a list that lacks the code.
     */
    val foidRequired: Boolean = requiredDocuments?.contains("FOID_CCL") ?: false

    val idRequired: Boolean = requiredDocuments?.contains("STATE_ID") ?: false

    /**
     * The write order here fixes the order that createFromParcel must read in.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(orderNumber)
        out.writeString(zipCode)
        out.writeStringList(requiredDocuments)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OrderStatusActivityArgs> {
        /**
         * These reads must stay in the same order as writeToParcel, or the order number and ZIP
         * code would swap silently.
         */
        override fun createFromParcel(parcel: Parcel): OrderStatusActivityArgs {
            return OrderStatusActivityArgs(
                orderNumber = parcel.readString(),
                zipCode = parcel.readString(),
                requiredDocuments = parcel.createStringArrayList()
            )
        }

        override fun newArray(size: Int): Array<OrderStatusActivityArgs?> {
            return arrayOfNulls(size)
        }
    }
}
