/*
 * Turns prices, savings, cashback and per-unit prices on several product, cart and order models
 * into display strings, using one shared US-dollar currency formatter. Each extension accepts a
 * null receiver and then returns a fixed fallback: usually an empty string, but sometimes
 * ZERO_PRICE, the "currently unavailable" string or "FREE". Most functions check flags in a when
 * block where the first match wins, so the order of branches decides which label a product gets.
 * Amounts at or below EPSILON are treated as zero and shown as the free string or left out.
 */
package com.telvovel.opcart.commons.utility

import android.content.Context
import android.text.TextUtils
import com.mellanix.mobile.shared.core.model.order.OrderItem
import com.mellanix.mobile.shared.core.model.order.OrderTotal
import com.telvovel.opcart.commons.R
import com.telvovel.opcart.commons.domain.model.cart.SavedForLaterItem
import com.telvovel.opcart.commons.domain.model.cart.ShoppingCart
import com.telvovel.opcart.commons.domain.model.catalog.GridProduct
import com.telvovel.opcart.commons.domain.model.catalog.ProductInfo
import com.telvovel.opcart.commons.legacy.models.checkout.Order
import com.telvovel.opcart.commons.legacy.models.checkout.Totals
import com.telvovel.opcart.commons.legacy.models.product.Product
import com.telvovel.opcart.commons.legacy.models.product.Variant
import java.text.NumberFormat
import java.util.Locale

/**
 * Threshold just under one cent, used in place of exact comparisons with zero for float amounts.
 */
const val EPSILON = 0.009f

val PRICE_FORMAT: NumberFormat = NumberFormat.getCurrencyInstance(Locale.US)
private val PRICE_INTEGER_FORMAT = NumberFormat.getIntegerInstance(Locale.US)
/**
 * Equals what PRICE_FORMAT produces for zero, so formatted text can be compared with it.
 */
const val ZERO_PRICE = "$0.00"

fun Variant?.getOldPrice() =
        this?.takeIf { price > EPSILON }?.let { PRICE_FORMAT.format(price) } ?: ""

fun Variant?.getOldPriceForCheckout() =
        this?.takeIf { listPrice > EPSILON }?.let { PRICE_FORMAT.format(listPrice) } ?: ""

fun Variant?.getCurrentPrice(context: Context,
                             isRequestQuoteEnabled: Boolean = true) = this?.run {
    when {
        isSegmentSalePriceHidden -> context.getString(R.string.add_to_cart_for_special_lower_price)
        isCallToOrder -> {
            val callToOrderText = if (isRequestQuoteEnabled) R.string.request_quote else R.string.call_to_order
            context.getString(callToOrderText)
        }
        // A sale price of EPSILON or less shows the free string, not "$0.00".
        salePrice <= EPSILON -> context.getString(R.string.free)
        else -> PRICE_FORMAT.format(salePrice)
    }
} ?: ""

fun Variant?.getCurrentPriceForCheckout(context: Context) = this?.run {
    when {
        price <= EPSILON -> context.getString(R.string.free)
        else -> PRICE_FORMAT.format(price)
    }
} ?: ZERO_PRICE

fun Variant?.getSavings(context: Context): String =
        this?.let {
            when {
                !TextUtils.isEmpty(savingsText) -> savingsText
                // Placeholder zero values are filtered out so that "Save 0%" never appears; the
                // prefix and value are joined with no added space.
                !TextUtils.isEmpty(saveValue) && saveValue != "0%" && saveValue != "$0" -> context.getString(R.string.save_) + saveValue
                discount != null && discount.percent != 0 -> context.getString(R.string.save_) + discount.percent + "%"
                else -> null
            }
        } ?: ""

/**
 * A null pricePerUom gives an empty string; otherwise the result reads as the amount, a slash and
 * the unit label, e.g. 0.25 with "oz" gives "$0.25/oz".
 */
fun Variant?.getFormattedPricePerUom() =
        this?.pricePerUom?.let {
            "${PRICE_FORMAT.format(pricePerUom)}/$uomLabel"
        } ?: ""

