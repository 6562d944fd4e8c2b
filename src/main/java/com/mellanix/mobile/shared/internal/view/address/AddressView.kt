/*
 * A custom view for entering a postal address that keeps an `Address` in `enteredAddress` in step
 * with text fields, drop-downs and a checkbox, backed by an `AddressViewModel` that lives in the
 * hosting `FragmentActivity`. Callers must call `setup` first: it wires the listeners and labels,
 * starts the view model's search query observation and collects its flows while the lifecycle is
 * STARTED. Country and state lists arrive through `countryStatesAreDownloaded`, which fills the
 * drop-downs and completes countries or states that only carry an id or key. Typing a street
 * requests suggestions, and picking one fetches details that replace `enteredAddress`. Edits to
 * the city, ZIP and second street line ask the view model whether a corrected address should be
 * offered in the fix panel.
 */
package com.mellanix.mobile.shared.internal.view.address

import android.content.Context
import android.os.Parcelable
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.mellanix.mobile.shared.R
import com.mellanix.mobile.shared.core.model.account.address.Address
import com.mellanix.mobile.shared.core.model.account.address.Country
import com.mellanix.mobile.shared.core.model.account.address.State
import com.mellanix.mobile.shared.databinding.ViewAddressBinding
import com.mellanix.mobile.shared.internal.dialog.payment.NoFilterAdapter
import com.mellanix.mobile.shared.internal.ext.findInWrappers
import com.mellanix.mobile.shared.internal.ext.getLifecycleOwner
import com.mellanix.mobile.shared.internal.ext.hideKeyboard
import com.mellanix.mobile.shared.internal.ext.setupListener
import com.mellanix.mobile.shared.internal.ext.toGone
import com.mellanix.mobile.shared.internal.ext.toVisible
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

