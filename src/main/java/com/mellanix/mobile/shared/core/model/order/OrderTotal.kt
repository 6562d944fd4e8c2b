package com.mellanix.mobile.shared.core.model.order

import android.os.Parcel
import android.os.Parcelable

data class OrderTotal(
    val text: String,
    val type: String,
    val value: Float
) : Parcelable {

    val isSubTotal = type == SUBTOTAL

    val isCoupon = type == COUPON

    val isShipping = type == SHIPPING

    val isCredits = type == CREDITS

    val isGrandTotal = type == GRAND_TOTAL

    /**
     * Values within 0.009 of zero, either sign, count as zero to absorb float rounding; 0.009
     * itself is not zero.
     */
    val isZero = value > -0.009f && value < 0.009f

    companion object {
        private const val SUBTOTAL = "subtotal"
        private const val COUPON = "coupon"
        private const val SHIPPING = "shipping"
        private const val CREDITS = "credits"
        private const val GRAND_TOTAL = "grandtotal"

        @JvmField val CREATOR: Parcelable.Creator<OrderTotal> = object : Parcelable.Creator<OrderTotal> {
            override fun createFromParcel(source: Parcel) = OrderTotal(
                text = source.readString(),
                type = source.readString(),
                value = source.readFloat()
            )
            override fun newArray(size: Int) = arrayOfNulls<OrderTotal>(size)
        }
    }

    /**
     * Parcelable implementation
     */
    override fun describeContents() = 0

    /**
     * Writes text, type, value in the order createFromParcel reads them.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(text)
        out.writeString(type)
        out.writeFloat(value)
    }
}