fun Variant?.getCashback(context: Context) =
        this?.cashback?.takeIf { it > EPSILON }?.let {
            context.getString(R.string.some_bucks, PRICE_FORMAT.format(cashback))
        } ?: ""

/**
 * The "as low as" and rebate labels replace the list price entirely. A list price that formats to
 * "$0.00" (this includes 0.004, which rounds down) gives an empty string.
 */
fun ProductInfo?.getOldPrice(context: Context) = this?.let {
    when {
        isShowAsLowAs -> context.getString(R.string.as_low_as)
        isMailInRebate -> context.getString(R.string.price_after_rebate)
        else ->
            PRICE_FORMAT.format(listPrice).let { if (ZERO_PRICE == it) "" else it }
    }
} ?: ""

fun ProductInfo?.getCurrentPrice(context: Context,
                                 isRequestQuoteEnabled: Boolean) = this?.let {
    when {
        // Customizable products always get the call-to-order text, whatever isRequestQuoteEnabled
        // is, because this branch comes before the isCallToOrder branch.
        isCustomizable -> context.getString(R.string.call_to_order)
        isCallToOrder -> {
            val callToOrderText = if (isRequestQuoteEnabled) R.string.request_quote else R.string.call_to_order
            context.getString(callToOrderText)
        }
        isSegmentSalePriceHidden -> context.getString(R.string.add_to_cart_for_special_lower_price)
        !isOrderable -> context.getString(R.string.currently_unavailable)
        else -> {
            // The low end falls back to minSalePrice when price is effectively zero, but the range
            // check compares maxSalePrice with minSalePrice in both cases. For example, price 0,
            // min 10 and max 15 give "$10.00 — $15.00".
            val min = if (price > EPSILON) price else minSalePrice
            StringBuilder(PRICE_FORMAT.format(min)).apply {
                if (maxSalePrice > minSalePrice)
                    append(" — ").append(PRICE_FORMAT.format(maxSalePrice))
            }.toString()
        }
    }
} ?: context.getString(R.string.currently_unavailable)

/**
 * Same as getCurrentPrice but without the customizable branch, and it always shows a single price
 * with no max range.
 */
fun ProductInfo?.getCurrentPriceForCarousel(context: Context,
                                            isRequestQuoteEnabled: Boolean) = this?.let {
    when {
        isCallToOrder -> {
            val callToOrderText = if (isRequestQuoteEnabled) R.string.request_quote else R.string.call_to_order
            context.getString(callToOrderText)
        }
        isSegmentSalePriceHidden -> context.getString(R.string.add_to_cart_for_special_lower_price)
        !isOrderable -> context.getString(R.string.currently_unavailable)
        else -> {
            val price = if (price > EPSILON) price else minSalePrice
            PRICE_FORMAT.format(price)
        }
    }
} ?: context.getString(R.string.currently_unavailable)

fun ProductInfo?.getSavings(context: Context): String =
        this?.let {
            when {
                !TextUtils.isEmpty(savingsText) -> savingsText
                // At 10 percent or more the percentage is shown; below that the absolute
                // saveAmount is shown. So 25 gives "Save 25%"-style text, and 5 with saveAmount 3
                // gives the save text followed by " $3.00".
                savePercent > 0 -> {
                    context.getString(if (isSaveExact) R.string.save else R.string.save_up_to) +
                            if (savePercent >= 10) " $savePercent%" else " ${PRICE_FORMAT.format(saveAmount)}"
                }
                else -> null
            }
        } ?: ""

fun ProductInfo?.getFormattedPricePerUom() = this?.let {
    when {
        // Four branches cover the min/max null combinations. A range puts the unit label only
        // after the max, e.g. 0.5 and 0.75 with "oz" give "$0.50 — $0.75/oz". If both are null the
        // result is an empty string.
        minPricePerUom != null && maxPricePerUom != null && minPricePerUom != maxPricePerUom ->
            "${PRICE_FORMAT.format(minPricePerUom)} — ${PRICE_FORMAT.format(maxPricePerUom)}/$uomLabel"
        minPricePerUom != null && maxPricePerUom != null && minPricePerUom == maxPricePerUom ->
            "${PRICE_FORMAT.format(minPricePerUom)}/$uomLabel"
        minPricePerUom != null && maxPricePerUom == null ->
            "${PRICE_FORMAT.format(minPricePerUom)}/$uomLabel"
        minPricePerUom == null && maxPricePerUom != null ->
            "${PRICE_FORMAT.format(maxPricePerUom)}/$uomLabel"
        else -> null
    }
} ?: ""

