/*
 * Styles a FlagView ribbon from one of three inputs: a nullable ProductInfo whose ribbonPriority
 * picks colours and corner triangle, a GridProduct's flag text and priority, or the type of a
 * GridProduct's first deal. The ProductInfo decorate and decorateByDeal each set text, background,
 * text colour and corner drawable through matching private getters, then set visibility last, so a
 * hidden flag still carries the styling of its input. The GridProduct decorate instead relies on
 * FlagView's own colour setters. The only state is the Context used to resolve resources and the
 * fixed deal-type list.
 */
package com.mellanix.mobile.shared.internal.decorator

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.mellanix.mobile.shared.R
import com.mellanix.mobile.shared.core.model.catalog.GridProduct
import com.mellanix.mobile.shared.core.model.catalog.ProductInfo
import com.mellanix.mobile.shared.core.model.catalog.RibbonPriority
import com.mellanix.mobile.shared.core.model.catalog.VariantDeal
import com.mellanix.mobile.shared.core.model.config.RemoteConfig
import com.mellanix.mobile.shared.internal.view.FlagView

class ProductInfoRibbonDecorator(val context: Context) {

    /**
     * Deal types that make decorateByDeal show the ribbon; Marketing is absent, so a product whose
     * first deal is Marketing gets red styling but stays hidden, while FreeGift, InstantRebate,
     * BestRated, New and FinalSale are shown with the fallback background and gray triangle.
     */
    private val variantDealTypes = listOf(
        VariantDeal.Type.KillerDeal,
        VariantDeal.Type.MailInRebate,
        VariantDeal.Type.Coupon,
        VariantDeal.Type.Clearance,
        VariantDeal.Type.FreeGift,
        VariantDeal.Type.InstantRebate,
        VariantDeal.Type.Sale,
        VariantDeal.Type.TwoDayAir,
        VariantDeal.Type.BestRated,
        VariantDeal.Type.New,
        VariantDeal.Type.ExtraCashback,
        VariantDeal.Type.FinalSale
    )

    /**
     * A null productInfo yields empty text, background colour, default text colour, a gray
     * triangle and a hidden flag.
     */
    fun decorate(flag: FlagView, productInfo: ProductInfo?) {
        flag.setText(getRibbonText(productInfo))
        flag.setBackgroundColor(getRibbonBackgroundColor(productInfo))
        flag.setTextColor(getRibbonTextColor(productInfo))
        flag.setCornerDrawable(getRibbonCornerDrawable(productInfo))

        // Visibility follows the text alone, so a priority without ribbonText is styled but not
        // shown.
        flag.isVisible = hasRibbon(productInfo)
    }

    private fun getRibbonText(productInfo: ProductInfo?): CharSequence {
        return productInfo?.ribbonText ?: ""
    }

    private fun getRibbonBackgroundColor(productInfo: ProductInfo?): Int {
        // The return inside let is a non-local return from this function (let is inline), so the
        // elvis fallback below runs only when productInfo or its ribbonPriority is null.
        return productInfo?.ribbonPriority?.let { priority ->
            return when(priority) {
                RibbonPriority.HIGH -> ContextCompat.getColor(context, R.color.ribbon_priority_high)
                RibbonPriority.MEDIUM -> ContextCompat.getColor(context, R.color.ribbon_priority_medium)
                RibbonPriority.MEDIUM_LOW -> ContextCompat.getColor(context, R.color.ribbon_priority_medium_low)
                // LOW and UNKNOWN use the same plain background as a missing priority, so they
                // look alike.
                RibbonPriority.LOW -> ContextCompat.getColor(context, R.color.background)
                RibbonPriority.UNKNOWN -> ContextCompat.getColor(context, R.color.background)
            }
        } ?: ContextCompat.getColor(context, R.color.background)
    }

