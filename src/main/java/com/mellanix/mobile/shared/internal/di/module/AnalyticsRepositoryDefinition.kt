package com.mellanix.mobile.shared.internal.di.module

import com.mellanix.mobile.shared.core.repository.analytics.AnalyticsRepository
import com.mellanix.mobile.shared.data.repository.analytics.AnalyticsRepositoryImpl
import com.mellanix.mobile.shared.internal.di.InstanceName
import org.koin.core.definition.Definition

internal val AnalyticsRepositoryDefinition: Definition<AnalyticsRepository> = {
    AnalyticsRepositoryImpl(
        applicationScope = get(InstanceName.APPLICATION_SCOPE),
        dispatcher = get(InstanceName.IO_DISPATCHER),
        firebaseAnalytics = get(),
        googleAnalyticsTracker = get(),
        opSessionStorage = get(),
        configRepository = get()
    )
}
