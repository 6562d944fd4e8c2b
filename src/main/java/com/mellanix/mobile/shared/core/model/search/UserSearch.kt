/*
 * Holds a search's scope label, URL and text, all nullable, and carries them through an Android
 * Parcel: writeToParcel writes the three strings and CREATOR reads them back in the same order.
 */
package com.mellanix.mobile.shared.core.model.search

import android.os.Parcel
import android.os.Parcelable

data class UserSearch(
    val scopeLabel: String? = null,
    val searchUrl: String? = null,
    val text: String? = null
) : Parcelable {

    override fun describeContents() = 0
    /**
     * The write order must match the read order in createFromParcel, or the fields come back
     * swapped.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(scopeLabel)
        parcel.writeString(searchUrl)
        parcel.writeString(text)
    }

    class Creator : Parcelable.Creator<UserSearch> {
        override fun createFromParcel(parcel: Parcel): UserSearch =
                with(parcel) { UserSearch(readString(), readString(), readString()) }

        override fun newArray(size: Int): Array<UserSearch?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserSearch> = Creator()
    }

}
