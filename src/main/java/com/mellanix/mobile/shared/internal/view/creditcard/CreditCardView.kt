/*
 * A ConstraintLayout form for card number, expiry month and year drop-downs, and CVV, whose text
 * watchers copy each edit into creditCard, group the number in fours and revalidate before moving
 * focus to the next empty field. A caller calls setup first; it asks the activity-scoped view
 * model for a Braintree token and builds the CardClient that saveCreditCard later uses to tokenize
 * the card into a PaymentNonce. fillData preloads a stored card as hints and dates. The delegates
 * at the end resolve Koin view models from the activity that hosts the view.
 */
package com.mellanix.mobile.shared.internal.view.creditcard

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText

import androidx.activity.ComponentActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModel

import com.braintreepayments.api.BraintreeClient
import com.braintreepayments.api.CardClient
import com.mellanix.mobile.shared.R
import com.mellanix.mobile.shared.core.model.account.payment.PaymentNonce
import com.mellanix.mobile.shared.core.model.account.payment.toPaymentNonce
import com.mellanix.mobile.shared.core.model.checkout.AppCreditCard
import com.mellanix.mobile.shared.databinding.ViewCreditCardBinding
import com.mellanix.mobile.shared.internal.dialog.payment.NoFilterAdapter
import com.mellanix.mobile.shared.internal.ext.findInWrappers
import com.mellanix.mobile.shared.internal.ext.hideKeyboard
import com.mellanix.mobile.shared.internal.ext.onTextChanged
import com.mellanix.mobile.shared.internal.ext.setErrorWithoutPadding
import com.mellanix.mobile.shared.internal.ext.showKeyboard

import java.util.Calendar

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.component.KoinComponent

/**
 * Implements KoinComponent so the view can reach Koin, and takes its view model from the hosting
 * activity rather than from a fragment.
 */
internal class CreditCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), KoinComponent {

    private val binding = ViewCreditCardBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Read through the delegate below, so each access resolves again from the activity's
     * ViewModelStore.
     */
    private val viewModel: CreditCardViewModel by viewModel()
    private var fragmentManager: FragmentManager? = null
    private var coroutineJob: Job? = null
    /**
     * Stays null until the token callback in setup runs; until then the safe call in
     * saveCreditCard skips tokenizing.
     */
    private var cardClient: CardClient? = null
    /**
     * Set to true by every validateData run and never reset in this class, so it means "validated
     * at least once since creation".
     */
    var dataWasChanged = false

    /**
     * Kept in step with the fields by the watchers; validation and tokenizing read this object,
     * not the widgets.
     */
    internal var creditCard = AppCreditCard()

    /**
     * setupViews reads creditCard's default type, so the CVV length limit starts from an empty
     * card until the number watcher replaces it.
     */
    init {
        setDateLists()
        setListeners()
        setFocusListeners()
        setupViews()
    }

    fun setup(fragmentManager: FragmentManager) {
        this.fragmentManager = fragmentManager
        // The lambda gets the token and builds a BraintreeClient from it, then wraps that client
        // in a CardClient.
        viewModel.updateBraintreeToken { braintreeToken ->
            BraintreeClient(context, braintreeToken).also {
                cardClient = CardClient(it)
            }
        }
    }

    /**
     * The number and CVV go in only as hints and their real text stays empty, so isDataEntered
     * still asks for them. The dates are set as text and copied into creditCard first.
     */
    fun fillData(creditCard: AppCreditCard) {
        this.creditCard.expMonth = creditCard.expMonth
        this.creditCard.expYear = creditCard.expYear
        binding.etCreditCardNumber.hint = creditCard.cardNumber
        binding.etCreditCardCVV.hint = "*".repeat(creditCard.creditCardType.cvvLength)
        // Zero-padded so the text matches the month list entries, e.g. 7 becomes "07".
        binding.dropCreditCardExMonth.setText(String.format("%02d", creditCard.expMonth))
        binding.dropCreditCardExMonth.performCompletion()

        binding.dropCreditCardExYear.setText(creditCard.expYear.toString())
        binding.dropCreditCardExYear.performCompletion()
        // Attaches fresh adapters after the text was set, so the drop-downs again offer the full
        // lists.
        setDateLists()
    }

