/*
 * Pairs a SKU with a quantity and writes them to a Parcel as a string then an int, and CREATOR
 * reads them back in that same order. RmaStatus reuses both methods to nest items inside its own
 * parcel.
 */
package com.mellanix.mobile.shared.core.model.order

import android.os.Parcel
import android.os.Parcelable

data class RmaItem(
        val sku: String,
        val quantity: Int) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // sku must be written first because createFromParcel reads the string before the int.
        dest.writeString(sku)
        dest.writeInt(quantity)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RmaItem> = object : Parcelable.Creator<RmaItem> {
            override fun createFromParcel(source: Parcel): RmaItem {
                return with(source) {
                    RmaItem(
                            readString()!!,
                            readInt())
                }
            }

            override fun newArray(size: Int): Array<RmaItem?> {
                return arrayOfNulls(size)
            }
        }
    }
}
