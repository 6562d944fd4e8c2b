/*
 * Builds OpSessionDataStoreImpl from the Android context, the Encryption instance and two
 * qualified values, the API base URL and a version value.
 */
package com.mellanix.mobile.shared.internal.di.module

import com.mellanix.mobile.shared.core.datastore.session.OpSessionDataStore
import com.mellanix.mobile.shared.core.datastore.session.OpSessionDataStoreImpl
import com.mellanix.mobile.shared.internal.di.InstanceName

import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object OpSessionDataStoreDefinition: (Scope, ParametersHolder) -> OpSessionDataStore {
    /**
     * apiVersion is filled from the APP_VERSION qualifier, the same one
     * FirebaseAnalyticsRepositoryDefinition uses for appVersion, so both receive the same
     * registered value.
     */
    override fun invoke(scope: Scope, params: ParametersHolder) =
        OpSessionDataStoreImpl(
            context = scope.androidContext(),
            encryption = scope.get(),
            baseApiUrl = scope.get(qualifier = InstanceName.API_URL),
            apiVersion = scope.get(qualifier = InstanceName.APP_VERSION),
        )
}
