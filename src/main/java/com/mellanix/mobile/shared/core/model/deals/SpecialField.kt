/*
 * Parcelable deal extras, each optional and defaulting to null: coupon code, description and
 * rebate form.
 */
package com.mellanix.mobile.shared.core.model.deals

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SpecialField(
    val couponCode: String? = null,
    val description: String? = null,
    val rebateForm: RebateForm? = null
) : Parcelable
