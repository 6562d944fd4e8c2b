/*
 * Base dialog fragment that inflates a layout passed to its constructor, fills @FragmentArg
 * fields, and resizes its window after layout on each resume. Errors and snackbars are forwarded
 * to the host activity when it implements the matching delegate; otherwise they are dropped.
 * Dependencies come from Dagger injection, while navigation objects are resolved from Koin with
 * the current context.
 */
package com.telvovel.mobileapp.internal.dialog

import android.content.DialogInterface
import android.graphics.Rect
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver

import com.app.telvovel.R
import com.mellanix.mobile.shared.core.session.SessionNavigation
import com.mellanix.mobile.shared.core.session.injectSessionNavigation
import com.mellanix.mobile.shared.internal.navigation.NavigationController
import com.hannesdorfmann.fragmentargs.FragmentArgs
import com.telvovel.mobileapp.internal.session.TelvovelSession
import com.telvovel.mobileapp.internal.utils.isPhone
import com.telvovel.mobileapp.url.handling.delegate.UrlHandlingDelegate
import com.telvovel.opcart.android.base.delegate.ErrorDelegate
import com.telvovel.opcart.android.base.delegate.KeyboardDelegate
import com.telvovel.opcart.android.base.delegate.LoadingDelegate
import com.telvovel.opcart.android.base.delegate.SnackBarDelegate
import com.telvovel.opcart.android.base.manager.KeyboardManager
import com.telvovel.opcart.android.base.util.toVisibility
import com.telvovel.opcart.commons.domain.model.config.RemoteConfig
import com.telvovel.opcart.commons.domain.repository.config.ConfigurationRepository
import com.telvovel.opcart.commons.legacy.utility.PixelUtil

import dagger.android.support.DaggerAppCompatDialogFragment

import javax.inject.Inject

import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.parametersOf

open class OpBaseDialogKt(
    private val layout: Int
) : DaggerAppCompatDialogFragment(),
    LoadingDelegate, ErrorDelegate, KeyboardDelegate {

    @Inject
    lateinit var applicationSession: TelvovelSession

    @Inject
    lateinit var configurationRepository: ConfigurationRepository

    @Inject
    lateinit var appSession: TelvovelSession

    /**
     * Read from the repository on every access, not cached here.
     */
    val remoteConfig: RemoteConfig
        get() = configurationRepository.config()

    val sessionNavigation: SessionNavigation by injectSessionNavigation {
        parametersOf(context)
    }

    @Inject
    lateinit var urlHandlingDelegate: UrlHandlingDelegate

    /**
     * Resolved from the Koin scope on first access, using the context at that moment; SYNCHRONIZED
     * lazy yields one instance even if first accessed concurrently.
     */
    val navigation: NavigationController by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoinScope().get(clazz = NavigationController::class) { parametersOf(context) }
    }

    private var _keyboardManager: KeyboardManager? = null
    /**
     * Created on first access from the hosting activity; requireActivity throws if the dialog is
     * not attached at that moment.
     */
    override val keyboardManager: KeyboardManager
        get() {
            if (_keyboardManager == null)
                _keyboardManager = KeyboardManager(requireActivity())
            return _keyboardManager!!
        }

    /**
     * The lazy value is fixed at first read, so it must first be read after the view exists, or
     * null stays cached.
     */
    private val loadingContainer by lazy {
        view?.findViewById<View>(R.id.loadingContainer)
    }

    fun isPhone() = context.isPhone()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the dialog fragment adds the view to its own window.
        return inflater.inflate(layout, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fills @FragmentArg fields of subclasses from the arguments before any view callback
        // runs.
        FragmentArgs.inject(this)
    }

    fun isCustomer() = applicationSession.isCustomer()

    override fun onResume() {
        super.onResume()
        // Runs on every resume, adding a fresh one-shot layout listener each time.
        ensurePreferredSize(preferredSize())
    }

    override fun showLoading(visible: Boolean) {
        loadingContainer?.visibility = visible.toVisibility()
    }

    /**
     * Silently dropped when the activity is not an ErrorDelegate.
     */
    override fun showError(error: Throwable) {
        (activity as? ErrorDelegate)?.showError(error)
    }

    override fun showError(message: String?) {
        (activity as? ErrorDelegate)?.showError(message)
    }

    fun makeSnack(resource: Int) {
        (activity as? SnackBarDelegate)?.makeSnack(resource)
    }

    fun showSuccessSnack(resource: Int) {
        (activity as? SnackBarDelegate)?.makeSnack(resource, R.color.green_darker)
    }

    /**
     * Before a window exists this returns 300dp wide; otherwise the width is the screen width
     * minus 100 px, capped at 400dp. With a 1080 px screen and 400dp equal to 1200 px, the width
     * is min(980, 1200) = 980. Height is stored as bottom = WRAP_CONTENT, so height() returns -2,
     * which setLayout reads as wrap content.
     */
    open fun preferredSize(): Rect? {
        val width = PixelUtil.dpToPx(context, 300)
        var rect = Rect(0, 0, width, ViewGroup.LayoutParams.WRAP_CONTENT)
        if (dialog?.window == null) return rect

        val maxWidth = PixelUtil.dpToPx(context, 400)
        val displayMetrics: DisplayMetrics = resources.displayMetrics
        val usedWidth =
            (displayMetrics.widthPixels - 100).coerceAtMost(maxWidth)
        rect = Rect(0, 0, usedWidth, ViewGroup.LayoutParams.WRAP_CONTENT)

        return rect
    }

    /**
     * Same as preferredSize but capped at 500dp with no 100 px margin; with a 1080 px screen and
     * 500dp equal to 1500 px, the width is 1080.
     */
    fun getDefaultPreferredLargeSize(): Rect {
        val width = PixelUtil.dpToPx(context, 300)
        var rect = Rect(0, 0, width, ViewGroup.LayoutParams.WRAP_CONTENT)
        if (dialog?.window == null) return rect

        val dimens = PixelUtil.dpToPx(context, 500)
        val displayMetrics: DisplayMetrics = resources.displayMetrics
        val w = dimens.coerceAtMost(displayMetrics.widthPixels)
        rect = Rect(0, 0, w, ViewGroup.LayoutParams.WRAP_CONTENT)

        return rect
    }

    open var onDismissListener: (() -> Unit)? = null

    /**
     * The listener runs after the framework's dismiss handling has finished.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissListener?.invoke()
    }

    // Resizes the dialog window once its content has been laid out
    private fun ensurePreferredSize(size: Rect?) {
        // Nothing is resized when there is no view yet or the subclass returns null.
        val view = view ?: return
        size ?: return

        view.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                val dialog = dialog ?: return
                val window = dialog.window ?: return
                window.setLayout(size.width(), size.height())
                // The listener removes itself, so the size is applied only on the first layout
                // pass after this call.
                view.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })
    }
}
