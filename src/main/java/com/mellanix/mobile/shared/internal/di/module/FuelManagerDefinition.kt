/*
 * Koin definition that builds the shared Fuel HTTP client from a named default API URL, a named
 * app version and the application context.
 */
package com.mellanix.mobile.shared.internal.di.module

import com.mellanix.mobile.shared.internal.di.InstanceName
import com.github.kittinunf.fuel.core.FuelManager
import org.koin.android.ext.koin.androidContext
import org.koin.core.definition.Definition

internal val FuelManagerDefinition: Definition<FuelManager> = {
    NetModule.provideFuelManager(
        defaultBaseApiUrl = get(InstanceName.API_URL),
        appVersion = get(InstanceName.APP_VERSION),
        context = androidContext()
    )
}
