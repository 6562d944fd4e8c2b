/*
 * Provides address features built on Google Places and the app's server API. Google Places
 * autocomplete and place-detail lookups fill in an Address, the server validates entered addresses
 * and checks zip codes, and addresses are created, edited and listed through the customer and
 * checkout endpoints. Each public method returns a cold flow that emits a single value, and Places
 * callbacks are bridged into coroutines with suspendCancellableCoroutine. Server calls run inside
 * the session, customer or cart blocks delegated to sessionFactory, and their JSON is mapped back
 * with toAddress or toAddresses. Adding, editing and guest-adding first collect
 * checkIfZipIsCorrect and throw if it emits false.
 */
package com.mellanix.mobile.shared.data.repository.address

import com.mellanix.mobile.shared.core.datastore.api.ApiDataStore
import com.mellanix.mobile.shared.core.datastore.api.map
import com.mellanix.mobile.shared.core.datastore.api.toFlow
import com.mellanix.mobile.shared.core.model.account.address.Address
import com.mellanix.mobile.shared.core.model.account.address.Country
import com.mellanix.mobile.shared.core.model.account.address.GoogleAddressSuggestion
import com.mellanix.mobile.shared.core.model.account.address.State
import com.mellanix.mobile.shared.core.model.account.address.toAddress
import com.mellanix.mobile.shared.core.model.account.address.toAddresses
import com.mellanix.mobile.shared.core.repository.address.AddressRepository
import com.mellanix.mobile.shared.core.repository.datastore.AppAssetManagerRepository
import com.mellanix.mobile.shared.core.repository.session.SessionStrategyFactory
import com.mellanix.mobile.shared.internal.ext.json.toJsonObject
import com.google.android.libraries.places.api.model.AutocompleteSessionToken
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.model.PlaceTypes
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import com.google.android.libraries.places.api.net.PlacesClient
import com.google.gson.JsonObject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import java.util.Locale

/**
 * The placesClient may be null, and then suggestions resolve to an empty list and place lookups
 * return the given address unchanged. Delegating SessionStrategyFactory to sessionFactory is what
 * lets session, customer and cart be called here without a receiver.
 */
