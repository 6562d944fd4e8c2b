/*
 * Supplies the Koin modules the shared starter loads: constant, remote-config and utility modules
 * come from shared module objects, and the navigation module is built here. Navigation controllers
 * are created fresh per request from an activity Context that the caller passes in as a parameter.
 */
package com.telvovel.mobileapp.internal.application.koin

import android.content.Context
import com.mellanix.mobile.shared.core.datastore.PrefsDataStore
import com.mellanix.mobile.shared.core.repository.configuration.ConfigRepository
import com.mellanix.mobile.shared.internal.di.KoinStarter
import com.mellanix.mobile.shared.internal.di.module.RemoteConfigModule
import com.mellanix.mobile.shared.internal.di.module.UtilityModule
import com.mellanix.mobile.shared.internal.navigation.NavigationController
import com.telvovel.mobileapp.internal.navigation.ExternalLinkNavigationController
import com.telvovel.mobileapp.internal.navigation.HydraNavigationController
import com.telvovel.mobileapp.internal.web.CustomTabsManager
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Koin starter supplying the app's modules.
 */

object OpKoinStarter : KoinStarter() {

    /**
     * These are getters, so each read calls get() again rather than keeping one module.
     */
    override val constModule: Module get() = OpConstModule.get()
    override val remoteConfigModule: Module get() = RemoteConfigModule.get()
    override val utilityModule: Module get() = UtilityModule.get()

    override val navigationModule = module {
        // single keeps one CustomTabsManager for the whole Koin container.
        single { CustomTabsManager(get()) }
        // activityContext is the parameter holder, so the caller must pass a Context through
        // parametersOf when asking for a NavigationController.
        factory<NavigationController> { activityContext ->
            HydraNavigationController(activityContext.get<Context>(), get<ConfigRepository>(), get<PrefsDataStore>(), get())
        }
        // Its type is inferred, so it is bound only under its own class and is asked for by that
        // type, with a Context parameter.
        factory { activityContext ->
            ExternalLinkNavigationController(activityContext.get<Context>(), get<ConfigRepository>(), get(), get<PrefsDataStore>())
        }
    }
}
