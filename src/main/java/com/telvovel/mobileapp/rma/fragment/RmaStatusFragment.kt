/*
 * Shows the status of a return request held by an activity-scoped RmaViewModel, and lets the user
 * reprint a label, open detailed instructions or resend an email. onViewCreated sets up the click
 * listeners and the item list first. It then subscribes to rmaStatus, rmaEmailResend and
 * rmaDetailedInstructions, and only after that requests the status, so an observer is already in
 * place when the result arrives. Each rmaStatus emission restyles the header, refills the adapter
 * and rebinds the reprint and instructions buttons.
 */
package com.telvovel.mobileapp.rma.fragment

import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.telvovel.R
import com.telvovel.mobileapp.internal.activity.OpBaseActivityKt
import com.telvovel.mobileapp.internal.dialog.WebViewDialog
import com.telvovel.mobileapp.internal.dialog.WebViewDialogBuilder
import com.telvovel.mobileapp.internal.fragment.OpBaseFragmentKt
import com.telvovel.mobileapp.internal.view.form.text.TextField
import com.telvovel.mobileapp.rma.adapter.RmaStatusItemsAdapter
import com.telvovel.mobileapp.rma.viewmodel.RmaViewModel
import com.telvovel.mobileapp.rma.viewmodel.RmaViewModelFactory
import com.telvovel.mobileapp.url.handling.text.util.UrlMovementMethodKt
import com.telvovel.opcart.android.DeprecationManager
import com.telvovel.opcart.android.base.manager.PicturesManager
import com.telvovel.opcart.commons.legacy.utility.observe
import com.telvovel.opcart.commons.utility.SpanUtil
import javax.inject.Inject

class RmaStatusFragment : OpBaseFragmentKt(R.layout.fragment_rma_status) {

    companion object {
        const val TAG = "RmaStatusFragment"
        /**
         * Matched against the received status by exact string equality; only this value fills the
         * details text with the contact link.
         */
        private const val STATUS_UNDER_REVIEW = "Under Review"
    }

    /**
     * Must be injected before viewModel is first read, because the factory producer lambda reads
     * it when the delegate resolves.
     */
    @Inject
    lateinit var factory: RmaViewModelFactory

    /**
     * Scoped to the activity, so fragments of the same activity share this instance and its loaded
     * status.
     */
    private val viewModel by activityViewModels<RmaViewModel>(factoryProducer = { factory })

    @Inject
    lateinit var picturesManager: PicturesManager

    /**
     * These views resolve from the current view on every read, so they must not be read
     * before onViewCreated; a null view throws on the cast.
     */
    private val btnBack: View get() = view?.findViewById<View>(R.id.tv_back) as View
    private val rmaItems: RecyclerView get() = view?.findViewById<RecyclerView>(R.id.rv_rma_items) as RecyclerView
    private val rmaStatus: TextView get() = view?.findViewById<TextView>(R.id.tv_rma_status) as TextView
    private val rmaStatusDescription: TextView get() = view?.findViewById<TextView>(R.id.tv_rma_status_description) as TextView
    private val rmaStatusDetails: TextView get() = view?.findViewById<TextView>(R.id.tv_rma_details) as TextView
    private val btnReprintLabel: View get() = view?.findViewById<View>(R.id.wb_reprint_label) as View
    private val btnSeeDetailedInstructions: View get() = view?.findViewById<View>(R.id.tv_see_detailed_instructions) as View
    private val email: TextField get() = view?.findViewById<TextField>(R.id.tf_email) as TextField
    private val btnResendEmail: View get() = view?.findViewById<View>(R.id.pb_resend_email) as View

    /**
     * Created in setupViews with an empty list; it must exist before the first rmaStatus emission
     * calls setItems on it.
     */
    private lateinit var adapter: RmaStatusItemsAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        setupViewModel()
        viewModel.getRmaStatus()
    }

    private fun setupViews() {
        btnBack.setOnClickListener {
            activity?.onBackPressed()
        }
        btnResendEmail.setOnClickListener {
            val isValid = email.validate()
            if (isValid) viewModel.resendEmail(email.getString().trim())
        }
        adapter = RmaStatusItemsAdapter(emptyList(), picturesManager)
        rmaItems.adapter = adapter
        // An existing layout manager is kept, and the decoration is added only when none is
        // attached, so repeated setup does not stack decorations.
        if (rmaItems.layoutManager == null) rmaItems.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        if (rmaItems.itemDecorationCount == 0) rmaItems.addItemDecoration(RmaItemsDecoration(requireContext()))
    }

    private fun setupViewModel() {
        observe(viewModel.rmaStatus) {
            val status = it.status

            // For the status "Under Review" the text is "Return Status: Under Review", and only
            // the status part is styled bold.
            val statusSpannable = SpannableString("Return Status: $status")
            SpanUtil.setTextStyle(statusSpannable, status, Typeface.BOLD)
            rmaStatus.text = statusSpannable

            // Details text is set only in this case; for any other status it keeps whatever it
            // held before.
            if (status == STATUS_UNDER_REVIEW) {
                val message = SpannableString(getString(R.string.under_review_message))
                // The clickable span covers the contact phrase inside the message; the
                // LinkMovementMethod set below lets the span receive taps.
                SpanUtil.setClickableSpan(message, getString(R.string.contact_us_lower_nbsp), activity) {
                    navigation.wantHelp()
                }
                rmaStatusDetails.text = message
                rmaStatusDetails.movementMethod = LinkMovementMethod.getInstance()
            }

            // Listeners are replaced on each emission, so a tap uses the label link from the
            // latest status; a null link makes the tap do nothing.
            btnReprintLabel.setOnClickListener { _ ->
                it.labelLink?.run {
                    navigation.launchBrowser(this)
                }
            }
            btnSeeDetailedInstructions.setOnClickListener { _ ->
                viewModel.getDetailedInstructions()
            }

            // Items come from the view model, not from the emitted status object.
            adapter.setItems(viewModel.getRmaItems())
            // statusDescription is parsed as HTML, and taps on its links are routed through
            // navigation.
            rmaStatusDescription.text = DeprecationManager.fromHtml(it.statusDescription)
            rmaStatusDescription.movementMethod = UrlMovementMethodKt.default(navigation)
        }
        observe(viewModel.rmaEmailResend) {
            (activity as OpBaseActivityKt).makeSnack(R.string.email_successfully_sent)
        }
        // Each emission opens a new dialog titled "Detailed Instructions" with the emitted value;
        // nothing is shown when the fragment has no activity.
        observe(viewModel.rmaDetailedInstructions) {
            activity?.run {
                WebViewDialogBuilder("Detailed Instructions", it).build().show(supportFragmentManager, WebViewDialog.TAG)
            }
        }

    }
}
