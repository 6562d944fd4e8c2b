/*
 * Wraps a nullable Customer.EmailStatus so it can be passed as a Parcelable, encoding it through
 * an IdentityCollection that records instances already written or read. The companion's write and
 * read functions work as a pair: write emits a key and, the first time an instance is seen, its
 * constant name; read takes the key and either returns the recorded instance or decodes the name.
 * writeToParcel and the CREATOR each start with a fresh IdentityCollection, so no instance
 * recorded by an earlier call is reused.
 */
package com.telvovel.opcart.commons.legacy.models.customer

import android.os.Parcel
import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

class `Customer$EmailStatus$$Parcelable`(private var emailStatus: Customer.EmailStatus?) : Parcelable, ParcelWrapper<Customer.EmailStatus> {
    override fun getParcel(): Customer.EmailStatus? {
        return this.emailStatus
    }

    companion object {
        @JvmStatic
        fun write(emailStatus: Customer.EmailStatus?, parcel: Parcel, flags: Int, identityMap: IdentityCollection) {
            // A key other than -1 means this instance was already written with this collection, so
            // only that key is emitted.
            val id = identityMap.getKey(emailStatus)
            if (id != -1) {
                parcel.writeInt(id)
            } else {
                parcel.writeInt(identityMap.put(emailStatus))
                parcel.writeString(if (emailStatus == null) null else emailStatus.name)
            }
        }

        @JvmStatic
        fun read(parcel: Parcel, identityMap: IdentityCollection): Customer.EmailStatus? {
            val key = parcel.readInt()
            if (identityMap.containsKey(key)) {
                // A key that is known but reserved is treated as an instance loop, and reading
                // stops with an exception.
                if (identityMap.isReserved(key)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                } else {
                    return identityMap.get(key) as Customer.EmailStatus?
                }
            } else {
                // For a new key the name follows; valueOf throws if the name matches no constant,
                // and the result, null included, is stored under the key so later references to it
                // resolve.
                val name = parcel.readString()
                val emailStatus = if (name == null) null else Customer.EmailStatus.valueOf(name)
                identityMap.put(key, emailStatus)
                return emailStatus
            }
        }

        @JvmField
        val CREATOR: Parcelable.Creator<`Customer$EmailStatus$$Parcelable`> = object : Parcelable.Creator<`Customer$EmailStatus$$Parcelable`> {
            override fun createFromParcel(parcel: Parcel): `Customer$EmailStatus$$Parcelable` {
                val wrapper = `Customer$EmailStatus$$Parcelable`(read(parcel, IdentityCollection()))
                return wrapper
            }

            override fun newArray(size: Int): Array<`Customer$EmailStatus$$Parcelable`?> {
                return arrayOfNulls<`Customer$EmailStatus$$Parcelable`>(size)
            }
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        Companion.write(this.emailStatus, dest, flags, IdentityCollection())
    }

    override fun describeContents(): Int {
        return 0
    }
}
