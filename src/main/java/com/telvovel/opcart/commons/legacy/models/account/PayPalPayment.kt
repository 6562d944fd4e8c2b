/*
 * Builds the JSON body for a PayPal payment from a Braintree PayPalAccountNonce. An extension
 * renders the billing and shipping addresses, email, nonce string and amount as JSON text, and
 * convertToJson parses that text into a Gson JsonElement.
 */
package com.telvovel.opcart.commons.legacy.models.account

import com.braintreepayments.api.PayPalAccountNonce
import com.google.gson.JsonElement
import com.google.gson.JsonParser

object PayPalPayment {
    @JvmStatic
    fun convertToJson(nonce: PayPalAccountNonce, amount: String): JsonElement {
        // Parses the rendered template text into a Gson tree.
        return JsonParser().parse(nonce.toJsonString(amount))
    }
}

// Escapes a value for use inside a JSON string literal; null stays the text "null".
private fun String?.jsonEscaped(): String = toString().replace("\\", "\\\\").replace("\"", "\\\"")

/**
 * Every value is written as a quoted string, including amount. Phone falls back to the nonce's
 * phone, addressTwo falls back to an empty string, and the recipient name falls back to the first
 * and last name joined by a space. For example, a null recipientName with the names Ann and Lee
 * gives "Ann Lee". paymentDetails is always the string "null", not a JSON null.
 */
fun PayPalAccountNonce.toJsonString(amount: String?) = """
        {
          "billingAddress": {
            "phone": {
                "fullNumber": "${(billingAddress.phoneNumber ?: phone).jsonEscaped()}"
            },
            "city": "${billingAddress.locality.jsonEscaped()}",
            "addressTwo": "${(billingAddress.extendedAddress ?: "").jsonEscaped()}",
            "countryCode": "${billingAddress.countryCodeAlpha2.jsonEscaped()}",
            "zip": "${billingAddress.postalCode.jsonEscaped()}",
            "addressOne": "${billingAddress.streetAddress.jsonEscaped()}",
            "name": {
                "full": "${(billingAddress.recipientName ?: "$firstName $lastName").jsonEscaped()}"
            },
            "state": "${billingAddress.region.jsonEscaped()}"
          },
          "shippingAddress": {
            "phone": {
                "fullNumber": "${(shippingAddress.phoneNumber ?: phone).jsonEscaped()}"
            },
            "city": "${shippingAddress.locality.jsonEscaped()}",
            "addressTwo": "${(shippingAddress.extendedAddress ?: "").jsonEscaped()}",
            "countryCode": "${shippingAddress.countryCodeAlpha2.jsonEscaped()}",
            "zip": "${shippingAddress.postalCode.jsonEscaped()}",
            "addressOne": "${shippingAddress.streetAddress.jsonEscaped()}",
            "name": {
                "full": "${(shippingAddress.recipientName ?: "$firstName $lastName").jsonEscaped()}"
            },
            "state": "${shippingAddress.region.jsonEscaped()}"
            },
            "paymentDetails": "null",
            "email": "${email.jsonEscaped()}",
            "paymentNonce": "${string.jsonEscaped()}",
            "amount": "${amount.jsonEscaped()}"
        } 
    """
