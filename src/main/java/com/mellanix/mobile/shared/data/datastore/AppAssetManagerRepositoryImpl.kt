/*
 * Reads bundled JSON asset files and exposes them as flows of countries, US states and Canadian
 * provinces. Each getter builds a new cold flow, so the asset is opened and parsed only when a
 * collector starts, and again on every collection. Each flow emits one list: the parsed entries,
 * or an empty list if reading the asset throws an IOException.
 */
package com.mellanix.mobile.shared.data.datastore

import android.content.Context
import com.mellanix.mobile.shared.core.model.account.address.Country
import com.mellanix.mobile.shared.core.model.account.address.State
import com.mellanix.mobile.shared.core.model.account.address.toCountries
import com.mellanix.mobile.shared.core.model.account.address.toStates
import com.mellanix.mobile.shared.core.repository.configuration.ConfigRepository
import com.mellanix.mobile.shared.core.repository.datastore.AppAssetManagerRepository
import java.io.IOException
import java.io.InputStream
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import org.json.JSONArray
import org.json.JSONObject

class AppAssetManagerRepositoryImpl(
    private val configRepository: ConfigRepository,
    private val context: Context
) : AppAssetManagerRepository {
    override val countries: Flow<List<Country>>
        get() = flow {
            try {
                val inputStream: InputStream = context.assets.open("op_countries.json")
                // Closing the reader through use also closes the asset stream opened above.
                val inputString = inputStream.bufferedReader().use { it.readText() }
                // Drops each country whose isoCode2 is in the configured excludedCountries;
                // config() is called again for every country checked.
                val message = JSONArray(inputString).toCountries().filter { country ->
                    country.isoCode2 !in configRepository.config().excludedCountries
                }
                emit(message)
            } catch (e: IOException) {
                e.printStackTrace()
                // Only IOException is caught, so a JSONException from malformed content is not
                // turned into an empty list and reaches the collector.
                emit(emptyList())
            }
        }

    override val states: Flow<List<State>>
        get() = flow {
            try {
                val inputStream: InputStream = context.assets.open("op_usa_states.json")
                val inputString = inputStream.bufferedReader().use { it.readText() }
                val jsonObject = JSONObject(inputString)
                // The states file holds a JSON object whose "states" key is the array, and a
                // missing key throws rather than giving an empty list.
                val message = jsonObject.getJSONArray("states").toStates()
                emit(message)
            } catch (e: IOException) {
                e.printStackTrace()
                emit(emptyList())
            }
        }

    override val canadaProvinces: Flow<List<State>>
        get() = flow {
            try {
                val inputStream: InputStream = context.assets.open("op_canada_provinces.json")
                val inputString = inputStream.bufferedReader().use { it.readText() }
                val jsonObject = JSONObject(inputString)
                val message = jsonObject.getJSONArray("provinces").toStates()
                emit(message)
            } catch (e: IOException) {
                e.printStackTrace()
                emit(emptyList())
            }
        }
}
