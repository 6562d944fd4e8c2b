/*
 * Koin definition that builds the address repository from three dependencies resolved by type,
 * plus a Places client.
 */
package com.mellanix.mobile.shared.internal.di.module

import com.mellanix.mobile.shared.core.repository.address.AddressRepository
import com.mellanix.mobile.shared.core.repository.apikeystore.ApiKeysStorage
import com.mellanix.mobile.shared.data.repository.address.AddressRepositoryImpl
import org.koin.android.ext.koin.androidContext
import org.koin.core.definition.Definition

internal val AddressRepositoryDefinition: Definition<AddressRepository> = {
    AddressRepositoryImpl(get(), get(), get(), NetModule.providePlaceClient(androidContext(), get<ApiKeysStorage>()))
}
