/*
 * Binds OpSessionRepository to the injected OpSessionRepositoryImpl as a singleton. The provider
 * method returns its argument unchanged and adds only the type mapping.
 */
package com.telvovel.opcart.android.base.di.module;

import com.telvovel.opcart.commons.data.repository.OpSessionRepositoryImpl;
import com.telvovel.opcart.commons.domain.repository.OpSessionRepository;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public class SessionModule {

    @Provides
    @Singleton
    public OpSessionRepository providesSessionRepository(OpSessionRepositoryImpl repository) {
        return repository;
    }

}
