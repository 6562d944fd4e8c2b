/*
 * Turns a JSON array into a list of Address through toAddresses. How each element is read, and
 * what a malformed one does, is up to toAddresses.
 */
package com.telvovel.opcart.commons.data.repository.account

import com.telvovel.opcart.commons.legacy.models.account.Address
import com.telvovel.opcart.commons.legacy.models.account.toAddresses

import org.json.JSONArray

/**
 * Needs a non-null array, so the nullable "addresses" result must be checked before this step.
 */
internal object GetAllAddressesListMapper : (JSONArray) -> List<Address> {
    override fun invoke(array: JSONArray): List<Address> {
        return array.toAddresses()
    }
}
