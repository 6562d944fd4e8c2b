/*
 * Converts org.json data into Payment objects. A private base mapping reads the flat payment
 * fields and leaves the address unset. Each public overload then attaches an address, either
 * parsed from the JSON with country and state lookup lists or built from a given Country and
 * State. The array form applies the list-based overload to each element.
 */
@file:JvmName("PaymentKt")

package com.mellanix.mobile.shared.core.model.account.payment

import com.mellanix.mobile.shared.core.model.account.address.Country
import com.mellanix.mobile.shared.core.model.account.address.State
import com.mellanix.mobile.shared.core.model.account.address.toAddress
import com.mellanix.mobile.shared.internal.ext.json.map
import com.mellanix.mobile.shared.internal.ext.json.optAnyBoolean
import com.mellanix.mobile.shared.internal.ext.json.optNullableString
import org.json.JSONArray
import org.json.JSONObject

/**
 * A null array yields an empty list, not null.
 */
fun JSONArray?.toPayments(countries: List<Country>, states: List<State>): List<Payment> =
        this?.map { it.toPayment(countries, states) } ?: listOf()

fun JSONObject?.toPayment(countries: List<Country>, states: List<State>): Payment? {
        // The base mapping runs before the null check, so a null receiver returns its null result
        // straight away.
        val payment = toPayment()
        this ?: return payment
        // The address is read from a nested "address" object if present, otherwise from the payment object itself
        payment?.address = (this.optJSONObject("address")
                ?: this).toAddress(countries, states)
        return payment
}

fun JSONObject?.toPayment(country: Country?, state: State?) =
        this?.toPayment()?.apply {
                // This replaces the address with one built by toAddress from the given country and
                // state.
                address = toAddress(country, state)
        }

private fun JSONObject?.toPayment(): Payment? =
        this?.run {
                Payment(
                        id = optNullableString("customer_credit_card_uuid", optNullableString("id")),
                        title = optNullableString("title"),
                        isPrimary = optAnyBoolean("primary", false),
                        issuer = optNullableString("issuer"),
                        lastNumbers = optNullableString("lastNumbers"),
                        expirationMonth = optNullableString("expirationMonth"),
                        expirationYear = optNullableString("expirationYear")
                )
        }
