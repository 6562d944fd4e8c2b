/*
 * Lists the supported payment methods, each pairing a wire code with a display label. get resolves
 * a code string to a constant. Parceling writes the constant's name, so Creator reads it back with
 * valueOf.
 */
package com.mellanix.mobile.shared.core.model.account.payment

import android.os.Parcel
import android.os.Parcelable

enum class PaymentMethod(var value: String, var text: String? = null) : Parcelable {
    UNKNOWN("unknown", ""),
    CREDIT_CARD("btcreditcard", "Credit Card"),
    PAYPAL_EXPRESS("paypalexpress", "PayPal"),
    BT_PAYPAL("btpaypal", "PayPal"),
    APPLE_PAY("btapplepay", "Apple Pay"),
    GOOGLE_PAY("btgooglepay", "Google Pay"),
    GIFT_CERTIFICATE("giftcertificate", "Gift Certificate");

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PaymentMethod> = Creator()

        /**
         * This does an exact, case-sensitive scan of the codes: "btpaypal" gives BT_PAYPAL, while
         * null, "BTPAYPAL" or any unknown code gives UNKNOWN.
         */
        fun get(value: String?): PaymentMethod {
            if (value == null) return UNKNOWN

            values().forEach {
                if (it.value == value) return it
            }

            return UNKNOWN
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Only the enum name is written, not the code or label, because Creator rebuilds the
        // constant from that name.
        out.writeString(name)
    }

    class Creator: Parcelable.Creator<PaymentMethod> {
        /**
         * A null string fails at !!, and a name that matches no constant makes valueOf throw.
         */
        override fun createFromParcel(parcel: Parcel): PaymentMethod = PaymentMethod.valueOf(parcel.readString()!!)

        override fun newArray(size: Int): Array<PaymentMethod?> = arrayOfNulls(size)
    }
}
