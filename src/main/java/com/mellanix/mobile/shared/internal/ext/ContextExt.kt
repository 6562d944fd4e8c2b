package com.mellanix.mobile.shared.internal.ext

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.mellanix.mobile.shared.R
import com.google.android.material.snackbar.Snackbar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * Hide onscreen keyboard
 */
fun Fragment.hideKeyboard() {
    view?.let { v ->
        activity?.hideKeyboard(v)
    }
}

fun Activity.hideKeyboard() {
    // With no focused view, a new unattached View stands in for the anchor.
    hideKeyboard(currentFocus ?: View(this))
}


fun Context.isPhone() = resources.getBoolean(R.bool.is_phone)
fun Context.isTablet() = !isPhone()

fun Context.hideKeyboard(view: View) {
    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(view.windowToken, 0)
}

/**
 *
 * Just a shortCut to the InputMethodManager showSoftInput
 */
fun Context.showKeyboard(view: View) {
    (getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
        ?.showSoftInput(view, 0)
}

/**
 *
 * This method shows a Snack bar.
 * @param messageId the string resource to be shown..
 * @param v a view instance to be used to display current snack..
 */
fun Activity.makeSnack(
    messageId: Int,
    v: View? = null,
    addOkBtn: Boolean = true,
) = makeSnack(getString(messageId), v, addOkBtn)

fun Activity.makeSnack(
    message: String,
    v: View? = null,
    addOkBtn: Boolean = true,
) {
    hideKeyboard()
    // Falls back from the given view to the focused view, then to the content root, so Snackbar
    // always gets a view.
    val anchor = v ?: currentFocus ?: findViewById<View>(android.R.id.content)
    // Longer messages stay on screen longer
    val duration = (message.length * 60) + 1000
    val snack = Snackbar.make(anchor, message, duration)
    if (addOkBtn) snack.setAction(R.string.ok_short) { snack.dismiss() }
    snack.show()
}

/**
 *
 * This method shows a Snack bar.
 * @param messageId the string resource to be shown..
 * @param v a view instance to be used to display current snack..
 */
fun Fragment.makeSnack(
    messageId: Int,
    v: View? = null,
    addOkBtn: Boolean = true,
) = makeSnack(getString(messageId), v, addOkBtn)

fun Fragment.makeSnack(
    message: String,
    v: View? = null,
    addOkBtn: Boolean = true,
) {
    hideKeyboard()
    activity?.makeSnack(message, v, addOkBtn)
}

fun Context.call(number: String) {
    // ACTION_DIAL opens the dialer with the number filled in and does not place the call.
    val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$number"))
    startActivity(intent)
}

/**
 * This context, or the first context down its ContextWrapper chain, that is a [T]; null when none
 * is.
 */
inline fun <reified T : Any> Context.findInWrappers(): T? =
    generateSequence(this) { (it as? ContextWrapper)?.baseContext }.filterIsInstance<T>().firstOrNull()

fun Context.getLifecycleOwner(): LifecycleOwner? {
    return try {
        // A Context that is not itself a LifecycleOwner is unwrapped through baseContext, level by
        // level, until one is found.
        findInWrappers<LifecycleOwner>()
    } catch (_: ClassCastException) {
        (this as? ContextWrapper)?.baseContext as? LifecycleOwner
    }
}

inline fun Context.launchAndRepeatWithViewLifecycle(
    minActiveState: Lifecycle.State = Lifecycle.State.STARTED,
    crossinline block: suspend CoroutineScope.() -> Unit
) {
    // With no LifecycleOwner found, nothing is launched and the block never runs.
    getLifecycleOwner()?.let {
        it.lifecycleScope.launch {
            // The block is cancelled when the lifecycle drops below minActiveState and restarted
            // each time it is reached again.
            it.lifecycle.repeatOnLifecycle(minActiveState) {
                block()
            }
        }
    }
}

fun <T> Context.collect(flow: Flow<T>, block: (T) -> Unit) {
    getLifecycleOwner()?.let {
        it.lifecycleScope.launch {
            it.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    // Collection restarts from the flow's start on every return to STARTED, so a
                    // cold flow replays its values to block.
                    flow.collect { block(it) }
                }
            }
        }
    }
}

fun Context.copyToClipBoard(
    label: String,
    text: String,
    message: Int? = R.string.coupon_code_copied_message,
) {
    (getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager)?.apply {
        setPrimaryClip(ClipData.newPlainText(label, text))
    }
    // The snackbar appears only when this Context is an Activity; passing null for message skips
    // it, but the clip is still set.
    message?.let { (this as? Activity)?.makeSnack(message) }
}
