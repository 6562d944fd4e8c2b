package com.telvovel.mobileapp.cart.viewmodel

import androidx.lifecycle.Observer

internal class ShoppingCartObserver(private val function: (Any?) -> Unit) : Observer<Any?> {
    override fun onChanged(cartList: Any?) {
        function(cartList)
    }

    // Observers wrapping the same function are treated as equal
    override fun equals(other: Any?): Boolean =
        other is ShoppingCartObserver && function == other.function

    /**
     * Must agree with equals: the same function gives the same hash.
     */
    override fun hashCode(): Int = function.hashCode()
}
