/*
 * Pushes values from a producer to a list of registered observers. Each subscribe adds the
 * observer, runs the subscribed hook, then runs the producer with an internal observer whose calls
 * fan out to every registered observer, not only the new one. An error is sent as onError followed
 * by onComplete. Completion runs the unsubscribed hook and clears the list, so observers must
 * subscribe again for later values.
 */
package com.telvovel.opcart.commons.observable

import java.util.Vector

class Observable<T>(private val onSubscribe: OnSubscribe<T>? = null) {
    private var subscribedBlock: (() -> Unit)? = null
    private var unsubscribedBlock: (() -> Unit)? = null
    private val observers = Vector<Observer<T>>()

    fun onSubscribed(block: () -> Unit): Observable<T> {
        subscribedBlock = block
        return this
    }

    fun onUnsubscribed(block: () -> Unit): Observable<T> {
        unsubscribedBlock = block
        return this
    }

    fun subscribe(observer: Observer<T>): Observable<T> {
        observers.add(observer)
        notifyObserversOnSubscribe()
        try {
            // The producer runs again on every subscribe; with just(5), a second subscriber added
            // after completion gets 5 again because the list was cleared.
            onSubscribe?.call(object : Observer<T> {
                override fun onError(e: Throwable) {
                    this@Observable.error(e)
                }

                override fun onNext(value: T) {
                    this@Observable.next(value)
                }

                override fun onComplete() {
                    this@Observable.complete()
                }
            })
        } catch (throwable: Throwable) {
            // Exceptions thrown by the producer, including those thrown from observer callbacks it
            // triggers, are turned into the error path.
            error(throwable)
        }
        return this
    }

    fun unsubscribe() {
        notifyObserversOnUnsubscribe()
        observers.removeAllElements()
    }

    private fun complete() {
        notifyObserversOnComplete()
        unsubscribe()
    }

    private fun next(t: T) {
        notifyObserversOnNext(t)
    }

    private fun error(throwable: Throwable) {
        notifyObserversOnError(throwable)
        complete()
    }

    private fun notifyObserversOnNext(t: T) {
        observers.forEach {
            it.onNext(t)
        }
    }

    private fun notifyObserversOnError(throwable: Throwable) {
        observers.forEach {
            it.onError(throwable)
        }
    }

    private fun notifyObserversOnComplete() {
        observers.forEach {
            it.onComplete()
        }
    }

    private fun notifyObserversOnSubscribe() = subscribedBlock?.invoke()

    private fun notifyObserversOnUnsubscribe() = unsubscribedBlock?.invoke()

    override fun toString() = "Observable(observers=$observers)"
    companion object {
        fun <T> create(block: (Observer<T>) -> Unit) = Observable(OnSubscribe {
            block(it)
        })

        fun <T> just(t: T) = create<T> {
            it.onNext(t)
            it.onComplete()
        }

        fun <T> error(t: Throwable) = create<T> {
            it.onError(t)
        }
    }
}
