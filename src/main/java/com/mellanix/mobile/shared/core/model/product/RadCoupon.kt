/*
 * Holds a coupon's type, numeric value and code, and moves them through an Android Parcel in the
 * order type, value, code on both the write and read sides. value is a plain Int, so it can never
 * be absent and always reads back exactly as written.
 */
package com.mellanix.mobile.shared.core.model.product

import android.os.Parcel
import android.os.Parcelable

data class RadCoupon(
    val type: String?,
    val value: Int,
    val code: String?
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(type)
        writeInt(value)
        writeString(code)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RadCoupon> = object : Parcelable.Creator<RadCoupon> {
            override fun createFromParcel(parcel: Parcel) = RadCoupon(
                parcel.readString(),
                parcel.readInt(),
                parcel.readString())

            override fun newArray(size: Int): Array<RadCoupon?> = arrayOfNulls(size)
        }
    }
}
