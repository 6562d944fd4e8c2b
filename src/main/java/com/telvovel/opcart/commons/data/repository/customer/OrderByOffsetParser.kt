/*
 * Parses an order with toOldOrder, which takes no country or state lists, and throws through !! on
 * null.
 */
package com.telvovel.opcart.commons.data.repository.customer

import com.mellanix.mobile.shared.core.model.order.Order
import com.mellanix.mobile.shared.core.model.order.toOldOrder

import java.io.InputStream

internal object OrderByOffsetParser : (InputStream) -> Order {
  override fun invoke(stream: InputStream): Order = stream.toOldOrder()!!
}
