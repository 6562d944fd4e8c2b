/*
 * An abstract fragment base that hands UI work (loading, errors, snackbars, clipboard, fragment
 * transactions, heading visibility) to its hosting activity through safe casts. Each call does
 * nothing when the host is not the expected type. Fragment arguments are injected on attach.
 * Footer setup and the permission dialog run once the view exists. The keyboard manager is taken
 * from the host when it can be, or else built locally.
 */
package com.telvovel.mobileapp.internal.fragment

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.app.telvovel.R
import com.mellanix.mobile.shared.internal.dialog.showGenericPermissionDialogWithDelay
import com.mellanix.mobile.shared.internal.navigation.NavigationController
import com.mellanix.mobile.shared.internal.view.footer.FooterView
import com.hannesdorfmann.fragmentargs.FragmentArgs
import com.telvovel.mobileapp.internal.activity.OpBaseActivityKt
import com.telvovel.mobileapp.internal.activity.OpProgressActivity
import com.telvovel.mobileapp.internal.session.TelvovelSession
import com.telvovel.mobileapp.internal.utils.isPhone
import com.telvovel.opcart.android.base.delegate.ErrorDelegate
import com.telvovel.opcart.android.base.delegate.LoadingDelegate
import com.telvovel.opcart.android.base.delegate.UIDelegate
import com.telvovel.opcart.android.base.fragment.BaseFragmentKt
import com.telvovel.opcart.android.base.manager.KeyboardManager
import javax.inject.Inject
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

abstract class OpBaseFragmentKt(@LayoutRes layoutId: Int) : BaseFragmentKt(layoutId), UIDelegate {
    /**
     * Koin's inject is lazy, so the context passed as a parameter is whatever the fragment holds
     * on first access; before attach that is null.
     */
    val navigation: NavigationController by inject { parametersOf(context) }

    // Prefer the hosting activity's keyboard manager, fall back to a local one
    private val _keyboardManager by lazy {
        (activity as? OpBaseActivityKt)?.keyboardManager ?: KeyboardManager(requireContext())
    }
    /**
     * The lazy value calls requireContext, so the first read before attach throws. After that the
     * instance stays fixed for this fragment.
     */
    override val keyboardManager: KeyboardManager
        get() = _keyboardManager

    /**
     * lateinit: isCustomer throws UninitializedPropertyAccessException if this was never injected.
     */
    @Inject
    lateinit var applicationSession: TelvovelSession
    /**
     * Looked up on every access; null before the view exists or when the layout has no
     * R.id.footerView.
     */
    private val footerView: FooterView?
        get() = view?.findViewById(R.id.footerView)

    fun isPhone(): Boolean {
        // A detached fragment has no context, so this reports false rather than throwing.
        return context?.isPhone() ?: false
    }

    fun isCustomer(): Boolean {
        return applicationSession.isCustomer()
    }

    override val fragmentsManager: FragmentManager
        get() = parentFragmentManager

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Runs on attach, so the annotated argument fields are filled before onViewCreated or any
        // later code reads them.
        FragmentArgs.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as? OpBaseActivityKt)?.setupFooter(footerView)
        // Runs after super so the view exists; setupFooter may still receive null when no footer
        // is present.
        showGenericPermissionDialogWithDelay()
    }

    /**
     * This and both showError overloads do nothing when the host lacks the matching delegate
     * interface.
     */
    override fun showLoading(visible: Boolean) {
        (activity as? LoadingDelegate)?.showLoading(visible)
    }

    override fun showError(error: Throwable) {
        (activity as? ErrorDelegate)?.showError(error)
    }

    override fun showError(message: String?) {
        (activity as? ErrorDelegate)?.showError(message)
    }

    /**
     * The two casts are checked independently, so every host type that matches receives the call.
     */
    fun copyToClipBoard(label: String, text: String) {
        (activity as? OpBaseActivityKt)?.copyToClipBoard(label, text)
        (activity as? OpProgressActivity)?.copyToClipBoard(label, text)
    }

    fun setupCustomerSubscription() {
        (activity as? OpBaseActivityKt)?.setupCustomerSubscription()
    }

    /**
     * Every snack overload forwards only to OpBaseActivityKt; other hosts show nothing.
     */
    override fun makeSnack(messageId: Int) {
        (activity as? OpBaseActivityKt)?.makeSnack(messageId)
    }

    override fun makeSnack(messageId: Int, bgColor: Int?) {
        (activity as? OpBaseActivityKt)?.makeSnack(messageId, bgColor)
    }

    override fun makeSnack(messageId: Int, view: View?) {
        (activity as? OpBaseActivityKt)?.makeSnack(messageId, view)
    }

    override fun makeSnack(messageId: Int, view: View?, addOkBtn: Boolean) {
        (activity as? OpBaseActivityKt)?.makeSnack(messageId, view, addOkBtn)
    }

    override fun makeSnack(
        message: String,
        view: View?,
        addOkBtn: Boolean,
        bgColor: Int?
    ) {
        (activity as? OpBaseActivityKt)?.makeSnack(message, view, addOkBtn, bgColor)
    }


    fun hideKeyboard() {
        keyboardManager.hideKeyboard()
    }

    // Fragments manager methods

    fun addFragment(fragment: Fragment, tag: String) {
        (activity as? OpBaseActivityKt)?.addFragment(fragment, tag)
    }

    /**
     * The tag defaults to the fragment's simple class name, so two instances of one class share a
     * tag unless one is passed.
     */
    fun replace(
        @IdRes containerId: Int,
        fragment: Fragment,
        override: Boolean = false,
        tag: String = fragment.javaClass.simpleName
    ) {
        (activity as? OpBaseActivityKt)?.replace(containerId, fragment, override, tag)
    }

    /**
     * Unlike replace, this defaults to adding the transaction to the back stack.
     */
    fun add(
        @IdRes containerId: Int,
        fragment: Fragment,
        addToBackStack: Boolean = true,
        override: Boolean = false,
        tag: String = fragment.javaClass.simpleName
    ) {
        (activity as? OpBaseActivityKt)?.add(containerId, fragment, addToBackStack,override, tag)
    }

    fun addFragment(fragment: Fragment, tag: String, target: Int) {
        (activity as? OpBaseActivityKt)?.addFragment(fragment, tag, target)
    }
    fun setHeadingVisibility(isVisible: Boolean){
        // activity is a property getter, so it does not smart-cast and each branch casts
        // explicitly. OpProgressActivity is checked first and wins for a host that is both types.
        when ( activity) {
            is OpProgressActivity -> (activity as OpProgressActivity).setHeadingVisibility(isVisible)
            is OpBaseActivityKt -> (activity as OpBaseActivityKt).setHeadingVisibility(isVisible)

        }
    }
}
