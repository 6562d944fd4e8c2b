/*
 * Stream event callbacks, each a default no-op so implementers override only what they need.
 */
package com.telvovel.opcart.commons.observable

interface Observer<T> {
    fun onNext(value: T) {}

    fun onError(e: Throwable) {}

    fun onComplete() {}
}
