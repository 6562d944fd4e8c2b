/*
 * Defines the HTTP header names for the API key, cart session, device signature and user agent.
 */
package com.telvovel.opcart.commons.domain.net

interface OpApi {

    companion object{
        const val API_KEY = "x-apikey"
        const val SHOPPING_CART_SESSION = "x-session-id"
        const val DEVICE_SIGNATURE = "x-signature"
        const val USER_AGENT = "user-agent"
    }
}
