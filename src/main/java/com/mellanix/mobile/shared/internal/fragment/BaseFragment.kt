/*
 * Base fragment that holds a view binding only while its view exists, gets a NavigationController
 * through Koin, and forwards loading, clipboard and footer actions. The binding is created in
 * onCreateView and cleared in onDestroyView. Loading and clipboard calls take effect only when the
 * host activity is a BaseActivity.
 */
package com.mellanix.mobile.shared.internal.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.mellanix.mobile.shared.internal.activity.BaseActivity
import com.mellanix.mobile.shared.internal.dialog.showError
import com.mellanix.mobile.shared.internal.dialog.showGenericPermissionDialogWithDelay
import com.mellanix.mobile.shared.internal.dialog.showInfoDialog
import com.mellanix.mobile.shared.internal.navigation.NavigationController
import com.mellanix.mobile.shared.internal.view.footer.FooterView
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

abstract class BaseFragment<T : ViewBinding> : Fragment() {

    /**
     * Resolved lazily on first access, and the fragment's context at that moment is passed as the
     * parameter.
     */
    val navigation: NavigationController by inject { parametersOf(context) }

    private var _binding: T? = null
    /**
     * Throws if read before onCreateView or after onDestroyView.
     */
    val binding: T
        get() = _binding!!

    abstract fun inflateViewBinding(inflater: LayoutInflater, container: ViewGroup?): T

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = inflateViewBinding(inflater, container)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every view creation, including each time the view is recreated.
        showGenericPermissionDialogWithDelay()
    }

    override fun onDestroyView() {
        // Cleared so the fragment keeps no reference to the destroyed view hierarchy while it
        // lives on without a view.
        _binding = null
        super.onDestroyView()
    }

    fun error(throwable: Throwable) {
        showError(throwable)
    }

    fun showLoading(visible: Boolean) {
        (activity as? BaseActivity<*>)?.showLoading(visible)
    }

    fun copyToClipBoard(label: String, text: String) {
        (activity as? BaseActivity<*>)?.copyToClipBoard(label, text)
    }

    fun setupFooterView(footerView: FooterView?) {
        // A null footer is ignored; its callbacks send errors, info dialogs and loading state back
        // through this fragment.
        footerView?.setup(
            navigation,
            showError = { throwable -> showError(throwable) },
            showInfoDialog = { message -> showInfoDialog(message) },
            showLoading = { visible -> showLoading(visible) }
        )
    }
}
