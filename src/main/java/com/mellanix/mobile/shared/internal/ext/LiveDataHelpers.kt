/*
 * Shortens LiveData observation from activities, fragments and dialog fragments. Each two-argument
 * overload picks a default lifecycle owner and passes it to the three-argument form, which
 * registers block as an observer.
 */
package com.mellanix.mobile.shared.internal.ext

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData

fun <T> AppCompatActivity.observe(scope: LifecycleOwner, liveData: LiveData<T>, block: (T) -> Unit) {
    liveData.observe(scope) { block(it) }
}

fun <T> AppCompatActivity.observe(liveData: LiveData<T>, block: (T) -> Unit) {
    // The activity itself is the owner, so observation lasts until the activity is destroyed.
    observe(this, liveData, block)
}

fun <T> Fragment.observe(scope: LifecycleOwner, liveData: LiveData<T>, block: (T) -> Unit) {
    liveData.observe(scope) { block(it) }
}

fun <T> Fragment.observe(liveData: LiveData<T>, block: (T) -> Unit) {
    // Using the view's owner removes the observer when the view is destroyed.
    observe(this.viewLifecycleOwner, liveData, block)
}

fun <T> AppCompatDialogFragment.observe(scope: LifecycleOwner, liveData: LiveData<T>, block: (T) -> Unit) {
    liveData.observe(scope) { block(it) }
}

fun <T> AppCompatDialogFragment.observe(liveData: LiveData<T>, block: (T) -> Unit) {
    observe(this.viewLifecycleOwner, liveData, block)
}
