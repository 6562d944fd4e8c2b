/*
 * Shows a single error dialog with a title and a message, falling back to built-in texts when
 * either is missing. Shortcut functions open it from a fragment, an activity or a context. Each
 * shortcut reduces a throwable to its localized message and passes a fragment manager to
 * ErrorDialog.show. show skips the call when the manager is null or an ErrorDialog is already
 * attached under TAG.
 */
package com.mellanix.mobile.shared.internal.dialog

import android.app.Dialog
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import com.mellanix.mobile.shared.R
import com.mellanix.mobile.shared.databinding.DialogErrorBinding
import com.mellanix.mobile.shared.internal.ext.fromHtml
import android.content.Context
import android.view.ContextThemeWrapper
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

internal class ErrorDialog : AppCompatDialogFragment(R.layout.dialog_error) {

    companion object {
        private const val TAG = "ErrorDialog"

        private const val EXTRA_MESSAGE = "param_message"
        private const val EXTRA_TITLE = "param_title"
        private const val DEFAULT_TITLE = "Error"
        private const val DEFAULT_MESSAGE =
            "Sorry, an unexpected error occurred. Please, try again later."

        fun show(
            fragmentManager: FragmentManager?,
            title: String? = DEFAULT_TITLE,
            message: String? = DEFAULT_MESSAGE
        ) {
            if (fragmentManager != null && fragmentManager.findFragmentByTag(TAG) == null) {
                ErrorDialog().apply {
                    // Arguments are set only when message is non-null, so a null message also
                    // drops the title, and both fall back to the defaults in onViewCreated.
                    message?.let {
                        arguments =
                            bundleOf(EXTRA_TITLE to title, EXTRA_MESSAGE to message)
                    }
                    showNow(fragmentManager, TAG)
                }
            }
        }
    }

    private var _binding: DialogErrorBinding? = null
    private val binding: DialogErrorBinding
        get() = _binding!!

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        super.onCreateDialog(savedInstanceState).apply {
            // Removes the title bar and makes the window background transparent, so only the
            // layout's own shapes show.
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            window?.let { it.setBackgroundDrawableResource(android.R.color.transparent) }
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DialogErrorBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val shape = GradientDrawable()
        // GradientDrawable takes the stroke width and corner radius in pixels, so the 3 and the 8
        // are not scaled by density.
        shape.setStroke(3, ContextCompat.getColor(view.context, R.color.default_error))
        shape.setColor(ContextCompat.getColor(view.context, R.color.default_error))
        shape.cornerRadius = 8f
        binding.topDivider.background = shape

        // A null title, as sent by the throwable shortcuts and by AddressAddEditDialog, also
        // renders as Error.
        binding.dialogTitle.text = arguments?.getString(EXTRA_TITLE) ?: "Error"
        // The message goes through fromHtml. When it is absent or null, the fixed default sentence
        // is shown instead.
        binding.dialogText.text = arguments?.getString(EXTRA_MESSAGE)?.fromHtml()
            ?: "Sorry, an unexpected error occurred. Please, try again later."

        binding.closeButton.setOnClickListener {
            dismiss()
        }
    }
}

/**
 * The fragment shortcuts use childFragmentManager, so the dialog becomes a child of the calling
 * fragment.
 */
fun Fragment.showError(title: String? = null, message: String? = null) =
    ErrorDialog.show(childFragmentManager, title, message)

/**
 * A null throwable, or one without a localized message, leads to the default message.
 */
fun Fragment.showError(title: String? = null, throwable: Throwable? = null) =
    showError(title, throwable?.localizedMessage)

fun Fragment.showError(throwable: Throwable? = null) =
    showError(null, throwable)


/**
 * The activity shortcuts follow the same pattern, using supportFragmentManager.
 */
fun AppCompatActivity.showError(title: String? = null, message: String? = null) =
    ErrorDialog.show(supportFragmentManager, title, message)

fun AppCompatActivity.showError(title: String? = null, throwable: Throwable? = null) =
    showError(title, throwable?.localizedMessage)

fun AppCompatActivity.showError(throwable: Throwable? = null) =
    showError(null, throwable)


fun Context.showError(title: String? = null, throwable: Throwable? = null) {
    var supportFragmentManager: FragmentManager? = null

    val message = throwable?.localizedMessage

    // The AppCompatActivity check comes first because an activity is itself a ContextThemeWrapper.
    // Only one wrapper level is unwrapped, and any other context leaves the manager null, so
    // nothing is shown.
    if (this is AppCompatActivity) supportFragmentManager = this.supportFragmentManager
    else if (this is ContextThemeWrapper) supportFragmentManager =
        (baseContext as? AppCompatActivity)?.supportFragmentManager

    ErrorDialog.show(supportFragmentManager, title, message)
}
