@file:JvmName("SubscriptionStateKt")

package com.telvovel.opcart.commons.domain.model.customer

import com.telvovel.opcart.commons.utility.toJsonObject

import java.io.InputStream

/**
 * @return subscription state from json response
 * @see SubscriptionState
 */
fun InputStream.toSubscriptionResult(): SubscriptionState {
    val json = toJsonObject()
    // A missing "response" key, a non-string value or unparsable JSON all yield UNKNOWN.
    return SubscriptionState.lookup(json?.opt("response") as? String)
}
