package com.mellanix.mobile.shared.core.repository.datastore

import com.mellanix.mobile.shared.core.model.account.address.Country
import com.mellanix.mobile.shared.core.model.account.address.State
import kotlinx.coroutines.flow.Flow

interface AppAssetManagerRepository {
    fun getCountries(): Flow<List<Country>>
    fun getStates(): Flow<List<State>>

    /**
     * Canadian provinces use the same State model as the other state list.
     */
    fun getCanadaProvinces(): Flow<List<State>>
}
