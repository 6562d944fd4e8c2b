/*
 * Shows a dialog that creates or edits a saved credit-card payment, or replaces the billing
 * details of an order repair. show() packs the payment, the first-payment flag and the repair into
 * arguments. onViewCreated unpacks them, configures the form and loads saved addresses into a
 * dropdown. Save first stores a newly entered address through saveAddressInServerIfNeeded, then
 * savePayment validates and chooses one of three view-model calls. The mutable payment field is
 * shared by every step: address selections, address results and form values are written into it
 * before it is sent, and success is posted under ON_SAVED.
 */
package com.mellanix.mobile.shared.internal.dialog.payment

import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.ArrayAdapter
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import com.mellanix.mobile.shared.R
import com.mellanix.mobile.shared.core.model.account.address.Address
import com.mellanix.mobile.shared.core.model.account.payment.Payment
import com.mellanix.mobile.shared.core.model.checkout.AppCreditCard
import com.mellanix.mobile.shared.core.model.checkout.CreditCardType
import com.mellanix.mobile.shared.core.model.order.OrderRepair
import com.mellanix.mobile.shared.databinding.DialogPaymentBinding
import com.mellanix.mobile.shared.internal.dialog.AddressAddEditDialog
import com.mellanix.mobile.shared.internal.dialog.BaseDialogFragment
import com.mellanix.mobile.shared.internal.dialog.showError
import com.mellanix.mobile.shared.internal.ext.collect
import com.mellanix.mobile.shared.internal.ext.makeSnack
import com.mellanix.mobile.shared.internal.ext.onResult
import com.mellanix.mobile.shared.internal.ext.postResult
import com.mellanix.mobile.shared.internal.ext.setErrorWithoutPadding
import com.mellanix.mobile.shared.internal.ext.setupListener
import com.mellanix.mobile.shared.internal.ext.toDp
import com.mellanix.mobile.shared.internal.ext.toVisible
import com.google.android.material.textfield.TextInputEditText
import com.google.firebase.analytics.FirebaseAnalytics
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Dialog for editing credit cards.
 * Result ON_SAVED
 */
class PaymentDialog : BaseDialogFragment<DialogPaymentBinding>() {

    private val viewModel by viewModel<PaymentDialogViewModel>()
    /**
     * When true, the payment is always sent as primary and the preferred checkbox stays hidden.
     */
    private var isFirstPayment = false
    /**
     * Working copy that setAddress, address results and savePayment keep mutating;
     * setDataFromArguments replaces this placeholder.
     */
    private var payment: Payment = Payment()
    /**
     * A non-null value switches the dialog to repair mode: it hides the nickname and checkbox,
     * relabels the title and button, and routes the nonce to repairPayment.
     */
    private var orderRepair: OrderRepair? = null