internal class AddressRepositoryImpl(
    private val api: ApiDataStore,
    private val sessionFactory: SessionStrategyFactory,
    private val appAssetManagerRepository: AppAssetManagerRepository,
    private val placesClient: PlacesClient?
) : AddressRepository,
    SessionStrategyFactory by sessionFactory {

    /**
     * Exposed through AddressRepository as a fixed 850; nothing in this class reads it.
     */
    override val streetInputDelayForSearching = 850L

    override fun getGoogleAddressSuggestion(
        addressQuery: String,
        countryIso2: String?
    ) = flow {
        // A null country falls back to "US". Lowercasing with Locale.ROOT turns "CA" into "ca"
        // whatever the device locale. A fresh session token is made for every query.
        val request = FindAutocompletePredictionsRequest.builder()
            .setCountries((countryIso2 ?: "US").lowercase(Locale.ROOT))
            .setTypesFilter(listOf(PlaceTypes.ADDRESS))
            .setSessionToken(AutocompleteSessionToken.newInstance())
            .setQuery(addressQuery)
            .build()
        emit(searchAddressSuggestions(request))
    }

    /**
     * Never throws for Places problems: a null client or a failed request both resume with an
     * empty list. On success each prediction keeps its placeId and its full text, with no
     * highlight style since the style argument is null.
     */
    private suspend fun searchAddressSuggestions(
        request: FindAutocompletePredictionsRequest
    ): List<GoogleAddressSuggestion> =
        suspendCancellableCoroutine { continuation ->
            if (placesClient == null) continuation.resume(emptyList())
            placesClient?.findAutocompletePredictions(request)
                ?.addOnSuccessListener { response ->
                    continuation.resume(response.autocompletePredictions
                        .map { autocompletePrediction ->
                            GoogleAddressSuggestion(
                                placeId = autocompletePrediction.placeId,
                                name = autocompletePrediction.getFullText(null).toString()
                            )
                        })
                }
                ?.addOnFailureListener {
                    continuation.resume(emptyList())
                }
        }

    override fun getGooglePlaceById(
        selectedPlace: GoogleAddressSuggestion,
        address: Address
    ) = flow {
        // Only ADDRESS_COMPONENTS is requested, which is all searchAddressDetails reads.
        val request = FetchPlaceRequest.newInstance(
            selectedPlace.placeId,
            listOf(Place.Field.ADDRESS_COMPONENTS)
        )
        // The lookup table depends on the entered address's country. For any country other than
        // the US or Canada it is empty, so the state is never replaced.
        val states = when (address.country?.isoCode2) {
            Country.USA.isoCode2 -> appAssetManagerRepository.states.first()
            Country.CANADA.isoCode2 -> appAssetManagerRepository.canadaProvinces.first()
            else -> emptyList()
        }
        emit(searchAddressDetails(request, address, states))
    }

    /**
     * Changes the passed address in place and resumes with that same object. If the fetch fails or
     * yields no place, components is null and every field keeps its old value.
     */
    private suspend fun searchAddressDetails(
        request: FetchPlaceRequest,
        address: Address,
        states: List<State>
    ): Address =
        suspendCancellableCoroutine { continuation ->
            if (placesClient == null) continuation.resume(address)
            placesClient?.fetchPlace(request)?.addOnCompleteListener {
                val place = if (it.isSuccessful) it.result?.place else null
                // Each component is keyed by its first type only. If two components share that
                // type, associate keeps the later one.
                val components =
                    place?.addressComponents?.asList()?.associate { it.types.first() to it.name }
                        ?.toMutableMap()

                // Street number "12" and route "Main St" give "12 Main St", and no number gives
                // just "Main St". If there is no route, addressOne is left as it was even when a
                // number exists.
                val street = components?.get(PlaceTypes.STREET_NUMBER)?.let { "$it " }.orEmpty()
                address.addressOne =
                    components?.get(PlaceTypes.ROUTE)?.let { street + it }
                        ?: address.addressOne

                address.city = components?.get(PlaceTypes.LOCALITY) ?: address.city
                address.zip = components?.get(PlaceTypes.POSTAL_CODE) ?: address.zip

                // The level-1 area text is matched against State.name, not the key. If no entry in
                // states has that name, the previous state stays.
                val usStateCode =
                    components?.get(PlaceTypes.ADMINISTRATIVE_AREA_LEVEL_1)

                address.state =
                    if (components == null || usStateCode == null) address.state
                    else {
                        states.find { it.name == usStateCode } ?: address.state
                    }
                continuation.resume(address)
            }
        }

    /**
     * Sends the five fields as parameters, with the state given by its key. The response is mapped
     * using the entered country and state. Emits null when no data comes back.
     */
    override fun validateAddress(address: Address) = flow {
        val params = listOf(
            "addressOne" to address.addressOne,
            "addressTwo" to address.addressTwo,
            "city" to address.city,
            "state" to address.state?.key,
            "zip" to address.zip
        )
        val validatedAddress = session {
            api.get("/api/0.5/validate/address", params)
        }.map { it.toJsonObject().toAddress(address.country, address.state) }
            .data
        // Only a validated address that differs from the entered one is emitted
        val isAddressValidated = validatedAddress?.let {
                // State is compared by object equality, like the string fields.
                validatedAddress.addressOne != address.addressOne ||
                        validatedAddress.addressTwo != address.addressTwo ||
                        validatedAddress.city != address.city ||
                        validatedAddress.state != address.state ||
                        validatedAddress.zip != address.zip
            } ?: false
        emit(
            if(isAddressValidated) validatedAddress
            else null
        )
    }

    /**
     * When the zip check fails, this throws before any request is made. The body is a JSON object
     * with the address under "customer_address", sent by PUT. The "address" object of the response
     * is mapped, and only the first value of the converted flow is used.
     */
    override fun addAddress(newAddress: Address) = flow {
        if(!checkIfZipIsCorrect(newAddress).first()) throw Throwable("Incorrect zip code for selected state.")
        val paramsJson = JsonObject().apply {
            add("customer_address", newAddress.toJson())
        }.toString()
        val headers = listOf(Pair("Content-Type", "application/json"))
        val address = customer {
            api.put(
                path = "/api/0.5/customers/me/address",
                headers = headers,
                body = paramsJson
            )
        }.map { it.toJsonObject()?.getJSONObject("address").toAddress(
            newAddress.country,
            newAddress.state
        ) }
            .toFlow()
            .first()
        emit(address)
    }

    override fun editAddress(address: Address) = flow {
        if(!checkIfZipIsCorrect(address).first()) throw Throwable("Incorrect zip code for selected state.")
        // Runs after the zip check, so a wrong zip is reported even when the id is also missing. A
        // null or empty id throws before the POST.
        if(address.id.isNullOrEmpty()) throw Throwable("Error: The Address does not contain id.")
        val paramsJson = JsonObject().apply {
            add("customer_address", address.toJson())
        }.toString()
        val headers = listOf(Pair("Content-Type", "application/json"))
        emit(
            customer {
                api.post(
                    path = "/api/0.5/customers/me/addresses/${address.id}",
                    headers = headers,
                    body = paramsJson
                )
            }.map {
                val jsonAddress = it.toJsonObject()?.getJSONObject("address")
                jsonAddress.toAddress(
                    address.country,
                    address.state
                )
            }.toFlow().first()
        )
    }

    /**
     * The cart block hands over guest keys, and a missing key is sent as an empty header value.
     * The address goes as parameters via PATCH, and the result is read from order.shipping in the
     * response.
     */
    override fun addAddressForGuest(newAddress: Address) = flow {
        if(!checkIfZipIsCorrect(newAddress).first()) throw Throwable("Incorrect zip code for selected state.")
        emit(
            cart {
                val params = newAddress.toParam()
                api.patch(
                    path = "/api/0.5/checkout/shipping/address",
                    parameters = params,
                    headers = listOf(
                        Pair("x-apikey", it.guestApiKey ?: ""),
                        Pair("x-session-id", it.guestSessionKey ?: "")
                    )
                )
            }.map {
                it.toJsonObject()?.run {
                    getJSONObject("order")
                        ?.getJSONObject("shipping")
                }.toAddress(newAddress.country, newAddress.state)
            }
                .toFlow()
                .first()
        )
    }

    override fun getAllAddresses() = flow {
        // US states and Canadian provinces are merged into one list so that toAddresses can
        // resolve a state for either country.
        val countries = appAssetManagerRepository.countries.first()
        val states = appAssetManagerRepository.states.first().toMutableList()
        states.addAll(appAssetManagerRepository.canadaProvinces.first())
        val headers = listOf(Pair("Content-Type", "application/json"))
        val addresses = customer {
            api.get(
                path = "/api/0.5/customers/me/addresses",
                headers = headers
            )
        }
            .map { it.toJsonObject()?.getJSONArray("addresses").toAddresses(countries, states) }
            .toFlow()
            .firstOrNull()
            .orEmpty()
        emit(addresses)
    }

    /**
     * Matches the country by name. Only US and Canadian addresses are sent to the server, and all
     * others pass.
     */
    private fun checkIfZipIsCorrect(address: Address) = flow {
        val isUSA = address.country?.name == Country.USA.name
        val isCanada = address.country?.name == Country.CANADA.name
        val params = listOf(
            "zipcode" to address.zip
        )
        // Zip codes are only checked against the server for the US and Canada
        var postCodeCheck = true
        if (isUSA || isCanada) {
            val receivedData = session {
                api.get(
                    path = "/api/0.5/checkout/zipcode",
                    parameters = params
                )
            }.map { it.toJsonObject() }
                .data
            // Both conditions must hold. For example, found=true with state "NY" while the
            // selected key is "NJ" gives false. With no data, isFound is false, so the check
            // fails.
            val isFound = receivedData?.getBoolean("found") ?: false
            val isStateCorrect = receivedData?.getString("state") == address.state?.key
            postCodeCheck = isFound && isStateCorrect
        }
        emit(postCodeCheck)
    }

}
