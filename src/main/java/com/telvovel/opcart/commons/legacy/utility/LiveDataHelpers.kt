/*
 * Wraps LiveData observation for activities, fragments and dialog fragments and builds two derived
 * streams. Overloads without an owner pick a default lifecycle owner and defer to the overload
 * that takes one. debounce and distinctUntilChanged each return a MediatorLiveData fed by the
 * source.
 */
package com.telvovel.opcart.commons.legacy.utility

import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer

inline fun <T> AppCompatActivity.observe(scope: LifecycleOwner, liveData: LiveData<T>, crossinline block: (T) -> Unit) {
    liveData.observe(scope) {
        block(it)
    }
}

inline fun <T> AppCompatActivity.observe(liveData: LiveData<T>, crossinline block: (T) -> Unit) {
    observe(this, liveData, block)
}

inline fun <T> Fragment.observe(scope: LifecycleOwner, liveData: LiveData<T>, crossinline block: (T) -> Unit) {
    liveData.observe(scope) {
        block(it)
    }
}

inline fun <T> Fragment.observe(liveData: LiveData<T>, crossinline block: (T) -> Unit) {
    // Uses the view lifecycle, so this must be called while the fragment's view exists, and
    // observation stops when that view is destroyed.
    observe(viewLifecycleOwner, liveData, block)
}

inline fun <T> AppCompatDialogFragment.observe(scope: LifecycleOwner, liveData: LiveData<T>, crossinline block: (T) -> Unit) {
    liveData.observe(scope) {
        block(it)
    }
}

inline fun <T> AppCompatDialogFragment.observe(liveData: LiveData<T>, crossinline block: (T) -> Unit) {
    observe(viewLifecycleOwner, liveData, block)
}

fun <T> LiveData<T>.debounce(duration: Long = 1000L): MediatorLiveData<T> {
    val data = MediatorLiveData<T>()
    val handler = Handler(Looper.getMainLooper())
    // Reads the source's current value when it fires, not the value that scheduled it; with the
    // default 1000 ms, changes at 0 ms and 400 ms produce one emission at 1400 ms carrying the
    // later value.
    val runnable = Runnable {
        data.value = value
    }
    data.addSource(this) {
        handler.removeCallbacks(runnable)
        handler.postDelayed(runnable, duration)
    }
    return data
}

inline fun <K, T> LiveData<T>.distinctUntilChanged(crossinline value: (T) -> K): LiveData<T> {
    val mediator = MediatorLiveData<T>()
    mediator.addSource(this, object : Observer<T> {
        private var previousValue: K? = null
        private var isInitialized = false

        override fun onChanged(newValue: T) {
            // The first value is always emitted
            val wasInitialized = isInitialized
            if (!wasInitialized) {
                isInitialized = true
            }
            if (!wasInitialized || value(newValue) != previousValue) {
                previousValue = value(newValue)
                // postValue delivers on the main thread later, and several posts made before then
                // collapse into the last one.
                mediator.postValue(newValue)
            }
        }
    })
    return mediator
}
