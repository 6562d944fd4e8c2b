package com.mellanix.mobile.shared.internal.ext

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewbinding.ViewBinding
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.getViewModel
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * NONE mode skips locking, so the binding must only be read on the main thread; the inflater runs
 * once, on first access.
 */
fun <T : ViewBinding> ComponentActivity.viewBinding(bindingInflater: (LayoutInflater) -> T) =
    lazy(LazyThreadSafetyMode.NONE) { bindingInflater.invoke(layoutInflater) }

fun <T> ComponentActivity.collect(
    flow: Flow<T>,
    block: (value: T) -> Unit
) {
    // When getLifecycleOwner() returns null, nothing is launched and the flow is never collected.
    getLifecycleOwner()?.let { owner ->
        owner.lifecycleScope.launch {
            // Collection stops below STARTED and restarts from scratch on each return to STARTED,
            // so a cold flow is collected again every time.
            owner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    flow.collect { value ->
                        block.invoke(value)
                    }
                }
            }
        }
    }
}

/**
 * Fragment variant: collects while the fragment's view is at least STARTED, so the view exists
 * whenever block runs; call it once the view is created.
 */
fun <T> Fragment.collect(
    flow: Flow<T>,
    block: (value: T) -> Unit
) {
    viewLifecycleOwner.lifecycleScope.launch {
        viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            flow.collect { value ->
                block.invoke(value)
            }
        }
    }
}

inline fun <reified T : ViewModel> ViewGroup.viewModel(): ReadOnlyProperty<ViewGroup, T> {
    return object : ReadOnlyProperty<ViewGroup, T> {
        override fun getValue(thisRef: ViewGroup, property: KProperty<*>): T {
            return createViewModel(thisRef)
        }

        /**
         * Each property read asks Koin again; the activity-scoped store returns the same instance,
         * but it throws if no context down the wrappers is a FragmentActivity.
         */
        private fun createViewModel(thisRef: ViewGroup): T {
            // A view inflated with a themed context holds the activity as the base context of its
            // wrappers, one or more
            return (thisRef.context as? FragmentActivity)?.getViewModel<T>()
                ?: thisRef.context.findInWrappers<FragmentActivity>()!!.getViewModel()
        }
    }
}
