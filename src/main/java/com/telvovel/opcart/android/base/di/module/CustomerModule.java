/*
 * Dagger module that binds OpCustomerRepositoryImpl as the OpCustomerRepository interface.
 */
package com.telvovel.opcart.android.base.di.module;

import com.telvovel.opcart.commons.data.repository.OpCustomerRepositoryImpl;
import com.telvovel.opcart.commons.domain.repository.OpCustomerRepository;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public class CustomerModule {

    @Provides
    @Singleton
    public OpCustomerRepository providesCustomerRepository(OpCustomerRepositoryImpl repositoryImpl) {
        return repositoryImpl;
    }
}
