/*
 * Parses a response into a list of orders with toOrders, passing the country and state lists kept
 * from construction.
 */
package com.telvovel.opcart.commons.data.repository.customer

import com.mellanix.mobile.shared.core.model.account.address.Country
import com.mellanix.mobile.shared.core.model.account.address.State
import com.mellanix.mobile.shared.core.model.order.Order
import com.mellanix.mobile.shared.core.model.order.toOrders

import java.io.InputStream

internal class OrdersListParser(private val countries: List<Country>,
                               private val states: List<State>): (InputStream) -> List<Order> {
  /**
   * No !! is used here because toOrders returns a non-null List, so whatever that list holds is
   * returned as it is.
   */
  override fun invoke(stream: InputStream): List<Order> = stream.toOrders(countries, states)
}