/**
 * Unlike the Variant and ShoppingCart versions there is no EPSILON check, so zero cashback still
 * produces the formatted bucks string.
 */
fun ProductInfo?.getCashback(context: Context) = this?.let {
    context.getString(R.string.some_bucks, PRICE_FORMAT.format(productCashback))
} ?: ""

fun GridProduct?.getOldPrice(context: Context) = this?.run {
    when {
        // An old price shows only for orderable items that have one and are not call-to-order;
        // otherwise the result is an empty string.
        isOrderable && hasOldPrice() && !isCallToOrder -> when {
            isShowAsLowAs -> context.getString(R.string.as_low_as)
            isAfterRebate -> context.getString(R.string.price_after_rebate)
            else -> PRICE_FORMAT.format(oldPrice)
        }
        else -> ""
    }
} ?: ""

fun GridProduct?.getCurrentPrice(context: Context, isRequestQuoteEnabled: Boolean = true) = this?.run {
    when {
        !isOrderable -> context.getString(R.string.currently_unavailable)
        isCallToOrder -> {
            val callToOrderText = if (isRequestQuoteEnabled) R.string.request_quote else R.string.call_to_order
            context.getString(callToOrderText)
        }
        isSegmentSalePriceHidden -> context.getString(R.string.add_to_cart_for_special_lower_price)
        else -> PRICE_FORMAT.format(currentPrice)
    }
} ?: context.getString(R.string.currently_unavailable)

fun GridProduct?.getSavings(context: Context): String =
        this?.let {
            when {
                !TextUtils.isEmpty(savingsText) -> savingsText
                // A non-empty savingsText wins even for unorderable items; after that, blocked
                // items show no savings.
                !isOrderable || isCallToOrder || isSegmentSalePriceHidden -> ""
                savePercents != 0 -> {
                    val saveTitle = context.getString(if (isSaveExact) R.string.save else R.string.save_up_to)
                    // The amount is worked out here rather than read from the model. With
                    // savePercents under 10 it must exceed 0.99 to show: old 20.00 and current
                    // 19.50 give 0.50, which yields an empty string.
                    val saveAmount = oldPrice - currentPrice
                    when {
                        savePercents >= 10 -> "$saveTitle $savePercents%"
                        savePercents < 10 && saveAmount > 0.99 -> "$saveTitle ${PRICE_FORMAT.format(saveAmount)}"
                        else -> ""
                    }
                }
                else -> ""
            }
        } ?: ""

fun GridProduct?.getFormattedPricePerUom() = this?.let {
    when {
        minPricePerUom != null && maxPricePerUom != null && minPricePerUom != maxPricePerUom ->
            "${PRICE_FORMAT.format(minPricePerUom)} — ${PRICE_FORMAT.format(maxPricePerUom)}/$uomLabel"
        minPricePerUom != null && maxPricePerUom != null && minPricePerUom == maxPricePerUom ->
            "${PRICE_FORMAT.format(minPricePerUom)}/$uomLabel"
        minPricePerUom != null && maxPricePerUom == null ->
            "${PRICE_FORMAT.format(minPricePerUom)}/$uomLabel"
        minPricePerUom == null && maxPricePerUom != null ->
            "${PRICE_FORMAT.format(maxPricePerUom)}/$uomLabel"
        else -> null
    }
} ?: ""

/**
 * Uses the integer formatter, so grouping separators appear: 1234 with prefix "$" gives "$1,234".
 */
fun Int?.toFormattedString(prefix: String = "") = this?.let {
    PRICE_INTEGER_FORMAT.apply { maximumFractionDigits = 0 }.format(this)
            ?.let { prefix + it }
} ?: ""

/**
 * Formatted text that does not start with a minus gets a plus sign, so 5f gives "+$5.00" and
 * negative values keep their own sign.
 */
