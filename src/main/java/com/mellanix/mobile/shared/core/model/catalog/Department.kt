package com.mellanix.mobile.shared.core.model.catalog

import android.os.Parcel
import android.os.Parcelable

data class Department(
        var id: String = "",
        var url: String? = null,
        var shortName: String? = null,
        var productsCount: String? = null,
        var children: List<Department> = emptyList()

) : Parcelable {

    /**
     * For a url "tires" this gives "tires-deals"; with no url it returns null.
     */
    fun dealsUrl() = url?.let { "$it-deals" }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Department> = object : Parcelable.Creator<Department> {
            override fun createFromParcel(parcel: Parcel): Department {
                // Children are read recursively with the same creator, so nested trees rebuild in
                // the order written.
                return Department(
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt().let { size ->
                        ArrayList<Department>(size)
                            .apply {
                                repeat(size) {
                                    add(CREATOR.createFromParcel(parcel))
                                }
                            }
                    }
                )
            }

            override fun newArray(size: Int): Array<Department?> {
                return arrayOfNulls(size);
            }
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) = out.run {
        writeString(id)
        writeString(url)
        writeString(shortName)
        writeString(productsCount)

        // The child count is written before the children so the reader knows how many to rebuild;
        // the order must match createFromParcel.
        writeInt(children.size)
            children.forEach {
                it.writeToParcel(out, flags)
            }
    }
}
