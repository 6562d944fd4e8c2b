/*
 * Extension properties on DealType's companion that give ordered lists pairing deal types with
 * drawable resource IDs, one list for the op variant and one for the cs variant. Each getter
 * builds a new mutable list on every access, so callers can reorder or trim the result without
 * changing what later reads return.
 */
@file:JvmName("DealTypeKt")

package com.mellanix.mobile.shared.core.model.deals

import com.mellanix.mobile.shared.R

/**
 * Entries keep the order written here, because mutableListOf preserves insertion order.
 */
val DealType.Companion.opHomeDeals: MutableList<Pair<DealType, Int>>
    get() = mutableListOf(
        DealType.SeasonalPromotions to R.drawable.ic_seasonal_promotions_deals,
        DealType.BlazinDeals to R.drawable.ic_blazin_deal,
        DealType.ExtraBucks to R.drawable.ic_extra_bucks_deal,
        DealType.Coupons to R.drawable.ic_coupons_badge_deals,
        DealType.Clearance to R.drawable.ic_clearence_deals,
        DealType.MailRebate to R.drawable.ic_mail_in_rebate_deals,
        DealType.OnSale to R.drawable.ic_on_sale_deals,
        DealType.Demo to R.drawable.ic_demo_open_box_deals,
        DealType.InstantRebate to R.drawable.ic_instant_rebate_deals,
        DealType.FreeShipping to R.drawable.ic_free_express_shipping_deals,
        DealType.NewProducts to R.drawable.ic_new_product_deals,
        DealType.FreeGift to R.drawable.ic_free_gift_purchase_deals,
        DealType.BestRated to R.drawable.ic_best_rated_deals,
        DealType.GiftGuides to R.drawable.ic_gift_guide_purchase_deals
    )

/**
 * This list differs from opHomeDeals in order and content: BlazinDeals comes first, BonusRewards
 * reuses the extra-bucks icon, and Outlet, Shed and BrandPage appear only here.
 */
val DealType.Companion.csHomeDeals: MutableList<Pair<DealType, Int>>
    get() = mutableListOf(
        DealType.BlazinDeals to R.drawable.ic_blazin_deal,
        DealType.SeasonalPromotions to R.drawable.ic_seasonal_promotions_deals,
        DealType.Coupons to R.drawable.ic_coupons_badge_deals,
        DealType.BonusRewards to R.drawable.ic_extra_bucks_deal,
        DealType.FreeShipping to R.drawable.ic_free_express_shipping_deals,
        DealType.OnSale to R.drawable.ic_on_sale_deals,
        DealType.FreeGift to R.drawable.ic_free_gift_purchase_deals,
        DealType.Outlet to R.drawable.ic_outlet_deal,
        DealType.Shed to R.drawable.ic_shed_deal,
        DealType.NewProducts to R.drawable.ic_new_product_deals,
        DealType.BestRated to R.drawable.ic_best_rated_deals,
        DealType.BrandPage to R.drawable.ic_campsaver_brand
    )