    fun saveCreditCard(
        onNonceReturns: (PaymentNonce) -> Unit,
        onError: (Throwable) -> Unit
    ) {
        // isDataEntered also sets or clears the four field errors, so the user sees what is
        // missing before onError runs.
        if (isDataEntered()) {
            // The callback may hand back a result, an error, or both, and each non-null one is
            // forwarded.
            cardClient?.tokenize(creditCard.getBraintreeCard()) { tokenResult, error ->
                tokenResult?.let {
                    onNonceReturns(it.toPaymentNonce())
                }
                error?.let {
                    // An error is passed on by its cause, or as it is when it has none (the
                    // gateway's refusal, whose message is the gateway's own).
                    onError(it.cause ?: it)
                }
            }
        } else onError(Throwable(context.getString(R.string.enter_credit_card_information)))

    }

    /**
     * Checks only for empty fields, not valid ones. It updates the errors on all four inputs and
     * returns true only when none is empty.
     */
    fun isDataEntered(): Boolean {
        val cardEmpty = binding.etCreditCardNumber.text.toString().isEmpty()
        val cvvEmpty = binding.etCreditCardCVV.text.toString().isEmpty()
        val monthEmpty = binding.dropCreditCardExMonth.text.toString().isEmpty()
        val yearEmpty = binding.dropCreditCardExYear.text.toString().isEmpty()
        val error = if (cardEmpty) context.getString(R.string.enter_card_number) else null
        binding.tilCreditCardNumber.setErrorWithoutPadding(error)
        val cvvError = if (cvvEmpty) context.getString(R.string.enter_cvv_code) else null
        binding.tilCreditCardCVV.setErrorWithoutPadding(cvvError)
        val expirationError = if (monthEmpty || yearEmpty) context.getString(R.string.enter_expiration_date) else null
        binding.tilCreditCardExMonth.setErrorWithoutPadding(expirationError)
        // The year field gets a single blank error only when the month field shows a message,
        // which marks it red without repeating the text. A null or empty message clears it.
        val expirationYearError = if (expirationError?.isEmpty() != false) null else " "
        binding.tilCreditCardExYear.setErrorWithoutPadding(expirationYearError)
        return !(cardEmpty || cvvEmpty || monthEmpty || yearEmpty)
    }

    private fun setListeners() {
        setCardNumberListener()
        binding.etCreditCardCVV.onTextChanged {
            creditCard.cvv = it.toString().trim()
            binding.tilCreditCardCVV.setErrorWithoutPadding(null)
        }
        // Pushes the parsed month or year, or null, into creditCard, and the shared watcher then
        // revalidates and advances focus.
        binding.dropCreditCardExMonth.setOnValueChangedListener { creditCard.expMonth = it }
        binding.dropCreditCardExYear.setOnValueChangedListener { creditCard.expYear = it }

        binding.tlCreditCardCVV.setOnClickListener {
            CVVHelperDialog.show(fragmentManager)
        }
    }

