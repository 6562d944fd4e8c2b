/*
 * Category is a Room row of the categories table that also travels between Android components as a
 * Parcelable, with hand-written write and read steps that must keep the same field order.
 */
package com.mellanix.mobile.shared.core.model.catalog

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "categories")
data class Category(
    @PrimaryKey var id: String,
    var url: String? = null,
    var shortName: String? = null,
    var fullName: String? = null,
    @ColumnInfo(name = "is_featured") var featured: Boolean = false,
    var image: String? = null,
    @ColumnInfo(name = "parent_ids") var parentId: String? = null,
    var count: Int = 0,
    var hasChildren: Boolean = false
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Category> = object : Parcelable.Creator<Category> {
            override fun createFromParcel(parcel: Parcel): Category {
                // Reads fields in exactly the order writeToParcel writes them; the two booleans
                // come back from ints, so any non-zero value gives true and 0 gives false.
                return Category(
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt() != 0,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<Category?> {
                return arrayOfNulls(size);
            }
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) = out.run {
        writeString(id)
        writeString(url)
        writeString(shortName)
        writeString(fullName)
        // Booleans are sent as 1 or 0 because the parcel holds them as ints; a new field has to go
        // in at the same position here and in createFromParcel.
        writeInt((if (featured) 1 else 0))
        writeString(image)
        writeString(parentId)
        writeInt(count)
        writeInt((if (hasChildren) 1 else 0))
    }
}
