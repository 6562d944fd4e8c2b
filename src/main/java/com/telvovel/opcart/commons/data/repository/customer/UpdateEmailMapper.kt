/*
 * Reads the email-update response as JSON and builds a Customer from its nested "customer" object.
 */
package com.telvovel.opcart.commons.data.repository.customer

import com.telvovel.opcart.commons.legacy.models.customer.Customer
import com.telvovel.opcart.commons.legacy.models.customer.toCustomer
import com.telvovel.opcart.commons.utility.toJsonObject
import java.io.InputStream

internal object UpdateEmailMapper : Function1<InputStream?, Customer?> {

    /**
     * Null when the stream is null, toJsonObject gives null, or "customer" is absent or not an
     * object.
     */
    override fun invoke(stream: InputStream?) =
        stream?.toJsonObject()?.optJSONObject("customer")?.toCustomer()
}
