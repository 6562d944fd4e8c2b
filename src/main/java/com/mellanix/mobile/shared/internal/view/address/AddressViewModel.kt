/*
 * Backs an address form. It loads the country, US state and Canadian province lists once at
 * creation. It saves or edits addresses through the repository depending on whether the session is
 * a customer, and it offers street-line suggestions. Typed queries go into a state flow, and
 * startObserveSearchQuery must be running for them to be searched; results land in a one-slot
 * replay shared flow that getAddressDetails later reads to resolve a chosen suggestion into a full
 * address. isAddressFixRequired validates complete addresses and remembers the last one sent, so
 * repeats are skipped.
 */
package com.mellanix.mobile.shared.internal.view.address

import androidx.lifecycle.viewModelScope
import com.mellanix.mobile.shared.core.model.account.address.Address
import com.mellanix.mobile.shared.core.model.account.address.Country
import com.mellanix.mobile.shared.core.model.account.address.GoogleAddressSuggestion
import com.mellanix.mobile.shared.core.model.account.address.State
import com.mellanix.mobile.shared.core.repository.address.AddressRepository
import com.mellanix.mobile.shared.core.repository.datastore.AppAssetManagerRepository
import com.mellanix.mobile.shared.core.session.ApplicationSession
import com.mellanix.mobile.shared.internal.viewmodel.BaseViewModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent

