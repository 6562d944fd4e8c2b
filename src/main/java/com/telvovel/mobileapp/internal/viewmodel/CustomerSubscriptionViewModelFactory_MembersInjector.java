/*
 * Fills the coroutine dispatcher, configuration repository and customer repository fields of an
 * existing CustomerSubscriptionViewModelFactory. injectMembers takes one value from each stored
 * provider and passes it to the matching static setter.
 * CustomerSubscriptionViewModelFactory_Factory also calls those setters directly after
 * construction. Because the setters assign the fields directly, the fields must be visible from
 * this package, and each annotation records the fully qualified field its setter writes.
 */
package com.telvovel.mobileapp.internal.viewmodel;

import com.mellanix.mobile.shared.core.repository.configuration.ConfigRepository;
import com.telvovel.opcart.commons.domain.repository.customer.CustomerRepository;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class CustomerSubscriptionViewModelFactory_MembersInjector implements MembersInjector<CustomerSubscriptionViewModelFactory> {

    private final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

    private final Provider<ConfigRepository> configurationRepositoryProvider;

    private final Provider<CustomerRepository> customerRepositoryProvider;

    public CustomerSubscriptionViewModelFactory_MembersInjector(Provider<CoroutineDispatcher> coroutineDispatcherProvider,
                                                                Provider<ConfigRepository> configurationRepositoryProvider,
                                                                Provider<CustomerRepository> customerRepositoryProvider) {
        this.coroutineDispatcherProvider = coroutineDispatcherProvider;
        this.configurationRepositoryProvider = configurationRepositoryProvider;
        this.customerRepositoryProvider = customerRepositoryProvider;
    }

    /**
     * Only stores the providers. Nothing is injected until injectMembers is called with an
     * instance.
     */
    public static MembersInjector<CustomerSubscriptionViewModelFactory> create(
            Provider<CoroutineDispatcher> coroutineDispatcherProvider,
            Provider<ConfigRepository> configurationRepositoryProvider,
            Provider<CustomerRepository> customerRepositoryProvider) {
        return new CustomerSubscriptionViewModelFactory_MembersInjector(coroutineDispatcherProvider,
                configurationRepositoryProvider, customerRepositoryProvider);
    }

    @Override
    public void injectMembers(CustomerSubscriptionViewModelFactory instance) {
        // Each call asks the providers again, so injecting a second instance may get new or the
        // same objects, depending on how the providers are bound.
        injectCoroutineDispatcher(instance, coroutineDispatcherProvider.get());
        injectConfigurationRepository(instance, configurationRepositoryProvider.get());
        injectCustomerRepository(instance, customerRepositoryProvider.get());
    }

    /**
     * Assigns the field with no null check, so a provider that returns null leaves the dispatcher
     * field null.
     */
    @InjectedFieldSignature("com.telvovel.mobileapp.internal.viewmodel.CustomerSubscriptionViewModelFactory.coroutineDispatcher")
    public static void injectCoroutineDispatcher(CustomerSubscriptionViewModelFactory instance,
                                                 CoroutineDispatcher coroutineDispatcher) {
        instance.coroutineDispatcher = coroutineDispatcher;
    }

    /**
     * Same direct assignment for the configuration repository field.
     */
    @InjectedFieldSignature("com.telvovel.mobileapp.internal.viewmodel.CustomerSubscriptionViewModelFactory.configurationRepository")
    public static void injectConfigurationRepository(CustomerSubscriptionViewModelFactory instance,
                                                     ConfigRepository configurationRepository) {
        instance.configurationRepository = configurationRepository;
    }

    /**
     * Same direct assignment for the customer repository field.
     */
    @InjectedFieldSignature("com.telvovel.mobileapp.internal.viewmodel.CustomerSubscriptionViewModelFactory.customerRepository")
    public static void injectCustomerRepository(CustomerSubscriptionViewModelFactory instance,
                                                CustomerRepository customerRepository) {
        instance.customerRepository = customerRepository;
    }
}
