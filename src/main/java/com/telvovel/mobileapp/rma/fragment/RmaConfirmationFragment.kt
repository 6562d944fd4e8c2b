/*
 * Shows the screen confirming that a return was started, with a fixed title, a back button and a
 * resend-email button, and reacts to three streams of a view model shared at activity scope. Each
 * status emission binds the print-label and detailed-instructions buttons. Resend and instruction
 * requests go to the view model, and their results come back as separate emissions that show a
 * snack or a web-view dialog.
 */
package com.telvovel.mobileapp.rma.fragment

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.app.telvovel.R
import com.telvovel.mobileapp.internal.activity.OpBaseActivityKt
import com.telvovel.mobileapp.internal.dialog.WebViewDialog
import com.telvovel.mobileapp.internal.dialog.WebViewDialogBuilder
import com.telvovel.mobileapp.internal.fragment.OpBaseFragmentKt
import com.telvovel.mobileapp.internal.view.form.text.TextField
import com.telvovel.mobileapp.rma.viewmodel.RmaViewModel
import com.telvovel.mobileapp.rma.viewmodel.RmaViewModelFactory
import com.telvovel.opcart.commons.legacy.utility.observe
import javax.inject.Inject

class RmaConfirmationFragment : OpBaseFragmentKt(R.layout.fragment_rma_confirmation) {

    companion object {
        const val TAG = "RmaConfirmationFragment"
    }

    @Inject
    lateinit var factory: RmaViewModelFactory
    private val tvStartedSuccessfullyTitle by lazy { view?.findViewById<TextView>(R.id.tv_started_successfully) as TextView }
    private val btnBack by lazy { view?.findViewById<View>(R.id.tv_back) as View }
    private val btnPrintLabel by lazy { view?.findViewById<View>(R.id.wb_print_label) as View }
    private val btnSeeDetailedInstructions by lazy { view?.findViewById<View>(R.id.tv_see_detailed_instructions) as View }
    private val email by lazy { view?.findViewById<TextField>(R.id.tf_email) as TextField }
    private val btnResendEmail by lazy { view?.findViewById<View>(R.id.pb_resend_email) as View }

    /**
     * Scoped to the activity rather than the fragment, so other fragments of the same activity
     * share this RmaViewModel instance; factory must be injected before the first access.
     */
    private val viewModel by lazy { ViewModelProvider(requireActivity(), factory)[RmaViewModel::class.java] }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupViews()
        setupViewModel()
    }

    private fun setupViews() {
        tvStartedSuccessfullyTitle.setText(R.string.return_process_started_successfully)

        btnBack.setOnClickListener {
            activity?.onBackPressed()
        }

        btnResendEmail.setOnClickListener {
            // The request is sent only when the field passes its own validation, and surrounding
            // whitespace is trimmed from the address first.
            if (email.validate()) viewModel.resendEmail(email.string.trim())
        }
    }

    private fun setupViewModel() {
        // Each status emission replaces both click listeners, so taps act on the latest status;
        // until the first emission these buttons get no listener here.
        observe(viewModel.rmaStatus) { status ->
            btnPrintLabel.setOnClickListener {
                // When the status has no label link, the tap does nothing.
                status.labelLink?.let { labelLink ->
                    navigation.launchBrowser(labelLink)
                }
            }
            btnSeeDetailedInstructions.setOnClickListener {
                // The result does not come back here but through rmaDetailedInstructions, observed
                // below.
                viewModel.getDetailedInstructions()
            }
        }

        // Shows a confirmation snack for each emission; the emitted value is ignored.
        observe(viewModel.rmaEmailResend) {
            (activity as OpBaseActivityKt).makeSnack(R.string.email_successfully_sent)
        }

        // Opens a web-view dialog titled Detailed Instructions with the received content; skipped
        // when the fragment has no activity.
        observe(viewModel.rmaDetailedInstructions) { instructions ->
            activity?.let { activity -> WebViewDialogBuilder("Detailed Instructions", instructions).build().show(activity.supportFragmentManager, WebViewDialog.TAG) }
        }
    }
}
