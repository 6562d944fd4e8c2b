/*
 * Shows a dialog that collects photos of a FOID card, an ID card or both, and submits them through
 * a FoidViewModel shared with the host activity. Picking runs from a select button to
 * imagePicker.pick, then to a handle*Result method, then to set*Image. set*Image stores the bitmap
 * in the view model and works out again whether submitting is allowed. When a permission request
 * is granted, LastPoint names the step to run again, and resultBuffer keeps the last activity
 * result so a handling step can be replayed. On completion the dialog posts true under RESULT_KEY,
 * logs analytics and dismisses itself.
 */
package com.telvovel.mobileapp.foid.dialog

import android.graphics.Bitmap
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import com.app.telvovel.R
import com.app.telvovel.views.buttons.PrimaryButton
import com.app.telvovel.views.buttons.ThirdButton
import com.telvovel.mobileapp.foid.dialog.UploadFirearmOwnerIdDialog.LastPoint.FOID_HANDLE_RESULT
import com.telvovel.mobileapp.foid.dialog.UploadFirearmOwnerIdDialog.LastPoint.FOID_PICK
import com.telvovel.mobileapp.foid.dialog.UploadFirearmOwnerIdDialog.LastPoint.ID_HANDLE_RESULT
import com.telvovel.mobileapp.foid.dialog.UploadFirearmOwnerIdDialog.LastPoint.ID_PICK
import com.telvovel.mobileapp.foid.viewmodel.FoidViewModel
import com.telvovel.mobileapp.foid.viewmodel.FoidViewModelFactory
import com.telvovel.mobileapp.internal.dialog.OpBaseDialogKt
import com.telvovel.mobileapp.internal.utils.ImagePicker
import com.telvovel.mobileapp.internal.utils.postResult
import com.telvovel.mobileapp.internal.utils.startAlphaTransitionAnimation
import com.telvovel.opcart.android.base.manager.PicturesManager
import com.telvovel.opcart.android.base.util.getColorCompat
import com.telvovel.opcart.commons.domain.repository.analytics.AnalyticsRepository
import com.telvovel.opcart.commons.legacy.utility.SpannableUtil
import com.telvovel.opcart.commons.legacy.utility.observe
import com.telvovel.opcart.commons.utility.color
import javax.inject.Inject

class UploadFirearmOwnerIdDialog : OpBaseDialogKt(R.layout.dialog_upload_firearms_owner_id) {

    @Inject
    lateinit var imagePicker: ImagePicker

    @Inject
    lateinit var factory: FoidViewModelFactory

    @Inject
    lateinit var picturesManager: PicturesManager

    @Inject
    lateinit var analyticsRepository: AnalyticsRepository

    /**
     * Both flags are read in setupViews and formattedDescription, so they must be set before the
     * view is created; later changes only affect updateSubmitBlock.
     */
    var idCardRequired = true
    var foidCardRequired = true

    /**
     * Holds the most recent picker result from either card, so a permission grant can hand it back
     * to the matching handler.
     */
    private var resultBuffer: ActivityResult? = null

    private var foidCardImage: ImageView? = null
    private var idCardImage: ImageView? = null
    private var foidCardImageContainer: View? = null
    private var idCardImageContainer: View? = null

    private var selectFoidCardButton: PrimaryButton? = null
    private var selectIdCardButton: PrimaryButton? = null
    private var submitDocuments: PrimaryButton? = null
    private var cancelButton: ThirdButton? = null

    /**
     * Scoped to the host activity, so picked bitmaps outlive this dialog's view; it is built
     * lazily with the injected factory.
     */
    private val viewModel: FoidViewModel by activityViewModels { factory }

