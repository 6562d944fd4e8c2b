/*
 * Pairs an optional Customer with optional ConsentMessages and moves both through a Parcel. For
 * each part, writeToParcel writes an int flag, 1 if present and 0 if null, and then the part's
 * fields. The Creator reads each flag before delegating to that type's CREATOR.
 */
package com.telvovel.opcart.commons.legacy.models.customer

import android.os.Parcel
import android.os.Parcelable

data class CustomerResponse(
    val customer: Customer?,
    val consentMessages: ConsentMessages?
): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Inside run, this is the nullable customer, so the null check chooses the flag.
        customer.run {
            if (this != null) {
                parcel.writeInt(1)
                this.writeToParcel(parcel, flags)
            } else {
                parcel.writeInt(0)
            }
        }
        consentMessages.run {
            if (this != null) {
                parcel.writeInt(1)
                this.writeToParcel(parcel, flags)
            } else {
                parcel.writeInt(0)
            }
        }
    }

    class Creator : Parcelable.Creator<CustomerResponse> {

        override fun createFromParcel(parcel: Parcel): CustomerResponse {
            // The customer flag and body are read before the consent flag, mirroring the write
            // order. Any nonzero flag counts as present.
            val customerResponse = CustomerResponse(
                customer = if (parcel.readInt() != 0) Customer.CREATOR.createFromParcel(parcel) else null,
                consentMessages = if (parcel.readInt() != 0) ConsentMessages.CREATOR.createFromParcel(parcel) else null
            )
            return customerResponse
        }

        override fun newArray(size: Int): Array<CustomerResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR = Creator()
    }
}
