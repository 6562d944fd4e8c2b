package com.mellanix.mobile.shared.internal.view.restriction

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mellanix.mobile.shared.databinding.ViewRestrictionsListBinding
import com.mellanix.mobile.shared.internal.ext.findInWrappers
import com.mellanix.mobile.shared.internal.ext.getLifecycleOwner
import com.mellanix.mobile.shared.internal.navigation.NavigationController
import com.mellanix.mobile.shared.internal.view.restriction.adapter.RestrictionListItemAdapter
import com.mellanix.mobile.shared.internal.view.restriction.model.Restriction
import com.mellanix.mobile.shared.internal.view.restriction.model.RestrictionButton
import kotlinx.coroutines.launch
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.parametersOf
import org.koin.java.KoinJavaComponent
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * RestrictionsListView is a custom view that displays a list of restrictions.
 */
class RestrictionsListView : ConstraintLayout {

    private val binding: ViewRestrictionsListBinding
    private val navigationDelegate: Lazy<NavigationController>

    private val navigation: NavigationController get() = navigationDelegate.value

    /**
     * View model for managing restrictions data and operations.
     */
    internal val viewModel by viewModel<RestrictionViewModel>()

    /**
     * Initializes the RestrictionsListView.
     *
     * @param context The context in which the view is created.
     * @param attrs The attribute set from XML layout file.
     * @param defStyleAttr Default style attribute applied to the view.
     */
    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
        : super(context, attrs, defStyleAttr) {
        binding = ViewRestrictionsListBinding.inflate(LayoutInflater.from(context), this)
        // The Lazy defers resolving NavigationController until the first link click, passing the
        // view's context as the injection parameter.
        navigationDelegate = KoinJavaComponent.inject(NavigationController::class.java) {
            parametersOf(context)
        }
    }

    /**
     * Sets up the list of restrictions and defines the interaction logic.
     *
     * @param list The list of restrictions to display.
     * @param showLoading callback to use in order to provide loading state to consumer layer
     * @param onCardReloadRequired The callback to execute when a reload of the card is required.
     */
    fun setup(list: List<Restriction>, showLoading: (Boolean) -> Unit, onCardReloadRequired: () -> Unit) {
        val itemAdapter = RestrictionListItemAdapter { restriction: RestrictionButton ->
            if (restriction.requestMethod.isNullOrEmpty().not()) {
                // Loading stays on until onCartReloadRequire emits, so the consumer must call
                // setup after the view is attached to an owner or the spinner is never cleared.
                showLoading(true)
                viewModel.onButtonClick(restriction)
            } else if (restriction.apiRequestPath.isNotEmpty()) {
                navigation.navigate(Uri.parse(restriction.apiRequestPath))
            }
        }
        with(binding.rvRestrictionsItems) {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            adapter = itemAdapter
        }

        itemAdapter.setItems(list)
        // With no lifecycle owner found, clicks still run but no result is ever collected.
        context.getLifecycleOwner()?.let { lifecycleOwner ->
            lifecycleOwner.lifecycleScope.launch {
                // Collection stops below STARTED and restarts on return; each setup call launches
                // another collector, so repeated calls duplicate callbacks.
                lifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    launch {
                        viewModel.onCartReloadRequire.collect {
                            // Only true triggers a reload; false or null just ends the loading
                            // state.
                            if (it == true) {
                                onCardReloadRequired()
                            } else {
                                showLoading(false)
                            }
                        }
                    }
                }
            }
        }
    }

}

/**
 * Resolves the view model from the hosting FragmentActivity, unwrapping the view's context
 * down to it when the context is a wrapper such as a theme wrapper.
 */
private inline fun <reified T : ViewModel> viewModel(): ReadOnlyProperty<ViewGroup, T> =
    object : ReadOnlyProperty<ViewGroup, T> {
        // No caching in this delegate: every read of viewModel runs the lookup again, and the same
        // instance comes back only because the activity's ViewModelStore keeps it.
        override fun getValue(thisRef: ViewGroup, property: KProperty<*>): T = createViewModel(thisRef)

        private fun createViewModel(thisRef: ViewGroup): T {
            // Used first so a view inflated straight with the activity as its context needs no
            // unwrapping.
            val activity = thisRef.context as? FragmentActivity
            return activity?.let {
                resolveViewModel(
                    T::class,
                    it.viewModelStore,
                    extras = it.defaultViewModelCreationExtras,
                    qualifier = null,
                    scope = it.getKoinScope(),
                    parameters = null
                )
            } ?: run {
                // Reached when the view's context is not a FragmentActivity; the wrappers around it
                // (theme wrappers of any kind, nested or not) are unwrapped down to the activity.
                val baseActivity = thisRef.context.findInWrappers<FragmentActivity>()!!
                resolveViewModel(
                    T::class,
                    baseActivity.viewModelStore,
                    extras = baseActivity.defaultViewModelCreationExtras,
                    qualifier = null,
                    scope = baseActivity.getKoinScope(),
                    parameters = null
                )
            }
        }
    }
