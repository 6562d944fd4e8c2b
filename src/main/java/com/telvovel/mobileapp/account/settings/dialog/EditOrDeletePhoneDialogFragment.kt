/*
 * Shows a dialog where the user can edit the account phone number to request a verification code,
 * or delete the number, with all work done by the activity-scoped AccountViewModel. onViewCreated
 * fills the field first, then subscribes to the view model's streams, then attaches listeners, so
 * the initial setText runs before the text-change handler exists. A successful save opens
 * VerifyPhoneDialogFragment and closes this dialog. A successful removal closes it and shows a
 * snack. While an operation is loading the inputs are disabled, and any reported error enables
 * them again.
 */
package com.telvovel.mobileapp.account.settings.dialog

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.Button
import android.widget.TextView

import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import com.app.telvovel.R
import com.app.telvovel.views.buttons.DialogCloseButton
import com.app.telvovel.views.buttons.PrimaryButton
import com.mellanix.mobile.shared.internal.ext.setErrorWithoutPadding
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.telvovel.mobileapp.account.main.viewmodel.AccountViewModel
import com.telvovel.mobileapp.account.main.viewmodel.AccountViewModelFactory
import com.telvovel.mobileapp.internal.dialog.OpBaseDialogKt
import com.telvovel.mobileapp.internal.utils.onTextChanged
import com.telvovel.opcart.commons.legacy.utility.observe

import javax.inject.Inject

import kotlinx.coroutines.launch

