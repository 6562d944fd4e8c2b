/*
 * Small String helpers for building URLs, cleaning text and formatting, plus a Context helper that
 * builds a message naming whichever payment options are unavailable.
 */
package com.mellanix.mobile.shared.internal.ext

import android.content.Context
import android.text.Html
import android.text.Spanned
import java.util.Locale

import com.mellanix.mobile.shared.R

/**
 * Joins with exactly one slash, so "base/" and "/path" give "base/path".
 */
fun String.withBaseUrl(baseUrl: String): String {
    return "${baseUrl.removeSuffix("/")}/${this.removePrefix("/")}"
}

fun String.stripAppDev() = replace("app_dev.php/", "")

/**
 * Lowercases each space-separated word and capitalizes its first letter, so "hELLO wORLD" becomes
 * "Hello World".
 */
fun String.toTitleCase() = this.split(" ").joinToString(" ") { it.lowercase(Locale.getDefault()).capitalize() }

fun String.fromHtml(): Spanned {
    return Html.fromHtml(this, Html.FROM_HTML_MODE_LEGACY)
}

/**
 * Returns null for null, for empty text and for "N/A" with only surrounding whitespace.
 */
fun String?.clearNA() = this?.replace(Regex("^\\s*N/A\\s*$"), "")?.takeUnless { it.isEmpty() }

fun Context.getWhyPaymentIsNotAvailableText(
    isCostFullyCovered: Boolean,
    isPayPalAvailable: Boolean,
    isGooglePayAvailable: Boolean,
    showGooglePay: Boolean
): String? {
    if (isCostFullyCovered) {
        return null
    }
    // With Google Pay shown and both options unavailable, the argument becomes "Google Pay or
    // PayPal".
    return if (!isGooglePayAvailable || !isPayPalAvailable) {
        var paymentFrameworks = ""
        if (showGooglePay && !isGooglePayAvailable) {
            paymentFrameworks = if (isPayPalAvailable) "Google Pay" else "Google Pay or "
        }
        if (!isPayPalAvailable)
            paymentFrameworks += "PayPal"

        getString(R.string.why_payment_is_not_available, paymentFrameworks)
    } else {
        null
    }
}
