/*
 * Always returns true, whatever the stream holds; the body is never parsed.
 */
package com.telvovel.opcart.commons.data.repository.customer

import java.io.InputStream

internal object CancelOrderParser : (InputStream) -> Boolean {
  override fun invoke(stream: InputStream) = true
}
