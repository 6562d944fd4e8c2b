/*
 * Returns true for any response without consuming the given stream.
 */
package com.telvovel.opcart.commons.data.repository.customer

import java.io.InputStream

internal object ChangePasswordParser : (InputStream) -> Boolean {
  override fun invoke(stream: InputStream) = true
}
