/*
 * Collects a phone number in a dialog, checks it with the activity-scoped AccountViewModel and
 * asks the view model to save it and request a code. onViewCreated fills the initial text, wires
 * listeners, then subscribes to view-model state. Edits pass through the view model's start-number
 * logic, which may rewrite the field. Loading state toggles the input and button, and errors
 * appear under the field. A success event opens VerifyPhoneDialogFragment and dismisses this
 * dialog.
 */
package com.telvovel.mobileapp.account.settings.dialog

import android.graphics.Rect
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.app.telvovel.R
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

class AddPhoneDialogFragment(updateCustomer: Boolean = true) :
    OpBaseDialogKt(R.layout.new_phone_layout) {

    // Kept in the arguments, which the system restores when it recreates the dialog through the
    // no-argument constructor.
    init { arguments = bundleOf("updateCustomer" to updateCustomer) }
    private val updateCustomer get() = requireArguments().getBoolean("updateCustomer")

    companion object {
        const val TAG = "AddPhoneDialogFragment"
    }

    @Inject
    lateinit var vmFactory: AccountViewModelFactory

    private val phoneContainer: TextInputLayout? by lazy { view?.findViewById(R.id.addPhoneInputPhoneContainer) }
    private val phone: TextInputEditText? by lazy { view?.findViewById(R.id.addPhoneInputPhone) }
    private val agreement: TextView? by lazy { view?.findViewById(R.id.addPhoneAgreementText) }
    private val getCodeBtn: PrimaryButton? by lazy { view?.findViewById(R.id.addPhoneGetCode) }
    private val closeBtn: View? by lazy { view?.findViewById(R.id.addPhoneClose) }
    private val incorrectPhoneText by lazy { getString(R.string.enter_valid_phone) }

    /**
     * Scoped to the activity, so the instance is shared with other fragments of that activity;
     * vmFactory must be injected before first access.
     */
    private val viewModel: AccountViewModel by activityViewModels { vmFactory }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUiData()
        setupListeners()
        setupViewModel()
    }

    private fun setupUiData() {
        setPhoneStartNumberIfNeeded(phone?.text.toString())
        agreement?.text = getString(R.string.by_clicking_the_send_code)
    }

    private fun setupViewModel() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view drops below STARTED and restarts when it returns, so
            // no UI updates reach a stopped view.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.phoneSavedSuccessfully.collect {
                        // Shown through the activity's fragment manager so the verify dialog stays
                        // up after this one dismisses; updateCustomer is passed on unchanged.
                        VerifyPhoneDialogFragment(updateCustomer).show(
                            requireActivity().supportFragmentManager,
                            "VerifyPhoneDialogFragment"
                        )
                        dismiss()
                    }
                }
                // While a save is running, loading is true, so both the button and the field are
                // disabled, blocking repeat submissions.
                launch { viewModel.phoneManipulationLoading.collect { loading -> enableUi(!loading) } }
                observe(viewModel.consentMessages) { messages ->
                    agreement?.text =
                        messages?.consentMessage ?: getString(R.string.by_clicking_the_send_code)
                }
                observe(viewModel.phoneError) { error ->
                    phoneContainer?.setErrorWithoutPadding(error?.localizedMessage)
                    // Re-enables input after a failure so the user can correct the number and
                    // retry.
                    enableUi(true)
                }
            }
        }
    }

    private fun setupListeners() {
        phone?.onTextChanged { setPhoneStartNumberIfNeeded(it) }
        closeBtn?.setOnClickListener { dismiss() }
        getCodeBtn?.setOnClickListener { getCode() }
        // Enter is consumed on both down and up so the field does not handle it, but getCode runs
        // only on ACTION_DOWN, giving one request per press.
        phone?.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_ENTER){
                if (event.action == KeyEvent.ACTION_DOWN) getCode()
                true
            } else false
        }
    }

    private fun getCode() {
        val phoneNumber = phone?.text?.toString().orEmpty()
        // Clears any earlier error before validating, so a stale message never sits beside a new
        // result.
        phoneContainer?.setErrorWithoutPadding(null)
        if (viewModel.validatePhone(phoneNumber)) {
            viewModel.savePhoneAndGetCode(phoneNumber)
        } else {
            phoneContainer?.setErrorWithoutPadding(getString(R.string.enter_valid_phone))
        }
    }

    private fun setPhoneStartNumberIfNeeded(input: CharSequence?) {
        // Clears only the invalid-phone message shown by getCode; other errors, such as those from
        // phoneError, stay while the user types.
        if (phoneContainer?.findViewById<TextView>(R.id.customTextInputLayoutError)?.text.toString() == incorrectPhoneText){
            phoneContainer?.setErrorWithoutPadding(null)
        }
        // A non-null result replaces the field's text, and the cursor is moved to the end so
        // typing continues after it.
        viewModel.setPhoneStartNumberIfNeeded(input)?.let {
            phone?.run {
                setText(it)
                setSelection(length())
            }
        }
    }

    private fun enableUi(enable: Boolean) {
        getCodeBtn?.isEnabled = enable
        phone?.isEnabled = enable
    }

    override fun preferredSize(): Rect = getDefaultPreferredLargeSize()
}
