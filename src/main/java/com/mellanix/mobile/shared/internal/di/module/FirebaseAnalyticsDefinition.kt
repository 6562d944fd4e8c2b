/*
 * Koin definition that provides the process-wide FirebaseAnalytics instance for the application
 * context.
 */
package com.mellanix.mobile.shared.internal.di.module

import com.google.firebase.analytics.FirebaseAnalytics
import org.koin.android.ext.koin.androidContext
import org.koin.core.definition.Definition

internal val FirebaseAnalyticsDefinition: Definition<FirebaseAnalytics> = {
    NetModule.provideFirebaseAnalytics(androidContext())
}