    private fun getRibbonTextColor(productInfo: ProductInfo?): Int {
        return productInfo?.ribbonPriority?.let { priority ->
            return when(priority){
                RibbonPriority.HIGH -> ContextCompat.getColor(context, R.color.base_white)
                RibbonPriority.MEDIUM -> ContextCompat.getColor(context, R.color.base_white)
                RibbonPriority.MEDIUM_LOW -> ContextCompat.getColor(context, R.color.base_white)
                // Light priorities pair the default text colour with the plain background; the
                // stronger ones use white on a coloured background.
                RibbonPriority.LOW -> ContextCompat.getColor(context, R.color.default_text_color)
                RibbonPriority.UNKNOWN -> ContextCompat.getColor(context, R.color.default_text_color)
            }
        } ?: ContextCompat.getColor(context, R.color.default_text_color)
    }

    /**
     * Unlike the deal path, this never returns null on purpose: a missing priority still gets the
     * gray triangle.
     */
    private fun getRibbonCornerDrawable(productInfo: ProductInfo?): Drawable? {
        return productInfo?.ribbonPriority?.let { priority ->
            return when(priority){
                RibbonPriority.HIGH -> ContextCompat.getDrawable(context, R.drawable.ic_triangle_red)
                RibbonPriority.MEDIUM -> ContextCompat.getDrawable(context, R.drawable.ic_triangle_blue)
                RibbonPriority.MEDIUM_LOW -> ContextCompat.getDrawable(context, R.drawable.ic_triangle_green)
                RibbonPriority.LOW -> ContextCompat.getDrawable(context, R.drawable.ic_triangle_gray)
                RibbonPriority.UNKNOWN -> ContextCompat.getDrawable(context, R.drawable.ic_triangle_gray)
            }
        } ?: ContextCompat.getDrawable(context, R.drawable.ic_triangle_gray)
    }

    private fun hasRibbon(productInfo: ProductInfo?): Boolean {
        // isNotEmpty, not isNotBlank, so whitespace-only ribbonText still makes the flag visible.
        return getRibbonText(productInfo).isNotEmpty()
    }

    fun decorate(flag: FlagView, product: GridProduct) {
        // Null or blank flag text hides the view and skips all styling, leaving whatever colours
        // the view had before.
        if (product.flag == null || product.flag.isBlank()) {
            flag.isGone = true
        } else {
            flag.isVisible = true
            flag.setText(product.flag)

            when(product.ribbonPriority) {
                RibbonPriority.HIGH -> flag.setRed()
                RibbonPriority.MEDIUM ->flag.setBlue()
                RibbonPriority.MEDIUM_LOW -> flag.setGreen()
                RibbonPriority.LOW -> flag.setGray()
                // UNKNOWN maps to red here, while the ProductInfo path treats UNKNOWN like LOW
                // (gray).
                RibbonPriority.UNKNOWN -> flag.setRed()
                else -> flag.setGray()
            }
        }
    }

    /**
     * Only the first entry of product.deals decides the ribbon; for deals [Sale, Coupon] it shows
     * the on_sale string on light blue with a blue triangle and is visible because Sale is in
     * variantDealTypes.
     */
    fun decorateByDeal(flag: FlagView, product: GridProduct, remoteConfig: RemoteConfig) {
        flag.setText(getRibbonText(product, remoteConfig))
        flag.setBackgroundColor(getRibbonBackgroundColor(product))
        flag.setTextColor(getRibbonTextColor(product))
        flag.setCornerDrawable(getRibbonCornerDrawable(product))

        flag.isVisible = hasRibbon(product)
    }

    /**
     * Types without a branch, such as Marketing, give empty text.
     */
    private fun getRibbonText(product: GridProduct, remoteConfig: RemoteConfig): CharSequence {
        if (product.deals.isEmpty()) return ""

        return when (product.deals.first().type) {
            // KillerDeal and InstantRebate take their text from remote config rather than string
            // resources; hasRibbon does not check the text, so an empty config value still yields
            // a visible, blank ribbon.
            VariantDeal.Type.KillerDeal -> remoteConfig.killerDealsText
            VariantDeal.Type.MailInRebate -> context.getString(R.string.mail_in_rebate)
            VariantDeal.Type.Coupon -> context.getString(R.string.coupons_available)
            VariantDeal.Type.Clearance -> context.getString(R.string.clearance)
            VariantDeal.Type.FreeGift -> context.getString(R.string.free_gift_available)
            VariantDeal.Type.InstantRebate -> remoteConfig.instantRebateText
            VariantDeal.Type.Sale -> context.getString(R.string.on_sale)
            VariantDeal.Type.TwoDayAir -> context.getString(R.string.free_2_day_shipping)
            VariantDeal.Type.BestRated -> context.getString(R.string.best_rated)
            VariantDeal.Type.New -> context.getString(R.string.newly_added)
            VariantDeal.Type.ExtraCashback -> context.getString(R.string.earn_bonus_bucks)
            VariantDeal.Type.FinalSale -> context.getString(R.string.final_sale)
            else -> ""
        }
    }

