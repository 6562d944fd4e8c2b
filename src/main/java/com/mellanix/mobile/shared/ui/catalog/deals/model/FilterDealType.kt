/*
 * Holds a deal type and whether it is selected in a filter, and parcels both by hand. Both fields
 * are var, so the selection can be toggled in place.
 */
package com.mellanix.mobile.shared.ui.catalog.deals.model

import android.os.Parcel
import android.os.Parcelable
import com.mellanix.mobile.shared.core.model.deals.DealType

data class FilterDealType(var dealType: DealType, var selected: Boolean = false) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        dealType.writeToParcel(parcel, flags)
        // Written as 1 or 0 after the deal type, so the reader must decode the DealType first.
        parcel.writeInt(if (selected) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<FilterDealType> {
            override fun createFromParcel(parcel: Parcel): FilterDealType {
                // Reads in write order, and any non-zero int counts as selected.
                return FilterDealType(DealType.CREATOR.createFromParcel(parcel), parcel.readInt() != 0)
            }

            override fun newArray(size: Int): Array<FilterDealType?> {
                return arrayOfNulls(size)
            }
        }
    }
}
