/*
 * Holds the card type, last card digits and billing address of an order payment, formats them for
 * display through toString, and writes and reads them by hand as a Parcelable.
 */
package com.mellanix.mobile.shared.core.model.order

import kotlinx.parcelize.parcelableCreator

import android.os.Parcel
import android.os.Parcelable
import com.mellanix.mobile.shared.core.model.account.address.Address

data class OrderPayment(
    val cardType: String?,
    val lastDigits: String?,
    val billingAddress: Address?
) : Parcelable {

    /**
     * With "Visa" and "1234" this gives "Visa (…1234)" and a newline before the address; with no
     * digits, a newline follows the card type only if one was appended.
     */
    override fun toString(): String {
        val sb = StringBuilder()
        cardType?.let { sb.append(it) }
        lastDigits?.run { sb.append(" (\u2026$this)").append("\n") } ?: run {
            if (sb.isNotEmpty()) {
                sb.append("\n")
            }
        }
        sb.append(billingAddress)
        return sb.toString()
    }

    /**
     * Parcelable implementation
     */

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(cardType)
        out.writeString(lastDigits)
        // The 0 or 1 flag tells createFromParcel whether address data follows, and the fields must
        // be read back in the same order they are written.
        if (billingAddress == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            billingAddress.writeToParcel(out, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<OrderPayment> {
            override fun createFromParcel(source: Parcel) = OrderPayment(
                cardType = source.readString(),
                lastDigits = source.readString(),
                billingAddress = if (source.readInt() == 0) {
                    null
                } else {
                    parcelableCreator<Address>().createFromParcel(source)
                }
            )
            override fun newArray(size: Int) = arrayOfNulls<OrderPayment>(size)
        }
    }
}
