/*
 * Parses one order from a response with toOrder, passing along the country and state lists given
 * at construction.
 */
package com.telvovel.opcart.commons.data.repository.customer

import com.mellanix.mobile.shared.core.model.account.address.Country
import com.mellanix.mobile.shared.core.model.account.address.State
import com.mellanix.mobile.shared.core.model.order.Order
import com.mellanix.mobile.shared.core.model.order.toOrder

import java.io.InputStream

internal class OrderByIdParser(private val countries: List<Country>,
                              private val states: List<State>): (InputStream) -> Order {
  /**
   * The lists reach toOrder unchanged on every call, and a null result from toOrder throws
   * NullPointerException through !!.
   */
  override fun invoke(stream: InputStream): Order = stream.toOrder(countries, states)!!
}
