/*
 * Builds the Koin module for app-wide helpers: a shared preferences store and image loader, plus
 * two handlers made anew on every request. Each call to get builds a new Module. ConfigRepository
 * and ApplicationSession must be defined in another started module, or resolving these handlers
 * fails.
 */
package com.mellanix.mobile.shared.internal.di.module

import com.mellanix.mobile.shared.core.datastore.PrefsDataStore
import com.mellanix.mobile.shared.core.repository.configuration.ConfigRepository
import com.mellanix.mobile.shared.core.session.ApplicationSession
import com.mellanix.mobile.shared.data.datastore.DefaultPrefsDataStore
import com.mellanix.mobile.shared.internal.loading.DefaultImageLoader
import com.mellanix.mobile.shared.internal.loading.ImageLoader
import com.mellanix.mobile.shared.ui.attentive.AttentiveHandler
import com.mellanix.mobile.shared.ui.nudge.LoginNudgeTimerHandler
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * @exclude
 */
internal object AppModule {
    fun get(): Module = module {
        // single keeps one instance for the container's life and creates it lazily on first
        // request.
        single<PrefsDataStore> { DefaultPrefsDataStore(context = androidContext()) }
        single<ImageLoader> { DefaultImageLoader(context = androidContext(), configRepository = get()) }
        // factory creates a new handler each time one is injected, so callers never share a
        // handler instance.
        factory {
            LoginNudgeTimerHandler(
                sharedPrefsDataStore = get<PrefsDataStore>(),
                remoteConfig = get<ConfigRepository>()
            )
        }
        factory {
            AttentiveHandler(
                remoteConfig = get<ConfigRepository>(),
                applicationSession = get<ApplicationSession>()
            )
        }
    }
}
