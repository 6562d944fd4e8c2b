package com.mellanix.mobile.shared.internal.dialog

import android.content.Context
import android.view.ContextThemeWrapper
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/**
 * Shows the dialog on the child fragment manager, so it belongs to this fragment and goes away
 * with it.
 */
fun Fragment.showError(title: String? = null, message: String? = null) =
    ErrorDialog.show(childFragmentManager, title, message)

fun Fragment.showError(title: String? = null, throwable: Throwable? = null) =
    showError(title, throwable?.localizedMessage)

fun Fragment.showError(throwable: Throwable? = null) =
    showError(null, throwable)


fun AppCompatActivity.showError(title: String? = null, message: String? = null) =
    ErrorDialog.show(supportFragmentManager, title, message)

fun AppCompatActivity.showError(title: String? = null, throwable: Throwable? = null) =
    showError(title, throwable?.localizedMessage)

fun AppCompatActivity.showError(throwable: Throwable? = null) =
    showError(null, throwable)


/**
 * Resolves a fragment manager from the context; a wrapped activity is unwrapped only one level.
 * Any other context passes null on to ErrorDialog.show.
 */
fun Context.showError(title: String? = null, throwable: Throwable? = null) {
    var supportFragmentManager: FragmentManager? = null

    val message = throwable?.localizedMessage

    if (this is AppCompatActivity) supportFragmentManager = this.supportFragmentManager
    else if (this is ContextThemeWrapper) supportFragmentManager =
        (baseContext as? AppCompatActivity)?.supportFragmentManager

    ErrorDialog.show(supportFragmentManager, title, message)
}
