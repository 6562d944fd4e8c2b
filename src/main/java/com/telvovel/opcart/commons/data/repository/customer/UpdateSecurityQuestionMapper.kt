/*
 * Reads the security-question update response as JSON and builds a Customer from its "customer"
 * object.
 */
package com.telvovel.opcart.commons.data.repository.customer

import com.telvovel.opcart.commons.legacy.models.customer.Customer
import com.telvovel.opcart.commons.legacy.models.customer.toCustomer
import com.telvovel.opcart.commons.utility.toJsonObject
import java.io.InputStream

internal object UpdateSecurityQuestionMapper : Function1<InputStream?, Customer?> {

    /**
     * Null comes back when the stream is null, toJsonObject gives null, or "customer" is missing
     * or not an object.
     */
    override fun invoke(stream: InputStream?) =
        stream?.toJsonObject()?.optJSONObject("customer")?.toCustomer()
}
