/*
 * Dagger module that holds a Context given at construction and offers three bindings: that
 * Context, the shared default EventBus, and UtilityRepositoryImpl under its UtilityRepository
 * interface.
 */
package com.telvovel.opcart.android.base.di.module;

import android.content.Context;

import com.telvovel.opcart.commons.data.repository.utils.UtilityRepositoryImpl;
import com.telvovel.opcart.commons.domain.repository.utils.UtilityRepository;

import dagger.Provides;

import de.greenrobot.event.EventBus;

@dagger.Module
public class ContextModule {

    private final Context context;

    public ContextModule(Context context) {
        this.context = context;
    }

    @Provides
    public EventBus providesEventBus() {
        // getDefault returns one shared instance, so every injection of EventBus sees the same
        // bus.
        return EventBus.getDefault();
    }

    @Provides
    public UtilityRepository provideUtilityRepository(UtilityRepositoryImpl utilityRepository) {
        return utilityRepository;
    }

    @Provides
    public Context providesContext() {
        return context;
    }

}
