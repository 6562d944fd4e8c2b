/*
 * Binds PicturesManager to a new PicturesManagerImpl built from the application-qualified Context
 * and the ConfigurationRepository.
 */
package com.telvovel.mobileapp.internal.di.modules;

import android.content.Context;

import com.telvovel.opcart.android.base.di.qualifier.ApplicationContext;
import com.telvovel.opcart.android.base.manager.PicturesManager;
import com.telvovel.opcart.android.base.manager.impl.PicturesManagerImpl;
import com.telvovel.opcart.commons.domain.repository.config.ConfigurationRepository;

import dagger.Provides;

@dagger.Module
public class ServiceModule {

    @Provides
    public PicturesManager providesPicturesManager(@ApplicationContext Context context,
                                                   ConfigurationRepository configurationRepository) {
        return new PicturesManagerImpl(
                context,
                configurationRepository
        );

    }

}