    /**
     * A text watcher whose afterTextChanged parses the text, e.g. "07" gives 7 and "" gives null,
     * then calls validateData and focusOnNextField in that order, so focus moves with the new
     * value already stored.
     */
    private fun EditText.setOnValueChangedListener(onSelect: (Int?) -> Unit) {
        addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    onSelect(s.toString().toIntOrNull())
                    validateData()
                    focusOnNextField()
                }
            }
        )
    }

    private fun setupViews() {
        binding.etCreditCardCVV.filters = arrayOf(InputFilter.LengthFilter(creditCard.creditCardType.cvvLength))
    }

    private fun setDateLists() {
        val minYear = Calendar.getInstance().get(Calendar.YEAR)
        // With the current year as Y, the list runs from Y to Y+20, 21 entries, and it is rebuilt
        // on each call.
        val years = (minYear..minYear + 20).map {
            it.toString()
        }
        val months = (1..12).map { String.format("%02d", it) }

        val yearsAdapter = NoFilterAdapter(context, android.R.layout.simple_list_item_1, years)
        val monthsAdapter = NoFilterAdapter(context, android.R.layout.simple_list_item_1, months)
        binding.dropCreditCardExYear.setAdapter(yearsAdapter)
        binding.dropCreditCardExMonth.setAdapter(monthsAdapter)

        // Tapping a drop-down hides the soft keyboard, since these fields are picked from a list
        // rather than typed.
        binding.dropCreditCardExMonth.setOnClickListener {
            context.hideKeyboard(binding.dropCreditCardExMonth)
        }
        binding.dropCreditCardExYear.setOnClickListener {
            context.hideKeyboard(binding.dropCreditCardExYear)
        }
        binding.tilCreditCardExMonth.setEndIconOnClickListener {
            binding.dropCreditCardExMonth.showDropDown()
            context.hideKeyboard(binding.dropCreditCardExMonth)
        }
        binding.tilCreditCardExYear.setEndIconOnClickListener {
            binding.dropCreditCardExYear.showDropDown()
            context.hideKeyboard(binding.dropCreditCardExYear)
        }
    }

    /**
     * Number and CVV are flagged only when non-empty and invalid, and empty ones are left to
     * isDataEntered. The expiry pair is checked every time, with separate messages on month and
     * year.
     */
    internal fun validateData() {
        dataWasChanged = true
        val cardNumberError = if (binding.etCreditCardNumber.text?.isNotEmpty() == true && !creditCard.isCardNumberValid()) context.getString(R.string.review_credit_number) else null
        binding.tilCreditCardNumber.setErrorWithoutPadding(cardNumberError)

        val cvvError = if (binding.etCreditCardCVV.text?.isNotEmpty() == true && !creditCard.isCVVValid()) context.getString(R.string.invalid_cvv) else null
        binding.tilCreditCardCVV.setErrorWithoutPadding(cvvError)

        if (creditCard.isCardExpirationDateValid()) {
            binding.tilCreditCardExMonth.setErrorWithoutPadding(null)
            binding.tilCreditCardExYear.setErrorWithoutPadding(null)
        } else {
            binding.tilCreditCardExMonth.setErrorWithoutPadding(context.getString(R.string.is_card_expired))
            binding.tilCreditCardExYear.setErrorWithoutPadding(context.getString(R.string.check_expiration_date))
        }
    }

    /**
     * The watcher strips whitespace into creditCard.cardNumber on every change, refreshes the
     * brand icon and the CVV limit, and then reformats and re-limits the visible text.
     */
    private fun setCardNumberListener() {
        binding.etCreditCardNumber.addTextChangedListener(
            object : TextWatcher {
                // Guards the nested watcher pass caused by setText inside afterTextChanged, so the
                // reformat does not start again within itself.
                private var cardNumberJustFormatted = false
                private var textBecomeLarger = false
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    val newCard = s.toString().trim().replace("\\s+".toRegex(), "")
                    // Compares digit counts, so removing only a space counts as not growing and is
                    // not reformatted back.
                    textBecomeLarger = newCard.length > creditCard.cardNumber.length
                    creditCard.cardNumber = newCard
                    binding.ivCreditCardIcon.setImageResource(creditCard.creditCardType.icon)
                    binding.tilCreditCardNumber.setErrorWithoutPadding(null)
                    binding.etCreditCardCVV.filters = arrayOf(InputFilter.LengthFilter(creditCard.creditCardType.cvvLength))
                }

                override fun afterTextChanged(s: Editable?) {
                    s?.let {
                        // Strips spaces and regroups in fours, e.g. "12345" becomes "1234 5".
                        val cardNumber = it.toString().replace("\\s+".toRegex(), "").chunked(4).joinToString(" ")
                        if (cardNumber != s.toString() && !cardNumberJustFormatted) {
                            // Reformats only while the number grows, so backspacing is not fought
                            // by reinserted spaces. The caret is moved to the end after setText.
                            if (textBecomeLarger) {
                                cardNumberJustFormatted = true
                                binding.etCreditCardNumber.setText(cardNumber)
                                binding.etCreditCardNumber.setSelection(binding.etCreditCardNumber.text?.length ?: 0)
                                cardNumberJustFormatted = false
                            }
                        }
                        val cardNumberLength = creditCard.creditCardType.cardNumberSizeRange.last
                        // Allows for the group separators: a 19-digit maximum permits 19 + 4 = 23
                        // characters ("1234 5678 9012 3456 789"), and 16 digits permit 19.
                        val spacesCount = if (cardNumberLength > 16) 4 else 3
                        binding.etCreditCardNumber.filters = arrayOf(InputFilter.LengthFilter(cardNumberLength + spacesCount))
                    }
                }
            }
        )
    }

    private fun setFocusListeners() {
        binding.etCreditCardNumber.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) validateData()
        }
        binding.etCreditCardCVV.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                validateData()
                // Hides the CVV field's end icon once the field loses focus.
                binding.tilCreditCardCVV.setEndIconVisible(false)
            }
        }
        // Done moves on to the first empty field, and returning true marks the action as handled.
        binding.etCreditCardNumber.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                focusOnNextField()
                true
            } else false
        }
        binding.etCreditCardCVV.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                focusOnNextField()
                true
            } else false
        }
    }

    /**
     * Checks fields in form order (number, month, year, CVV) and acts on the first empty one, and
     * hides the keyboard when all are filled. The text fields get focus and the keyboard, while
     * the drop-downs hide it and open their list.
     */
    internal fun focusOnNextField() {
        when {
            binding.etCreditCardNumber.text.isNullOrEmpty() -> {
                binding.etCreditCardNumber.requestFocus()
                context.showKeyboard(binding.etCreditCardNumber)
            }
            binding.dropCreditCardExMonth.text.isNullOrEmpty() -> {
                context.hideKeyboard(binding.dropCreditCardExMonth)
                coroutineJob?.cancel()
                // Cancels any pending open so only one is queued, and waits 100 ms after hiding
                // the keyboard before showing the list.
                coroutineJob = CoroutineScope(Dispatchers.Main).launch {
                    delay(100)
                    binding.dropCreditCardExMonth.showDropDown()
                }
            }
            binding.dropCreditCardExYear.text.isNullOrEmpty() -> {
                context.hideKeyboard(binding.dropCreditCardExYear)
                coroutineJob?.cancel()
                coroutineJob = CoroutineScope(Dispatchers.Main).launch {
                    delay(100)
                    // Checks again after the delay, since a year may have been chosen in the
                    // meantime.
                    if (binding.dropCreditCardExYear.text.toString().isEmpty()) {
                        binding.dropCreditCardExYear.showDropDown()
                    }
                }
            }
            binding.etCreditCardCVV.text.isNullOrEmpty() -> {
                binding.etCreditCardCVV.requestFocus()
                context.showKeyboard(binding.etCreditCardCVV)
            }
            else -> {
                context.hideKeyboard(binding.root)
            }
        }
    }

    override fun onDetachedFromWindow() {
        // Stops a pending drop-down open from touching the view after it leaves the window.
        coroutineJob?.cancel()
        super.onDetachedFromWindow()
    }
}

