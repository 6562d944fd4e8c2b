/*
 * Reads a response stream into an OkOrError through toOkOrError, and the !! makes a null result
 * throw NullPointerException.
 */
package com.telvovel.opcart.commons.data.repository.customer

import com.telvovel.opcart.commons.domain.model.OkOrError
import com.telvovel.opcart.commons.domain.model.toOkOrError

import java.io.InputStream

internal object ApproveReplacementOfferParser : (InputStream) -> OkOrError {
  override fun invoke(stream: InputStream): OkOrError = stream.toOkOrError()!!
}
