/*
 * Name and value pair for a product option. Its companion lists the option names that are treated
 * as not displayable.
 */
package com.mellanix.mobile.shared.core.model.product

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BundleOptions(
    val name: String?,
    val value: String?
): Parcelable {
    companion object {
        /**
         * BUNDLE_CHILD and BUNDLE_PARENT are public so other code can look them up by name. The
         * rest are private and can only be reached through nonDisplayableOptions.
         */
        const val BUNDLE_CHILD = "OPBC"
        const val BUNDLE_PARENT = "OPBP"
        private const val SATG = "OPSATG"
        private const val P_DATA = "PDATA"
        private const val SPECIAL_DISCOUNT = "Special Discount"
        private const val HAS_BUNDLE = "hasBundle"
        private const val ORIGINAL_HASH = "originalHash"
        private const val AVAILABILITY = "Availability"

        val nonDisplayableOptions = listOf(
            BUNDLE_CHILD,
            BUNDLE_PARENT,
            SATG,
            P_DATA,
            SPECIAL_DISCOUNT,
            HAS_BUNDLE,
            ORIGINAL_HASH,
            AVAILABILITY
        )
    }
}
