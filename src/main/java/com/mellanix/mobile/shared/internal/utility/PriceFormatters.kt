/*
 * Builds the display strings for prices, old prices, savings and per-unit prices from variant,
 * catalog-info and grid-product models, with one shared US-dollar formatter. Each function runs a
 * `when` whose branches are checked top to bottom, so the first matching flag decides between a
 * localized resource string and a formatted amount. A null coming out of the `when` falls back to
 * a default after `?:`. Amounts at or below EPSILON count as having no price.
 */
package com.mellanix.mobile.shared.internal.utility

import android.content.Context
import com.mellanix.mobile.shared.R
import com.mellanix.mobile.shared.core.model.catalog.GridProduct
import com.mellanix.mobile.shared.core.model.catalog.ProductInfo
import com.mellanix.mobile.shared.core.model.product.Variant
import java.text.NumberFormat
import java.util.Locale

/**
 * US locale fixes the symbol and grouping whatever the device locale, e.g. 1234.5 formats as
 * "$1,234.50".
 */
val PRICE_FORMAT: NumberFormat = NumberFormat.getCurrencyInstance(Locale.US)
/**
 * Equals what PRICE_FORMAT yields for zero, so comparing formatted output with it catches amounts
 * that round to zero, such as 0.004.
 */
const val ZERO_PRICE = "$0.00"
/**
 * Callers use `> EPSILON` so that anything under one cent, e.g. 0.005, is treated as no price.
 */
const val EPSILON: Float = 0.009f // Precision 2 decimal places.

fun Variant?.getOldPrice(): String {
    // Reads `price`, not listPrice; a null receiver or a sub-cent price gives an empty string.
    return if (this != null && price > EPSILON) {
        PRICE_FORMAT.format(price)
    } else {
        null
    } ?: ""
}

/**
 * A missing price counts as zero.
 */
private val Double?.orZero: Double
    get() = this ?: 0.0

fun Variant?.getOldPriceForCheckout(): String {
    // The checkout variant reads listPrice instead, with a missing listPrice treated as zero and
    // so giving an empty string.
    return if (this != null && listPrice.orZero > EPSILON) {
        PRICE_FORMAT.format(listPrice.orZero)
    } else {
        null
    } ?: ""
}

/**
 * Call-to-order beats a hidden sale price, which beats unavailability. When price is not above
 * EPSILON, minSalePrice is shown instead: price 0.0 and minSalePrice 19.99 give "$19.99".
 */
fun ProductInfo.getCurrentPriceForCarousel(context: Context, isRequestQuoteEnabled: Boolean): String {
    return when {
        isCallToOrder -> {
            val id = if (isRequestQuoteEnabled) {
                R.string.request_quote
            } else {
                R.string.call_to_order
            }

            context.getString(id)
        }
        isSegmentSalePriceHidden -> context.getString(R.string.add_to_cart_for_special_lower_price)
        isOrderable.not() -> context.getString(R.string.currently_unavailable)
        else -> PRICE_FORMAT.format(
            if (this.price > EPSILON) this.price else this.minSalePrice
        )
    }
}

/**
 * "As low as" outranks the rebate label. A list price that formats as "$0.00" is returned as an
 * empty string.
 */
fun ProductInfo?.getOldPrice(context: Context): String {
    return when {
        this == null -> null
        isShowAsLowAs -> context.getString(R.string.as_low_as)
        isMailInRebate -> context.getString(R.string.price_after_rebate)
        else -> run {
            val price = PRICE_FORMAT.format(listPrice)
            if (ZERO_PRICE == price) "" else price
        }
    } ?: ""
}

/**
 * Customizable items always show the call-to-order text, even when quotes are enabled. The range
 * test compares max with minSalePrice, not with the shown lower bound: price 12, min 10 and max 25
 * give "$12.00 — $25.00". A null receiver yields the unavailable text.
 */
