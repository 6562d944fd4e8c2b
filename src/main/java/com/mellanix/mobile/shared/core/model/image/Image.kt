/*
 * Holds one image record (type, variant id and the URL-item text fields) and makes it parcelable.
 * writeToParcel and createFromParcel must use the same field order: type, variantId, url, title,
 * then name. If one side changes without the other, every field after the change is misread.
 */
package com.mellanix.mobile.shared.core.model.image

import android.os.Parcel
import android.os.Parcelable
import com.mellanix.mobile.shared.core.model.product.UrlItem

data class Image(
    val type : String?,
    val variantId : Int,
    override val url: String?,
    override val title : String?,
    override val name: String?
) : UrlItem, Parcelable{

    override fun describeContents() = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        parcel.writeInt(variantId)
        parcel.writeString(url)
        parcel.writeString(title)
        parcel.writeString(name)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<Image> = object : Parcelable.Creator<Image> {
            // The constructor arguments are read in the exact order writeToParcel wrote them, and
            // each read moves the parcel position forward.
            override fun createFromParcel(parcel: Parcel): Image = Image(
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )

            override fun newArray(size: Int): Array<Image?> = arrayOfNulls(size)
        }
    }
}
