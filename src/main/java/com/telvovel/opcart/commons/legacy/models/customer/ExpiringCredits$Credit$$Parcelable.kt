/*
 * Parcels one ExpiringCredits.Credit inside the list written by the ExpiringCredits wrapper, and
 * can also stand alone through CREATOR. The stream holds the identity key, then the text string,
 * then the nested Link block written by the Link wrapper with the same IdentityCollection. read
 * takes these in exactly that order, so a change to one side must be mirrored in the other.
 */
package com.telvovel.opcart.commons.legacy.models.customer

import android.os.Parcel
import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.InjectionUtil
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

class `ExpiringCredits$Credit$$Parcelable`(private var credit: ExpiringCredits.Credit?) : Parcelable,
    ParcelWrapper<ExpiringCredits.Credit> {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        write(credit, dest, flags, IdentityCollection())
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun getParcel(): ExpiringCredits.Credit? {
        return credit
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<`ExpiringCredits$Credit$$Parcelable`> =
            object : Parcelable.Creator<`ExpiringCredits$Credit$$Parcelable`> {
                override fun createFromParcel(parcel: Parcel): `ExpiringCredits$Credit$$Parcelable` {
                    return `ExpiringCredits$Credit$$Parcelable`(read(parcel, IdentityCollection()))
                }

                override fun newArray(size: Int): Array<`ExpiringCredits$Credit$$Parcelable`?> {
                    return arrayOfNulls(size)
                }
            }

        @JvmStatic
        fun write(
            credit: ExpiringCredits.Credit?,
            parcel: Parcel,
            flags: Int,
            identity: IdentityCollection
        ) {
            // getKey gives -1 for an unseen instance; any other value means this credit was
            // already written in the current pass, so only its key is emitted.
            val key = identity.getKey(credit)
            if (key != -1) {
                parcel.writeInt(key)
                return
            }
            val newKey = identity.put(credit)
            parcel.writeInt(newKey)

            // Fields are fetched by name through InjectionUtil, so these strings must match the
            // property names in Credit.
            val text = InjectionUtil.getField(
                String::class.java,
                ExpiringCredits.Credit::class.java,
                credit,
                "text"
            ) as String?
            parcel.writeString(text)
            // The link block comes after the text, and read depends on that order.
            `ExpiringCredits$Credit$Link$$Parcelable`.write(
                InjectionUtil.getField(
                    ExpiringCredits.Credit.Link::class.java,
                    ExpiringCredits.Credit::class.java,
                    credit,
                    "link"
                ) as ExpiringCredits.Credit.Link?, parcel, flags, identity
            )
        }

        @JvmStatic
        fun read(parcel: Parcel, identity: IdentityCollection): ExpiringCredits.Credit {
            val id = parcel.readInt()
            if (identity.containsKey(id)) {
                if (identity.isReserved(id)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                } else {
                    @Suppress("UNCHECKED_CAST")
                    return identity.get(id) as ExpiringCredits.Credit
                }
            }
            // Reserving before the link is read marks this credit as unfinished, so a loop back to
            // it throws instead of returning a half-built object.
            val reservation = identity.reserve()
            val text = parcel.readString()
            val link =
                `ExpiringCredits$Credit$Link$$Parcelable`.read(parcel, identity)
            // A null text is kept as null, since readString returns the null that writeString
            // stored.
            val credit = ExpiringCredits.Credit(text, link)
            identity.put(reservation, credit)
            identity.put(id, credit)
            return credit
        }
    }
}
