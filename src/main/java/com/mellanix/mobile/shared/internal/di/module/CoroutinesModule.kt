/*
 * Registers the main, immediate-main, IO and default coroutine dispatchers as named Koin
 * singletons, plus an application-wide scope built on the default one.
 */
package com.mellanix.mobile.shared.internal.di.module

import com.mellanix.mobile.shared.internal.di.InstanceName
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import org.koin.core.module.Module
import org.koin.dsl.module

internal object CoroutinesModule {

    fun get(): Module = module {
        // Runs work in place when already on the main thread instead of re-dispatching.
        single<CoroutineDispatcher>(InstanceName.MAIN_IMMEDIATE_DISPATCHER) {
            Dispatchers.Main.immediate
        }
        single<CoroutineDispatcher>(InstanceName.MAIN_DISPATCHER) { Dispatchers.Main }
        single<CoroutineDispatcher>(InstanceName.IO_DISPATCHER) { Dispatchers.IO }
        single<CoroutineDispatcher>(InstanceName.DEFAULT_DISPATCHER) { Dispatchers.Default }
        // SupervisorJob stops one failing child from cancelling the scope and its siblings.
        single<CoroutineScope>(InstanceName.APPLICATION_SCOPE) {
            CoroutineScope(
                SupervisorJob() + get<CoroutineDispatcher>(
                    InstanceName.DEFAULT_DISPATCHER
                )
            )
        }
    }

}