fun ProductInfo?.getCurrentPrice(context: Context, isRequestQuoteEnabled: Boolean): String {
    return when {
        this == null -> null
        isCustomizable -> context.getString(R.string.call_to_order)
        isCallToOrder -> {
            val id = if (isRequestQuoteEnabled) {
                R.string.request_quote
            } else {
                R.string.call_to_order
            }

            context.getString(id)
        }
        isSegmentSalePriceHidden -> context.getString(R.string.add_to_cart_for_special_lower_price)
        isOrderable.not() -> context.getString(R.string.currently_unavailable)
        else -> {
            val minPrice = PRICE_FORMAT.format(
                if (this.price > EPSILON) this.price else this.minSalePrice
            )

            if (this.maxSalePrice > this.minSalePrice) {
                "$minPrice — ${PRICE_FORMAT.format(this.maxSalePrice)}"
            } else minPrice
        }
    } ?: context.getString(R.string.currently_unavailable)
}

/**
 * Here a hidden sale price is checked before call-to-order, the reverse of the catalog version. A
 * null or sub-cent salePrice shows the free text.
 */
fun Variant?.getCurrentPrice(context: Context, isRequestQuoteEnabled: Boolean = true): String {
    return when {
        this == null -> null
        isSegmentSalePriceHidden -> context.getString(R.string.add_to_cart_for_special_lower_price)
        isCallToOrder -> {
            val id = if (isRequestQuoteEnabled) {
                R.string.request_quote
            } else {
                R.string.call_to_order
            }

            context.getString(id)
        }
        salePrice.orZero > EPSILON -> PRICE_FORMAT.format(salePrice.orZero)
        else -> context.getString(R.string.free)
    } ?: ""
}

/**
 * A null receiver gives ZERO_PRICE, while a sub-cent price gives the free text.
 */
fun Variant?.getCurrentPriceForCheckout(context: Context): String {
    return when {
        this == null -> null
        this.price > EPSILON -> PRICE_FORMAT.format(this.price)
        else -> context.getString(R.string.free)
    } ?: ZERO_PRICE
}

/**
 * Non-empty savingsText wins. Otherwise 10 percent or more shows the percent. Below that,
 * saveAmount is shown if positive, else nothing: 5 percent with 3.5 gives the save text plus
 * "$3.50".
 */
fun ProductInfo?.getSavings(context: Context): String {
    return when {
        this == null -> null
        this.savingsText != null && this.savingsText!!.isNotEmpty() -> this.savingsText.toString()
        this.savePercent > 0 -> {
            val savings = context.getString(if (this.isSaveExact) R.string.save else R.string.save_up_to)

            if (this.savePercent >= 10) {
                "$savings $savePercent%"
            } else if (this.saveAmount > 0) {
                savings + " " + PRICE_FORMAT.format(this.saveAmount)
            } else ""
        }
        else -> ""
    } ?: ""
}

fun Variant?.getSavings(context: Context): String {
    return when {
        this == null -> null
        !savingsText.isNullOrEmpty() -> savingsText
        // The resource text and percent are joined with no space between them, and any non-zero
        // percent, negative included, passes.
        discount != null && discount!!.percent != 0 -> context.getString(R.string.save_) + discount!!.percent + "%"
        else -> null
    } ?: ""
}

/**
 * Both bounds present and different give a range, with the unit label after the upper bound only.
 * One bound, or equal bounds, gives a single price, and no bounds give an empty string.
 */
fun ProductInfo.getFormattedPricePerUom(): String {
    return when {
        minPricePerUom != null && maxPricePerUom != null && minPricePerUom != maxPricePerUom ->
            "${PRICE_FORMAT.format(minPricePerUom)} — ${PRICE_FORMAT.format(maxPricePerUom)}/$uomLabel"

        minPricePerUom != null && maxPricePerUom != null && minPricePerUom == maxPricePerUom ->
            "${PRICE_FORMAT.format(minPricePerUom)}/$uomLabel"

        minPricePerUom != null && maxPricePerUom == null -> "${PRICE_FORMAT.format(minPricePerUom)}/$uomLabel"

        minPricePerUom == null && maxPricePerUom != null -> "${PRICE_FORMAT.format(maxPricePerUom)}/$uomLabel"

        else -> ""
    }
}