fun Float?.toCredits() = this?.let {
    PRICE_FORMAT.format(this).run {
        if (!startsWith("-")) "+" + this
        else this
    }
} ?: ""

fun Float?.toPrice() = this?.let { PRICE_FORMAT.format(this) } ?: ""

fun Double?.toPrice() = this?.let { PRICE_FORMAT.format(this) } ?: ""

/**
 * toInt truncates toward zero, so 19.99 becomes "$19", not "$20".
 */
fun Float?.toPriceWithoutDecimal() = this?.toInt().toFormattedString("$")

fun Double?.toPriceWithoutDecimal() = this?.toInt().toFormattedString("$")

fun Float?.toCashback(context: Context) = this?.takeIf { it > EPSILON }?.let {
        context.getString(R.string.some_bucks, PRICE_FORMAT.format(this))
    } ?: ""

/**
 * Text that does not parse as a float, and a null string, both give ZERO_PRICE; "12.5" gives
 * "$12.50".
 */
fun String?.toFormattedPrice() = this?.let { try { it.toFloat().toPrice() } catch (e: Exception) { ZERO_PRICE } } ?: ZERO_PRICE

fun SavedForLaterItem?.getPrice(context: Context) = this?.let {
    when {
        // The comparison is strict, so a price of exactly EPSILON is formatted rather than shown
        // as free.
        price < EPSILON -> context.getString(R.string.free)
        else -> PRICE_FORMAT.format(price)
    }
} ?: ""

fun SavedForLaterItem?.getFormattedPricePerUom() = this?.let {
    if (pricePerUom > EPSILON) "${PRICE_FORMAT.format(pricePerUom)}/$uomLabel" else null
} ?: ""

/**
 * Cashback of EPSILON or less, or null, gives an empty string.
 */
fun ShoppingCart?.getCashback(context: Context): String =
        this?.totalCashback?.let {
            if (it > EPSILON) context.getString(R.string.some_bucks, PRICE_FORMAT.format(this.totalCashback))
            else null
        } ?: ""

fun ShoppingCart?.formatRemainingStoreCredits() = this?.let { PRICE_FORMAT.format(storeCreditsRemaining) } ?: ""
fun ShoppingCart?.formatRemainingPromoCredits() = this?.let { PRICE_FORMAT.format(promoCreditsRemaining) } ?: ""

fun Order?.getCashback(context: Context) = this?.cashback?.takeIf {
    it > EPSILON
}?.let {
    context.getString(R.string.some_bucks, PRICE_FORMAT.format(cashback))
} ?: ""

fun Totals?.getPrice() = this?.let { PRICE_FORMAT.format(value) } ?: ""

fun Product?.getFormattedPricePerUom() = this?.let {
    when {
        minPricePerUom != null && maxPricePerUom != null && minPricePerUom != maxPricePerUom ->
            "${PRICE_FORMAT.format(minPricePerUom)} — ${PRICE_FORMAT.format(maxPricePerUom)}/$uomLabel"
        minPricePerUom != null && maxPricePerUom != null && minPricePerUom == maxPricePerUom ->
            "${PRICE_FORMAT.format(minPricePerUom)}/$uomLabel"
        minPricePerUom != null && maxPricePerUom == null ->
            "${PRICE_FORMAT.format(minPricePerUom)}/$uomLabel"
        minPricePerUom == null && maxPricePerUom != null ->
            "${PRICE_FORMAT.format(maxPricePerUom)}/$uomLabel"
        else -> null
    }
} ?: ""

/**
 * A null item, and a price of EPSILON or less, both fall through to the literal "FREE" instead of
 * the free string resource; the checkout variant below gives an empty string instead.
 */
fun OrderItem?.getFormattedPrice() = this?.let {
    when {
        price > EPSILON -> PRICE_FORMAT.format(price)
        else -> null
    }
} ?: "FREE"

fun OrderItem?.getFormattedPriceForCheckout() = this?.let {
    when {
        price > EPSILON -> PRICE_FORMAT.format(price)
        else -> null
    }
} ?: ""

fun OrderTotal?.getFormattedPrice() = this?.let {
    PRICE_FORMAT.format(it.value)
} ?: PRICE_FORMAT.format(EPSILON)
