/*
 * Reads the response into an OkOrError with toOkOrError, and a null result throws
 * NullPointerException through !!.
 */
package com.telvovel.opcart.commons.data.repository.customer

import com.telvovel.opcart.commons.domain.model.OkOrError
import com.telvovel.opcart.commons.domain.model.toOkOrError

import java.io.InputStream

internal object RefuseReplacementOfferParser : (InputStream) -> OkOrError {
  override fun invoke(stream: InputStream) = stream.toOkOrError()!!
}
