/*
 * Binds two interfaces to their implementations as singletons: OpFileDataStore to
 * OpFileDataStoreImpl and OpStaticRepository to OpStaticRepositoryImpl. Each provider method
 * returns its injected argument unchanged, so this module only maps types.
 */
package com.telvovel.opcart.android.base.di.module;

import com.telvovel.opcart.commons.data.datastore.file.OpFileDataStoreImpl;
import com.telvovel.opcart.commons.data.repository.OpStaticRepositoryImpl;
import com.telvovel.opcart.commons.domain.datastore.file.OpFileDataStore;
import com.telvovel.opcart.commons.domain.repository.OpStaticRepository;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public class StaticModule {

    @Provides
    @Singleton
    public OpFileDataStore provideStaticDataStore(OpFileDataStoreImpl dataStore) {
        return dataStore;
    }

    @Provides
    @Singleton
    public OpStaticRepository provideStaticRepository(OpStaticRepositoryImpl staticRepository) {
        return staticRepository;
    }

}
