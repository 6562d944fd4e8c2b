/*
 * Represents a banner with a link and two image strings, parcelled as three strings in constructor
 * order.
 */
package com.telvovel.opcart.commons.domain.model.catalog

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class ProductListBanner(

    val link: String,

    val bigImage: String,

    val mobileImage: String,

) : Parcelable {

    /**
     * Declared outside the constructor, so it is excluded from equals, hashCode, copy and the
     * parcel, and resets to 1 after unparcelling.
     */
    var spanSize: Int = 1

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(link)
        dest.writeString(bigImage)
        dest.writeString(mobileImage)
    }

    companion object CREATOR : Parcelable.Creator<ProductListBanner> {
        const val BIG_BANNER_RATIO = 5.0

        override fun createFromParcel(parcel: Parcel) = ProductListBanner(
            link = parcel.readString()!!,
            bigImage = parcel.readString()!!,
            mobileImage = parcel.readString()!!
        )

        override fun newArray(size: Int): Array<ProductListBanner?> = arrayOfNulls(size)
    }
}
