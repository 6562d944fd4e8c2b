/*
 * Entry points that show the notification permission dialog, either at once or after a delay, but
 * only when the permission check lets them through. Delayed calls go through doAfterDelay, which
 * ties a one-shot timer to the fragment's lifecycle so the dialog appears only while the fragment
 * is started.
 */
@file:JvmName("NotificationPermissionDialogKt")

package com.mellanix.mobile.shared.internal.dialog

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.CountDownTimer
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

fun Fragment.showGenericPermissionDialog() {
    checkNotificationsPermission {
        NotificationPermissionDialog.show(parentFragmentManager, PermissionDialogType.GENERIC)
    }
}

fun Fragment.showPostOrderPermissionDialog() {
    checkNotificationsPermission {
        NotificationPermissionDialog.show(parentFragmentManager, PermissionDialogType.POST_ORDER)
    }
}

/**
 * Runs block only on API 33 and above, and only when the system suggests a rationale or the
 * permission is not yet granted.
 */
private fun Fragment.checkNotificationsPermission(block: () -> Unit) {
    if (shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            block()
        }
    } else {
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.POST_NOTIFICATIONS,
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                block()
            }
        }
    }
}

fun Fragment.showGenericPermissionDialogWithDelay() =
    showGenericPermissionDialogWithDelay(30 * 1000) // by default after 30 seconds

fun Fragment.showGenericPermissionDialogWithDelay(delay: Long) {
    doAfterDelay(delay) {
        showGenericPermissionDialog()
    }
}

fun Fragment.showPostOrderPermissionDialogWithDelay() {
    doAfterDelay(3 * 1000) { // after 3 seconds
        showPostOrderPermissionDialog()
    }
}

/**
 * The delay serves as both the length and the tick interval, so onTick does nothing. If the
 * fragment is below STARTED, onFinish skips block and leaves done false, so a later start tries
 * again.
 */
private fun Fragment.doAfterDelay(delay: Long, block: () -> Unit) {
    var done = false
    val timer = object : CountDownTimer(delay, delay) {
        override fun onTick(millisUntilFinished: Long) = Unit

        override fun onFinish() {
            if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                done = true
                block()
            }
        }
    }
    timer.start()
    lifecycle.addObserver(object : LifecycleEventObserver {
        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            when (event) {
                Lifecycle.Event.ON_STOP -> {
                    timer.cancel()
                }
                // A restart waits the full delay again: with 30 seconds, stopping at 20 and
                // returning shows the dialog 30 seconds after the return. Adding the observer
                // replays events up to the current state, so an already started fragment restarts
                // the timer here at once.
                Lifecycle.Event.ON_START -> {
                    if (!done) {
                        timer.cancel()
                        timer.start()
                    }
                }
                else -> Unit
            }
        }
    })
}