    /**
     * Launchers are registered while the fragment is being constructed, as the Activity Result API
     * requires.
     */
    private val foidCardResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
    ) { handleFoidCardResult(it) }

    private val idCardResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
    ) { handleIdCardResult(it) }

    /**
     * Each permission launcher is tagged with the step it resumes once permission is granted.
     */
    private val foidHandlePermissionLauncher = permissionLauncher(FOID_HANDLE_RESULT)
    private val idHandlePermissionLauncher = permissionLauncher(ID_HANDLE_RESULT)
    private val foidPickPermissionLauncher = permissionLauncher(FOID_PICK)
    private val idPickPermissionLauncher = permissionLauncher(ID_PICK)

    /**
     * Passed unchanged to submitDocuments and may be null.
     */
    var orderNumber: String? = null

    /**
     * setupViews must run first because the other two setup steps use the view fields it assigns.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        setupViewModel()
        setupListeners()
    }

    override fun onStart() {
        super.onStart()
        startAlphaTransitionAnimation()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops view references so the destroyed view tree is not kept alive by this fragment.
        nullViews()
    }

    private fun setupViews() {
        requireView().findViewById<TextView>(R.id.documentUploadDescription)
            .text = formattedDescription()
        submitDocuments = requireView().findViewById(R.id.submitDocuments)
        // Stays disabled until updateSubmitBlock enables it.
        submitDocuments?.isEnabled = false
        cancelButton = requireView().findViewById(R.id.cancelButton)
        selectFoidCardButton = requireView().findViewById(R.id.selectFoidCardButton)
        selectIdCardButton = requireView().findViewById(R.id.selectIdCardButton)
        foidCardImage = requireView().findViewById(R.id.foidCardImage)
        idCardImage = requireView().findViewById(R.id.idCardImage)
        foidCardImageContainer = requireView().findViewById(R.id.foidCardImageContainer)
        idCardImageContainer = requireView().findViewById(R.id.idCardImageContainer)

        // A card that isn't required has its title and select button hidden; its preview container
        // is left untouched here.
        requireView().findViewById<View>(R.id.foidCardTitle).isVisible = foidCardRequired
        selectFoidCardButton?.isVisible = foidCardRequired

        requireView().findViewById<View>(R.id.idCardTitle).isVisible = idCardRequired
        selectIdCardButton?.isVisible = idCardRequired
    }

    private fun setupViewModel() {
        observe(viewModel.onComplete()) { event ->
            if (event.getContentIfNotHandled() == true) {
                postResult(RESULT_KEY, true)
                analyticsRepository.logFoidSubmitted()
                dismiss()
            }
        }
        observe(viewModel.error) { showError(it!!) }
        observe(viewModel.loading) { isLoading ->
            cancelButton?.isEnabled = !isLoading
            showLoading(isLoading!!)
        }
        // After the view is recreated, restores previews from bitmaps kept in the activity-scoped
        // view model; set*Image writes the same bitmap back and refreshes the submit state.
        viewModel.foidCardBitmap?.let { setFoidImage(it) }
        viewModel.idCardBitmap?.let { setIdImage(it) }
        observe(imagePicker.onError()) { throwable ->
            showError(throwable)
        }
    }

    private fun setupListeners() {
        requireView().findViewById<View>(R.id.closeUpload).setOnClickListener {
            dismiss()
        }
        requireView().findViewById<View>(R.id.foidCardImageClear).setOnClickListener {
            showSelectFoid()
        }
        requireView().findViewById<View>(R.id.idCardImageClear).setOnClickListener {
            showSelectId()
        }
        selectFoidCardButton?.setOnClickListener { pickFoidImage() }
        selectIdCardButton?.setOnClickListener { pickIdImage() }
        submitDocuments?.setOnClickListener { viewModel.submitDocuments(orderNumber) }
        cancelButton?.setOnClickListener { dismiss() }
    }

    private fun pickFoidImage() {
        // The label is passed to the picker; if pick asks for permission, a grant calls
        // pickFoidImage again.
        imagePicker.pick(
            getString(R.string.valid_foid_card_or_concealed_carry_license),
            foidCardResultLauncher,
            foidPickPermissionLauncher,
        )
    }

    private fun pickIdImage() {
        imagePicker.pick(
            getString(R.string.illinois_drivers_license_or_id_card),
            idCardResultLauncher,
            idPickPermissionLauncher,
        )
    }

    private fun handleFoidCardResult(result: ActivityResult) {
        // Buffered before handling so that, if handleResult asks for permission, the grant
        // callback can replay this result. A null bitmap sends the card back to its select state,
        // and the trailing lambda calls setFoidImage with no bitmap.
        resultBuffer = result
        imagePicker.handleResult(result, foidHandlePermissionLauncher, { bitmap, _ ->
            if (bitmap != null) setFoidImage(bitmap) else showSelectFoid()
        }) {
            setFoidImage()
        }
    }

    private fun handleIdCardResult(result: ActivityResult) {
        resultBuffer = result
        imagePicker.handleResult(result, idHandlePermissionLauncher, { bitmap, _ ->
            if (bitmap != null) setIdImage(bitmap) else showSelectId()
        }) {
            setIdImage()
        }
    }

    /**
     * Shows the preview and hides the select button, then stores the bitmap in the view model.
     * Called with no argument, this stores null.
     */
    private fun setFoidImage(bitmap: Bitmap? = null) {
        foidCardImageContainer?.isVisible = true
        selectFoidCardButton?.isVisible = false
        picturesManager.setBitmap(foidCardImage, bitmap)
        viewModel.foidCardBitmap = bitmap
        updateSubmitBlock()
    }

    private fun setIdImage(bitmap: Bitmap? = null) {
        idCardImageContainer?.isVisible = true
        selectIdCardButton?.isVisible = false
        picturesManager.setBitmap(idCardImage, bitmap)
        viewModel.idCardBitmap = bitmap
        updateSubmitBlock()
    }

    /**
     * Reverses setFoidImage: clears the preview and the view model bitmap, so submitting depends
     * on imagesPicked again.
     */
    private fun showSelectFoid() {
        foidCardImageContainer?.isVisible = false
        selectFoidCardButton?.isVisible = true
        foidCardImage?.setImageBitmap(null)
        viewModel.foidCardBitmap = null
        updateSubmitBlock()
    }

    private fun showSelectId() {
        idCardImageContainer?.isVisible = false
        selectIdCardButton?.isVisible = true
        idCardImage?.setImageBitmap(null)
        viewModel.idCardBitmap = null
        updateSubmitBlock()
    }

    /**
     * imagesPicked is given both required flags. Its single result both enables submit and shows
     * cancel.
     */
    private fun updateSubmitBlock() {
        viewModel.imagesPicked(idCardRequired, foidCardRequired).also {
            submitDocuments?.isEnabled = it
            cancelButton?.isVisible = it
        }
    }

    // Once the permission is granted, resumes the step that asked for it.
    private fun permissionLauncher(lastPoint: LastPoint) = registerForActivityResult(
        ActivityResultContracts.RequestPermission(),
    ) { result ->
        if (result) when (lastPoint) {
            // A denied permission does nothing; if no result is buffered, nothing is replayed.
            FOID_HANDLE_RESULT -> resultBuffer?.let { handleFoidCardResult(it) }
            ID_HANDLE_RESULT -> resultBuffer?.let { handleIdCardResult(it) }
            FOID_PICK -> pickFoidImage()
            ID_PICK -> pickIdImage()
        }
    }

    /**
     * Names the step that was interrupted by a permission request.
     */
    enum class LastPoint {
        FOID_HANDLE_RESULT, ID_HANDLE_RESULT, FOID_PICK, ID_PICK
    }

    /**
     * Builds an intro line and then one numbered block per required card. With both cards, FOID is
     * item 1, a spacer line of height 15 follows, and the ID is item 2; with only the ID, it is
     * item 1. A red shipping note is always added last.
     */
    private fun formattedDescription() = SpannableStringBuilder().apply {
        append(getString(R.string.please_upload_front_side_only_of_the_docs))
        append("\n\n")
        if (foidCardRequired) {
            append(
                SpannableUtil(getString(R.string.valid_foid_card_or_concealed_carry_license))
                    .append("\n")
                    .bold(getString(R.string.foid_card))
                    .bold(getString(R.string.concealed_carry_license))
                    .numberIndent(1, 30),
            )
        }
        if (foidCardRequired && idCardRequired) append(SpannableUtil("\n").lineHeight(15))
        if (idCardRequired) {
            append(
                SpannableUtil(getString(R.string.illinois_drivers_license_or_id_card))
                    .append("\n")
                    .bold(getString(R.string.illinois_drivers_license))
                    .bold(getString(R.string.illinois_state_id))
                    .numberIndent(if (foidCardRequired) 2 else 1, 30),
            )
        }
        append(
            SpannableUtil("\n")
                .append(getString(R.string.note_ammo_can_only_shipped_to))
                .color(requireContext().getColorCompat(R.color.red)),
        )
    }

    private fun nullViews() {
        submitDocuments = null
        selectFoidCardButton = null
        selectIdCardButton = null
        foidCardImage = null
        idCardImage = null
        foidCardImageContainer = null
        idCardImageContainer = null
    }

    companion object {
        const val TAG = "UploadFirearmOwnerIdDialog"
        /**
         * Key under which postResult sends true once submission completes.
         */
        const val RESULT_KEY = "FOID_RESULT_KEY"
    }
}
