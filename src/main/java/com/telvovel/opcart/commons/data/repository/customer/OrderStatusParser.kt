/*
 * Parses one order from a response with toOrder, passing it the country and state lists held since
 * construction.
 */
package com.telvovel.opcart.commons.data.repository.customer

import com.mellanix.mobile.shared.core.model.account.address.Country
import com.mellanix.mobile.shared.core.model.account.address.State
import com.mellanix.mobile.shared.core.model.order.Order
import com.mellanix.mobile.shared.core.model.order.toOrder

import java.io.InputStream

internal class OrderStatusParser(private val countries: List<Country>,
                                private val states: List<State>) : (InputStream) -> Order {
  /**
   * No state changes between calls, so one instance can parse many responses, and a null result
   * from toOrder throws NullPointerException through !!.
   */
  override fun invoke(stream: InputStream) = stream.toOrder(countries, states)!!
}
