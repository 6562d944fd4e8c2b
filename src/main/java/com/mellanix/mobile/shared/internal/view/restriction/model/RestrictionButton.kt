/*
 * RestrictionButton is written to and rebuilt from a Parcel as three strings followed by an Int
 * flag. writeToParcel and createFromParcel must keep this order, and Restriction depends on it
 * when it reads each button in sequence.
 */
package com.mellanix.mobile.shared.internal.view.restriction.model

import android.os.Parcel
import android.os.Parcelable

data class RestrictionButton constructor(
    val apiRequestPath: String,
    val requestMethod: String?,
    val buttonText: String?,

    val isPrimary: Boolean
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(apiRequestPath)
        out.writeString(requestMethod)
        out.writeString(buttonText)

        out.writeInt( if (isPrimary) 1 else 0);
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RestrictionButton> = object : Parcelable.Creator<RestrictionButton> {
            override fun createFromParcel(parcel: Parcel): RestrictionButton {
                // The path is read with a non-null assertion to match the non-null constructor
                // parameter; toRestrictionButton puts an empty string there when the JSON gives no
                // path.
                val apiRequestPath = parcel.readString()!!
                val requestMethod = parcel.readString()
                val buttonText = parcel.readString()

                val isPrimary = parcel.readInt() != 0;

                return RestrictionButton(apiRequestPath, requestMethod, buttonText, isPrimary)
            }

            override fun newArray(size: Int): Array<RestrictionButton?> {
                return arrayOfNulls(size)
            }
        }
    }
}
