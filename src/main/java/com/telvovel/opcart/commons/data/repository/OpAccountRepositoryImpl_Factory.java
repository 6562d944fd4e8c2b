/*
 * Dagger factory that builds OpAccountRepositoryImpl from seven providers, one per constructor
 * parameter. get() reads every provider on each call and passes the values to newInstance, so each
 * call yields a new repository; whether its dependencies are shared depends on what the providers
 * return. create only wraps the providers in a factory, and newInstance calls the constructor
 * directly. Both take their arguments in the same order as the OpAccountRepositoryImpl
 * constructor.
 */
package com.telvovel.opcart.commons.data.repository;

import com.telvovel.opcart.commons.domain.datastore.api.OpApiDataStore;
import com.telvovel.opcart.commons.domain.net.OpAccountApi;
import com.telvovel.opcart.commons.domain.repository.OpSessionRepository;
import com.telvovel.opcart.commons.domain.repository.OpStaticRepository;
import com.telvovel.opcart.commons.legacy.mapper.account.AddressJsonMapper;
import com.telvovel.opcart.commons.legacy.mapper.account.CreditTransactionJsonMapper;
import com.telvovel.opcart.commons.legacy.mapper.account.PaymentJsonMapper;
import com.telvovel.opcart.commons.legacy.mapper.checkout.GiftCertificateJsonMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OpAccountRepositoryImpl_Factory implements Factory<OpAccountRepositoryImpl> {

    /**
     * Providers are stored unresolved; no dependency is fetched until get() runs.
     */
    private final Provider<OpSessionRepository> sessionRepositoryProvider;
    private final Provider<OpApiDataStore<OpAccountApi>> apiDataStoreProvider;
    private final Provider<PaymentJsonMapper> paymentMethodMapperProvider;
    private final Provider<AddressJsonMapper> addressMethodMapperProvider;
    private final Provider<CreditTransactionJsonMapper> creditTransactionMethodMapperProvider;
    private final Provider<GiftCertificateJsonMapper> giftCertificateJsonMapperProvider;
    private final Provider<OpStaticRepository> staticRepositoryProvider;

    /**
     * Only stores the providers and resolves none of them, so building the factory has no side
     * effects on the dependency graph.
     */
    public OpAccountRepositoryImpl_Factory(Provider<OpSessionRepository> sessionRepositoryProvider,
                                           Provider<OpApiDataStore<OpAccountApi>> apiDataStoreProvider,
                                           Provider<PaymentJsonMapper> paymentMethodMapperProvider,
                                           Provider<AddressJsonMapper> addressMethodMapperProvider,
                                           Provider<CreditTransactionJsonMapper> creditTransactionMethodMapperProvider,
                                           Provider<GiftCertificateJsonMapper> giftCertificateJsonMapperProvider,
                                           Provider<OpStaticRepository> staticRepositoryProvider) {
        this.sessionRepositoryProvider = sessionRepositoryProvider;
        this.apiDataStoreProvider = apiDataStoreProvider;
        this.paymentMethodMapperProvider = paymentMethodMapperProvider;
        this.addressMethodMapperProvider = addressMethodMapperProvider;
        this.creditTransactionMethodMapperProvider = creditTransactionMethodMapperProvider;
        this.giftCertificateJsonMapperProvider = giftCertificateJsonMapperProvider;
        this.staticRepositoryProvider = staticRepositoryProvider;
    }

    @Override
    public OpAccountRepositoryImpl get() {
        // Each provider is queried on every call, and this factory caches nothing. The values are
        // passed positionally, so their order must match newInstance, which in turn matches the
        // repository constructor.
        return newInstance(sessionRepositoryProvider.get(),
                apiDataStoreProvider.get(),
                paymentMethodMapperProvider.get(),
                addressMethodMapperProvider.get(),
                creditTransactionMethodMapperProvider.get(),
                giftCertificateJsonMapperProvider.get(),
                staticRepositoryProvider.get()
        );
    }

    /**
     * Static entry point that stands in for the constructor; like the constructor, it resolves no
     * provider.
     */
    public static OpAccountRepositoryImpl_Factory create(Provider<OpSessionRepository> sessionRepositoryProvider,
                                                         Provider<OpApiDataStore<OpAccountApi>> apiDataStoreProvider,
                                                         Provider<PaymentJsonMapper> paymentMethodMapperProvider,
                                                         Provider<AddressJsonMapper> addressMethodMapperProvider,
                                                         Provider<CreditTransactionJsonMapper> creditTransactionMethodMapperProvider,
                                                         Provider<GiftCertificateJsonMapper> giftCertificateJsonMapperProvider,
                                                         Provider<OpStaticRepository> staticRepositoryProvider) {
        return new OpAccountRepositoryImpl_Factory(sessionRepositoryProvider,
                apiDataStoreProvider,
                paymentMethodMapperProvider,
                addressMethodMapperProvider,
                creditTransactionMethodMapperProvider,
                giftCertificateJsonMapperProvider,
                staticRepositoryProvider
        );
    }

    /**
     * Builds the repository from values that are already resolved, skipping providers entirely. It
     * is usable wherever the seven dependencies are already at hand.
     */
    public static OpAccountRepositoryImpl newInstance(OpSessionRepository sessionRepository,
                                                      OpApiDataStore<OpAccountApi> apiDataStore,
                                                      PaymentJsonMapper paymentMethodMapper,
                                                      AddressJsonMapper addressMethodMapper,
                                                      CreditTransactionJsonMapper creditTransactionMethodMapper,
                                                      GiftCertificateJsonMapper giftCertificateJsonMapper,
                                                      OpStaticRepository staticRepository) {
        return new OpAccountRepositoryImpl(sessionRepository,
                apiDataStore,
                paymentMethodMapper,
                addressMethodMapper,
                creditTransactionMethodMapper,
                giftCertificateJsonMapper,
                staticRepository
        );
    }
}
