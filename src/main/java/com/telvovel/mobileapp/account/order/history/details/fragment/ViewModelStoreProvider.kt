/*
 * Returns the ViewModelStore of the lazily resolved owner, which forces that owner to resolve on
 * the first call.
 */
package com.telvovel.mobileapp.account.order.history.details.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreProvider(private val ownerDelegate: Lazy<ViewModelStoreOwner>) :
    () -> ViewModelStore {

    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
