/*
 * Carries a payment nonce, its card details and optional shipping and billing addresses as an
 * Android Parcelable. writeToParcel and createFromParcel must handle the fields in the same order.
 * Each nullable address is preceded by an int presence flag, and the reader checks that flag
 * before parsing the nested PaymentNonceAddress.
 */
package com.mellanix.mobile.shared.core.model.account.payment

import android.os.Parcel
import android.os.Parcelable

data class PaymentNonce(
    val paymentNonce: String,
    val cardLastTwoDigits: String,
    val cardLastFourDigits: String,
    val cardType: String,
    val isDebitCard: Boolean,
    val shippingAddress: PaymentNonceAddress?,
    val billingAddress: PaymentNonceAddress?,
    val email: String?,
    val paymentType: String
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(paymentNonce)
            writeString(cardLastTwoDigits)
            writeString(cardLastFourDigits)
            writeString(cardType)
            // The Boolean is stored as an int, 1 for true, and the reader treats any nonzero value
            // as true.
            writeInt(if (isDebitCard) 1 else 0)
            // The address is written inline by its own writeToParcel, with no class name, so after
            // reading the flag 1 the reader must call PaymentNonceAddress.createFromParcel
            // directly at this same position.
            if (shippingAddress != null) {
                writeInt(1)
                shippingAddress.writeToParcel(this, flags)
            } else {
                writeInt(0)
            }
            if (billingAddress != null) {
                writeInt(1)
                billingAddress.writeToParcel(this, flags)
            } else {
                writeInt(0)
            }
            // email is the only nullable string, so it is read back without the !! used for the
            // other strings.
            writeString(email)
            writeString(paymentType)
        }
    }

    /**
     * Zero means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PaymentNonce> {
        override fun createFromParcel(parcel: Parcel): PaymentNonce {
            return parcel.run {
                PaymentNonce(
                    paymentNonce = readString()!!,
                    cardLastTwoDigits = readString()!!,
                    cardLastFourDigits = readString()!!,
                    cardType = readString()!!,
                    isDebitCard = readInt() != 0,
                    shippingAddress = if (readInt() == 0) {
                        null
                    } else {
                        PaymentNonceAddress.createFromParcel(parcel)
                    },
                    billingAddress = if (readInt() == 0) {
                        null
                    } else {
                        PaymentNonceAddress.createFromParcel(parcel)
                    },
                    email = readString(),
                    paymentType = readString()!!
                )
            }
        }

        override fun newArray(size: Int): Array<PaymentNonce?> {
            return arrayOfNulls(size)
        }
    }
}
