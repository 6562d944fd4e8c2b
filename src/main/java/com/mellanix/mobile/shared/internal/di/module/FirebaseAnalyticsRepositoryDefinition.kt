/*
 * Wires FirebaseAnalyticsRepository for Koin. It uses three qualified values: the application
 * coroutine scope, the IO dispatcher and the app version. It also takes four unqualified Firebase
 * and analytics dependencies, plus a phone flag computed from the Android context.
 */
package com.mellanix.mobile.shared.internal.di.module

import com.mellanix.mobile.shared.data.repository.analytics.FirebaseAnalyticsRepository
import com.mellanix.mobile.shared.internal.di.InstanceName
import com.mellanix.mobile.shared.internal.ext.isPhone

import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object FirebaseAnalyticsRepositoryDefinition: (Scope, ParametersHolder) -> FirebaseAnalyticsRepository {
    /**
     * isPhone is evaluated once, when this definition runs, so the repository receives a fixed
     * Boolean rather than the context. scope.androidContext() requires Koin to have been started
     * with an Android context, otherwise it throws.
     */
    override fun invoke(scope: Scope, params: ParametersHolder) =
        FirebaseAnalyticsRepository(
            scope = scope.get(qualifier = InstanceName.APPLICATION_SCOPE),
            coroutineDispatcher = scope.get(qualifier = InstanceName.IO_DISPATCHER),
            remoteConfig = scope.get(),
            firebaseAnalytics = scope.get(),
            attentiveAnalytics = scope.get(),
            firebaseInstallations = scope.get(),
            isPhone = scope.androidContext().isPhone(),
            appVersion = scope.get(qualifier = InstanceName.APP_VERSION)
        )
}
