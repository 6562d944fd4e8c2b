/*
 * Converts the response stream to an OkOrError with toOkOrError, where !! turns a null result into
 * NullPointerException.
 */
package com.telvovel.opcart.commons.data.repository.customer

import com.telvovel.opcart.commons.domain.model.OkOrError
import com.telvovel.opcart.commons.domain.model.toOkOrError

import java.io.InputStream

internal object RefuseReplacementOffersParser : (InputStream) -> OkOrError {
  override fun invoke(stream: InputStream) = stream.toOkOrError()!!
}
