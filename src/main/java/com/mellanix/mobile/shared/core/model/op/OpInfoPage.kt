/*
 * Carries an optional page heading name and description, and makes them parcelable. Both are
 * strings written and read in the same order, name then description, so the two methods must
 * change together.
 */
package com.mellanix.mobile.shared.core.model.op

import android.os.Parcel
import android.os.Parcelable

data class OpInfoPage(
        val name : String? = null,
        val description : String? = null
) : Parcelable {

    override fun describeContents() = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(description)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<OpInfoPage> = object : Parcelable.Creator<OpInfoPage> {
            override fun createFromParcel(parcel: Parcel): OpInfoPage = OpInfoPage(
                    parcel.readString(),
                    parcel.readString()
            )

            // Supplies the typed, null-filled array that the Parcelable.Creator contract requires.
            override fun newArray(size: Int) : Array<OpInfoPage?> = arrayOfNulls(size)
        }
    }
}
