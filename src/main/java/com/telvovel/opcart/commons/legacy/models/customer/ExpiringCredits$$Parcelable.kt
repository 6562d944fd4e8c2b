/*
 * Wraps an ExpiringCredits so it can be sent through an Android Parcel, field by field, with
 * Parceler's identity tracking. write records the object in an IdentityCollection and emits its
 * key, then the credit count, then each credit through the Credit wrapper. read takes that same
 * sequence in the same order and rebuilds the object through its constructor. One
 * IdentityCollection spans a whole write or read, so the same instance written twice becomes one
 * key.
 */
package com.telvovel.opcart.commons.legacy.models.customer

import android.os.Parcel
import android.os.Parcelable
import java.util.ArrayList
import org.parceler.IdentityCollection
import org.parceler.InjectionUtil
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

class `ExpiringCredits$$Parcelable`(private var expiringCredits: ExpiringCredits?) : Parcelable,
    ParcelWrapper<ExpiringCredits> {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A fresh IdentityCollection is used for each top-level write, and createFromParcel also
        // starts a fresh one, so keys line up on both sides.
        write(expiringCredits, dest, flags, IdentityCollection())
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun getParcel(): ExpiringCredits? {
        return expiringCredits
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<`ExpiringCredits$$Parcelable`> =
            object : Parcelable.Creator<`ExpiringCredits$$Parcelable`> {
                override fun createFromParcel(parcel: Parcel): `ExpiringCredits$$Parcelable` {
                    return `ExpiringCredits$$Parcelable`(read(parcel, IdentityCollection()))
                }

                override fun newArray(size: Int): Array<`ExpiringCredits$$Parcelable`?> {
                    return arrayOfNulls(size)
                }
            }

        @JvmStatic
        fun write(
            expiringCredits: ExpiringCredits?,
            parcel: Parcel,
            flags: Int,
            identity: IdentityCollection
        ) {
            // An object already written in this pass is emitted as just its key, and read turns
            // that key back into the same instance.
            val key = identity.getKey(expiringCredits)
            if (key != -1) {
                parcel.writeInt(key)
                return
            }
            val newKey = identity.put(expiringCredits)
            parcel.writeInt(newKey)
            // The field is fetched by name through InjectionUtil, so the string must match the
            // property name in ExpiringCredits.
            val credits = InjectionUtil.getField(
                InjectionUtil.GenericType<List<ExpiringCredits.Credit>>(),
                ExpiringCredits::class.java,
                expiringCredits,
                "credits"
            ) as List<ExpiringCredits.Credit>?
            if (credits == null) {
                // A count of -1 marks a null list, while an empty list writes 0 and no elements.
                parcel.writeInt(-1)
            } else {
                parcel.writeInt(credits.size)
                // Credits share this identity, so a Credit that appears twice in the list is
                // written in full once and as a key the second time.
                for (credit in credits) {
                    `ExpiringCredits$Credit$$Parcelable`.write(credit, parcel, flags, identity)
                }
            }
        }

        @JvmStatic
        fun read(parcel: Parcel, identity: IdentityCollection): ExpiringCredits {
            val id = parcel.readInt()
            if (identity.containsKey(id)) {
                if (identity.isReserved(id)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                } else {
                    @Suppress("UNCHECKED_CAST")
                    return identity.get(id) as ExpiringCredits
                }
            }
            // The reserved slot marks this object as under construction while its credits are
            // read; a nested reference back to it fails the isReserved check above.
            val reservation = identity.reserve()
            val credits: List<ExpiringCredits.Credit>?
            val size = parcel.readInt()
            credits = if (size < 0) {
                null
            } else {
                ArrayList<ExpiringCredits.Credit>(size).also { list ->
                    for (i in 0 until size) {
                        list.add(`ExpiringCredits$Credit$$Parcelable`.read(parcel, identity))
                    }
                }
            }
            val expiringCredits = ExpiringCredits(credits!!)
            // Filling both the reserved slot and the parcel's id lets later keys for this object
            // return this instance.
            identity.put(reservation, expiringCredits)
            identity.put(id, expiringCredits)
            return expiringCredits
        }
    }
}
