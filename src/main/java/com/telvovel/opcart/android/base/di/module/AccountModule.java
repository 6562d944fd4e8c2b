/*
 * Binds the account repository interface to its implementation class, marked Singleton so one
 * instance is shared within the scoped component.
 */
package com.telvovel.opcart.android.base.di.module;

import com.telvovel.opcart.commons.data.repository.OpAccountRepositoryImpl;
import com.telvovel.opcart.commons.domain.repository.OpAccountRepository;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public class AccountModule {
    @Provides
    @Singleton
    public OpAccountRepository providesAccountRepository(OpAccountRepositoryImpl impl) {
        return impl;
    }
}
