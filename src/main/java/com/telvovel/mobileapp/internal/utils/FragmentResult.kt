/*
 * Passes one value between fragments through the parent fragment manager. postResult stores it in
 * a bundle under a single shared key, and each listener registered for the same request key reads
 * it back and hands it to block. Listeners are tied to viewLifecycleOwner, so they must be
 * registered while the fragment has a view.
 */
package com.telvovel.mobileapp.internal.utils

import android.os.Parcelable
import java.io.Serializable

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

private const val RESULT_KEY: String = "RESULT_KEY"

fun <T> Fragment.onResult(
    requestKey: String,
    block: ((T) -> Unit)
) {
    parentFragmentManager.setFragmentResultListener(requestKey, viewLifecycleOwner) { _, result ->
        try {
            // Any exception from the unchecked cast or from block itself is dropped silently.
            block(result[RESULT_KEY] as T)
        } catch (_: Exception) {
        }
    }
}

fun <T : Parcelable> Fragment.onParcelableResult(
    requestKey: String,
    block: ((T) -> Unit)
) {
    parentFragmentManager.setFragmentResultListener(requestKey, viewLifecycleOwner) { _, result ->
        try {
            // A missing or null value returns without calling block.
            block(result.getParcelable<T>(RESULT_KEY) ?: return@setFragmentResultListener)
        } catch (_: Exception) {
        }
    }
}

fun <T : Serializable> Fragment.onSerializableResult(
    requestKey: String,
    block: ((T) -> Unit)
) {
    parentFragmentManager.setFragmentResultListener(requestKey, viewLifecycleOwner) { _, result ->
        try {
            block(result.getSerializable(RESULT_KEY) as T)
        } catch (_: Exception) {
        }
    }
}

fun <T> Fragment.postResult(
    requestKey: String,
    result: T
) {
    parentFragmentManager.setFragmentResult(requestKey, bundleOf(RESULT_KEY to result))
}