/**
 * Returns a property delegate with no cache that resolves T from the hosting FragmentActivity on
 * each read.
 */
private inline fun <reified T : ViewModel> viewModel(): ReadOnlyProperty<ViewGroup, T> =
    object : ReadOnlyProperty<ViewGroup, T> {
        override fun getValue(thisRef: ViewGroup, property: KProperty<*>): T = createViewModel(thisRef)

        // Tries the view's context directly as a FragmentActivity first, and only otherwise
        // unwraps it.
        private fun createViewModel(thisRef: ViewGroup): T {
            (thisRef.context as? FragmentActivity)?.resolveKoinViewModel<T>()?.let { return it }
            // A themed context wraps the hosting activity, in one wrapper or more
            val activity = thisRef.context.findInWrappers<FragmentActivity>()!!
            return activity.resolveKoinViewModel()
        }
    }

/**
 * Asks Koin for T in this activity's ViewModelStore, with its default creation extras and the
 * activity's Koin scope, and with no qualifier or parameters.
 */
private inline fun <reified T : ViewModel> ComponentActivity.resolveKoinViewModel(): T =
    resolveViewModel(
        T::class,
        viewModelStore,
        extras = defaultViewModelCreationExtras,
        qualifier = null,
        scope = getKoinScope(),
        parameters = null
    )
