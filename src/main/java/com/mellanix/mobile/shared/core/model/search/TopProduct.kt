/*
 * Holds one top-product suggestion: an optional product payload and display text.
 */
package com.mellanix.mobile.shared.core.model.search

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TopProduct(
    val payload: ProductPayload? = null,
    val text: String? = null
) : Parcelable
