/*
 * Dagger module that supplies a single OrderChangedEventStore per component, built through its
 * no-argument constructor under @Singleton.
 */
package com.telvovel.mobileapp.internal.di.modules

import com.telvovel.opcart.commons.data.eventstore.OrderChangedEventStore

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
object EventStoreModule {

    @Provides
    @Singleton
    fun provideOrderChangedEventStore() = OrderChangedEventStore()
}
