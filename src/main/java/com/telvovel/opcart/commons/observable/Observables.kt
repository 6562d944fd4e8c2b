/*
 * Retries an IO-bound suspend block, catching only IOException; with defaults it tries, waits 100
 * ms, tries, waits 200 ms, then makes a final try whose exception propagates.
 */
package com.telvovel.opcart.commons.observable

import java.io.IOException
import kotlinx.coroutines.delay

suspend fun <T> retryIO(
    times: Int = 3,
    initialDelay: Long = 100,
    maxDelay: Long = 1000,
    factor: Double = 2.0,
    block: suspend () -> T
): T {
    var currentDelay = initialDelay
    repeat(times - 1) {
        try {
            return block()
        } catch (e: IOException) {
        }
        delay(currentDelay)
        currentDelay = (currentDelay * factor).toLong().coerceAtMost(maxDelay)
    }
    return block() // last attempt
}
