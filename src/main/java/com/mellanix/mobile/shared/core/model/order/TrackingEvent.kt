/*
 * TrackingEvent is one status entry in a shipment's history. It is parcelled as three nullable
 * strings, written and read in the same order: status, address, date. Tracking embeds these
 * records directly in its own parcel.
 */
package com.mellanix.mobile.shared.core.model.order

import android.os.Parcel
import android.os.Parcelable

data class TrackingEvent(
    val status: String?,
    val address: String?,
    val date: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(status)
        parcel.writeString(address)
        parcel.writeString(date)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<TrackingEvent> {
        override fun createFromParcel(parcel: Parcel): TrackingEvent {
            return TrackingEvent(
                parcel.readString(),
                parcel.readString(),
                parcel.readString())
        }

        override fun newArray(size: Int): Array<TrackingEvent?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        final val CREATOR: Parcelable.Creator<TrackingEvent> = Creator()
    }
}
