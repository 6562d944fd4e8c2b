/*
 * Wraps HomeModel.ProductBlock as a Parcelable following Parceler's identity scheme. writeToParcel
 * and createFromParcel each start a fresh IdentityCollection, and write and read share ids through
 * it so repeated instances map to one object. Only the id goes into the parcel, so read rebuilds a
 * ProductBlock() with null title and url and empty products.
 */
package com.telvovel.opcart.commons.domain.model.catalog

import android.os.Parcel
import android.os.Parcelable

import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

class `HomeModel$ProductBlock$$Parcelable`(private val productBlock: HomeModel.ProductBlock) : Parcelable, ParcelWrapper<HomeModel.ProductBlock> {

    override fun writeToParcel(parcel: Parcel, flags: Int) = write(productBlock, parcel, flags, IdentityCollection())

    override fun describeContents() = 0

    override fun getParcel() = productBlock

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<`HomeModel$ProductBlock$$Parcelable`> = object : Parcelable.Creator<`HomeModel$ProductBlock$$Parcelable`> {
            override fun createFromParcel(parcel: Parcel) = `HomeModel$ProductBlock$$Parcelable`(read(parcel, IdentityCollection()))

            override fun newArray(size: Int) = arrayOfNulls<`HomeModel$ProductBlock$$Parcelable`>(size)
        }

        @JvmStatic
        fun write(productBlock: HomeModel.ProductBlock, parcel: Parcel, flags: Int, identityMap: IdentityCollection) {
            val id = identityMap.getKey(productBlock)
            if (id != -1) {
                parcel.writeInt(id)
                return
            }
            // put registers the block and returns the new id, which read later uses to find the
            // same instance.
            parcel.writeInt(identityMap.put(productBlock))
        }

        @JvmStatic
        fun read(parcel: Parcel, identityMap: IdentityCollection): HomeModel.ProductBlock {
            val id = parcel.readInt()

            if (identityMap.containsKey(id)) {
                if (identityMap.isReserved(id)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }
                return identityMap.get(id) as HomeModel.ProductBlock
            }

            // Reserving first marks the id as in progress. The block is then stored under both the
            // reserved key and the parcel's id, so later references to either one resolve.
            val reservedKey = identityMap.reserve()
            val productBlock = HomeModel.ProductBlock()
            identityMap.put(reservedKey, productBlock)
            identityMap.put(id, productBlock)
            return productBlock
        }
    }
}
