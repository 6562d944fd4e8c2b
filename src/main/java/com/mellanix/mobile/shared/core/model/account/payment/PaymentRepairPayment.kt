/*
 * Pairs a payment nonce with payment details, both required, and parcels them as two strings. The
 * Parcel constructor asserts each string with !!, which relies on writeToParcel never writing
 * null; both fields are non-null, so it cannot.
 */
package com.mellanix.mobile.shared.core.model.account.payment

import android.os.Parcel
import android.os.Parcelable

data class PaymentRepairPayment(
        val payment_nonce: String,
        val payment_details: String
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PaymentRepairPayment> = object : Parcelable.Creator<PaymentRepairPayment> {
            override fun createFromParcel(parcel: Parcel): PaymentRepairPayment {
                return PaymentRepairPayment(parcel)
            }

            override fun newArray(size: Int): Array<PaymentRepairPayment?> {
                return arrayOfNulls(size)
            }
        }
    }

    constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!
    ) {
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The nonce-then-details order must match the Parcel constructor, or the two values swap on
     * read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(payment_nonce)
        parcel.writeString(payment_details)
    }
}
