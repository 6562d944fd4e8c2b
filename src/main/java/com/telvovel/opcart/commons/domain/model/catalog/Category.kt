/*
 * Room entity for the "categories" table, keyed by id, that also implements Parcelable by hand.
 * writeToParcel writes the eight fields in a fixed order, and CREATOR reads them back in that same
 * order. Adding, removing or reordering a field means changing both sides together.
 */
package com.telvovel.opcart.commons.domain.model.catalog

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "categories")
data class Category(
    @PrimaryKey var id: String,
    var url: String? = null,
    var shortName: String? = null,
    var fullName: String? = null,
    var featured: Boolean = false,
    var image: String? = null,
    var parentId: String? = null,

    var count: Int = 0
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(url)
        parcel.writeString(shortName)
        parcel.writeString(fullName)
        // featured is written as the int 1 or 0, and the reader treats any nonzero int as true.
        parcel.writeInt((if (featured) 1 else 0))
        parcel.writeString(image)
        parcel.writeString(parentId)
        parcel.writeInt(count)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Category> = object : Parcelable.Creator<Category> {
            override fun createFromParcel(parcel: Parcel): Category {
                // If the first string in the parcel is null, the !! on id throws, because id is
                // non-null.
                return Category(
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    (parcel.readInt() != 0),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<Category?> {
                return arrayOfNulls(size)
            }
        }
    }
}
