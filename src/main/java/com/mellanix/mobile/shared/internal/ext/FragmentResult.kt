/*
 * Passes one value between fragments or activities through the fragment result API. postResult
 * stores the value in a bundle under a shared key, and the onResult variants register a listener
 * for the same request key that reads that key back. The listener then hands the value to the
 * callback.
 */
package com.mellanix.mobile.shared.internal.ext

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import android.os.Parcelable
import java.io.Serializable

private const val RESULT_KEY = "RESULT_KEY"

fun <T> Fragment.onResult(requestKey: String, block: (T) -> Unit) {
    // The listener is tied to viewLifecycleOwner, so call this only while the fragment's view
    // exists.
    parentFragmentManager.setFragmentResultListener(requestKey, viewLifecycleOwner) { _, bundle ->
        try {
            // Any exception thrown by the read, the cast or block is caught and ignored.
            block(bundle[RESULT_KEY] as T)
        } catch (e: Exception) {
        }
    }
}

fun <T> FragmentActivity.onResult(requestKey: String, block: (T) -> Unit) {
    supportFragmentManager.setFragmentResultListener(requestKey, this) { _, bundle ->
        try {
            block(bundle[RESULT_KEY] as T)
        } catch (e: Exception) {
        }
    }
}

fun <T : Parcelable> Fragment.onParcelableResult(requestKey: String, block: (T) -> Unit) {
    parentFragmentManager.setFragmentResultListener(requestKey, viewLifecycleOwner) { _, bundle ->
        try {
            // A missing or null value skips block entirely.
            bundle.getParcelable<T>(RESULT_KEY)?.let(block)
        } catch (e: Exception) {
        }
    }
}

fun <T : Serializable> Fragment.onSerializableResult(requestKey: String, block: (T) -> Unit) {
    parentFragmentManager.setFragmentResultListener(requestKey, viewLifecycleOwner) { _, bundle ->
        try {
            val value: T = bundle.getSerializable(RESULT_KEY) as T

            block(value)
        } catch (e: Exception) {
        }
    }
}

fun <T> Fragment.postResult(requestKey: String, result: T) {
    // Delivered to the listener registered with the same requestKey on the same parent manager.
    parentFragmentManager.setFragmentResult(requestKey, bundleOf(RESULT_KEY to result))
}
