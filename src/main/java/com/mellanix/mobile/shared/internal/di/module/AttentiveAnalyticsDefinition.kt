/*
 * Koin definition that builds AttentiveAnalytics from the application context Koin holds and the
 * resolved application session.
 */
package com.mellanix.mobile.shared.internal.di.module

import com.mellanix.mobile.shared.data.repository.analytics.AttentiveAnalytics
import org.koin.android.ext.koin.androidContext
import org.koin.core.definition.Definition

internal val AttentiveAnalyticsDefinition: Definition<AttentiveAnalytics> = {
    AttentiveAnalytics(
        context = androidContext(),
        applicationSession = get()
    )
}
