/*
 * Reads a saved card from a flat JSON object into a Payment, and builds its Address from address
 * keys in the same object rather than from a nested one.
 */
package com.telvovel.opcart.commons.legacy.models.account

import com.telvovel.opcart.commons.legacy.models.rawmodels.Country

import org.json.JSONObject

fun JSONObject?.toCheckoutPayment(): Payment? {
    val jsonObject = this ?: return null
    return Payment().also {
        // Prefers customer_credit_card_uuid and falls back to id, and a non-string value gives
        // null.
        it.id = jsonObject.opt("customer_credit_card_uuid") as? String ?: jsonObject.opt("id") as? String
        it.title = jsonObject.opt("title") as? String
        // A missing primary flag reads as false.
        it.primary = jsonObject.optBoolean("primary")
        it.issuer = jsonObject.opt("issuer") as? String
        it.lastNumbers = jsonObject.opt("lastNumbers") as? String
        it.expirationMonth = jsonObject.opt("expirationMonth") as? String
        it.expirationYear = jsonObject.opt("expirationYear") as? String

        // Unlike toAddress, these strings are copied as they are, without clearNA, and only the
        // keys listed here are read.
        val address =  Address()
        address.id = jsonObject.opt("customer_address_uuid") as? String
        address.firstName = jsonObject.opt("firstname") as? String
        address.addressOne = jsonObject.opt("address_one") as? String
        address.addressTwo = jsonObject.opt("address_two") as? String
        address.company = jsonObject.opt("company") as? String
        address.city = jsonObject.opt("city") as? String
        address.stateId = jsonObject.opt("state") as? String
        address.zip = jsonObject.opt("postcode") as? String
        // The Country gets the numeric country_id, which is -1 when absent, and the country name
        // when it is a string.
        address.country = Country(
                jsonObject.optInt("country_id", -1),
                jsonObject.opt("country") as? String,
                null
        )
        address.countryId = jsonObject.optInt("country_id", -1)
        address.phone = jsonObject.opt("phone") as? String
        it.address = address
    }
}
