/*
 * Declares the address operations a caller can run: adding an address for a guest or for an
 * account, editing, listing, Google place lookup and validation. Each result arrives as a Flow,
 * and adds, edits and validation may emit null.
 */
package com.mellanix.mobile.shared.core.repository.address

import com.mellanix.mobile.shared.core.model.account.address.Address
import com.mellanix.mobile.shared.core.model.account.address.GoogleAddressSuggestion
import kotlinx.coroutines.flow.Flow

interface AddressRepository {
    val streetInputDelayForSearching: Long
    fun addAddressForGuest(newAddress: Address): Flow<Address?>
    fun addAddress(newAddress: Address): Flow<Address?>
    fun editAddress(address: Address): Flow<Address?>
    fun getAllAddresses(): Flow<List<Address>>
    fun getGoogleAddressSuggestion(addressQuery: String, countryIso2: String?): Flow<List<GoogleAddressSuggestion>>
    /**
     * Takes both the chosen suggestion and an existing Address, and emits a non-null Address.
     */
    fun getGooglePlaceById(selectedPlace: GoogleAddressSuggestion, address: Address): Flow<Address>
    fun validateAddress(address: Address): Flow<Address?>
}
