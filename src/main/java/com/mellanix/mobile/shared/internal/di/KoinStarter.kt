/*
 * Starts the app's single Koin container. It combines four modules that a subclass supplies with
 * six shared modules. Call start once with the application context. The abstract properties are
 * read only inside that call.
 */
package com.mellanix.mobile.shared.internal.di

import android.content.Context
import com.mellanix.mobile.shared.internal.di.module.AppModule
import com.mellanix.mobile.shared.internal.di.module.CoroutinesModule
import com.mellanix.mobile.shared.internal.di.module.DbModule
import com.mellanix.mobile.shared.internal.di.module.InternalViewModelModule
import com.mellanix.mobile.shared.internal.di.module.NetModule
import com.mellanix.mobile.shared.internal.di.uimodule.ScreenViewModelModule
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.context.startKoin
import org.koin.core.logger.Level
import org.koin.core.module.Module

/**
 * @exclude
 */
abstract class KoinStarter {

    fun start(appContext: Context) {
        startKoin {
            // With override disabled, two modules that define the same type and qualifier make
            // startup throw, instead of one silently replacing the other.
            allowOverride(false)
            androidLogger(Level.NONE)
            // Registers the context that androidContext() returns inside module definitions such
            // as AppModule's.
            androidContext(appContext)
            modules(
                constModule,
                navigationModule,
                remoteConfigModule,
                utilityModule,
                AppModule.get(),
                CoroutinesModule.get(),
                NetModule.get(),
                DbModule.get(),
                InternalViewModelModule.get(),
                ScreenViewModelModule.get(),
            )
        }
    }

    protected abstract val constModule: Module
    protected abstract val navigationModule: Module
    protected abstract val remoteConfigModule: Module
    protected abstract val utilityModule: Module
}
