/*
 * Has Dagger create an injector subcomponent for TelvoVelFirebaseMessagingService with
 * ServiceModule and register its factory under that service's class key.
 */
package com.telvovel.mobileapp.internal.di.builder;

import com.telvovel.mobileapp.internal.di.modules.ServiceModule;
import com.telvovel.mobileapp.internal.notifications.TelvoVelFirebaseMessagingService;

import dagger.android.ContributesAndroidInjector;

@dagger.Module
public abstract class ServiceBuilder {
    @ContributesAndroidInjector(modules = ServiceModule.class)
    abstract TelvoVelFirebaseMessagingService bindTelvoVelFirebaseMessagingService();

}
