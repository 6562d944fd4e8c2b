/*
 * Singleton coroutine exception handler that only prints stack traces of uncaught exceptions to
 * standard error.
 */
package com.mellanix.mobile.shared.data.repository.analytics

import kotlinx.coroutines.CoroutineExceptionHandler

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

/**
 * Uses the CoroutineExceptionHandler key, so adding it to a context replaces any other handler
 * there.
 */
object PredefinedFirebaseAnalyticsExceptionHandler : AbstractCoroutineContextElement(
    CoroutineExceptionHandler
),
    CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        exception.printStackTrace()
    }
}
