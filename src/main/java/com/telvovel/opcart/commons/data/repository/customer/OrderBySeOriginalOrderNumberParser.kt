/*
 * Parses a response into a checkout Order by turning the stream into a JSON element and passing
 * it, with the key "order", to the repository's orderJsonMapper.
 */
package com.telvovel.opcart.commons.data.repository.customer

import com.telvovel.opcart.commons.legacy.models.checkout.Order
import com.telvovel.opcart.commons.utility.toJsonElement

import java.io.InputStream

internal class OrderBySeOriginalOrderNumberParser(private val repository: CustomerRepositoryImpl):
    (InputStream) -> Order {
  override fun invoke(stream: InputStream): Order {
    return repository.orderJsonMapper.fromJson(stream.toJsonElement(), "order")
  }
}
