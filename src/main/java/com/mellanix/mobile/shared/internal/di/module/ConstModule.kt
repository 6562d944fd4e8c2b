/*
 * Exposes two subclass-supplied strings as Koin singletons. Because both have the String type,
 * InstanceName qualifiers tell them apart.
 */
package com.mellanix.mobile.shared.internal.di.module

import com.mellanix.mobile.shared.internal.di.InstanceName
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * @exclude
 */
abstract class ConstModule {
    fun get(): Module = module {
        single<String>(InstanceName.API_URL) {
            apiUrl
        }
        single<String>(InstanceName.APP_VERSION) {
            appVersion
        }
    }

    protected abstract val apiUrl: String
    protected abstract val appVersion: String
}
