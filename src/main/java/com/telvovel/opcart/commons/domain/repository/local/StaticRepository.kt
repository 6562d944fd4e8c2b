/*
 * Provides the list of countries and whether PayPal Credit is allowed for the network country.
 */
package com.telvovel.opcart.commons.domain.repository.local

import com.telvovel.opcart.commons.legacy.models.rawmodels.Country

interface StaticRepository {
    fun countries(): List<Country>
	fun isNetworkCountryPayPalCreditAllowed(): Boolean
}