class AddressViewModel(
    coroutineDispatcher: CoroutineDispatcher,
    private val appAssetManagerRepository: AppAssetManagerRepository,
    internal val addressRepository: AddressRepository,
    private val applicationSession: ApplicationSession,
) : BaseViewModel(coroutineDispatcher), KoinComponent {

    var countries: List<Country> = emptyList()
    /**
     * Picks which list getStates returns and which country suggestion searches are scoped to;
     * clearValues resets it to "US".
     */
    var enteredCountryIso2: String = "US"
    /**
     * Becomes true only after all three asset lists have been read, so it can be awaited before
     * using countries or getStates.
     */
    val countryStatesAreDownloaded = MutableStateFlow(false)
    private var usaStates: List<State> = emptyList()
    private var canadaProvinces: List<State> = emptyList()
    private val addressSearchQueryFlow = MutableStateFlow("")
    /**
     * Replay of 1 keeps the latest suggestion list, which getAddressDetails reads back with
     * firstOrNull.
     */
    internal val _googleAddressesSuggestions =
        MutableSharedFlow<List<GoogleAddressSuggestion>>(1, 0, BufferOverflow.SUSPEND)
    val googleAddressesSuggestions: Flow<List<GoogleAddressSuggestion>> = _googleAddressesSuggestions
    private var addressSearchJob: Job? = null
    internal var latestFixedAddress: Address? = null

    init {
        // The three lists are read one after another in one coroutine, each taking only the first
        // value of its flow.
        viewModelScope.launch(coroutineContext) {
            countries = appAssetManagerRepository.countries.first()
            usaStates = appAssetManagerRepository.states.first()
            canadaProvinces = appAssetManagerRepository.canadaProvinces.first()
            countryStatesAreDownloaded.tryEmit(true)
        }
    }

    override fun onCleared() {
        addressSearchJob?.cancel()
        clearValues()
        viewModelScope.cancel()
        super.onCleared()
    }

    fun isCustomer(): Boolean {
        return applicationSession.isCustomer()
    }

    fun saveAddress(address: Address, onSuccess: (address: Address?) -> Unit) {
        viewModelScope.launch(coroutineContext) {
            // Guests always go through addAddressForGuest, even with an id set; customers add when
            // the id is null or empty and edit otherwise.
            val receivedAddress = if (!isCustomer()) {
                addressRepository.addAddressForGuest(address).first()
            } else {
                if (address.id.isNullOrEmpty()) {
                    addressRepository.addAddress(address).first()
                } else {
                    addressRepository.editAddress(address).first()
                }
            }
            withContext(Dispatchers.Main) {
                onSuccess(receivedAddress)
            }
        }
    }

    fun getCountryByName(countryName: String): Country? {
        // Exact name match wins; otherwise any name containing "USA" ignoring case, such as "usa",
        // falls back to Country.USA.
        return countries.firstOrNull { it.name == countryName } ?:
        if (countryName.contains("USA", true)) Country.USA else null
    }

    fun getStates(): List<State> {
        // Only the US and Canada have lists; any other code gets an empty list, and both lists are
        // empty until the init load finishes.
        return if (enteredCountryIso2 == Country.USA.isoCode2) {
            usaStates
        } else if (enteredCountryIso2 == Country.CANADA.isoCode2) {
            canadaProvinces
        } else listOf()
    }

    fun searchGoogleAddressSuggestions(query: String) {
        addressSearchQueryFlow.value = query
    }

    fun startObserveSearchQuery() {
        val streetInputDelayForSearching = addressRepository.streetInputDelayForSearching
        // Cancelling the previous job keeps a single collector when this is called again.
        addressSearchJob?.cancel()
        // Runs in its own scope rather than viewModelScope, so it is stopped through
        // addressSearchJob in onCleared.
        addressSearchJob = CoroutineScope(coroutineContext).launch {
            // Debounce waits for typing to pause; distinctUntilChanged then drops a repeat, e.g.
            // "Main" searched, then "Main St" typed and erased within the delay gives "Main"
            // again, which is not searched twice.
            addressSearchQueryFlow.debounce(streetInputDelayForSearching)
                .distinctUntilChanged()
                .collect { streetLine ->
                    if (streetLine.isNotEmpty()) {
                        // Empty queries never search and leave the last suggestions in place; a
                        // null result emits nothing.
                        val addressesSuggestions = addressRepository.getGoogleAddressSuggestion(
                            streetLine,
                            enteredCountryIso2
                        ).firstOrNull()
                        addressesSuggestions?.let {
                            withContext(Dispatchers.Main) {
                                _googleAddressesSuggestions.tryEmit(addressesSuggestions)
                            }
                        }
                    }
                }
        }
    }

    fun getAddressDetails(addressName: String, address: Address, onSuccess: (address: Address) -> Unit) {
        viewModelScope.launch(coroutineContext) {
            // Takes the replayed list, suspending until one has been emitted.
            val prevEmitAddress = _googleAddressesSuggestions.firstOrNull()
            prevEmitAddress?.let { list ->
                val addressSuggestion = list.firstOrNull { it.name == addressName }
                // Only a suggestion whose name matches exactly is resolved; otherwise nothing
                // happens and onSuccess is not called.
                addressSuggestion?.let { addressSuggestion ->
                    addressRepository.getGooglePlaceById(addressSuggestion, address).first { receivedAddress ->
                        withContext(Dispatchers.Main) {
                            // The suggestion list is emptied before the callback, and returning
                            // true makes first stop after the first place result.
                            _googleAddressesSuggestions.tryEmit(emptyList())
                            onSuccess(receivedAddress)
                        }
                        true
                    }
                }
            }
        }
    }

    fun isAddressFixRequired(address: Address, onSuccess: (address: Address?) -> Unit) {
        viewModelScope.launch(coroutineContext) {
            // Validation is skipped when the complete address matches the last validated one
            val isQueryValid = (!address.city.isNullOrEmpty() &&
                    !address.addressOne.isNullOrEmpty() &&
                    !address.zip.isNullOrEmpty() &&
                    address.state != null) &&
                    (latestFixedAddress?.city != address.city ||
                    latestFixedAddress?.addressOne != address.addressOne ||
                    latestFixedAddress?.addressTwo != address.addressTwo ||
                    latestFixedAddress?.zip != address.zip ||
                    latestFixedAddress?.state?.key != address.state?.key)
            // Requires non-empty city, line one and zip plus a state, and at least one of those or
            // addressTwo differing from latestFixedAddress; with no earlier address any complete
            // one passes.
            if (isQueryValid) {
                // Stored before validation runs, so an identical address is skipped next time even
                // if this validation yields nothing useful.
                latestFixedAddress = address.copy()
                withContext(Dispatchers.Main) {
                    val receivedFixedAddress =
                        addressRepository.validateAddress(address).first()
                    onSuccess(receivedFixedAddress)
                }
            }
        }
    }

    /**
     * Emitting an empty list replaces the replayed suggestions so a later getAddressDetails finds
     * no stale match.
     */
    private fun clearValues() {
        enteredCountryIso2 = "US"
        latestFixedAddress = null
        addressSearchQueryFlow.value = ""
        _googleAddressesSuggestions.tryEmit(emptyList())
    }
}
