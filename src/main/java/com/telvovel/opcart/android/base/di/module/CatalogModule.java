/*
 * Binds the product and catalog repository interfaces to their implementation classes. Both are
 * marked Singleton, so one instance of each is shared within the scoped component that uses this
 * module.
 */
package com.telvovel.opcart.android.base.di.module;

import com.telvovel.opcart.commons.data.repository.OpCatalogRepositoryImpl;
import com.telvovel.opcart.commons.data.repository.OpProductRepositoryImpl;
import com.telvovel.opcart.commons.domain.repository.OpCatalogRepository;
import com.telvovel.opcart.commons.domain.repository.OpProductRepository;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public class CatalogModule {
    @Provides
    @Singleton
    public OpProductRepository providesProductRepository(OpProductRepositoryImpl impl) {
        return impl;
    }

    @Provides
    @Singleton
    public OpCatalogRepository providesCatalogRepository(OpCatalogRepositoryImpl impl) {
        return impl;
    }
}
