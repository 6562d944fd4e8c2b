/*
 * Reports true for every response and never reads the stream.
 */
package com.telvovel.opcart.commons.data.repository.customer

import java.io.InputStream

internal object CancelEmailChangeParser : (InputStream) -> Boolean {
  override fun invoke(stream: InputStream) = true
}
