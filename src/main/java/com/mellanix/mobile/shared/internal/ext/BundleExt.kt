/*
 * Reads a typed Parcelable from a Bundle, a fragment's arguments or an activity's intent extras,
 * using the class-checked getParcelable on API 33 (Tiramisu) and up and the deprecated call with a
 * safe cast below that.
 */
package com.mellanix.mobile.shared.internal.ext

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

internal inline fun <reified T : Parcelable> Bundle.parcelable(key: String): T? = when {
    Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> getParcelable(key, T::class.java)
    else -> @Suppress("DEPRECATION") getParcelable(key) as? T
}

/**
 * Returns null when the fragment has no arguments, without any lookup.
 */
internal inline fun <reified T : Parcelable> Fragment.parcelable(key: String): T? =
    arguments?.let {
        when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> it.getParcelable(key, T::class.java)
            else -> @Suppress("DEPRECATION") it.getParcelable(key) as? T
        }
    }

/**
 * Returns null when the intent or its extras are missing.
 */
internal inline fun <reified T : Parcelable> FragmentActivity.parcelable(key: String): T? =
    this.intent?.extras?.let {
        when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> it.getParcelable(key, T::class.java)
            else -> @Suppress("DEPRECATION") it.getParcelable(key) as? T
        }
    }
