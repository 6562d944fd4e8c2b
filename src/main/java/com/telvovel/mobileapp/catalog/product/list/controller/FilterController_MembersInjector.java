/*
 * Sets FilterController's view model factory field from a provider. The constructor or create
 * keeps the provider, and injectMembers takes one factory from it on each call and assigns it
 * through the static helper. The assignment must happen before FilterController.inflate reads the
 * field.
 */
package com.telvovel.mobileapp.catalog.product.list.controller;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FilterController_MembersInjector implements MembersInjector<FilterController> {
    private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

    public FilterController_MembersInjector(Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
        this.mViewModelFactoryProvider = mViewModelFactoryProvider;
    }

    public static MembersInjector<FilterController> create(Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
        return new FilterController_MembersInjector(mViewModelFactoryProvider);
    }

    @Override
    public void injectMembers(FilterController instance) {
        // Whether the factory is shared between instances depends on the provider, since get is
        // called on every injection.
        injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
    }

    public static void injectMViewModelFactory(FilterController instance,
                                               ViewModelProvider.Factory mViewModelFactory) {
        instance.mViewModelFactory = mViewModelFactory;
    }
}
