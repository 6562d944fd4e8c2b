/*
 * Maps a subscribe response stream to a SubscriptionState; all parsing is done by
 * toSubscriptionResult, and the object itself is the function callers pass around.
 */
package com.telvovel.opcart.commons.data.repository.customer

import com.telvovel.opcart.commons.domain.model.customer.SubscriptionState
import com.telvovel.opcart.commons.domain.model.customer.toSubscriptionResult
import java.io.InputStream

internal object SubscribeMapper : Function1<InputStream, SubscriptionState> {

    override fun invoke(stream: InputStream): SubscriptionState = stream.toSubscriptionResult()
}
