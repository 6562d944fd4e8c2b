/*
 * Reads the password-update response as JSON and builds a Customer from its "customer" object.
 */
package com.telvovel.opcart.commons.data.repository.customer

import com.telvovel.opcart.commons.legacy.models.customer.Customer
import com.telvovel.opcart.commons.legacy.models.customer.toCustomer
import com.telvovel.opcart.commons.utility.toJsonObject
import java.io.InputStream

internal object UpdatePasswordMapper : Function1<InputStream?, Customer?> {

    /**
     * Returns null for a null stream, a null toJsonObject result, or a missing or non-object
     * "customer" entry.
     */
    override fun invoke(stream: InputStream?) =
        stream?.toJsonObject()?.optJSONObject("customer")?.toCustomer()
}
