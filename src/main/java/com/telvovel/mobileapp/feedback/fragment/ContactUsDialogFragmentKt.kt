/*
 * Shows a contact form dialog that collects a topic, a message and, when visible, name, email and
 * phone, then posts them through FormsViewModel. onViewCreated binds the views, hides contact
 * fields for customers, wires the listeners and observes topics and errors. Choosing a
 * personal-information topic swaps the message field for name and email. onOkClick validates the
 * visible fields in order, copies them into the shared contactUs object and posts it. When the
 * post result is observed, it logs analytics, dismisses the dialog and shows a toast.
 */
package com.telvovel.mobileapp.feedback.fragment

import android.os.Bundle
import android.text.InputType
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.viewModels
import com.app.telvovel.R
import com.app.telvovel.views.buttons.DialogCloseButton
import com.app.telvovel.views.buttons.PrimaryButton
import com.app.telvovel.views.dropdown.TopicsSpinnerView
import com.app.telvovel.views.textviews.AwesomeBigEditView
import com.app.telvovel.views.textviews.AwesomeEditView
import com.mellanix.mobile.shared.data.repository.analytics.FirebaseAnalyticsRepository
import com.mellanix.mobile.shared.internal.dialog.ErrorDialog
import com.telvovel.mobileapp.feedback.viewmodel.FormsViewModel
import com.telvovel.mobileapp.feedback.viewmodel.FormsViewModelFactory
import com.telvovel.mobileapp.internal.dialog.OpBaseDialogKt
import com.telvovel.opcart.commons.legacy.models.ContactUs
import com.telvovel.opcart.commons.legacy.utility.observe
import javax.inject.Inject
import org.koin.android.ext.android.inject

class ContactUsDialogFragmentKt : OpBaseDialogKt(R.layout.contact_us_dialog_layout) {

    /**
     * The delegate reads factory only on first access, so factory must be injected before
     * viewModel is first used in onViewCreated.
     */
    private val viewModel: FormsViewModel by viewModels { factory }

    @Inject
    lateinit var factory: FormsViewModelFactory

    private var topicsDropDown: TopicsSpinnerView? = null
    private var message: AwesomeBigEditView? = null
    private var name: AwesomeEditView? = null
    private var email: AwesomeEditView? = null
    private var phone: AwesomeEditView? = null
    private var okButton: PrimaryButton? = null
    private var tvCancel: TextView? = null
    private var closeButton: DialogCloseButton? = null

    /**
     * One instance is reused across OK clicks, so values copied on an earlier attempt stay set
     * even if their field is later hidden.
     */
    private var contactUs: ContactUs = ContactUs()

    val firebaseAnalyticsRepository: FirebaseAnalyticsRepository by inject()

    /**
     * Passed to the post call and, when non-null, logged to analytics after posting.
     */
    var referralUrl: String? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        topicsDropDown = view.findViewById(R.id.dd_topic)
        message = view.findViewById(R.id.aev_message)
        name = view.findViewById(R.id.aev_name)
        email = view.findViewById(R.id.aev_email)
        phone = view.findViewById(R.id.aev_phone)
        okButton = view.findViewById(R.id.pb_ok)
        tvCancel = view.findViewById(R.id.tv_cancel)
        closeButton = view.findViewById(R.id.btn_close)

        setupViews()
        setListeners()

        observe(viewModel.contactUsTopics()) {
            topicsDropDown?.setTopics(it)
        }

