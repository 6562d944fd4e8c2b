/*
 * Carries the outcome flags of an invitation request and makes them Parcelable so they can be
 * passed between Android components. Each Boolean is written as an int, 1 or 0, and read back with
 * nonzero meaning true.
 */
package com.telvovel.opcart.commons.domain.model.customer

import android.os.Parcel
import android.os.Parcelable

data class InvitationResponse(
    var isSuccess: Boolean = false,
    var isResent: Boolean = false,
    var isBadEmails: Boolean = false, // Invalid emails were passed
    var isAlreadyInvited: Boolean = false,
    var isFailed: Boolean = false,
    var isUnsubscribed: Boolean = false,
    var isLimitReached: Boolean = false
) : Parcelable {
    override fun describeContents() = 0
    /**
     * The write order must match the read order in createFromParcel, because the constructor takes
     * the seven values by position; reordering or adding a field on only one side shifts every
     * later flag.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (isSuccess) 1 else 0)
        parcel.writeInt(if (isResent) 1 else 0)
        parcel.writeInt(if (isBadEmails) 1 else 0)
        parcel.writeInt(if (isAlreadyInvited) 1 else 0)
        parcel.writeInt(if (isFailed) 1 else 0)
        parcel.writeInt(if (isUnsubscribed) 1 else 0)
        parcel.writeInt(if (isLimitReached) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<InvitationResponse> {
            override fun createFromParcel(parcel: Parcel) = InvitationResponse(
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )

            override fun newArray(size: Int) = arrayOfNulls<InvitationResponse?>(size)
        }
    }
}
