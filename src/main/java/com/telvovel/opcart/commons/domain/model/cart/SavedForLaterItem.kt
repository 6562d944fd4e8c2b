/*
 * Models one saved-for-later entry and carries it across Android Parcel boundaries. writeToParcel
 * and Creator.createFromParcel must keep one field order: five leading fields, then a spec count
 * and its key/value pairs, then sku, bundle hash and two int flags. A change on either side alone
 * misreads every later field. The companion comparator groups items that share a bundle hash, with
 * the parent first.
 */
package com.telvovel.opcart.commons.domain.model.cart

import android.os.Parcel
import android.os.Parcelable

data class SavedForLaterItem(
    val name: String?,
    val hash: String?,
    val image: String?,
    val price: Float = 0.009f,
    val pricePerUom: Float = 0.009f,
    val uomLabel: String?,
    val productUrl: String?,
    val topSpecs: LinkedHashMap<String, String> = LinkedHashMap(),
    val sku: String?,
    var bundleHash: String? = null,
    var isBundleParent: Boolean = false,
    var isBundleChild: Boolean = false
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SavedForLaterItem> = Creator()
        /**
         * Hashed items sort before unhashed ones, then by hash text, then parent first; for
         * example child "b", unhashed, parent "a" and parent "b" end up as parent "a", parent "b",
         * child "b", unhashed.
         */
        val comparator = Comparator { a: SavedForLaterItem, b: SavedForLaterItem ->
            if (a.bundleHash != null && b.bundleHash == null) -1
            else if (a.bundleHash == null && b.bundleHash != null) 1
            else if (a.bundleHash == null && b.bundleHash == null) 0
            else if (a.bundleHash != b.bundleHash) a.bundleHash!!.compareTo(b.bundleHash!!)
            else if (a.isBundleParent) -1
            else if (b.isBundleParent) 1
            else 0
        }
    }

    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, f: Int) {
        dest.writeString(name)
        dest.writeString(hash)
        dest.writeString(image)
        dest.writeFloat(price)
        dest.writeFloat(pricePerUom)
        dest.writeString(uomLabel)
        dest.writeString(productUrl)
        // The count goes first so the reader knows how many key/value pairs follow; an empty map
        // writes 0 and no pairs.
        dest.writeInt(topSpecs.size)

        for ((key, value) in topSpecs) {
            dest.writeString(key)
            dest.writeString(value)
        }

        dest.writeString(sku)
        dest.writeString(bundleHash)
        // Flags are written as 1 or 0, and createFromParcel reads any non-zero int as true.
        dest.writeInt(if (isBundleParent) 1 else 0)
        dest.writeInt(if (isBundleChild) 1 else 0)
    }

    class Creator : Parcelable.Creator<SavedForLaterItem> {
        override fun createFromParcel(parcel: Parcel): SavedForLaterItem {
            val name = parcel.readString()
            val hash = parcel.readString()
            val imageUrl = parcel.readString()
            val price = parcel.readFloat()
            val pricePerUom = parcel.readFloat()
            val uomLabel = parcel.readString()
            val productUrl = parcel.readString()
            var size = parcel.readInt()
            val specMap: LinkedHashMap<String?, String?> = LinkedHashMap<String?, String?>(size)

            // Runs exactly size times, so a count of 0 reads no pairs; in the indexed assignment
            // the key is read before the value, matching the write order.
            while (size-- > 0) {
                specMap[parcel.readString()] = parcel.readString()
            }

            // Constructor arguments are evaluated left to right, so sku, bundle hash and the two
            // flags are read in the same order they were written.
            @Suppress("UNCHECKED_CAST")
            return SavedForLaterItem(name, hash, imageUrl,
                    price, pricePerUom, uomLabel, productUrl,
                    specMap as LinkedHashMap<String, String>, parcel.readString(),
                    parcel.readString(),
                    parcel.readInt() != 0,
                    parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<SavedForLaterItem?> {
            return arrayOfNulls(size)
        }
    }
}