    override fun inflateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): DialogPaymentBinding {
        return DialogPaymentBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setDataFromArguments must run before setupViews, which reads payment, isFirstPayment and
        // orderRepair to choose labels and visibility.
        setupAddressView()
        setDataFromArguments()
        setupViewModel()
        setupViews()

        // The dropdown is filled only when addresses arrive. setupAddressDropDown then preselects
        // payment.address, falling back to the primary address.
        viewModel.loadAllAddresses { addresses -> setupAddressDropDown(addresses) }
    }

    /**
     * The default width is 300.toDp(). Once a window exists, its background becomes transparent
     * and the width becomes screen pixels minus 100, capped at 400.toDp(). For example, with a cap
     * of 1050 a 1080-pixel screen gives min(980, 1050) = 980.
     */
    override fun preferredSize(): Rect {
        var size = Rect(0, 0, 300.toDp(), WindowManager.LayoutParams.MATCH_PARENT)
        if (dialog?.window != null) {
            dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            val width =
                (resources.displayMetrics.widthPixels - 100).coerceAtMost(400.toDp())
            size = Rect(0, 0, width, WindowManager.LayoutParams.MATCH_PARENT)
        }
        return size
    }

    private fun setupAddressView() {
        // A non-customer user gets the embedded address form without its nickname and preferred
        // controls.
        val isVendor = !viewModel.isCustomer()
        binding.billingAddressView.hideNickname(isVendor)
        binding.billingAddressView.hidePreferred(isVendor)
        binding.billingAddressView.setup(
            this::showLoading,
            this::showError,
            {
                // Reads the form without validating it, so the dialog can scroll to the billing
                // label whenever title or country is missing.
                val address = binding.billingAddressView.addressWithoutValidation
                if (address.title.isNullOrEmpty() || address.country == null) {
                    binding.cvPaymentDialog.smoothScrollTo(
                        0,
                        (binding.tvPaymentDialogBillingAddressLabel.y - 30).toInt()
                    )
                }
            } // scroll to address label when title or country is missing
        )

        // Receives the address edited through tvAddressDetails. Any result that is not an Address
        // clears payment.address, and the reload then reselects through setupAddressDropDown.
        onResult<Any?>("ON_ADDRESS_SUCCESS") { result ->
            payment.address = result as? Address
            viewModel.loadAllAddresses { addresses -> setupAddressDropDown(addresses) }
        }
    }

    private fun setDataFromArguments() {
        val creditCardView = binding.creditCardView
        creditCardView.setup(parentFragmentManager)
        isFirstPayment = requireArguments().getBoolean(EXTRA_IS_FIRST_PAYMENT, false)

        // API 33 and above uses the typed getParcelable. A missing payment falls back to a fresh
        // Payment(), and a missing repair stays null.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            payment =
                requireArguments().getParcelable(EXTRA_PAYMENT, Payment::class.java) ?: Payment()
            orderRepair =
                requireArguments().getParcelable(EXTRA_ORDER_REPAIR, OrderRepair::class.java)
        } else {
            payment = requireArguments().getParcelable(EXTRA_PAYMENT) ?: Payment()
            orderRepair = requireArguments().getParcelable(EXTRA_ORDER_REPAIR)
        }
    }

    private fun setupViewModel() {
        collect(viewModel.error) {
            // Forced loading is turned off before the message is shown, so the spinner started by
            // savePayment does not stay up after a failure.
            showForceLoading(false)
            showError(it)
        }
        collect(viewModel.loading, ::showLoading)
    }

    private fun setupViews() {
        // An id that is null or empty counts as adding, but the prefill below runs only when the
        // id is null-checked as present.
        val addMode = payment.id.isNullOrEmpty()
        // The preferred checkbox appears only for a later payment outside repair mode.
        val isCheckBox = !isFirstPayment && orderRepair == null
        val isNickname =
            (orderRepair == null && viewModel.isCustomer())
        val titleRes = if (addMode) {
            R.string.add_new_payment
        } else {
            R.string.edit_payment_method
        }

        val textRes = if (addMode) {
            R.string.save
        } else {
            R.string.update
        }

        // Repair mode overrides both the add and edit labels with the same text.
        if (orderRepair != null) {
            binding.btnSave.setText(R.string.update_billing)
            binding.tvPaymentDialogTitle.setText(R.string.update_billing)
        } else {
            binding.btnSave.setText(textRes)
            binding.tvPaymentDialogTitle.setText(titleRes)
        }

        // The nickname label and its input layout are toggled together. validate checks the input
        // layout's visibility to decide whether a nickname is required.
        binding.tlPaymentDialogNickname.visibility = isNickname.toVisible()
        binding.tilPaymentDialogNickname.visibility = isNickname.toVisible()
        binding.cbPaymentDialogPreferred.visibility = isCheckBox.toVisible()
        // Rebuilds a display card from the stored fields. For example, lastNumbers "4242" becomes
        // "**** **** **** 4242". A non-numeric month or year becomes null.
        if (payment.id != null) {
            binding.etPaymentDialogNickname.setText(payment.title)
            binding.cbPaymentDialogPreferred.isChecked = payment.isPrimary
            setAddress(payment.address)
            val creditCardView = binding.creditCardView
            val creditCard = AppCreditCard()
            creditCard.cardNumber = "**** **** **** " + payment.lastNumbers
            creditCard.expMonth = payment.expirationMonth?.toIntOrNull()
            creditCard.expYear = payment.expirationYear?.toIntOrNull()
            creditCard.creditCardType = CreditCardType.detectByName(payment.issuer)
            creditCardView.fillData(creditCard)
        } else {
            // A new payment starts as primary only when it is the first one.
            payment.isPrimary = isFirstPayment
        }
        // The edited address comes back through the ON_ADDRESS_SUCCESS listener registered in
        // setupAddressView.
        binding.tvAddressDetails.setOnClickListener {
            AddressAddEditDialog.show(parentFragmentManager, payment.address, false)
        }

        binding.buttonClose.setOnClickListener { dismiss() }

        binding.btnCancel.setOnClickListener { dismiss() }

        // The payment is saved only inside the address callback, so payment.address already holds
        // the stored address when it is sent.
        binding.btnSave.setOnClickListener {
            saveAddressInServerIfNeeded {
                savePayment()
            }
        }

        // Passes the nickname layout and its empty-field message; the trailing callback is empty.
        binding.etPaymentDialogNickname.setupListener(
            binding.tilPaymentDialogNickname,
            requireContext().getString(R.string.enter_nickname),
            {
            }
        )

        // Done on the keyboard moves focus to the card number field inside creditCardView and
        // consumes the action; any other action is left to the system.
        binding.etPaymentDialogNickname.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                val nextField = binding.creditCardView.findViewById<TextInputEditText>(
                    R.id.etCreditCardNumber
                )
                nextField.requestFocus()
                return@setOnEditorActionListener true
            } else {
                return@setOnEditorActionListener false
            }
        }
    }

    /**
     * Position 0 is the add-new entry, followed by the address titles. Untitled addresses are
     * dropped by mapNotNull, so positions do not match list indices, and the selection is resolved
     * by title instead.
     */
    fun setupAddressDropDown(addresses: List<Address>) {
        if (addresses.isNotEmpty()) {
            val dataList = mutableListOf(getString(R.string.add_new_address_with_dots))
            dataList.addAll(addresses.mapNotNull { it.title })
            val adapter = ArrayAdapter(
                requireContext(),
                android.R.layout.simple_list_item_1,
                dataList
            )
            binding.dropBillingAddress.setAdapter(adapter)
            // If payment.address is null and no address is primary, setAddress(null) clears the
            // dropdown and payment.address.
            val current = payment.address ?: addresses.find { it.isPrimary }
            setAddress(current)
            binding.tilBillingAddress.visibility = View.VISIBLE
            binding.dropBillingAddress.setOnItemClickListener { _, _, position, _ ->
                val selectedTitle = dataList.getOrNull(position)
                // Choosing the add-new entry empties the embedded form and shows it. The address
                // it produces is stored at save time.
                if (selectedTitle == getString(R.string.add_new_address_with_dots)) {
                    binding.billingAddressView.setData(null)
                    binding.billingAddressView.visibility = View.VISIBLE
                    binding.tvAddressDetails.visibility = View.GONE
                } else if (!selectedTitle.isNullOrEmpty()) {
                    binding.billingAddressView.visibility = View.GONE
                    binding.tvAddressDetails.visibility = View.VISIBLE
                    // If titles are duplicated, find returns the first address with that title.
                    val selectedAddress = addresses.find { it.title == selectedTitle }
                    setAddress(selectedAddress)
                } else {
                    binding.billingAddressView.visibility = View.GONE
                    binding.tvAddressDetails.visibility = View.GONE
                }
            }
        } else {
            // With no saved addresses, the dropdown is hidden and the form is the only way to
            // enter billing details.
            binding.billingAddressView.visibility = View.VISIBLE
            binding.tvAddressDetails.visibility = View.GONE
            binding.tilBillingAddress.visibility = View.GONE
        }
    }

    /**
     * A visible form means the user typed a new address, which must be resolved before onResult
     * runs. Otherwise payment.address already holds a dropdown or edited address.
     */
    private fun saveAddressInServerIfNeeded(onResult: () -> Unit) {
        if (binding.billingAddressView.visibility == View.VISIBLE) {
            // A non-customer in repair mode takes the form's address directly, without saving it
            // to the server.
            if (!viewModel.isCustomer() && orderRepair != null) {
                payment.address = binding.billingAddressView.address
                onResult.invoke()
            } else {
                binding.billingAddressView.saveOrUpdateAddress { address ->
                    payment.address = address
                    // The list is reloaded so the new address appears in the dropdown, but the
                    // save continues immediately.
                    viewModel.loadAllAddresses { addresses -> setupAddressDropDown(addresses) }
                    onResult.invoke()
                }
            }
        } else {
            onResult.invoke()
        }
    }

    /**
     * Keeps payment.address, the dropdown text and the details label in step. setText with
     * filtering off writes the title without opening the suggestion list.
     */
    private fun setAddress(address: Address?) {
        if (address == null) {
            binding.tvAddressDetails.visibility = View.GONE
            binding.dropBillingAddress.setText("", false)
            binding.dropBillingAddress.performCompletion()
            payment.address = null
        } else {
            payment.address = address
            binding.tvAddressDetails.visibility = View.VISIBLE
            binding.tvAddressDetails.text = address.getInfoForPayment()
            binding.dropBillingAddress.setText(address.title, false)
            binding.dropBillingAddress.performCompletion()
            // The form is hidden because a chosen address replaces manual entry. This in turn
            // makes saveAddressInServerIfNeeded skip the server save.
            binding.billingAddressView.visibility = View.GONE
        }
    }

    fun savePayment() {
        if (!validate()) {
            return
        }
        showLoading(true)
        payment.title = binding.etPaymentDialogNickname.text.toString()
        // For a first payment, the hidden checkbox is ignored and the payment is always sent as
        // primary.
        payment.isPrimary = if (isFirstPayment) true else binding.cbPaymentDialogPreferred.isChecked
        // For an existing card whose fields were not touched, no new card data is needed, so only
        // the address is updated and no nonce is requested.
        if (payment.id != null && !binding.creditCardView.dataWasChanged) {
            viewModel.updatePaymentAddress(payment) {
                viewModel.logPaymentAdded()
                dismiss()
                makeSnack(R.string.updated)
                postResult(ON_SAVED, true)
            }
        } else {
            // New or changed card data goes through creditCardView. The value it passes to
            // onNonceReturns is sent with the payment.
            binding.creditCardView.saveCreditCard(
                onNonceReturns = { nonce ->
                    if (orderRepair != null) {
                        // On success, repair mode posts the repaired order's id under ON_SAVED
                        // instead of true. On failure it shows a generic repair error.
                        viewModel.repairPayment(payment, nonce, orderRepair!!) { isOK ->
                            if (isOK) {
                                dismiss()
                                postResult(ON_SAVED, orderRepair?.orderId)
                            } else {
                                showError(message = getString(R.string.repair_payment_unknown_error))
                            }
                        }
                    } else {
                        // The analytics event is sent with an empty bundle. The snack reads
                        // payment.id after the save to choose between saved and updated.
                        viewModel.savePayment(payment, nonce) {
                            FirebaseAnalytics.getInstance(requireContext())
                                .logEvent(FirebaseAnalytics.Event.ADD_PAYMENT_INFO, Bundle())
                            dismiss()
                            makeSnack(if (payment.id == null) R.string.saved else R.string.updated)
                            postResult(ON_SAVED, true)
                        }
                    }
                },
                onError = {
                    showForceLoading(false)
                    it?.let { showError(it) }
                }
            )
        }
    }

    /**
     * Runs every check before returning, so the nickname error is always refreshed. Only the first
     * failing field, nickname then card, gets scrolled to; an invalid address does not scroll.
     */
    private fun validate(): Boolean {
        val isNicknameEmpty =
            binding.tilPaymentDialogNickname.visibility != View.GONE &&
                binding.etPaymentDialogNickname.text.toString().isEmpty()
        var isCreditCardValid: Boolean
        // A stored card counts as valid only while its fields are untouched. Any edit requires
        // complete data entered in creditCardView.
        if(payment.validate() && !binding.creditCardView.dataWasChanged) {
            isCreditCardValid = true
        } else {
            isCreditCardValid = binding.creditCardView.isDataEntered()
        }
        // A non-customer in repair mode passes true to Address.validate. A null address always
        // fails.
        val shouldExist = !viewModel.isCustomer() && orderRepair != null
        val isAddressValid = payment.address?.validate(shouldExist) ?: false
        if (!isNicknameEmpty) {
            binding.tilPaymentDialogNickname.setErrorWithoutPadding(null)
        } else {
            binding.tilPaymentDialogNickname.setErrorWithoutPadding(
                requireContext().getString(R.string.enter_nickname)
            )
        }

        if (isNicknameEmpty) {
            binding.cvPaymentDialog.smoothScrollTo(0, 0)
        } else if (!isCreditCardValid) {
            binding.cvPaymentDialog.smoothScrollTo(
                0,
                (binding.creditCardView.y - 30).toInt()
            )
        }

        return isAddressValid && !isNicknameEmpty && isCreditCardValid
    }

    companion object {
        @JvmField
        val TAG: String = PaymentDialog::class.java.simpleName
        /**
         * The result key for posted values: true after a save or update, or the order id in repair
         * mode.
         */
        const val ON_SAVED = "ON_SAVED"
        private const val EXTRA_PAYMENT = "extra_payment"
        private const val EXTRA_IS_FIRST_PAYMENT = "extra_is_first_payment"
        private const val EXTRA_ORDER_REPAIR = "extra_order_repair"

        /**
         * @param fragmentManager fragment manager for showing dialog
         * @param payment payment to edit. If null - new payment will be created
         * @param isFirstPayment true if first payment in list
         * @param orderRepair used for update billing address on repair payment
         * @return dialog FRAGMENT
         */
        fun show(
            fragmentManager: FragmentManager?,
            payment: Payment? = null,
            isFirstPayment: Boolean = false,
            orderRepair: OrderRepair? = null
        ): PaymentDialog? {
            // Returns null without a fragment manager, or when a dialog with this TAG is already
            // attached, so only one copy is shown at a time.
            if (fragmentManager != null && fragmentManager.findFragmentByTag(TAG) == null) {
                val dialog = PaymentDialog()
                dialog.arguments = bundleOf(
                    EXTRA_PAYMENT to payment,
                    EXTRA_IS_FIRST_PAYMENT to isFirstPayment,
                    EXTRA_ORDER_REPAIR to orderRepair
                )
                // Back presses and outside touches do not dismiss the dialog; only the close and
                // cancel buttons or a successful save do.
                dialog.isCancelable = false
                // showNow commits synchronously, so the returned dialog is already attached.
                dialog.showNow(fragmentManager, TAG)
                return dialog
            }
            return null
        }
    }
}
