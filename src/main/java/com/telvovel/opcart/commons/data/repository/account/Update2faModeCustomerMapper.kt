/*
 * Maps a JSON object to a Customer through toCustomer, identical in behaviour to
 * Update2faChanelCustomerMapper.
 */
package com.telvovel.opcart.commons.data.repository.account

import com.telvovel.opcart.commons.legacy.models.customer.Customer
import com.telvovel.opcart.commons.legacy.models.customer.toCustomer
import org.json.JSONObject

private object Update2faModeCustomerMapper : (JSONObject) -> Customer {
    override fun invoke(json: JSONObject): Customer = json.toCustomer()
}
