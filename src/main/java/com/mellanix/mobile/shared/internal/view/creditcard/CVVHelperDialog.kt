/*
 * Shows a dialog fragment with CVV help text that ends in a support phone number; the number is
 * underlined and made tappable so it opens the phone dialer. The OK and close buttons both dismiss
 * the dialog. Callers open it through the companion show(), which uses TAG so that at most one
 * copy is attached to a given fragment manager.
 */
package com.mellanix.mobile.shared.internal.view.creditcard

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.mellanix.mobile.shared.R
import com.mellanix.mobile.shared.databinding.DialogCvvHelperBinding
import com.mellanix.mobile.shared.internal.dialog.BaseDialogFragment
import com.mellanix.mobile.shared.internal.ext.setClickableSpan

class CVVHelperDialog : BaseDialogFragment<DialogCvvHelperBinding>() {

    override fun inflateViewBinding(inflater: LayoutInflater, container: ViewGroup?): DialogCvvHelperBinding {
        return DialogCvvHelperBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val helpContentContactUsText = SpannableString(
            getString(R.string.cvv_trouble_contact_us_text) + " " + CONTACT_US_FOR_HELP_NUMBER
        )
        val startIndex = helpContentContactUsText.length - CONTACT_US_FOR_HELP_NUMBER.length - 1
        val endIndex = helpContentContactUsText.length - 1
        helpContentContactUsText.setSpan(UnderlineSpan(), startIndex, endIndex, 0)
        // The lambda builds a tel: URI and sends ACTION_DIAL, which opens the dialer with the
        // number filled in but does not place the call.
        helpContentContactUsText.setClickableSpan(CONTACT_US_FOR_HELP_NUMBER, requireContext()) {
            val uri = Uri.parse("tel:$CONTACT_US_FOR_HELP_NUMBER")
            val intent = Intent(Intent.ACTION_DIAL, uri)
            requireActivity().startActivity(intent)
        }

        binding.tvCVVHelperContentContactUs.apply {
            text = helpContentContactUsText
            // Without LinkMovementMethod the TextView does not pass taps to clickable spans, so
            // the number would not react.
            movementMethod = LinkMovementMethod.getInstance()
        }

        binding.btnCVVHelperOk.setOnClickListener { dismiss() }
        binding.buttonClose.setOnClickListener { dismiss() }
    }

    companion object {

        const val CONTACT_US_FOR_HELP_NUMBER = "+1-555-010-0100"

        @JvmField
        val TAG: String = CVVHelperDialog::class.java.simpleName

        fun show(fragmentManager: FragmentManager?) {
            // If the manager is null, the safe call gives null, so the check passes and the elvis
            // on the next line returns without showing anything. showNow commits at once, so a
            // second show() made right after already finds the tag and is skipped.
            if (fragmentManager?.findFragmentByTag(TAG) == null) {
                CVVHelperDialog().showNow(fragmentManager ?: return, TAG)
            }
        }

    }
}