fun Variant?.getFormattedPricePerUom(): String {
    if (this == null) return ""
    return pricePerUom?.let { "${PRICE_FORMAT.format(it)}/$uomLabel" } ?: ""
}

/**
 * Unorderable, call-to-order or no-old-price items return empty before the label branches can
 * match.
 */
fun GridProduct?.getOldPrice(context: Context): String {
    return when {
        this == null -> null
        !isOrderable || !hasOldPrice() || isCallToOrder -> ""
        isShowAsLowAs -> context.getString(R.string.as_low_as)
        isAfterRebate -> context.getString(R.string.price_after_rebate)
        else -> PRICE_FORMAT.format(oldPrice)
    } ?: ""
}

/**
 * Unavailability is checked first here, so it beats call-to-order. A null receiver also shows the
 * unavailable text.
 */
fun GridProduct?.getCurrentPrice(context: Context, isRequestQuoteEnabled: Boolean = true): String {
    return when {
        this == null -> null
        !isOrderable -> context.getString(R.string.currently_unavailable)
        isCallToOrder -> {
            val id = if (isRequestQuoteEnabled) {
                R.string.request_quote
            } else {
                R.string.call_to_order
            }

            context.getString(id)
        }
        isSegmentSalePriceHidden -> context.getString(R.string.add_to_cart_for_special_lower_price)
        else -> PRICE_FORMAT.format(currentPrice)
    } ?: context.getString(R.string.currently_unavailable)
}

fun GridProduct?.getSavings(context: Context): String {
    return when {
        this == null -> null
        !savingsText.isNullOrEmpty() -> savingsText
        isOrderable && !isCallToOrder && !isSegmentSalePriceHidden
            && savePercents != 0 -> {
            val savings = context.getString(if (isSaveExact) R.string.save else R.string.save_up_to)
            // The amount is derived rather than read: oldPrice 20 and currentPrice 19.5 give 0.5.
            val saveAmount = oldPrice - currentPrice
            when {
                this.savePercents >= 10 -> "$savings $savePercents%"
                // Under 10 percent, only savings above .99 are shown, so the 0.5 above yields "".
                this.savePercents < 10 && saveAmount > .99 -> savings + " " + PRICE_FORMAT.format(saveAmount)
                else -> ""
            }
        }
        else -> ""
    } ?: ""
}

/**
 * Zero marks a missing bound: min 0 and max 4.5 give "$4.50/" plus the label. A negative bound
 * matches no branch and gives "".
 */
fun GridProduct?.getFormattedPricePerUom(): String {
    return when {
        this == null -> ""
        minPricePerUom > 0.0 && minPricePerUom != maxPricePerUom && maxPricePerUom > 0 ->
            "${PRICE_FORMAT.format(minPricePerUom)} — ${PRICE_FORMAT.format(maxPricePerUom)}/$uomLabel"

        maxPricePerUom > 0 && minPricePerUom == maxPricePerUom -> "${PRICE_FORMAT.format(minPricePerUom)}/$uomLabel"

        minPricePerUom == 0.0 && maxPricePerUom > 0 -> "${PRICE_FORMAT.format(maxPricePerUom)}/$uomLabel"

        maxPricePerUom == 0.0 && minPricePerUom > 0 -> "${PRICE_FORMAT.format(minPricePerUom)}/$uomLabel"

        else -> ""
    }
}

/**
 * A sub-cent currentPrice falls back to oldPrice. A null receiver gives "".
 */
fun GridProduct?.getCurrentPriceForCarousel(context: Context, isRequestQuoteEnabled: Boolean): String {
    return when {
        this == null -> null
        isCallToOrder -> {
            val id: Int
            if (isRequestQuoteEnabled) {
                id = R.string.request_quote
            } else {
                id = R.string.call_to_order
            }

            context.getString(id)
        }
        isSegmentSalePriceHidden -> context.getString(R.string.add_to_cart_for_special_lower_price)
        isOrderable.not() -> context.getString(R.string.currently_unavailable)
        else -> PRICE_FORMAT.format(
            if (currentPrice > EPSILON) currentPrice else oldPrice
        )
    } ?: ""
}
