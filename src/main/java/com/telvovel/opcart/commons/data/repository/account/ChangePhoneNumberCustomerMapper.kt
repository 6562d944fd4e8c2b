/*
 * Converts a non-null customer JSON object from a phone-change response into a Customer by
 * delegating to toCustomer, with no checks of its own.
 */
package com.telvovel.opcart.commons.data.repository.account

import com.telvovel.opcart.commons.legacy.models.customer.Customer
import com.telvovel.opcart.commons.legacy.models.customer.toCustomer

import org.json.JSONObject

/**
 * Needs a non-null object, so the nullable "customer" result must be checked before this step.
 */
internal object ChangePhoneNumberCustomerMapper : (JSONObject) -> Customer {
    override fun invoke(json: JSONObject): Customer {
        return json.toCustomer()
    }
}
