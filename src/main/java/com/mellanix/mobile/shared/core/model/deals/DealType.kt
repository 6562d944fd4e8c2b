/*
 * Enumerates deal kinds, each pairing a server promotion code, a page path segment and a display
 * title. The companion lookups map a code, path or constant name back to a kind and fall back to
 * Unknown. Instance helpers decide how a kind is grouped, titled, timed and cropped. Parcelling
 * writes only the constant name and reads it back with valueOf. So itemsCount, a mutable field on
 * a shared enum constant, is not carried in the parcel, and every holder of that constant sees the
 * same count.
 */
package com.mellanix.mobile.shared.core.model.deals

import android.os.Parcel
import android.os.Parcelable

/**
 * Kind of deal. key is the promotion type code the server sends and takes in "_iv_deals"; url is
 * the last path segment of the deal's page.
 */
enum class DealType(val key: String?, val url: String?, private val title: String) : Parcelable {
    /**
     * Unknown has no key or url, so lookup and lookupByUrl never match it directly; it comes back
     * from them only as the fallback.
     */
    Unknown(null, null, "Deals"),
    SeasonalPromotions(Promo.TYPE_SEASONAL_PROMOTION, "seasonal-promotions", "Seasonal Promotions"),
    Umbrella("UM", "deals-collection", "Deals Collection"),
    Timeline("TL", "deals-timeline", "Deals Timeline"),
    KillerDeal(Promo.TYPE_KILLER_DEAL_PROMOTION, "killer-deals", "Killer Deals"),
    Coupons(Promo.TYPE_COUPONS, "coupons", "Coupons"),
    MailRebate(Promo.TYPE_MAIL_IN_REBATE, "mail-in-rebates", "Mail-In Rebates"),
    InstantRebate(Promo.TYPE_INSTANT_REBATE, "instant-rebates", "Instant Rebates"),
    /**
     * With a null key, InstantSavings is never returned by lookup; only lookupByUrl or
     * lookupByName reach it.
     */
    InstantSavings(null, "instant-savings", "Instant Savings"),
    FreeGift(Promo.TYPE_FREE_GIFT, "free-gift-with-purchase", "Free Gift with Purchase"),
    NewProducts(Promo.TYPE_NEW_PRODUCT, "new-products", "New Products"),
    FreeShipping(Promo.TYPE_SECOND_DAY_AIR, "free-express-shipping", "Free Express Shipping"),
    BestRated(Promo.TYPE_BEST_RATED, "best-rated", "Best Rated"),
    OnSale(Promo.TYPE_ON_SALE, "on-sale", "On Sale"),
    Clearance(Promo.TYPE_CLEARENCE, "clearance", "Clearance"),
    ExtraBucks("EB", "extra-bucks", "Extra Bucks"),
    BonusRewards("BR", "bonus-rewards", "Bonus Rewards"),
    BlazinDeals("BD", "blazin-deal", "Blazin' Deals"),
    Demo("DM", "demo-open-box", "Demo & Open Box"),
    GiftGuides("GG", "gift-guides", "Gift Guides"),
    Outlet("OT", "outlet", "Outlet"),
    Shed("SH", "shed", "Shed"),
    BrandPage("BP", "brand-page", "Brand Page");

    /**
     * Number of active deals of this type in the last loaded deals page.
     */
    var itemsCount: Int = 0

    /**
     * Deal collections open as a deals page rather than as a product list.
     */
    val isDealsCollection: Boolean
        get() = this == Umbrella || this == Timeline

    /**
     * The remote-config text, when given, names the instant rebates.
     */
    fun getTitle(instantRebateText: String? = null): String =
        if (this == InstantRebate && !instantRebateText.isNullOrEmpty()) instantRebateText else title

    /**
     * Umbrella, timeline and killer deals are shown among the seasonal promotions.
     */
    fun flatType(): DealType = when (this) {
        // For example, KillerDeal.flatType() gives SeasonalPromotions, while Coupons.flatType()
        // stays Coupons.
        Umbrella, Timeline, KillerDeal -> SeasonalPromotions
        else -> this
    }

    /**
     * Deals of these types end at their expiration, so their cards count down to it.
     */
    fun shouldEnableTimer(): Boolean =
        this in listOf(SeasonalPromotions, KillerDeal, Timeline, Coupons, MailRebate, InstantRebate)

    /**
     * Product pictures are cropped to the card; promotion banners are shown whole.
     */
    fun shouldCrop(): Boolean = this !in listOf(SeasonalPromotions, Umbrella, Timeline, KillerDeal)

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Only the constant name goes into the parcel. The reader gets the same constant with
        // whatever itemsCount that constant holds in its own process.
        parcel.writeString(name)
    }

    companion object {
        /**
         * Types whose promotions are grouped on the deals page, in page order.
         */
        @JvmField
        val filterableTypes: Array<DealType> = arrayOf(SeasonalPromotions, Coupons, MailRebate, InstantRebate, FreeGift)

        /**
         * Unknown for a code no type has.
         */
        @JvmStatic
        fun lookup(key: String?): DealType = values().firstOrNull { key != null && it.key == key } ?: Unknown

        /**
         * Matches the path segment exactly, so "coupons" gives Coupons; a null or unmatched
         * segment gives Unknown.
         */
        @JvmStatic
        fun lookupByUrl(url: String?): DealType = values().firstOrNull { url != null && it.url == url } ?: Unknown

        /**
         * Matches the constant name with case, the same form writeToParcel writes. Unlike valueOf,
         * it returns Unknown rather than throwing for a null or unmatched name.
         */
        @JvmStatic
        fun lookupByName(name: String?): DealType = values().firstOrNull { it.name == name } ?: Unknown

        @JvmField
        val CREATOR: Parcelable.Creator<DealType> = object : Parcelable.Creator<DealType> {
            // valueOf throws for a name that no constant has, and the !! throws if the parcel held
            // a null string.
            override fun createFromParcel(parcel: Parcel) = valueOf(parcel.readString()!!)

            override fun newArray(size: Int): Array<DealType?> = arrayOfNulls(size)
        }
    }
}
