/*
 * A simple message dialog with an optional title and one button that dismisses it. All of its
 * content comes from string arguments set by the companion's show.
 */
package com.mellanix.mobile.shared.internal.dialog

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import com.mellanix.mobile.shared.R
import com.mellanix.mobile.shared.databinding.DialogInfoMessageLayoutBinding

internal class RegularInfoDialog : BaseDialogFragment<DialogInfoMessageLayoutBinding>() {

    /**
     * These values are read from the arguments on each access and are null when the matching
     * argument was passed as null.
     */
    private val message: String?
        get() = requireArguments().getString(EXTRA_MESSAGE)

    private val buttonTitle: String?
        get() = requireArguments().getString(EXTRA_BUTTON_TITLE)

    private val title: String?
        get() = requireArguments().getString(EXTRA_TITLE)

    override fun inflateViewBinding(layoutInflater: LayoutInflater, container: ViewGroup?):
        DialogInfoMessageLayoutBinding {
        return DialogInfoMessageLayoutBinding.inflate(layoutInflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.messageTv.text = message
        // Lets links in the message text respond to taps.
        binding.messageTv.movementMethod = LinkMovementMethod.getInstance()

        // Falls back to the ok_short string when no button title is given.
        binding.actionButton.text = buttonTitle ?: getString(R.string.ok_short)
        binding.actionButton.setOnClickListener {
            dismiss()
        }

        // Hidden only for a null title; an empty string still leaves it visible.
        binding.titleTv.isVisible = title != null
        binding.titleTv.text = title
    }

    companion object {
        private const val TAG = "RegularInfoDialog"
        private const val EXTRA_MESSAGE = "EXTRA_MESSAGE"
        private const val EXTRA_TITLE = "EXTRA_TITLE"
        private const val EXTRA_BUTTON_TITLE = "EXTRA_BUTTON_TITLE"

        fun show(
            fragmentManager: FragmentManager?,
            message: String,
            buttonTitle: String?,
            title: String?,
        ) {
            fragmentManager?.apply {
                if (findFragmentByTag(TAG) == null) {
                    val dialog = RegularInfoDialog()
                    dialog.arguments = bundleOf(
                        EXTRA_MESSAGE to message,
                        EXTRA_TITLE to title,
                        EXTRA_BUTTON_TITLE to buttonTitle,
                    )
                    // showNow commits the transaction synchronously, so the tag check above sees
                    // this dialog on an immediate second call and skips it.
                    dialog.showNow(fragmentManager, TAG)
                }
            }
        }
    }
}
