package com.telvovel.opcart.commons.data.repository.customer

import java.io.InputStream

/**
 * Never reads the stream and always reports true once a response body is handed over.
 */
private object CancelOrderParser : (InputStream) -> Boolean {
  override fun invoke(stream: InputStream) = true
}
