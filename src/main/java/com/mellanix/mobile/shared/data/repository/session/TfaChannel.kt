/*
 * Two-factor delivery channels, each carrying the value resendCode sends as the channel.
 */
package com.mellanix.mobile.shared.data.repository.session

enum class TfaChannel(val value: String) {
    SMS("sms"),
    EMAIL("email")
}
