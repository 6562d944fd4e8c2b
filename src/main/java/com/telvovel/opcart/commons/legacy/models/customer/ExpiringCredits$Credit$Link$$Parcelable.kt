/*
 * Parcels the innermost ExpiringCredits.Credit.Link, which holds two nullable strings. write emits
 * an identity key and, for a link not yet seen in this pass, the title and then the url. read
 * takes the key and returns the instance already built for it; otherwise it reads the title and
 * url in the same order and builds a new Link. The Credit wrapper calls both methods with its own
 * IdentityCollection, so a Link shared by two credits is stored once.
 */
package com.telvovel.opcart.commons.legacy.models.customer

import android.os.Parcel
import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.InjectionUtil
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

class `ExpiringCredits$Credit$Link$$Parcelable`(private var link: ExpiringCredits.Credit.Link?) :
    Parcelable, ParcelWrapper<ExpiringCredits.Credit.Link> {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        write(link, dest, flags, IdentityCollection())
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun getParcel(): ExpiringCredits.Credit.Link? {
        return link
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<`ExpiringCredits$Credit$Link$$Parcelable`> =
            object : Parcelable.Creator<`ExpiringCredits$Credit$Link$$Parcelable`> {
                override fun createFromParcel(parcel: Parcel): `ExpiringCredits$Credit$Link$$Parcelable` {
                    return `ExpiringCredits$Credit$Link$$Parcelable`(read(parcel, IdentityCollection()))
                }

                override fun newArray(size: Int): Array<`ExpiringCredits$Credit$Link$$Parcelable`?> {
                    return arrayOfNulls(size)
                }
            }

        @JvmStatic
        fun write(
            link: ExpiringCredits.Credit.Link?,
            parcel: Parcel,
            flags: Int,
            identity: IdentityCollection
        ) {
            // For example, if two credits hold the same Link, the first write stores its title and
            // url and the second writes only the key, so read gives both credits one Link
            // instance.
            val key = identity.getKey(link)
            if (key != -1) {
                parcel.writeInt(key)
                return
            }
            val newKey = identity.put(link)
            parcel.writeInt(newKey)

            val title = InjectionUtil.getField(
                String::class.java,
                ExpiringCredits.Credit.Link::class.java,
                link,
                "title"
            ) as String?
            parcel.writeString(title)

            // Swapping title and url here without the same change in read would quietly exchange
            // the two values.
            val url = InjectionUtil.getField(
                String::class.java,
                ExpiringCredits.Credit.Link::class.java,
                link,
                "url"
            ) as String?
            parcel.writeString(url)
        }

        @JvmStatic
        fun read(parcel: Parcel, identity: IdentityCollection): ExpiringCredits.Credit.Link {
            val id = parcel.readInt()
            // A known but still reserved id means the link refers back to an object that is still
            // being built, so it cannot be returned.
            if (identity.containsKey(id)) {
                if (identity.isReserved(id)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                } else {
                    @Suppress("UNCHECKED_CAST")
                    return identity.get(id) as ExpiringCredits.Credit.Link
                }
            }
            val reservation = identity.reserve()
            val title = parcel.readString()
            val url = parcel.readString()
            val link = ExpiringCredits.Credit.Link(title, url)
            // The reserved slot and the parcel's id both map to this link, so later keys for it
            // resolve to this instance.
            identity.put(reservation, link)
            identity.put(id, link)
            return link
        }
    }
}
