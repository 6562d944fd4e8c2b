/*
 * Binds the session repository interface to its implementation class, marked Singleton so one
 * instance is shared within the scoped component.
 */
package com.telvovel.opcart.android.base.di.module;

import com.telvovel.opcart.commons.data.repository.OpSessionRepositoryImpl;
import com.telvovel.opcart.commons.domain.repository.OpSessionRepository;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public class AuthorizationModule {

    @Provides
    @Singleton
    public OpSessionRepository providesSessionRepository(OpSessionRepositoryImpl impl) {
        return impl;
    }
}