        observe(viewModel.error) {
            ErrorDialog.show(parentFragmentManager, "Error", it.localizedMessage)
        }
    }

    private fun setupViews() {
        // Signed-in customers don't need to enter their contact details
        if (isCustomer()) {
            name?.visibility = View.GONE
            email?.visibility = View.GONE
            phone?.visibility = View.GONE
        }

        // This runs after the customer check, so a customer's phone field is already GONE and
        // keeps its default input type.
        if (phone?.visibility == View.VISIBLE)
            phone?.editText?.inputType = InputType.TYPE_CLASS_PHONE
    }

    private fun setListeners() {
        closeButton?.setOnClickListener { dismiss() }
        tvCancel?.setOnClickListener { dismiss() }
        okButton?.setOnClickListener { onOkClick() }
        // A guest who picks "Delete My Personal Information" gets the message and phone fields
        // hidden. A customer who picks it gets the message hidden, name and email shown and
        // prefilled.
        topicsDropDown?.onTopicSelect = {
            message?.visibility = if (isPersonalInformationTopic(it)) View.GONE else View.VISIBLE

            if (isCustomer()) {
                name?.visibility = if (isPersonalInformationTopic(it)) View.VISIBLE else View.GONE
                email?.visibility = if (isPersonalInformationTopic(it)) View.VISIBLE else View.GONE

                if (isPersonalInformationTopic(it))
                    prefillCustomer()
            } else {
                phone?.visibility = if (isPersonalInformationTopic(it)) View.GONE else View.VISIBLE
            }
        }
    }

    private fun onOkClick() {
        // A field that is null or hidden is neither validated nor copied into contactUs.
        fun isExistsAndVisible(view: AwesomeEditView?) =
            view != null && view.visibility == View.VISIBLE

        // Validation runs name, then email, then message. The first invalid field shows its error
        // and stops the submit; phone is never validated.
        if (isExistsAndVisible(name)) {
            if (name?.isValid() == false) {
                name?.showError()
                return
            } else {
                contactUs.name = name?.editText?.text.toString().trim()
            }
        }

        if (isExistsAndVisible(email)) {
            if (email?.isValid() == false) {
                email?.showError()
                return
            } else {
                contactUs.email = email?.editText?.text.toString().trim()
            }
        }

        if (isExistsAndVisible(phone)) {
            contactUs.contactPhone = phone?.editText?.text.toString().trim()
        }

        // A null selection becomes an empty string and falls through to the "choose a topic"
        // error.
        val topic = topicsDropDown?.selectedItem?.trim() ?: ""
        val isPersonalInformation = isPersonalInformationTopic(topic)

        if (topic.isNotEmpty()) {
            contactUs.topic = topic
            if (isPersonalInformation) {
                // The message field is hidden for these topics, so the topic text is sent as the
                // message.
                contactUs.message = topic
            } else {
                val messageView = message
                // If the message view is absent, contactUs keeps whatever message it already held.
                if (messageView != null) {
                    if (!messageView.isValid()) {
                        messageView.showError()
                        return
                    } else {
                        contactUs.message = messageView.editText.text.toString().trim()
                    }
                }
            }

            contactUs.setAdditionalInformation(
                "2.17.0",
                471,
                isPhone()
            )

            // Each OK click that gets this far starts a new observation of a fresh post call.
            observe(
                viewModel.postContactUsForm(
                    contactUs,
                    isCustomer(),
                    referralUrl,
                    isPersonalInformation
                )
            ) {
                referralUrl?.let { firebaseAnalyticsRepository.logContactFormEmailSubmitted(it) }
                topicsDropDown?.let {
                    firebaseAnalyticsRepository.logContactFormTopicSelection(it.selectedItem)
                }

                dismiss()

                Toast.makeText(
                    context,
                    getString(R.string.we_received),
                    Toast.LENGTH_LONG
                ).show()
            }
        } else {
            // This ErrorDialog is a different class from the imported one used for view-model
            // errors.
            com.telvovel.mobileapp.internal.dialog.ErrorDialog.error(
                requireActivity(), requireFragmentManager(),
                getString(R.string.please_choose_topic), null
            )
        }
    }

    private fun prefillCustomer() {
        // Only empty fields are filled, so text the user typed is kept, and a null customer yields
        // empty strings. Each personal-information selection adds another observer.
        observe(applicationSession.customer) { customer ->
            name?.apply {
                if (text.isEmpty()) setText(customer?.fullName ?: "")
            }
            email?.apply {
                if (this.text.isEmpty()) setText(customer?.email ?: "")
            }
        }
    }

    /**
     * The match is exact and case-sensitive. onOkClick trims the selection first, but the topic
     * listener passes the raw value.
     */
    private fun isPersonalInformationTopic(selected: String): Boolean {
        return !TextUtils.isEmpty(selected) && (selected == DELETE_PERSONAL_INFO || selected == REQUEST_PERSONAL_INFO)
    }

    companion object {
        /**
         * These strings are compared with the dropdown's displayed text, so they must match the
         * topic labels exactly.
         */
        const val REQUEST_PERSONAL_INFO = "Request My Personal Information"
        const val DELETE_PERSONAL_INFO = "Delete My Personal Information"
        const val TAG = "ContactUsDialogFragmentKt"
    }
}
