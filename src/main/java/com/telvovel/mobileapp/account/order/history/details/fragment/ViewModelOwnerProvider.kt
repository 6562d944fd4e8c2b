/*
 * Calls the owner producer and casts its result to ViewModelStoreOwner.
 */
package com.telvovel.mobileapp.account.order.history.details.fragment

import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelOwnerProvider(private val ownerProducer: () -> Any) : () -> ViewModelStoreOwner {

    override fun invoke(): ViewModelStoreOwner {
        val owner = ownerProducer()
        // A result that is not an owner throws ClassCastException here; the cast also smart-casts
        // owner for the return.
        owner as ViewModelStoreOwner
        return owner
    }
}
