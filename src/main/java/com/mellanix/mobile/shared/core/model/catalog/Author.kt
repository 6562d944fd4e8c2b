/*
 * Holds an answer's author: identity, location and three role flags. toAuthor parses it from JSON,
 * and it is parceled so that Answer can nest it. The parcel holds four strings followed by three
 * 0/1 ints, and createFromParcel reads them back in that same order. Answer.writeToParcel writes
 * these fields straight into its own parcel, so changing the field order here without matching the
 * reader misaligns the rest of the Answer read, including its vote.
 */
package com.mellanix.mobile.shared.core.model.catalog

import android.os.Parcel
import android.os.Parcelable
import com.mellanix.mobile.shared.internal.ext.json.optAnyBoolean
import com.mellanix.mobile.shared.internal.ext.json.optNullableString
import org.json.JSONObject

data class Author(
    val uuid: String?,
    val name: String?,
    val country: String?,
    val state: String?,
    val isExpert: Boolean,
    val isMember: Boolean,
    val isManufacturer: Boolean
): Parcelable{

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(uuid)
        dest.writeString(name)
        dest.writeString(country)
        dest.writeString(state)
        // The flags are written in the order isExpert, isMember, isManufacturer, matching the
        // order of the constructor arguments the reader fills.
        dest.writeInt(if (isExpert) 1 else 0)
        dest.writeInt(if (isMember) 1 else 0);
        dest.writeInt(if (isManufacturer) 1 else 0)
    }

    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<Author> {
            // These reads are positional, so swapping two of the int reads would silently swap
            // roles.
            override fun createFromParcel(source: Parcel): Author {
                return Author(
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        source.readInt() != 0,
                        source.readInt() != 0,
                        source.readInt() != 0)
            }

            override fun newArray(size: Int): Array<Author?> {
                return arrayOfNulls(size)
            }
        }
    }
}

/**
 * A null receiver returns null, which Answer parcels as marker 0. Missing boolean keys default to
 * false, and a missing public_url gives an empty string, so isMember is false.
 */
fun JSONObject?.toAuthor(): Author?{
    if (this == null) return null
    return Author(
            optNullableString("author_uuid"),
            optNullableString("display_name"),
            optNullableString("country"),
            optNullableString("state"),
            optAnyBoolean("expert", false),
            // an author with a public profile URL counts as a member
            optString("public_url").isNotEmpty(),
            optAnyBoolean("manufacturer", false)
    )
}
