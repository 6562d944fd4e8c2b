/*
 * A search suggestion with text, url, scope name and product count, made Parcelable by hand so it
 * can be carried in Bundles and Intents.
 */
package com.mellanix.mobile.shared.core.model.catalog

import android.os.Parcel
import android.os.Parcelable

data class MenuSearchSuggest(
    val text: String? = null,
    val url: String? = null,
    val scopeName: String? = null,
    /** Поле, чтобы с ним фильтровать список на валидные предложения **/
    val count: Int = 0
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * Fields are written in constructor order. createFromParcel reads them back in the same order,
     * so adding or reordering a field means changing both methods together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(text)
        parcel.writeString(url)
        parcel.writeString(scopeName)
        parcel.writeInt(count)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MenuSearchSuggest> = object : Parcelable.Creator<MenuSearchSuggest> {
            // A null string written by writeToParcel reads back as null here.
            override fun createFromParcel(parcel: Parcel) = MenuSearchSuggest(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt()
            )

            override fun newArray(size: Int) = arrayOfNulls<MenuSearchSuggest?>(size)
        }
    }
}
