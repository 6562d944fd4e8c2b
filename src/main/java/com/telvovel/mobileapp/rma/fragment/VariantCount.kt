/*
 * Pairs an order item with a count as a Parcelable, so the pair can be passed in a Bundle.
 */
package com.telvovel.mobileapp.rma.fragment

import android.os.Parcelable
import com.mellanix.mobile.shared.core.model.order.OrderItem
import kotlinx.parcelize.Parcelize

@Parcelize
data class VariantCount(val variant: OrderItem, val count: Int): Parcelable
