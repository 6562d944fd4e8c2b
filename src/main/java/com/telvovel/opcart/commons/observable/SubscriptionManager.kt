/*
 * Contract for tracking Observables and cancelling them singly or all at once, plus a loading
 * helper with subscribe, unsubscribe and optional result callbacks.
 */
package com.telvovel.opcart.commons.observable

interface SubscriptionManager {
    fun add(observable: Observable<*>)
    fun unsubscribe(observable: Observable<*>)
    fun unsubscribeAll()
    fun <T> loading(
        observable: Observable<T>,
        subscribed: () -> Unit,
        unsubscribed: () -> Unit,
        success: ((T) -> Unit)? = null,
        error: ((Throwable) -> Unit)? = null,
        complete: (() -> Unit)? = null
    )
}
