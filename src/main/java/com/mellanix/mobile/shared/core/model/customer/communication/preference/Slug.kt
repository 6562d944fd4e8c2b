/*
 * Enum of communication-preference slugs that is parceled by constant name: writeToParcel writes
 * name and CREATOR rebuilds it with valueOf, so parcel round trips depend on constant names, not
 * slug values.
 */
package com.mellanix.mobile.shared.core.model.customer.communication.preference

import android.os.Parcel
import android.os.Parcelable

enum class Slug(val value: String) : Parcelable {
    NOTIFICATIONS("notifications"),
    PROMOTIONAL_EMAILS("promotional-emails"),
    INTERESTS_AND_DISCOVERIES("interests-and-discoveries"),
    OTHER("");

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    companion object {
        /**
         * Null or unmatched values resolve to OTHER instead of throwing.
         */
        fun lookup(value: String?): Slug = values().find { it.value == value } ?: OTHER

        @JvmField
        val CREATOR: Parcelable.Creator<Slug> = object : Parcelable.Creator<Slug> {
            override fun createFromParcel(parcel: Parcel) = valueOf(parcel.readString()!!)

            override fun newArray(size: Int) = arrayOfNulls<Slug>(size)
        }
    }
}
