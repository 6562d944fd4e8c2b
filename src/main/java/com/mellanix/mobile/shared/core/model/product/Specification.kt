/*
 * Describes one product specification with its values and moves it through an Android Parcel.
 * equals and hashCode use only specificationId, so two instances with the same id, or with null
 * ids on both sides, are equal even when their names or values differ.
 */
package com.mellanix.mobile.shared.core.model.product

import kotlinx.parcelize.parcelableCreator

import android.os.Parcel
import android.os.Parcelable

data class Specification(
    val specificationId: Int? = null,
    val isModel: Boolean = false,
    val values: List<Value> = ArrayList(),
    val specificationName: String? = null,
    var title: String? = null,
    val slug: String? = null,
    val isFilterable: Boolean = false
) : Parcelable {

    var name: String?
        get() = if (specificationName.isNullOrEmpty()) title else specificationName
        set(name) {
            title = name
        }

    override fun toString() = name.orEmpty()

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        specificationId?.let {
            writeInt(1)
            writeInt(it)
        } ?: writeInt(0)
        writeInt(if (isModel) 1 else 0)
        // Values are written as a count followed by each Value's own parcel form, and CREATOR
        // rebuilds them one by one with the parcelize creator for Value.
        writeInt(values.size)
        values.forEach { it.writeToParcel(this, flags) }
        writeString(specificationName)
        writeString(title)
        writeString(slug)
        writeInt(if (isFilterable) 1 else 0)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other !is Specification) {
            return false
        }

        return specificationId?.let { it == other.specificationId }
            ?: (other.specificationId === null)
    }

    override fun hashCode(): Int = specificationId.hashCode()

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Specification> = object : Parcelable.Creator<Specification> {
            override fun createFromParcel(parcel: Parcel) = Specification(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readInt() != 0,
                arrayListOf<Value>().apply {
                    repeat(parcel.readInt()) { this += parcelableCreator<Value>().createFromParcel(parcel) }
                },
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0)

            override fun newArray(size: Int): Array<Specification?> = arrayOfNulls(size)
        }
    }
}
