/*
 * Tracking holds a package's carrier details, progress step and event history, and implements
 * Parcelable by hand so it can be passed between Android components. writeToParcel and
 * Creator.createFromParcel must handle fields in exactly the same order. Reordering or adding a
 * field means changing both. Events are written as a count followed by each event's own fields.
 */
package com.mellanix.mobile.shared.core.model.order

import android.os.Parcel
import android.os.Parcelable

data class Tracking(
    val carrier: String?,
    val trackingNumber: String?,
    val trackingUrl: String?,
    val stepText: String?,
    val notice: String?,
    val stepNumber: Int,
    val totalSteps: Int,
    val trackingEvents: List<TrackingEvent>,
    val displayTrackingStripe: Boolean?,
    val packageText: String?,
    val displayStatus: Boolean,
    val deliveryDate: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(carrier)
        parcel.writeString(trackingNumber)
        parcel.writeString(trackingUrl)
        parcel.writeString(stepText)
        parcel.writeString(notice)
        parcel.writeInt(stepNumber)
        parcel.writeInt(totalSteps)
        // The count prefix tells createFromParcel how many TrackingEvent records to read back.
        parcel.writeInt(trackingEvents.size)
        trackingEvents.forEach { it.writeToParcel(parcel, flags) }
        // Presence flag followed by the value for the nullable boolean
        if (displayTrackingStripe == null) {
            // Null writes a single 0, so the reader must skip the second read.
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // True writes 1,1 and false writes 1,0, which the reader maps back to true and false.
            parcel.writeInt(if (displayTrackingStripe) 1 else 0)
        }
        parcel.writeString(packageText)
        // Parcel has no plain boolean write here, so 1 or 0 stands in for true or false.
        parcel.writeInt(if (displayStatus) 1 else 0)
        parcel.writeString(deliveryDate)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Tracking> {
        override fun createFromParcel(parcel: Parcel): Tracking {
            return Tracking(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt(),
                mutableListOf<TrackingEvent>().apply {
                    // Reads the count first, then exactly that many events, matching the writer's
                    // layout.
                    val size = parcel.readInt()
                    repeat(size) {
                        add(TrackingEvent.CREATOR.createFromParcel(parcel))
                    }
                },
                if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readString())
        }

        override fun newArray(size: Int): Array<Tracking?> {
            return arrayOfNulls(size)
        }
    }

    companion object {

        @JvmField
        final val CREATOR: Parcelable.Creator<Tracking> = Creator()
    }
}
