/*
 * Builds Address models from JSON and resolves the country and state against lists the caller
 * already holds. The list-based toAddress looks up a country by id, then by name, and looks up a
 * state by its key. It then passes both to the second overload, which reads every other field.
 * That overload parses a country or state from the object itself when the lookup found none. A
 * null object gives null, and toAddresses returns an empty list for a null array.
 */
package com.mellanix.mobile.shared.core.model.account.address

import com.mellanix.mobile.shared.internal.ext.clearNA
import com.mellanix.mobile.shared.internal.ext.json.map
import com.mellanix.mobile.shared.internal.ext.json.optAnyBoolean
import com.mellanix.mobile.shared.internal.ext.json.optAnyInt
import com.mellanix.mobile.shared.internal.ext.json.optNullableString

import org.json.JSONArray
import org.json.JSONObject

fun JSONArray?.toAddresses(countries: List<Country>, states: List<State>): List<Address> =
    this?.map { it.toAddress(countries, states) }.orEmpty()

fun JSONObject?.toAddress(countries: List<Country>, states: List<State>): Address? {
    // Each nested call supplies the default for the outer key, so country_id is read first and
    // country is read only as its default.
    val countryId = this?.run { optAnyInt("country_id", optAnyInt("country")) }
    val countryName = optNullableString("name", optNullableString("country_name", optNullableString("country")))

    // Match the country by id first, then fall back to its name
    var country = if (countryId != null) {
        countries.find { it.countryId == countryId }
    } else null

    if (country == null && countryName != null) {
        country = countries.find { it.name == countryName }
    }

    var state: State? = null

    val stateKey = this?.optNullableString("state")
    // If the key has no match in states, state stays null and the overload below parses a state
    // from the same object.
    if (stateKey != null) {
        state = states.find { it.key == stateKey }
    }

    return toAddress(country, state)
}

/**
 * Only a null country or null state argument makes this overload parse that value from the object,
 * so a resolved match always takes precedence.
 */
fun JSONObject?.toAddress(country: Country?, state: State?): Address? {
    if (this == null) return null
    return Address(
        id = optNullableString("id", optNullableString("customerAddressUuid", optNullableString("customer_address_uuid"))),
        title = optNullableString("title").clearNA(),
        firstName = optNullableString("firstName", optNullableString("firstname")).clearNA(),
        lastName = optNullableString("lastName", optNullableString("lastname")).clearNA(),
        company = optNullableString("company").clearNA(),
        phone = optNullableString("phone").clearNA(),
        phoneExtension = optNullableString("phoneExtension").clearNA(),
        addressOne = optNullableString("addressOne", optNullableString("address_one")).clearNA(),
        addressTwo = optNullableString("addressTwo", optNullableString("address_two")).clearNA(),
        city = optNullableString("city").clearNA(),
        zip = optNullableString("zip", optNullableString("postcode")).clearNA(),
        state = state ?: this?.toState(),
        country = country ?: this.toCountry(),
        isPrimary = optAnyBoolean("primary"),
        isPhoneNumberValid = optAnyBoolean("is_phone_number_valid"),
        smsOrderConsentText = optNullableString("sms_order_consent_text").clearNA(),
        smsOrderConsentPolicy = optNullableString("sms_order_consent_policy").clearNA()
    )
}
