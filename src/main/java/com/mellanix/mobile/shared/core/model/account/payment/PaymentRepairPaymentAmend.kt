/*
 * Bundles a payment method (default "btcreditcard"), an optional fallback, an optional
 * PaymentRepairAddress and a required PaymentRepairPayment for parceling. Nested objects are
 * written inline by their own writeToParcel and read back through their CREATORs, so the layout is
 * method, fallback, address flag, optional address block, then payment.
 */
package com.mellanix.mobile.shared.core.model.account.payment

import android.os.Parcel
import android.os.Parcelable

data class PaymentRepairPaymentAmend(
        val paymentMethod: String = "btcreditcard",
        val paymentFallback: String? = null,
        val paymentAddress: PaymentRepairAddress? = null,
        val payment: PaymentRepairPayment
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PaymentRepairPaymentAmend> = object : Parcelable.Creator<PaymentRepairPaymentAmend> {
            override fun createFromParcel(parcel: Parcel): PaymentRepairPaymentAmend {
                return PaymentRepairPaymentAmend(parcel)
            }

            override fun newArray(size: Int): Array<PaymentRepairPaymentAmend?> {
                return arrayOfNulls(size)
            }
        }
    }

    constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString(),
            parcel.readInt().let {
                when (it) {
                    0 -> null
                    else -> PaymentRepairAddress.CREATOR.createFromParcel(parcel)
                }
            },
            PaymentRepairPayment.CREATOR.createFromParcel(parcel)
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(paymentMethod)
        parcel.writeString(paymentFallback)
        // Writing 0 or 1 first tells the reader whether to consume the address's twelve strings;
        // without the flag, every later read would be shifted.
        if (paymentAddress == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            paymentAddress.writeToParcel(parcel, flags)
        }
        payment.writeToParcel(parcel, flags)
    }
}
