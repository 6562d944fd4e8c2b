/*
 * An in-memory event bus built on a shared flow, with no replay, so new observers see only later
 * events.
 */
package com.telvovel.opcart.commons.data.eventstore

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow

abstract class Store<T : Any> {

    private val flow = MutableSharedFlow<T>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    /**
     * Never suspends; when the buffer is full it drops the oldest value, and with no observers the
     * value is lost.
     */
    fun publish(value: T) = flow.tryEmit(value)

    fun observe() = flow

}
