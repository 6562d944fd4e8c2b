/*
 * Exposes lists of countries, states and Canadian provinces as Flows, with states and provinces
 * both using the State model.
 */
package com.mellanix.mobile.shared.core.repository.datastore

import com.mellanix.mobile.shared.core.model.account.address.Country
import com.mellanix.mobile.shared.core.model.account.address.State
import kotlinx.coroutines.flow.Flow

interface AppAssetManagerRepository {
    val countries: Flow<List<Country>>
    val states: Flow<List<State>>

    val canadaProvinces: Flow<List<State>>
}
