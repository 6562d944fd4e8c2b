/*
 * Parcelable coupon details: a code, display text and link, each possibly null.
 */
package com.mellanix.mobile.shared.core.model.product

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CouponData(
    val couponCode: String?,
    val couponText: String?,
    val couponUrl: String?
): Parcelable
