/*
 * Base activity that gives subclasses three Koin-injected dependencies: two analytics repositories
 * and an external link navigator.
 */
package com.telvovel.mobileapp.splash.activity

import com.mellanix.mobile.shared.core.repository.analytics.AnalyticsRepository
import com.mellanix.mobile.shared.data.repository.analytics.FirebaseAnalyticsRepository
import com.telvovel.mobileapp.internal.activity.OpProgressActivity
import com.telvovel.mobileapp.internal.navigation.ExternalLinkNavigationController

import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

open class HydraDeepLinkSplashScreenActivity : OpProgressActivity() {

    val hydraAnalyticsRepository: AnalyticsRepository by inject()

    val hydraFirebaseAnalyticsRepository: FirebaseAnalyticsRepository by inject()

    /**
     * Resolved lazily on first access, with this activity passed as the parameter for building the
     * navigator.
     */
    val externalDeepLinkNavigator: ExternalLinkNavigationController by inject() {
        parametersOf(this@HydraDeepLinkSplashScreenActivity)
    }

}
