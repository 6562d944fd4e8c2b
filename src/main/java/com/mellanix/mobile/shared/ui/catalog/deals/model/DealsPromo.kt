/*
 * Models the entries of a deals list as a sealed hierarchy: three wrappers around a Promo
 * (regular, expired, upcoming), a section header with an optional deal type, and a section's
 * view-all button. Each subclass writes itself to a Parcel by hand, and its own CREATOR rebuilds
 * it by reading fields in the same order writeToParcel wrote them. The properties at the bottom
 * let callers test or narrow an entry's kind without casting.
 */
package com.mellanix.mobile.shared.ui.catalog.deals.model

import android.os.Parcel
import android.os.Parcelable
import com.mellanix.mobile.shared.core.model.deals.DealType
import com.mellanix.mobile.shared.core.model.deals.Promo

sealed class DealsPromo : Parcelable {
    /**
     * Parcels as just the wrapped Promo with no marker of the subclass, so the bytes read back as
     * whichever promo wrapper's CREATOR is used to decode them.
     */
    data class RegularDealPromo(val dealPromo: Promo) : DealsPromo() {
        override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
            dealPromo.writeToParcel(this, flags)
        }

        /**
         * The payload holds no file descriptors, so the contents bitmask is 0.
         */
        override fun describeContents() = 0

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<RegularDealPromo> = object : Parcelable.Creator<RegularDealPromo> {
                override fun createFromParcel(source: Parcel): RegularDealPromo =
                    RegularDealPromo(Promo.CREATOR.createFromParcel(source))
                override fun newArray(size: Int): Array<RegularDealPromo?> = arrayOfNulls(size)
            }
        }
    }

    /**
     * Same parcel layout as RegularDealPromo; only the wrapper type differs.
     */
    data class ExpiredDealPromo(val dealPromo: Promo) : DealsPromo() {
        override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
            dealPromo.writeToParcel(this, flags)
        }

        override fun describeContents() = 0

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ExpiredDealPromo> = object : Parcelable.Creator<ExpiredDealPromo> {
                override fun createFromParcel(source: Parcel): ExpiredDealPromo =
                    ExpiredDealPromo(Promo.CREATOR.createFromParcel(source))
                override fun newArray(size: Int): Array<ExpiredDealPromo?> = arrayOfNulls(size)
            }
        }
    }

    data class UpcomingDealPromo(val dealPromo: Promo) : DealsPromo() {
        override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
            dealPromo.writeToParcel(this, flags)
        }

        override fun describeContents() = 0

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<UpcomingDealPromo> = object : Parcelable.Creator<UpcomingDealPromo> {
                override fun createFromParcel(source: Parcel): UpcomingDealPromo =
                    UpcomingDealPromo(Promo.CREATOR.createFromParcel(source))
                override fun newArray(size: Int): Array<UpcomingDealPromo?> = arrayOfNulls(size)
            }
        }
    }

    /**
     * Header row for a group of deals; dealType may be null, and isActiveDealsLabel defaults to
     * false.
     */
    data class DealSection(val dealType: DealType?, val isActiveDealsLabel: Boolean = false) : DealsPromo() {
        override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
            // A leading 0 marks a missing deal type
            if (dealType == null) {
                writeInt(0)
            } else {
                writeInt(1)
                dealType.writeToParcel(this, flags)
            }
            // This flag comes after the optional deal type, so the reader must consume the
            // presence int and any DealType before reading it.
            writeInt((if (isActiveDealsLabel) 1 else 0))
        }

        override fun describeContents() = 0

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<DealSection> = object : Parcelable.Creator<DealSection> {
                // Example: a null type with the label set writes 0 then 1; the first readInt gives
                // 0, so dealType is null, and the second gives 1, so isActiveDealsLabel is true.
                override fun createFromParcel(source: Parcel): DealSection = DealSection(
                    if (source.readInt() == 0) null else DealType.CREATOR.createFromParcel(source),
                    source.readInt() != 0
                )
                override fun newArray(size: Int): Array<DealSection?> = arrayOfNulls(size)
            }
        }
    }

    /**
     * Unlike DealSection, dealType here is non-null and is parcelled directly, with no presence
     * marker in front.
     */
    data class DealSectionViewAllButton(val dealType: DealType) : DealsPromo() {
        override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
            dealType.writeToParcel(this, flags)
        }

        override fun describeContents() = 0

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<DealSectionViewAllButton> =
                object : Parcelable.Creator<DealSectionViewAllButton> {
                    override fun createFromParcel(source: Parcel): DealSectionViewAllButton =
                        DealSectionViewAllButton(DealType.CREATOR.createFromParcel(source))
                    override fun newArray(size: Int): Array<DealSectionViewAllButton?> = arrayOfNulls(size)
                }
        }
    }

    /**
     * Yields the Promo only for regular and upcoming entries; expired entries, sections and
     * view-all buttons give null.
     */
    val promo: Promo?
        get() = when (this) {
            is RegularDealPromo -> this.dealPromo
            is UpcomingDealPromo -> this.dealPromo
            else -> null
        }

    /**
     * Returns the entry itself when it is this kind, otherwise null, so callers can chain with ?.
     * instead of casting.
     */
    val section: DealSection?
        get() = when (this) {
            is DealSection -> this
            else -> null
        }

    val sectionViewAllButton: DealSectionViewAllButton?
        get() = when (this) {
            is DealSectionViewAllButton -> this
            else -> null
        }

    /**
     * True only for RegularDealPromo; upcoming and expired promos give false.
     */
    val isRegularDealPromo: Boolean
        get() = when (this) {
            is RegularDealPromo -> true
            else -> false
        }

    val isSection: Boolean
        get() = when (this) {
            is DealSection -> true
            else -> false
        }

    val isSectionViewAllButton: Boolean
        get() = when (this) {
            is DealSectionViewAllButton -> true
            else -> false
        }
}
