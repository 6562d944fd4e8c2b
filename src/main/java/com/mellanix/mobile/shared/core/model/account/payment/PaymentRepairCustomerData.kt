/*
 * Carries a customer identifier, which defaults to "me", and an optional address choice, and
 * parcels both as two strings in declaration order. Here the companion object is itself the
 * CREATOR, so no @JvmField field is declared.
 */
package com.mellanix.mobile.shared.core.model.account.payment

import android.os.Parcel
import android.os.Parcelable

data class PaymentRepairCustomerData(
        val identifier: String = "me",
        val address_choice: String?
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<PaymentRepairCustomerData> {
        override fun createFromParcel(parcel: Parcel): PaymentRepairCustomerData {
            return PaymentRepairCustomerData(parcel)
        }

        override fun newArray(size: Int): Array<PaymentRepairCustomerData?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * identifier is read first and asserted with !!, since it is non-null and writeToParcel always
     * writes it first.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()
    ) {
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(identifier)
        parcel.writeString(address_choice)
    }
}
