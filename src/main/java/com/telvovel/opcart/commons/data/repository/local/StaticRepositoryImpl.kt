/*
 * Loads the country list from a bundled raw JSON resource and drops every country whose two-letter
 * ISO code the current configuration excludes. It also checks whether the device's network country
 * is in a fixed allow list for PayPal Credit.
 */
package com.telvovel.opcart.commons.data.repository.local

import android.content.Context
import android.telephony.TelephonyManager
import com.telvovel.opcart.commons.R
import com.telvovel.opcart.commons.domain.repository.config.ConfigurationRepository
import com.telvovel.opcart.commons.domain.repository.local.StaticRepository
import com.telvovel.opcart.commons.legacy.models.rawmodels.toCountries
import com.telvovel.opcart.commons.utility.toJsonArray
import java.util.Locale

class StaticRepositoryImpl(
    private val context: Context,
    private val configurationRepository: ConfigurationRepository
) : StaticRepository {
    /**
     * A getter, so the configuration is read again each time this is used; the filter below reads
     * it once per country.
     */
    private val restricted get() = configurationRepository.config().excludedCountries

    override fun countries() = context.resources.openRawResource(R.raw.opcart_country)
        .toJsonArray().toCountries().filter { country -> !restricted.contains(country.isoCode2) }

    /**
     * Lowercases the network country code before comparing, so "GB" becomes "gb" and gives true,
     * while "FR" becomes "fr" and gives false.
     */
    override fun isNetworkCountryPayPalCreditAllowed(): Boolean =
        networkCountryIso().lowercase(Locale.getDefault()) in listOf("us", "gb", "dk")

    private fun networkCountryIso(): String {
        val countryIso: String
        val telephonyManager: TelephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        countryIso = telephonyManager.networkCountryIso
        return countryIso
    }
}
