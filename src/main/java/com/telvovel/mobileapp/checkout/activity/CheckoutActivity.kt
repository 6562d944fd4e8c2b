/*
 * Extension checks that are true when an activity, or a fragment's host activity, is
 * CheckoutActivity or ShoppingCartActivityKt; a detached fragment gives false.
 */
package com.telvovel.mobileapp.checkout.activity

import android.app.Activity

import androidx.fragment.app.Fragment

import com.telvovel.mobileapp.cart.activity.ShoppingCartActivityKt

fun Activity.isCheckoutFlow() =
    this is CheckoutActivity ||
        this is ShoppingCartActivityKt

fun Fragment.isCheckoutFlow() =
    activity?.isCheckoutFlow() ?: false
