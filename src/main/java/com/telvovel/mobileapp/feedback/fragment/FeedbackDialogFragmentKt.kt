/*
 * Dialog form that collects a topic, a problem text, an optional screenshot and, for guests only,
 * a name, email and phone, then posts them through FormsViewModel with referralUrl. Topics,
 * loading state and errors come from view-model streams observed in onViewCreated. Screenshot
 * picking goes through ImagePicker with one activity-result launcher for the pick. Two permission
 * launchers retry either the pick or the reading of its result once permission is granted. OK
 * validates the visible fields and the topic, builds a FeedBackForm, and closes with a toast when
 * the post emits.
 */
package com.telvovel.mobileapp.feedback.fragment

import android.graphics.Bitmap
import android.os.Bundle
import android.text.InputType
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.app.telvovel.R
import com.app.telvovel.views.buttons.DialogCloseButton
import com.app.telvovel.views.buttons.PrimaryButton
import com.app.telvovel.views.dropdown.TopicsSpinnerView
import com.app.telvovel.views.textviews.AwesomeBigEditView
import com.app.telvovel.views.textviews.AwesomeEditView
import com.telvovel.mobileapp.feedback.viewmodel.FormsViewModel
import com.telvovel.mobileapp.feedback.viewmodel.FormsViewModelFactory
import com.telvovel.mobileapp.internal.dialog.OpBaseDialogKt
import com.telvovel.mobileapp.internal.utils.ImagePicker
import com.telvovel.opcart.android.base.manager.PicturesManager
import com.telvovel.opcart.commons.legacy.models.FeedBackForm
import com.telvovel.opcart.commons.legacy.utility.observe
import javax.inject.Inject

/**
 * Bug report form: a topic, the problem, an optional screenshot, and for guests their name, email
 * and phone. The screen it was opened from is sent as the referral url.
 */
class FeedbackDialogFragmentKt : OpBaseDialogKt(R.layout.feedback_dialog_layout) {

    /**
     * The lazy delegate reads factory on first access, in onViewCreated, so injection must have
     * happened by then.
     */
    private val viewModel: FormsViewModel by viewModels { factory }

    @Inject
    lateinit var factory: FormsViewModelFactory

    @Inject
    lateinit var mPicturesManager: PicturesManager

    @Inject
    lateinit var imagePicker: ImagePicker

    /**
     * Set by the caller before the dialog is shown; a null value is passed to postFeedbackForm
     * unchanged.
     */
    var referralUrl: String? = null

    private var topicsDropDown: TopicsSpinnerView? = null
    private var problem: AwesomeBigEditView? = null
    private var name: AwesomeEditView? = null
    private var email: AwesomeEditView? = null
    private var phone: AwesomeEditView? = null
    private var screenshot: ImageView? = null
    private var attachScreenshot: TextView? = null
    private var removeScreenshot: TextView? = null

    /**
     * Kept so that a permission granted while a picked image was being read can read it again.
     */
    private var resultBuffer: ActivityResult? = null

