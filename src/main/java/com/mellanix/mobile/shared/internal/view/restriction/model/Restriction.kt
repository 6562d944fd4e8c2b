/*
 * Restriction data, with its product items and action buttons, is flattened into a Parcel and
 * rebuilt from one. writeToParcel writes the fields in a fixed order, and writes each nested list
 * as a count followed by its elements, using each element's own writeToParcel. CREATOR reads them
 * back in that same order and passes each element to that type's CREATOR. Both sides must change
 * together, because the Parcel holds no field names or type tags.
 */
package com.mellanix.mobile.shared.internal.view.restriction.model

import android.os.Parcel
import android.os.Parcelable

data class Restriction constructor(
    val title: String?,
    val message: String?,

    val isCustomerActionRequired: Boolean,
    val type: String?,
    val level: String?,

    val items: List<RestrictionProduct>,
    val customerActionEndpoints: List<RestrictionButton>
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(title)
        out.writeString(message)

        // The Boolean travels as an Int, 1 for true and 0 for false; the reader treats any
        // non-zero value as true.
        out.writeInt( if (isCustomerActionRequired) 1 else 0);

        out.writeString(type)
        out.writeString(level)

        // The size comes before the elements so the reader knows how many RestrictionProduct
        // records to consume before it reads the button count.
        out.writeInt(items.size)
        items.forEach { it.writeToParcel(out, flags) }

        out.writeInt(customerActionEndpoints.size)
        customerActionEndpoints.forEach { it.writeToParcel(out, flags) }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Restriction> = object : Parcelable.Creator<Restriction> {
            override fun createFromParcel(parcel: Parcel): Restriction {
                val title = parcel.readString()
                val message = parcel.readString()

                val isCustomerActionRequired = parcel.readInt() != 0;

                val type = parcel.readString()
                val level = parcel.readString()

                val items = mutableListOf<RestrictionProduct>()
                parcel.readInt().let { count ->
                    for (i in 0 until count) {
                        val item = RestrictionProduct.CREATOR.createFromParcel(parcel)
                        items.add(item)
                    }
                }

                val buttons = mutableListOf<RestrictionButton>()
                parcel.readInt().let { count ->
                    for (i in 0 until count) {
                        val button = RestrictionButton.CREATOR.createFromParcel(parcel)
                        buttons.add(button)
                    }
                }

                return Restriction(title, message, isCustomerActionRequired, type, level, items, buttons)
            }

            override fun newArray(size: Int): Array<Restriction?> {
                return arrayOfNulls(size)
            }
        }
    }
}
