/*
 * Base for dialog fragments that inflate a view binding, find an optional loading view inside it
 * and resize their window after layout. onCreateView builds the binding and locates the loading
 * view. onResume asks preferredSize for a size and applies it on the next global layout.
 * onDestroyView drops the binding.
 */
package com.mellanix.mobile.shared.internal.dialog

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager
import androidx.core.view.allViews
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBinding
import com.mellanix.mobile.shared.internal.ext.toDp
import com.mellanix.mobile.shared.internal.navigation.NavigationController
import com.mellanix.mobile.shared.internal.view.LoadingView
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

abstract class BaseDialogFragment<T : ViewBinding> : DialogFragment() {

    /**
     * Koin resolves this lazily on first access, with the fragment's context as the parameter.
     */
    private val _navigation: NavigationController by inject { parametersOf(context) }
    val navigation: NavigationController
        get() = _navigation

    private var _binding: T? = null
    /**
     * Valid only between onCreateView and onDestroyView; outside that span the !! throws.
     */
    val binding: T
        get() = _binding!!

    private var loadingView: LoadingView? = null

    abstract fun inflateViewBinding(inflater: LayoutInflater, container: ViewGroup?): T

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = inflateViewBinding(inflater, container)
        // allViews covers the root and all its descendants, and the first LoadingView found is
        // used. When there is none, both loading methods do nothing.
        loadingView = binding.root.allViews.firstOrNull { it is LoadingView } as? LoadingView
        return binding.root
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        ensurePreferredSize(preferredSize())
    }

    open fun error(throwable: Throwable) {
        showError(throwable)
    }

    open fun preferredSize(): Rect {
        // Rect only carries a width and a height here. The width is the screen width minus 100 px,
        // capped at 400.toDp(), and falls back to 300.toDp() while there is no window.
        var size = Rect(0, 0, 300.toDp(), WindowManager.LayoutParams.WRAP_CONTENT)
        dialog?.window?.run {
            val fixedWidth = 400.toDp()
            val width = minOf(resources.displayMetrics.widthPixels - 100, fixedWidth)
            size = Rect(0, 0, width, WindowManager.LayoutParams.WRAP_CONTENT)
        }
        return size
    }

    fun showLoading(visible: Boolean) {
        loadingView?.setVisibility(visible)
    }

    fun showForceLoading(visible: Boolean) {
        loadingView?.setForceVisibility(visible)
    }

    private fun ensurePreferredSize(size: Rect?) {
        val view = view ?: return
        val prefSize = size ?: return

        // Apply the size once the dialog window has been laid out, then stop listening
        view.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // If the dialog or its window is missing, the listener stays registered and tries
                // again on the next layout. After one setLayout it removes itself.
                val dialog = dialog ?: return
                val window = dialog.window ?: return

                window.setLayout(prefSize.width(), prefSize.height())

                view.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }

        })
    }
}
