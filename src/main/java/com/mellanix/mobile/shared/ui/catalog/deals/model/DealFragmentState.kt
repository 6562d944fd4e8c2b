/*
 * Carries the deal screen's settings as one mutable value that Android can pass between components
 * as a Parcelable. writeToParcel writes the fields in a fixed order, and Creator.createFromParcel
 * reads them back in that same order. Any added, removed or reordered field must change both
 * methods together, or every later field is read from the wrong bytes.
 */
package com.mellanix.mobile.shared.ui.catalog.deals.model

import android.os.Parcel
import android.os.Parcelable
import com.mellanix.mobile.shared.core.model.deals.DealType
import java.util.Date
import kotlin.jvm.JvmField

data class DealFragmentState(var title: String = "",
    var url: String? = null,
    var dealType: DealType? = null,
    var bannerImageUrl: String? = null,
    var expirationDate: Date? = null,
    var totalProducts: Int? = null,
    var seasonalPromotionTitle: String = "",
    var isAllDealsFragment: Boolean = true,
    var isTimelineDeal: Boolean = false,
    var readMoreText: String? = null) :
        Parcelable {

        companion object {
            /**
             * JvmField makes CREATOR a static field on DealFragmentState, which is where Android
             * looks for it when it rebuilds Parcelable objects.
             */
            @JvmField
            val CREATOR: Parcelable.Creator<DealFragmentState> = Creator()
        }

        class Creator : Parcelable.Creator<DealFragmentState> {

            override fun createFromParcel(parcel: Parcel): DealFragmentState {
                return with(parcel) {
                    DealFragmentState(
                        title = readString()!!,
                        url = readString(),
                        dealType = if (readInt() == 0) {
                            null
                        } else {
                            DealType.CREATOR.createFromParcel(parcel)
                        },
                        bannerImageUrl = readString(),
                        expirationDate = readSerializable() as Date?,
                        totalProducts = if (readInt() == 0) {
                            null
                        } else {
                            readInt()
                        },
                        seasonalPromotionTitle = readString()!!,
                        isAllDealsFragment = readInt() != 0,
                        isTimelineDeal = readInt() != 0,
                        readMoreText = readString()
                    )
                }
            }

            override fun newArray(size: Int): Array<DealFragmentState?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            with(dest) {
                writeString(title)
                writeString(url)
                // Nullable values are preceded by a 0/1 presence flag
                if (dealType == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    dealType?.writeToParcel(dest, flags)
                }
                writeString(bannerImageUrl)
                // The date is written whether or not it is null, so it needs no presence flag.
                writeSerializable(expirationDate)
                if (totalProducts == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    writeInt(totalProducts!!)
                }
                writeString(seasonalPromotionTitle)
                // Booleans are stored as ints, and any nonzero value reads back as true.
                writeInt(if (isAllDealsFragment) 1 else 0)
                writeInt(if (isTimelineDeal) 1 else 0)
                writeString(readMoreText)
            }
        }
}
