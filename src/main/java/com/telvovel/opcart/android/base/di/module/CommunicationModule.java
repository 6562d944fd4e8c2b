/*
 * Binds the communication repository interface to its implementation class, marked Singleton so
 * one instance is shared within the scoped component that uses this module.
 */
package com.telvovel.opcart.android.base.di.module;

import com.telvovel.opcart.commons.data.repository.DvorCommunicationRepositoryImpl;
import com.telvovel.opcart.commons.domain.repository.DvorCommunicationRepository;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public class CommunicationModule {
    @Provides
    @Singleton
    public DvorCommunicationRepository providesCommunicationRepository(DvorCommunicationRepositoryImpl impl) {
        return impl;
    }
}
