/*
 * Models one line of an order's totals, with a label, a type string and an amount, and derives
 * flags for the known types from that string once, at construction. toTotal parses one JSON entry,
 * and toTotals parses an array and drops zero amounts for every type except subtotal, shipping and
 * grand total. Parcelling writes text, type and value in that order.
 */
package com.mellanix.mobile.shared.core.model.order

import android.os.Parcel
import android.os.Parcelable
import com.mellanix.mobile.shared.internal.ext.json.map
import com.mellanix.mobile.shared.internal.ext.json.optAnyFloat
import com.mellanix.mobile.shared.internal.ext.json.optNullableString
import com.mellanix.mobile.shared.internal.utility.EPSILON
import org.json.JSONArray
import org.json.JSONObject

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
     * Compares against a band around zero rather than exactly 0f, so any value strictly between
     * -EPSILON and EPSILON counts as zero.
     */
    val isZero = value > -EPSILON && value < EPSILON

    companion object {
        private const val SUBTOTAL = "subtotal"
        private const val COUPON = "coupon"
        private const val SHIPPING = "shipping"
        private const val CREDITS = "credits"
        private const val GRAND_TOTAL = "grandtotal"

        @JvmField val CREATOR: Parcelable.Creator<OrderTotal> = object : Parcelable.Creator<OrderTotal> {
            override fun createFromParcel(source: Parcel) = OrderTotal(
                text = source.readString()!!,
                type = source.readString()!!,
                value = source.readFloat()
            )
            override fun newArray(size: Int) = arrayOfNulls<OrderTotal>(size)
        }
    }

    /**
     * Parcelable implementation
     */
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(text)
        out.writeString(type)
        out.writeFloat(value)
    }
}

// Zero-value totals are dropped unless they are the subtotal, shipping or grand total
fun JSONArray?.toTotals() = this?.map { it.toTotal() }
        ?.filterNot { it.isZero && !it.isSubTotal && !it.isShipping && !it.isGrandTotal }
        ?: emptyList()

/**
 * A missing title or type becomes an empty string and a missing value becomes 0f; an empty or
 * unknown type sets none of the type flags, so toTotals drops that entry when its value is zero.
 */
fun JSONObject?.toTotal() = this?.let {
    OrderTotal(
            text = optNullableString("title") ?: "",
            type = optNullableString("type") ?: "",
            value = optAnyFloat("value", 0f)
    )
}