    /**
     * The launchers are property initializers because registerForActivityResult must be called
     * before the fragment is created.
     */
    private val resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
    ) { handleResult(it) }

    /**
     * Reruns handleResult with the buffered result only when permission is granted; a refusal
     * drops the pick.
     */
    private val handlePermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission(),
    ) { granted -> if (granted) resultBuffer?.let { handleResult(it) } }

    /**
     * A granted permission restarts the pick; a refusal leaves the form as it was.
     */
    private val pickPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission(),
    ) { granted -> if (granted) pickScreenshot() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        topicsDropDown = view.findViewById<TopicsSpinnerView>(R.id.dd_topic)
        problem = view.findViewById<AwesomeBigEditView>(R.id.aev_message)
        name = view.findViewById<AwesomeEditView>(R.id.aev_name)
        email = view.findViewById<AwesomeEditView>(R.id.aev_email)
        phone = view.findViewById<AwesomeEditView>(R.id.aev_phone)
        screenshot = view.findViewById<ImageView>(R.id.iv_screenshot)
        attachScreenshot = view.findViewById<TextView>(R.id.tv_attach_screenshot)
        removeScreenshot = view.findViewById<TextView>(R.id.tv_remove_screenshot)

        // Signed-in customers don't need to enter their contact details
        if (isCustomer()) {
            name?.visibility = View.GONE
            email?.visibility = View.GONE
            phone?.visibility = View.GONE
        } else {
            // Guests get a phone keypad for the phone field.
            phone?.editText?.inputType = InputType.TYPE_CLASS_PHONE
        }
        // Starts with the attach link shown and the image and remove link hidden.
        showScreenshot(null)

        view.findViewById<DialogCloseButton>(R.id.btn_close).setOnClickListener { dismiss() }
        view.findViewById<TextView>(R.id.tv_cancel).setOnClickListener { dismiss() }
        view.findViewById<PrimaryButton>(R.id.pb_ok).setOnClickListener { onOkClick() }
        attachScreenshot?.setOnClickListener { pickScreenshot() }
        // Clears the stored bitmap in the view model as well as the preview.
        removeScreenshot?.setOnClickListener {
            viewModel.removeBitmap()
            showScreenshot(null)
        }

        observe(viewModel.contactUsTopics()) { topicsDropDown?.setTopics(it) }
        // A null loading value counts as not loading.
        observe(viewModel.loading) { showLoading(it == true) }
        observe(viewModel.error) { showError(it) }
        observe(imagePicker.onError()) { showError(it) }
    }

    private fun pickScreenshot() {
        imagePicker.pick(getString(R.string.attach_screenshot), resultLauncher, pickPermissionLauncher)
    }

    private fun handleResult(result: ActivityResult) {
        // Stored before reading, so that handlePermissionLauncher can replay this same result.
        resultBuffer = result
        // A null bitmap is a cancelled or failed pick and leaves no screenshot.
        imagePicker.handleResult(result, handlePermissionLauncher, { bitmap, fileName ->
            if (bitmap != null) viewModel.setBitmap(bitmap, fileName) else viewModel.removeBitmap()
            showScreenshot(bitmap)
        }) {}
    }

    private fun showScreenshot(bitmap: Bitmap?) {
        // Exactly one of the attach and remove links is visible at any time.
        screenshot?.isVisible = bitmap != null
        removeScreenshot?.isVisible = bitmap != null
        attachScreenshot?.isVisible = bitmap == null
        if (bitmap != null) mPicturesManager.setBitmap(screenshot, bitmap)
    }

    private fun onOkClick() {
        val form = FeedBackForm()
        // Hidden fields are neither validated nor sent.
        for (field in listOfNotNull(name, email, problem)) {
            if (field.visibility == View.VISIBLE && !field.isValid()) {
                field.showError()
                return
            }
        }
        // A blank or whitespace-only topic, or no selection at all, counts as no topic.
        val topic = topicsDropDown?.selectedItem?.trim().orEmpty()
        if (topic.isEmpty()) {
            showError(getString(R.string.please_choose_topic))
            return
        }
        form.topic = topic
        form.problem = problem?.text?.trim().orEmpty()
        // Customers' contact fields are hidden and left unset on the form.
        if (!isCustomer()) {
            form.name = name?.text?.trim().orEmpty()
            form.email = email?.text?.trim().orEmpty()
            form.phone = phone?.text?.trim().orEmpty()
        }
        form.setAdditionalInformation("2.17.0", 471, isPhone())

        // The dialog closes and shows the thanks toast only when the post stream emits.
        observe(viewModel.postFeedbackForm(form, isCustomer(), referralUrl)) {
            dismiss()
            Toast.makeText(context, getString(R.string.we_received), Toast.LENGTH_LONG).show()
        }
    }

    companion object {
        const val TAG = "FeedbackDialogFragmentKt"
    }
}
