/*
 * Maps TelvoVelFirebaseMessagingService to the factory of an unscoped subcomponent installing
 * ServiceModule. Injecting the service builds that subcomponent with the service instance and
 * fills its injected members.
 */
package com.telvovel.mobileapp.internal.di.builder;

import com.telvovel.mobileapp.internal.di.modules.ServiceModule;
import com.telvovel.mobileapp.internal.notifications.TelvoVelFirebaseMessagingService;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Hand-written binding for TelvoVelFirebaseMessagingService that matches ServiceBuilder's
 * generated one, so only one of the two may be installed.
 */
@dagger.Module(subcomponents = ServiceBuilder_BindTelvoVelFirebaseMessagingService.TelvoVelFirebaseMessagingServiceSubcomponent.class)
public abstract class ServiceBuilder_BindTelvoVelFirebaseMessagingService {
    /**
     * Blocks instantiation, since the module holds only an abstract binding.
     */
    private ServiceBuilder_BindTelvoVelFirebaseMessagingService() {
    }

    @Binds
    @IntoMap
    @ClassKey(TelvoVelFirebaseMessagingService.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TelvoVelFirebaseMessagingServiceSubcomponent.Factory builder);

    /**
     * With no scope annotation, ServiceModule may not declare scoped bindings here. Because each
     * injection gets a new subcomponent, nothing from it is shared between service instances.
     */
    @Subcomponent(modules = ServiceModule.class)
    public interface TelvoVelFirebaseMessagingServiceSubcomponent extends AndroidInjector<TelvoVelFirebaseMessagingService> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<TelvoVelFirebaseMessagingService> {
        }
    }
}
