/*
 * Builds a CustomerResponse from an optional JSON response body by taking its customer and
 * consent_messages objects and converting each separately.
 */
package com.telvovel.opcart.commons.data.repository.customer

import com.telvovel.opcart.commons.legacy.models.customer.CustomerResponse
import com.telvovel.opcart.commons.legacy.models.customer.toConsentMessages
import com.telvovel.opcart.commons.legacy.models.customer.toCustomer
import com.telvovel.opcart.commons.utility.toJsonObject

import java.io.InputStream

internal object CustomerResponseParser : (InputStream?) -> CustomerResponse {
  override fun invoke(stream: InputStream?): CustomerResponse {
    // A null stream makes json null, and a missing or non-object field makes optJSONObject return
    // null, so either part can end up null without any exception here.
    val json = stream?.toJsonObject()
    return CustomerResponse(json?.optJSONObject("customer")?.toCustomer(),
        json?.optJSONObject("consent_messages")?.toConsentMessages())
  }
}