@Suppress("unused")
class AddressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AddressViewHelper(
    context,
    attrs,
    defStyleAttr
), KoinComponent {

    private val viewModelFactory by inject<ViewModelProvider.Factory>()
    /**
     * Resolved on first use, so the view must already have a parent. The key is
     * `parent.toString()`, which makes views under one parent share a view model and views under
     * different parents get separate ones; a null parent gives the key "null".
     */
    private val viewModel by lazy {
        // A themed wrapper context is unwrapped, level by level, down to the activity.
        val activity = (context as? FragmentActivity)
            ?: context.findInWrappers<FragmentActivity>()
            ?: throw IllegalStateException("Cannot retrieve FragmentActivity")
        // The activity owns the store, so the view model outlives this view and any other view
        // created with the same key.
        ViewModelProvider(activity, viewModelFactory)[parent.toString(), AddressViewModel::class.java]
    }
    override var hideNickname = false
    private var hidePreferred = false
    private var onError: ((Throwable) -> Unit)? = null
    private var onLoading: ((Boolean) -> Unit)? = null

    override var onScrollToTop: (() -> Unit) = {}

    /**
     * Inflated straight into this view at construction, so the bindings exist before `setup` runs.
     */
    override var binding = ViewAddressBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Only assigning a new `Address` runs this setter; setting one of its properties (for example
     * `enteredAddress.city = ...`) changes the model without calling `fillView`.
     */
    override var enteredAddress = Address(country = Country.USA)
        set(value) {
            field = value
            value.fillView()
        }


    override fun onRestoreInstanceState(state: Parcelable?) {
        super.onRestoreInstanceState(state)
    }


    /**
     * Each call registers new text watchers and another collecting coroutine, so repeated calls
     * stack them. Search observation starts before the flows are collected.
     */
    fun setup(
        onLoading: (Boolean) -> Unit,
        onError: (Throwable) -> Unit,
        onScrollToTop: () -> Unit,
    ) {
        this.onLoading = onLoading
        this.onError = onError
        this.onScrollToTop = onScrollToTop
        setupListeners()
        setupViews()
        viewModel.startObserveSearchQuery()
        setupViewModel()
    }

    /**
     * A null address resets to a blank USA address. When the preferred checkbox is hidden, the
     * caller's object is marked primary in place before it is shown.
     */
    fun setData(address: Address?) {
        if (address != null) {
            if (hidePreferred) {
                address.isPrimary = true
            }
            enteredAddress = address
            checkIfCountryAndStateIsFullyImported()
        } else {
            enteredAddress = Address(country = Country.USA)
            clearFieldsErrors()
        }
    }

    /**
     * Validation runs again on every read, and null means at least one field failed.
     */
    val address: Address?
        get() = if (validateFields()) enteredAddress else null


    val addressWithoutValidation: Address
        get() = enteredAddress

    /**
     * Returns without touching the loading callback when validation fails. `onSuccess` runs only
     * for a non-null saved address, but loading is switched off either way.
     */
    fun saveOrUpdateAddress(onSuccess: (Address) -> Unit) {
        val address = address ?: return
        onLoading?.invoke(true)
        viewModel.saveAddress(address) {
            it?.let(onSuccess)
            onLoading?.invoke(false)
        }
    }

    /**
     * The nickname label and its input layout are toggled together, and the flag is stored for use
     * elsewhere.
     */
    fun hideNickname(state: Boolean) {
        hideNickname = state
        binding.tilAddressNickname.visibility = state.toGone()
        binding.tlAddressNickname.visibility = state.toGone()
    }

    /**
     * With the checkbox hidden the user can't mark the address preferred, so the current address
     * is forced primary here and `setData` does the same for later addresses.
     */
    fun hidePreferred(state: Boolean) {
        hidePreferred = state
        if (state) enteredAddress.isPrimary = true
        binding.cbAddressPreferred.visibility = state.toGone()
    }

    private fun setupViewModel() {
        // Without a lifecycle owner no flow is collected, so suggestions, country data and errors
        // never reach the view.
        val lifecycleOwner = context.getLifecycleOwner() ?: return
        lifecycleOwner.lifecycleScope.launch {
            // The collectors are cancelled when the owner drops below STARTED and relaunched when
            // it returns.
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.googleAddressesSuggestions.collect { addresses ->
                        setAddressField(addresses.map { address -> address.name })
                    }
                }

                launch {
                    // A false value is ignored. On true, partly loaded country and state objects
                    // are completed first, then both drop-downs are filled, street suggestions are
                    // cleared and the country-dependent fields are reapplied.
                    viewModel.countryStatesAreDownloaded.collect { countryStatesAreDownloaded ->
                        if (!countryStatesAreDownloaded) return@collect

                        checkIfCountryAndStateIsFullyImported()

                        setCountryField(viewModel.countries)
                        // Passing false keeps the state list from opening when the field is tapped
                        // after the first load.
                        setStatesField(viewModel.getStates(), false)

                        setAddressField(listOf())
                        handleCountry()
                    }
                }

                launch {
                    // Any error ends the loading state before it is handed to the caller.
                    viewModel.error.collect {
                        onLoading?.invoke(false)
                        onError?.invoke(it)

                    }
                }


            }
        }
    }

    private fun setupListeners() {
        // Each field's message is this shared text followed by its name, for example the text plus
        // " city.".
        val errorText = context.getString(R.string.please_enter_empty_field_text)
        binding.apply {

            etAddressNickname.setupListener(tilAddressNickname, (errorText + " nickname."), {
                enteredAddress.title = it
            })

            etAddressFirstName.setupListener(tilAddressFirstName, (errorText + " first name."), {
                enteredAddress.firstName = it
            })

            etAddressLastName.setupListener(tilAddressLastName, (errorText + " last name."), {
                enteredAddress.lastName = it
            })

            // The trailing lambda asks the view model whether the city and current address need a
            // correction.
            etAddressCity.setupListener(tilAddressCity,
                (errorText + " city."),
                { enteredAddress.city = it }
            ) { isAddressFixRequired(enteredAddress) }

            etAddressZIP.setupListener(tilAddressZIP,
                (errorText + " zip code."),
                { enteredAddress.zip = it }
            ) { isAddressFixRequired(enteredAddress) }

            etAddressPhone.setupListener(tilAddressPhone, (errorText + " phone number."), {
                enteredAddress.phone = it
            })

            // The extension reports to the phone layout and has an empty error text.
            etAddressPhoneExt.setupListener(tilAddressPhone, "", { enteredAddress.phoneExtension = it })

            // Company and the second street line use plain watchers with no error message.
            etAddressCompany.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
                override fun afterTextChanged(s: Editable?) {
                    enteredAddress.company = s.toString()
                }
            })

            cbAddressPreferred.setOnCheckedChangeListener { _, isChecked -> enteredAddress.isPrimary = isChecked }

            etAddressStreet2.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
                override fun afterTextChanged(s: Editable?) {
                    enteredAddress.addressTwo = s.toString()
                }
            })

            // The second street line is checked only when it loses focus.
            etAddressStreet2.setOnFocusChangeListener { _, hasFocus -> if (!hasFocus) isAddressFixRequired(enteredAddress) }

            // Company and the second address line start hidden behind prompts, and each prompt
            // hides itself once tapped.
            tvAddCompany.setOnClickListener {
                tlAddressCompany.visibility = VISIBLE
                tilAddressCompany.visibility = VISIBLE
                tvAddCompany.visibility = GONE
            }

            tvAddAddressLine2.setOnClickListener {
                tilAddressStreet2.visibility = VISIBLE
                tvAddAddressLine2.visibility = GONE
            }
        }
    }

    private fun setupViews() {
        binding.apply {

            tlAddressCountry.setSubLabel(R.string.address_view_country_sub_label)
            tlAddressCompany.setSubLabel(R.string.address_view_company_sub_label)
            tlAddressCity.setSubLabel(R.string.address_view_city_sub_label)

            // Shows the same default country that `enteredAddress` starts with.
            dropAddressCountry.setText(R.string.united_states)
        }
    }

    private fun setCountryField(countries: List<Country>) {
        // Countries without a name are dropped, and the literal "USA" is appended when missing, so
        // the default entry can always be chosen.
        binding.dropAddressCountry.setup(
            (countries.mapNotNull { it.name }.toMutableList().apply { if (!contains("USA")) add("USA") }),
            context.getString(R.string.invalid_country_error),
            binding.tilAddressCountry,
            onTextChanged = {
                handleCountry()
                context.hideKeyboard(this@AddressView)
            },
            openDropDownOnClick = false
        )

        // Picking from the list applies the country at once and hides the keyboard.
        binding.dropAddressCountry.setOnItemClickListener { _, _, _, _ ->
            handleCountry()
            context.hideKeyboard(this)
        }
    }

    /**
     * The given list is captured by both listeners, so later lookups use this list until the field
     * is set up again.
     */
    private fun setStatesField(states: List<State>, openDropDownOnClick: Boolean = true) {
        binding.dropAddressState.setup(
            (states.map { it.name }),
            context.getString(R.string.invalid_state_error),
            binding.tilAddressState,
            onTextChanged = {
                saveSelectedState(states)
            },
            openDropDownOnClick = openDropDownOnClick
        )

        binding.dropAddressState.setOnItemClickListener { _, _, _, _ ->
            saveSelectedState(states)
        }
    }

    private fun saveSelectedState(states: List<State>) {
        // The match is exact: typing "texas" against an entry "Texas" sets the state to null.
        enteredAddress.state = states.firstOrNull { it.name == binding.dropAddressState.text.toString() }
    }

    private fun setAddressField(addresses: List<String>) {
        binding.dropAddressStreet.apply {
            // A fresh adapter is set for every batch of suggestions.
            setAdapter(NoFilterAdapter(context, android.R.layout.simple_list_item_1, addresses))

            // Opens the list when there are results and closes it when a batch is empty.
            if (addresses.isNotEmpty() && !isPopupShowing) showDropDown()
            if (addresses.isEmpty() && isPopupShowing) dismissDropDown()

            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
                override fun afterTextChanged(s: Editable?) {
                    val adapter =
                        adapter as? NoFilterAdapter<*>
                    val items =
                        adapter?.items

                    // Text that matches one of the shown suggestions doesn't trigger a new search
                    if (items?.firstOrNull { it.toString() == s.toString() } == null) {
                        // A search also needs the text to differ from the stored first line, so
                        // writing back the same value doesn't search again.
                        if (enteredAddress.addressOne != s.toString()) {
                            viewModel.searchGoogleAddressSuggestions(s.toString())
                        }
                    }

                    // The typed text is stored whether or not a search was started.
                    enteredAddress.addressOne = s.toString()
                }
            })

        }

        binding.dropAddressStreet.setOnItemClickListener { _, _, _, _ ->
            searchAddressDetailsAndCloseDropDown()
        }
    }

    /**
     * Loading is switched off only in the details callback below.
     */
    private fun searchAddressDetailsAndCloseDropDown() {
        onLoading?.invoke(true)

        binding.dropAddressStreet.apply {
            clearFocus()
            context.hideKeyboard(binding.dropAddressStreet)
            // The result replaces the whole address through the setter, which refreshes the
            // fields, and is then checked for a correction.
            viewModel.getAddressDetails(text.toString(), enteredAddress) {
                enteredAddress = it
                isAddressFixRequired(it)
                onLoading?.invoke(false)
            }
        }
    }

    /**
     * A name that isn't found leaves the country null, and the ISO code then falls back to "US".
     */
    private fun handleCountry() {
        val country = binding.dropAddressCountry.text.toString()
        val notNullCountry = viewModel.getCountryByName(country)
        enteredAddress.country = notNullCountry
        viewModel.enteredCountryIso2 = (notNullCountry?.isoCode2 ?: "US")

        updateCountryDependentFields(country)
    }

    private fun updateCountryDependentFields(selectedCountry: String) {
        // The raw drop-down text is compared with the enum names, so any other text, including
        // blank, counts as a country without states.
        val isUSACountrySelected = selectedCountry == Country.USA.name
        val isCanadaSelected = selectedCountry == Country.CANADA.name
        val hideState = !isUSACountrySelected && !isCanadaSelected
        val isStateHidden = binding.tlAddressState.visibility != VISIBLE
        val currentStateLabel = binding.tlAddressState.text.toString()
        val isCurrentStateUSAState = isUSACountrySelected && currentStateLabel != (context.getString(R.string.state) + " *")
        val isCurrentStateCanadaStateAsProvinces = isCanadaSelected && currentStateLabel != (context.getString(R.string.province) + " *")

        // Fields are rebuilt only when the state label doesn't yet match the selected country, or
        // when the state must be hidden but is still visible. Switching from USA to Canada turns
        // "State *" into "Province *" and rebuilds; typing again while Canada is selected finds
        // the label already set and changes nothing, so the chosen state isn't cleared.
        if (isCurrentStateUSAState || isCurrentStateCanadaStateAsProvinces || (hideState && !isStateHidden)) {
            binding.tlAddressState.visibility = (isUSACountrySelected || isCanadaSelected).toVisible()
            binding.tilAddressState.visibility = (isUSACountrySelected || isCanadaSelected).toVisible()
            binding.tilAddressPhoneExt.visibility = isUSACountrySelected.toVisible()
            // The ZIP field is numeric for the USA and free text elsewhere, with suggestions off
            // in both cases.
            binding.etAddressZIP.inputType = (if (isUSACountrySelected) InputType.TYPE_CLASS_NUMBER else InputType.TYPE_CLASS_TEXT) or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
            binding.dropAddressState.text?.clear()
            binding.dropAddressState.setHint(if (isUSACountrySelected) R.string.please_choose_your_state else R.string.please_choose_your_province)
            binding.tlAddressState.setLabel(if (isUSACountrySelected) R.string.state else R.string.province)
            binding.tlAddressZIP.setLabel(if (isUSACountrySelected) R.string.zip_code else R.string.postal_code)

            // Called after `handleCountry` has already stored the new ISO code in the view model.
            setStatesField(viewModel.getStates())
        }
    }

    private fun isAddressFixRequired(address: Address) {
        // A null result from the view model hides the fix panel.
        viewModel.isAddressFixRequired(address) { setFixAddressView(it) }
    }

    private fun setFixAddressView(address: Address?) {
        binding.apply {
            if (address != null) {
                clFixAddress.visibility = VISIBLE

                // Each panel shows the street, city and state name on three lines, with an empty
                // line when there is no state.
                tvAddressCorrectCurrent.text = "${enteredAddress.addressOne}\n${enteredAddress.city}\n${enteredAddress.state?.name ?: ""}"

                tvAddressCorrectSuggest.text = "${address.addressOne}\n${address.city}\n${address.state?.name ?: ""}"

            } else {
                clFixAddress.visibility = GONE
            }

            // Keeping the current address only closes the panel.
            btnUseAddressCorrectCurrent.setOnClickListener { clFixAddress.visibility = GONE }

            // Copies five fields into the current object instead of replacing it, so the setter
            // doesn't run and `fillView` is called explicitly. Other fields such as phone and
            // names are kept.
            btnUseAddressCorrectSuggest.setOnClickListener {
                enteredAddress.addressOne = address?.addressOne
                enteredAddress.addressTwo = address?.addressTwo
                enteredAddress.city = address?.city
                enteredAddress.zip = address?.zip
                enteredAddress.state = address?.state
                enteredAddress.fillView()
                clFixAddress.visibility = GONE
            }
        }
    }

    /**
     * Only a country that carries an id but neither a name nor an ISO code is resolved, and only
     * once countries have loaded. Its name is written into the drop-down and applied through
     * `handleCountry`.
     */
    private fun checkIfCountryAndStateIsFullyImported() {
        if (viewModel.countries.isNotEmpty() && enteredAddress.country?.countryId != null
            && (enteredAddress.country?.name == null && enteredAddress.country?.isoCode2 == null)
        ) {
            enteredAddress.country =
                viewModel.countries.firstOrNull { it.countryId == enteredAddress.country?.countryId }
            binding.dropAddressCountry.text = Editable.Factory.getInstance()
                .newEditable(enteredAddress.country?.name ?: "")
            handleCountry()
        }
        // A state with a key but no name is looked up by that key in the current state list, and
        // its name is written into the drop-down.
        if (viewModel.getStates().isNotEmpty() && enteredAddress.state?.key != null && enteredAddress.state?.name.isNullOrEmpty()) {
            enteredAddress.state = viewModel.getStates().firstOrNull { it.key == enteredAddress.state?.key }
            binding.dropAddressState.text =
                Editable.Factory.getInstance()
                    .newEditable(enteredAddress.state?.name ?: "")
        }
    }
}
