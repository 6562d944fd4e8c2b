/*
 * Parcelable wrapper for HomeModel built on Parceler's identity scheme, where an
 * IdentityCollection maps each instance to an int id within one write or one read. write records
 * only the id and writes no field of the model. read turns an unknown id into a new HomeModel()
 * with empty lists, so categories and blocks do not travel through the parcel.
 */
package com.telvovel.opcart.commons.domain.model.catalog

import android.os.Parcel
import android.os.Parcelable

import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

class `HomeModel$$Parcelable`(private val homeModel: HomeModel) : Parcelable, ParcelWrapper<HomeModel> {

    override fun writeToParcel(parcel: Parcel, flags: Int) = write(homeModel, parcel, flags, IdentityCollection())

    override fun describeContents() = 0

    override fun getParcel() = homeModel

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<`HomeModel$$Parcelable`> = object : Parcelable.Creator<`HomeModel$$Parcelable`> {
            override fun createFromParcel(parcel: Parcel) = `HomeModel$$Parcelable`(read(parcel, IdentityCollection()))

            override fun newArray(size: Int) = arrayOfNulls<`HomeModel$$Parcelable`>(size)
        }

        @JvmStatic
        fun write(homeModel: HomeModel, parcel: Parcel, flags: Int, identityMap: IdentityCollection) {
            val id = identityMap.getKey(homeModel)
            // An instance already written in this pass is stored again only as its existing id.
            if (id != -1) {
                parcel.writeInt(id)
                return
            }
            parcel.writeInt(identityMap.put(homeModel))
        }

        @JvmStatic
        fun read(parcel: Parcel, identityMap: IdentityCollection): HomeModel {
            val id = parcel.readInt()

            if (identityMap.containsKey(id)) {
                // A reserved id means that instance is still being built, so a reference back to
                // it cannot be resolved.
                if (identityMap.isReserved(id)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }
                return identityMap.get(id) as HomeModel
            }

            val reservedKey = identityMap.reserve()
            val homeModel = HomeModel()
            identityMap.put(reservedKey, homeModel)
            identityMap.put(id, homeModel)
            return homeModel
        }
    }
}
