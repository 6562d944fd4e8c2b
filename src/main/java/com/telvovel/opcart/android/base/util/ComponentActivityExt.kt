package com.telvovel.opcart.android.base.util

import androidx.activity.ComponentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun ComponentActivity.launchAndRepeatWithActivityLifecycle(
        minActiveState: Lifecycle.State = Lifecycle.State.STARTED,
        block: suspend CoroutineScope.() -> Unit
) {
    // Collection runs only while the activity is at least minActiveState, is cancelled below it,
    // and restarts when the state returns.
    lifecycleScope.launch {
        // Do not remove or rename "this": it points to the ComponentActivity
        // which is a lifecycle owner!
        this@launchAndRepeatWithActivityLifecycle.lifecycle.repeatOnLifecycle(minActiveState) {
            block()
        }
    }
}
