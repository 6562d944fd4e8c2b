/*
 * Koin definition that builds the analytics repository from Firebase, the Google Analytics
 * tracker, the session, the config repository and a coroutine scope.
 */
package com.mellanix.mobile.shared.internal.di.module

import com.mellanix.mobile.shared.core.repository.analytics.AnalyticsRepository
import com.mellanix.mobile.shared.data.repository.analytics.AnalyticsRepositoryImpl
import com.mellanix.mobile.shared.internal.di.InstanceName
import org.koin.core.definition.Definition

internal val AnalyticsRepositoryDefinition: Definition<AnalyticsRepository> = {
    AnalyticsRepositoryImpl(
        scope = get(InstanceName.APPLICATION_SCOPE),
        coroutineDispatcher = get(InstanceName.IO_DISPATCHER),
        firebaseAnalytics = get(),
        tracker = get(),
        session = get(),
        configRepository = get()
    )
}
