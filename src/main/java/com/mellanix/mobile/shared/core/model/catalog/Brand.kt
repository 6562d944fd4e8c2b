/*
 * Stores a brand as a Room entity in the "brands" table, keyed by id, with the featured flag kept
 * in the is_featured column. The same class is parceled. Its fields are written in constructor
 * order, ending with the mutable count, which defaults to 0.
 */
package com.mellanix.mobile.shared.core.model.catalog

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "brands")
data class Brand(
    @PrimaryKey val id: String,
    val url: String?,
    val shortName: String?,
    val fullName: String?,
    @ColumnInfo(name = "is_featured") val featured: Boolean,
    val image: String?,
    var count: Int = 0
): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(url)
        dest.writeString(shortName)
        dest.writeString(fullName)
        dest.writeInt(if (featured) 1 else 0)
        dest.writeString(image)
        // Because count is a var, the copy receives whatever value count holds at the moment of
        // writing.
        dest.writeInt(count)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Brand> {
            override fun createFromParcel(source: Parcel): Brand {
                // The id is read with !! because it is the non-null primary key; writeToParcel
                // always writes a non-null id first, so this read matches it.
                return Brand(
                        source.readString()!!,
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        source.readInt() != 0,
                        source.readString(),
                        source.readInt())
            }

            override fun newArray(size: Int): Array<Brand?> {
                return arrayOfNulls(size)
            }
        }
    }
}