class EditOrDeletePhoneDialogFragment(updateCustomer: Boolean = true) :
    OpBaseDialogKt(R.layout.dialog_edit_or_delete_phone) {

    // Kept in the arguments, which the system restores when it recreates the dialog through the
    // no-argument constructor.
    init { arguments = bundleOf("updateCustomer" to updateCustomer) }
    /**
     * Reads the flag back from the arguments on every access. getBoolean returns false if the key
     * is absent.
     */
    private val updateCustomer get() = requireArguments().getBoolean("updateCustomer")

    /**
     * Must be injected before viewModel is first read in onViewCreated, because the factory lambda
     * of activityViewModels reads this field.
     */
    @Inject
    lateinit var vmFactory: AccountViewModelFactory

    /**
     * view? yields null until the view exists, and lazy would keep that null, so these views must
     * first be read only after creation, as onViewCreated does.
     */
    private val phone by lazy { view?.findViewById<TextInputEditText>(R.id.editPhoneInputPhone) }
    private val phoneContainer by lazy { view?.findViewById<TextInputLayout>(R.id.editPhoneInputPhoneContainer) }
    private val agreement by lazy { view?.findViewById<TextView>(R.id.editPhoneAgreementText) }
    private val getCodeBtn by lazy { view?.findViewById<PrimaryButton>(R.id.editPhoneGetCode) }
    private val deletePhoneBtn by lazy { view?.findViewById<Button>(R.id.editPhoneDeletePhone) }
    private val closeBtn by lazy { view?.findViewById<DialogCloseButton>(R.id.editPhoneClose) }

    private val incorrectPhoneText by lazy { getString(R.string.enter_valid_phone) }
    private val phoneAlreadyConfirmed by lazy { getString(R.string.phone_already_confirmed) }

    /**
     * Scoped to the activity, so its state outlives this dialog and is shared with other fragments
     * of that activity.
     */
    private val viewModel by activityViewModels<AccountViewModel> { vmFactory }

    override fun preferredSize() = getDefaultPreferredLargeSize()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupUiData()
        setupViewModel()
        setupListeners()
    }

    private fun setupUiData() {
        setNumber()
        agreement?.text = getString(R.string.by_clicking_the_send_code)
    }

    /**
     * Starts with the customer's saved number, or "+1" when there is none. A non-null result from
     * addPlusOneForLatvianNumber then replaces that text.
     */
    private fun setNumber() {
        phone.run {
            this?.setText(viewModel.customer.value?.phoneNumber ?: "+1")
        }
        viewModel.run {
            addPlusOneForLatvianNumber()?.let {
                phone?.setText(it)
            }
        }
    }

    private fun setupViewModel() {
        viewLifecycleOwner.lifecycleScope.launch {
            // The collectors run only while the view is at least STARTED. They are cancelled on
            // stop and launched again on the next start.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.phoneSavedSuccessfully.collect {
                        // Passes the same updateCustomer flag on, then dismisses this dialog after
                        // showing the next one.
                        VerifyPhoneDialogFragment(updateCustomer).show(
                            requireActivity().supportFragmentManager,
                            "VerifyPhoneDialogFragment"
                        )
                        dismiss()

                    }
                }
                launch {
                    viewModel.phoneRemovedSuccessfully.collect {
                        showRemovedSuccessMessage()
                    }
                }
                launch {
                    viewModel.phoneManipulationLoading.collect {
                        // Loading true disables the inputs and false enables them again.
                        enableUi(!it)
                    }
                }
                observe(viewModel.consentMessages) {
                    agreement?.text =
                        it?.consentMessage ?: getString(R.string.by_clicking_the_send_code)
                }
                observe(viewModel.phoneError) {
                    phoneContainer?.setErrorWithoutPadding(it?.localizedMessage)
                    // Re-enables the inputs on an error even if no loading-false value follows.
                    enableUi(true)
                }
            }
        }
    }

    private fun setupListeners() {
        phone?.onTextChanged {
            setPhoneStartNumberIfNeeded(it)
        }
        getCodeBtn?.setOnClickListener { getCode() }
        deletePhoneBtn?.setOnClickListener { viewModel.deletePhone() }
        closeBtn?.setOnClickListener { dismiss() }
        // Enter is consumed on both key down and key up, but only key down requests a code. Any
        // other key falls through to default handling.
        phone?.setOnKeyListener { v, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_ENTER) {
                if (event.action == KeyEvent.ACTION_DOWN) getCode()
                true
            } else false
        }
    }

    /**
     * The checks run in order: clear the previous error, reject a number equal to the already
     * confirmed one, then reject one that fails validation. Only a number passing both checks is
     * sent to editPhoneAndGetCode.
     */
    private fun getCode() {
        val phone = phone?.text?.toString() ?: ""

        phoneContainer?.setErrorWithoutPadding(null)
        if (viewModel.isSameConfirmedPhone(phone)) phoneContainer?.setErrorWithoutPadding(
            phoneAlreadyConfirmed
        )
        else {
            if (viewModel.validatePhone(phone))
                this@EditOrDeletePhoneDialogFragment.phone?.text?.toString()
                    ?.let { viewModel.editPhoneAndGetCode(it) }
            else phoneContainer?.setErrorWithoutPadding(incorrectPhoneText)
        }
    }

    /**
     * The close button is left enabled, so the dialog can still be dismissed while an operation is
     * loading.
     */
    private fun enableUi(enable: Boolean) {
        getCodeBtn?.isEnabled = enable
        deletePhoneBtn?.isEnabled = enable
        phone?.isEnabled = enable
    }

    private fun showRemovedSuccessMessage() {
        dismiss()
        showSuccessSnack(R.string.phone_was_deleted)
    }

    private fun setPhoneStartNumberIfNeeded(s: CharSequence?) {
        // The error is identified by the text of the layout's custom error view, so errors from
        // phoneError with other text stay visible while the user types.
        val errorText =
            phoneContainer?.findViewById<TextView>(R.id.customTextInputLayoutError)?.text?.toString()

        // Clear only the errors this dialog sets itself once the user edits the number
        if (errorText == incorrectPhoneText || errorText == phoneAlreadyConfirmed) {
            phoneContainer?.setErrorWithoutPadding(null)
        }

        // A non-null suggestion from the view model replaces the text, and the cursor is moved to
        // the end of the new number.
        viewModel.setPhoneStartNumberIfNeeded(s)?.let { number ->
            phone?.run {
                setText(number)
                setSelection(length())
            }
        }
    }

    companion object {
        const val TAG = "EditOrDeletePhoneDialogFragment"
    }
}