    /**
     * Types without a branch fall back to the same plain background as a product with no deals.
     */
    private fun getRibbonBackgroundColor(product: GridProduct): Int {
        if (product.deals.isEmpty()) return ContextCompat.getColor(context, R.color.background)

        return  when (product.deals.first().type) {
            VariantDeal.Type.KillerDeal -> ContextCompat.getColor(context, R.color.red)
            VariantDeal.Type.MailInRebate -> ContextCompat.getColor(context, R.color.light_blue)
            VariantDeal.Type.Coupon -> ContextCompat.getColor(context, R.color.red)
            VariantDeal.Type.Clearance -> ContextCompat.getColor(context, R.color.red)
            VariantDeal.Type.Sale -> ContextCompat.getColor(context, R.color.light_blue)
            VariantDeal.Type.TwoDayAir -> ContextCompat.getColor(context, R.color.light_blue)
            VariantDeal.Type.ExtraCashback -> ContextCompat.getColor(context, R.color.base_green)
            VariantDeal.Type.Marketing -> ContextCompat.getColor(context, R.color.red)
            else -> ContextCompat.getColor(context, R.color.background)
        }
    }

    /**
     * White text is paired with exactly the types that get a coloured background in
     * getRibbonBackgroundColor; keep the two lists in step.
     */
    private fun getRibbonTextColor(product: GridProduct): Int {
        if (product.deals.isEmpty()) return ContextCompat.getColor(context, R.color.default_text_color)
        return  when (product.deals.first().type) {
            VariantDeal.Type.KillerDeal,
            VariantDeal.Type.MailInRebate,
            VariantDeal.Type.Coupon,
            VariantDeal.Type.Clearance,
            VariantDeal.Type.Sale,
            VariantDeal.Type.TwoDayAir,
            VariantDeal.Type.ExtraCashback,
            VariantDeal.Type.Marketing -> ContextCompat.getColor(context, R.color.base_white)

            else -> ContextCompat.getColor(context, R.color.default_text_color)
        }
    }

    private fun getRibbonCornerDrawable(product: GridProduct): Drawable? {
        // No deals gives no corner drawable at all, whereas unmatched types get the gray triangle.
        if (product.deals.isEmpty()) return null
        return  when (product.deals.first().type) {
            VariantDeal.Type.KillerDeal -> ContextCompat.getDrawable(context, R.drawable.ic_triangle_red)
            VariantDeal.Type.MailInRebate -> ContextCompat.getDrawable(context, R.drawable.ic_triangle_blue)
            VariantDeal.Type.Coupon -> ContextCompat.getDrawable(context, R.drawable.ic_triangle_red)
            VariantDeal.Type.Clearance -> ContextCompat.getDrawable(context, R.drawable.ic_triangle_red)
            VariantDeal.Type.Sale -> ContextCompat.getDrawable(context, R.drawable.ic_triangle_blue)
            VariantDeal.Type.TwoDayAir -> ContextCompat.getDrawable(context, R.drawable.ic_triangle_blue)
            VariantDeal.Type.ExtraCashback -> ContextCompat.getDrawable(context, R.drawable.ic_triangle_green)
            VariantDeal.Type.Marketing -> ContextCompat.getDrawable(context, R.drawable.ic_triangle_red)

            else -> ContextCompat.getDrawable(context, R.drawable.ic_triangle_gray)
        }
    }

    private fun hasRibbon(product: GridProduct): Boolean {
        // Mirrors the empty check in the getters so first() is never called on an empty list.
        return if (product.deals.isEmpty()) {
            false
        } else {
            // Visibility depends on the type being listed, not on the text or colours chosen
            // above.
            variantDealTypes.contains(product.deals.first().type)
        }
    }
}
