/*
 * Holds a discount amount and whole-number percent, parsed from JSON by toDiscount and sent
 * between Android components as a Parcelable.
 */
package com.mellanix.mobile.shared.core.model.product

import android.os.Parcel
import android.os.Parcelable
import com.mellanix.mobile.shared.internal.ext.json.optAnyDouble
import com.mellanix.mobile.shared.internal.ext.json.optAnyInt
import org.json.JSONObject

data class Discount(val value: Double, val percent: Int): Parcelable {

    /**
     * Reads double then int, the order writeToParcel writes; the two must stay in step.
     */
    constructor(parcel: Parcel) : this(parcel.readDouble(), parcel.readInt())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(value)
        parcel.writeInt(percent)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<Discount> {
        override fun createFromParcel(parcel: Parcel) = Discount(parcel)
        override fun newArray(size: Int) = arrayOfNulls<Discount>(size)
    }
}

/**
 * Null input gives null; absent keys fall back to 0.0 and 0.
 */
fun JSONObject?.toDiscount(): Discount? {
    if (this == null) return null
    return Discount(value = optAnyDouble("value", 0.0), percent = optAnyInt("percent", 0))
}
