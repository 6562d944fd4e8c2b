package com.mellanix.mobile.shared.internal.view.recommended

import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.mellanix.mobile.shared.internal.ext.findInWrappers
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi

@OptIn(KoinInternalApi::class)
internal class RecommendedProductsViewModelDelegate :
    ReadOnlyProperty<ViewGroup, RecommendedProductsViewModel> {

    /**
     * No caching here; each read resolves again, and the store returns the same instance for the
     * same activity.
     */
    override fun getValue(thisRef: ViewGroup, property: KProperty<*>): RecommendedProductsViewModel =
        createViewModel(thisRef)

    private fun createViewModel(thisRef: ViewGroup): RecommendedProductsViewModel {
        // A view inflated directly by an activity has that activity as its context.
        val activity = thisRef.context as? FragmentActivity
        // When the context is not an activity, its wrappers (theme wrappers of any kind, nested or
        // not) are unwrapped down to the activity.
        return activity?.let {
            resolveViewModel(
                RecommendedProductsViewModel::class,
                it.viewModelStore,
                extras = it.defaultViewModelCreationExtras,
                qualifier = null,
                scope = it.getKoinScope(),
                parameters = null
            )
        } ?: thisRef.context.findInWrappers<FragmentActivity>()!!.let {
            // The view's context wraps the activity in a theme wrapper
            resolveViewModel(
                RecommendedProductsViewModel::class,
                it.viewModelStore,
                extras = it.defaultViewModelCreationExtras,
                qualifier = null,
                scope = it.getKoinScope(),
                parameters = null
            )
        }
    }
}
