/*
 * Reads the message field of a JSON response as a nullable String, and a null stream yields null
 * without any parsing.
 */
package com.telvovel.opcart.commons.data.repository.customer

import com.telvovel.opcart.commons.utility.optNullableString
import com.telvovel.opcart.commons.utility.toJsonObject

import java.io.InputStream

internal object ResendVerificationEmailParser : (InputStream?) -> String? {
  override fun invoke(stream: InputStream?) = stream?.toJsonObject()?.optNullableString("message")
}
