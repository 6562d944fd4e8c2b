/*
 * Carries the title, message and image path of a wishlist purchase, and lets Android pass it as a
 * Parcel. writeToParcel writes three strings, and CREATOR reads them back in the same order.
 */
package com.mellanix.mobile.shared.core.model.product

import android.os.Parcel
import android.os.Parcelable

data class WishlistPurchase(
    val title: String?,
    val message: String?,
    val image: String?
) : Parcelable {
    /**
     * Parcelable
     */

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<WishlistPurchase> {
            // The reads must follow the write order in writeToParcel, which is title, message,
            // image.
            override fun createFromParcel(source: Parcel) = with(source) {
                WishlistPurchase(
                    title = readString(),
                    message = readString(),
                    image = readString()
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<WishlistPurchase>(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(title)
            writeString(message)
            writeString(image)
        }
    }

}
