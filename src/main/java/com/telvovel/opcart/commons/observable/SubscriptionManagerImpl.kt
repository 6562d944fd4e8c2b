/*
 * Keeps a Vector of observables and subscribes through loading, which chains lifecycle hooks and
 * routes each value, error and completion to optional callbacks. Observables enter the list
 * through add and leave through unsubscribe. unsubscribeAll calls unsubscribe on every held
 * observable but leaves them in the list.
 */
package com.telvovel.opcart.commons.observable

import java.util.Vector

class SubscriptionManagerImpl : SubscriptionManager {

    /**
     * Vector synchronizes each add and remove call, and remove drops the first element equal to
     * the argument.
     */
    private val observables = Vector<Observable<*>>()

    override fun <T> loading(
        observable: Observable<T>,
        subscribed: () -> Unit,
        unsubscribed: () -> Unit,
        success: ((T) -> Unit)?,
        error: ((Throwable) -> Unit)?,
        complete: (() -> Unit)?
    ) {
        // What gets stored is whatever subscribe returns on the hooked observable.
        add(
                observable.onSubscribed(subscribed)
                    .onUnsubscribed(unsubscribed)
                    .subscribe(object : Observer<T> {
                        // Completion drops the observable from this manager and calls the
                        // complete callback passed to loading.
                        override fun onComplete() {
                            unsubscribe(observable)
                            complete?.invoke()
                        }

                        override fun onError(e: Throwable) {
                            // Errors only reach the error callback, and the observable stays in
                            // the list, unlike on completion.
                            error?.invoke(e)
                        }

                        override fun onNext(value: T) {
                            // A null success callback means values are dropped without notice.
                            success?.invoke(value)
                        }
                    })
        )
    }

    override fun add(observable: Observable<*>) {
        observables.add(observable)
    }

    override fun unsubscribe(observable: Observable<*>) {
        observables.remove(observable)
    }

    override fun unsubscribeAll() {
        observables.forEach {
            it.unsubscribe()
        }
    }

    override fun toString(): String {
        return buildString {
            // Prints the class name and hash in hex, then one tab-indented line per held
            // observable.
            appendLine("${this@SubscriptionManagerImpl.javaClass.simpleName}@${Integer.toHexString(this@SubscriptionManagerImpl.hashCode())} {")
            observables.forEach { observable ->
                appendLine("\t$observable")
            }
            appendLine("}")
        }
    }
}
