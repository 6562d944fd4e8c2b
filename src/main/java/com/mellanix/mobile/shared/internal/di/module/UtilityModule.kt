package com.mellanix.mobile.shared.internal.di.module

import com.mellanix.mobile.shared.core.repository.apikeystore.ApiKeysStorage
import com.mellanix.mobile.shared.core.repository.datastore.AppAssetManagerRepository
import com.mellanix.mobile.shared.data.datastore.AppAssetManagerRepositoryImpl
import com.mellanix.mobile.shared.data.repository.configuration.apikeystore.ApiKeysStorageImpl
import com.mellanix.mobile.shared.internal.di.InstanceName
import com.mellanix.mobile.shared.internal.utility.FingerprintHelper
import com.mellanix.mobile.shared.internal.utility.InAppMessageHelper
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

/**
 * Koin module wiring utility helpers and repositories; each definition except the in-app message
 * helper is a singleton, so the first resolution fixes the instance for the life of the container.
 */
internal object UtilityModule {
    fun get() = module {
        // Built on first request using the application context from androidContext(), which must
        // be set when Koin starts.
        single {
            FingerprintHelper(
                context = androidContext(),
                sharedPrefsDataStore = get(),
                configRepository = get()
            )
        }
        // The activity is supplied as the first definition parameter
        factory { params ->
            InAppMessageHelper(
                activity = params.get(0),
                sharedPrefsDataStore = get(),
                configRepository = get(),
                coroutineDispatcher = get(qualifier = InstanceName.IO_DISPATCHER)
            )
        }
        // Bound to the interface type, so callers must request AppAssetManagerRepository; asking
        // for the Impl class directly will not resolve.
        single<AppAssetManagerRepository> {
            AppAssetManagerRepositoryImpl(
                configRepository = get(),
                context = androidContext()
            )
        }
        single<ApiKeysStorage> { ApiKeysStorageImpl() }
    }
}
