/*
 * Starts a coroutine that reruns a suspending block each time a lifecycle reaches a minimum state,
 * and cancels it when the lifecycle drops below that state. The lifecycle comes from a fragment's
 * view or from a context that is, or directly wraps, a lifecycle owner.
 */
package com.telvovel.opcart.android.base.util

import android.content.Context
import android.content.ContextWrapper
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun Fragment.launchAndRepeatWithViewLifecycle(
    minActiveState: Lifecycle.State = Lifecycle.State.STARTED,
    block: suspend CoroutineScope.() -> Unit
) {
    // Ties the work to the view's lifecycle rather than the fragment's, so it stops when the view
    // is destroyed; viewLifecycleOwner throws if no view exists yet.
    viewLifecycleOwner.lifecycleScope.launch {
        viewLifecycleOwner.lifecycle.repeatOnLifecycle(minActiveState) {
            block()
        }
    }
}

fun Context.launchAndRepeatWithViewLifecycle(
    minActiveState: Lifecycle.State = Lifecycle.State.STARTED,
    block: suspend CoroutineScope.() -> Unit
) {
    // When no lifecycle owner is found, nothing is launched and the block never runs.
    getLifecycleOwner()?.let {
        it.lifecycleScope.launch {
            it.lifecycle.repeatOnLifecycle(minActiveState) {
                block()
            }
        }
    }
}

// Falls back to the wrapped base context when the context itself is not a lifecycle owner
fun Context.getLifecycleOwner(): LifecycleOwner? = try {
    this as LifecycleOwner
} catch (e: ClassCastException) {
    (this as? ContextWrapper)?.baseContext as? LifecycleOwner
}
