/*
 * Carries a coupon's state through a Parcel. writeToParcel and CREATOR.createFromParcel share one
 * field order. Booleans are stored as ints, and nullable values sit behind a 1/0 presence flag.
 */
package com.mellanix.mobile.shared.core.model.review

import android.os.Parcel
import android.os.Parcelable

data class Coupon(
    val isError: Boolean,
    val couponCode: String?,
    val savingPercent: Float?,
    val description: String?,
    val title: String?,
    val expiresAt: Long?,
    val isExpired: Boolean?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * This order must match createFromParcel field for field, or every later read is shifted.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (isError) 1 else 0)
        parcel.writeString(couponCode)
        savingPercent.takeIf { it != null }?.let {
            parcel.writeInt(1)
            parcel.writeFloat(savingPercent!!)
        } ?: parcel.writeInt(0)
        parcel.writeString(description)
        parcel.writeString(title)
        expiresAt.takeIf { it != null }?.let {
            parcel.writeInt(1)
            parcel.writeLong(expiresAt!!)
        } ?: parcel.writeInt(0)
        // A present isExpired takes two ints, flag 1 then 1 or 0, while null takes a single 0.
        isExpired.takeIf { it != null }?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (isExpired!!) 1 else 0)
        } ?: parcel.writeInt(0)
    }

    companion object CREATOR : Parcelable.Creator<Coupon> {
        override fun createFromParcel(parcel: Parcel): Coupon {
            // Named arguments run in the order they are written here, which matches the write
            // order. The parcel reads therefore happen in the right sequence.
            return Coupon(
                isError = parcel.readInt() != 0,
                couponCode = parcel.readString(),
                savingPercent = parcel.readInt().takeIf { it != 0 }?.let { parcel.readFloat() },
                description = parcel.readString(),
                title = parcel.readString(),
                expiresAt = parcel.readInt().takeIf { it != 0 }?.let { parcel.readLong() },
                isExpired = parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 })
        }

        override fun newArray(size: Int): Array<Coupon?> {
            return arrayOfNulls(size)
        }
    }
}
