/*
 * Builds an OrderPayment from a payment JSON object, reading the billing address from that same
 * object with the given country and state lists and the card fields from credit_card_type and
 * last_numbers; a null object gives null.
 */
package com.mellanix.mobile.shared.core.model.order

import com.mellanix.mobile.shared.core.model.account.address.Country
import com.mellanix.mobile.shared.core.model.account.address.State
import com.mellanix.mobile.shared.core.model.account.address.toAddress
import com.mellanix.mobile.shared.internal.ext.json.optNullableString
import org.json.JSONObject

fun JSONObject?.toOrderPayment(countries: List<Country>, states: List<State>) = this?.run {
    OrderPayment(
            billingAddress = toAddress(countries, states),
            cardType = optNullableString("credit_card_type"),
            lastDigits = optNullableString("last_numbers")
    )
}
