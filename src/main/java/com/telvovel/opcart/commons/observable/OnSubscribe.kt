/*
 * Producer that Observable runs on each subscribe, emitting through the given observer.
 */
package com.telvovel.opcart.commons.observable

fun interface OnSubscribe<T> {
    fun call(observer: Observer<T>)
}
