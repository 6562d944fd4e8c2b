package com.telvovel.mobileapp.internal.di.modules

import dagger.Module
import dagger.Provides

import javax.inject.Named
import javax.inject.Singleton

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

@Module
object CoroutinesModule {

    /**
     * The view models post their results with postValue, so the work runs on the IO dispatcher.
     */
    @Provides
    fun provideCoroutineDispatcher(): CoroutineDispatcher = Dispatchers.IO

    /**
     * The main-thread dispatcher, for the work that must run on the UI thread, such as callbacks
     * that touch views once the background work is done.
     */
    @Provides
    @Named("main-dispatcher")
    fun provideMainDispatcher(): CoroutineDispatcher = Dispatchers.Main

    /**
     * SupervisorJob keeps one failed child from cancelling the application-wide scope.
     */
    @Provides
    @Singleton
    fun provideCoroutineScope(coroutineDispatcher: CoroutineDispatcher): CoroutineScope =
        CoroutineScope(SupervisorJob() + coroutineDispatcher)
}
