/*
 * Lists the two second-factor delivery channels, each with its lowercase code.
 */
package com.telvovel.opcart.commons.legacy.models.customer

enum class Channel2Fa(val type: String) {
    CHANNEL_2FA_EMAIL("email"),
    CHANNEL_2FA_SMS("sms")
}
