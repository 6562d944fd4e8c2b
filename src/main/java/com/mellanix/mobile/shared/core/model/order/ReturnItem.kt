/*
 * Parcelable return request line: which variant SKU, how many units, an optional reason and a
 * comment.
 */
package com.mellanix.mobile.shared.core.model.order

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ReturnItem(
        val variantSku: String,
        val quantity: Int,
        val reason: RmaReturnReason?,
        val comment: String? = null
) : Parcelable
