/*
 * Maps the exact strings sms and email to TfaChannel; any other string gives null.
 */
@file:JvmName("TfaChannelKt")

package com.mellanix.mobile.shared.data.repository.session

fun String.toTfaChannel() =  when (this) {
    "sms" -> TfaChannel.SMS
    "email" -> TfaChannel.EMAIL
    else -> null
}
