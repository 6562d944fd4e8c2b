/*
 * Wraps whether the user marked feedback helpful, parsed from the "helpful" JSON key and parcelled
 * as one int.
 */
package com.mellanix.mobile.shared.core.model.product

import android.os.Parcel
import android.os.Parcelable
import com.mellanix.mobile.shared.internal.ext.json.optAnyBoolean
import org.json.JSONObject

data class MyFeedbackReport(val isHelpful: Boolean) : Parcelable {
    /**
     * Any nonzero int reads as true, matching the 1 or 0 that writeToParcel stores.
     */
    constructor(parcel: Parcel) : this(parcel.readInt() != 0)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (isHelpful) 1 else 0)
    }

    override fun describeContents() = 0

    override fun toString() = "MyFeedbackReport(isHelpful=$isHelpful)"

    companion object CREATOR : Parcelable.Creator<MyFeedbackReport> {
        override fun createFromParcel(parcel: Parcel) = MyFeedbackReport(parcel)
        override fun newArray(size: Int) = arrayOfNulls<MyFeedbackReport>(size)
    }
}

/**
 * A null object yields null rather than a report.
 */
fun JSONObject?.toMyFeedbackReport(): MyFeedbackReport? {
    if (this == null) return null
    return MyFeedbackReport(isHelpful = optAnyBoolean("helpful"))
}
