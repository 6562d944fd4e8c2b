/*
 * Resolves a FirebaseAnalyticsRepository from the Koin scope of the given component each time it
 * is invoked, passing along the optional qualifier and parameters.
 */
package com.telvovel.mobileapp.account.order.history.details.fragment

import android.content.ComponentCallbacks

import com.mellanix.mobile.shared.data.repository.analytics.FirebaseAnalyticsRepository

import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

internal class FirebaseAnalyticsRepositoryProvider(
    private val componentCallbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> FirebaseAnalyticsRepository {

    override fun invoke(): FirebaseAnalyticsRepository {
        // The scope lookup happens inside invoke, so nothing is resolved until the first call. A
        // null qualifier and null parameters select the unqualified definition with no arguments.
        return componentCallbacks.getKoinScope()
            .get(
                FirebaseAnalyticsRepository::class,
                qualifier,
                parameters
            )
    }
}
