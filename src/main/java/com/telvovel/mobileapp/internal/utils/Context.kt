package com.telvovel.mobileapp.internal.utils

import android.content.Context
import android.content.ContextWrapper
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

import com.app.telvovel.R
import com.telvovel.mobileapp.cart.activity.ShoppingCartActivityKt
import com.telvovel.mobileapp.checkout.activity.CheckoutActivity

/**
 * A null context or one without resources counts as a phone.
 */
fun Context?.isPhone(): Boolean = this?.resources?.getBoolean(R.bool.is_phone) ?: true

fun View?.isPhone(): Boolean = this?.context.isPhone()

fun Fragment.isShoppingCartOrCheckout() =
    context is ShoppingCartActivityKt || context is CheckoutActivity

/**
 * Returns null when the chain ends in a non-activity context or this is null.
 */
fun Context?.activity(): AppCompatActivity? {
    var context = this

    // Unwrap context wrappers until the hosting activity is reached
    while (context !is AppCompatActivity && context is ContextWrapper) {
        context = (context as ContextWrapper).baseContext
    }

    // The loop exits on an AppCompatActivity or a non-wrapper, which may not be an activity.
    return context as? AppCompatActivity
}
