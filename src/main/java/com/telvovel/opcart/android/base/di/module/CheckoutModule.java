/*
 * Binds the checkout repository interface to its implementation class, marked Singleton so one
 * instance is shared within the scoped component.
 */
package com.telvovel.opcart.android.base.di.module;

import com.telvovel.opcart.commons.data.repository.OpCheckoutRepositoryImpl;
import com.telvovel.opcart.commons.domain.repository.OpCheckoutRepository;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public class CheckoutModule {
    @Provides
    @Singleton
    public OpCheckoutRepository providesCheckoutRepository(OpCheckoutRepositoryImpl impl) {
        return impl;
    }
}
