/*
 * Describes a return reason by id, three boolean flags and three optional texts, and round-trips
 * it through an Android Parcel. Both directions use one fixed order: id, hide,
 * additionalCommentNeeded, forbidden, then the three strings. Every property is a var with a
 * default, so an instance can be built empty with id -1 and filled in later.
 */
package com.mellanix.mobile.shared.core.model.order

import android.os.Parcel
import android.os.Parcelable

data class RmaReturnReason(
    var id: Int = -1,
    var hide: Boolean = false,
    var additionalCommentNeeded: Boolean = false,
    var forbidden: Boolean = false,
    var internalName: String? = null,
    var externalDescription: String? = null,
    var forbiddenDescription: String? = null
) : Parcelable {

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeInt(id)
    // Booleans are stored as the ints 1 or 0, and reading turns any nonzero int back into true.
    dest.writeInt(if (hide) 1 else 0)
    dest.writeInt(if (additionalCommentNeeded) 1 else 0)
    dest.writeInt(if (forbidden) 1 else 0)
    // Any of these strings may be null, and readString returns null for it when read back.
    dest.writeString(internalName)
    dest.writeString(externalDescription)
    dest.writeString(forbiddenDescription)
  }

  companion object {

    @JvmField
    val CREATOR: Parcelable.Creator<RmaReturnReason> = object : Parcelable.Creator<RmaReturnReason> {

      override fun createFromParcel(source: Parcel): RmaReturnReason {
        return RmaReturnReason(
            id = source.readInt(),
            hide = source.readInt() != 0,
            additionalCommentNeeded = source.readInt() != 0,
            forbidden = source.readInt() != 0,
            internalName = source.readString(),
            externalDescription = source.readString(),
            forbiddenDescription = source.readString()
        )
      }

      override fun newArray(size: Int): Array<RmaReturnReason?> {
        return arrayOfNulls(size)
      }
    }
  }
}
