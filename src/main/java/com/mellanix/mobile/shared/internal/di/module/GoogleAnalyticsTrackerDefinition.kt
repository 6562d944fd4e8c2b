/*
 * Koin definition that provides a Google Analytics Tracker that NetModule configures for the
 * application context.
 */
package com.mellanix.mobile.shared.internal.di.module

import com.google.android.gms.analytics.Tracker
import org.koin.android.ext.koin.androidContext
import org.koin.core.definition.Definition

internal val GoogleAnalyticsTrackerDefinition: Definition<Tracker> = {
    NetModule.provideGoogleAnalyticsTracker(androidContext())
}
