/*
 * Observes LiveData tied to this delegate's lifecycle and passes each emitted value to block.
 */
package com.telvovel.opcart.android.base.delegate

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

fun <T> UIDelegate.observe(liveData: LiveData<T>, block: (T) -> Unit) {
    liveData.observe(this, Observer { block(it) })
}
