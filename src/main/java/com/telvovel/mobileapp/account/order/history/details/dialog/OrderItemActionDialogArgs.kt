/*
 * Carries the order, item uuid, optional status label and return request id that
 * OrderItemActionDialog reads, and is parcelable so it fits in a Bundle.
 */
package com.telvovel.mobileapp.account.order.history.details.dialog

import android.os.Parcelable
import com.mellanix.mobile.shared.core.model.order.Order
import kotlinx.parcelize.Parcelize

@Parcelize
data class OrderItemActionDialogArgs(
        val order: Order,
        val orderItemUuid: String,
        val orderItemStatus: String?,
        val rmaRequestId: Int
) : Parcelable
