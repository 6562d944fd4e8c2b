/*
 * Holds one optional rebate-form URL and parcels it as a single string, which the private
 * constructor reads back.
 */
package com.mellanix.mobile.shared.core.model.deals

import android.os.Parcel
import android.os.Parcelable

data class RebateForm(
    val url: String? = null
): Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RebateForm> = Creator()
    }

    /**
     * Backs the static CREATOR field that Android uses to rebuild a RebateForm.
     */
    class Creator : Parcelable.Creator<RebateForm> {
        override fun createFromParcel(parcel: Parcel): RebateForm = RebateForm(parcel)

        override fun newArray(size: Int): Array<RebateForm?> = arrayOfNulls(size)
    }
    private constructor(parcel: Parcel) : this(
        url = parcel.readString()
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
    }
}
