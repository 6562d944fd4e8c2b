/*
 * Builds a CustomerSubscriptionViewModelFactory for dependency injection. The no-argument
 * constructor creates the object. Then one dependency from each of the three providers is written
 * into its fields through the static methods of
 * CustomerSubscriptionViewModelFactory_MembersInjector. Every get() asks each provider again, so
 * whether instances are shared depends on how those providers are bound.
 */
package com.telvovel.mobileapp.internal.viewmodel;

import com.mellanix.mobile.shared.core.repository.configuration.ConfigRepository;
import com.telvovel.opcart.commons.domain.repository.customer.CustomerRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class CustomerSubscriptionViewModelFactory_Factory implements Factory<CustomerSubscriptionViewModelFactory> {

    /**
     * Providers are kept rather than their values, so each get() asks them afresh.
     */
    private final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

    private final Provider<ConfigRepository> configurationRepositoryProvider;

    private final Provider<CustomerRepository> customerRepositoryProvider;

    public CustomerSubscriptionViewModelFactory_Factory(Provider<CoroutineDispatcher> coroutineDispatcherProvider,
                                                        Provider<ConfigRepository> configurationRepositoryProvider,
                                                        Provider<CustomerRepository> customerRepositoryProvider) {
        this.coroutineDispatcherProvider = coroutineDispatcherProvider;
        this.configurationRepositoryProvider = configurationRepositoryProvider;
        this.customerRepositoryProvider = customerRepositoryProvider;
    }

    @Override
    public CustomerSubscriptionViewModelFactory get() {
        // Construction comes before injection. The three fields are unset until the calls below
        // have run, in dispatcher, configuration, then customer order.
        CustomerSubscriptionViewModelFactory instance = newInstance();
        CustomerSubscriptionViewModelFactory_MembersInjector.injectCoroutineDispatcher(instance, coroutineDispatcherProvider.get());
        CustomerSubscriptionViewModelFactory_MembersInjector.injectConfigurationRepository(instance, configurationRepositoryProvider.get());
        CustomerSubscriptionViewModelFactory_MembersInjector.injectCustomerRepository(instance, customerRepositoryProvider.get());
        return instance;
    }

    /**
     * Static entry point that does the same as the constructor and only stores the providers.
     */
    public static CustomerSubscriptionViewModelFactory_Factory create(Provider<CoroutineDispatcher> coroutineDispatcherProvider,
                                                                     Provider<ConfigRepository> configurationRepositoryProvider,
                                                                     Provider<CustomerRepository> customerRepositoryProvider) {
        return new CustomerSubscriptionViewModelFactory_Factory(coroutineDispatcherProvider, configurationRepositoryProvider,
                customerRepositoryProvider);
    }

    /**
     * Returns an instance with none of the three fields injected. Callers that use it alone must
     * fill them through the members injector.
     */
    public static CustomerSubscriptionViewModelFactory newInstance() {
        return new CustomerSubscriptionViewModelFactory();
    }
}
